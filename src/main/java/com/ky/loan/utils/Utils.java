/*
 * Rounds a double to two decimals half-up, for example 2.345 to 2.35, using its decimal string
 * form.
 */
package com.ky.loan.utils;

import java.math.BigDecimal;

public class Utils {

  public static BigDecimal formatPrice(double price){
    return BigDecimal.valueOf(price).setScale(2, BigDecimal.ROUND_HALF_UP);
  }

}
