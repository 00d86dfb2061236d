package com.ky.loan;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.linsh.utilseverywhere.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe:全局Application，保存上下文并管理打开的Activity
 */
public class LoanApplication extends Application {
    public static Context gContext;
    private List<Activity> activityList = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        gContext = getApplicationContext();
        ToastUtils.init(this);
    }

    public void addActivity(Activity activity) {
        if (!activityList.contains(activity)) {
            activityList.add(activity);
        }
    }

    public void removeActivity(Activity activity) {
        activityList.remove(activity);
    }

    /**
     * 关闭全部Activity
     */
    public void removeAllActivity() {
        for (Activity activity : activityList) {
            activity.finish();
        }
        activityList.clear();
    }
}
