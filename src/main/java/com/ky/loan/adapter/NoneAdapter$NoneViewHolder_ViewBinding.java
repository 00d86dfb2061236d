/*
 * Binds NoneViewHolder's image, title, info text and button from the item view and forwards
 * debounced button taps to the holder's onClick. unbind nulls those fields and removes the
 * listener; calling it again throws because target is already cleared.
 */
package com.ky.loan.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ky.loan.R;

public class NoneAdapter$NoneViewHolder_ViewBinding implements Unbinder {
  private NoneAdapter.NoneViewHolder target;

  /**
   * Held only so unbind can detach the button's listener.
   */
  private View submitView;

  @UiThread
  public NoneAdapter$NoneViewHolder_ViewBinding(final NoneAdapter.NoneViewHolder target,
      View source) {
    this.target = target;

    target.mIvNoneImg = Utils.findRequiredViewAsType(source, R.id.iv_none_img, "field 'mIvNoneImg'", ImageView.class);
    target.mTvNoneTitle = Utils.findRequiredViewAsType(source, R.id.tv_none_title, "field 'mTvNoneTitle'", TextView.class);
    target.mTvNoneInfo = Utils.findRequiredViewAsType(source, R.id.tv_none_info, "field 'mTvNoneInfo'", TextView.class);
    View view;
    // Throws with this description if the item layout lacks the button, so the holder never ends
    // up with a null button field.
    view = Utils.findRequiredView(source, R.id.btn_none_submit, "field 'mBtnNoneSubmit' and method 'onClick'");
    target.mBtnNoneSubmit = Utils.castView(view, R.id.btn_none_submit, "field 'mBtnNoneSubmit'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NoneAdapter.NoneViewHolder target = this.target;
    // A null target means unbind already ran; this guard makes a second call fail at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvNoneImg = null;
    target.mTvNoneTitle = null;
    target.mTvNoneInfo = null;
    target.mBtnNoneSubmit = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
