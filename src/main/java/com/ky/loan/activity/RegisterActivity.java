/*
 * Runs the registration screen, where a phone number, an SMS code and a password are entered and
 * sent to the server in two steps. onViewClicked checks the phone with RegexUtils.isMobileExact
 * before either request. OkGoSecurityCode starts a 60 second MyCount on a 200 reply, and MyCount
 * relabels the send button once a second until onFinish restores it. OkGORegister saves the phone
 * under Constants.LOGIN_PHONE on a 200 reply and closes the screen.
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

public class RegisterActivity extends BaseActivity {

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
    @BindView(R.id.id_iv_meaage)
    ImageView idIvMeaage;
    @BindView(R.id.id_iv_line2)
    View idIvLine2;
    @BindView(R.id.id_et_message)
    EditTextWithDel idEtMessage;
    @BindView(R.id.id_tv_send_message)
    TextView idTvSendMessage;
    @BindView(R.id.id_iv_pwd)
    ImageView idIvPwd;
    @BindView(R.id.id_iv_line3)
    View idIvLine3;
    @BindView(R.id.id_et_password)
    EditTextWithDel idEtPassword;
    @BindView(R.id.id_tv_register)
    TextView idTvRegister;


    /**
     * True while no countdown runs. It turns false when the 60 s timer starts and true again in
     * MyCount.onFinish, so a second successful send during the countdown does not start another
     * timer. The button stays clickable, but a click during the countdown sends nothing.
     */
    private boolean isGetValidateClick = true;
    /**
     * The running countdown, or null before the first successful send; it is kept so onDestroy can
     * cancel it.
     */
    private RegisterActivity.MyCount mc;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initParams() {
        // Binding has to come before init, because init writes to idTvTitle, which stays null
        // until bind fills it.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        idTvTitle.setText("注册");
    }


    @OnClick({R.id.id_iv_back, R.id.id_tv_send_message, R.id.id_tv_register})
    public void onViewClicked(View view) {
        // All three inputs are read and trimmed on every click, even the back click, so a field
        // holding only spaces counts as empty below.
        String mPhone = idEtMobile.getText().toString().trim();
        String mPwd = idEtPassword.getText().toString().trim();
        String mMessageNum = idEtMessage.getText().toString().trim();
        switch (view.getId()) {
            case R.id.id_iv_back:
                onBackPressed();
                break;
            case R.id.id_tv_send_message:
                //发送验证码
                if (RegexUtils.isMobileExact(mPhone)) {
                    if (isGetValidateClick) {
                        OkGoSecurityCode(mPhone);
                    }
                } else {
                    ToastUtils.show("请输入正确的手机号码!");
                }
                break;
            case R.id.id_tv_register:
                //注册
                if (RegexUtils.isMobileExact(mPhone)) {
                    // Password and code are only checked for emptiness here; any other check is
                    // left to the server.
                    if (!TextUtils.isEmpty(mPwd) && !TextUtils.isEmpty(mMessageNum)) {
                        OkGORegister(mMessageNum, mPhone, mPwd);
                    } else {
                        ToastUtils.show("请检查输入正确后提交");
                    }
                } else {
                    ToastUtils.show("请输入正确的手机号码!");
                }
                break;
        }
    }


    /**
     * Sends code, phone and password to OkgoUtil.OkGoRegister; mPhone is final because the
     * callback stores it after a 200 reply.
     */
    private void OkGORegister( String mCode, final String mPhone, String mPassword) {
        OkgoUtil.OkGoRegister(RegisterActivity.this, mCode, mPhone, mPassword, new JsonCallback<ResultCommon<String>>() {

            @Override
            public void onSuccess(Response<ResultCommon<String>> response) {
                // 200 shows the server message, stores the phone and closes the screen, and -1
                // shows the message and keeps the screen open. Any other code shows nothing.
                if (response.body().getCode() == 200) {
                    ToastUtils.show(response.body().getMessage());
                    SPUtils.putString(Constants.LOGIN_PHONE, mPhone);
                    onBackPressed();
                } else if (response.body().getCode() == -1) {
                    ToastUtils.show(response.body().getMessage());
                }
            }

            @Override
            public void onError(Response<ResultCommon<String>> response) {
                // Failure handling is left entirely to JsonCallback's own onError.
                super.onError(response);
            }

        });
    }


    /**
     * Asks the server to text a code to mPhone; the send button changes only after a reply with
     * code 200.
     */
    private void OkGoSecurityCode(String mPhone) {
        OkgoUtil.OkGoSecurityCode(RegisterActivity.this, mPhone, new JsonCallback<ResultCommon<String>>() {

            @Override
            public void onSuccess(Response<ResultCommon<String>> response) {
                if (response.body().getCode() == 200) {
                    ToastUtils.show("短信验证码发送成功");
                    // Example: if two taps send two requests before any reply, the first 200
                    // starts the timer and the second 200 skips this block.
                    if (isGetValidateClick) {
                        mc = new RegisterActivity.MyCount(60000, 1000);
                        mc.start();
                        isGetValidateClick = false;
                    }
                } else if (response.body().getCode() == -1) {
                    ToastUtils.show("发送失败");
                }
            }

            @Override
            public void onError(Response<ResultCommon<String>> response) {
                super.onError(response);
            }

        });
    }

    /**
     * Kept as an inner non-static class so the timer can reach the activity's views and
     * isGetValidateClick.
     */
    class MyCount extends CountDownTimer {
        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Colour and background are set again on every tick; onFinish puts back white text on
            // background_blue.
            idTvSendMessage.setTextColor(Color.parseColor("#0455b7"));
            idTvSendMessage.setBackgroundResource(R.drawable.ed_blue);
            // Seconds come from integer division, so 59500 ms left shows as 59.
            idTvSendMessage.setText(millisUntilFinished / 1000 + "秒后获取");
        }

        @Override
        public void onFinish() {
            idTvSendMessage.setText(R.string.text_message);
            idTvSendMessage.setTextColor(getResources().getColor(R.color.white));
            idTvSendMessage.setBackgroundResource(R.drawable.background_blue);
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

    //跳转页面
    public static void start(Context context) {
        Intent intent = new Intent(context, RegisterActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Only defers to BaseActivity, but both the back click and a successful registration leave
        // through here.
        super.onBackPressed();
    }


}
