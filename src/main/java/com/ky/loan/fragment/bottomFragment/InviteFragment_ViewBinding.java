/*
 * Connects InviteFragment's fields to the views of its inflated layout, and returns them to null
 * on unbind(). The constructor looks up each required view by id and type, and makes the invite
 * button call onViewClicked() through a debouncing listener. unbind() nulls every field, removes
 * that listener, and throws if it is called a second time.
 */
package com.ky.loan.fragment.bottomFragment;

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

public class InviteFragment_ViewBinding implements Unbinder {
  private InviteFragment target;

  /**
   * Kept only so unbind() can remove the click listener from the button.
   */
  private View inviteBtnView;

  @UiThread
  public InviteFragment_ViewBinding(final InviteFragment target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing from the layout or the view is not of the given
    // type, and names the field in the message.
    target.titleNull = Utils.findRequiredViewAsType(source, R.id.title_null, "field 'titleNull'", LinearLayout.class);
    target.backImag = Utils.findRequiredViewAsType(source, R.id.back_imag, "field 'backImag'", ImageView.class);
    target.idIvBack = Utils.findRequiredViewAsType(source, R.id.id_iv_back, "field 'idIvBack'", RelativeLayout.class);
    target.titleNameTv = Utils.findRequiredViewAsType(source, R.id.title_name_tv, "field 'titleNameTv'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.invite_btn, "field 'inviteBtn' and method 'onViewClicked'");
    target.inviteBtn = Utils.castView(view, R.id.invite_btn, "field 'inviteBtn'", TextView.class);
    inviteBtnView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // double tap calls onViewClicked() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.ruleContentOneTv = Utils.findRequiredViewAsType(source, R.id.rule_content_one_tv, "field 'ruleContentOneTv'", TextView.class);
    target.ruleContentTwoTv = Utils.findRequiredViewAsType(source, R.id.rule_content_two_tv, "field 'ruleContentTwoTv'", TextView.class);
    target.ruleContentThreeTv = Utils.findRequiredViewAsType(source, R.id.rule_content_three_tv, "field 'ruleContentThreeTv'", TextView.class);
    target.inviteContentLin = Utils.findRequiredViewAsType(source, R.id.invite_content_lin, "field 'inviteContentLin'", LinearLayout.class);
    target.contentTitleImag = Utils.findRequiredViewAsType(source, R.id.content_title_imag, "field 'contentTitleImag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteFragment target = this.target;
    // target is cleared on the first call, so a second unbind() fails here and changes nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleNull = null;
    target.backImag = null;
    target.idIvBack = null;
    target.titleNameTv = null;
    target.inviteBtn = null;
    target.ruleContentOneTv = null;
    target.ruleContentTwoTv = null;
    target.ruleContentThreeTv = null;
    target.inviteContentLin = null;
    target.contentTitleImag = null;

    inviteBtnView.setOnClickListener(null);
    inviteBtnView = null;
  }
}
