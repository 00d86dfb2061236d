/*
 * Static helpers that read the app's version name and code and its manifest meta-data through the
 * application-wide context, and that produce a device id persisted in shared preferences.
 */
package com.ky.loan.utils;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.ky.loan.LoanApplication;

import java.util.UUID;

public class AppUtils {

    /**
     * 获取版本名
     *
     * @return 返回版本名
     */
    public static String getVersionName() {
        // Stays null if the package lookup fails.
        String versionName = null;
        try {
            PackageManager manager = LoanApplication.gContext.getPackageManager();
            PackageInfo info = manager.getPackageInfo(LoanApplication.gContext.getPackageName(), 0);
            versionName = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * 得到meta数据
     *
     * @param metaKey 键值
     * @return 返回值
     */
    public static String getMetaValue(String metaKey) {
        String metaValue = null;
        // A missing context or key returns null before any package lookup.
        if (LoanApplication.gContext == null || metaKey == null) {
            return null;
        }
        try {
            ApplicationInfo appInfo = LoanApplication.gContext.getPackageManager()
                    .getApplicationInfo(LoanApplication.gContext.getPackageName(),
                            PackageManager.GET_META_DATA);
            if (null != appInfo) {
                if (appInfo.metaData != null) {
                    metaValue = appInfo.metaData.getString(metaKey);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return metaValue;
    }

    /**
     * 获取设备唯一标识ID
     *
     * @return 返回设备ID
     */
    public static String getDeviceID() {
        // The first call derives an id from Build.SERIAL, or uses a random UUID when the serial is
        // empty or four characters or fewer, and stores it. Later calls return that stored value
        // unchanged.
        String deviceID = SPUtils.getString(LoanApplication.gContext, SHARE_DEVICE_ID, "");
        if (TextUtils.isEmpty(deviceID)) {
            deviceID = Build.SERIAL;
            if (TextUtils.isEmpty(deviceID) || deviceID.length() <= 4) {
                deviceID = UUID.randomUUID().toString();
            }
            SPUtils.putString(LoanApplication.gContext, SHARE_DEVICE_ID, deviceID);
        }
        return deviceID;
    }


    /**
     * 得到版本号
     *
     * @return 版本号
     */
    public static int getAPPVersionCode() {
        // Stays 0 when any exception occurs during the lookup.
        int versionCode = 0;
        try {
            PackageManager manager = LoanApplication.gContext.getPackageManager();
            PackageInfo info = manager.getPackageInfo(LoanApplication.gContext.getPackageName(), 0);
            versionCode = info.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionCode;
    }


    /**
     * Shared-preference key under which getDeviceID keeps the id.
     */
    public static final String SHARE_DEVICE_ID = "share_device_id";

}
