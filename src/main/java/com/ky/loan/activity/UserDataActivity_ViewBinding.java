/*
 * Binds the activity's annotated view fields to views found under a source view and routes taps on
 * nine of them to the activity's single onViewClicked handler, then undoes both in unbind. Each
 * lookup is by resource id, and the view is cast to the field's type. Clickable views are also
 * kept in this object's own fields so their listeners can be detached later. The one-argument
 * constructor searches the whole window through its decor view, and unbind may run only once.
 */
package com.ky.loan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ky.loan.R;
import com.ky.loan.utils.EditTextWithDel;
import com.ky.loan.utils.MyTextView;

public class UserDataActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private UserDataActivity target;

  /**
   * This and the other view fields below exist only so unbind can remove the click listeners;
   * views without listeners are stored only on the activity.
   */
  private View idIvBackView;

  private View clickMessageView;

  private View addLineView;

  private View levelLineView;

  private View undergoLineView;

  private View checkImagView;

  private View agreementTvView;

  private View immediatelyUpdateTvView;

  private View recordLineView;

  @UiThread
  public UserDataActivity_ViewBinding(UserDataActivity target) {
    // Uses the decor view as the root so every id in the activity's content can be found; the
    // content view must already be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Both constructors end up here; source is the root searched for every id below.
   */
  @UiThread
  public UserDataActivity_ViewBinding(final UserDataActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found once, cast into the activity field, remembered
    // in this binding, and given its listener.
    View view;
    // Throws with the quoted description when the id is absent from source, so a layout missing
    // any of these views fails at bind time instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.id_iv_back, "field 'idIvBack' and method 'onViewClicked'");
    target.idIvBack = Utils.castView(view, R.id.id_iv_back, "field 'idIvBack'", RelativeLayout.class);
    idIvBackView = view;
    // The debouncing listener drops repeat taps that arrive before the first has been handled,
    // then passes the tapped view on so onViewClicked can tell the nine views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up and cast in one call; a view whose class does
    // not match the requested type makes the call throw.
    target.titleNameTv = Utils.findRequiredViewAsType(source, R.id.title_name_tv, "field 'titleNameTv'", TextView.class);
    target.titleId = Utils.findRequiredViewAsType(source, R.id.title_id, "field 'titleId'", RelativeLayout.class);
    target.userNameEd = Utils.findRequiredViewAsType(source, R.id.user_name_ed, "field 'userNameEd'", EditTextWithDel.class);
    target.userWxEd = Utils.findRequiredViewAsType(source, R.id.user_wx_ed, "field 'userWxEd'", EditTextWithDel.class);
    target.phoneNumEd = Utils.findRequiredViewAsType(source, R.id.phone_num_ed, "field 'phoneNumEd'", EditTextWithDel.class);
    target.verificationCodeEd = Utils.findRequiredViewAsType(source, R.id.verification_code_ed, "field 'verificationCodeEd'", EditTextWithDel.class);
    view = Utils.findRequiredView(source, R.id.click_message_tv, "field 'clickMessageTv' and method 'onViewClicked'");
    target.clickMessageTv = Utils.castView(view, R.id.click_message_tv, "field 'clickMessageTv'", TextView.class);
    clickMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addressEd = Utils.findRequiredViewAsType(source, R.id.address_ed, "field 'addressEd'", TextView.class);
    target.downAddImag = Utils.findRequiredViewAsType(source, R.id.down_add_imag, "field 'downAddImag'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.add_line, "field 'addLine' and method 'onViewClicked'");
    target.addLine = Utils.castView(view, R.id.add_line, "field 'addLine'", LinearLayout.class);
    addLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.identityCardEd = Utils.findRequiredViewAsType(source, R.id.identity_card_ed, "field 'identityCardEd'", EditTextWithDel.class);
    target.loanMoneyEd = Utils.findRequiredViewAsType(source, R.id.loan_money_ed, "field 'loanMoneyEd'", EditTextWithDel.class);
    target.levelTv = Utils.findRequiredViewAsType(source, R.id.level_tv, "field 'levelTv'", TextView.class);
    target.downLevelImag = Utils.findRequiredViewAsType(source, R.id.down_level_imag, "field 'downLevelImag'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.level_line, "field 'levelLine' and method 'onViewClicked'");
    target.levelLine = Utils.castView(view, R.id.level_line, "field 'levelLine'", LinearLayout.class);
    levelLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.undergoTv = Utils.findRequiredViewAsType(source, R.id.undergo_tv, "field 'undergoTv'", TextView.class);
    target.downUndergoImag = Utils.findRequiredViewAsType(source, R.id.down_undergo_imag, "field 'downUndergoImag'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.undergo_line, "field 'undergoLine' and method 'onViewClicked'");
    target.undergoLine = Utils.castView(view, R.id.undergo_line, "field 'undergoLine'", LinearLayout.class);
    undergoLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recordTv = Utils.findRequiredViewAsType(source, R.id.record_tv, "field 'recordTv'", TextView.class);
    target.downRecordImag = Utils.findRequiredViewAsType(source, R.id.down_record_imag, "field 'downRecordImag'", ImageView.class);
    target.zmCreditEd = Utils.findRequiredViewAsType(source, R.id.zm_credit_ed, "field 'zmCreditEd'", EditTextWithDel.class);
    view = Utils.findRequiredView(source, R.id.check_imag, "field 'checkImag' and method 'onViewClicked'");
    target.checkImag = Utils.castView(view, R.id.check_imag, "field 'checkImag'", ImageView.class);
    checkImagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.agreement_tv, "field 'agreementTv' and method 'onViewClicked'");
    target.agreementTv = Utils.castView(view, R.id.agreement_tv, "field 'agreementTv'", TextView.class);
    agreementTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.immediately_update_tv, "field 'immediatelyUpdateTv' and method 'onViewClicked'");
    target.immediatelyUpdateTv = Utils.castView(view, R.id.immediately_update_tv, "field 'immediatelyUpdateTv'", TextView.class);
    immediatelyUpdateTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scrollviewId = Utils.findRequiredViewAsType(source, R.id.scrollview_id, "field 'scrollviewId'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.record_line, "field 'recordLine' and method 'onViewClicked'");
    target.recordLine = Utils.castView(view, R.id.record_line, "field 'recordLine'", LinearLayout.class);
    recordLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last lookup; because any missing or mistyped view throws earlier, reaching the end of the
    // constructor means every activity field above was set.
    target.stateTv = Utils.findRequiredViewAsType(source, R.id.state_tv, "field 'stateTv'", MyTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local, checks it, then clears the field before nulling views, so a
    // repeated unbind throws instead of running twice.
    UserDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views; any use of them after
    // unbind sees null.
    target.idIvBack = null;
    target.titleNameTv = null;
    target.titleId = null;
    target.userNameEd = null;
    target.userWxEd = null;
    target.phoneNumEd = null;
    target.verificationCodeEd = null;
    target.clickMessageTv = null;
    target.addressEd = null;
    target.downAddImag = null;
    target.addLine = null;
    target.identityCardEd = null;
    target.loanMoneyEd = null;
    target.levelTv = null;
    target.downLevelImag = null;
    target.levelLine = null;
    target.undergoTv = null;
    target.downUndergoImag = null;
    target.undergoLine = null;
    target.recordTv = null;
    target.downRecordImag = null;
    target.zmCreditEd = null;
    target.checkImag = null;
    target.agreementTv = null;
    target.immediatelyUpdateTv = null;
    target.scrollviewId = null;
    target.recordLine = null;
    target.stateTv = null;

    // Listeners are removed before the references are dropped, since the views can outlive this
    // binding and would otherwise still call into the activity.
    idIvBackView.setOnClickListener(null);
    idIvBackView = null;
    clickMessageView.setOnClickListener(null);
    clickMessageView = null;
    addLineView.setOnClickListener(null);
    addLineView = null;
    levelLineView.setOnClickListener(null);
    levelLineView = null;
    undergoLineView.setOnClickListener(null);
    undergoLineView = null;
    checkImagView.setOnClickListener(null);
    checkImagView = null;
    agreementTvView.setOnClickListener(null);
    agreementTvView = null;
    immediatelyUpdateTvView.setOnClickListener(null);
    immediatelyUpdateTvView = null;
    recordLineView.setOnClickListener(null);
    recordLineView = null;
  }
}
