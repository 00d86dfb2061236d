/*
 * Finds the holder's image and loan-name views in the row by id and assigns them to its fields,
 * with no click listeners. unbind nulls both fields and throws if called a second time.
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

public class RecommendAdapter$RecommendViewHolder_ViewBinding implements Unbinder {
  private RecommendAdapter.RecommendViewHolder target;

  @UiThread
  public RecommendAdapter$RecommendViewHolder_ViewBinding(RecommendAdapter.RecommendViewHolder target,
      View source) {
    this.target = target;

    // Throws naming the field if the row layout lacks this id or the view there is not an
    // ImageView.
    target.iconTerraceImg = Utils.findRequiredViewAsType(source, R.id.icon_terrace_img, "field 'iconTerraceImg'", ImageView.class);
    target.loanNameTv = Utils.findRequiredViewAsType(source, R.id.loan_name_tv, "field 'loanNameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendAdapter.RecommendViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconTerraceImg = null;
    target.loanNameTv = null;
  }
}
