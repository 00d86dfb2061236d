/*
 * Connects the eight view fields of a TypeListAdapter.TypeListViewHolder to the child views of one
 * row layout, and later disconnects them. The constructor finds every id under the given source
 * view and casts it to the field's class. unbind nulls those fields and forgets the holder, after
 * which a second call throws.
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

public class TypeListAdapter$TypeListViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value marks the bindings as already cleared.
   */
  private TypeListAdapter.TypeListViewHolder target;

  @UiThread
  public TypeListAdapter$TypeListViewHolder_ViewBinding(TypeListAdapter.TypeListViewHolder target, View source) {
    this.target = target;

    // If the id is absent or the view is not an ImageView, the lookup throws and names field
    // 'loanImag' in its message.
    target.loanImag = Utils.findRequiredViewAsType(source, R.id.loan_imag, "field 'loanImag'", ImageView.class);
    target.loanNameTv = Utils.findRequiredViewAsType(source, R.id.loan_name_tv, "field 'loanNameTv'", TextView.class);
    target.passRateTv = Utils.findRequiredViewAsType(source, R.id.pass_rate_tv, "field 'passRateTv'", TextView.class);
    target.fastestLendingTv = Utils.findRequiredViewAsType(source, R.id.fastest_lending_tv, "field 'fastestLendingTv'", TextView.class);
    target.introduceTv = Utils.findRequiredViewAsType(source, R.id.introduce_tv, "field 'introduceTv'", TextView.class);
    target.loanLinesShowTv = Utils.findRequiredViewAsType(source, R.id.loan_lines_show_tv, "field 'loanLinesShowTv'", TextView.class);
    target.loanLimitTv = Utils.findRequiredViewAsType(source, R.id.loan_limit_tv, "field 'loanLimitTv'", TextView.class);
    // The same required lookup, with its field name in any error, applies to every TextView field
    // above.
    target.loanRateTv = Utils.findRequiredViewAsType(source, R.id.loan_rate_tv, "field 'loanRateTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TypeListAdapter.TypeListViewHolder target = this.target;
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
