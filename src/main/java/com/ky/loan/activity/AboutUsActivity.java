/*
 * Shows the about screen. BaseActivity inflates activity_about_us and then calls initParams, which
 * binds the views with ButterKnife, sets the title and fills the version label from AppUtils.
 * Other screens open it through start, and the back area closes it the same way the system back
 * key does.
 */
package com.ky.loan.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ky.loan.R;
import com.ky.loan.utils.AppUtils;

/**
 * Describe:关于我们
 */
public class AboutUsActivity extends BaseActivity {

    @BindView(R.id.id_iv_back)
    RelativeLayout idIvBack;
    @BindView(R.id.id_tv_title)
    TextView idTvTitle;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.id_tv_version)
    TextView idTvVersion;
    @BindView(R.id.textView3)
    TextView textView3;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void initParams() {
        // Binding must come first, because initEvents and onAllInitDone both write to the bound
        // TextViews.
        ButterKnife.bind(this);
        initEvents();
        onAllInitDone();
    }

    private void initEvents() {
        idTvTitle.setText("关于我们");
    }


    private void onAllInitDone() {
        // Concatenating with an empty string turns the version name into text for setText.
        idTvVersion.setText(""+ AppUtils.getVersionName());
    }


    public static void start(Context context) {
        Intent intent = new Intent(context, AboutUsActivity.class);
        context.startActivity(intent);
    }
    @OnClick(R.id.id_iv_back)
    public void onViewClicked() {
        onBackPressed();
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
