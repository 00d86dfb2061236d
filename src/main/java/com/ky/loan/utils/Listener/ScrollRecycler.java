/*
 * Adds no behaviour to RecyclerView; its only constructor is the one that layout inflation uses.
 */
package com.ky.loan.utils.Listener;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * OnScrollCallback 回调中的列表
 */
public class ScrollRecycler extends RecyclerView {
    public ScrollRecycler(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
