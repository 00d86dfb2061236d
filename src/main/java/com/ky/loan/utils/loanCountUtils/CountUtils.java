/*
 * Computes equal-principal loan figures. monthlyRate is a percentage, hence the division by 100 in
 * each formula, and every result goes through Utils.formatPrice.
 */
package com.ky.loan.utils.loanCountUtils;

import com.ky.loan.utils.Utils;

import java.math.BigDecimal;

/**
 * 等额本金：每月还相同的本金，利息按剩余本金计算，月还款额逐月递减
 * 参数：贷款总额，月利率(%)，期数(月)
 */
public class CountUtils {

    /**
     * 首月还款额 = 本金/期数 + 本金×月利率
     */
    public static BigDecimal FirstMonthMoney(double amount, double monthlyRate, int months) {
        // For example, 120000 over 12 months at 0.5 gives 10000 of principal plus 600 of interest,
        // so 10600.
        return Utils.formatPrice(amount / months + amount * monthlyRate / 100);
    }

    /**
     * 每月递减 = 本金/期数×月利率
     */
    public static BigDecimal TwoMonthsInterest(double amount, double monthlyRate, int months) {
        // Each month, 10000 less principal is owed, so the interest falls by 10000 × 0.5% = 50.
        return Utils.formatPrice(amount / months * monthlyRate / 100);
    }

    /**
     * 利息总额 = (期数+1)×本金×月利率/2
     */
    public static BigDecimal AllInterest(double amount, double monthlyRate, int months) {
        return Utils.formatPrice(allInterest(amount, monthlyRate, months));
    }

    /**
     * 本息合计 = 本金 + 利息总额
     */
    public static BigDecimal OverAllMoney(double amount, double monthlyRate, int months) {
        return Utils.formatPrice(amount + allInterest(amount, monthlyRate, months));
    }

    private static double allInterest(double amount, double monthlyRate, int months) {
        // The monthly balances are n/n, (n-1)/n, down to 1/n of the principal, so their interest
        // adds up to (n+1)/2 months of full interest. For example, 13 × 120000 × 0.5% / 2 = 3900,
        // so the total repaid is 123900.
        return (months + 1) * amount * monthlyRate / 100 / 2;
    }
}
