/*
 * Thin wrappers over one private preferences file. Writes use apply, which updates the in-memory
 * values at once and writes to disk in the background, so a read right after a put already sees
 * the new value.
 */
package com.ky.loan.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.ky.loan.LoanApplication;

/**
 * SharedPreferences 工具：所有方法读写同一个文件，不带 Context 的方法使用 LoanApplication.gContext
 */
public class SPUtils {
    private static final String FILE_NAME = "loan_data";

    public static SharedPreferences getInstance(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key) {
        // A missing key reads as an empty string.
        return getString(context, key, "");
    }

    public static String getString(Context context, String key, String defValue) {
        return getInstance(context).getString(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        getInstance(context).edit().putString(key, value).apply();
    }

    public static void putString(String key, String value) {
        // The context-free methods need LoanApplication.gContext to be non-null before their first
        // call.
        putString(LoanApplication.gContext, key, value);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return getInstance(LoanApplication.gContext).getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        getInstance(LoanApplication.gContext).edit().putBoolean(key, value).apply();
    }

    public static int getInt(String key) {
        // A missing key reads as 0, so a stored 0 cannot be told apart from no value.
        return getInstance(LoanApplication.gContext).getInt(key, 0);
    }

    public static void putInt(String key, int value) {
        getInstance(LoanApplication.gContext).edit().putInt(key, value).apply();
    }
}
