package com.ky.loan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import com.ashokvarma.bottomnavigation.BottomNavigationBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ky.loan.R;

/**
 * Binds MainActivity's tab frame and bottom bar.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;


  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    target.loanFrame = Utils.findRequiredViewAsType(source, R.id.loan_frame, "field 'loanFrame'", FrameLayout.class);
    target.bottomNavigationBar = Utils.findRequiredViewAsType(source, R.id.bottom_navigation_bar, "field 'bottomNavigationBar'", BottomNavigationBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loanFrame = null;
    target.bottomNavigationBar = null;

  }
}
