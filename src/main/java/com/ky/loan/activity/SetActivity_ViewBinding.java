/*
 * Binds SetActivity's fields to views found under a root view and sends clicks on five of them
 * (back, idea row, about-us row, update row and quit text) to target.onViewClicked(View). The
 * constructor looks up each required view by resource id and casts it to its field's type. It
 * keeps each clickable view in a private field so unbind can later detach that view's listener.
 * unbind nulls the activity's fields and listeners, and it may run only once per binding.
 */
package com.ky.loan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ky.loan.R;

public class SetActivity_ViewBinding implements Unbinder {
  private SetActivity target;

  /**
   * These five fields hold the clickable views only so that unbind can clear their listeners; each
   * is set once in the constructor.
   */
  private View view2131624169;

  private View view2131624154;

  private View view2131624157;

  private View view2131624160;

  private View view2131624163;

  @UiThread
  public SetActivity_ViewBinding(SetActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetActivity_ViewBinding(final SetActivity target, View source) {
    this.target = target;

    View view;
    // Butter Knife's findRequiredView throws if the id is absent, and the quoted description names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.id_iv_back, "field 'idIvBack' and method 'onViewClicked'");
    target.idIvBack = Utils.castView(view, R.id.id_iv_back, "field 'idIvBack'", RelativeLayout.class);
    view2131624169 = view;
    // The debouncing listener drops extra clicks that arrive before the next main-thread frame, so
    // a double tap cannot trigger the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same method, and passing the clicked view lets that one
        // handler tell the rows apart by id.
        target.onViewClicked(p0);
      }
    });
    target.idTvTitle = Utils.findRequiredViewAsType(source, R.id.id_tv_title, "field 'idTvTitle'", TextView.class);
    target.ideaImag = Utils.findRequiredViewAsType(source, R.id.idea_imag, "field 'ideaImag'", ImageView.class);
    target.ideaRight = Utils.findRequiredViewAsType(source, R.id.idea_right, "field 'ideaRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.idea_relative, "field 'ideaRelative' and method 'onViewClicked'");
    target.ideaRelative = Utils.castView(view, R.id.idea_relative, "field 'ideaRelative'", RelativeLayout.class);
    view2131624154 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.aboutusImag = Utils.findRequiredViewAsType(source, R.id.aboutus_imag, "field 'aboutusImag'", ImageView.class);
    target.aboutusRight = Utils.findRequiredViewAsType(source, R.id.aboutus_right, "field 'aboutusRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.aboutus_relative, "field 'aboutusRelative' and method 'onViewClicked'");
    target.aboutusRelative = Utils.castView(view, R.id.aboutus_relative, "field 'aboutusRelative'", RelativeLayout.class);
    view2131624157 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.updateImag = Utils.findRequiredViewAsType(source, R.id.update_imag, "field 'updateImag'", ImageView.class);
    target.updateRightTv = Utils.findRequiredViewAsType(source, R.id.update_right_tv, "field 'updateRightTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.update_relative, "field 'updateRelative' and method 'onViewClicked'");
    target.updateRelative = Utils.castView(view, R.id.update_relative, "field 'updateRelative'", RelativeLayout.class);
    view2131624160 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_tv_quit, "field 'idTvQuit' and method 'onViewClicked'");
    target.idTvQuit = Utils.castView(view, R.id.id_tv_quit, "field 'idTvQuit'", TextView.class);
    view2131624163 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SetActivity target = this.target;
    // A second unbind finds target already null and throws here, so callers must unbind exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields are nulled is what makes a repeated call hit the guard
    // above.
    this.target = null;

    target.idIvBack = null;
    target.idTvTitle = null;
    target.ideaImag = null;
    target.ideaRight = null;
    target.ideaRelative = null;
    target.aboutusImag = null;
    target.aboutusRight = null;
    target.aboutusRelative = null;
    target.updateImag = null;
    target.updateRightTv = null;
    target.updateRelative = null;
    target.idTvQuit = null;

    // Removing each listener drops the anonymous listener's reference to the activity, so the
    // views no longer keep it alive.
    view2131624169.setOnClickListener(null);
    view2131624169 = null;
    view2131624154.setOnClickListener(null);
    view2131624154 = null;
    view2131624157.setOnClickListener(null);
    view2131624157 = null;
    view2131624160.setOnClickListener(null);
    view2131624160 = null;
    view2131624163.setOnClickListener(null);
    view2131624163 = null;
  }
}
