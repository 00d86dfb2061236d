package com.ky.loan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.ky.loan.utils.EditTextWithDel;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ky.loan.R;

/**
 * Binds LoginActivity's views; login, register, forget-password and back call onViewClicked.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View idIvBackView;
  private View idTvForgetPwdView;
  private View idTvRegisterView;
  private View idTvLoginView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.idTvTitle = Utils.findRequiredViewAsType(source, R.id.id_tv_title, "field 'idTvTitle'", TextView.class);
    target.idEtMobile = Utils.findRequiredViewAsType(source, R.id.id_et_mobile, "field 'idEtMobile'", EditTextWithDel.class);
    target.idIvMobile = Utils.findRequiredViewAsType(source, R.id.id_iv_mobile, "field 'idIvMobile'", ImageView.class);
    target.idLine1 = Utils.findRequiredView(source, R.id.id_line_1, "field 'idLine1'");
    view = Utils.findRequiredView(source, R.id.id_iv_back, "field 'idIvBack' and method 'onViewClicked'");
    target.idIvBack = Utils.castView(view, R.id.id_iv_back, "field 'idIvBack'", RelativeLayout.class);
    idIvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_tv_forget_pwd, "field 'idTvForgetPwd' and method 'onViewClicked'");
    target.idTvForgetPwd = Utils.castView(view, R.id.id_tv_forget_pwd, "field 'idTvForgetPwd'", TextView.class);
    idTvForgetPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_tv_register, "field 'idTvRegister' and method 'onViewClicked'");
    target.idTvRegister = Utils.castView(view, R.id.id_tv_register, "field 'idTvRegister'", TextView.class);
    idTvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.idEtPassword = Utils.findRequiredViewAsType(source, R.id.id_et_password, "field 'idEtPassword'", EditTextWithDel.class);
    target.idIvPwdImg = Utils.findRequiredViewAsType(source, R.id.id_iv_pwd_img, "field 'idIvPwdImg'", ImageView.class);
    target.idIvLine2 = Utils.findRequiredView(source, R.id.id_iv_line2, "field 'idIvLine2'");
    view = Utils.findRequiredView(source, R.id.id_tv_login, "field 'idTvLogin' and method 'onViewClicked'");
    target.idTvLogin = Utils.castView(view, R.id.id_tv_login, "field 'idTvLogin'", TextView.class);
    idTvLoginView = view;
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
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idTvTitle = null;
    target.idEtMobile = null;
    target.idIvMobile = null;
    target.idLine1 = null;
    target.idIvBack = null;
    target.idTvForgetPwd = null;
    target.idTvRegister = null;
    target.idEtPassword = null;
    target.idIvPwdImg = null;
    target.idIvLine2 = null;
    target.idTvLogin = null;

    idIvBackView.setOnClickListener(null);
    idIvBackView = null;
    idTvForgetPwdView.setOnClickListener(null);
    idTvForgetPwdView = null;
    idTvRegisterView.setOnClickListener(null);
    idTvRegisterView = null;
    idTvLoginView.setOnClickListener(null);
    idTvLoginView = null;
  }
}
