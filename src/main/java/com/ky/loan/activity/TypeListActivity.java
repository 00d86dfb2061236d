/*
 * Shows the loan products of one category in a pull-to-refresh list. initParams binds the views
 * and then init reads the "loanName" and "loanFrom" extras, puts the name in the title and builds
 * an empty adapter. If the network is available it posts mloanFrom through
 * OkgoUtil.OkGOPostSpecialList; otherwise it shows a no-network placeholder. A code-200 reply with
 * a non-empty list replaces the adapter data, and an empty or null list shows a no-content
 * placeholder. Tapping a row opens LoanWebActivity for a result, and going back sets a result
 * intent that carries index 0.
 */
package com.ky.loan.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ky.loan.R;
import com.ky.loan.adapter.TypeListAdapter;
import com.ky.loan.entity.ResultCommon;
import com.ky.loan.entity.SpecialInfo;
import com.ky.loan.utils.Constants;
import com.ky.loan.utils.NullStatusUtils;
import com.ky.loan.utils.OkGo.JsonCallback;
import com.ky.loan.utils.OkGo.NetworkUtils;
import com.ky.loan.utils.OkGo.OkgoUtil;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class TypeListActivity extends BaseActivity{
    @BindView(R.id.id_type_back)
    RelativeLayout idTypeBack;
    @BindView(R.id.type_title_name_tv)
    TextView typeTitleNameTv;
    @BindView(R.id.title_id)
    RelativeLayout titleId;
    @BindView(R.id.type_recycler)
    RecyclerView typeRecycler;

    @BindView(R.id.type_swipe_id)
    SwipeRefreshLayout typeSwipeId;

    /**
     * Title text read from the "loanName" extra.
     */
    private String mloanName;
    /**
     * Read with getInt from "loanFrom", so it is 0 if that key is missing; it selects the list to
     * request and is passed on to LoanWebActivity.
     */
    private int mloanFrom;
    private TypeListAdapter mTypeAdapter;
    /**
     * Empty list the adapter starts with, before any response arrives.
     */
    private List<SpecialInfo> typeDataList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_type_list;
    }

    @Override
    protected void initParams() {
        // Binding has to come first because init and initRecycler use the bound views.
        ButterKnife.bind(this);
        init();
    }

    private void init(){
        // The adapter is created before any request is sent, so onSuccess can always call
        // updateData on it.
        initRecycler();
        // getExtras returns null when the intent carries no extras, so whoever starts this
        // activity must supply the bundle.
        Bundle mBundle=getIntent().getExtras();
        mloanName=mBundle.getString("loanName");
        mloanFrom =mBundle.getInt("loanFrom");

        typeTitleNameTv.setText(mloanName);

        // With no network, the spinner is stopped and a placeholder is drawn on the recycler
        // instead of fetching.
        if (!NetworkUtils.isAvailable(this)) {
            typeSwipeId.setRefreshing(false);
            NullStatusUtils.setNoneNetwork(this,typeRecycler);
        } else {
            OkGOList();
        }
        // The refresh listener is installed in both branches, so after a no-network start the user
        // can pull to retry.
        DownSetupRefreshAndLoad();
    }

    /*
    * 下拉刷新
    */
    private void DownSetupRefreshAndLoad() {
        typeSwipeId.setColorSchemeResources(R.color.colorPrimary, R.color.text_red);
        typeSwipeId.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                Log.d("DOVE", "onRefresh下拉刷新: ");
                // When a pull happens offline, only the spinner is stopped and the rows already
                // shown stay as they are.
                if (!NetworkUtils.isAvailable(TypeListActivity.this)) {
                    typeSwipeId.setRefreshing(false);
                } else {
                    OkGOList();
                }
            }
        });
    }

    /*
  * 网络引擎请求—不分页
  */
    private void OkGOList() {
        OkgoUtil.OkGOPostSpecialList(this,mloanFrom, new JsonCallback<ResultCommon<List<SpecialInfo>>>() {

                    @Override
                    public void onSuccess(Response<ResultCommon<List<SpecialInfo>>> response) {
                        // The spinner is stopped in both callbacks, for an initial load as well as
                        // for a pull.
                        if (typeSwipeId.isRefreshing()) {
                            typeSwipeId.setRefreshing(false);
                        }
                        // Any code other than 200 leaves the list unchanged and shows nothing.
                        if (response.body().getCode() == 200) {
                            List<SpecialInfo> mSpecialResult=response.body().getResult();
                            // For example, a result of 3 items goes to updateData, while null or 0
                            // items shows the no-content placeholder.
                            if (mSpecialResult != null && mSpecialResult.size() > 0) {
                                Log.d("DOVE", "onSuccess推荐列表（不分页）: " + mSpecialResult.size());
                                updateData(mSpecialResult);
                            } else {
                                NullStatusUtils.setNoneContent(TypeListActivity.this,typeRecycler);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<ResultCommon<List<SpecialInfo>>> response) {
                        if (typeSwipeId.isRefreshing()) {
                            typeSwipeId.setRefreshing(false);
                        }
                        super.onError(response);
                        // Logs the body's code, or null when the error response has no body.
                        Log.d("DOVE", "onError（不分页）: " + (response.body() != null ? response.body().getCode() : null));
                    }
                }
        );
    }

    private void initRecycler() {
        typeDataList = new ArrayList<>();
        typeRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mTypeAdapter = new TypeListAdapter(this, typeDataList);
        typeRecycler.setAdapter(mTypeAdapter);
        initListener(mTypeAdapter);
    }

    /* 刷新适配数据*/
    private void updateData(List<SpecialInfo> data) {
        // Assigning the same adapter again makes the RecyclerView rebuild all rows from the
        // adapter's new data.
        mTypeAdapter.updateData(data);
        typeRecycler.setAdapter(mTypeAdapter);
    }

    private void initListener(TypeListAdapter mscreenAdapter) {
        // Each tap builds the extras LoanWebActivity reads: the item's id and name, an empty URL
        // and a fixed tag of 3.
        mscreenAdapter.setOnItemClickListener(new TypeListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, SpecialInfo mSpecialData) {
                Intent intent = new Intent(TypeListActivity.this, LoanWebActivity.class);
                Bundle mbundle = new Bundle();
                mbundle.putString("loanId",mSpecialData.getLoanId());
                // loanFrom is sent on as a String, so the receiver has to read it with getString,
                // not getInt.
                mbundle.putString("loanFrom", String.valueOf(mloanFrom));
                mbundle.putString("name_title", mSpecialData.getLoanName());
                mbundle.putString("loan_url", "");
                mbundle.putInt("tag",3);
                intent.putExtras(mbundle);
                startActivityForResult(intent, Constants.ACTIVITY_MAIN);
            }
        });
    }

    @OnClick(R.id.id_type_back)
    public void onViewClicked() {
        // The title back button goes through onBackPressed, so it and the system back key set the
        // same result.
        onBackPressed();
    }
    @Override
    public void onBackPressed() {
        Intent intent=new Intent(this, MainActivity.class);
        Bundle bundle=new Bundle();
        bundle.putInt("index",0);
        intent.putExtras(bundle);
        // setResult has to run before super.onBackPressed finishes the activity; otherwise the
        // caller would not get this intent.
        setResult(Constants.ACTIVITY_MAIN, intent);
        super.onBackPressed();
    }
}
