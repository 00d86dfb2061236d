/*
 * Each method replaces a RecyclerView's adapter with a NoneAdapter built from a map of display
 * keys, which shows an empty-state image and text instead of the list.
 */
package com.ky.loan.utils;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.ky.loan.R;
import com.ky.loan.adapter.NoneAdapter;

import java.util.HashMap;
import java.util.Map;

/**
 * 该类功能描述：全局无内容显示控制类.
 */
public class NullStatusUtils {

    /**
     * 设置—— 暂无内容提示，第一个参数为 Context 一般在有数据请求的Activity中使用,第二个参数要显示无内容提示的RecyclerView
     */
    public static void setNoneContent(Context mContext, RecyclerView scrollRecycler) {
        // The keys icon, img, color, title, info and button are the ones put in every map here
        // except title, which is read by NoneAdapter.
        Map<String, Object> map = new HashMap<>();
        map.put("icon", null);
        //icon
        map.put("img", R.mipmap.no_temporary_content);
        //图片
        map.put("color", "#888888");
        //字体颜色
        map.put("title", mContext.getString(R.string.null_none_content));
        //标题
        map.put("info", "");
        //内容信息
        map.put("button", "");
        //按钮内容
        NoneAdapter mNoneAdapter = new NoneAdapter(mContext, map);
        // The list's own adapter is replaced, so a caller that gets data later must set its
        // adapter again, as ItemMatchingFragment.updateData does.
        scrollRecycler.setAdapter(mNoneAdapter);
    }
    /**
     * 设置—— 无网络连接提示，第一个参数为 Context 一般在有数据请求的Activity中使用,第二个参数要显示无内容提示的RecyclerView
     */
    public static void setNoneNetwork(Context mContext, RecyclerView scrollRecycler) {
        Map<String, Object> map = new HashMap<>();
        map.put("icon", null);
        //icon
        map.put("img", R.mipmap.no_network);
        //图片
        map.put("color", "#888888");
        //字体颜色
        map.put("title", mContext.getString(R.string.null_none_network));
        //标题
        map.put("info", "");
        //内容信息
        map.put("button", "");
        //按钮内容
        NoneAdapter mNoneAdapter = new NoneAdapter(mContext, map);
        scrollRecycler.setAdapter(mNoneAdapter);
    }


    /**
     * 设置—— 无匹配内容提示，第一个参数为 Context 一般在有数据请求的Activity中使用,第二个参数要显示无内容提示的RecyclerView
     */
    public static void setNoneSeekContent(Context mContext, RecyclerView scrollRecycler) {
        Map<String, Object> map = new HashMap<>();
        map.put("icon", null);
        //icon
        map.put("img", R.mipmap.no_seek_content);
        //图片
        map.put("color", "#888888");
        //字体颜色
        map.put("title", mContext.getString(R.string.null_none_seek_content));
        //标题
        map.put("info", "");
        //内容信息
        map.put("button", "");
        //按钮内容
        NoneAdapter mNoneAdapter = new NoneAdapter(mContext, map);
        scrollRecycler.setAdapter(mNoneAdapter);
    }

    /**
     * 设置—— 网络不稳定提示，第一个参数为 Context 一般在有数据请求的Activity中使用,第二个参数要显示无内容提示的RecyclerView
     */
    public static void setNoneUnsteadyNetwork(Context mContext, RecyclerView scrollRecycler) {
        Map<String, Object> map = new HashMap<>();
        map.put("icon", null);
        //icon
        map.put("img", R.mipmap.no_unsteady_network);
        //图片
        map.put("color", "#888888");
        //字体颜色
        map.put("title", mContext.getString(R.string.null_none_unsteady_network));
        //标题
        map.put("info", "");
        //内容信息
        map.put("button", "");
        //按钮内容
        NoneAdapter mNoneAdapter = new NoneAdapter(mContext, map);
        scrollRecycler.setAdapter(mNoneAdapter);
    }
    /**
     * 设置—— 暂无评论内容提示，第一个参数为 Context 一般在有数据请求的Activity中使用,第二个参数要显示无内容提示的RecyclerView
     */
    public static void setNoneComment(Context mContext, RecyclerView scrollRecycler) {
        // Unlike the four methods above, no title entry is put here, so the map holds only icon,
        // img, color, info and button.
        Map<String, Object> map = new HashMap<>();
        map.put("icon", null);
        //icon
        map.put("img", R.mipmap.no_comment);
        //图片
        map.put("color", "#888888");
        //字体颜色
        map.put("info", "");
        //内容信息
        map.put("button", "");
        //按钮内容
        NoneAdapter mNoneAdapter = new NoneAdapter(mContext, map);
        scrollRecycler.setAdapter(mNoneAdapter);
    }
    /**
     * 设置—— 暂无收藏内容提示，第一个参数为 Context 一般在有数据请求的Activity中使用,第二个参数要显示无内容提示的RecyclerView
     */
    public static void setNoneCollect(Context mContext, RecyclerView scrollRecycler) {
        // As in setNoneComment, no title entry is put.
        Map<String, Object> map = new HashMap<>();
        map.put("icon", null);
        //icon
        map.put("img", R.mipmap.no_collect);
        //图片
        map.put("color", "#888888");
        //字体颜色
        map.put("info", "");
        //内容信息
        map.put("button", "");
        //按钮内容
        NoneAdapter mNoneAdapter = new NoneAdapter(mContext, map);
        scrollRecycler.setAdapter(mNoneAdapter);
    }

}
