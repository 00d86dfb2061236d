/*
 * A loan-matching form screen that collects the user's name, WeChat ID, phone, SMS code, city, ID
 * card number, loan amount and sesame credit score, plus three choice fields picked in a
 * radio-button dialog. Every click goes through onViewClicked. The SMS button checks the phone
 * number and requests a code; on success it starts a 60-second countdown that blocks further
 * requests until it finishes. The update button runs the field checks in EditVerifyNull only while
 * the agreement flag checkState is true. Going back hands MainActivity a result carrying index 0.
 */
package com.ky.loan.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ky.loan.R;
import com.ky.loan.entity.ResultCommon;
import com.ky.loan.utils.AreaSlect.AreaSelectDialog;
import com.ky.loan.utils.Constants;
import com.ky.loan.utils.EditTextWithDel;
import com.ky.loan.utils.MyTextView;
import com.ky.loan.utils.OkGo.JsonCallback;
import com.ky.loan.utils.OkGo.OkgoUtil;
import com.ky.loan.utils.constant.RegexUtils;
import com.linsh.utilseverywhere.ToastUtils;
import com.lzy.okgo.model.Response;

public class UserDataActivity extends BaseActivity {
    @BindView(R.id.id_iv_back)
    RelativeLayout idIvBack;
    @BindView(R.id.state_tv)
    MyTextView stateTv;
    @BindView(R.id.title_name_tv)
    TextView titleNameTv;
    @BindView(R.id.title_id)
    RelativeLayout titleId;
    @BindView(R.id.user_name_ed)
    EditTextWithDel userNameEd;
    @BindView(R.id.user_wx_ed)
    EditTextWithDel userWxEd;
    @BindView(R.id.level_tv)
    TextView levelTv;
    @BindView(R.id.level_line)
    LinearLayout levelLine;
    @BindView(R.id.undergo_tv)
    TextView undergoTv;
    @BindView(R.id.undergo_line)
    LinearLayout undergoLine;
    @BindView(R.id.record_tv)
    TextView recordTv;
    @BindView(R.id.record_line)
    LinearLayout recordLine;
    @BindView(R.id.phone_num_ed)
    EditTextWithDel phoneNumEd;
    @BindView(R.id.click_message_tv)
    TextView clickMessageTv;
    @BindView(R.id.verification_code_ed)
    EditTextWithDel verificationCodeEd;
    @BindView(R.id.address_ed)
    TextView addressEd;
    @BindView(R.id.add_line)
    LinearLayout addLine;
    @BindView(R.id.identity_card_ed)
    EditTextWithDel identityCardEd;
    @BindView(R.id.loan_money_ed)
    EditTextWithDel loanMoneyEd;

    @BindView(R.id.agreement_tv)
    TextView agreementTv;
    @BindView(R.id.immediately_update_tv)
    TextView immediatelyUpdateTv;
    @BindView(R.id.check_imag)
    ImageView checkImag;

    /**
     * Parts of the chosen city. They stay empty until the area dialog reports a selection, and
     * each open of the dialog is seeded with them.
     */
    private String mProvince = "", mCity ="", mRegion ="";
    /**
     * Built once in getCity during init, so the add_line click handler can rely on it being
     * non-null.
     */
    private AreaSelectDialog.Builder builderCity;
    private RadioGroup mRgWhether;
    private RadioButton mRbWhetherTwo, mRbWhetherOne, mRbWhetherThree;
    /**
     * Index of the radio button last checked in any choice dialog: "0" for the first, "1" for the
     * second, "2" for the third. All three dialogs share it, so a newly opened dialog starts with
     * the previous choice checked. The OK handler parses it to an int.
     */
    private String WhetherStart = "0";//是否。。。
    /**
     * Agreement consent. It starts true to match the check image set in init, check_imag toggles
     * it, and it gates the update button. It is also passed to UserActivity as "checkIntent".
     */
    private boolean checkState=true;
    @BindView(R.id.down_record_imag)
    ImageView downRecordImag;
    @BindView(R.id.down_add_imag)
    ImageView downAddImag;
    @BindView(R.id.scrollview_id)
    ScrollView scrollviewId;
    @BindView(R.id.down_undergo_imag)
    ImageView downUndergoImag;
    @BindView(R.id.down_level_imag)
    ImageView downLevelImag;
    @BindView(R.id.zm_credit_ed)
    EditTextWithDel zmCreditEd;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_datamatching;
    }

    @Override
    protected void initParams() {
        // Binding must come first, because init writes to bound views such as titleNameTv.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        // Creates the area dialog before any add_line click can reach builderCity.
        getCity();
        titleNameTv.setText("优义贷");
        stateTv.setText(R.string.text_jt);
        checkImag.setImageResource(R.mipmap.check);
    }

    @OnClick({R.id.id_iv_back, R.id.click_message_tv, R.id.add_line, R.id.level_line, R.id.undergo_line, R.id.record_line, R.id.check_imag, R.id.agreement_tv, R.id.immediately_update_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.id_iv_back:
                onBackPressed();
                break;
            case R.id.click_message_tv://点击获取短信验证码 手机号验证
                // Stores the trimmed number in the phoneNum field; OkGoFirstAuthCode does the
                // format check.
                phoneNum = phoneNumEd.getText().toString().trim();
                // During the countdown isGetValidateClick is false, and a click sends nothing.
                if (isGetValidateClick) {
                    OkGoFirstAuthCode(phoneNum);
                }
                break;
            case R.id.add_line://城市
                // Seeds the dialog with the last selection so it opens at the current city; all
                // three parts are empty on the first open.
                builderCity.setSelectedArea(mProvince, mCity, mRegion);
                if (!builderCity.isShowing()) {
                    builderCity.show();
                }
                break;
            case R.id.level_line:
                // Tags as used by whetherDialog: 2 is urgency (three options), 1 is borrowing
                // record and 0 is overdue record (yes/no each).
                whetherDialog(2);
                break;
            case R.id.undergo_line:
                whetherDialog(1);
                break;
            case R.id.record_line:
                whetherDialog(0);
                break;
            case R.id.check_imag:
                // Flips the flag and its image together. For example, true with the check image
                // becomes false with this_option.
                if(! checkState){
                    checkImag.setImageResource(R.mipmap.check);
                    checkState = true;
                }else {
                    checkImag.setImageResource(R.mipmap.this_option);
                    checkState = false;
                }
                break;

            case R.id.agreement_tv:// 服务协议
                Intent intent = new Intent(UserDataActivity.this, UserActivity.class);
                Bundle bundle = new Bundle();
                bundle.putBoolean("checkIntent",checkState);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.immediately_update_tv:// 立即更新
                // While consent is off, only a toast appears and the fields are not checked.
                if(checkState){
                    EditVerifyNull();
                }else {
                    ToastUtils.show("同意服务协议即可为您精准匹配贷款平台");
                }

                break;
        }
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, MainActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("index", 0);
        intent.putExtras(bundle);
        // The result must be set before super.onBackPressed, which finishes the activity and
        // delivers it to the caller.
        setResult(Constants.ACTIVITY_MAIN, intent);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // The countdown updates this screen's views, so it ends with the screen.
        if (mc != null) {
            mc.cancel();
        }
        super.onDestroy();
    }

    //选择城市
    private void getCity() {
        // The listener saves the three parts for the next open and shows them joined in addressEd.
        builderCity = new AreaSelectDialog.Builder(UserDataActivity.this).create().setOnSelectListener(new AreaSelectDialog.Builder.OnSelectListener() {
            @Override
            public void OnSelect(String province, String city, String region) {
                mProvince = province;
                mCity = city;
                mRegion = region;
                Log.d("DOVE", "OnSelect城市选择器: " + province + city + region);
                addressEd.setText(province + city + region);
            }
        });
    }

    /**
     * Builds a dialog from dialog_select_whether; the tag picks the option labels and which text
     * view OK writes to.
     */
    private void whetherDialog(final int mTag) {
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(UserDataActivity.this);
        View dialog = getLayoutInflater().inflate(R.layout.dialog_select_whether, null);
        mBuilder.setView(dialog);
        mBuilder.setNegativeButton(R.string.button_cancel, null);
        mBuilder.setPositiveButton(R.string.button_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Log.d("DOVE", "onClick: 是否。..................。。。。" + WhetherStart + "    " + dialog);
                // Maps the shared index to a label for the tagged field. An unmapped pair leaves
                // the text unchanged, e.g. tag 0 with index 2.
                int whether = Integer.parseInt(WhetherStart);
                if (mTag == 0) {//逾期
                    if (whether == 0) {
                        recordTv.setText("是");
                    } else if (whether == 1) {
                        recordTv.setText("否");
                    }
                } else if (mTag == 1) {//借款记录
                    if (whether == 0) {
                        undergoTv.setText("是");
                    } else if (whether == 1) {
                        undergoTv.setText("否");
                    }
                } else if (mTag == 2) {//急需
                    if (whether == 0) {
                        levelTv.setText("非常急");
                    } else if (whether == 1) {
                        levelTv.setText("急");
                    } else if (whether == 2) {
                        levelTv.setText("一般");
                    }
                }
            }
        });
        // Sets the labels and the preselected button on the inflated view before the dialog is
        // shown.
        setDialogView(dialog, mTag);
        mBuilder.show();
    }

    private void setDialogView(View dialog, int mTag) {
        mRbWhetherOne = dialog.findViewById(R.id.rb_true_one);
        mRbWhetherTwo = dialog.findViewById(R.id.rb_false_two);
        mRbWhetherThree = dialog.findViewById(R.id.rb_three);
        mRgWhether = dialog.findViewById(R.id.rg_whether);

        // Yes/no tags hide the third button; tag 2 shows it with three urgency levels.
        if (mTag == 0 || mTag == 1) {
            mRbWhetherOne.setText("是");
            mRbWhetherTwo.setText("否");
            mRbWhetherThree.setVisibility(View.GONE);
        } else if (mTag == 2) {
            mRbWhetherThree.setVisibility(View.VISIBLE);
            mRbWhetherOne.setText("非常急");
            mRbWhetherTwo.setText("急");
            mRbWhetherThree.setText("一般");
        }
        // Each check writes its index to WhetherStart; the listener is installed before
        // checkWhether, so the preselect writes back the same value.
        mRgWhether.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_true_one:
                        WhetherStart = "0";
                        break;
                    case R.id.rb_false_two:
                        WhetherStart = "1";
                        break;
                    case R.id.rb_three:
                        WhetherStart = "2";
                        break;
                }
            }
        });
        // Re-checks the last chosen option in the new dialog.
        checkWhether(WhetherStart);
    }

    /**
     * 设置弹窗选中项
     */
    public void checkWhether(String whether) {
        // A value other than "0", "1" or "2" checks nothing.
        switch (whether) {
            case "0":
                mRbWhetherOne.setChecked(true);
                break;
            case "1":
                mRbWhetherTwo.setChecked(true);
                break;
            case "2":
                mRbWhetherThree.setChecked(true);
                break;
        }
    }

    /**
     * Last number read when the SMS button was clicked.
     */
    private String phoneNum;


    /**
     * 获取手机短信验证码
     */
    private void OkGoFirstAuthCode(String mPhone) {
        Log.d("DOVE", "OkGoFirstAuthCode:获取手机号码 " + mPhone);
        // An empty or malformed number stops here with a toast and sends no request.
        if (TextUtils.isEmpty(mPhone) || !RegexUtils.isMobileExact(mPhone)) {
            ToastUtils.show("请输入正确的手机号码!");
            return;
        }

        OkgoUtil.getFirstAuthCode(this, mPhone, new JsonCallback<ResultCommon<String>>() {
            @Override
            public void onSuccess(Response<ResultCommon<String>> response) {
                // Code 200 means the code was sent; any other code shows the server's message and
                // starts no countdown.
                if (response.body().getCode() == 200) {
                    ToastUtils.show("短信验证码已发送");
                    // Guards against a second success during a countdown replacing mc with another
                    // timer.
                    if (isGetValidateClick) {
                        // Runs 60000 ms, ticking every 1000 ms.
                        mc = new MyCount(60 * 1000, 1000);
                        mc.start();
                        isGetValidateClick = false;
                    }
                } else {
                    ToastUtils.show(response.body().getMessage());
                }
            }
        });
    }

    /**
     * True while a code may be requested; false from a successful send until MyCount.onFinish.
     */
    private boolean isGetValidateClick = true;//防止频繁点击
    /**
     * The running countdown, if any; onDestroy cancels it.
     */
    private MyCount mc;

    /**
     * 计时器
     */
    class MyCount extends CountDownTimer {//计时器


        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程
            // Each tick shows whole seconds left by integer division, e.g. 45500 ms gives
            // "45秒后获取".
            clickMessageTv.setTextColor(Color.parseColor("#0455b7"));
            clickMessageTv.setBackgroundResource(R.drawable.ed_blue);
            clickMessageTv.setText(millisUntilFinished / 1000 + "秒后获取");
        }

        @Override
        public void onFinish() {//计时完毕时触发
            // Restores the button's normal text and style, then re-enables requests.
            clickMessageTv.setText(R.string.text_message);
            clickMessageTv.setTextColor(getResources().getColor(R.color.white));
            clickMessageTv.setBackgroundResource(R.drawable.background_blue);
            isGetValidateClick = true;
        }
    }

    /**
     * Checks the fields in a fixed order and shows only the first failure: empty fields first,
     * then the phone format, then the ID format, then the sesame score range. Passing every check
     * only logs.
     */
    private void EditVerifyNull() {
        String userName = userNameEd.getText().toString();
        String userWX = userWxEd.getText().toString();
        String userLevel = levelTv.getText().toString();
        String userUndergo = undergoTv.getText().toString();
        String userRecord = recordTv.getText().toString();
        String phoneNum = phoneNumEd.getText().toString();
        String verificationCode = verificationCodeEd.getText().toString();
        String address = addressEd.getText().toString();
        String identityCard = identityCardEd.getText().toString();
        String loanMoney = loanMoneyEd.getText().toString();//所需金额

        String zmCred = zmCreditEd.getText().toString();//芝麻分

        // The three choice fields count as empty until a dialog's OK has set their text.
        if (TextUtils.isEmpty(userName)) {
            ToastUtils.show("请填写您的姓名");

        } else if (TextUtils.isEmpty(phoneNum)) {
            ToastUtils.show("请填写您的手机号码");

        } else if (TextUtils.isEmpty(userWX)) {
            ToastUtils.show("请填写您的微信号");

        } else if (TextUtils.isEmpty(verificationCode)) {
            ToastUtils.show("请输入您获取的短信验证码");

        } else if (TextUtils.isEmpty(address)) {
            ToastUtils.show("请选择您当前所在城市");

        } else if (TextUtils.isEmpty(identityCard)) {
            ToastUtils.show("请填写您的身份证号");

        } else if (TextUtils.isEmpty(loanMoney)) {
            ToastUtils.show("请填写您所需贷款额度");

        } else if (TextUtils.isEmpty(userLevel)) {
            ToastUtils.show("请选择您贷款急需程度");

        } else if (TextUtils.isEmpty(userUndergo)) {
            ToastUtils.show("请选择您有无借条借款记录");

        } else if (TextUtils.isEmpty(userRecord)) {
            ToastUtils.show("请选择您有无借条逾期记录");
        }else if (TextUtils.isEmpty(zmCred)) {
            ToastUtils.show("请填写您的芝麻分");

        } else if (TextUtils.isEmpty(phoneNum) || !RegexUtils.isMobileExact(phoneNum)) {
            ToastUtils.show("请检查您的手机号码是否正确");

        } else if (!RegexUtils.isIDCard15(identityCard) && !RegexUtils.isIDCard18(identityCard)) {
            ToastUtils.show("请检查您的身份证号是否输入有误");

        }else{
                Log.d("DOVE", "EditVerifyNull芝麻信用分。。。: " + zmCred);
            // Accepts scores from 350 to 950 inclusive; for example, 350 passes and 349 or 951
            // shows the toast.
            if(Integer.parseInt(zmCred)>349 && Integer.parseInt(zmCred)<951){

                Log.d("DOVE", "EditVerifyNull芝麻信用分AAAAAAA。。。: " + zmCred+"   城市"+mProvince);
            } else{
                ToastUtils.show("请输入真实芝麻信用分，有助于快速匹配贷款平台");

            }
        }
    }

}
