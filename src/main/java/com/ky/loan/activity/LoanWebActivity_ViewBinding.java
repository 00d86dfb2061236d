package com.ky.loan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.ky.loan.utils.X5WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ky.loan.R;

/**
 * Binds LoanWebActivity's views; the close bar and the back button call onViewClicked.
 */
public class LoanWebActivity_ViewBinding implements Unbinder {
  private LoanWebActivity target;

  private View closeLinView;
  private View idIvBackView;

  @UiThread
  public LoanWebActivity_ViewBinding(LoanWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoanWebActivity_ViewBinding(final LoanWebActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.close_lin, "field 'closeLin' and method 'onViewClicked'");
    target.closeLin = Utils.castView(view, R.id.close_lin, "field 'closeLin'", LinearLayout.class);
    closeLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.id_iv_back, "field 'idIvBack' and method 'onViewClicked'");
    target.idIvBack = Utils.castView(view, R.id.id_iv_back, "field 'idIvBack'", RelativeLayout.class);
    idIvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.idTvTitle = Utils.findRequiredViewAsType(source, R.id.id_tv_title, "field 'idTvTitle'", TextView.class);
    target.hhRecommendRv = Utils.findRequiredViewAsType(source, R.id.hh_recommend_rv, "field 'hhRecommendRv'", RecyclerView.class);
    target.hhRecommendLine = Utils.findRequiredViewAsType(source, R.id.hh_recommend_line, "field 'hhRecommendLine'", LinearLayout.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.id_wv_webview, "field 'mWebView'", X5WebView.class);
    target.progressBar1 = Utils.findRequiredViewAsType(source, R.id.progressBar1, "field 'progressBar1'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoanWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeLin = null;
    target.ivClose = null;
    target.idIvBack = null;
    target.idTvTitle = null;
    target.hhRecommendRv = null;
    target.hhRecommendLine = null;
    target.mWebView = null;
    target.progressBar1 = null;

    closeLinView.setOnClickListener(null);
    closeLinView = null;
    idIvBackView.setOnClickListener(null);
    idIvBackView = null;
  }
}
