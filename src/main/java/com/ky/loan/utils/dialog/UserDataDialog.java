/*
 * A Dialog whose content, theme, outside-touch behaviour and click handlers come from its Builder;
 * build passes the collected values to the private constructor.
 */
package com.ky.loan.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

/**
 * 自定义布局的弹框，由 Builder 设置布局、样式和点击事件
 */
public class UserDataDialog extends Dialog {

    private UserDataDialog(Builder builder) {
        super(builder.context, builder.resStyle);
        setContentView(builder.view);
        setCanceledOnTouchOutside(builder.cancelTouchout);
    }

    public static final class Builder {
        private final Context context;
        private View view;
        /**
         * This value is passed to Dialog unchanged when style is never called.
         */
        private int resStyle = -1;
        private boolean cancelTouchout;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder view(int resView) {
            // The layout is inflated with no parent, so the root's layout_ attributes are not
            // applied.
            view = LayoutInflater.from(context).inflate(resView, null);
            return this;
        }

        public Builder style(int resStyle) {
            this.resStyle = resStyle;
            return this;
        }

        public Builder cancelTouchout(boolean val) {
            cancelTouchout = val;
            return this;
        }

        public Builder addViewOnclick(int viewRes, View.OnClickListener listener) {
            // The id is looked up in the inflated view, so view must be called before this method.
            view.findViewById(viewRes).setOnClickListener(listener);
            return this;
        }

        public UserDataDialog build() {
            return new UserDataDialog(this);
        }
    }
}
