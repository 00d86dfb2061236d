/*
 * Shows the invite tab. It inflates the invite layout, binds its views with ButterKnife, sets the
 * title and hides the back button, and opens the invitation-code dialog when the invite button is
 * tapped. The binding made in onCreateView is released in onDestroyView, so the bound fields are
 * only usable between those two calls.
 */
package com.ky.loan.fragment.bottomFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ky.loan.R;
import com.ky.loan.fragment.BaseFragment;
import com.ky.loan.utils.dialog.InvitationCodeDialog;

/**
 * 邀请：邀请规则与填写邀请码
 */
public class InviteFragment extends BaseFragment {
    @BindView(R.id.title_null)
    LinearLayout titleNull;
    @BindView(R.id.back_imag)
    ImageView backImag;
    @BindView(R.id.id_iv_back)
    RelativeLayout idIvBack;
    @BindView(R.id.title_name_tv)
    TextView titleNameTv;
    @BindView(R.id.invite_btn)
    TextView inviteBtn;
    @BindView(R.id.rule_content_one_tv)
    TextView ruleContentOneTv;
    @BindView(R.id.rule_content_two_tv)
    TextView ruleContentTwoTv;
    @BindView(R.id.rule_content_three_tv)
    TextView ruleContentThreeTv;
    @BindView(R.id.invite_content_lin)
    LinearLayout inviteContentLin;
    @BindView(R.id.content_title_imag)
    TextView contentTitleImag;
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_invite, container, false);
        // Every @BindView field stays null until this call, so binding has to come before the
        // title and back-button lines.
        unbinder = ButterKnife.bind(this, view);
        titleNameTv.setText("邀请");
        idIvBack.setVisibility(View.GONE);
        return view;
    }

    @OnClick(R.id.invite_btn)
    public void onViewClicked() {
        // The dialog is built on the host activity, which also becomes the tag of its network
        // request.
        InvitationCodeDialog.show(getActivity());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
