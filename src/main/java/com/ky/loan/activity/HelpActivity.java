/*
 * Shows a help screen of twelve question items. init runs in a fixed order: initViews finds the
 * back arrow, the title and twelve HelpItem views, initEvents makes this activity the click
 * listener of all thirteen, and setTextHelp fills each item's title and body from string
 * resources. onClick passes a tap on an item to that item's setArrowShow. A tap on the back arrow
 * goes to onBackPressed, which sets a result for the caller before closing.
 */
package com.ky.loan.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ky.loan.R;
import com.ky.loan.utils.Constants;
import com.ky.loan.utils.HelpItem;
import com.ky.loan.utils.SizeUtil;

public class HelpActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Package-private and filled by findViewById in initViews, because neither field carries a
     * binding annotation.
     */
    RelativeLayout idIvBack;
    TextView idTvTitle;
    /**
     * One field per item. Each is found in initViews, wired in initEvents and filled in
     * setTextHelp, so adding an item means changing all three methods plus onClick.
     */
    private HelpItem mHelpItem1;
    private HelpItem mHelpItem2;
    private HelpItem mHelpItem3;
    private HelpItem mHelpItem4;
    private HelpItem mHelpItem5;
    private HelpItem mHelpItem6;
    private HelpItem mHelpItem7;
    private HelpItem mHelpItem8;
    private HelpItem mHelpItem9;
    private HelpItem mHelpItem10;
    private HelpItem mHelpItem11;
    private HelpItem mHelpItem12;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_help;
    }

    @Override
    protected void initParams() {
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        // initViews must run first, because initEvents and setTextHelp call methods on the fields
        // it assigns and would throw NullPointerException otherwise.
        initViews();
        initEvents();
        setTextHelp();
        idTvTitle.setText("帮助中心");
    }

    private void initViews() {
        idIvBack = findViewById(R.id.id_iv_back);
        idTvTitle = findViewById(R.id.id_tv_title);
        // Each lookup assumes the layout view with that id is a HelpItem. Any other type throws
        // ClassCastException when the screen opens.
        mHelpItem1 = findViewById(R.id.id_ll_help1);
        mHelpItem2 = findViewById(R.id.id_ll_help2);
        mHelpItem3 = findViewById(R.id.id_ll_help3);
        mHelpItem4 = findViewById(R.id.id_ll_help4);
        mHelpItem5 = findViewById(R.id.id_ll_help5);
        mHelpItem6 = findViewById(R.id.id_ll_help6);
        mHelpItem7 = findViewById(R.id.id_ll_help7);
        mHelpItem8 = findViewById(R.id.id_ll_help8);
        mHelpItem9 = findViewById(R.id.id_ll_help9);
        mHelpItem10 = findViewById(R.id.id_ll_help10);
        mHelpItem11 = findViewById(R.id.id_ll_help11);
        mHelpItem12 = findViewById(R.id.id_ll_help12);
    }

    private void initEvents() {

        // One listener serves all thirteen views and onClick separates them by view id, so each id
        // needs a case there or its taps do nothing.
        idIvBack.setOnClickListener(this);

        mHelpItem1.setOnClickListener(this);
        mHelpItem2.setOnClickListener(this);
        mHelpItem3.setOnClickListener(this);
        mHelpItem4.setOnClickListener(this);
        mHelpItem5.setOnClickListener(this);
        mHelpItem6.setOnClickListener(this);
        mHelpItem7.setOnClickListener(this);
        mHelpItem8.setOnClickListener(this);
        mHelpItem9.setOnClickListener(this);
        mHelpItem10.setOnClickListener(this);
        mHelpItem11.setOnClickListener(this);
        mHelpItem12.setOnClickListener(this);

    }

    private void setTextHelp() {
        // Each item takes a title resource and then a body resource. The resource numbers skip
        // values (item 4 uses help_9 and help_10), so read the pairing from these lines rather
        // than counting.
        mHelpItem1.setTitleAndInfo(SizeUtil.getString(R.string.help_2), SizeUtil.getString(R.string.help_3));
        mHelpItem2.setTitleAndInfo(SizeUtil.getString(R.string.help_4), SizeUtil.getString(R.string.help_5));
        mHelpItem3.setTitleAndInfo(SizeUtil.getString(R.string.help_6), SizeUtil.getString(R.string.help_7));
        mHelpItem4.setTitleAndInfo(SizeUtil.getString(R.string.help_9), SizeUtil.getString(R.string.help_10));
        mHelpItem5.setTitleAndInfo(SizeUtil.getString(R.string.help_11), SizeUtil.getString(R.string.help_12));
        mHelpItem6.setTitleAndInfo(SizeUtil.getString(R.string.help_13), SizeUtil.getString(R.string.help_14));
        mHelpItem7.setTitleAndInfo(SizeUtil.getString(R.string.help_16), SizeUtil.getString(R.string.help_17));
        mHelpItem8.setTitleAndInfo(SizeUtil.getString(R.string.help_18), SizeUtil.getString(R.string.help_19));
        mHelpItem9.setTitleAndInfo(SizeUtil.getString(R.string.help_20), SizeUtil.getString(R.string.help_21));
        mHelpItem10.setTitleAndInfo(SizeUtil.getString(R.string.help_22), SizeUtil.getString(R.string.help_23));
        mHelpItem11.setTitleAndInfo(SizeUtil.getString(R.string.help_24), SizeUtil.getString(R.string.help_25));
        mHelpItem12.setTitleAndInfo(SizeUtil.getString(R.string.help_26), SizeUtil.getString(R.string.help_27));
    }

    @Override
    public void onClick(View v) {
        // A view id with no matching case is ignored.
        switch (v.getId()) {
            case R.id.id_ll_help1:
                mHelpItem1.setArrowShow();
                break;
            case R.id.id_ll_help2:
                mHelpItem2.setArrowShow();
                break;
            case R.id.id_ll_help3:
                mHelpItem3.setArrowShow();
                break;
            case R.id.id_ll_help4:
                mHelpItem4.setArrowShow();
                break;
            case R.id.id_ll_help5:
                mHelpItem5.setArrowShow();
                break;
            case R.id.id_ll_help6:
                mHelpItem6.setArrowShow();
                break;
            case R.id.id_ll_help7:
                mHelpItem7.setArrowShow();
                break;
            case R.id.id_ll_help8:
                mHelpItem8.setArrowShow();
                break;
            case R.id.id_ll_help9:
                mHelpItem9.setArrowShow();
                break;
            case R.id.id_ll_help10:
                mHelpItem10.setArrowShow();
                break;
            case R.id.id_ll_help11:
                mHelpItem11.setArrowShow();
                break;
            case R.id.id_ll_help12:
                mHelpItem12.setArrowShow();
                break;
            case R.id.id_iv_back:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The intent carries index 2 in its extras and is handed back through setResult, not
        // started, so naming MainActivity does not launch it.
        Intent intent = new Intent(this, MainActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("index", 2);
        intent.putExtras(bundle);
        // setResult must come before the default back handling finishes the activity, or the
        // result would not reach the caller. Both the system back key and the back arrow pass
        // through here.
        setResult(Constants.ACTIVITY_MAIN, intent);
        super.onBackPressed();
    }
}
