/*
 * Adds nothing to TextView; only the constructor used by layout inflation is defined.
 */
package com.ky.loan.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 资料页顶部的提示文字
 */
public class MyTextView extends TextView {
    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
