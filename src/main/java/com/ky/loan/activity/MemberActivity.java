/*
 * Shows the activity_member layout and does no further setup in initParams.
 */
package com.ky.loan.activity;

import com.ky.loan.R;

public class MemberActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_member;
    }

    @Override
    protected void initParams() {

    }
}
