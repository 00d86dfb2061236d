/*
 * Static helpers that send OkGo POST requests to API endpoints. Each request is tagged with the
 * passed Context, which is OkGo's key for cancelling requests, and most also send the channelKey
 * read from app meta-data. Callers either pass their own JsonCallback or get one built in that
 * toasts, logs, stores a value or starts another request. OkGOPostKeyNo stores the channel number
 * through SPUtils and then calls H5InstallCount, which reads that stored number back, so those two
 * steps must run in that order. The instance methods keep a single LoadDialog for loading UI,
 * separate from the static requests.
 */
package com.ky.loan.utils.OkGo;

import android.content.Context;
import android.util.Log;

import com.ky.loan.R;
import com.ky.loan.entity.AdvertInfo;
import com.ky.loan.entity.ListSortInfo;
import com.ky.loan.entity.LoginInfo;
import com.ky.loan.entity.ResultCommon;
import com.ky.loan.entity.SpecialInfo;
import com.ky.loan.entity.TextAdvertisingInfo;
import com.ky.loan.entity.VersionBean;
import com.ky.loan.utils.API;
import com.ky.loan.utils.AppUtils;
import com.ky.loan.utils.Constants;
import com.ky.loan.utils.SPUtils;
import com.ky.loan.utils.dialog.LoadDialog;
import com.ky.loan.utils.updater.APPUpdate;
import com.linsh.utilseverywhere.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.util.List;
import java.util.Map;

public class OkgoUtil {
    /**
     * Points at the dialog from the most recent ShowLoadDialog call. A later call replaces the
     * reference without dismissing the earlier dialog, so DismissLoadDialog closes only the latest
     * one.
     */
    private LoadDialog loadDialog;
    private static final String TAG="OkgoUtil";



    /**
     * Codes other than 200 and -1 reach the caller's onError rather than its onSuccess, because
     * JsonCallback throws for them during parsing.
     */
    public static void OkGoPostAdvert(Context mContext,JsonCallback<ResultCommon<List<AdvertInfo>>> jsonCallback){
        Log.d(TAG, "OkGoPostAdvert轮播图取到号: "+ AppUtils.getMetaValue(Constants.CHANNEL) );
        // The explicit type argument on post must match the callback's generic type so that OkGo's
        // typed Response lines up with what JsonCallback parses.
        OkGo.<ResultCommon<List<AdvertInfo>>>post(API.HEAD_URL+API.ADVERT_URL)
                .tag(mContext)
                .params("channelKey", AppUtils.getMetaValue(Constants.CHANNEL))
                .execute(jsonCallback);

    }



    //文字广告
    public static void OkGoPostTextAdvert (Context mContext,JsonCallback<ResultCommon<List<TextAdvertisingInfo>>> jsonCallbackTextAdvert){
        OkGo.<ResultCommon<List<TextAdvertisingInfo>>>post(API.HEAD_URL+API.ADVERTTEXT_URL)
                .tag(mContext)
                .params("channelKey", AppUtils.getMetaValue(Constants.CHANNEL))
                .execute(jsonCallbackTextAdvert);
    }


    //问题反馈界面
    public static void OkGoPostQuestion(Context mContext,String mTitle,String mContent,String mContact){
        // Unlike most helpers here, this one handles its own result. On success it shows the
        // server's message as a toast, and failures are only logged by JsonCallback.onError.
        OkGo.<ResultCommon<String>>post(API.HEAD_URL + API.USER_REPOST_URL)
                .tag(mContext)
                .params("title",mTitle)
                .params("content",mContent)
                .params("contact",mContact)
                .params("channelKey", AppUtils.getMetaValue(Constants.CHANNEL))
                .execute(new JsonCallback<ResultCommon<String>>() {
                    @Override
                    public void onSuccess(Response<ResultCommon<String>> response) {
                        ToastUtils.show(response.body().getMessage());
                    }
                });
    }


    /**
     * 更新APP
     * @param mContext
     */
    public static void OkGoAppVersion(Context mContext) {
        Log.d(TAG, "PostAppVersion渠道号:   "+AppUtils.getMetaValue(Constants.CHANNEL)+ "  版本号："+ Constants.versionName);
        // Created before the request so the anonymous callback can capture it as a final local.
        final APPUpdate mAPPUpdate = new APPUpdate(mContext);
        OkGo.<ResultCommon<VersionBean>>post(API.HEAD_URL + API.CHECK_VERSION_URL)
                .tag(mContext)
                .params("channelKey",AppUtils.getMetaValue(Constants.CHANNEL))
                .params("version",Constants.versionName)
                .execute(new JsonCallback<ResultCommon<VersionBean>>() {
                    @Override
                    public void onSuccess(Response<ResultCommon<VersionBean>> response) {
                        // JsonCallback also passes code -1 through as success, so this check keeps
                        // a -1 reply from starting the update flow.
                        if (response.body().getCode() == 200) {
                            Log.d("DOVE","checkUpdate:检测软件更新 "+response.body().getResult().getNote()+"   "+response.body().getResult().getVerson()+"   "+response.body().getResult().getUrl());
                            // Any exception from checkUpdate is caught and printed, so a bad
                            // version payload ends here instead of escaping the callback.
                            try {
                                mAPPUpdate.checkUpdate(mContext,response.body(),1);
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Response<ResultCommon<VersionBean>> response) {
                        super.onError(response);
                    }
                });
    }

    /**
     * 登录
     * @param mContext
     * @param mPhone
     * @param mPassword
     */
    public static void OkGoLogin(Context mContext, String mPhone, String mPassword, JsonCallback<ResultCommon<LoginInfo>> jsonCallbackLogin) {
        // Sends phone and password as form fields with no channelKey. The caller's callback
        // decides what a successful login does.
        OkGo.<ResultCommon<LoginInfo>>post(API.HEAD_URL + API.USER_LOGIN_URL)
                .tag(mContext)
                .params("phone",mPhone)
                .params("password",mPassword)
                .execute(jsonCallbackLogin);
    }
    /**
     * 注册
     * @param mContext
     * @param mCode
     * @param mPhone
     * @param mPassword
     */
    public static void OkGoRegister(Context mContext, String mCode, String mPhone, String mPassword, JsonCallback<ResultCommon<String>> jsonCallbackRegister) {
        // Sends the verification code together with phone, password and channelKey. Result
        // handling is left to the caller.
        OkGo.<ResultCommon<String>>post(API.HEAD_URL + API.USER_REGISTER_URL)
                .tag(mContext)
                .params("code",mCode)
                .params("phone",mPhone)
                .params("password",mPassword)
                .params("channelKey", AppUtils.getMetaValue(Constants.CHANNEL))
                .execute(jsonCallbackRegister);
    }


    /*注册验证码*/
    public static void OkGoSecurityCode(Context mContext,String mPhone, JsonCallback<ResultCommon<String>> jsonCallbackRegister) {
        // Sends only the phone number, with no channelKey, unlike OkGoRegister.
        OkGo.<ResultCommon<String>>post(API.HEAD_URL + API.Security_Code_URL)
                .tag(mContext)
                .params("phone",mPhone)
                .execute(jsonCallbackRegister);
    }

    /**
     * 忘记密码验证码
     * @param mContext
     * @param mPhone
     * @param jsonCallbackForgetSecurityCode
     */
    public static void OkGoForgetSecurityCode(Context mContext,String mPhone, JsonCallback<ResultCommon<String>> jsonCallbackForgetSecurityCode) {
        // Same request shape as OkGoSecurityCode, sent to the forgot-password endpoint instead.
        OkGo.<ResultCommon<String>>post(API.HEAD_URL + API.ForgetPwd_Send_URL)
                .tag(mContext)
                .params("phone",mPhone)
                .execute(jsonCallbackForgetSecurityCode);
    }

    /**
     * 忘记密码更改
     * @param mContext
     * @param mCode
     * @param mPhone
     * @param mPassword
     * @param jsonCallbackForgetPwd
     */
    public static void OkGoForgetPwd(Context mContext, String mCode, String mPhone, String mPassword, JsonCallback<ResultCommon<String>> jsonCallbackForgetPwd) {
        // Sends the same fields as OkGoRegister except channelKey.
        OkGo.<ResultCommon<String>>post(API.HEAD_URL + API.ForgetPwd_URL)
                .tag(mContext)
                .params("phone",mPhone)
                .params("code",mCode)
                .params("password",mPassword)
                .execute(jsonCallbackForgetPwd);
    }



    /*安装数据到服务器统计*/
    public static void OkGOPostInstall(Context mContext) {
        // Uses StringCallback, so the body is neither parsed nor code-checked and the empty
        // onSuccess ignores it. The version sent here is the app's version code, whereas
        // OkGoAppVersion sends Constants.versionName.
        OkGo.<String>post(API.HEAD_URL +API.INSTALL_URL)
                .tag(mContext)
                .params("mac",AppUtils.getDeviceID())
                .params("version",""+AppUtils.getAPPVersionCode())
                .params("channelKey",AppUtils.getMetaValue(Constants.CHANNEL))
                .params("type","1")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }

    /*通过 channelKey获取channelNo*/
    public static void OkGOPostKeyNo(Context mContext) {
        OkGo.<ResultCommon<String>>post(API.HEAD_URL+API.Key_NO_URL)
                .tag(mContext)
                .params("channelKey", AppUtils.getMetaValue(Constants.CHANNEL))
                .execute(new JsonCallback<ResultCommon<String>>() {
                    @Override
                    public void onSuccess(Response<ResultCommon<String>> response) {
                        // Only 200 stores a value. A -1 reply passes JsonCallback but is ignored
                        // here, and H5InstallCount is not triggered.
                        if( response.body().getCode()==200) {
                            Log.d(TAG, "onSuccess通过channelKey获取channelNo: "+response.body().getResult());
                            SPUtils.putString(Constants.CHANNELKey_NO,response.body().getResult());
                            // Runs after putString so that H5InstallCount's SPUtils.getString
                            // reads the value just stored.
                            H5InstallCount(mContext);
                        }
                    }

                    @Override
                    public void onError(Response<ResultCommon<String>> response) {
                        super.onError(response);
                    }
                });
    }

    //排行榜界面（"pageIndex"=页码 "pageSize"=页面大小 "orderby"=排序规则）
    public static void OkGOPostRankList(Context mContext, int mPageIndex,int mPageSize, String mOrderby, JsonCallback<ResultCommon<ListSortInfo>> jsonCallbackList) {
        // pageIndex and pageSize go out as int parameters. Pagination and sorting are decided by
        // the caller's arguments.
        OkGo.<ResultCommon<ListSortInfo>>post(API.HEAD_URL+API.RANK_LIST_URL)
                .tag(mContext)
                .params("pageIndex",mPageIndex)
                .params("pageSize",mPageSize)
                .params("orderby",mOrderby)
                .params("channelKey",AppUtils.getMetaValue(Constants.CHANNEL))
                .execute(jsonCallbackList);
    }




    //专题列表接口
    public static void OkGOPostSpecialList(Context mContext, int mType, JsonCallback<ResultCommon<List<SpecialInfo>>> jsonCallbackSpecial) {
        OkGo.<ResultCommon<List<SpecialInfo>>>post(API.HEAD_URL+API.SPECIAL_LIST_URL)
                .tag(mContext)
                .params("type",mType)
                .params("channelKey",AppUtils.getMetaValue(Constants.CHANNEL))
                .execute(jsonCallbackSpecial);
    }






    public static void OkGoPostgetLoanUrl (Context mContext, String mLoanId, String mLoanFrom, JsonCallback<ResultCommon<String>> jsoncallbackLoanUrl){
        // mLoanId and mLoanFrom are forwarded as given, alongside channelKey and a fixed type
        // value. The caller's callback receives the result.
        OkGo.<ResultCommon<String>>post(API.HEAD_URL+API.GET_LOANURL_URL)
                .tag(mContext)
                .params("loanId",mLoanId)
                .params("channelKey",AppUtils.getMetaValue(Constants.CHANNEL))
                .params("loanFrom",mLoanFrom)
                .params("type","0")
                .execute(jsoncallbackLoanUrl);
    }

    /**
     * 甲方信息流系统安装统计
     */
    public static void H5InstallCount(Context mContext) {

        // Reads the channel number stored by OkGOPostKeyNo. If that call has never succeeded, this
        // sends whatever SPUtils returns for a missing key.
        String spKey_NO = SPUtils.getString(mContext, Constants.CHANNELKey_NO);
        Log.d(TAG, "H5InstallCount渠道号: "+spKey_NO);
        // Targets the HEAD_URL_H5 base rather than HEAD_URL, and sends channelNo instead of
        // channelKey.
        OkGo.<ResultCommon<String>>post(API.HEAD_URL_H5 + API.INSTALL_URL_H5)
                .tag(mContext)
                .params("channelNo",spKey_NO)
                .params("type","1")
                .execute(new JsonCallback<ResultCommon<String>>() {
                    @Override
                    public void onSuccess(Response<ResultCommon<String>> response) {
                        Log.d(TAG, "onSuccess: 甲方信息流系统安装统计");
                    }
                });
    }
    /**
     * 甲方信息流获取验证码
     */
    public static void getFirstAuthCode(Context mContext, String phone, JsonCallback<ResultCommon<String>> callback) {

        String url = API.HEAD_URL_H5 + API.SEND_CODE_URL;
        Log.d("DOVE", "getFirstAuthCode甲方信息流系统获取验证码: "+url+"   "+phone );
        // The only parameter is the phone number. The callback receives the ResultCommon reply.
        OkGo.<ResultCommon<String>>post(url)
                .tag(mContext)
                .params("phone",phone)
                .execute(callback);
    }
    /**
     * 甲方信息流提交数据
     */
    public static void getFirstData(Context mContext, Map<String, String> userData, JsonCallback<ResultCommon<String>> callback) {
        Log.d(TAG, "getFirstData甲方信息流系统提交数据: "+userData.toString());
        String url = API.HEAD_URL_H5 + API.REG_URL;
        // Each entry of userData becomes one form parameter, so the map's keys must be the field
        // names the endpoint expects.
        OkGo.<ResultCommon<String>>post(url)
                .tag(mContext)
                .params(userData)
                .execute(callback);
    }
    public void DismissLoadDialog(){
        // The null check covers a call made before any ShowLoadDialog.
        if(loadDialog!=null){
            loadDialog.dismiss();
        }
    }
    //弹出loadingDialog
    public void ShowLoadDialog(Context mContext){
        // Each overload creates a new LoadDialog with the LoadDialog style and shows it at once.
        // The int and String variants also pass text through to the dialog.
        loadDialog=new LoadDialog(mContext, R.style.LoadDialog);
        loadDialog.show();
    }
    public void ShowLoadDialog(Context mContext,int strId){
        loadDialog=new LoadDialog(mContext, strId, R.style.LoadDialog);
        loadDialog.show();
    }
    public void ShowLoadDialog(Context mContext,String str){
        loadDialog=new LoadDialog(mContext, str, R.style.LoadDialog);
        loadDialog.show();
    }
    public boolean isShowing(){
        // Unlike DismissLoadDialog, this and setIsCancelable use loadDialog without a null check.
        // They depend on an earlier ShowLoadDialog call, since only those overloads assign
        // loadDialog.
        return loadDialog.isShowing();
    }
    public void setIsCancelable(boolean isCancelable){
        loadDialog.setCancelable(isCancelable);
    }


}
