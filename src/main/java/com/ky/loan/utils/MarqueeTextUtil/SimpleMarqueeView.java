/*
 * A ViewFlipper that shows one text page at a time, switching every 3000 ms with a fade.
 */
package com.ky.loan.utils.MarqueeTextUtil;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;
import android.widget.ViewFlipper;

/**
 * 竖向轮播的文字公告
 */
public class SimpleMarqueeView extends ViewFlipper {

    public SimpleMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
        setInAnimation(context, android.R.anim.fade_in);
        setOutAnimation(context, android.R.anim.fade_out);
    }

    public void setMarqueeFactory(SimpleMF<?> factory) {
        // Removing the old pages first detaches views added by an earlier call, so the same
        // factory can be applied again.
        removeAllViews();
        for (TextView view : factory.getMarqueeViews()) {
            addView(view);
        }
    }
}
