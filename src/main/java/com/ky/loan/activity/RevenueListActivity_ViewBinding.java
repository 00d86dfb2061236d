/*
 * Binds RevenueListActivity's five view fields to its layout and sends clicks on the back area to
 * onViewClicked. Every lookup is required, so a missing id or a wrong view type fails while the
 * binding is built. unbind clears the fields and the back view's listener, and throws if it is
 * called a second time.
 */
package com.ky.loan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ky.loan.R;

public class RevenueListActivity_ViewBinding implements Unbinder {
    private RevenueListActivity target;

    /**
     * The back view, kept so unbind can remove its listener after the activity field is cleared.
     */
    private View view2131624169;

    @UiThread
    public RevenueListActivity_ViewBinding(RevenueListActivity target) {
        // Searches under the window's decor view, so the activity's content must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RevenueListActivity_ViewBinding(final RevenueListActivity target, View source) {
        this.target = target;

        View view;
        // A view with no handler is found and type-checked in one call; the back view below also
        // needs a listener.
        target.titleNull = Utils.findRequiredViewAsType(source, R.id.title_null, "field 'titleNull'", LinearLayout.class);
        target.backImag = Utils.findRequiredViewAsType(source, R.id.back_imag, "field 'backImag'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.id_iv_back, "field 'idIvBack' and method 'onViewClicked'");
        target.idIvBack = Utils.castView(view, R.id.id_iv_back, "field 'idIvBack'", RelativeLayout.class);
        view2131624169 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // onViewClicked takes no argument here, so the clicked view is not passed on.
                target.onViewClicked();
            }
        });
        target.titleNameTv = Utils.findRequiredViewAsType(source, R.id.title_name_tv, "field 'titleNameTv'", TextView.class);
        target.revenueRecycList = Utils.findRequiredViewAsType(source, R.id.revenue_recyc_list, "field 'revenueRecycList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RevenueListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first means any later unbind fails at the check above.
        this.target = null;

        target.titleNull = null;
        target.backImag = null;
        target.idIvBack = null;
        target.titleNameTv = null;
        target.revenueRecycList = null;

        view2131624169.setOnClickListener(null);
        view2131624169 = null;
    }
}
