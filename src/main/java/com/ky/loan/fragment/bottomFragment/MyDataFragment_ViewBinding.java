/*
 * Binds MyDataFragment's annotated fields and click handler to an inflated view tree, for
 * ButterKnife.bind. The constructor finds each id in the source view, casts it to the field's type
 * and assigns it to the fragment's package-private field. The six clickable rows also get a
 * debouncing listener that forwards to onViewClicked, and each of those views is kept so its
 * listener can be removed later. unbind clears the target, every field and every listener, and
 * throws if called twice.
 */
package com.ky.loan.fragment.bottomFragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ky.loan.R;

public class MyDataFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound; setting it to null in unbind also marks the bindings as cleared.
     */
    private MyDataFragment target;

    /**
     * The six views that carry click listeners, kept here because the target's fields are nulled
     * before the listeners are removed.
     */
    private View myLineView;
    private View accountRelativeView;
    private View setInvitationCodeRelativeView;
    private View matterRelativeView;
    private View counterRelativeView;
    private View setRelativeView;
    @UiThread
    public MyDataFragment_ViewBinding(final MyDataFragment target, View source) {
        this.target = target;

        target.headPortraitIv = Utils.findRequiredViewAsType(source, R.id.head_portrait_iv, "field 'headPortraitIv'", ImageView.class);
        target.myNumTv = Utils.findRequiredViewAsType(source, R.id.my_num_tv, "field 'myNumTv'", TextView.class);
        target.memberClassTv = Utils.findRequiredViewAsType(source, R.id.member_class_tv, "field 'memberClassTv'", TextView.class);
        // Clickable views are found and cast in two steps, so that the same View is both assigned
        // to the field and given the listener; the text names the field and the method for error
        // messages.
        View view = Utils.findRequiredView(source, R.id.my_line, "field 'myLine' and method 'onViewClicked'");
        target.myLine = Utils.castView(view, R.id.my_line, "field 'myLine'", LinearLayout.class);
        myLineView = view;
        // The debouncing listener ignores a click that arrives before the previous one has been
        // handled, so a double tap does not start two screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view on, since onViewClicked chooses its branch by view id.
                target.onViewClicked(p0);
            }
        });
        target.promptlyLoginTv = Utils.findRequiredViewAsType(source, R.id.promptly_login_tv, "field 'promptlyLoginTv'", TextView.class);
        target.titleNull = Utils.findRequiredViewAsType(source, R.id.title_null, "field 'titleNull'", LinearLayout.class);
        target.invitationCodeImag = Utils.findRequiredViewAsType(source, R.id.invitation_code_imag, "field 'invitationCodeImag'", ImageView.class);
        target.invitationCodeRight = Utils.findRequiredViewAsType(source, R.id.invitation_code_right, "field 'invitationCodeRight'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.set_invitationCode_relative, "field 'setInvitationCodeRelative' and method 'onViewClicked'");
        target.setInvitationCodeRelative = Utils.castView(view, R.id.set_invitationCode_relative, "field 'setInvitationCodeRelative'", RelativeLayout.class);
        setInvitationCodeRelativeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.accountRight = Utils.findRequiredViewAsType(source, R.id.account_right, "field 'accountRight'", ImageView.class);
        target.matterRight = Utils.findRequiredViewAsType(source, R.id.matter_right, "field 'matterRight'", ImageView.class);
        target.counterRight = Utils.findRequiredViewAsType(source, R.id.counter_right, "field 'counterRight'", ImageView.class);
        target.titleNameTv = Utils.findRequiredViewAsType(source, R.id.title_name_tv, "field 'titleNameTv'", TextView.class);
        target.accountImag = Utils.findRequiredViewAsType(source, R.id.account_imag, "field 'accountImag'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.account_relative, "field 'accountRelative' and method 'onViewClicked'");
        target.accountRelative = Utils.castView(view, R.id.account_relative, "field 'accountRelative'", RelativeLayout.class);
        accountRelativeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.matterImag = Utils.findRequiredViewAsType(source, R.id.matter_imag, "field 'matterImag'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.matter_relative, "field 'matterRelative' and method 'onViewClicked'");
        target.matterRelative = Utils.castView(view, R.id.matter_relative, "field 'matterRelative'", RelativeLayout.class);
        matterRelativeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.counterImag = Utils.findRequiredViewAsType(source, R.id.counter_imag, "field 'counterImag'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.counter_relative, "field 'counterRelative' and method 'onViewClicked'");
        target.counterRelative = Utils.castView(view, R.id.counter_relative, "field 'counterRelative'", RelativeLayout.class);
        counterRelativeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.setImag = Utils.findRequiredViewAsType(source, R.id.set_imag, "field 'setImag'", ImageView.class);
        target.setRight = Utils.findRequiredViewAsType(source, R.id.set_right, "field 'setRight'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.set_relative, "field 'setRelative' and method 'onViewClicked'");
        target.setRelative = Utils.castView(view, R.id.set_relative, "field 'setRelative'", RelativeLayout.class);
        setRelativeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // Looked up last, after all clickable rows are bound; order here does not matter, as each
        // lookup stands alone.
        target.userLoginNumLine = Utils.findRequiredViewAsType(source, R.id.user_login_num_line, "field 'userLoginNumLine'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy is needed because this.target is cleared before the fields are nulled
        // through it.
        MyDataFragment target = this.target;
        if(target == null) {
            // A second unbind throws, for example if onDestroyView ran twice on the same binding.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;


        // Releasing every view reference lets the destroyed view tree be collected while the
        // fragment itself lives on.
        target.headPortraitIv = null;
        target.myNumTv = null;
        target.memberClassTv = null;
        target.myLine = null;
        target.promptlyLoginTv = null;
        target.titleNull = null;
        target.invitationCodeImag = null;
        target.invitationCodeRight = null;
        target.setInvitationCodeRelative = null;
        target.accountRight = null;
        target.matterRight = null;
        target.counterRight = null;
        target.titleNameTv = null;
        target.accountImag = null;
        target.accountRelative = null;
        target.matterImag = null;
        target.matterRelative = null;
        target.counterImag = null;
        target.counterRelative = null;
        target.setImag = null;
        target.setRight = null;
        target.setRelative = null;
        target.userLoginNumLine = null;
        // Each listener captures target, so removing it stops the old views from keeping the
        // fragment reachable.
        myLineView.setOnClickListener(null);
        myLineView = null;
        setInvitationCodeRelativeView.setOnClickListener(null);
        setInvitationCodeRelativeView = null;
        accountRelativeView.setOnClickListener(null);
        accountRelativeView = null;
        matterRelativeView.setOnClickListener(null);
        matterRelativeView = null;
        counterRelativeView.setOnClickListener(null);
        counterRelativeView = null;
        setRelativeView.setOnClickListener(null);
        setRelativeView = null;
    }
}
