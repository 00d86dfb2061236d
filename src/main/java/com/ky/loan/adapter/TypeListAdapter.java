/*
 * Feeds a RecyclerView with SpecialInfo loan products, drawing each one in the item_loan_product
 * layout. onCreateViewHolder creates each row as a TypeListViewHolder, which binds its views in
 * the constructor. onBindViewHolder passes each holder its item and position, and bindItem loads
 * the rounded image and sets the texts. The holder remembers that item and position so a tap can
 * hand them, with the tapped view, to the listener registered through setOnItemClickListener.
 * updateData changes the list given to the constructor in place and then redraws.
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

public class TypeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater inflater;
    /**
     * The caller's own list, not a copy; updateData mutates it directly.
     */
    private List<SpecialInfo> mData;
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;

    /**
     * 自定义的接口
     */
    public interface OnItemClickListener {
        public void onItemClick(View view, int position, SpecialInfo mSpecialData);
    }

    public TypeListAdapter(Context context, List<SpecialInfo> data) {
        mContext = context;
        mData = data;
        inflater = LayoutInflater.from(context);
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false leaves adding the row to RecyclerView; parent is used only for the layout
        // params.
        return new TypeListViewHolder(inflater.inflate(R.layout.item_loan_product, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Rows from onCreateViewHolder are always this type. position indexes mData directly, so
        // it stays below getItemCount.
        if (holder instanceof TypeListViewHolder) {
            ((TypeListViewHolder) holder).bindItem(mData.get(position), position);
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null list, so RecyclerView asks for no rows.
        return null == mData ? 0 : mData.size();
    }

    /**
     * 更新数据
     *
     * @param items
     */
    public void updateData(List<SpecialInfo> items) {
        // Empties and then refills the list held since construction; notifyDataSetChanged then
        // makes every visible row rebind.
        mData.clear();
        mData.addAll(items);
        notifyDataSetChanged();
    }

    public class TypeListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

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

        public TypeListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The full row handles clicks. mOnItemClickListener is looked up when tapped, so later
            // calls to setOnItemClickListener take effect.
            itemView.setOnClickListener(this);
        }
        @Override
        public void onClick(View v) {
            mOnItemClickListener.onItemClick(v, mPosition, mSpecialData);
        }
        //填充数据
        public void bindItem(SpecialInfo itemLoan, int position) {
            mSpecialData = itemLoan;
            // Saved so that onClick can report this row's item and its bound position.
            mPosition = position;
            // Glide loads the image asynchronously, with all four corners rounded by a radius of 8
            // and no margin.
            Glide.with(mContext)
                    .load(mSpecialData.getLoanImage())
                    .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(8, 0, RoundedCornersTransformation.CornerType.ALL)))
                    .into(loanImag);

            loanNameTv.setText(mSpecialData.getLoanName());//名称
            passRateTv.setText("成功率" + mSpecialData.getPassRate() + "%");
            // Wraps the fastest lending value; a value of 2 gives the text 最快2放款.
            fastestLendingTv.setText("最快" + mSpecialData.getLoanFastestLending() + "放款");
            introduceTv.setText(mSpecialData.getIntroduce());//标签
            //贷款额度
            loanLinesShowTv.setText(mSpecialData.getLoanLinesShow());
            loanLimitTv.setText(mSpecialData.getLoanLimitShow());
            //利率
            loanRateTv.setText(mSpecialData.getLoanRate());
        }
    }

}
