package com.ky.loan.entity;

import java.util.List;

/**
 * 贷款排行榜的一页：list 为本页产品，isLast 表示是否最后一页
 */
public class ListSortInfo {
    private List<ListBean> list;
    private boolean isLast;

    public List<ListBean> getList() {
        return list;
    }

    public boolean isIsLast() {
        return isLast;
    }

    /**
     * 排行榜中的产品，字段与 SpecialInfo 相同
     */
    public static class ListBean extends SpecialInfo {
    }
}
