/*
 * Connects RegisterActivity's annotated fields and its click handler to the views in its layout.
 * The constructor finds each id under the source view, stops with an exception if a required view
 * is missing or of the wrong type, and assigns it to the activity. The back, send-code and
 * register views get a DebouncingOnClickListener that passes the clicked view to onViewClicked.
 * unbind nulls every activity field, detaches those three listeners and may run only once.
 */
package com.ky.loan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ky.loan.R;
import com.ky.loan.utils.EditTextWithDel;

public class RegisterActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which uses it to detect a second call.
     */
    private RegisterActivity target;

    /**
     * These hold the three clickable views, so unbind can still remove their listeners after the
     * activity's fields are nulled.
     */
    private View view2131624169;
    private View view2131624105;
    private View view2131624132;

    @UiThread
    public RegisterActivity_ViewBinding(RegisterActivity target) {
        // Uses the window's decor view as the search root, so only views already attached to the
        // activity's window can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
        this.target = target;

        View view;
        // The description string appears in the exception message if the view is missing.
        view = Utils.findRequiredView(source, R.id.id_iv_back, "field 'idIvBack' and method 'onViewClicked'");
        // The type is checked separately here because the same view is still needed as a plain
        // View for the listener below.
        target.idIvBack = Utils.castView(view, R.id.id_iv_back, "field 'idIvBack'", RelativeLayout.class);
        view2131624169 = view;
        // Debouncing drops a click that arrives before the previous one has been dispatched, so a
        // fast double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without a handler use findRequiredViewAsType, which finds the view and checks its
        // type in one call.
        target.idTvTitle = Utils.findRequiredViewAsType(source, R.id.id_tv_title, "field 'idTvTitle'", TextView.class);
        target.idIvMobile = Utils.findRequiredViewAsType(source, R.id.id_iv_mobile, "field 'idIvMobile'", ImageView.class);
        target.idLine1 = Utils.findRequiredView(source, R.id.id_line_1, "field 'idLine1'");
        target.idEtMobile = Utils.findRequiredViewAsType(source, R.id.id_et_mobile, "field 'idEtMobile'", EditTextWithDel.class);
        target.idIvMeaage = Utils.findRequiredViewAsType(source, R.id.id_iv_meaage, "field 'idIvMeaage'", ImageView.class);
        target.idIvLine2 = Utils.findRequiredView(source, R.id.id_iv_line2, "field 'idIvLine2'");
        target.idEtMessage = Utils.findRequiredViewAsType(source, R.id.id_et_message, "field 'idEtMessage'", EditTextWithDel.class);
        view = Utils.findRequiredView(source, R.id.id_tv_send_message, "field 'idTvSendMessage' and method 'onViewClicked'");
        target.idTvSendMessage = Utils.castView(view, R.id.id_tv_send_message, "field 'idTvSendMessage'", TextView.class);
        view2131624105 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.idIvPwd = Utils.findRequiredViewAsType(source, R.id.id_iv_pwd, "field 'idIvPwd'", ImageView.class);
        target.idIvLine3 = Utils.findRequiredView(source, R.id.id_iv_line3, "field 'idIvLine3'");
        target.idEtPassword = Utils.findRequiredViewAsType(source, R.id.id_et_password, "field 'idEtPassword'", EditTextWithDel.class);
        view = Utils.findRequiredView(source, R.id.id_tv_register, "field 'idTvRegister' and method 'onViewClicked'");
        target.idTvRegister = Utils.castView(view, R.id.id_tv_register, "field 'idTvRegister'", TextView.class);
        view2131624132 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RegisterActivity target = this.target;
        // A repeated unbind fails here instead of touching fields that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.idIvBack = null;
        target.idTvTitle = null;
        target.idIvMobile = null;
        target.idLine1 = null;
        target.idEtMobile = null;
        target.idIvMeaage = null;
        target.idIvLine2 = null;
        target.idEtMessage = null;
        target.idTvSendMessage = null;
        target.idIvPwd = null;
        target.idIvLine3 = null;
        target.idEtPassword = null;
        target.idTvRegister = null;

        // Listeners are removed through the kept views, because the activity fields were nulled
        // just above.
        view2131624169.setOnClickListener(null);
        view2131624169 = null;
        view2131624105.setOnClickListener(null);
        view2131624105 = null;
        view2131624132.setOnClickListener(null);
        view2131624132 = null;
    }
}
