/*
 * Connects MatchingFragment's tab strip, pager, back area and title fields to views in its layout,
 * and sets them back to null on unbind(). Each lookup fails if the id is missing or the view has
 * another type, and a second unbind() throws.
 */
package com.ky.loan.fragment.bottomFragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ky.loan.R;

public class MatchingFragment_ViewBinding implements Unbinder {
  private MatchingFragment target;

  @UiThread
  public MatchingFragment_ViewBinding(MatchingFragment target, View source) {
    this.target = target;

    target.coachTablayout = Utils.findRequiredViewAsType(source, R.id.coach_tablayout, "field 'coachTablayout'", TabLayout.class);
    target.coachVp = Utils.findRequiredViewAsType(source, R.id.coach_vp, "field 'coachVp'", ViewPager.class);
    // relativeBack is bound to the view with id id_iv_back.
    target.relativeBack = Utils.findRequiredViewAsType(source, R.id.id_iv_back, "field 'relativeBack'", RelativeLayout.class);
    target.titleNameTv = Utils.findRequiredViewAsType(source, R.id.title_name_tv, "field 'titleNameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coachTablayout = null;
    target.coachVp = null;
    target.relativeBack = null;
    target.titleNameTv = null;
  }
}
