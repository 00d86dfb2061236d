/*
 * Settings screen with rows for feedback, about us, version check and logout, and a label showing
 * the app's version name. onViewClicked routes each row. Feedback and about us open their screens
 * for a result, and the update row may ask for storage permissions and then calls
 * OkgoUtil.OkGoAppVersion. The back view, the system back key and logout all leave through
 * onBackPressed, which returns Constants.ACTIVITY_MAIN with an index of 2 to whichever screen
 * started this one for a result.
 */
package com.ky.loan.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ky.loan.R;
import com.ky.loan.utils.AppUtils;
import com.ky.loan.utils.Constants;
import com.ky.loan.utils.IconFont;
import com.ky.loan.utils.OkGo.OkgoUtil;
import com.ky.loan.utils.SPUtils;

public class SetActivity extends BaseActivity {

    @BindView(R.id.id_iv_back)
    RelativeLayout idIvBack;
    @BindView(R.id.id_tv_title)
    TextView idTvTitle;
    @BindView(R.id.idea_relative)
    RelativeLayout ideaRelative;
    @BindView(R.id.aboutus_relative)
    RelativeLayout aboutusRelative;
    @BindView(R.id.update_relative)
    RelativeLayout updateRelative;
    @BindView(R.id.idea_imag)
    ImageView ideaImag;
    @BindView(R.id.idea_right)
    ImageView ideaRight;
    @BindView(R.id.aboutus_imag)
    ImageView aboutusImag;
    @BindView(R.id.aboutus_right)
    ImageView aboutusRight;
    @BindView(R.id.update_imag)
    ImageView updateImag;
    @BindView(R.id.update_right_tv)
    TextView updateRightTv;
    @BindView(R.id.id_tv_quit)
    TextView idTvQuit;

    //动态申请权限的核心步骤是检查并申请权限，分别用到了ActivityCompat.checkSelfPermission() and ActivityCompat.requestPermissions()
    //这两个方法
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};//需要申请的权限数组
    private static int REQUEST_PERMISSION_CODE = 1;//申请权限的请求码

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set;
    }

    @Override
    protected void initParams() {
        ButterKnife.bind(this);
        init();
    }

    private void init(){
        idTvTitle.setText("设置");
        setImageIcon20Blue(ideaImag, IconFont.Icon.icon_my_account);
        setImageIcon20Blue(aboutusImag, IconFont.Icon.icon_about_us);
        setImageIcon20Blue(updateImag, IconFont.Icon.icon_update);

        setImageIcon16Gray(ideaRight, IconFont.Icon.icon_right);
        setImageIcon16Gray(aboutusRight, IconFont.Icon.icon_right);
        // The concatenation turns the version name into text, and a null name would show as
        // "null".
        updateRightTv.setText(""+AppUtils.getVersionName());
    }

    //权限管理
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results are only logged, one line per permission; nothing here repeats the version
        // check.
        if(requestCode == REQUEST_PERMISSION_CODE){
            for (int i = 0; i < permissions.length; i++) {
                Log.i("MainActivity", "申请的权限为：" + permissions[i] + ",申请结果：" + grantResults[i]);
            }
        }
    }



    @OnClick({R.id.id_iv_back, R.id.idea_relative, R.id.aboutus_relative, R.id.update_relative, R.id.id_tv_quit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.id_iv_back:
                onBackPressed();
                break;
            case R.id.idea_relative:
                //意见反馈
                // Feedback and about-us both use request code 10001, the same value this screen
                // returns as its result code.
                startActivityForResult(new Intent(SetActivity.this, PostQuestionActivity.class), Constants.ACTIVITY_MAIN);
                break;
            case R.id.aboutus_relative:
                //关于我们
                startActivityForResult(new Intent(SetActivity.this, AboutUsActivity.class), Constants.ACTIVITY_MAIN);
                break;
            case R.id.update_relative:
                // Only on SDK levels above LOLLIPOP, so 22 and up, is the write permission checked
                // and the request made if it is missing.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                    if (ActivityCompat.checkSelfPermission(SetActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(SetActivity.this, PERMISSIONS_STORAGE, REQUEST_PERMISSION_CODE);
                    }
                }
                //版本更新
                OkgoUtil.OkGoAppVersion( SetActivity.this);
                break;
            case R.id.id_tv_quit:
                logout();
                break;
        }
    }

    /**
     * Logout resets the stored login values, then leaves through onBackPressed so the caller still
     * gets the result below. login_MenberState is set to 2.
     */
    private void logout() {
        // User id, token and phone are overwritten with empty strings rather than removed, and
        // both flags are set to false.
        SPUtils.putBoolean(Constants.SPF_IS_LOGIN, false);
        SPUtils.putString(Constants.LOGIN_USERID, "");
        SPUtils.putString(Constants.LOGIN_TOKEN, "");
        SPUtils.putString(Constants.LOGIN_PHONE, "");
        SPUtils.putBoolean(Constants.LOGIN_WriteCode, false);
        SPUtils.putInt(Constants.LOGIN_MenberState, 2);
        onBackPressed();
    }


    @Override
    public void onBackPressed() {
        // The intent names MainActivity, but setResult only hands it to the calling screen, which
        // reads index 2 from the extras.
        Intent intent = new Intent(this, MainActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("index", 2);
        intent.putExtras(bundle);
        // The result has to be set before super.onBackPressed finishes the activity, or the caller
        // would not receive it.
        setResult(Constants.ACTIVITY_MAIN, intent);
        super.onBackPressed();
    }

}
