package com.ky.loan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ky.loan.R;

/**
 * Binds WelcomeActivity's views; a page change calls onPageSelected and the guide button onViewClicked.
 */
public class WelcomeActivity_ViewBinding implements Unbinder {
  private WelcomeActivity target;

  private View guideTvView;
  private ViewPager welcomeViewIdView;
  private ViewPager.OnPageChangeListener welcomeViewIdListener;

  @UiThread
  public WelcomeActivity_ViewBinding(WelcomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WelcomeActivity_ViewBinding(final WelcomeActivity target, View source) {
    this.target = target;

    View view;
    target.welcomeViewId = Utils.findRequiredViewAsType(source, R.id.welcome_view_id, "field 'welcomeViewId'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.guide_tv, "field 'guideTv' and method 'onViewClicked'");
    target.guideTv = Utils.castView(view, R.id.guide_tv, "field 'guideTv'", TextView.class);
    guideTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.iconWelcomeImag = Utils.findRequiredViewAsType(source, R.id.icon_welcome_imag, "field 'iconWelcomeImag'", ImageView.class);
    welcomeViewIdListener = new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageSelected(int p0) {
        target.onPageSelected(p0);
      }

      @Override
      public void onPageScrolled(int p0, float p1, int p2) {
      }

      @Override
      public void onPageScrollStateChanged(int p0) {
      }
    };
    welcomeViewIdView = target.welcomeViewId;
    welcomeViewIdView.addOnPageChangeListener(welcomeViewIdListener);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelcomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.welcomeViewId = null;
    target.guideTv = null;
    target.iconWelcomeImag = null;

    guideTvView.setOnClickListener(null);
    guideTvView = null;
    welcomeViewIdView.removeOnPageChangeListener(welcomeViewIdListener);
    welcomeViewIdView = null;
    welcomeViewIdListener = null;
  }
}
