package com.ky.loan.entity;

/**
 * 最新版本：版本号、更新说明、下载地址
 */
public class VersionBean {
    private String verson;
    private String note;
    private String url;

    public String getVerson() {
        return verson;
    }

    public String getNote() {
        return note;
    }

    public String getUrl() {
        return url;
    }
}
