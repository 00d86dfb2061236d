/*
 * Static helpers that show or hide the soft keyboard for an Activity.
 */
package com.ky.loan.utils;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

/**
 * 软键盘弹出和隐藏共用
 */

public class KeyboardUtile {
  public static void showSoftInput(Activity activity) {
    InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
    // Targets whichever view currently has focus in the activity.
    imm.showSoftInput(activity.getCurrentFocus(), InputMethodManager.SHOW_IMPLICIT);
  }

  public static void hideSoftInput(Activity activity) {
    InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
    // Uses the decor view's window token, so hiding does not depend on which view has focus.
    imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
  }

}
