package com.ky.loan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ky.loan.R;

/**
 * Binds PostQuestionActivity's views; back, the five topics and submit call onViewClicked.
 */
public class PostQuestionActivity_ViewBinding implements Unbinder {
  private PostQuestionActivity target;

  private View idIvBackView;
  private View idTvQuestion1View;
  private View idTvQuestion2View;
  private View idTvQuestion3View;
  private View idTvQuestion4View;
  private View idTvQuestion5View;
  private View idTvApplyView;

  @UiThread
  public PostQuestionActivity_ViewBinding(PostQuestionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostQuestionActivity_ViewBinding(final PostQuestionActivity target, View source) {
    this.target = target;

    View view;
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
    view = Utils.findRequiredView(source, R.id.id_tv_question1, "field 'idTvQuestion1' and method 'onViewClicked'");
    target.idTvQuestion1 = Utils.castView(view, R.id.id_tv_question1, "field 'idTvQuestion1'", TextView.class);
    idTvQuestion1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_tv_question2, "field 'idTvQuestion2' and method 'onViewClicked'");
    target.idTvQuestion2 = Utils.castView(view, R.id.id_tv_question2, "field 'idTvQuestion2'", TextView.class);
    idTvQuestion2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_tv_question3, "field 'idTvQuestion3' and method 'onViewClicked'");
    target.idTvQuestion3 = Utils.castView(view, R.id.id_tv_question3, "field 'idTvQuestion3'", TextView.class);
    idTvQuestion3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_tv_question4, "field 'idTvQuestion4' and method 'onViewClicked'");
    target.idTvQuestion4 = Utils.castView(view, R.id.id_tv_question4, "field 'idTvQuestion4'", TextView.class);
    idTvQuestion4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_tv_question5, "field 'idTvQuestion5' and method 'onViewClicked'");
    target.idTvQuestion5 = Utils.castView(view, R.id.id_tv_question5, "field 'idTvQuestion5'", TextView.class);
    idTvQuestion5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.idEtQuestionInfo = Utils.findRequiredViewAsType(source, R.id.id_et_question_info, "field 'idEtQuestionInfo'", EditText.class);
    target.idEtMobile = Utils.findRequiredViewAsType(source, R.id.id_et_mobile, "field 'idEtMobile'", EditText.class);
    view = Utils.findRequiredView(source, R.id.id_tv_apply, "field 'idTvApply' and method 'onViewClicked'");
    target.idTvApply = Utils.castView(view, R.id.id_tv_apply, "field 'idTvApply'", TextView.class);
    idTvApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PostQuestionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idIvBack = null;
    target.idTvTitle = null;
    target.idTvQuestion1 = null;
    target.idTvQuestion2 = null;
    target.idTvQuestion3 = null;
    target.idTvQuestion4 = null;
    target.idTvQuestion5 = null;
    target.idEtQuestionInfo = null;
    target.idEtMobile = null;
    target.idTvApply = null;

    idIvBackView.setOnClickListener(null);
    idIvBackView = null;
    idTvQuestion1View.setOnClickListener(null);
    idTvQuestion1View = null;
    idTvQuestion2View.setOnClickListener(null);
    idTvQuestion2View = null;
    idTvQuestion3View.setOnClickListener(null);
    idTvQuestion3View = null;
    idTvQuestion4View.setOnClickListener(null);
    idTvQuestion4View = null;
    idTvQuestion5View.setOnClickListener(null);
    idTvQuestion5View = null;
    idTvApplyView.setOnClickListener(null);
    idTvApplyView = null;
  }
}
