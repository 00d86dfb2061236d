/*
 * Builds the "my" tab, whose header changes with the stored login state and whose rows open other
 * screens. onCreateView binds the view fields through ButterKnife and then calls init, which sets
 * the title and passes each row icon and arrow to base-class helpers. onResume calls
 * initLoginState, which reads the login flag, phone and member state from preferences and switches
 * the header between a login prompt and the user's details. The isLogin flag set there is read
 * later by onViewClicked, which sends taps to login, account, help, calculator, settings or the
 * invitation-code dialog. The user-data dialog dims the activity window while it is open and
 * restores it when its close button is tapped.
 */
package com.ky.loan.fragment.bottomFragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ky.loan.R;
import com.ky.loan.activity.CounterActivity;
import com.ky.loan.activity.HelpActivity;
import com.ky.loan.activity.LoginActivity;
import com.ky.loan.activity.MyAccountActivity;
import com.ky.loan.activity.SetActivity;
import com.ky.loan.fragment.BaseFragment;
import com.ky.loan.utils.Constants;
import com.ky.loan.utils.IconFont;
import com.ky.loan.utils.SPUtils;
import com.ky.loan.utils.dialog.InvitationCodeDialog;
import com.ky.loan.utils.dialog.UserDataDialog;

/**
 * 我的界面
 */
public class MyDataFragment extends BaseFragment {

    /**
     * Bundle keys that newInstance writes and onCreate reads back, so both sides must use the same
     * constants.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.head_portrait_iv)
    ImageView headPortraitIv;
    @BindView(R.id.my_num_tv)
    TextView myNumTv;
    @BindView(R.id.member_class_tv)
    TextView memberClassTv;
    @BindView(R.id.my_line)
    LinearLayout myLine;
    @BindView(R.id.promptly_login_tv)
    TextView promptlyLoginTv;
    @BindView(R.id.title_null)
    LinearLayout titleNull;
    @BindView(R.id.invitation_code_imag)
    ImageView invitationCodeImag;
    @BindView(R.id.invitation_code_right)
    ImageView invitationCodeRight;
    @BindView(R.id.set_invitationCode_relative)
    RelativeLayout setInvitationCodeRelative;
    @BindView(R.id.account_right)
    ImageView accountRight;
    @BindView(R.id.matter_right)
    ImageView matterRight;
    @BindView(R.id.counter_right)
    ImageView counterRight;
    @BindView(R.id.title_name_tv)
    TextView titleNameTv;
    @BindView(R.id.account_imag)
    ImageView accountImag;
    @BindView(R.id.account_relative)
    RelativeLayout accountRelative;
    @BindView(R.id.matter_imag)
    ImageView matterImag;
    @BindView(R.id.matter_relative)
    RelativeLayout matterRelative;
    @BindView(R.id.counter_imag)
    ImageView counterImag;
    @BindView(R.id.counter_relative)
    RelativeLayout counterRelative;
    @BindView(R.id.set_imag)
    ImageView setImag;
    @BindView(R.id.set_right)
    ImageView setRight;
    @BindView(R.id.set_relative)
    RelativeLayout setRelative;
    @BindView(R.id.user_login_num_line)
    LinearLayout userLoginNumLine;
    /**
     * Copies of the two arguments; they stay null when the fragment is created without arguments.
     */
    private String mParam1;
    private String mParam2;
    /**
     * Built by buildUserDataDialog; the close-button listener reads the dialog field to dismiss
     * it.
     */
    private UserDataDialog dialog;
    private UserDataDialog.Builder builder;

    /**
     * Login flag cached on each resume; it is false until the first onResume, and onViewClicked
     * reads it to decide whether a header tap opens login.
     */
    private boolean isLogin;
    /**
     * Handle returned by ButterKnife.bind; onDestroyView releases it, and a second release would
     * throw.
     */
    Unbinder unbinder;

    /**
     * The framework recreates fragments through this no-argument constructor, so data must travel
     * in the arguments Bundle set by newInstance, which survives recreation.
     */
    public MyDataFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment MyDataFragment.
     */
    public static MyDataFragment newInstance(String param1, String param2) {
        // Packs both strings into arguments rather than fields so they are restored when the
        // fragment is recreated.
        MyDataFragment fragment = new MyDataFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment was built with the constructor directly.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_help, container, false);
        // Binding must come before init, because init writes to the bound view fields, which are
        // null until ButterKnife assigns them.
        unbinder=ButterKnife.bind(this,view);
        init();
        return view;
    }

    //初始化
    private void init() {
        // Runs on each view creation, so icons are set again after the view is destroyed and
        // rebuilt.
        titleNameTv.setText("我的");
        setImageIcon20Blue(accountImag, IconFont.Icon.icon_my_account);
        setImageIcon20Blue(matterImag, IconFont.Icon.icon_query);
        setImageIcon20Blue(counterImag, IconFont.Icon.icon_calculator);
        setImageIcon20Blue(setImag, IconFont.Icon.icon_set);
        setImageIcon20Blue(invitationCodeImag, IconFont.Icon.icon_invitation_code2);

        setImageIcon16Gray(accountRight, IconFont.Icon.icon_right);
        setImageIcon16Gray(matterRight, IconFont.Icon.icon_right);
        setImageIcon16Gray(counterRight, IconFont.Icon.icon_right);
        setImageIcon16Gray(setRight, IconFont.Icon.icon_right);
        setImageIcon16Gray(invitationCodeRight, IconFont.Icon.icon_right);


    }

    @Override
    public void onResume() {
        super.onResume();
        // The refresh runs on every resume rather than once, so that coming back from another
        // screen such as LoginActivity shows the currently stored state.
        initLoginState();
    }

    private void initLoginState() {
        // A missing key reads as false, so a fresh install shows the logged-out branch.
        isLogin = SPUtils.getBoolean(Constants.SPF_IS_LOGIN, false);
        if (isLogin) {
            promptlyLoginTv.setVisibility(View.GONE);
            userLoginNumLine.setVisibility(View.VISIBLE);
            String mSqPhone = SPUtils.getString(getActivity(), Constants.LOGIN_PHONE);
            // State 0 shows ordinary member and 1 shows VIP; any other value leaves memberClassTv
            // with whatever text it already had.
            int mSqMenberState = SPUtils.getInt(Constants.LOGIN_MenberState);
            myNumTv.setText(mSqPhone);
            if(mSqMenberState==0){
                memberClassTv.setText("普通会员");
            }else if(mSqMenberState==1){
                memberClassTv.setText("VIP会员");
            }
        } else {
            // The logged-out branch clears the phone and member text so values from an earlier
            // session are not left on screen.
            userLoginNumLine.setVisibility(View.GONE);
            promptlyLoginTv.setVisibility(View.VISIBLE);
            promptlyLoginTv.setText("立即登录");
            myNumTv.setText("");
            memberClassTv.setText("");
        }
    }

    /**
     * The binding class attaches one debouncing listener per id here, each calling this method;
     * the switch picks the branch by the clicked view's id.
     */
    @OnClick({R.id.my_line, R.id.account_relative, R.id.set_invitationCode_relative, R.id.matter_relative, R.id.counter_relative, R.id.set_relative})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.my_line:
                // When already logged in, a header tap does nothing.
                if(!isLogin){
                    LoginActivity.start(getActivity());
                }
                break;
            case R.id.account_relative:
                //我的账户
                // Every screen here is started with the same request code 10001, so a returned
                // result cannot tell which screen it came from.
                startActivityForResult(new Intent(getActivity(), MyAccountActivity.class), Constants.ACTIVITY_MAIN);
                break;
            case R.id.set_invitationCode_relative:
                //邀请码
                InvitationCodeDialog.show(getActivity());
                break;
            case R.id.matter_relative:
                //帮助
                startActivityForResult(new Intent(getActivity(), HelpActivity.class), Constants.ACTIVITY_MAIN);

                break;
            case R.id.counter_relative:
                //利息计算器
                startActivityForResult(new Intent(getActivity(), CounterActivity.class), Constants.ACTIVITY_MAIN);

                break;
            case R.id.set_relative:
                //设置
                startActivityForResult(new Intent(getActivity(), SetActivity.class), Constants.ACTIVITY_MAIN);

                break;
            default:
                break;
        }
    }


    /**
     * Darkens the window before building, then sets the close button to restore brightness and
     * dismiss; setCancelable(false) stops the back key from closing it, so the window is only
     * brightened again through that close button.
     */
    private void buildUserDataDialog() {
        setScreenBgDarken();
        builder = new UserDataDialog.Builder(getActivity());
        dialog = builder.cancelTouchout(false)
                .view(R.layout.user_data_dialog)
                .cancelTouchout(false)
                .style(R.style.Dialog)
                .addViewOnclick(R.id.close_imag, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setScreenBgLight();
                        // The dialog field is read when the click happens, after build() has
                        // assigned it.
                        dialog.dismiss();
                    }
                })
                .build();
        dialog.setCancelable(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields; from here until the next onCreateView, init and
        // initLoginState would hit null views.
        unbinder.unbind();
    }

    /**
     * 设置添加屏幕的背景透明度
     */
    private void setScreenBgDarken() {
        // Needs an attached activity, because getActivity() is dereferenced directly; alpha 0.2
        // makes the whole window 20% opaque.
        WindowManager.LayoutParams lp = getActivity().getWindow()
                .getAttributes();
        lp.alpha = 0.2f;
        lp.dimAmount = 0.2f;
        getActivity().getWindow().setAttributes(lp);
    }

    //弹出框关闭背景恢复亮度
    private void setScreenBgLight() {
        WindowManager.LayoutParams lp = getActivity().getWindow()
                .getAttributes();
        // Alpha 1 returns the window to fully opaque, undoing setScreenBgDarken.
        lp.alpha = 1f;
        lp.dimAmount = 1f;
        getActivity().getWindow().setAttributes(lp);
    }
}
