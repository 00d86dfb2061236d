/*
 * Turns a list of text items into single-line, vertically centred TextViews, which
 * SimpleMarqueeView then adds as its pages.
 */
package com.ky.loan.utils.MarqueeTextUtil;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 跑马灯条目工厂：每条数据一个 TextView
 */
public class SimpleMF<E extends CharSequence> {
    private final Context mContext;
    private final List<TextView> mViews = new ArrayList<>();

    public SimpleMF(Context context) {
        mContext = context;
    }

    public void setData(List<E> data) {
        // The old views are dropped first, so each call replaces the whole set, and an empty list
        // leaves no views.
        mViews.clear();
        for (E item : data) {
            TextView textView = new TextView(mContext);
            textView.setText(item);
            textView.setSingleLine(true);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            mViews.add(textView);
        }
    }

    public List<TextView> getMarqueeViews() {
        // The field itself is returned, not a copy.
        return mViews;
    }
}
