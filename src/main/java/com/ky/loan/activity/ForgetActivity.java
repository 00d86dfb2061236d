/*
 * Lets a user reset a forgotten password with a phone number, an SMS code and a new password. Taps
 * on the back arrow, the send-code label and the submit button all reach onViewClicked, which
 * checks the inputs and calls one of two request methods, and their replies arrive in JsonCallback
 * handlers. A successful code request starts MyCount, a 60-second countdown that drives the send
 * label and shares the isGetValidateClick flag with the click handler to block further requests. A
 * successful reset stores the phone number and closes the screen, and onDestroy cancels any
 * running countdown.
 */
package com.ky.loan.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ky.loan.R;
import com.ky.loan.entity.ResultCommon;
import com.ky.loan.utils.Constants;
import com.ky.loan.utils.EditTextWithDel;
import com.ky.loan.utils.OkGo.JsonCallback;
import com.ky.loan.utils.OkGo.OkgoUtil;
import com.ky.loan.utils.SPUtils;
import com.ky.loan.utils.constant.RegexUtils;
import com.linsh.utilseverywhere.ToastUtils;
import com.lzy.okgo.model.Response;

public class ForgetActivity extends BaseActivity {

    @BindView(R.id.id_iv_back)
    RelativeLayout idIvBack;
    @BindView(R.id.id_tv_title)
    TextView idTvTitle;
    @BindView(R.id.id_iv_mobile)
    ImageView idIvMobile;
    @BindView(R.id.id_line_1)
    View idLine1;
    @BindView(R.id.id_et_mobile)
    EditTextWithDel idEtMobile;
    @BindView(R.id.id_iv_code)
    ImageView idIvCode;
    @BindView(R.id.id_iv_line2)
    View idIvLine2;
    @BindView(R.id.id_et_code)
    EditTextWithDel idEtCode;
    @BindView(R.id.id_tv_send_message)
    TextView idTvSendMessage;
    @BindView(R.id.id_iv_pwd)
    ImageView idIvPwd;
    @BindView(R.id.id_iv_line3)
    View idIvLine3;
    @BindView(R.id.id_et_password)
    EditTextWithDel idEtPassword;
    @BindView(R.id.id_tv_ret)
    TextView idTvRet;


    /**
     * Null until the server first answers a code request with 200. A new timer is made only while
     * the flag is true, and only onFinish sets it back, so at most one countdown runs at a time.
     */
    private MyCount mc;
    //控制60秒只能点击一次的标志
    private boolean isGetValidateClick = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    protected void initParams() {
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        idTvTitle.setText("忘记密码");
    }


    @OnClick({R.id.id_iv_back, R.id.id_tv_send_message, R.id.id_tv_ret})
    public void onViewClicked(View view) {
        // All three fields are read and trimmed on every tap, including the back tap, so leading
        // or trailing spaces never reach a request.
        String mPhone = idEtMobile.getText().toString().trim();
        String mPwd = idEtPassword.getText().toString().trim();
        String mMessageNum = idEtCode.getText().toString().trim();
        switch (view.getId()) {
            case R.id.id_tv_send_message:
                // The label stays clickable during the countdown, but isGetValidateClick is false
                // then, so such a click sends nothing.
                if (RegexUtils.isMobileExact(mPhone)) {
                    if (isGetValidateClick) {
                        OkGoForgetSecurityCode(mPhone);
                    }
                } else {
                    ToastUtils.show("请输入正确的手机号码!");
                }
                break;
            // The phone number is checked before the other fields, so a bad number shows the phone
            // message even when the password or code is also empty.
            case R.id.id_tv_ret:
                if (RegexUtils.isMobileExact(mPhone)) {
                    if (TextUtils.isEmpty(mPwd) || TextUtils.isEmpty(mMessageNum)) {
                        ToastUtils.show("请检查输入正确后提交");
                    } else {
                        OkGoForgetPwd(mMessageNum, mPhone, mPwd);
                    }
                } else {
                    ToastUtils.show("请输入正确的手机号码!");
                }
                break;
            case R.id.id_iv_back:
                onBackPressed();
                break;
        }
    }


    /**
     * 忘记密码短信接口
     *
     * @param mPhone
     */

    private void OkGoForgetSecurityCode(String mPhone) {
        // The lock starts in the reply handler: isGetValidateClick turns false when a 200 reply
        // arrives, not when the request is sent. Codes other than 200 and -1 show nothing and
        // start no countdown.
        OkgoUtil.OkGoForgetSecurityCode(this, mPhone, new JsonCallback<ResultCommon<String>>() {
            @Override
            public void onSuccess(Response<ResultCommon<String>> response) {
                if (response.body().getCode() == 200) {
                    ToastUtils.show("短信验证码发送成功");
                    if (isGetValidateClick) {
                        mc = new MyCount(60000, 1000);
                        mc.start();
                        isGetValidateClick = false;
                    }
                } else if (response.body().getCode() == -1) {
                    ToastUtils.show("发送失败");
                }
            }
        });

    }

    /**
     * 忘记密码接口
     *
     * @param mCode
     * @param mPhone
     * @param mPassword
     */
    private void OkGoForgetPwd(final String mCode, final String mPhone, final String mPassword) {
        OkgoUtil.OkGoForgetPwd(this, mCode, mPhone, mPassword, new JsonCallback<ResultCommon<String>>() {
            @Override
            public void onSuccess(Response<ResultCommon<String>> response) {
                if (response.body().getCode() == 200) {
                    ToastUtils.show("密码重置成功");
                    // The phone number is stored under Constants.LOGIN_PHONE through SPUtils
                    // before the screen closes.
                    SPUtils.putString(Constants.LOGIN_PHONE, mPhone);
                    ForgetActivity.this.onBackPressed();
                } else if (response.body().getCode() == -1) {
                    // A -1 reply shows the server's own message, and any other non-200 code shows
                    // nothing.
                    ToastUtils.show(response.body().getMessage());
                }
            }
        });

    }

    /**
     * Counts down 60,000 ms in steps of 1,000 ms. Each tick restyles and relabels the send label,
     * and onFinish restores the label and releases the lock.
     */
    class MyCount extends CountDownTimer {

        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            idTvSendMessage.setTextColor(Color.parseColor("#0455b7"));
            idTvSendMessage.setBackgroundResource(R.drawable.ed_blue);
            // The division is integer division, so with 45,300 ms left the label starts with 45.
            idTvSendMessage.setText(millisUntilFinished / 1000 + "秒后获取");
        }

        @Override
        public void onFinish() {
            idTvSendMessage.setText(R.string.text_message);
            idTvSendMessage.setTextColor(getResources().getColor(R.color.white));
            idTvSendMessage.setBackgroundResource(R.drawable.background_blue);
            // This is the only place the flag returns to true, so a new code can be requested
            // about 60 seconds after the last successful send.
            isGetValidateClick = true;
        }
    }

    @Override
    protected void onDestroy() {
        // The countdown updates this screen's views, so it ends with the screen.
        if (mc != null) {
            mc.cancel();
        }
        super.onDestroy();
    }

    /**
     * Launches this screen with a plain Intent that carries no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ForgetActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Keeps the default behaviour. The back arrow and a successful reset both leave the screen
        // through this method.
        super.onBackPressed();
    }
}
