/*
 * Holds the server base addresses and the relative request paths of the app's endpoints.
 */
package com.ky.loan.utils;

public class API {

  /**
   * The paths below carry no host and are relative to these two bases. Because the bases and many
   * paths are public and not final, any code can reassign them at runtime.
   */
  public static String HEAD_URL = "https://api.lender.example/sys-loan/";
  public static String HEAD_URL_H5 = "https://h5.lender.example/h5-loan/";

  //广告
  public static String ADVERT_URL = "api/advert/get.do";
  //广告公告
  public static String ADVERTTEXT_URL = "api/advert/getTxt.do";
  //检测更新
  public static String CHECK_VERSION_URL = "api/user/checkVersion.do";
  //登录
  public static String USER_LOGIN_URL = "api/user/login.do";
  //注册
  public static String USER_REGISTER_URL = "api/user/reg.do";
  //注册验证码
  public static String Security_Code_URL = "api/user/reg_send_code.do";
  //发送忘记密码验证码
  public static String ForgetPwd_Send_URL = "api/user/send_code_retrieve_password.do";
  //忘记密码
  public static String ForgetPwd_URL = "api/user/retrieve_password.do";
  //获取渠道号
  public static String Key_NO_URL = "api/conf/getChannelNo.do";
  //查询用户开通会员状态
  public static String MenberState_URL = "api/menber_order/getMenberState.do";
  //开通会员
  public static String DredgeMenber_URL = "api/menber_order/pay.do";
  //账户信息
  public static String UserWallet_URL = "api/user/getUserWalletInfo.do";
  //获取提现推荐码
  public static String GetRecommendedCode_URL = "api/user/getRecommendedCode.do";
  //绑定推荐码
  public static String SetRecommendedCode_URL = "api/user/setRecommendedCode.do";
  //安装的贷款信息
  public static String INSTALL_URL = "api/loan/install.do";
  //排行榜列表
  public static String RANK_LIST_URL = "api/loan/list.do";
  //精选列表
  public static String SPECIAL_LIST_URL = "api/loan/special.do";
  //获取第三方贷款链接
  public static String GET_LOANURL_URL = "api/loan/getLoanUrl.do";
  //安装标识
  public static final String INSTALL_URL_H5 = "api/user/install.do";
  //注册
  public static final String REG_URL = "api/user/reg.do";
    //发送注册短信验证码
  public static final String SEND_CODE_URL = "api/user/reg_send_code.do";
  //意见反馈
  public static final String USER_REPOST_URL = "api/user/feed_back.do";
  //获取渠道开关
  public static final String ChannelSwitch_URL = "api/user/getChannelSwitch.do";
}
