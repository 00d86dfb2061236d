package com.ky.loan.utils.Listener;

/**
 * recycleview到底
 */

public interface OnScrollCallback {
    //一定要重写这个方法
    void onLoadMore(ScrollRecycler recycler, int newState);
}
