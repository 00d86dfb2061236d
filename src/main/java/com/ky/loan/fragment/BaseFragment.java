/*
 * Collects a loan applicant's details in a modal dialog and submits them, and also offers two
 * helpers that tint Iconics icons. showUserDataDialog dims the host window, shows the dialog,
 * binds its views to fields and calls clickDialog to wire every row and button. Choice rows open
 * whetherDialog, whose radio picks pass through the shared WhetherStart string into the matching
 * tag field. The SMS code button calls OkGoFirstAuthCode, which starts a MyCount countdown that
 * locks the button. The submit button runs EditVerifyNull, which validates everything, posts the
 * map and, on code 200, restores the window and closes the dialog.
 */
package com.ky.loan.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.ky.loan.R;
import com.ky.loan.activity.UserActivity;
import com.ky.loan.entity.ResultCommon;
import com.ky.loan.utils.AreaSlect.AreaSelectDialog;
import com.ky.loan.utils.Constants;
import com.ky.loan.utils.KeyboardUtile;
import com.ky.loan.utils.OkGo.JsonCallback;
import com.ky.loan.utils.OkGo.OkgoUtil;
import com.ky.loan.utils.SPUtils;
import com.ky.loan.utils.constant.RegexUtils;
import com.ky.loan.utils.dialog.UserDataDialog;
import com.linsh.utilseverywhere.ToastUtils;
import com.lzy.okgo.model.Response;
import com.mikepenz.iconics.IconicsDrawable;
import com.mikepenz.iconics.typeface.IIcon;

import java.util.HashMap;
import java.util.Map;

/**
 * 常用fragment
 */
public class BaseFragment extends Fragment {
    /**
     * Log tag used by every Log.d call in this class.
     */
    private static final String TAG = "DOVE";
    /**
     * Sets the view to a 20dp icon drawn in the fixed blue, built against the host activity, so it
     * needs the fragment to be attached.
     */
    public void setImageIcon20Blue(@NonNull ImageView mIconImageView, @NonNull IIcon icon) {
        mIconImageView.setImageDrawable(new IconicsDrawable(getActivity())
                .icon(icon)
                .sizeDp(20)
                .color(Color.parseColor("#1375e0")));//蓝
    }

    /**
     * Same as the blue helper, but 16dp and light gray.
     */
    public void setImageIcon16Gray(@NonNull ImageView mIconImageView, @NonNull IIcon iIcon) {
        mIconImageView.setImageDrawable(new IconicsDrawable(getActivity())
                .icon(iIcon)
                .sizeDp(16)
                .color(Color.parseColor("#bdbdbd")));//灰色
    }

    /**
     * Held as fields because the close-button listener and the submit callback both dismiss this
     * same dialog after the method returns.
     */
    private UserDataDialog.Builder builder;
    private UserDataDialog dialog;

    /**
     * 信息采集弹框
     */
    public void showUserDataDialog() {
        // Dims the activity window first; only the close-button handler and a successful submit
        // set it back.
        setScreenBgDarken();
        builder = new UserDataDialog.Builder(getActivity());
        dialog = builder.cancelTouchout(false)
                .view(R.layout.user_data_dialog)
                .cancelTouchout(false)
                .style(R.style.Dialog)
                .addViewOnclick(R.id.close_imag, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setScreenBgLight();
                        dialog.dismiss();
                    }
                }).build();

        // With cancel off, the back key cannot close the dialog, so its exits are the close icon
        // and a successful submit.
        dialog.setCancelable(false);
        //设置隐藏键盘
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                KeyboardUtile.hideSoftInput(getActivity());
            }
        });
        // The view fields below are rebound to this dialog on each call, so listeners and
        // validation always act on the newest dialog.
        dialog.show();
        userNameEd = dialog.getWindow().findViewById(R.id.user_name_ed);
        userWxEd = dialog.getWindow().findViewById(R.id.user_wx_ed);
        phoneNumEd = dialog.getWindow().findViewById(R.id.phone_num_ed);
        verificationCodeEd = dialog.findViewById(R.id.verification_code_ed);
        clickMessageTv = dialog.findViewById(R.id.click_message_tv);
        addLine = dialog.findViewById(R.id.add_line);
        addressEd = dialog.findViewById(R.id.address_ed);
        identityCardEd = dialog.findViewById(R.id.identity_card_ed);
        loanMoneyEd = dialog.findViewById(R.id.loan_money_ed);
        levelLine = dialog.findViewById(R.id.level_line);
        levelTv = dialog.findViewById(R.id.level_tv);
        undergoLine = dialog.findViewById(R.id.undergo_line);
        undergoTv = dialog.findViewById(R.id.undergo_tv);
        recordLine = dialog.findViewById(R.id.record_line);
        recordTv = dialog.findViewById(R.id.record_tv);
        zmCreditEd = dialog.findViewById(R.id.zm_credit_ed);
        checkImag = dialog.findViewById(R.id.check_imag);
        agreementTv = dialog.findViewById(R.id.agreement_tv);
        immediatelyUpdateTv = dialog.findViewById(R.id.immediately_update_tv);
        // Focus starts on the name field, the first field that EditVerifyNull checks.
        userNameEd.requestFocus();

        // The agreement box is drawn checked, matching checkState's starting value of true.
        checkImag.setImageResource(R.mipmap.check);
        // Builds builderCity, the area picker the address row opens; it must exist before that row
        // is clicked.
        getCity();
        clickDialog();
    }

    private LinearLayout addLine, levelLine, undergoLine, recordLine;
    private TextView addressEd;
    private TextView levelTv, undergoTv, recordTv;
    private EditText userNameEd, userWxEd, phoneNumEd, verificationCodeEd, identityCardEd, loanMoneyEd, zmCreditEd;
    private ImageView checkImag;
    private TextView clickMessageTv, agreementTv, immediatelyUpdateTv;
    /**
     * Agreement state: it gates the submit button and is passed to the agreement screen.
     */
    private boolean checkState = true;

    /**
     * Attaches a click handler to each interactive view of the collection dialog; it relies on
     * showUserDataDialog having bound all the view fields first.
     */
    private void clickDialog() {
        //地址选择
        addLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reopens the picker on the province, city and region chosen last, which start as
                // empty strings.
                builderCity.setSelectedArea(mProvince, mCity, mRegion);
                if (!builderCity.isShowing()) {
                    builderCity.show();
                }
            }
        });
        //紧急程度
        levelLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tag numbers used by whetherDialog: 2 is urgency, 1 is borrowing experience, 0 is
                // overdue record.
                whetherDialog(2);
            }
        });
        //是否有过借款经验
        undergoLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                whetherDialog(1);
            }
        });
        //是否逾期
        recordLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                whetherDialog(0);
            }

        });
        //....用户协议：
        checkImag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the flag and its image together so the picture always shows the current
                // state.
                if (!checkState) {
                    checkImag.setImageResource(R.mipmap.check);
                    checkState = true;
                } else {
                    checkImag.setImageResource(R.mipmap.this_option);
                    checkState = false;
                }
            }
        });
        //获取验证码
        clickMessageTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed and kept in the phoneNum field; the submit path reads the box again
                // without trimming.
                phoneNum = phoneNumEd.getText().toString().trim();
                if (TextUtils.isEmpty(phoneNum) || !RegexUtils.isMobileExact(phoneNum)) {
                    ToastUtils.show("请输入正确的手机号码!");
                } else if (isGetValidateClick) {
                    // During the countdown isGetValidateClick is false, and a click sends nothing.
                    OkGoFirstAuthCode(phoneNum);
                }
            }
        });
        agreementTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the agreement screen and hands it the current agreement state under the
                // key "checkIntent".
                Intent intent = new Intent(getActivity(), UserActivity.class);
                Bundle bundle = new Bundle();
                bundle.putBoolean("checkIntent", checkState);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        //立即匹配
        immediatelyUpdateTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submitting is refused while the agreement box is unchecked.
                if (!checkState) {
                    ToastUtils.showLong("同意服务协议即可为您精准匹配贷款平台");
                } else {
                    EditVerifyNull();
                }
            }
        });
    }

    /**
     * Urgency uses 1 to 3, with 0 meaning nothing chosen yet; the other two use 0 for no and 1 for
     * yes.
     */
    private int userLevelTag = 0;//贷款等级
    private int userUndergoTag = 0;//是否有基础借款条
    private int userRecordTag = 0;//是否有逾期

    /**
     * Area picker created by getCity and reused by every click on the address row.
     */
    private AreaSelectDialog.Builder builderCity;

    /**
     * 借款习惯---是否有过逾期---您的借款情况
     *
     * @param mTag
     */
    private void whetherDialog(final int mTag) {

        // Builds a fresh confirm dialog from dialog_select_whether; the tag chooses its title, its
        // labels and the field the result goes to.
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(getActivity());
        View dialog = getActivity().getLayoutInflater().inflate(R.layout.dialog_select_whether, null);
        mBuilder.setView(dialog);
        mBuilder.setNegativeButton(R.string.button_cancel, null);
        mBuilder.setPositiveButton(R.string.button_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The pick is read only when OK is pressed, so cancelling leaves the stored tag
                // and the label unchanged.
                int whether = Integer.parseInt(WhetherStart);
                if (mTag == 0) {
                    userRecordTag = whether;
                    // Values outside the listed ones store the number but leave the label text as
                    // it was.
                    if (whether == 0) {
                        recordTv.setText("否");
                    } else if (whether == 1) {
                        recordTv.setText("是");
                    }
                } else if (mTag == 1) {
                    userUndergoTag = whether;
                    if (whether == 0) {
                        undergoTv.setText("否");
                    } else if (whether == 1) {
                        undergoTv.setText("是");
                    }
                } else if (mTag == 2) {
                    userLevelTag = whether;
                    // If urgency confirms as 0 (nothing checked), levelTv stays empty and
                    // EditVerifyNull keeps asking for urgency.
                    if (whether == 1) {
                        levelTv.setText("非常急");
                    } else if (whether == 2) {
                        levelTv.setText("急");
                    } else if (whether == 3) {
                        levelTv.setText("一般");
                    }
                }

            }
        });

        // Must run before show so that the listener and the preselection are in place when the
        // dialog appears.
        setDialogView(dialog, mTag);
        mBuilder.show();
    }

    private TextView mTitleNameTv;//标题
    private RadioButton mRbWhetherOne;//第一个按钮
    private RadioButton mRbWhetherTwo;//第二个按钮
    private RadioButton mRbWhetherThree;
    /**
     * Group whose change listener turns the checked button into WhetherStart.
     */
    private RadioGroup mRgWhether;//RadioGroup 扩展rb本身是记录状态的且互斥的故状态的保存放在RadioGroup中比较好
    /**
     * Holds the value picked in the open choice dialog, as a string. Each dialog starts it from
     * its own field.
     */
    private String WhetherStart = "0";//记录当前的选中的变量

    //设置dialog中的选中状态
    private void setDialogView(View convertView, final int mTag) {
        // Rebound from each newly inflated view, so these fields always point at the open dialog.
        mTitleNameTv = convertView.findViewById(R.id.title_name_tv);
        mRbWhetherOne = convertView.findViewById(R.id.rb_true_one);
        mRbWhetherTwo = convertView.findViewById(R.id.rb_false_two);
        mRbWhetherThree = convertView.findViewById(R.id.rb_three);
        mRgWhether = convertView.findViewById(R.id.rg_whether);
        // Yes/no tags hide the third button; urgency shows it, since it has three levels.
        if (mTag == 0) {
            mTitleNameTv.setText(R.string.hint_loan_record);
            mRbWhetherOne.setText("否");
            mRbWhetherTwo.setText("是");
            mRbWhetherThree.setVisibility(View.GONE);
        } else if (mTag == 1) {
            mTitleNameTv.setText(R.string.hint_loan_undergo);
            mRbWhetherOne.setText("否");
            mRbWhetherTwo.setText("是");
            mRbWhetherThree.setVisibility(View.GONE);
        } else if (mTag == 2) {
            mTitleNameTv.setText(R.string.hint_loan_level);
            mRbWhetherThree.setVisibility(View.VISIBLE);
            mRbWhetherOne.setText("非常急");
            mRbWhetherTwo.setText("急");
            mRbWhetherThree.setText("一般");
        }

        // Maps buttons to stored values in each tag's numbering: for urgency the buttons give 1, 2
        // and 3; for yes/no tags they give 0 and 1, and the third, hidden, would give 2.
        mRgWhether.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_true_one:
                        if (mTag == 2) {
                            WhetherStart = "1";
                        } else {
                            WhetherStart = "0";
                        }
                        break;
                    case R.id.rb_false_two:
                        if (mTag == 2) {
                            WhetherStart = "2";
                        } else {
                            WhetherStart = "1";
                        }

                        break;
                    case R.id.rb_three:
                        if (mTag == 2) {
                            WhetherStart = "3";
                        } else {
                            WhetherStart = "2";
                        }

                        break;
                    default:
                }

            }
        });
        // Each dialog opens on its own field's last confirmed value. The preselection runs after
        // the change listener is attached, so it fires it and WhetherStart holds that value in the
        // current tag's numbering. For example, urgency 1 checks the first button, which stores
        // "1"; urgency 0 (none yet) checks nothing.
        WhetherStart = String.valueOf(mTag == 0 ? userRecordTag : mTag == 1 ? userUndergoTag : userLevelTag);
        // Urgency values run from 1 but buttons are indexed from 0, hence the minus one: urgency 3
        // becomes "2" and checks the third button, while 0 becomes "-1" and checks nothing.
        checkWhether(mTag == 2 ? String.valueOf(userLevelTag - 1) : WhetherStart);
    }

    /**
     * Checks the button at index "0", "1" or "2"; any other string leaves the group as it is.
     */
    public void checkWhether(String whether) {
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
     * The area last picked; city alone is sent with the form, under the key "city".
     */
    private String mProvince = "";//省
    private String mCity = "";//市
    private String mRegion = "";//区
    private void getCity() {
        // The listener stores each part and shows them joined with no separator in the address
        // field, which the validation then sees as filled.
        builderCity = new AreaSelectDialog.Builder(getActivity()).create().setOnSelectListener(new AreaSelectDialog.Builder.OnSelectListener() {
            @Override
            public void OnSelect(String province, String city, String region) {
                mProvince = province;
                mCity = city;
                mRegion = region;
                //设置地址
                addressEd.setText(province + city + region);
            }
        });
    }

    /**
     * 设置屏幕背景变暗
     */
    private void setScreenBgDarken() {
        // Alpha 0.2 makes the activity window mostly transparent and dimAmount sets how strongly
        // it dims what lies behind.
        final WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = 0.2f;
        lp.dimAmount = 0.2f;
        getActivity().getWindow().setAttributes(lp);
    }

    /**
     * 设置屏幕背景透明度恢复
     */
    private void setScreenBgLight() {
        // Puts both values back to 1, reversing setScreenBgDarken.
        final WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = 1f;
        lp.dimAmount = 1f;
        getActivity().getWindow().setAttributes(lp);
    }

    /**
     * Countdown currently running, kept so onDestroy can cancel it.
     */
    private MyCount mc;
    private String phoneNum;
    /**
     * True while no countdown runs; set false when one starts and true again in MyCount.onFinish.
     */
    private boolean isGetValidateClick = true;//获取验证码

    /**
     * Requests an SMS code for the number and, on server code 200, starts the 60-second lock on
     * the send button.
     */
    private void OkGoFirstAuthCode(String mPhone) {
        Log.d(TAG, "OkGoFirstAuthCode:获取手机号码 " + mPhone);
        // Checks the number again, so the request goes out only for an exact mobile match.
        if (!TextUtils.isEmpty(mPhone) && RegexUtils.isMobileExact(mPhone)) {
            OkgoUtil.getFirstAuthCode(getActivity(), mPhone, new JsonCallback<ResultCommon<String>>() {
                @Override
                public void onSuccess(Response<ResultCommon<String>> response) {
                    // A body code of 200 means sent; any other code shows the server's message and
                    // starts no countdown.
                    if (response.body().getCode() == 200) {
                        ToastUtils.show("短信验证码已发送");
                        // The flag check keeps a second success from starting a second timer over
                        // the first.
                        if (isGetValidateClick) {
                            // 60000 ms total with a tick every 1000 ms, so the label counts down
                            // about once a second for a minute.
                            mc = new MyCount(60000, 1000);
                            mc.start();
                            isGetValidateClick = false;
                        }
                    } else {
                        ToastUtils.show(response.body().getMessage());
                    }

                }
            });
        } else {
            ToastUtils.show("请输入正确的手机号码!");
        }

    }

    /**
     * 首页信息收集
     */
    private Map<String, String> userData = new HashMap<>();

    /**
     * Checks the fields one at a time and toasts the first problem found; only when all pass does
     * it build the map and post it.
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
        String loanMoney = loanMoneyEd.getText().toString();
        String zmCred = zmCreditEd.getText().toString();
        // Empty checks come first, in this order, so the user is told about one missing field per
        // tap.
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
        } else if (TextUtils.isEmpty(zmCred)) {
            ToastUtils.show("请填写您的芝麻分");
        } else {
            // Emptiness was checked above, so this branch only rejects numbers that fail the
            // mobile pattern.
            if (TextUtils.isEmpty(phoneNum) || !RegexUtils.isMobileExact(phoneNum)) {
                ToastUtils.show("请检查您的手机号码是否正确");
            } else {
                Log.d(TAG, "EditVerifyNull:点击了立即匹配 AAA  " + phoneNum);
                // Accepted if the ID matches either the 15-digit or the 18-digit pattern.
                if (!(RegexUtils.isIDCard15(identityCard)) && !(RegexUtils.isIDCard18(identityCard))) {
                    ToastUtils.show("请检查您的身份证号是否输入有误");
                } else {
                    // Accepts 350 to 950 inclusive: 349 is rejected and 950 accepted.
                    if (Integer.parseInt(zmCred) > 349 && Integer.parseInt(zmCred) < 951) {
                        Log.d(TAG, "EditVerifyNull芝麻信用分AAAAAAA。。。: 程度" + userLevelTag + "  经历  " + userUndergoTag + "  逾期 " + userRecordTag + "   城市" + mProvince);
                        // Channel number read from shared preferences under the channel key and
                        // sent as "channelNo".
                        String spKey_NO = SPUtils.getString(getActivity(), Constants.CHANNELKey_NO);
                        // The map is a field reused on each submit; every key is put again, so
                        // values from a previous try are overwritten.
                        userData.put("code", verificationCode);//短信验证码
                        userData.put("name", userName);//姓名
                        userData.put("weixin", userWX);//微信
                        userData.put("phone", phoneNum);//手机号
                        userData.put("channelNo", spKey_NO);//渠道
                        userData.put("loanAmount", loanMoney);//贷款金额
                        // Sends the numeric tags, not the label text shown in the dialog.
                        userData.put("urgentLevel", userLevelTag + "");//非常急（1）、急（2）、一般（3）
                        userData.put("borrowingExperience", userUndergoTag + "");//有（1）、无（0）
                        userData.put("anyOverdue", userRecordTag + "");//有（1）、无（0）
                        userData.put("sesamePoints", zmCred);//芝麻信用分
                        userData.put("cardNo", identityCard);//身份证号
                        userData.put("city", mProvince);//城市

                        OkgoUtil.getFirstData(getActivity(), userData, new JsonCallback<ResultCommon<String>>() {
                            @Override
                            public void onSuccess(Response<ResultCommon<String>> response) {
                                Log.d(TAG, "EditVerifyNull:点击了立即匹配 BBB  " + response.body().getCode());
                                // On 200 the code itself is saved as a string, then the window is
                                // brightened and the dialog closed; other codes toast the message
                                // and leave the dialog open for changes.
                                if (response.body().getCode() == 200) {
                                    //首页安装USER安装数量
                                    SPUtils.putString(getActivity(), Constants.USERInstallCount, String.valueOf(response.body().getCode()));
                                    setScreenBgLight();
                                    // Dismissing here also fires the dismiss listener, which hides
                                    // the soft keyboard.
                                    dialog.dismiss();
                                    ToastUtils.show("信息已提交，系统正在为你匹配最佳贷款平台");
                                } else {
                                    ToastUtils.show(response.body().getMessage());
                                }
                            }
                        });
                    } else {
                        ToastUtils.show("请输入真实芝麻信用分，有助于快速匹配贷款平台");
                    }

                }
            }

        }
    }

    @Override
    public void onDestroy() {
        // The countdown reads this fragment's resources when it ends, so it ends with the fragment.
        if (mc != null) {
            mc.cancel();
        }
        super.onDestroy();
    }

    /**
     * Inner class, so it updates the send button and the flag of the fragment that created it.
     */
    class MyCount extends CountDownTimer {

        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Puts back the button's normal text, white colour and blue background.
            clickMessageTv.setText(R.string.text_message);
            clickMessageTv.setTextColor(getResources().getColor(R.color.white));
            clickMessageTv.setBackgroundResource(R.drawable.background_blue);
            // Lets the next click on the send button request a code again.
            isGetValidateClick = true;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            clickMessageTv.setTextColor(Color.parseColor("#0455b7"));
            clickMessageTv.setBackgroundResource(R.drawable.ed_blue);
            // Integer division drops the remainder: 45300 ms left shows "45秒后获取".
            clickMessageTv.setText(millisUntilFinished / 1000
                    + "秒后获取");
        }
    }

}
