/*
 * Shows a screen titled "收益排行榜" with a back arrow, and puts no data into its RecyclerView. The
 * back area calls onBackPressed, and start opens the screen from any Context.
 */
package com.ky.loan.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ky.loan.R;

public class RevenueListActivity extends BaseActivity {

    @BindView(R.id.back_imag)
    ImageView backImag;
    @BindView(R.id.id_iv_back)
    RelativeLayout idIvBack;
    @BindView(R.id.title_name_tv)
    TextView titleNameTv;
    @BindView(R.id.revenue_recyc_list)
    RecyclerView revenueRecycList;
    @BindView(R.id.title_null)
    LinearLayout titleNull;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_revenue_list;
    }

    @Override
    protected void initParams() {
        // Views are bound before init sets the title text and the back icon.
        ButterKnife.bind(this);
        init();
    }

    private void init(){
        titleNameTv.setText("收益排行榜");
        backImag.setImageResource(R.mipmap.back_arrow);
    }

    @OnClick(R.id.id_iv_back)
    public void onViewClicked() {
        onBackPressed();
    }

    public static void start(Context context) {
        // No extras are passed, and the screen reads none.
        Intent intent = new Intent(context, RevenueListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


}
