/*
 * Binds TypeListActivity's five annotated fields to views under a root view and sends clicks on
 * the back layout to target.onViewClicked() without arguments. The constructor finds each required
 * view by id, and Butter Knife throws if any is missing. It keeps the back view so unbind can
 * remove its listener. unbind nulls the fields and clears the listener, and a second call throws.
 */
package com.ky.loan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ky.loan.R;

public class TypeListActivity_ViewBinding implements Unbinder {
  private TypeListActivity target;

  /**
   * Holds the back view only so unbind can detach its click listener.
   */
  private View view2131624165;

  @UiThread
  public TypeListActivity_ViewBinding(TypeListActivity target) {
    // The decor view is used as the root, so the whole window's layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TypeListActivity_ViewBinding(final TypeListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.id_type_back, "field 'idTypeBack' and method 'onViewClicked'");
    target.idTypeBack = Utils.castView(view, R.id.id_type_back, "field 'idTypeBack'", RelativeLayout.class);
    view2131624165 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler has no parameter, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
    target.typeTitleNameTv = Utils.findRequiredViewAsType(source, R.id.type_title_name_tv, "field 'typeTitleNameTv'", TextView.class);
    target.titleId = Utils.findRequiredViewAsType(source, R.id.title_id, "field 'titleId'", RelativeLayout.class);
    target.typeRecycler = Utils.findRequiredViewAsType(source, R.id.type_recycler, "field 'typeRecycler'", RecyclerView.class);
    target.typeSwipeId = Utils.findRequiredViewAsType(source, R.id.type_swipe_id, "field 'typeSwipeId'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TypeListActivity target = this.target;
    // Guards against a repeated unbind, which would find target already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idTypeBack = null;
    target.typeTitleNameTv = null;
    target.titleId = null;
    target.typeRecycler = null;
    target.typeSwipeId = null;

    // Clearing the listener releases the anonymous listener's reference to the activity.
    view2131624165.setOnClickListener(null);
    view2131624165 = null;
  }
}
