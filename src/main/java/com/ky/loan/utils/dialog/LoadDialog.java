/*
 * A loading dialog that shows a message only when one is given. The id and theme-only constructors
 * both pass into the String constructor; the theme-only one passes null, so the text view keeps
 * the visibility set in its layout.
 */
package com.ky.loan.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ky.loan.R;

/**
 * 加载中弹框：转圈，可带一行提示文字
 */
public class LoadDialog extends Dialog {

    public LoadDialog(Context context, int theme) {
        this(context, null, theme);
    }

    public LoadDialog(Context context, int strId, int theme) {
        this(context, context.getString(strId), theme);
    }

    public LoadDialog(Context context, String message, int theme) {
        super(context, theme);
        setContentView(R.layout.dialog_load);
        if (message != null) {
            TextView messageTv = findViewById(R.id.load_msg_tv);
            messageTv.setText(message);
            messageTv.setVisibility(View.VISIBLE);
        }
    }
}
