/*
 * Shows a loan page in an X5 web view and answers the page's file-upload requests with a photo
 * from the camera app. initParams reads the intent extras, installs the chrome client, and loads
 * either the URL it was given or one fetched from the server. It also fills a horizontal
 * recommendation list. The file-chooser callbacks store the page's callback in uploadFile or
 * uploadFiles and launch the camera; onActivityResult later passes the photo URI back and clears
 * the stored callback. The tag extra decides whether the recommendation bar and close control
 * show, and which result is set when the user backs out.
 */
package com.ky.loan.activity;

import android.annotation.TargetApi;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ky.loan.R;
import com.ky.loan.adapter.RecommendAdapter;
import com.ky.loan.entity.ResultCommon;
import com.ky.loan.entity.SpecialInfo;
import com.ky.loan.utils.Constants;
import com.ky.loan.utils.NullStatusUtils;
import com.ky.loan.utils.OkGo.JsonCallback;
import com.ky.loan.utils.OkGo.OkgoUtil;
import com.ky.loan.utils.X5WebView;
import com.linsh.utilseverywhere.ToastUtils;
import com.lzy.okgo.model.Response;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 网页加载界面
 */
public class LoanWebActivity extends BaseActivity {
    @BindView(R.id.close_lin)
    LinearLayout closeLin;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.id_iv_back)
    RelativeLayout idIvBack;
    @BindView(R.id.id_tv_title)
    TextView idTvTitle;
    @BindView(R.id.hh_recommend_rv)
    RecyclerView hhRecommendRv;
    @BindView(R.id.hh_recommend_line)
    LinearLayout hhRecommendLine;
    @BindView(R.id.id_wv_webview)
    X5WebView mWebView;
    @BindView(R.id.progressBar1)
    ProgressBar progressBar1;
    private String mLoanId;
    private String mLoanFrom;
    private String mTitleName;
    private String mLoanUrl;
    private TextView mTvTitle;
    private RecommendAdapter mRecommendAdapter;
    private List<SpecialInfo> recommendList;
    /**
     * Tag 0 or 1 makes onBackPressed return that index to MainActivity. Tag 2 hides the
     * recommendation bar on load and is the tag given to pages opened from the list.
     */
    private int mTag;
    private final int RC_CAMERA = 0;//打开相机返回
    private final int OPEN_RESULT = 1;//本地照片返回标识
    private final int OPEN_RESULT2 = 3;//本地照片返回标识
    private String mPictureFile = null;
    /**
     * Single-URI callback stored by the openFileChooser variants; it is answered once and then set
     * back to null.
     */
    private ValueCallback uploadFile;
    /**
     * Array callback stored by onShowFileChooser; like uploadFile, it is answered once and then
     * cleared.
     */
    private ValueCallback<Uri[]> uploadFiles;
    /**
     * Absolute path of the photo the camera was asked to write; it is kept across instance-state
     * saves.
     */
    private String filePath = null;//文件路径
    /**
     * File URI passed to the camera as EXTRA_OUTPUT; it is sent back to the page when the camera
     * result carries no URI of its own.
     */
    private Uri imageUri = null;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_loan_web;
    }

    @Override
    protected void initParams() {
        ButterKnife.bind(this);
        // Every extra is read here; getInt falls back to 0 when "tag" is absent, which then
        // behaves like the tag 0 case.
        Bundle mBundle = getIntent().getExtras();
        mLoanId = mBundle.getString("loanId");
        mLoanFrom = mBundle.getString("loanFrom");
        mTitleName = mBundle.getString("name_title");
        mLoanUrl = mBundle.getString("loan_url");
        mTag = mBundle.getInt("tag");
        // The chrome client is installed before any loadUrl, so progress and file-chooser events
        // from the first page are already handled.
        initWebChromeClient();
        OkGoWebUrl();
        initRecycler();
    }

    /**
     * WebView 进度与文件选择初始化
     */
    private void initWebChromeClient() {

        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String mTitle) {
                super.onReceivedTitle(view, mTitle);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress of 100 hides the bar; any other value, for example 40, shows the bar
                // filled to 40.
                if (newProgress == 100) {
                    progressBar1.setVisibility(View.GONE);
                } else {
                    progressBar1.setVisibility(View.VISIBLE);
                    progressBar1.setProgress(newProgress);
                }
            }

            // All four chooser entry points ignore the accept type and capture hints; each one
            // only stores its callback and opens the camera.
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
                Log.i("test", "openFileChooser 1");
                uploadFile = uploadMsg;

                LoanWebActivity.this.openFileChooseProcess();
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsgs) {
                Log.i("test", "openFileChooser 2");
                uploadFile = uploadMsgs;
                LoanWebActivity.this.openFileChooseProcess();
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                Log.i("test", "openFileChooser 3");
                uploadFile = uploadMsg;
                LoanWebActivity.this.openFileChooseProcess();
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                Log.i("test", "openFileChooser 4:" + filePathCallback.toString());
                uploadFiles = filePathCallback;
                LoanWebActivity.this.openFileChooseProcess();
                // Returning true tells the web view the callback will be answered later, which
                // happens in onActivityResult or cancelFileChoose.
                return true;
            }

        });

    }

    /**
     * 加载网页链接
     */
    private void OkGoWebUrl() {
        // Any tag other than 2 shows the recommendation bar and the close control, and builds the
        // list.
        if (mTag != 2) {
            initRecycler();
            hhRecommendLine.setVisibility(View.VISIBLE);
            closeLin.setVisibility(View.VISIBLE);
        } else {
            closeLin.setVisibility(View.GONE);
            hhRecommendLine.setVisibility(View.GONE);
        }

        idTvTitle.setText(mTitleName);
        // When loanFrom is "001", the URL from the extras is loaded directly. Otherwise the server
        // is asked for the URL using the loan id and source, and the returned result string is
        // loaded.
        if (mLoanFrom.equals("001")) {
            mWebView.loadUrl(mLoanUrl);
        } else {
            OkgoUtil.OkGoPostgetLoanUrl(LoanWebActivity.this, mLoanId, mLoanFrom, new JsonCallback<ResultCommon<String>>() {
                @Override
                public void onSuccess(Response<ResultCommon<String>> response) {
                    mWebView.loadUrl(response.body().getResult());

                }
            });
        }


    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The camera app runs in front of this activity, so the photo path is saved here and can
        // be found again after the activity is recreated.
        outState.putString("filePath", filePath);
        Log.d("DOVE", "onSaveInstanceState  AAAAAAAAAA 防止销毁  " + filePath);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // The saved path is used only when the current field is empty, so a path already set in
        // this instance is kept.
        if (TextUtils.isEmpty(filePath)) {
            filePath = savedInstanceState.getString("filePath");
        }
        Log.d("DOVE", "onRestoreInstanceState");
    }

    private void openFileChooseProcess() {
        // The camera is launched only when external storage is mounted. Otherwise the pending
        // callback is answered with no file, so the page is not left waiting.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            Intent i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            i.addCategory(Intent.CATEGORY_DEFAULT);
            // The name comes from the current time in the form yyyyMMdd_hhmmss.jpg and is placed
            // under the DCIM folder from getPhotoPath.
            mPictureFile = DateFormat.format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg";
            File urlFile = new File(getPhotoPath());
            // Creates the DCIM folder if it is missing, so the camera has somewhere to write.
            if (!urlFile.exists()) {
                urlFile.mkdirs();
            }
            //文件路径
            filePath = getPhotoPath() + mPictureFile;
            imageUri = Uri.fromFile(new File(filePath));
            // With EXTRA_OUTPUT set, the camera writes the photo to imageUri. Its result intent
            // may then carry no URI, which is why both result paths fall back to imageUri.
            i.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            // OPEN_RESULT2 is the request code that onActivityResult matches.
            startActivityForResult(i, OPEN_RESULT2);
        } else {
            ToastUtils.show("请确认插入SD卡");
            cancelFileChoose();
        }
    }

    /**
     * Answers a held chooser callback with no file, so the page can open its chooser again.
     */
    private void cancelFileChoose() {
        if (uploadFiles != null) {
            uploadFiles.onReceiveValue(null);
            uploadFiles = null;
        }
        if (uploadFile != null) {
            uploadFile.onReceiveValue(null);
            uploadFile = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        new File(filePath).getAbsolutePath();
        // Only a successful OPEN_RESULT2 result with a held callback is delivered to the page;
        // any other OPEN_RESULT2 result, such as a cancelled camera, answers it with no file.
        if (requestCode == OPEN_RESULT2 && resultCode == RESULT_OK && (uploadFile != null || uploadFiles != null)) {
            Uri result = null;
            // data can be null when the camera wrote straight to EXTRA_OUTPUT.
            if (data != null) {
                result = data.getData();
            }
            // When a callback of each kind is held, only the array callback is answered, through
            // onActivityResultAboveL.
            if (uploadFiles != null) {
                onActivityResultAboveL(requestCode, resultCode, data);
            } else if (uploadFile != null) {
                // A URI returned by the camera is preferred; without one, the file URI set before
                // launch is sent.
                if (result == null) {
                    uploadFile.onReceiveValue(imageUri);
                    uploadFile = null;
                    Log.e("imageUri", "" + imageUri);
                } else {
                    uploadFile.onReceiveValue(result);
                    uploadFile = null;
                }

            }
        } else if (requestCode == OPEN_RESULT2) {
            cancelFileChoose();
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void onActivityResultAboveL(int requestCode, int resultCode, Intent intent) {
        // Returns without answering unless this is the camera request and an array callback is
        // held.
        if (requestCode != OPEN_RESULT2 || uploadFiles == null)
            return;
        Uri[] results = null;
        if (resultCode == RESULT_OK) {
            // No result intent means the camera only wrote to EXTRA_OUTPUT, so the single imageUri
            // is sent.
            if (intent == null) {
                results = new Uri[]{imageUri};
            } else {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                // Multiple URIs from ClipData fill the array one per item.
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                // A data string replaces any ClipData array; for example, two clip items plus a
                // data string yield one URI, parsed from the data string.
                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
            }
        }
        // If nothing was found, for example an intent with neither data nor clip items, imageUri
        // is sent so the callback is still answered.
        if (results != null) {
            uploadFiles.onReceiveValue(results);
            uploadFiles = null;
        } else {
            uploadFiles.onReceiveValue(new Uri[]{imageUri});
            uploadFiles = null;
        }
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            //保护缩放代码
            mWebView.getSettings().setBuiltInZoomControls(true);
            // The view is hidden at once, but destroy is posted to run 500 ms later on this
            // thread's looper. So mWebView is still used after super.onDestroy has returned.
            mWebView.setVisibility(View.GONE);

            //得到系统定义的Zoom Controls控件的显示时间，并赋予x
            long x = ViewConfiguration.getZoomControlsTimeout();
            Log.i("time==", x + "");
            //延时销毁WebView
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    mWebView.destroy();
                }
            }, 500);
        }

        super.onDestroy();
    }


    /**
     * 图片路径
     */
    private String getPhotoPath() {
        // The trailing slash lets openFileChooseProcess append the file name directly.
        return Environment.getExternalStorageDirectory() + "/DCIM/";
    }

    /*
    监听事件
     */
    @OnClick({R.id.close_lin, R.id.id_iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close_lin:
                // With tag 2 the close control shows the bar again and reloads the list; with
                // other tags it hides both the bar and itself.
                if (mTag == 2) {
                    initRecycler();
                    closeLin.setVisibility(View.VISIBLE);
                    hhRecommendLine.setVisibility(View.VISIBLE);
                } else {
                    hhRecommendLine.setVisibility(View.GONE);
                    closeLin.setVisibility(View.GONE);
                }

                break;
            case R.id.id_iv_back:
                showLeaveDialog();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key first walks back through the web history and only reaches onBackPressed
        // when there is no earlier page.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack()) {
            mWebView.goBack(); //goBack()表示返回WebView的上一页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // Tags 0 and 1 return result code Constants.ACTIVITY_MAIN with an index matching the tag;
        // tag 2 sets no result.
        if (mTag == 0) {
            Intent intent = new Intent(LoanWebActivity.this, MainActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("index", 0);
            intent.putExtras(bundle);
            setResult(Constants.ACTIVITY_MAIN, intent);
        } else if (mTag == 1) {
            Intent intent = new Intent(LoanWebActivity.this, MainActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("index", 1);
            intent.putExtras(bundle);
            setResult(Constants.ACTIVITY_MAIN, intent);
        }
        super.onBackPressed();
    }

    /**
     * 特别推荐列表
     */
    private void SpecialList() {
        // A response with code 200 and a non-empty list fills the adapter, and an empty or null
        // list shows the no-content state. Other codes, and errors, change nothing on screen.
        OkgoUtil.OkGOPostSpecialList(LoanWebActivity.this, 7, new JsonCallback<ResultCommon<List<SpecialInfo>>>() {
            @Override
            public void onSuccess(Response<ResultCommon<List<SpecialInfo>>> response) {
                if (response.body().getCode() == 200) {
                    List<SpecialInfo> mSpecialResult = response.body().getResult();
                    if (mSpecialResult != null && mSpecialResult.size() > 0) {
                        Log.d("DOVE", "onSuccess推荐列表（不分页）: " + mSpecialResult.size());
                        updateData(mSpecialResult);
                    } else {
                        NullStatusUtils.setNoneContent(LoanWebActivity.this, hhRecommendRv);
                    }
                }

            }

            @Override
            public void onError(Response<ResultCommon<List<SpecialInfo>>> response) {
                super.onError(response);
                Log.d("DOVE", "onError（不分页）: " + (response.body() != null ? response.body().getCode() : null));
            }
        });

    }

    private void initRecycler() {
        // Each call replaces the list, layout manager and adapter and sends a new request. The
        // adapter shown is always the latest one created.
        recommendList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        hhRecommendRv.setLayoutManager(linearLayoutManager);
        mRecommendAdapter = new RecommendAdapter(this, recommendList);
        hhRecommendRv.setAdapter(mRecommendAdapter);
        initListener(mRecommendAdapter);
        SpecialList();
    }

    /**
     * 点击事件监听
     *
     * @param recommendAdapter
     */
    private void initListener(RecommendAdapter recommendAdapter) {
        recommendAdapter.setOnItemClickListener(new RecommendAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, SpecialInfo sData) {
                // Opening an item starts this same activity with tag 2, source "7" and an empty
                // URL, so its URL is fetched from the server; this instance then finishes.
                Intent intent = new Intent(LoanWebActivity.this, LoanWebActivity.class);
                Bundle mbundle = new Bundle();
                mbundle.putString("loanId", sData.getLoanId());
                mbundle.putString("loanFrom", "7");
                mbundle.putString("loan_url", "");
                mbundle.putString("name_title", sData.getLoanName());
                mbundle.putInt("tag", 2);
                intent.putExtras(mbundle);
                startActivityForResult(intent, Constants.ACTIVITY_MAIN);
                finish();
            }
        });
    }

    private void updateData(List<SpecialInfo> data) {
        // Setting the adapter again after updating its data makes the RecyclerView rebind from the
        // new list.
        mRecommendAdapter.updateData(data);
        hhRecommendRv.setAdapter(mRecommendAdapter);
    }
}
