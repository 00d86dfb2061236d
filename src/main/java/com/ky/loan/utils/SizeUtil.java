/*
 * Resolves a string resource through LoanApplication.gContext, so callers need no context.
 */
package com.ky.loan.utils;

import com.ky.loan.LoanApplication;

/**
 * 资源读取
 */
public class SizeUtil {
    public static String getString(int resId) {
        return LoanApplication.gContext.getString(resId);
    }
}
