/*
 * Hosts the app's three bottom tabs, each backed by a fragment that is created on first use and
 * afterwards only hidden or shown inside loan_frame. initParams binds views, asks for storage
 * write permission, reads the starting tab from the "index" extra and builds the bar. When online,
 * it also runs first-launch work, a version check and a special-product fetch. The index field
 * decides which tab onStart shows: onActivityResult may set it from a returned bundle, onStop
 * resets it to 0, and the handler and onResume can also switch tabs. Back must be pressed twice
 * within two seconds to leave.
 */
package com.ky.loan.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.ky.loan.R;
import com.ky.loan.entity.ResultCommon;
import com.ky.loan.entity.SpecialInfo;
import com.ky.loan.fragment.bottomFragment.HomeFragment;
import com.ky.loan.fragment.bottomFragment.MatchingFragment;
import com.ky.loan.fragment.bottomFragment.MyDataFragment;
import com.ky.loan.utils.Constants;
import com.ky.loan.utils.IconFont;
import com.ky.loan.utils.OkGo.JsonCallback;
import com.ky.loan.utils.OkGo.NetworkUtils;
import com.ky.loan.utils.OkGo.OkgoUtil;
import com.ky.loan.utils.SPUtils;
import com.ky.loan.utils.StatusBarUtils;
import com.linsh.utilseverywhere.ToastUtils;
import com.lzy.okgo.model.Response;
import com.mikepenz.iconics.IconicsDrawable;

import java.util.List;

public class MainActivity extends BaseActivity {

    @BindView(R.id.loan_frame)
    FrameLayout loanFrame;
    @BindView(R.id.bottom_navigation_bar)
    BottomNavigationBar bottomNavigationBar;
    //退出
    private long exitTime = 0;
    /**
     * Tab to show at the next onStart: 0 home, 1 matching, 2 mine, following the order in which
     * init adds the items to the bar.
     */
    private int index = 0;
    private HomeFragment homeFragment;
    private MatchingFragment matchingFragment;
    private MyDataFragment mydataFragment;
    /**
     * Lets other code switch to the matching tab by sending message what 100; the fragment is
     * swapped and the bar's highlight is moved so the two stay in step. Other codes are ignored.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg == null) return;

            switch (msg.what) {
                case 100:
                    setFragmentSelected(1);
                    bottomNavigationBar.selectTab(1);
                    break;
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initParams() {
        StatusBarUtils.getStatusBarHeight(this);
        ButterKnife.bind(this);
        StatusBarUtils.setStatusBar(this, false, false);
        StatusBarUtils.setStatusTextColor(true, this);
        // Runtime permission checks only apply from Android 6.0 (M) up; below that the manifest
        // grant is enough. Request code 1 is matched again in onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 检查该权限是否已经获取
            int i = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            // 权限是否已经 授权 GRANTED---授权  DINIED---拒绝
            if (i != PackageManager.PERMISSION_GRANTED) {
                // 如果没有授予该权限，就去提示用户请求
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            }
        }
        // The bar is built before firstInstall, and onStart later selects the tab that the
        // "index" extra names (0 without it).
        index = getIntent().getIntExtra("index", 0);
        init();
        firstInstall();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1:
                // A denial only shows a toast; an empty grantResults array falls through with no
                // message.
                if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    ToastUtils.show("暂无读写SD卡权限");
                    return;
                }
                break;
            default:
                break;
        }
    }

    /**
     * 首次安装处理
     */
    private void firstInstall() {
        // Offline, the first-launch flag stays unset, so the welcome screen and install posts wait
        // for a later online start; the version check and special-list fetch are skipped too.
        if (!NetworkUtils.isAvailable(this)) {
            ToastUtils.show("当前网络不可用");
        } else {
            boolean mBoolean = SPUtils.getBoolean(Constants.SHAREPRE_FIRSTINTALL, false);
            // The flag is written before the welcome screen opens and the two install posts are
            // sent, so later online starts skip this block.
            if (!mBoolean) {
                SPUtils.putBoolean(Constants.SHAREPRE_FIRSTINTALL, true);
                Intent mIntent = new Intent(MainActivity.this, WelcomeActivity.class);
                startActivity(mIntent);
                OkgoUtil.OkGOPostInstall(this);
                OkgoUtil.OkGOPostKeyNo(this);

            }
            OkgoUtil.OkGoAppVersion(this);
            //更新特殊产品列表
            SpecialList();
        }
    }

    /**
     * Runs on every return to the foreground, so the tab in index is reapplied each time; since
     * onStop sets index to 0, a plain return lands on the home tab.
     */
    @Override
    protected void onStart() {
        super.onStart();
        setDefaultFragment();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Switches on resultCode, not requestCode: any child that finishes with
        // Constants.ACTIVITY_MAIN and a bundle carrying "index" (MyAccountActivity sends 2) sets
        // the tab that setDefaultFragment applies.
        switch (resultCode) {
            case Constants.ACTIVITY_MAIN:
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    index = bundle.getInt("index");
                }
                break;
            default:
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onStop() {
        // Clears the chosen tab so a later onStart falls back to home unless something sets index
        // again first.
        index = 0;
        super.onStop();
    }

    private void setDefaultFragment() {
        Log.d("DOVE", "onActivityResult回调 : " + index);
        setFragmentSelected(index);
        bottomNavigationBar.selectTab(index);
    }

    /**
     * Item order fixes tab positions 0, 1 and 2, and initialise is called last so the items and
     * styling are applied. Only onTabSelected reacts, so tapping the current tab again does
     * nothing.
     */
    private void init() {
        bottomNavigationBar.addItem(new BottomNavigationItem(new IconicsDrawable(this).sizeDp(50).icon(IconFont.Icon.icon_home2), "首页"))
                .addItem(new BottomNavigationItem(new IconicsDrawable(this).sizeDp(10).icon(IconFont.Icon.icon_matching2), "贷款匹配"))
                .addItem(new BottomNavigationItem(new IconicsDrawable(this).sizeDp(10).icon(IconFont.Icon.icon_my), "我的"))
                .setInActiveColor(R.color.bg_gray)
                .setActiveColor(R.color.colorAccent)
                .setMode(BottomNavigationBar.MODE_FIXED)
                .setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_STATIC)
                .initialise();
        bottomNavigationBar.setTabSelectedListener(new BottomNavigationBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position) {
                setFragmentSelected(position);
            }

            @Override
            public void onTabUnselected(int position) {
            }

            @Override
            public void onTabReselected(int position) {
            }
        });
    }

    /**
     * Hides every fragment already created, then adds the one for position on its first visit or
     * shows it afterwards, all in one committed transaction. Fragments are never removed, so each
     * keeps its state between tab switches. A position outside 0-2 leaves every tab hidden.
     */
    private void setFragmentSelected(int position) {
        //直接调用实例化
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        //隐藏所有fragment
        hideFragments(transaction);
        switch (position) {
            case 0:
                if (homeFragment == null) {
                    homeFragment = HomeFragment.newInstance("", "");
                    transaction.add(R.id.loan_frame, homeFragment);
                } else {
                    transaction.show(homeFragment);
                }
                break;
            case 1:
                if (matchingFragment == null) {
                    matchingFragment = MatchingFragment.newInstance("", "");
                    transaction.add(R.id.loan_frame, matchingFragment);
                } else {
                    transaction.show(matchingFragment);
                }
                break;
            case 2:
                if (mydataFragment == null) {
                    mydataFragment = MyDataFragment.newInstance("", "");
                    transaction.add(R.id.loan_frame, mydataFragment);
                } else {
                    transaction.show(mydataFragment);
                }
                break;
            default:
                break;
        }
        transaction.commit();
    }

    //隐藏所有Fragment
    private void hideFragments(FragmentTransaction transaction) {
        if (homeFragment != null) {
            transaction.hide(homeFragment);
        }
        if (matchingFragment != null) {
            transaction.hide(matchingFragment);
        }
        if (mydataFragment != null) {
            transaction.hide(mydataFragment);
        }
    }

    /**
     * When the shared static flag is set, this instance is replaced with a fresh one opened on tab
     * 2; clearing the flag afterwards stops the new instance's onResume from repeating the
     * restart.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (Constants.isMainActivity) {
            finish();
            startActivity(new Intent(MainActivity.this, MainActivity.class).putExtra("index", 2));
            Constants.isMainActivity = false;
        }
    }

    /**
     * Launches without an "index" extra, so the new instance opens on the home tab.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }

    /**
     * 监听返回按钮
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed here and routed to exit, so the default finish never runs from
        // this key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return true;
        }
        // 其他按键交给系统处理
        return super.onKeyDown(keyCode, event);
    }

    private void exit() {
        // Example: exitTime starts at 0, so the first press always toasts and stores the time, say
        // 10000 ms. A second press at 11500 ms gives 1500, not above 2000, and calls
        // removeALLActivity, while one at 12500 ms gives 2500 and just toasts again.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            exitTime = System.currentTimeMillis();
            ToastUtils.show("再点击一次退出程序");
        } else {
            removeALLActivity();
        }
    }

    /**
     * 请求特殊产品列表
     */
    private void SpecialList() {
        // The 8 is passed through to the request unchanged. On a 200 code with a non-empty result,
        // each item's loan id is appended to the shared static Constants.mSpecialList; errors only
        // get the callback's default handling.
        OkgoUtil.OkGOPostSpecialList(this, 8, new JsonCallback<ResultCommon<List<SpecialInfo>>>() {
            @Override
            public void onSuccess(Response<ResultCommon<List<SpecialInfo>>> response) {
                if (response.body().getCode() == 200) {
                    List<SpecialInfo> mSpecialResult = response.body().getResult();
                    if (mSpecialResult != null && mSpecialResult.size() > 0) {
                        for (int i = 0; i < mSpecialResult.size(); i++) {
                            Constants.mSpecialList.add(mSpecialResult.get(i).getLoanId());
                        }
                    }
                }
            }

            @Override
            public void onError(Response<ResultCommon<List<SpecialInfo>>> response) {
                super.onError(response);
            }
        });
    }
}
