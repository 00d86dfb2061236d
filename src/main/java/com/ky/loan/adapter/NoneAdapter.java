/*
 * Supplies a RecyclerView with exactly one placeholder row built from a map of display settings,
 * for a list that has no data. onBindViewHolder reads the keys "icon", "color", "img", "title",
 * "info" and "button" to choose the image and to fill or hide each text. The holder's button
 * forwards taps to whatever OnNoneClickListener the adapter holds at that moment.
 */
package com.ky.loan.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ky.loan.R;
import com.mikepenz.iconics.IconicsDrawable;
import com.mikepenz.iconics.typeface.IIcon;

import java.util.Map;

/**
 * Description : 数据为空的适配器
 */

public class NoneAdapter extends RecyclerView.Adapter<NoneAdapter.NoneViewHolder> {
    private Context mContext;
    private Map<String, Object> mMap;
    private OnNoneClickListener mOnNoneClickListener;

    public void setOnNoneClickListener(OnNoneClickListener onNoneClickListener) {
        mOnNoneClickListener = onNoneClickListener;

    }
    /**
     * The map is kept by reference, so later changes to it appear on the next bind.
     */
    public NoneAdapter(Context context, @NonNull Map<String, Object> map) {
        mContext = context;
        mMap = map;

    }

    @Override
    public NoneViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NoneViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_none, parent, false));
    }

    @Override
    public void onBindViewHolder(NoneViewHolder holder, int position) {
        // A 64dp icon-font drawable is used only when icon is set and color is non-empty, and
        // color must then be a string Color.parseColor accepts, such as "#FF5722". The title, info
        // and button entries must always be non-null, color whenever icon is, and img whenever
        // this branch is not taken, because toString is called on each.
        if (mMap.get("icon") != null && !TextUtils.isEmpty(mMap.get("color").toString())) {
            holder.mIvNoneImg.setImageDrawable(
                    new IconicsDrawable(mContext)
                            .icon((IIcon) mMap.get("icon"))
                            .sizeDp(64)
                            .color(Color.parseColor(mMap.get("color").toString()))
            );
        } else if (!TextUtils.isEmpty(mMap.get("img").toString())) {
            // img must hold an Integer resource id for the cast to unbox.
            holder.mIvNoneImg.setImageResource((int) mMap.get("img"));
        } else {
            // INVISIBLE rather than GONE keeps the image's space in the layout.
            holder.mIvNoneImg.setVisibility(View.INVISIBLE);
        }
        if (TextUtils.isEmpty(mMap.get("title").toString())) {
            holder.mTvNoneTitle.setVisibility(View.GONE);
        } else {
            holder.mTvNoneTitle.setText(mMap.get("title").toString());
        }

        if (TextUtils.isEmpty(mMap.get("info").toString())) {
            holder.mTvNoneInfo.setVisibility(View.GONE);
        } else {
            holder.mTvNoneInfo.setText(mMap.get("info").toString());
        }
        if (TextUtils.isEmpty(mMap.get("button").toString())) {
            holder.mBtnNoneSubmit.setVisibility(View.INVISIBLE);
        } else {
            holder.mBtnNoneSubmit.setText(mMap.get("button").toString());
        }

    }


    @Override
    public int getItemCount() {
        // Always one row, whatever the map holds.
        return 1;
    }

    /**
     * Non-static so onClick can read the adapter's listener field.
     */
    class NoneViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_none_img)
        ImageView mIvNoneImg;
        @BindView(R.id.tv_none_title)
        TextView mTvNoneTitle;
        @BindView(R.id.tv_none_info)
        TextView mTvNoneInfo;
        @BindView(R.id.btn_none_submit)
        Button mBtnNoneSubmit;

        NoneViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.btn_none_submit)
        public void onClick(View view) {
            // With no listener registered, the tap is ignored.
            if (mOnNoneClickListener != null) {
                mOnNoneClickListener.onNoneClick(view);
            }
        }
    }

    public interface OnNoneClickListener {
        void onNoneClick(View view);
    }
}
