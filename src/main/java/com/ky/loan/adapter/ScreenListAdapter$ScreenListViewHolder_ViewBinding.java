/*
 * Wires the eight view fields of a ScreenListAdapter.ScreenListViewHolder to the child views of
 * one inflated row, and clears them again. The constructor looks up each id under the row's root
 * view and casts the result to the field's type. unbind then nulls the same fields and drops the
 * holder, so each binding can be unbound only once.
 */
package com.ky.loan.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ky.loan.R;

public class ScreenListAdapter$ScreenListViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields get filled. unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private ScreenListAdapter.ScreenListViewHolder target;

  @UiThread
  public ScreenListAdapter$ScreenListViewHolder_ViewBinding(ScreenListAdapter.ScreenListViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another class throws, and the quoted
    // field name goes into that error message.
    target.loanImag = Utils.findRequiredViewAsType(source, R.id.loan_imag, "field 'loanImag'", ImageView.class);
    target.loanNameTv = Utils.findRequiredViewAsType(source, R.id.loan_name_tv, "field 'loanNameTv'", TextView.class);
    target.passRateTv = Utils.findRequiredViewAsType(source, R.id.pass_rate_tv, "field 'passRateTv'", TextView.class);
    target.fastestLendingTv = Utils.findRequiredViewAsType(source, R.id.fastest_lending_tv, "field 'fastestLendingTv'", TextView.class);
    target.introduceTv = Utils.findRequiredViewAsType(source, R.id.introduce_tv, "field 'introduceTv'", TextView.class);
    target.loanLinesShowTv = Utils.findRequiredViewAsType(source, R.id.loan_lines_show_tv, "field 'loanLinesShowTv'", TextView.class);
    target.loanLimitTv = Utils.findRequiredViewAsType(source, R.id.loan_limit_tv, "field 'loanLimitTv'", TextView.class);
    target.loanRateTv = Utils.findRequiredViewAsType(source, R.id.loan_rate_tv, "field 'loanRateTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScreenListAdapter.ScreenListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loanImag = null;
    target.loanNameTv = null;
    target.passRateTv = null;
    target.fastestLendingTv = null;
    target.introduceTv = null;
    target.loanLinesShowTv = null;
    target.loanLimitTv = null;
    target.loanRateTv = null;
  }
}
