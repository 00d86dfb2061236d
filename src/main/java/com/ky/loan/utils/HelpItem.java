/*
 * A collapsible help row: a title with a right or down arrow, and an info text shown only while
 * expanded.
 */
package com.ky.loan.utils;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ky.loan.R;

public class HelpItem extends LinearLayout {

    private ImageView mIvArrowRight;
    private ImageView mIvArrowDown;

    private TextView mTvHelpTitle;
    private TextView mTvHelpInfo;

    public HelpItem(Context context) {
        super(context);
    }

    public HelpItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

    }

    public HelpItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    private RelativeLayout mRlHelpTitleLayout;

    /**
     * The child views come from the inflated XML, so setTitleAndInfo and setArrowShow must not run
     * before inflation finishes.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mRlHelpTitleLayout = findViewById(R.id.id_rl_help_title);
        mTvHelpTitle = findViewById(R.id.id_tv_title);
        mTvHelpInfo = findViewById(R.id.id_tv_info);
        mIvArrowRight = findViewById(R.id.id_iv_arrow_right);
        mIvArrowDown = findViewById(R.id.id_iv_arrow_down);
    }

    /**
     * @param title 标题文字
     * @param info  内容文字
     */
    public void setTitleAndInfo(String title, String info) {
        mTvHelpTitle.setText(title);
        mTvHelpInfo.setText(info);
    }

    /**
     * 控制标题箭头和内容的显示
     */
    public void setArrowShow() {
        // The right arrow's visibility is the state: visible means collapsed, so the arrow flips
        // to down and the info shows; otherwise the row collapses again.
        if (mIvArrowRight.getVisibility() == VISIBLE) {
            mIvArrowRight.setVisibility(GONE);
            mIvArrowDown.setVisibility(VISIBLE);
            mTvHelpInfo.setVisibility(VISIBLE);
        } else {
            mIvArrowRight.setVisibility(VISIBLE);
            mIvArrowDown.setVisibility(GONE);
            mTvHelpInfo.setVisibility(GONE);
        }
    }

}
