/*
 * Shared constants: shared-preference keys, manifest meta-data names, a request code and a few
 * mutable app-wide values.
 */
package com.ky.loan.utils;

import java.util.ArrayList;

public class Constants {
    /**
     * 是否第一次安装
     */
    public static final String SHAREPRE_FIRSTINTALL = "sharepre_firstintall";
    /**
     * 渠道字段
     */
    public static final String CHANNEL = "UMENG_CHANNEL";
  /**
   * 渠道字段
   */
  public static final String CHANNELKey_NO = "UMENG_CHANNEL_NO";

    //用户安装app次数
    public static String USERInstallCount="InstallCount";

    //版本名称
    public static String versionName = "1.1.5";


    //是否为首页活动
    public static boolean isMainActivity = false;


    /*-------------------------------登陆信息--------------------------------------*/
    /**
     * Login  用户ID
     */
    public static final String LOGIN_USERID = "login_userId";
    /**
     * Login  用户手机号
     */
    public static final String LOGIN_PHONE = "login_Phone";
    /**
     * Login  用户是否有开通Vip
     */
    public static final String LOGIN_MenberState = "login_MenberState";
    /**
     * Login  用户推荐码
     */
    public static final String LOGIN_WriteCode = "login_WriteCode";
    /**
     * Login  用户令牌
     */
    public static final String LOGIN_TOKEN = "login_Token";
    /**
     * 主界面
     */
    public static final int ACTIVITY_MAIN = 10001;
    /**
     * sp字段 是否登录
     */
    public static final String SPF_IS_LOGIN = "islogin";

    /**
     * Static and mutable, so every user shares one list for the life of the process.
     */
    public static ArrayList<String> mSpecialList = new ArrayList<>();

}
