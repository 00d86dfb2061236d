package com.ky.loan.entity;

/**
 * 文字广告：某用户通过某产品成功贷款多少元
 */
public class TextAdvertisingInfo {
    private String phone;
    private String name;
    private String money;

    public String getPhone() {
        return phone;
    }

    public String getName() {
        return name;
    }

    public String getMoney() {
        return money;
    }
}
