/*
 * Shows a list of SpecialInfo items, one row each with a rounded-corner image loaded by Glide and
 * the loan name, and reports row taps through an OnItemClickListener. Each holder remembers the
 * item and position from its last bind, and its click handler passes those to the listener.
 * updateData refills the constructor's list in place and redraws every row.
 */
package com.ky.loan.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ky.loan.R;
import com.ky.loan.entity.SpecialInfo;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class RecommendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater inflater;
    private List<SpecialInfo> mData;
    private OnItemClickListener mOnItemClickListener;
    private Context mContext;

    /**
     * The list is kept by reference, so updateData later clears and refills the caller's own list,
     * which must support clear and addAll.
     */
    public RecommendAdapter(Context context,List<SpecialInfo> data) {
        mContext = context;
        //指定List界面适配器的数据
        mData = data;
        inflater = LayoutInflater.from(context);

    }


    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        return new RecommendViewHolder(inflater.inflate(R.layout.recommend_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // A null list gives no rows and nothing is bound; the instanceof check guards the cast
        // because the adapter is typed on the base ViewHolder.
        if (mData != null && holder instanceof RecommendViewHolder) {
            ((RecommendViewHolder) holder).bindItem(mData.get(position), position);

        }
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }


    /**
     *  定义回调接口
     */
    public interface OnItemClickListener {
        /**
         *  view 被点击的项
         *  position 点击的位置
         *  data 项的model数据
         */
        void onItemClick(View view, int position, SpecialInfo data);
    }

    public void updateData(List<SpecialInfo> items) {
        // items must be a different list from the one held, because clearing first would leave
        // nothing to copy.
        mData.clear();
        mData.addAll(items);
        notifyDataSetChanged();
    }

    public class RecommendViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        @BindView(R.id.icon_terrace_img)
        ImageView iconTerraceImg;
        @BindView(R.id.loan_name_tv)
        TextView loanNameTv;
        private SpecialInfo mSpecialData;
        private int mPosition;

        public RecommendViewHolder(View itemView) {
            super(itemView);
            // Fills the image and name fields so they are ready when bindItem runs.
            ButterKnife.bind(this,itemView);
            //添加项的点击事件监听
            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            // setOnItemClickListener must be called before any row can be tapped, because the
            // listener is used without a null check.
            mOnItemClickListener.onItemClick(v, mPosition, mSpecialData);
        }

        public void bindItem(SpecialInfo specialData,int position) {

            mSpecialData = specialData;
            // The position stored is the one from this bind, and onClick reports it unchanged.
            mPosition = position;
            // Rounds all four corners with a 25-pixel radius and no margin before the image is
            // shown.
            Glide.with(mContext).load(mSpecialData.getLoanImage()).apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(25, 0, RoundedCornersTransformation.CornerType.ALL))).into(iconTerraceImg);
            loanNameTv.setText(mSpecialData.getLoanName());
        }
    }

}
