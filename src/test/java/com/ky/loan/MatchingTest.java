/*
 * Drives the loan-matching tab of MainActivity. Its three tabs each hold a child fragment whose
 * RecyclerView lists the server's loans in one sort order, loaded a page at a time, with a footer
 * row at the last position reporting the loading state. Helpers find the list for a tab, simulate
 * the pull-up that asks for more, and read the footer. The single test walks through paging, the
 * other two orders, pull-to-refresh and opening a loan. The main field must be set before page or
 * selectTab is called.
 */
package com.ky.loan;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.google.gson.JsonObject;
import com.ky.loan.activity.LoanWebActivity;
import com.ky.loan.activity.MainActivity;
import com.ky.loan.fragment.bottomFragment.MatchingFragment;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.util.Comparator;

import static org.junit.Assert.assertEquals;

/** Loan matching, one list per sort order, paged. */
public class MatchingTest extends ServerSupport {

    /**
     * Set at the start of the test; page and selectTab read it.
     */
    private MainActivity main;

    /**
     * Finds MatchingFragment among MainActivity's fragments, then the child fragment whose
     * "param1" argument equals the tab index, and waits for that list to fill.
     */
    private RecyclerView page(int index) throws InterruptedException {
        MatchingFragment matching = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MatchingFragment) matching = (MatchingFragment) fragment;
        }
        for (Fragment fragment : matching.getChildFragmentManager().getFragments()) {
            if (fragment.getArguments().getInt("param1") == index) {
                RecyclerView list = fragment.getView().findViewById(R.id.matching_recycler);
                // The footer counts as an adapter item, so more than one item means at least one
                // loan has arrived; at least one child means rows are laid out.
                await(() -> list.getAdapter().getItemCount() > 1 && list.getChildCount() > 0);
                return list;
            }
        }
        throw new AssertionError("no page " + index);
    }

    /**
     * Returns the name of the loan that sorts first under order. On ties the earlier loan wins,
     * because only a strictly smaller comparison replaces best. An empty list leaves best null and
     * throws.
     */
    private static String firstName(Comparator<JsonObject> order, Iterable<JsonObject> loans) {
        JsonObject best = null;
        for (JsonObject loan : loans) {
            if (best == null || order.compare(loan, best) < 0) best = loan;
        }
        return best.get("loanName").getAsString();
    }

    /** A finger lifted from the list. */
    static void lift(View list) {
        // A lone ACTION_UP at (10, 10) with no preceding down event; the test relies on this
        // release to decide whether more loans load.
        list.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, 10, 0));
    }

    private static void scrollToEnd(RecyclerView list) {
        // The distance is far beyond any list height, so the scroll stops at the last row and the
        // footer gets laid out.
        list.scrollBy(0, 100000);
        idle();
    }

    /** Scrolls down to the footer and lifts the finger, as a user asking for more. */
    private void pullUp(RecyclerView list) {
        scrollToEnd(list);
        lift(list);
    }

    private String footer(RecyclerView list) {
        scrollToEnd(list);
        // findViewByPosition finds only laid-out rows, which is why the list is scrolled to the
        // end before the footer, the last adapter position, is read.
        return text(list.getLayoutManager().findViewByPosition(list.getAdapter().getItemCount() - 1), R.id.footer_tv);
    }

    /** Selects a tab; the frames drawn over the next second carry the pager's scroll to it. */
    private void selectTab(TabLayout tabs, int index) {
        tabs.getTabAt(index).select();
        advance(1000);
        for (int frame = 0; frame < 2; frame++) {
            main.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(320, 480, Bitmap.Config.ARGB_8888)));
            idle();
        }
    }

    @Test
    public void tabsListLoansInTheirOrderPageByPage() throws Exception {
        ActivityController<MainActivity> controller = onTab(1);
        main = controller.get();
        assertEquals("贷款匹配", text(main.getWindow().getDecorView(), R.id.title_name_tv));
        TabLayout tabs = main.findViewById(R.id.coach_tablayout);
        assertEquals(3, tabs.getTabCount());
        assertEquals("综合排序", tabs.getTabAt(0).getText());
        assertEquals("通过率最高", tabs.getTabAt(2).getText());

        RecyclerView all = page(0);
        // Counts include the footer row, so 16 here and 21 later are the loaded loans plus one.
        assertEquals(16, all.getAdapter().getItemCount());
        assertEquals("闪电贷", HomeTest.rowName(all, 0));
        // Releasing the finger while the footer is still off screen must not start a load.
        lift(all);
        advance(1000);
        settle();
        assertEquals("a finger lifted before the end loads nothing", 16, all.getAdapter().getItemCount());

        pullUp(all);
        // The footer is read right after the pull-up, before advance lets the delayed load run, so
        // it still shows the loading text.
        assertEquals("正在加载...", footer(all));
        advance(1000);
        await(() -> all.getAdapter().getItemCount() == 21);
        assertEquals("上拉加载更多", footer(all));
        pullUp(all);
        advance(1000);
        // The third pull-up brings nothing new, and the footer switches to its end text.
        assertEquals("没有更多数据", footer(all));

        // The expected first rows are computed from server.loans with the order each tab should
        // apply: lowest loanMinRate for tab 1 and highest passRate for tab 2.
        assertEquals(firstName(Comparator.comparingDouble(l -> l.get("loanMinRate").getAsDouble()), server.loans),
                HomeTest.rowName(page(1), 0));
        selectTab(tabs, 2);
        assertEquals(firstName(Comparator.comparingInt((JsonObject l) -> -l.get("passRate").getAsInt()), server.loans),
                HomeTest.rowName(page(2), 0));
        selectTab(tabs, 0);
        // Going back to tab 0 keeps both loaded pages instead of reloading.
        assertEquals(21, page(0).getAdapter().getItemCount());

        HomeTest.pull(main.findViewById(R.id.type_swipeere));
        // Pull-to-refresh resets the list to its first page only.
        await(() -> all.getAdapter().getItemCount() == 16);

        all.scrollToPosition(0);
        idle();
        click(all.getChildAt(0));
        LoanWebActivity loan = openForResult(controller, LoanWebActivity.class);
        // Opening the top row passes that loan's id along with loanFrom "0" and tag 1 for entries
        // started from this tab.
        assertEquals("L001", loan.getIntent().getStringExtra("loanId"));
        assertEquals("0", loan.getIntent().getStringExtra("loanFrom"));
        assertEquals(1, loan.getIntent().getIntExtra("tag", -1));
        loan.onBackPressed();
        comeBack(controller, loan);
        assertEquals(MatchingFragment.class, shownFragment(main));
    }
}
