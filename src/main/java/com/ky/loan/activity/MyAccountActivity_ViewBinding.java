/*
 * Connects MyAccountActivity's annotated fields and click handler to its layout. The constructor
 * finds each view by id under the source view, casts it to the field's type, and gives the three
 * clickable views a debouncing listener that forwards to onViewClicked. Those three views are also
 * kept here. unbind nulls every bound field and removes and drops the three listeners, and a
 * second unbind throws because the target has already been cleared.
 */
package com.ky.loan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ky.loan.R;

public class MyAccountActivity_ViewBinding implements Unbinder {
  private MyAccountActivity target;

  /**
   * The clickable views are held here so unbind can detach their listeners after the target's
   * fields are cleared.
   */
  private View idIvBackView;

  private View myaccountBalanceTvView;

  private View rankingRelativeView;

  @UiThread
  public MyAccountActivity_ViewBinding(MyAccountActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAccountActivity_ViewBinding(final MyAccountActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an error naming the field when the id is missing or the view
    // has another type, so a layout change shows up at bind time.
    target.titleNull = Utils.findRequiredViewAsType(source, R.id.title_null, "field 'titleNull'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.id_iv_back, "field 'idIvBack' and method 'onViewClicked'");
    target.idIvBack = Utils.castView(view, R.id.id_iv_back, "field 'idIvBack'", RelativeLayout.class);
    idIvBackView = view;
    // DebouncingOnClickListener suppresses a click that follows too closely on one already
    // handled, so one quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mytitleNameTv = Utils.findRequiredViewAsType(source, R.id.mytitle_name_tv, "field 'mytitleNameTv'", TextView.class);
    target.titleId = Utils.findRequiredViewAsType(source, R.id.title_id, "field 'titleId'", RelativeLayout.class);
    target.myaccountAssetTv = Utils.findRequiredViewAsType(source, R.id.myaccount_asset_tv, "field 'myaccountAssetTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.myaccount_balance_tv, "field 'myaccountBalanceTv' and method 'onViewClicked'");
    target.myaccountBalanceTv = Utils.castView(view, R.id.myaccount_balance_tv, "field 'myaccountBalanceTv'", TextView.class);
    myaccountBalanceTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myaccountRevenueTv = Utils.findRequiredViewAsType(source, R.id.myaccount_revenue_tv, "field 'myaccountRevenueTv'", TextView.class);
    target.myaccountInviteTv = Utils.findRequiredViewAsType(source, R.id.myaccount_invite_tv, "field 'myaccountInviteTv'", TextView.class);
    target.rankingImag = Utils.findRequiredViewAsType(source, R.id.ranking_imag, "field 'rankingImag'", ImageView.class);
    target.rankingRight = Utils.findRequiredViewAsType(source, R.id.ranking_right, "field 'rankingRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ranking_relative, "field 'rankingRelative' and method 'onViewClicked'");
    target.rankingRelative = Utils.castView(view, R.id.ranking_relative, "field 'rankingRelative'", RelativeLayout.class);
    rankingRelativeView = view;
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
    MyAccountActivity target = this.target;
    // The nulled target doubles as the bound/unbound marker, so a repeat call throws here before
    // anything is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleNull = null;
    target.idIvBack = null;
    target.mytitleNameTv = null;
    target.titleId = null;
    target.myaccountAssetTv = null;
    target.myaccountBalanceTv = null;
    target.myaccountRevenueTv = null;
    target.myaccountInviteTv = null;
    target.rankingImag = null;
    target.rankingRight = null;
    target.rankingRelative = null;

    idIvBackView.setOnClickListener(null);
    idIvBackView = null;
    myaccountBalanceTvView.setOnClickListener(null);
    myaccountBalanceTvView = null;
    rankingRelativeView.setOnClickListener(null);
    rankingRelativeView = null;
  }
}
