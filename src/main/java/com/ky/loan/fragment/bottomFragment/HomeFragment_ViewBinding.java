package com.ky.loan.fragment.bottomFragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.ky.loan.utils.MarqueeTextUtil.SimpleMarqueeView;
import com.youth.banner.Banner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ky.loan.R;

/**
 * Binds HomeFragment's views; the five category entries and 更多 call onViewClicked.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  private View boutiqueLineView;
  private View specialLineView;
  private View loanNewLineView;
  private View nullLineAView;
  private View nullLineBView;
  private View nullLineAllView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.bannerId = Utils.findRequiredViewAsType(source, R.id.banner_id, "field 'bannerId'", Banner.class);
    view = Utils.findRequiredView(source, R.id.boutique_line, "field 'boutiqueLine' and method 'onViewClicked'");
    target.boutiqueLine = Utils.castView(view, R.id.boutique_line, "field 'boutiqueLine'", LinearLayout.class);
    boutiqueLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.special_line, "field 'specialLine' and method 'onViewClicked'");
    target.specialLine = Utils.castView(view, R.id.special_line, "field 'specialLine'", LinearLayout.class);
    specialLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.loan_new_line, "field 'loanNewLine' and method 'onViewClicked'");
    target.loanNewLine = Utils.castView(view, R.id.loan_new_line, "field 'loanNewLine'", LinearLayout.class);
    loanNewLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.null_line_a, "field 'nullLineA' and method 'onViewClicked'");
    target.nullLineA = Utils.castView(view, R.id.null_line_a, "field 'nullLineA'", LinearLayout.class);
    nullLineAView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.null_line_b, "field 'nullLineB' and method 'onViewClicked'");
    target.nullLineB = Utils.castView(view, R.id.null_line_b, "field 'nullLineB'", LinearLayout.class);
    nullLineBView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.null_line_all, "field 'nullLineAll' and method 'onViewClicked'");
    target.nullLineAll = Utils.castView(view, R.id.null_line_all, "field 'nullLineAll'", LinearLayout.class);
    nullLineAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.marqueeView1 = Utils.findRequiredViewAsType(source, R.id.marqueeView1, "field 'marqueeView1'", SimpleMarqueeView.class);
    target.imageInform = Utils.findRequiredViewAsType(source, R.id.imag_inform, "field 'imageInform'", ImageView.class);
    target.hotRecycler = Utils.findRequiredViewAsType(source, R.id.hot_recycler, "field 'hotRecycler'", RecyclerView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerId = null;
    target.boutiqueLine = null;
    target.specialLine = null;
    target.loanNewLine = null;
    target.nullLineA = null;
    target.nullLineB = null;
    target.nullLineAll = null;
    target.marqueeView1 = null;
    target.imageInform = null;
    target.hotRecycler = null;
    target.imageView = null;

    boutiqueLineView.setOnClickListener(null);
    boutiqueLineView = null;
    specialLineView.setOnClickListener(null);
    specialLineView = null;
    loanNewLineView.setOnClickListener(null);
    loanNewLineView = null;
    nullLineAView.setOnClickListener(null);
    nullLineAView = null;
    nullLineBView.setOnClickListener(null);
    nullLineBView = null;
    nullLineAllView.setOnClickListener(null);
    nullLineAllView = null;
  }
}
