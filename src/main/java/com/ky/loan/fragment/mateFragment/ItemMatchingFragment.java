/*
 * Shows one page-by-page list of loan entries fetched from the rank-list endpoint, ordered by the
 * string passed as the second argument to newInstance. onCreateView binds the views and then runs
 * init, which builds the adapter, wires the listeners and asks for page 1. Pull-to-refresh reloads
 * page 1 and replaces the list. Scrolling to the end only marks a pending load; lifting the finger
 * then asks for the next page and appends it. OkGoSort sends every request, initData routes each
 * answer, and the fields page, status and sortData carry state between those steps.
 */
package com.ky.loan.fragment.mateFragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ky.loan.R;
import com.ky.loan.activity.LoanWebActivity;
import com.ky.loan.adapter.MatchingListAdapter;
import com.ky.loan.entity.ListSortInfo;
import com.ky.loan.entity.ResultCommon;
import com.ky.loan.fragment.BaseFragment;
import com.ky.loan.utils.Constants;
import com.ky.loan.utils.Listener.OnLoadMoreListener;
import com.ky.loan.utils.NullStatusUtils;
import com.ky.loan.utils.OkGo.JsonCallback;
import com.ky.loan.utils.OkGo.NetworkUtils;
import com.ky.loan.utils.OkGo.OkgoUtil;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class ItemMatchingFragment extends BaseFragment {
    @BindView(R.id.type_swipeere)
    SwipeRefreshLayout typeSwipeere;
    /**
     * Copied from each OkGoSort call, so it records whether the most recent request was a refresh,
     * not which answer arrived last.
     */
    public boolean isRefresh = true;
    /**
     * The two "in progress" values for status; the touch listener acts only when status equals
     * ON_LOAD_ING.
     */
    private final static int REFRESH_ING = 10001;//下拉刷新正在进行
    private final static int ON_LOAD_ING = 10002;//上拉加载正在进行
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.matching_recycler)
    RecyclerView matchingRecycler;
    Unbinder unbinder;
    private List<ListSortInfo.ListBean> sortDataList;
    private ListSortInfo sortData;
    /**
     * One-based page index: refresh resets it to 1, a load-more raises it by one, and a failed
     * load-more lowers it again.
     */
    private int page = 1;
    /**
     * Page size sent with every request.
     */
    private static final int rows = 15;
    private MatchingListAdapter matchingListAdapter;
    /**
     * -1 means idle; the delayed load-more runnable puts it back to -1 so one finger lift starts
     * at most one load.
     */
    private int status = -1;//初始状态，未有任何操作
    private ListSortInfo sortListData;

    private String mParam1;
    private String mParam2;

    /**
     * param1 goes into the Bundle as an int, and param2 later becomes the order-by value of every
     * request.
     */
    public static ItemMatchingFragment newInstance(int param1, String param2) {
        ItemMatchingFragment fragment = new ItemMatchingFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mParam2 is what OkGoSort sends as mOrderby; if there are no arguments it stays null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_item_matching, container, false);
        // Binding must come before init, because init reads typeSwipeere and matchingRecycler.
        unbinder = ButterKnife.bind(this, view);
        init();
        return view;
    }

    /**
     * The recycler and adapter are set up before the listeners because the touch listener calls
     * matchingListAdapter. With no network, the list is swapped for the no-network placeholder and
     * no request is sent.
     */
    private void init() {
        initRecycler();
        DownSetupRefreshAndLoad();
        if (NetworkUtils.isAvailable(getActivity()) == false) {
            typeSwipeere.setRefreshing(false);
            NullStatusUtils.setNoneNetwork(getActivity(), matchingRecycler);
        } else {
            OkGoSort(page, rows, mParam2, true);
        }
    }


    private void DownSetupRefreshAndLoad() {
        typeSwipeere.setColorSchemeResources(R.color.colorPrimary, R.color.text_red);
        typeSwipeere.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Offline refresh only stops the spinner, and page and the list stay as they are.
                if (NetworkUtils.isAvailable(getActivity()) == false) {
                    typeSwipeere.setRefreshing(false);
                } else {
                    status = REFRESH_ING;
                    page = 1;
                    OkGoSort(page, rows, mParam2, true);
                }
            }
        });


        // The scroll listener only marks that the end was reached; the request waits for the
        // finger to lift in the touch listener below.
        matchingRecycler.addOnScrollListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (getFragmentManager() != null) {
                    status = ON_LOAD_ING;
                }
            }
        });

        matchingRecycler.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // On finger lift with a pending load, the loading footer shows and the next page
                // is asked for after 1000 ms. Example: page is 1, the user reaches the end and
                // lifts; a second later page becomes 2, and the request goes out unless the last
                // answer said it was the last page.
                if (event.getAction() == MotionEvent.ACTION_UP && status == ON_LOAD_ING) {
                    matchingListAdapter.setLoadStatus(1);//显示正在加载
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            status = -1;
                            page = page + 1;
                            // sortData is the most recent successful answer, so its last-page flag
                            // decides whether another request is sent.
                            if (sortData.isIsLast() == false) {
                                OkGoSort(page, rows, mParam2, false);
                            } else {
                                matchingListAdapter.setLoadStatus(3);//没有更多数据
                            }
                        }
                    }, 1000);


                }
                // Returning false lets the RecyclerView go on handling the touch for normal
                // scrolling.
                return false;
            }
        });

    }

    private void initRecycler() {
        // This same list instance is handed to the adapter.
        sortDataList = new ArrayList<>();
        matchingRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        matchingListAdapter = new MatchingListAdapter(getActivity(), sortDataList);
        matchingRecycler.setAdapter(matchingListAdapter);
        initListener(matchingListAdapter);
    }


    private void initListener(MatchingListAdapter mscreenAdapter) {
        mscreenAdapter.setOnItemClickListener(new MatchingListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, ListSortInfo.ListBean mSortData) {

                // The detail screen gets the entry's id and name, loanFrom "0", an empty loan_url
                // and tag 1, and is started with Constants.ACTIVITY_MAIN as the request code.
                Intent intent =new Intent(getActivity(), LoanWebActivity.class);
                Bundle mbundle=new Bundle();
                mbundle.putString("loanId",mSortData.getLoanId());
                mbundle.putString("loanFrom","0");
                mbundle.putString("loan_url","");
                mbundle.putString("name_title",mSortData.getLoanName());
                mbundle.putInt("tag",1);
                intent.putExtras(mbundle);
                startActivityForResult(intent, Constants.ACTIVITY_MAIN);
            }
        });
    }



    /**
     * Posts one rank-list page request; Refresh is captured by the callbacks so they treat the
     * answer as a refresh or an append.
     */
    private void OkGoSort(int mPageIndex, int mPageSize, String mOrderby, final boolean Refresh) {
        isRefresh = Refresh;
        OkgoUtil.OkGOPostRankList(getActivity(), mPageIndex, mPageSize, mOrderby, new JsonCallback<ResultCommon<ListSortInfo>>() {
            @Override
            public void onSuccess(Response<ResultCommon<ListSortInfo>> response) {
                // An answer that comes after the view is gone (unbound) changes nothing.
                if (getView() == null) return;
                if (typeSwipeere.isRefreshing()) {
                    typeSwipeere.setRefreshing(false);
                }
                // Only a 200 answer carries a page; each answer is handled as the request that
                // asked for it (Refresh), not as the latest one.
                if (response.body().getCode() == 200) {
                    // sortData is overwritten with each successful page, which keeps its last-page
                    // flag current for the touch listener.
                    sortData = response.body().getResult();
                    List<ListSortInfo.ListBean> sortDataList = sortData.getList();
                    initData(sortDataList, sortData, Refresh);
                }

            }


            @Override
            public void onError(Response<ResultCommon<ListSortInfo>> response) {
                if (getView() == null) return;
                if (typeSwipeere.isRefreshing()) {
                    typeSwipeere.setRefreshing(false);
                }
                // A failed load-more gives back its page, so the next try asks for it again.
                if (!Refresh) {
                    page = page - 1;
                }
                // The base callback's own error handling runs after the spinner and page have been
                // restored.
                super.onError(response);
            }

        });


    }


    /**
     * A refresh with items replaces the list, and a refresh with none shows the no-content
     * placeholder. A load-more with items sets footer status 1 and appends them, while an empty
     * load-more only resets the footer and leaves page advanced.
     */
    private void initData(List<ListSortInfo.ListBean> sortDataList, ListSortInfo sortData, boolean misRefresh) {
        if (misRefresh == true) {
            if (sortDataList != null && sortDataList.size() > 0) {
                updateData(sortDataList);
            } else {
                NullStatusUtils.setNoneContent(getActivity(), matchingRecycler);
            }
        } else {
            if (sortDataList == null || sortDataList.size() == 0) {
                matchingListAdapter.setLoadStatus(-1);//恢复上拉状态
            } else {
                matchingListAdapter.setLoadStatus(1);
                addData(sortDataList);
            }
        }
    }

    private void updateData(List<ListSortInfo.ListBean> data) {
        matchingListAdapter.updateData(data);
        // The adapter is set again because a placeholder from NullStatusUtils may have replaced it
        // on the same RecyclerView.
        matchingRecycler.setAdapter(matchingListAdapter);
    }

    private void addData(List<ListSortInfo.ListBean> data) {
        matchingListAdapter.addData(data, 0);
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the view fields are null; the getView checks in the request callbacks keep
        // late answers from reaching them.
        unbinder.unbind();
    }
}
