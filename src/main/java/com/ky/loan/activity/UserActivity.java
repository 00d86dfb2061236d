/*
 * Shows the user service agreement screen with a check image the user can toggle. onCreate sets
 * the layout, binds the views and calls init. init sets the title and reads the starting state
 * from the boolean extra "checkIntent". Both the back button and the check image are handled in
 * onViewClicked, and the toggle changes only the image and the checkIntent field.
 */
package com.ky.loan.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ky.loan.R;

/*服务协议*/
public class UserActivity extends AppCompatActivity {

    @BindView(R.id.id_iv_back)
    RelativeLayout idIvBack;
    @BindView(R.id.id_tv_title)
    TextView idTvTitle;
    @BindView(R.id.agreement_line)
    LinearLayout agreementLine;
    @BindView(R.id.agreement_tv)
    TextView agreementTv;
    @BindView(R.id.check_imag)
    ImageView checkImag;

    /**
     * Current check state; false shows the this_option image and true shows the check image.
     */
    private boolean checkIntent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_protocol);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        idTvTitle.setText("用户服务协议");

        // getExtras returns null when the intent has no extras, so the caller must pass a bundle;
        // getBoolean gives false if the key is missing.
        checkIntent = getIntent().getExtras().getBoolean("checkIntent");
        Log.d("DOVE", "onCreate服务协议勾选状态: " + checkIntent);

        if (!checkIntent) {
            checkImag.setImageResource(R.mipmap.this_option);
        } else {
            checkImag.setImageResource(R.mipmap.check);
        }
        Log.d("DOVE", "onCreate服务协议勾选状态AAAA: " + checkIntent);
    }

    /**
     * Both views share one handler, which tells them apart by view id.
     */
    @OnClick({R.id.id_iv_back, R.id.check_imag})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.id_iv_back:
                onBackPressed();
                break;
            case R.id.check_imag:
                // Flips the state and the image together; for example, if the screen opened with
                // false, one tap shows the check image and sets true.
                if (!checkIntent) {
                    checkImag.setImageResource(R.mipmap.check);
                    checkIntent = true;
                } else {
                    checkImag.setImageResource(R.mipmap.this_option);
                    checkIntent = false;
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

}
