/*
 * Hosts the loan matching tab: a ViewPager with one ItemMatchingFragment per sort order, and a
 * TabLayout that takes its tab labels from the pager. TITLES and ORDERS are read at the same
 * position, so position 1 gives the tab "利率最低" and the order key "loanMinRate". The pages are held
 * by the child fragment manager, and the view binding is released in onDestroyView.
 */
package com.ky.loan.fragment.bottomFragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ky.loan.R;
import com.ky.loan.fragment.BaseFragment;
import com.ky.loan.fragment.mateFragment.ItemMatchingFragment;

/**
 * 贷款匹配：每种排序一个标签页
 */
public class MatchingFragment extends BaseFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * 标签名与对应的排序规则（orderby）
     */
    private static final String[] TITLES = {"综合排序", "利率最低", "通过率最高"};
    /**
     * Must keep the same length and order as TITLES, because getCount uses ORDERS.length while
     * getPageTitle indexes TITLES.
     */
    private static final String[] ORDERS = {"", "loanMinRate", "passRate"};

    @BindView(R.id.coach_tablayout)
    TabLayout coachTablayout;
    @BindView(R.id.coach_vp)
    ViewPager coachVp;
    @BindView(R.id.id_iv_back)
    RelativeLayout relativeBack;
    @BindView(R.id.title_name_tv)
    TextView titleNameTv;
    Unbinder unbinder;

    public static MatchingFragment newInstance(String param1, String param2) {
        MatchingFragment fragment = new MatchingFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_matching, container, false);
        unbinder = ButterKnife.bind(this, view);
        titleNameTv.setText("贷款匹配");
        relativeBack.setVisibility(View.GONE);
        // FragmentPagerAdapter calls getItem only when its manager holds no page for that position
        // yet, so each page is created once and found again afterwards.
        coachVp.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return ItemMatchingFragment.newInstance(position, ORDERS[position]);
            }

            @Override
            public int getCount() {
                return ORDERS.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        // With three orders the limit is 2, which keeps every page alive beside the current one,
        // so switching tabs does not tear a list down.
        coachVp.setOffscreenPageLimit(ORDERS.length - 1);
        coachTablayout.setupWithViewPager(coachVp);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
