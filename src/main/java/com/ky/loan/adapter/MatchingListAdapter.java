package com.ky.loan.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ky.loan.R;
import com.ky.loan.entity.ListSortInfo;
import com.ky.loan.entity.SpecialInfo;

import java.util.List;

/**
 * 贷款匹配列表：产品行与 ScreenListAdapter 相同，最后一行显示加载状态
 */
public class MatchingListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_FOOTER = 1;

    private final LayoutInflater inflater;
    private final List<ListSortInfo.ListBean> mData;
    private final ScreenListAdapter mRowAdapter;
    private OnItemClickListener mOnItemClickListener;
    /**
     * -1、0 上拉加载更多，1 正在加载，3 没有更多数据
     */
    private int loadStatus = -1;

    public interface OnItemClickListener {
        void onItemClick(View view, int position, ListSortInfo.ListBean data);
    }

    public MatchingListAdapter(Context context, List<ListSortInfo.ListBean> data) {
        mData = data;
        inflater = LayoutInflater.from(context);
        // The product rows are ScreenListAdapter's; its click reports the item of this list.
        mRowAdapter = new ScreenListAdapter(context, null);
        mRowAdapter.setOnItemClickListener(new ScreenListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, SpecialInfo data) {
                mOnItemClickListener.onItemClick(view, position, (ListSortInfo.ListBean) data);
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public void setLoadStatus(int status) {
        loadStatus = status;
        notifyItemChanged(mData.size());
    }

    public void updateData(List<ListSortInfo.ListBean> items) {
        mData.clear();
        mData.addAll(items);
        loadStatus = -1;
        notifyDataSetChanged();
    }

    public void addData(List<ListSortInfo.ListBean> items, int position) {
        mData.addAll(items);
        loadStatus = position;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return position == mData.size() ? TYPE_FOOTER : TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            return new RecyclerView.ViewHolder(inflater.inflate(R.layout.item_matching_footer, parent, false)) {
            };
        }
        return mRowAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ScreenListAdapter.ScreenListViewHolder) {
            ((ScreenListAdapter.ScreenListViewHolder) holder).bindItem(mData.get(position), position);
        } else {
            TextView footer = (TextView) holder.itemView;
            footer.setText(loadStatus == 1 ? "正在加载..." : loadStatus == 3 ? "没有更多数据" : "上拉加载更多");
        }
    }

    @Override
    public int getItemCount() {
        return mData.size() + 1;
    }
}
