/*
 * Connects CounterActivity to its layout. The constructor finds each view by id and casts it into
 * the activity's field; for the five clickable views it also installs a debouncing listener that
 * forwards to onViewClicked. unbind reverses this by nulling the fields and removing the
 * listeners. The binding keeps the target and the clickable views in fields only so that unbind
 * can reach them.
 */
package com.ky.loan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ky.loan.R;

public class CounterActivity_ViewBinding implements Unbinder {
  /**
   * unbind clears this field, and a null value marks the binding as already released.
   */
  private CounterActivity target;

  /**
   * Kept so unbind can detach their click listeners.
   */
  private View idIvBackView;
  private View averageInterestView;
  private View averageCapitalView;
  private View beginCountView;
  private View againCountView;

  @UiThread
  public CounterActivity_ViewBinding(CounterActivity target) {
    // Uses the window's decor view as the root, so each id must exist in the activity's content
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CounterActivity_ViewBinding(final CounterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method if the id is missing, so a
    // layout mismatch shows up at bind time.
    view = Utils.findRequiredView(source, R.id.id_iv_back, "field 'idIvBack' and method 'onViewClicked'");
    // castView checks the class, so a view of the wrong type fails here instead of on later use.
    target.idIvBack = Utils.castView(view, R.id.id_iv_back, "field 'idIvBack'", RelativeLayout.class);
    idIvBackView = view;
    // The debouncing listener drops a click that arrives right after another, so a quick double
    // tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers use findRequiredViewAsType, which finds and casts them in a
    // single step.
    target.titleNameTv = Utils.findRequiredViewAsType(source, R.id.id_tv_title, "field 'titleNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.average_interest_tv, "field 'averageInterestTv' and method 'onViewClicked'");
    target.averageInterestTv = Utils.castView(view, R.id.average_interest_tv, "field 'averageInterestTv'", TextView.class);
    averageInterestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.average_capital_tv, "field 'averageCapitalTv' and method 'onViewClicked'");
    target.averageCapitalTv = Utils.castView(view, R.id.average_capital_tv, "field 'averageCapitalTv'", TextView.class);
    averageCapitalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.loanRentalEd = Utils.findRequiredViewAsType(source, R.id.loan_rental_ed, "field 'loanRentalEd'", EditText.class);
    target.loanDeadlineEd = Utils.findRequiredViewAsType(source, R.id.loan_deadline_ed, "field 'loanDeadlineEd'", EditText.class);
    target.monthlyInterestEd = Utils.findRequiredViewAsType(source, R.id.monthly_interest_ed, "field 'monthlyInterestEd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.begin_count_tv, "field 'beginCountTv' and method 'onViewClicked'");
    target.beginCountTv = Utils.castView(view, R.id.begin_count_tv, "field 'beginCountTv'", TextView.class);
    beginCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.again_count_tv, "field 'againCountTv' and method 'onViewClicked'");
    target.againCountTv = Utils.castView(view, R.id.again_count_tv, "field 'againCountTv'", TextView.class);
    againCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.monthlyRefundTv = Utils.findRequiredViewAsType(source, R.id.monthly_refund_tv, "field 'monthlyRefundTv'", TextView.class);
    target.monthlyReduceLine = Utils.findRequiredViewAsType(source, R.id.monthly_reduce_line, "field 'monthlyReduceLine'", LinearLayout.class);
    target.monthlyReduceTv = Utils.findRequiredViewAsType(source, R.id.monthly_reduce_tv, "field 'monthlyReduceTv'", TextView.class);
    target.interestRentalTv = Utils.findRequiredViewAsType(source, R.id.interest_rental_tv, "field 'interestRentalTv'", TextView.class);
    target.capitalInterestTv = Utils.findRequiredViewAsType(source, R.id.capital_interest_tv, "field 'capitalInterestTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CounterActivity target = this.target;
    // A second unbind throws instead of working on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idIvBack = null;
    target.titleNameTv = null;
    target.averageInterestTv = null;
    target.averageCapitalTv = null;
    target.loanRentalEd = null;
    target.loanDeadlineEd = null;
    target.monthlyInterestEd = null;
    target.beginCountTv = null;
    target.againCountTv = null;
    target.monthlyRefundTv = null;
    target.monthlyReduceLine = null;
    target.monthlyReduceTv = null;
    target.interestRentalTv = null;
    target.capitalInterestTv = null;

    // Removing the listeners means the views no longer hold a reference back to the activity.
    idIvBackView.setOnClickListener(null);
    idIvBackView = null;
    averageInterestView.setOnClickListener(null);
    averageInterestView = null;
    averageCapitalView.setOnClickListener(null);
    averageCapitalView = null;
    beginCountView.setOnClickListener(null);
    beginCountView = null;
    againCountView.setOnClickListener(null);
    againCountView = null;
  }
}
