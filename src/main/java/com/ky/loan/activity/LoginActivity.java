/*
 * Login screen that checks the entered mobile number and password, then posts them through
 * OkgoUtil. On a successful response it stores the user id, token, phone, profile-complete flag
 * and member state with SPUtils, opens MainActivity and finishes. onResume pre-fills the mobile
 * field with the stored phone. Focus listeners swap the field icons, and the text links open the
 * register and forgot-password screens.
 */
package com.ky.loan.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ky.loan.R;
import com.ky.loan.entity.LoginInfo;
import com.ky.loan.entity.ResultCommon;
import com.ky.loan.utils.Constants;
import com.ky.loan.utils.EditTextWithDel;
import com.ky.loan.utils.OkGo.JsonCallback;
import com.ky.loan.utils.OkGo.OkgoUtil;
import com.ky.loan.utils.SPUtils;
import com.ky.loan.utils.constant.RegexUtils;
import com.linsh.utilseverywhere.ToastUtils;
import com.lzy.okgo.model.Response;

/**
 * 登录界面
 */
public class LoginActivity extends BaseActivity {
    @BindView(R.id.id_tv_title)
    TextView idTvTitle;
    @BindView(R.id.id_et_mobile)
    EditTextWithDel idEtMobile;
    @BindView(R.id.id_iv_mobile)
    ImageView idIvMobile;
    @BindView(R.id.id_line_1)
    View idLine1;
    @BindView(R.id.id_iv_back)
    RelativeLayout idIvBack;
    @BindView(R.id.id_tv_forget_pwd)
    TextView idTvForgetPwd;
    @BindView(R.id.id_tv_register)
    TextView idTvRegister;
    @BindView(R.id.id_et_password)
    EditTextWithDel idEtPassword;
    @BindView(R.id.id_iv_pwd_img)
    ImageView idIvPwdImg;
    @BindView(R.id.id_iv_line2)
    View idIvLine2;
    @BindView(R.id.id_tv_login)
    TextView idTvLogin;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initParams() {
        ButterKnife.bind(this);
        init();

    }

    private void init() {
        idTvTitle.setText("登录");
        // Each field's icon switches to its selected image while that field has focus and back to
        // unselected when focus leaves.
        idEtMobile.setOnFocusChange(new EditTextWithDel.OnFocusChange() {
            @Override
            public void change(boolean isChange) {
                if (isChange) {
                    idIvMobile.setBackgroundResource(R.mipmap.icon_user_selected);
                } else {
                    idIvMobile.setBackgroundResource(R.mipmap.icon_user_unselected);
                }
            }
        });
        idEtPassword.setOnFocusChange(new EditTextWithDel.OnFocusChange() {
            @Override
            public void change(boolean isChange) {
                if (isChange) {
                    idIvPwdImg.setBackgroundResource(R.mipmap.icon_lock_selected);
                } else {
                    idIvPwdImg.setBackgroundResource(R.mipmap.icon_lock_unselected);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read on every resume rather than once, so a phone stored while another screen was in
        // front shows up when the user returns.
        String mSqPhone = SPUtils.getString(this, Constants.LOGIN_PHONE);
        Log.d("DOVE", "init初始化: " + mSqPhone);
        if (!TextUtils.isEmpty(mSqPhone)) {
            idEtMobile.setText(mSqPhone);
        }
    }

    @OnClick({R.id.id_tv_login, R.id.id_tv_register, R.id.id_tv_forget_pwd, R.id.id_iv_back})
    public void onViewClicked(View view) {
        // Both fields are read and trimmed on every click, but only the login case uses them.
        String mPhone = idEtMobile.getText().toString().trim();
        String mPwd = idEtPassword.getText().toString().trim();
        switch (view.getId()) {
            case R.id.id_tv_login:

                // A request is sent only when the trimmed number passes isMobileExact and the
                // trimmed password is non-empty. For example, a password of only spaces is
                // rejected with a toast.
                if (RegexUtils.isMobileExact(mPhone) && !TextUtils.isEmpty(mPwd)) {
                    OkGoPostLogin(mPhone, mPwd);
                } else {
                    ToastUtils.show("请检查输入正确后提交");
                }
                break;
            case R.id.id_tv_register:
                RegisterActivity.start(this);
                break;
            case R.id.id_tv_forget_pwd:
                ForgetActivity.start(this);
                break;
            case R.id.id_iv_back:
                onBackPressed();
                break;
        }
    }

    /**
     * 登录网络请求返回
     *
     * @param mPhone
     * @param mPassword
     */
    private void OkGoPostLogin(String mPhone, String mPassword) {
        OkgoUtil.OkGoLogin(LoginActivity.this, mPhone, mPassword, new JsonCallback<ResultCommon<LoginInfo>>(){
            @Override
            public void onSuccess(Response<ResultCommon<LoginInfo>> response) {
                Log.d("DOVE", "onSuccess登录接口: "+response.body().getCode());
                // Code 200 stores the session and moves on, code -1 shows the server's message,
                // and any other code shows a generic server-error toast.
                if (response.body().getCode()==200){
                    ToastUtils.show(response.body().getMessage());
                    // All session values are written before MainActivity starts, so that screen
                    // can read them.
                    SPUtils.putBoolean(Constants.SPF_IS_LOGIN, true);
                    SPUtils.putString(Constants.LOGIN_USERID, response.body().getResult().getUserId());//用户Id
                    SPUtils.putString(Constants.LOGIN_TOKEN, response.body().getResult().getUserToken());//用户Token
                    SPUtils.putString(Constants.LOGIN_PHONE, response.body().getResult().getPhone());//用户电话
                    SPUtils.putBoolean(Constants.LOGIN_WriteCode, response.body().getResult().isIsWriteCode());//用户是否完善资料
                    SPUtils.putInt(Constants.LOGIN_MenberState, response.body().getResult().getMenberState());//用户身份状态
                    // Finishing after starting MainActivity removes the login screen from the back
                    // stack.
                    MainActivity.start(LoginActivity.this);
                    LoginActivity.this.finish();
                } else if (response.body().getCode() == -1) {
                    ToastUtils.show(response.body().getMessage());
                } else {
                    ToastUtils.show("服务器异常!");
                }




            }

            @Override
            public void onError(Response<ResultCommon<LoginInfo>> response) {
                // Errors are left to JsonCallback; nothing is shown here and the user stays on the
                // form.
                super.onError(response);
            }
        });

    }
    /**
     * Starts the login screen with no extras; the mobile field is filled from stored data in
     * onResume.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
