/*
 * Shows the invitation-code dialog and posts the entered code. show builds the dialog, wires the
 * close and OK buttons and stores the dialog in a static field. OK trims the input, then either
 * asks for a code or sends it with the stored user id. The close button and the request callback
 * both dismiss whichever dialog that field holds at that moment.
 */
package com.ky.loan.utils.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.ky.loan.R;
import com.ky.loan.entity.ResultCommon;
import com.ky.loan.utils.API;
import com.ky.loan.utils.Constants;
import com.ky.loan.utils.OkGo.JsonCallback;
import com.ky.loan.utils.SPUtils;
import com.linsh.utilseverywhere.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

/**
 * 填写邀请码弹框
 */
public class InvitationCodeDialog {
    /**
     * Only one dialog is tracked. Each show call replaces it, so an earlier dialog can no longer
     * be dismissed through this field.
     */
    private static UserDataDialog dialog;

    public static void show(final Activity activity) {
        dialog = new UserDataDialog.Builder(activity)
                .cancelTouchout(false)
                .view(R.layout.dialog_invitation_code)
                .style(R.style.Dialog)
                .addViewOnclick(R.id.invitation_close_iv, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                })
                .build();
        // The layout is set when the dialog is built, so its child views can be looked up before
        // show.
        final EditText codeEd = dialog.findViewById(R.id.invitation_code_ed);
        dialog.findViewById(R.id.invitation_ok_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String code = codeEd.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.show("请输入邀请码");
                } else {
                    setRecommendedCode(activity, code);
                }
            }
        });
        dialog.show();
    }

    /**
     * 绑定推荐码
     */
    private static void setRecommendedCode(Activity activity, String code) {
        // Tagging the request with the activity lets OkGo cancel it by that tag.
        OkGo.<ResultCommon<String>>post(API.HEAD_URL + API.SetRecommendedCode_URL)
                .tag(activity)
                .params("userId", SPUtils.getString(activity, Constants.LOGIN_USERID))
                .params("recommendedCode", code)
                .execute(new JsonCallback<ResultCommon<String>>() {
                    @Override
                    public void onSuccess(Response<ResultCommon<String>> response) {
                        // The server message is shown for any reply. The dialog closes only when
                        // the code is 200, so a rejected code can be corrected and sent again.
                        ToastUtils.show(response.body().getMessage());
                        if (response.body().getCode() == 200) {
                            dialog.dismiss();
                        }
                    }
                });
    }
}
