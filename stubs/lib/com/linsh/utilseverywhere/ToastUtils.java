package com.linsh.utilseverywhere;

import android.content.Context;
import android.widget.Toast;

/**
 * Stand-in for the utilseverywhere ToastUtils (no registry serves that library): only the members
 * this app calls, each showing a plain Android Toast on the application context.
 */
public class ToastUtils {
    private static Context sContext;

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static void show(String text) {
        Toast.makeText(sContext, text, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(String text) {
        Toast.makeText(sContext, text, Toast.LENGTH_LONG).show();
    }
}
