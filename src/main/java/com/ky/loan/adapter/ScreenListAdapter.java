/*
 * Shows a list of SpecialInfo loan products in a RecyclerView, one item_loan_product row each.
 * onCreateViewHolder inflates a row and wraps it in a ScreenListViewHolder, which binds its views
 * and listens for taps on the whole row. onBindViewHolder hands that holder the item at its
 * position, and bindItem fills the image and texts. A tap passes the row view, plus the position
 * and item stored at the last bind, to the listener set through setOnItemClickListener. The
 * adapter keeps the caller's list itself, so updateData rewrites that same list in place.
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

public class ScreenListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater inflater;
    private List<SpecialInfo> mData;
    private Context mContext;
    /**
     * Read when a row is tapped, not when it is bound, so it can be set before or after rows are
     * created.
     */
    private OnItemClickListener mOnItemClickListener;

    //自定义的接口
    public interface OnItemClickListener {
        public void onItemClick(View view, int position, SpecialInfo data);
    }

    public ScreenListAdapter(Context context, List<SpecialInfo> data) {
        mContext = context;
        mData = data;
        inflater = LayoutInflater.from(context);
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent only supplies the
        // layout params.
        return new ScreenListViewHolder(inflater.inflate(R.layout.item_loan_product, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only rows of this holder type are filled; any other holder is left as it is.
        if (holder instanceof ScreenListViewHolder) {
            ((ScreenListViewHolder) holder).bindItem(mData.get(position), position);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are requested.
        return null == mData ? 0 : mData.size();
    }

    /**
     * 更新数据
     *
     * @param items
     */
    public void updateData(List<SpecialInfo> items) {
        // Clears and refills the list passed to the constructor, so the caller's list changes too,
        // then redraws every row.
        mData.clear();
        mData.addAll(items);
        notifyDataSetChanged();
    }


    public class ScreenListViewHolder extends RecyclerView.ViewHolder implements View .OnClickListener{

        @BindView(R.id.loan_imag)
        ImageView loanImag;
        @BindView(R.id.loan_name_tv)
        TextView loanNameTv;
        @BindView(R.id.pass_rate_tv)
        TextView passRateTv;
        @BindView(R.id.fastest_lending_tv)
        TextView fastestLendingTv;
        @BindView(R.id.introduce_tv)
        TextView introduceTv;
        @BindView(R.id.loan_lines_show_tv)
        TextView loanLinesShowTv;
        @BindView(R.id.loan_limit_tv)
        TextView loanLimitTv;
        @BindView(R.id.loan_rate_tv)
        TextView loanRateTv;
        /**
         * 当前数据
         */
        private SpecialInfo mSpecialData;

        /**
         * 当前position
         */
        private int mPosition;

        public ScreenListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }
        @Override
        public void onClick(View v) {
            mOnItemClickListener.onItemClick(v, mPosition, mSpecialData);
        }

        //填充数据
        public void bindItem(SpecialInfo itemLoan, int position) {
            mSpecialData = itemLoan;
            // Keeping the item and position here is what lets onClick report them without asking
            // the adapter.
            mPosition = position;
            Glide.with(mContext)
                    .load(mSpecialData.getLoanImage())
                    .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(8, 0, RoundedCornersTransformation.CornerType.ALL)))
                    .into(loanImag);

            loanNameTv.setText(mSpecialData.getLoanName());//名称
            // Builds the label from the pass rate; a rate of 85 gives the text 成功率85%.
            passRateTv.setText("成功率" + mSpecialData.getPassRate() + "%");
            fastestLendingTv.setText("最快" + mSpecialData.getLoanFastestLending() + "放款");
            introduceTv.setText(mSpecialData.getIntroduce());
            loanLinesShowTv.setText(mSpecialData.getLoanLinesShow());
            loanLimitTv.setText(mSpecialData.getLoanLimitShow());
            loanRateTv.setText(mSpecialData.getLoanRate());
        }
    }

}
