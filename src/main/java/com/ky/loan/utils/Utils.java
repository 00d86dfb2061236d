package com.ky.loan.utils;

import java.math.BigDecimal;

public class Utils {

  public static BigDecimal formatPrice(double price){
    return new BigDecimal(price).setScale(2, BigDecimal.ROUND_HALF_UP);
  }

}
