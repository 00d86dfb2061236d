package com.ky.loan.entity;

/**
 * 登录返回的用户信息
 */
public class LoginInfo {
    private String userId;
    private String userToken;
    private String phone;
    private boolean isWriteCode;
    private int menberState;

    public String getUserId() {
        return userId;
    }

    public String getUserToken() {
        return userToken;
    }

    public String getPhone() {
        return phone;
    }

    public boolean isIsWriteCode() {
        return isWriteCode;
    }

    public int getMenberState() {
        return menberState;
    }
}
