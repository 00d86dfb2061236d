/*
 * Binds the fragment's two view fields from the inflated layout when constructed, and nulls them
 * again when unbound; unbind may be called only once.
 */
package com.ky.loan.fragment.mateFragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ky.loan.R;

public class ItemMatchingFragment_ViewBinding implements Unbinder {
  private ItemMatchingFragment target;

  @UiThread
  public ItemMatchingFragment_ViewBinding(ItemMatchingFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name if the id is missing from the layout
    // or the view is of another type.
    target.typeSwipeere = Utils.findRequiredViewAsType(source, R.id.type_swipeere, "field 'typeSwipeere'", SwipeRefreshLayout.class);
    target.matchingRecycler = Utils.findRequiredViewAsType(source, R.id.matching_recycler, "field 'matchingRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemMatchingFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.typeSwipeere = null;
    target.matchingRecycler = null;
  }
}
