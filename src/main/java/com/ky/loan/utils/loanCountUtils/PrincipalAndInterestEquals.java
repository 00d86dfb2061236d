/*
 * Works out the monthly payment, total interest and total repaid for an equal-instalment loan. All
 * three public methods rebuild the payment with perMonth and round only the final figure with
 * Utils.formatPrice.
 */
package com.ky.loan.utils.loanCountUtils;

import com.ky.loan.utils.Utils;

import java.math.BigDecimal;

/**
 * 等额本息：每月还款额相同
 * 每月还款额 = 本金×月利率×(1+月利率)^期数 / ((1+月利率)^期数 - 1)
 * 参数：贷款总额，月利率(%)，期数(月)
 */
public class PrincipalAndInterestEquals {

    public static BigDecimal getPerMonthPrincipalInterest(double amount, double monthlyRate, int months) {
        return Utils.formatPrice(perMonth(amount, monthlyRate, months));
    }

    /**
     * 利息总额 = 每月还款额×期数 - 本金
     */
    public static BigDecimal getInterestCount(double amount, double monthlyRate, int months) {
        // The unrounded monthly payment is multiplied by months, so rounding the monthly figure
        // never builds up over the term.
        return Utils.formatPrice(perMonth(amount, monthlyRate, months) * months - amount);
    }

    /**
     * 本息合计 = 每月还款额×期数
     */
    public static BigDecimal getPrincipalInterestCount(double amount, double monthlyRate, int months) {
        return Utils.formatPrice(perMonth(amount, monthlyRate, months) * months);
    }

    /**
     * monthlyRate arrives as a percent and is divided by 100. For example, 12000 at 1 for 12
     * months gives pow 1.01^12 ≈ 1.126825, so 120 × 1.126825 / 0.126825 ≈ 1066.19.
     */
    private static double perMonth(double amount, double monthlyRate, int months) {
        double rate = monthlyRate / 100;
        // At zero rate pow − 1 would be zero, so the payment is an even split of the principal
        // instead.
        if (rate == 0) {
            return amount / months;
        }
        double pow = Math.pow(1 + rate, months);
        return amount * rate * pow / (pow - 1);
    }
}
