/*
 * Base for the app's screens. onCreate registers each activity with the LoanApplication list,
 * inflates the layout from getLayoutId and then calls initParams, so a subclass only supplies
 * those two methods. It also offers helpers that tint icon drawables at fixed sizes, make the
 * status bar transparent, and show a leave dialog. That dialog dims the window, and its apply
 * button opens LoanWebActivity for a random entry of Constants.mSpecialList. onResume and onPause
 * report to MobclickAgent.
 */
package com.ky.loan.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ky.loan.LoanApplication;
import com.ky.loan.R;
import com.ky.loan.utils.Constants;
import com.ky.loan.utils.dialog.UserDataDialog;
import com.mikepenz.iconics.IconicsDrawable;
import com.mikepenz.iconics.typeface.IIcon;
import com.umeng.analytics.MobclickAgent;

/**
 * Describe:Activity基类
 */
public abstract class BaseActivity extends AppCompatActivity {
    //log
    public static final String TAG = "DOVE";
    /**
     * Set once in onCreate; addActivity and the remove methods go through it, so they must not run
     * before onCreate.
     */
    private LoanApplication application;

    private int mSwitch = 1;
    private TextView batchTv, okTv;
    private RelativeLayout batchRe;
    private EditText gradeEd, schoolNameEd;
    private RelativeLayout studentAddressRe;
    private TextView studentAddressTv;
    private ImageView backImag;
    private ImageView liImag, wenImag;
    private LinearLayout rbFalseLi, rbTrueWen;
    /**
     * Kept as fields so the click listeners built inside showLeaveDialog can reach the dialog
     * after build returns.
     */
    private UserDataDialog.Builder builder;
    private UserDataDialog dialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // It is only assigned while still null, so the cast runs once per instance; the app's
        // Application class must be LoanApplication or the cast throws ClassCastException.
        if (application == null) {
            // 得到Application对象
            application = (LoanApplication) getApplication();
        }
        // setContentView must run before initParams so subclasses can bind views there.
        addActivity();// 调用添加方法
        setContentView(getLayoutId());
        initParams();
    }

    public void fullScreen(Activity activity) {
        // On API 21 and up, content is laid out under a transparent status bar. On API 19–20 the
        // translucent status flag is set instead, and below 19 nothing changes.
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                Window window = activity.getWindow();
                View decorView = window.getDecorView();
                // LAYOUT_STABLE with LAYOUT_FULLSCREEN lets content draw behind the status bar
                // without shifting when the bars change. DRAWS_SYSTEM_BAR_BACKGROUNDS is needed
                // for setStatusBarColor to take effect.
                int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
                decorView.setSystemUiVisibility(option);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
            } else {
                Window window = activity.getWindow();
                WindowManager.LayoutParams attributes = window.getAttributes();
                int flagTranslucentStatus = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
                attributes.flags |= flagTranslucentStatus;
                window.setAttributes(attributes);
            }
        }
    }

    /**
     * 更改 button背景图标，图标大小为20
     *
     * @param iconView
     */
    public void setImageIcon20Blue(@NonNull ImageView iconView, @NonNull IIcon iconnumber) {
        // Each icon helper builds a new IconicsDrawable sized in dp and tinted with a parsed hex
        // color; the three helpers differ only in size and color.
        Drawable drawable = new IconicsDrawable(this).icon(iconnumber)
                .sizeDp(20)
                .color(Color.parseColor("#1375e0"));
        iconView.setImageDrawable(drawable);
    }

    /**
     * 更改 button背景图标，图标大小为16
     *
     * @param imageView
     */
    public void setImageIcon16Gray(@NonNull ImageView imageView, @NonNull IIcon iconnumber) {
        Drawable drawable = new IconicsDrawable(this).icon(iconnumber)
                .sizeDp(16)
                .color(Color.parseColor("#bdbdbd"));
        imageView.setImageDrawable(drawable);
    }

    /**
     * 更改 button背景图标，图标大小为16
     *
     * @param imageView
     */
    public void setImageIcon16White(@NonNull ImageView imageView, @NonNull IIcon iconnumber) {
        Drawable drawable = new IconicsDrawable(this).icon(iconnumber)
                .sizeDp(16)
                .color(Color.parseColor("#ffffff"));
        imageView.setImageDrawable(drawable);
    }

    //获取xml布局改为实例化对象
    protected abstract int getLayoutId();

    protected abstract void initParams();

    /**
     * 把没有操作完成的Activity存到集合中
     */
    public void addActivity() {
        // Registers this screen so removeALLActivity can later close it together with the others.
        application.addActivity(this);// 调用myApplication的添加Activity方法
    }

    /**
     * 把未操作完的Activity从集合中移除
     */
    public void removeActivity() {
        application.removeActivity(this);// 调用myApplication的移除单个Activity方法
    }

    /**
     * 移除全部Activity
     */
    public void removeALLActivity() {
        application.removeAllActivity();
        // 调用myApplication的关闭所有Activity方法
    }

    /**
     * 退出对话框
     */
    public void showLeaveDialog() {
        // This dims this window. Every path that closes the dialog restores it with
        // setScreenBgLight before dismissing, and any new close path must do the same.
        setScreenBgDarken();
        builder = new UserDataDialog.Builder(this);
        // The close and leave views of the dialog_hint layout get their listeners before build;
        // the apply view is wired later.
        dialog = builder.cancelTouchout(false)
                .view(R.layout.dialog_hint)
                .cancelTouchout(false)
                .style(R.style.Dialog)
                .addViewOnclick(R.id.iv_close, new View.OnClickListener() {//关闭
                    @Override
                    public void onClick(View v) {
                        setScreenBgLight();
                        dialog.dismiss();
                    }
                })
                .addViewOnclick(R.id.back_tv, new View.OnClickListener() {//暂时离开
                    @Override
                    public void onClick(View v) {
                        setScreenBgLight();
                        dialog.dismiss();
                        // onBackPressed runs after the dismiss, so a subclass override also runs
                        // when the user chooses to leave; CounterActivity, for example, sets its
                        // result there.
                        onBackPressed();
                    }
                })
                .build();
        dialog.show();
        // The apply view is looked up only after show, when the dialog's content exists, and
        // clickDialog then attaches its listener.
        okTv = dialog.findViewById(R.id.applyfor_tv);
        clickDialog();
    }

    private void clickDialog() {
        okTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null or empty list the tap does nothing, and the dialog stays open.
                if (Constants.mSpecialList != null && Constants.mSpecialList.size() > 0) {
                    // Math.random returns a value in [0,1), so the truncated product lies in
                    // 0..size-1. With 3 entries, 0.9 gives 2.7, which becomes index 2.
                    int index = (int) (Math.random() * Constants.mSpecialList.size());
                    Log.d("DOVE", "onClick马上申请更多ID: " + Constants.mSpecialList.get(index));
                    // The chosen id goes to LoanWebActivity with loanFrom "8", an empty loan_url
                    // and tag 2. Constants.ACTIVITY_MAIN serves as the request code.
                    Intent intent = new Intent(BaseActivity.this, LoanWebActivity.class);
                    Bundle mbundle = new Bundle();
                    mbundle.putString("loanId", Constants.mSpecialList.get(index));
                    mbundle.putString("loanFrom", "8");
                    mbundle.putString("loan_url", "");
                    mbundle.putString("name_title", "推荐贷款");
                    mbundle.putInt("tag",2);
                    intent.putExtras(mbundle);
                    startActivityForResult(intent, Constants.ACTIVITY_MAIN);
                    // The window is lightened before the dialog closes, and then this screen
                    // finishes.
                    setScreenBgLight();
                    dialog.dismiss();
                    finish();
                }
            }
        });
    }


    /**
     * 设置添加屏幕的背景透明度
     */
    private void setScreenBgDarken() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Alpha 0.2 leaves this window mostly transparent while the dialog is up. setAttributes is
        // what applies the changed values to the window.
        lp.alpha = 0.2f;
        lp.dimAmount = 0.2f;
        getWindow().setAttributes(lp);
    }

    /**
     * 设置添加屏幕的背景透明度
     */
    private void setScreenBgLight() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Resets both values that setScreenBgDarken changed.
        lp.alpha = 1f;
        lp.dimAmount = 1f;
        getWindow().setAttributes(lp);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Each resume is paired with the onPause call below, so the analytics session for this
        // screen is closed.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

}
