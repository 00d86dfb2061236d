/*
 * Loan calculator screen. The user enters an amount, a term in months and a monthly rate, picks
 * equal installments or equal principal, and presses begin to fill the result labels.
 * onViewClicked records the chosen method and passes each click to switchover, which restyles the
 * paired buttons, clears results, or validates the inputs and calculates. Equal installments uses
 * PrincipalAndInterestEquals; equal principal uses CountUtils and also shows a monthly decrease
 * row. Leaving the screen returns a result that asks MainActivity for index 2.
 */
package com.ky.loan.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ky.loan.R;
import com.ky.loan.utils.Constants;
import com.ky.loan.utils.loanCountUtils.CountUtils;
import com.ky.loan.utils.loanCountUtils.PrincipalAndInterestEquals;
import com.linsh.utilseverywhere.ToastUtils;

/**
 * Describe:贷款计算器
 */
public class CounterActivity extends BaseActivity {

    @BindView(R.id.id_iv_back)
    RelativeLayout idIvBack;
    @BindView(R.id.id_tv_title)
    TextView titleNameTv;

    /**
     * These two tabs pick the repayment method; switchover swaps their text colors and
     * backgrounds.
     */
    @BindView(R.id.average_interest_tv)
    TextView averageInterestTv;
    @BindView(R.id.average_capital_tv)
    TextView averageCapitalTv;
    @BindView(R.id.loan_rental_ed)
    EditText loanRentalEd;
    @BindView(R.id.loan_deadline_ed)
    EditText loanDeadlineEd;
    @BindView(R.id.monthly_interest_ed)
    EditText monthlyInterestEd;
    @BindView(R.id.begin_count_tv)
    TextView beginCountTv;
    @BindView(R.id.again_count_tv)
    TextView againCountTv;
    /**
     * Result labels. The count methods write them, and they are emptied when the method changes or
     * recalculate is pressed.
     */
    @BindView(R.id.monthly_refund_tv)
    TextView monthlyRefundTv;
    /**
     * Row for the monthly decrease, shown only in equal-principal mode because only that method
     * produces the value.
     */
    @BindView(R.id.monthly_reduce_line)
    LinearLayout monthlyReduceLine;
    @BindView(R.id.monthly_reduce_tv)
    TextView monthlyReduceTv;
    @BindView(R.id.interest_rental_tv)
    TextView interestRentalTv;
    @BindView(R.id.capital_interest_tv)
    TextView capitalInterestTv;
    /**
     * 1 selects equal installments (countEqualInstallments) and 2 selects equal principal
     * (countEqualPrincipal). Only the "begin" button reads it.
     */
    private int countMode = 1;//点击切换

    @Override
    protected int getLayoutId() {
        return R.layout.activity_counter;
    }

    @Override
    protected void initParams() {
        // Views must be bound before init writes the title.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        titleNameTv.setText("贷款计算器");
    }


    @OnClick({R.id.id_iv_back, R.id.average_interest_tv, R.id.average_capital_tv, R.id.begin_count_tv, R.id.again_count_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.id_iv_back:
                // This goes through this class's onBackPressed, so the result for MainActivity is
                // set.
                onBackPressed();
                break;
            case R.id.average_interest_tv://等额本息
                // The mode is set before switchover, so the next calculation uses the tab just
                // picked.
                countMode = 1;
                switchover(R.id.average_interest_tv);
                break;
            case R.id.average_capital_tv://等额本金
                countMode = 2;
                switchover(R.id.average_capital_tv);
                break;
            case R.id.begin_count_tv://开始计算
                // Begin and recalculate leave countMode unchanged, so the last chosen tab stays in
                // effect.
                switchover(R.id.begin_count_tv);
                break;
            case R.id.again_count_tv://重新计算
                switchover(R.id.again_count_tv);
                break;
            default:
                break;
        }
    }

    /**
     * 切换按钮显示
     *
     * @param viewID
     */
    private void switchover(int viewID) {
        // Inputs are only trimmed and checked for emptiness here; parsing happens in
        // countEqualPrincipal and countEqualInstallments.
        String loanRental = loanRentalEd.getText().toString().trim();
        String monthlyInterest = monthlyInterestEd.getText().toString().trim();
        String month = loanDeadlineEd.getText().toString().trim();
        switch (viewID) {
            case R.id.average_interest_tv://等额本息
                // Switching method clears the old figures, so results from one method are not left
                // showing under the other tab.
                monthlyRefundTv.setText("");
                monthlyReduceTv.setText("");
                interestRentalTv.setText("");
                capitalInterestTv.setText("");
                // Equal installments has a constant payment, so the decrease row is hidden.
                monthlyReduceLine.setVisibility(View.GONE);
                averageInterestTv.setTextColor(getResources().getColor(R.color.white));
                averageCapitalTv.setTextColor(getResources().getColor(R.color.bg_blue2));
                averageInterestTv.setBackgroundResource(R.drawable.btn_left_blue);
                averageCapitalTv.setBackgroundResource(R.drawable.btn_right_white);
                break;
            case R.id.average_capital_tv://等额本金
                monthlyRefundTv.setText("");
                monthlyReduceTv.setText("");
                interestRentalTv.setText("");
                capitalInterestTv.setText("");
                monthlyReduceLine.setVisibility(View.VISIBLE);
                averageInterestTv.setTextColor(getResources().getColor(R.color.bg_blue2));
                averageCapitalTv.setTextColor(getResources().getColor(R.color.white));
                averageInterestTv.setBackgroundResource(R.drawable.btn_left_white);
                averageCapitalTv.setBackgroundResource(R.drawable.btn_right_blue);
                break;
            case R.id.begin_count_tv://开始计算
                // Begin is highlighted even when validation then stops with a toast.
                beginCountTv.setTextColor(getResources().getColor(R.color.white));
                againCountTv.setTextColor(getResources().getColor(R.color.bg_blue2));
                beginCountTv.setBackgroundResource(R.drawable.btn_count_blue);
                againCountTv.setBackgroundResource(R.drawable.btn_count_white);
                // The checks run in field order (amount, term, rate) and stop at the first empty
                // field, so at most one toast appears per press.
                if (TextUtils.isEmpty(loanRental)) {
                    ToastUtils.show("请输入贷款总额");
                    break;
                }
                if (TextUtils.isEmpty(month)) {
                    ToastUtils.show("请输入贷款期限");
                    break;
                }
                if (TextUtils.isEmpty(monthlyInterest)) {
                    ToastUtils.show("请输入月利率");
                    break;
                }
                // Only 1 and 2 are ever assigned to countMode; any other value would leave the
                // results unchanged.
                if (countMode == 1) {
                    countEqualInstallments();
                } else if (countMode == 2) {
                    countEqualPrincipal();
                }
                break;
            case R.id.again_count_tv://重新计算
                // Recalculate clears the results but keeps the inputs and the chosen method, so
                // the user can edit and press begin again.
                monthlyRefundTv.setText("");
                monthlyReduceTv.setText("");
                interestRentalTv.setText("");
                capitalInterestTv.setText("");
                beginCountTv.setTextColor(getResources().getColor(R.color.bg_blue2));
                againCountTv.setTextColor(getResources().getColor(R.color.white));
                beginCountTv.setBackgroundResource(R.drawable.btn_count_white);
                againCountTv.setBackgroundResource(R.drawable.btn_count_blue);
                break;
            default:
                break;
        }
    }

    /**
     * 计算 等额本金
     */
    private void countEqualPrincipal() {
        String loanRental = loanRentalEd.getText().toString().trim();//贷款
        // The term is parsed with Integer.valueOf, while the amount and rate are parsed as doubles
        // again for each of the four CountUtils calls.
        int month = Integer.valueOf(loanDeadlineEd.getText().toString().trim());//贷款期限
        String monthlyInterest = monthlyInterestEd.getText().toString().trim();//月利率
        // The monthly rate is passed exactly as typed; no percent conversion happens here.
        monthlyRefundTv.setText(CountUtils.FirstMonthMoney(Double.valueOf(loanRental), Double.valueOf(monthlyInterest), month) + "");//月还款额
        // The decrease is the one extra figure for equal principal, shown in the row that
        // switchover makes visible.
        monthlyReduceTv.setText(CountUtils.TwoMonthsInterest(Double.valueOf(loanRental), Double.valueOf(monthlyInterest), month) + "");//月递减
        interestRentalTv.setText(CountUtils.AllInterest(Double.valueOf(loanRental), Double.valueOf(monthlyInterest), month) + "");//利息总额
        capitalInterestTv.setText(CountUtils.OverAllMoney(Double.valueOf(loanRental), Double.valueOf(monthlyInterest), month) + "");//本息总额
    }

    /**
     * 计算 等额本息
     */
    private void countEqualInstallments() {
        // As in countEqualPrincipal(), the loan total is parsed as a double, so a decimal amount
        // is accepted.
        double loanRental = Double.valueOf(loanRentalEd.getText().toString().trim());
        int month = Integer.valueOf(loanDeadlineEd.getText().toString().trim());
        double monthlyInterest = Double.valueOf(monthlyInterestEd.getText().toString().trim());
        // Appending "" formats each double in Java's default string form; no rounding is applied
        // in this method.
        monthlyRefundTv.setText(PrincipalAndInterestEquals.getPerMonthPrincipalInterest(loanRental,monthlyInterest,month)+"");//月还款额
        interestRentalTv.setText(PrincipalAndInterestEquals.getInterestCount(loanRental, monthlyInterest, month) + "");//利息总额
        capitalInterestTv.setText(PrincipalAndInterestEquals.getPrincipalInterestCount(loanRental, monthlyInterest, month) + "");//本息总额
    }

    @Override
    public void onBackPressed() {
        // The result intent carries index 2 for MainActivity. setResult has to come before
        // super.onBackPressed, which finishes the activity and delivers the result.
        Intent intent = new Intent(this, MainActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("index", 2);
        intent.putExtras(bundle);
        setResult(Constants.ACTIVITY_MAIN, intent);
        super.onBackPressed();
    }
}
