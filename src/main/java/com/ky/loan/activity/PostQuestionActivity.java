/*
 * Collects feedback: the user toggles any of five preset question labels, types a description and
 * a phone number, then submits. mTotalItem counts the selected labels and, together with the
 * description text, drives setBtnColor, which recolors the submit button and sets canApply. A tap
 * on submit does nothing until canApply is true. On submit the selected labels are joined with ";"
 * and posted with the description and number, after which the form is reset.
 */
package com.ky.loan.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ky.loan.R;
import com.ky.loan.utils.OkGo.OkgoUtil;
import com.linsh.utilseverywhere.ToastUtils;

public class PostQuestionActivity extends BaseActivity {

    @BindView(R.id.id_iv_back)
    RelativeLayout idIvBack;
    @BindView(R.id.id_tv_title)
    TextView idTvTitle;
    @BindView(R.id.id_tv_question1)
    TextView idTvQuestion1;
    @BindView(R.id.id_tv_question2)
    TextView idTvQuestion2;
    @BindView(R.id.id_tv_question3)
    TextView idTvQuestion3;
    @BindView(R.id.id_tv_question4)
    TextView idTvQuestion4;
    @BindView(R.id.id_tv_question5)
    TextView idTvQuestion5;
    @BindView(R.id.id_et_question_info)
    EditText idEtQuestionInfo;
    @BindView(R.id.id_et_mobile)
    EditText idEtMobile;
    @BindView(R.id.id_tv_apply)
    TextView idTvApply;

    /**
     * Count of selected labels, kept in step with the five views' selected state by the toggle
     * cases and reset in clearBg; setBtnColor reads it.
     */
    private int mTotalItem = 0;
    /**
     * Set only by setBtnColor, so it always matches the button colour last applied.
     */
    private boolean canApply = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_post_question;
    }

    @Override
    protected void initParams() {
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        idTvTitle.setText("意见反馈");
        // Only the description field is watched, so typing in the mobile field never changes the
        // button; the number is checked at submit instead.
        idEtQuestionInfo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                setBtnColor();
            }
        });
    }

    private void setBtnColor() {
        String content = idEtQuestionInfo.getText().toString();
        Log.d("DOVE", "setBtnColor内容。。。。: " + content + "    " + mTotalItem);
        // Example: one label selected (count 1) and the text "slow" give the blue button and
        // canApply true; clearing the text or deselecting back to count 0 turns it gray and false.
        if (!TextUtils.isEmpty(content) && mTotalItem > 0) {
            idTvApply.setBackgroundResource(R.drawable.background_blue);
            canApply = true;
        } else {
            idTvApply.setBackgroundResource(R.drawable.background_gray);
            canApply = false;
        }
    }


    @OnClick({R.id.id_iv_back, R.id.id_tv_question1, R.id.id_tv_question2, R.id.id_tv_question3, R.id.id_tv_question4
            , R.id.id_tv_question5, R.id.id_tv_apply})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.id_iv_back:
                onBackPressed();
                break;
            case R.id.id_tv_question1:
                // Each label flips its selected state and moves the count by one in the same
                // direction, then the button is re-evaluated; for example, selecting labels 1 and
                // 3 gives 2, and deselecting 1 then gives 1.
                if (idTvQuestion1.isSelected()) {
                    idTvQuestion1.setSelected(false);
                    mTotalItem--;
                    Log.d("DOVE", "onViewClicked: false  " + mTotalItem);
                } else {
                    idTvQuestion1.setSelected(true);
                    mTotalItem++;
                    Log.d("DOVE", "onViewClicked: true  " + mTotalItem);
                }
                setBtnColor();
                break;
            case R.id.id_tv_question2:
                if (idTvQuestion2.isSelected()) {
                    idTvQuestion2.setSelected(false);
                    mTotalItem--;
                } else {
                    idTvQuestion2.setSelected(true);
                    mTotalItem++;
                }
                setBtnColor();
                break;
            case R.id.id_tv_question3:
                if (idTvQuestion3.isSelected()) {
                    idTvQuestion3.setSelected(false);
                    mTotalItem--;
                } else {
                    idTvQuestion3.setSelected(true);
                    mTotalItem++;
                }
                setBtnColor();
                break;
            case R.id.id_tv_question4:
                if (idTvQuestion4.isSelected()) {
                    idTvQuestion4.setSelected(false);
                    mTotalItem--;
                } else {
                    idTvQuestion4.setSelected(true);
                    mTotalItem++;
                }
                setBtnColor();
                break;
            case R.id.id_tv_question5:
                if (idTvQuestion5.isSelected()) {
                    idTvQuestion5.setSelected(false);
                    mTotalItem--;
                } else {
                    idTvQuestion5.setSelected(true);
                    mTotalItem++;
                }
                setBtnColor();
                break;
            case R.id.id_tv_apply:
                // Reaching here needs canApply, hence a count above 0 and at least one selected
                // label, so the built string contains a ";" for lastIndexOf to find.
                if (canApply) {
                    StringBuilder sb = new StringBuilder();
                    if (idTvQuestion1.isSelected()) {
                        sb.append(idTvQuestion1.getText() + ";");
                    }
                    if (idTvQuestion2.isSelected()) {
                        sb.append(idTvQuestion2.getText() + ";");
                    }
                    if (idTvQuestion3.isSelected()) {
                        sb.append(idTvQuestion3.getText() + ";");
                    }
                    if (idTvQuestion4.isSelected()) {
                        sb.append(idTvQuestion4.getText() + ";");
                    }
                    if (idTvQuestion5.isSelected()) {
                        sb.append(idTvQuestion5.getText() + ";");
                    }

                    String titleInfo = sb.toString();
                    // Drops the trailing separator: with labels "A" and "C" selected the builder
                    // holds "A;C;", which is cut to "A;C".
                    titleInfo = titleInfo.substring(0, titleInfo.lastIndexOf(";"));
                    Log.d("DOVE", "onClick: AAA  " + titleInfo);
                    String questionInfo = idEtQuestionInfo.getText().toString();
                    String mobile = idEtMobile.getText().toString();
                    // The mobile field is only checked here, so an empty number gives a toast and
                    // leaves the form as it was.
                    if (!TextUtils.isEmpty(questionInfo) && !TextUtils.isEmpty(mobile)) {
                        OkgoUtil.OkGoPostQuestion(this, titleInfo, questionInfo, mobile);
                        // The form is reset right after OkGoPostQuestion returns.
                        clearBg();
                    } else {
                        ToastUtils.show("请填写您的联系方式和您所遇到的问题");
                    }
                }
                break;
        }
    }

    /**
     * Unselects all five labels, empties both fields and zeroes the count, then re-evaluates so
     * the button turns gray and canApply becomes false. Emptying the description also fires its
     * watcher, which runs setBtnColor once more.
     */
    private void clearBg() {
        idTvQuestion1.setSelected(false);
        idTvQuestion2.setSelected(false);
        idTvQuestion3.setSelected(false);
        idTvQuestion4.setSelected(false);
        idTvQuestion5.setSelected(false);
        idEtQuestionInfo.setText("");
        idEtMobile.setText("");
        mTotalItem = 0;
        setBtnColor();
    }

    /**
     * Only defers to the default back handling; the back area in the title reaches it through
     * onViewClicked.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
