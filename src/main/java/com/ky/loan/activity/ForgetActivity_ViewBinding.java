/*
 * Connects ForgetActivity's view fields and its click method to the layout, and undoes that in
 * unbind. The constructor looks up each view by id and assigns it to the matching field. For the
 * back arrow, the send label and the submit button it also installs a listener that forwards to
 * onViewClicked. unbind clears the fields and removes those three listeners, and it may run only
 * once.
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
import com.ky.loan.utils.EditTextWithDel;

public class ForgetActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a null value here is how a second unbind call is detected.
   */
  private ForgetActivity target;

  /**
   * Each of these three fields keeps a clickable view, so unbind can still remove its listener
   * after the activity's own field has been cleared.
   */
  private View view2131624169;

  private View view2131624105;

  private View view2131624109;

  @UiThread
  public ForgetActivity_ViewBinding(ForgetActivity target) {
    // Uses the window's decor view as the search root, so every id must exist somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetActivity_ViewBinding(final ForgetActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is missing, and castView throws
    // when the view has another type. The quoted description names the field and method in that
    // error message.
    view = Utils.findRequiredView(source, R.id.id_iv_back, "field 'idIvBack' and method 'onViewClicked'");
    target.idIvBack = Utils.castView(view, R.id.id_iv_back, "field 'idIvBack'", RelativeLayout.class);
    view2131624169 = view;
    // Clicks pass through ButterKnife's DebouncingOnClickListener before reaching onViewClicked,
    // which tells the three views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.idTvTitle = Utils.findRequiredViewAsType(source, R.id.id_tv_title, "field 'idTvTitle'", TextView.class);
    target.idIvMobile = Utils.findRequiredViewAsType(source, R.id.id_iv_mobile, "field 'idIvMobile'", ImageView.class);
    target.idLine1 = Utils.findRequiredView(source, R.id.id_line_1, "field 'idLine1'");
    target.idEtMobile = Utils.findRequiredViewAsType(source, R.id.id_et_mobile, "field 'idEtMobile'", EditTextWithDel.class);
    target.idIvCode = Utils.findRequiredViewAsType(source, R.id.id_iv_code, "field 'idIvCode'", ImageView.class);
    target.idIvLine2 = Utils.findRequiredView(source, R.id.id_iv_line2, "field 'idIvLine2'");
    target.idEtCode = Utils.findRequiredViewAsType(source, R.id.id_et_code, "field 'idEtCode'", EditTextWithDel.class);
    view = Utils.findRequiredView(source, R.id.id_tv_send_message, "field 'idTvSendMessage' and method 'onViewClicked'");
    target.idTvSendMessage = Utils.castView(view, R.id.id_tv_send_message, "field 'idTvSendMessage'", TextView.class);
    view2131624105 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.idIvPwd = Utils.findRequiredViewAsType(source, R.id.id_iv_pwd, "field 'idIvPwd'", ImageView.class);
    target.idIvLine3 = Utils.findRequiredView(source, R.id.id_iv_line3, "field 'idIvLine3'");
    target.idEtPassword = Utils.findRequiredViewAsType(source, R.id.id_et_password, "field 'idEtPassword'", EditTextWithDel.class);
    view = Utils.findRequiredView(source, R.id.id_tv_ret, "field 'idTvRet' and method 'onViewClicked'");
    target.idTvRet = Utils.castView(view, R.id.id_tv_ret, "field 'idTvRet'", TextView.class);
    view2131624109 = view;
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
    ForgetActivity target = this.target;
    // A second call throws here instead of failing later on null view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idIvBack = null;
    target.idTvTitle = null;
    target.idIvMobile = null;
    target.idLine1 = null;
    target.idEtMobile = null;
    target.idIvCode = null;
    target.idIvLine2 = null;
    target.idEtCode = null;
    target.idTvSendMessage = null;
    target.idIvPwd = null;
    target.idIvLine3 = null;
    target.idEtPassword = null;
    target.idTvRet = null;

    // Listeners are removed after the activity's fields are nulled, which works because the views
    // are still held in these fields.
    view2131624169.setOnClickListener(null);
    view2131624169 = null;
    view2131624105.setOnClickListener(null);
    view2131624105 = null;
    view2131624109.setOnClickListener(null);
    view2131624109 = null;
  }
}
