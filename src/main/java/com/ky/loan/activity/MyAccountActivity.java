/*
 * Shows the account screen: after binding views it sets the title, and clicks send the ranking row
 * to RevenueListActivity and the back area to onBackPressed, while a balance tap does nothing.
 * Leaving by either back path returns a result carrying tab index 2, which MainActivity's
 * onActivityResult reads when it sees Constants.ACTIVITY_MAIN.
 */
package com.ky.loan.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ky.loan.R;
import com.ky.loan.utils.Constants;

public class MyAccountActivity extends BaseActivity {

    @BindView(R.id.title_null)
    LinearLayout titleNull;
    @BindView(R.id.id_iv_back)
    RelativeLayout idIvBack;
    @BindView(R.id.mytitle_name_tv)
    TextView mytitleNameTv;
    @BindView(R.id.title_id)
    RelativeLayout titleId;
    @BindView(R.id.myaccount_asset_tv)
    TextView myaccountAssetTv;
    @BindView(R.id.myaccount_balance_tv)
    TextView myaccountBalanceTv;
    @BindView(R.id.myaccount_revenue_tv)
    TextView myaccountRevenueTv;
    @BindView(R.id.myaccount_invite_tv)
    TextView myaccountInviteTv;
    @BindView(R.id.ranking_imag)
    ImageView rankingImag;
    @BindView(R.id.ranking_right)
    ImageView rankingRight;
    @BindView(R.id.ranking_relative)
    RelativeLayout rankingRelative;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_account;
    }

    @Override
    protected void initParams() {
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        mytitleNameTv.setText("我的账户");
    }


    @OnClick({R.id.ranking_relative, R.id.id_iv_back, R.id.myaccount_balance_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ranking_relative:
                RevenueListActivity.start(this);
                break;
            case R.id.id_iv_back:
                onBackPressed();
                break;
            case R.id.myaccount_balance_tv:
                break;
            default:
                break;
        }
    }

    /**
     * The result is set before super.onBackPressed finishes the activity, because a result set
     * after finishing would not reach the caller; it only has an effect if this screen was started
     * for a result.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, MainActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("index", 2);
        intent.putExtras(bundle);
        setResult(Constants.ACTIVITY_MAIN, intent);
        super.onBackPressed();
    }
}
