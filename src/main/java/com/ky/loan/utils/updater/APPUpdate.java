/*
 * Compares the server's version string with the installed version name and, when they differ,
 * shows a dialog offering the update. Confirming opens the download URL in whatever app handles
 * ACTION_VIEW. Declining just dismisses the dialog.
 */
package com.ky.loan.utils.updater;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;

import com.ky.loan.entity.ResultCommon;
import com.ky.loan.entity.VersionBean;
import com.ky.loan.utils.AppUtils;

/**
 * 版本更新：服务器版本与本机不同时弹框，确认后用浏览器打开下载地址
 */
public class APPUpdate {
    private final Context mContext;

    public APPUpdate(Context context) {
        mContext = context;
    }

    public void checkUpdate(final Context context, ResultCommon<VersionBean> result, int type) {
        final VersionBean version = result.getResult();
        // Any version string that is not equal to the installed one triggers the prompt, whether
        // it is higher or lower. A missing result or a missing version returns quietly.
        if (version == null || version.getVerson() == null || version.getVerson().equals(AppUtils.getVersionName())) {
            return;
        }
        new AlertDialog.Builder(context)
                .setTitle("发现新版本 " + version.getVerson())
                .setMessage(version.getNote())
                .setNegativeButton("以后再说", null)
                .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Opens the URL through an implicit VIEW intent, so the app does no
                        // downloading itself.
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(version.getUrl())));
                    }
                })
                .show();
    }
}
