/*
 * Extends EditText with a clear icon on the right, shown only while the field has focus and holds
 * text; tapping the icon empties the field. Visibility is recomputed after every text change and
 * on every focus change. The focus change is also passed on to an optional OnFocusChange callback.
 */
package com.ky.loan.utils;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * 带删除按钮的输入框：获得焦点且有内容时右侧显示删除图标，点击图标清空内容
 */
public class EditTextWithDel extends EditText {
    private Drawable mDelDrawable;
    private OnFocusChange mOnFocusChange;

    public interface OnFocusChange {
        void change(boolean isChange);
    }

    public EditTextWithDel(Context context) {
        super(context);
        init();
    }

    public EditTextWithDel(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        mDelDrawable = getResources().getDrawable(android.R.drawable.ic_menu_close_clear_cancel);
        int size = (int) getTextSize();
        // The icon is a square as wide as the text size in pixels. setCompoundDrawables draws with
        // the drawable's own bounds, so these bounds are required.
        mDelDrawable.setBounds(0, 0, size, size);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                setDelVisible(hasFocus() && s.length() > 0);
            }
        });
    }

    public void setOnFocusChange(OnFocusChange onFocusChange) {
        mOnFocusChange = onFocusChange;
    }

    private void setDelVisible(boolean visible) {
        Drawable[] drawables = getCompoundDrawables();
        // Only the right slot changes; the left, top and bottom drawables are passed back as they
        // were.
        setCompoundDrawables(drawables[0], drawables[1], visible ? mDelDrawable : null, drawables[3]);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        setDelVisible(focused && length() > 0);
        if (mOnFocusChange != null) {
            mOnFocusChange.change(focused);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A tap counts as hitting the icon when the icon is showing and the finger lifts in the
        // icon-wide strip just inside the right padding. For example, with width 600, padding 20
        // and icon width 40, any x above 540 counts.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() > getWidth() - getPaddingRight() - mDelDrawable.getBounds().width()) {
            // Clearing the text fires afterTextChanged with empty text, which hides the icon
            // again.
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}
