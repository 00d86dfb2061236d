/*
 * Robolectric tests for the home tab and what it leads to. They cover the advert banner, the
 * marquee, the hot-loan list, the category shortcuts and their TypeListActivity lists. They also
 * cover the empty and offline list states, and the info-collection dialog that opens on a timer.
 * Tests go through ServerSupport's fake server and clock: home() waits for the hot list to load,
 * pull fakes a swipe refresh, and advance moves time forward so timed dialogs and countdowns fire.
 */
package com.ky.loan;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ky.loan.activity.LoanWebActivity;
import com.ky.loan.activity.MainActivity;
import com.ky.loan.activity.TypeListActivity;
import com.ky.loan.fragment.bottomFragment.HomeFragment;
import com.ky.loan.utils.Constants;
import com.ky.loan.utils.SPUtils;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Home page, category lists, info-collection dialog, empty states. */
public class HomeTest extends ServerSupport {

    /**
     * The hot list holding 5 items marks the home data as loaded. Tests that use home() depend on
     * that count.
     */
    private ActivityController<MainActivity> home() throws InterruptedException {
        ActivityController<MainActivity> main = onTab(0);
        RecyclerView hot = main.get().findViewById(R.id.hot_recycler);
        await(() -> hot.getAdapter().getItemCount() == 5);
        return main;
    }

    /**
     * Reads from the laid-out child view, so the row must currently be on screen.
     */
    static String rowName(RecyclerView list, int row) {
        return text(list.getChildAt(row), R.id.loan_name_tv);
    }

    /** A pull on the list, as SwipeRefreshLayout reports it. */
    static void pull(SwipeRefreshLayout swipe) throws Exception {
        // SwipeRefreshLayout keeps its listener in a private field. Reading it by reflection and
        // calling onRefresh after setRefreshing(true) reproduces what a real pull does.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
    }

    private ViewPager banner(MainActivity main) throws InterruptedException {
        // The pager is the first child of the banner container. Waiting for both an adapter and at
        // least one page keeps clicks off an empty pager.
        ViewPager banner = (ViewPager) ((ViewGroup) main.findViewById(R.id.banner_id)).getChildAt(0);
        await(() -> banner.getAdapter() != null && banner.getChildCount() > 0);
        return banner;
    }

    @Test
    public void homeShowsAdvertsMarqueeAndHotLoans() throws Exception {
        // The tab is started twice on purpose. Three adverts on the second start show that a
        // restart does not add the advert list again.
        banner(home().get());
        MainActivity main = home().get();
        ViewPager banner = banner(main);
        assertEquals("a second start shows each advert once", 3, banner.getAdapter().getCount());
        click(banner.getChildAt(0));
        Intent advert = nextStarted(main);
        assertEquals(LoanWebActivity.class.getName(), advert.getComponent().getClassName());
        // An advert opens with loanFrom "001" and its page URL. A hot loan opens with its id,
        // loanFrom "6" and tag 0.
        assertEquals("001", advert.getStringExtra("loanFrom"));
        assertEquals(server.baseUrl() + "page/advert/A1", advert.getStringExtra("loan_url"));
        assertEquals("新用户专享", advert.getStringExtra("name_title"));

        ViewGroup marquee = main.findViewById(R.id.marqueeView1);
        assertEquals(3, marquee.getChildCount());
        assertEquals("用户138****1234通过闪电贷成功贷款3000元", ((TextView) marquee.getChildAt(0)).getText().toString());
        assertEquals("用户159****5678通过速借宝成功贷款5000元", ((TextView) marquee.getChildAt(1)).getText().toString());

        RecyclerView hot = main.findViewById(R.id.hot_recycler);
        assertEquals("闪电贷", rowName(hot, 0));
        assertEquals("速借宝", rowName(hot, 1));
        assertEquals("成功率86%", text(hot.getChildAt(1), R.id.pass_rate_tv));
        click(hot.getChildAt(1));
        Intent loan = nextStarted(main);
        assertEquals(LoanWebActivity.class.getName(), loan.getComponent().getClassName());
        assertEquals("L002", loan.getStringExtra("loanId"));
        assertEquals("6", loan.getStringExtra("loanFrom"));
        assertEquals(0, loan.getIntExtra("tag", -1));
    }

    @Test
    public void categoryEntriesOpenTheirLists() throws Exception {
        ActivityController<MainActivity> home = home();
        MainActivity main = home.get();
        int[] entries = {R.id.special_line, R.id.loan_new_line, R.id.null_line_a, R.id.null_line_b, R.id.boutique_line};
        String[] titles = {"特殊推荐", "最新口子", "放款快", "通过率高", "精品推荐"};
        // These are the category codes each shortcut sends as loanFrom. The loop leaves the last
        // shortcut, 精品推荐 with code 1, as the screen that openForResult then opens.
        int[] types = {2, 3, 4, 5, 1};
        Intent list = null;
        for (int i = 0; i < entries.length; i++) {
            click(main, entries[i]);
            list = nextStarted(main);
            assertEquals(TypeListActivity.class.getName(), list.getComponent().getClassName());
            assertEquals(titles[i], list.getStringExtra("loanName"));
            assertEquals(types[i], list.getIntExtra("loanFrom", -1));
        }

        TypeListActivity type = openForResult(home, TypeListActivity.class);
        assertEquals("精品推荐", text(type.getWindow().getDecorView(), R.id.type_title_name_tv));
        RecyclerView rows = type.findViewById(R.id.type_recycler);
        await(() -> rows.getAdapter().getItemCount() == 4);
        assertEquals("闪电贷", rowName(rows, 0));

        // Tagging loan index 4 with type 1 and pulling to refresh must grow the list from 4 to 5
        // rows and stop the spinner.
        server.loans.get(4).getAsJsonArray("types").add(1);
        pull(type.findViewById(R.id.type_swipe_id));
        await(() -> rows.getAdapter().getItemCount() == 5);
        assertFalse(((SwipeRefreshLayout) type.findViewById(R.id.type_swipe_id)).isRefreshing());

        click(rows.getChildAt(2));
        Intent loan = nextStarted(type);
        assertEquals("L003", loan.getStringExtra("loanId"));
        // A loan opened from a category list carries the category code as a string, here "1".
        assertEquals("1", loan.getStringExtra("loanFrom"));

        type.onBackPressed();
        assertEquals(10001, shadowOf(type).getResultCode());
        // Back from the list finishes with code 10001 and index 0, which returns MainActivity to
        // the home fragment.
        assertEquals(0, shadowOf(type).getResultIntent().getIntExtra("index", -1));
        comeBack(home, type);
        assertEquals(HomeFragment.class, shownFragment(main));

        // This shortcut does not start a screen. It switches the bottom bar to position 1 and
        // shows that tab's pager.
        click(main, R.id.null_line_all);
        assertEquals(1, ((BottomNavigationBar) main.findViewById(R.id.bottom_navigation_bar)).getCurrentSelectedPosition());
        assertTrue(main.findViewById(R.id.coach_vp).isShown());
    }

    @Test
    public void emptyAndOfflineListsShowTheirState() throws Exception {
        // With no loans, both the category list and the matching tab show one placeholder row with
        // the "no content" text and image.
        server.loans.clear();
        Intent intent = new Intent(app, TypeListActivity.class).putExtra("loanName", "通过率高").putExtra("loanFrom", 5);
        TypeListActivity empty = start(TypeListActivity.class, intent);
        RecyclerView rows = empty.findViewById(R.id.type_recycler);
        await(() -> rows.getChildCount() == 1 && rows.getChildAt(0).findViewById(R.id.tv_none_title) != null);
        assertEquals("暂无内容", text(rows.getChildAt(0), R.id.tv_none_title));
        ImageView image = rows.getChildAt(0).findViewById(R.id.iv_none_img);
        assertEquals(R.mipmap.no_temporary_content, shadowOf(image.getDrawable()).getCreatedFromResId());
        RecyclerView matching = onTab(1).get().findViewById(R.id.matching_recycler);
        await(() -> matching.getChildCount() == 1 && matching.getChildAt(0).findViewById(R.id.tv_none_title) != null);
        assertEquals("暂无内容", text(matching.getChildAt(0), R.id.tv_none_title));

        // With no active network, the same lists show the offline text and image instead of the
        // empty ones.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        TypeListActivity offline = start(TypeListActivity.class, intent);
        RecyclerView none = offline.findViewById(R.id.type_recycler);
        idle();
        assertEquals("网络连接失败，请检查网络", text(none.getChildAt(0), R.id.tv_none_title));
        image = none.getChildAt(0).findViewById(R.id.iv_none_img);
        assertEquals(R.mipmap.no_network, shadowOf(image.getDrawable()).getCreatedFromResId());
        RecyclerView matchingOffline = onTab(1).get().findViewById(R.id.matching_recycler);
        MatchingTest.lift(matchingOffline);
        // After the lift and a one-second advance, the matching tab shows the offline placeholder
        // as well.
        advance(1000);
        assertEquals("网络连接失败，请检查网络", text(matchingOffline.getChildAt(0), R.id.tv_none_title));
    }

    private void fill(Dialog dialog, int id, String value) {
        ((TextView) dialog.findViewById(id)).setText(value);
    }

    /**
     * Reads the toast without waiting, so every message checked here must come from local
     * validation.
     */
    private void submitExpecting(Dialog dialog, String toast) {
        click(dialog.findViewById(R.id.immediately_update_tv));
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /** Picks `button` in the row's choice dialog; 0 keeps what the dialog opens on. */
    private void choose(Dialog form, int row, int button) {
        click(form.findViewById(row));
        AlertDialog choice = (AlertDialog) latestDialog();
        // Button 0 skips the radio click and confirms whatever the dialog shows when it opens.
        if (button != 0) choice.findViewById(button).performClick();
        click(choice.getButton(AlertDialog.BUTTON_POSITIVE));
    }

    @Test
    public void infoDialogChecksEveryFieldAndPostsTheForm() throws Exception {
        ActivityController<MainActivity> main = home();
        // The form must not be up at 9 seconds but must be showing at 10 seconds.
        advance(9000);
        assertNull(latestDialog().findViewById(R.id.user_name_ed));
        advance(1000);
        Dialog form = latestDialog();
        assertTrue(form.isShowing());
        ImageView close = form.findViewById(R.id.close_imag);
        assertEquals(R.mipmap.close, shadowOf(close.getDrawable()).getCreatedFromResId());
        // Each submit reports the first empty field, in this order: name, phone, WeChat, code,
        // city, ID card, amount, urgency, borrowing, overdue, score.
        submitExpecting(form, "请填写您的姓名");
        fill(form, R.id.user_name_ed, "张三");
        submitExpecting(form, "请填写您的手机号码");
        fill(form, R.id.phone_num_ed, "1380000");
        submitExpecting(form, "请填写您的微信号");
        fill(form, R.id.user_wx_ed, "zhangsan");
        submitExpecting(form, "请输入您获取的短信验证码");
        fill(form, R.id.verification_code_ed, "000000");
        submitExpecting(form, "请选择您当前所在城市");

        click(form.findViewById(R.id.add_line));
        Dialog area = latestDialog();
        // Confirming the area picker untouched takes its first entries and joins province, city
        // and district into one string. Only the city, 北京市, is posted.
        click(area.findViewById(R.id.area_ok_tv));
        assertFalse(area.isShowing());
        assertEquals("北京市北京市东城区", text(form.getWindow().getDecorView(), R.id.address_ed));
        submitExpecting(form, "请填写您的身份证号");
        fill(form, R.id.identity_card_ed, "1101");
        submitExpecting(form, "请填写您所需贷款额度");
        fill(form, R.id.loan_money_ed, "5000");
        submitExpecting(form, "请选择您贷款急需程度");
        // The second radio on the urgency row reads 急 and is posted as urgentLevel "2". Reopening
        // the row must keep that choice.
        choose(form, R.id.level_line, R.id.rb_false_two);
        assertEquals("急", text(form.getWindow().getDecorView(), R.id.level_tv));
        choose(form, R.id.level_line, 0);
        assertEquals("reopened, the choice stays", "急", text(form.getWindow().getDecorView(), R.id.level_tv));
        submitExpecting(form, "请选择您有无借条借款记录");
        choose(form, R.id.undergo_line, R.id.rb_false_two);
        assertEquals("是", text(form.getWindow().getDecorView(), R.id.undergo_tv));
        submitExpecting(form, "请选择您有无借条逾期记录");
        // The overdue row opens on 否 even though the rows before it chose their second option, so
        // each row keeps its own choice. 否 is posted as "0".
        choose(form, R.id.record_line, 0);
        assertEquals("no other field's choice carried over", "否", text(form.getWindow().getDecorView(), R.id.record_tv));
        submitExpecting(form, "请填写您的芝麻分");
        fill(form, R.id.zm_credit_ed, "700");
        // Format checks run only once every field is filled: first the phone, then the ID card,
        // then the score.
        submitExpecting(form, "请检查您的手机号码是否正确");
        fill(form, R.id.phone_num_ed, "13912345678");
        submitExpecting(form, "请检查您的身份证号是否输入有误");
        fill(form, R.id.identity_card_ed, "11010519491231002X");
        // Scores of 99999999999, 349 and 951 are all refused, while 950 passes. This pins the
        // accepted range at 350 to 950.
        fill(form, R.id.zm_credit_ed, "99999999999");
        submitExpecting(form, "请输入真实芝麻信用分，有助于快速匹配贷款平台");
        fill(form, R.id.zm_credit_ed, "349");
        submitExpecting(form, "请输入真实芝麻信用分，有助于快速匹配贷款平台");
        fill(form, R.id.zm_credit_ed, "951");
        submitExpecting(form, "请输入真实芝麻信用分，有助于快速匹配贷款平台");
        fill(form, R.id.zm_credit_ed, "950");

        // Unticking the agreement blocks submission. Ticking it again restores it.
        click(form.findViewById(R.id.check_imag));
        submitExpecting(form, "同意服务协议即可为您精准匹配贷款平台");
        click(form.findViewById(R.id.check_imag));

        click(form.findViewById(R.id.click_message_tv));
        awaitToast("短信验证码已发送");
        advance(1000);
        assertTrue(text(form.getWindow().getDecorView(), R.id.click_message_tv).endsWith("秒后获取"));

        fill(form, R.id.verification_code_ed, wrongCode("13912345678"));
        click(form.findViewById(R.id.immediately_update_tv));
        awaitToast("验证码错误");
        fill(form, R.id.verification_code_ed, server.smsCodes.get("13912345678"));
        click(form.findViewById(R.id.immediately_update_tv));
        // The posted form is recorded by the server. The stored USERInstallCount of "200" is also
        // checked after a successful submit.
        awaitToast("信息已提交，系统正在为你匹配最佳贷款平台");
        assertFalse(form.isShowing());
        Map<String, String> sent = server.applications.get(0);
        assertEquals("张三", sent.get("name"));
        assertEquals("11010519491231002X", sent.get("cardNo"));
        assertEquals("北京市", sent.get("city"));
        assertEquals("2", sent.get("urgentLevel"));
        assertEquals("1", sent.get("borrowingExperience"));
        assertEquals("0", sent.get("anyOverdue"));
        assertEquals("950", sent.get("sesamePoints"));
        assertEquals("200", SPUtils.getString(app, Constants.USERInstallCount));
        // Destroys the tab and then runs a minute of pending timers. This checks that nothing left
        // scheduled acts on the dead screen.
        main.pause().stop().destroy();
        advance(60000);
    }

    @Test
    public void answersAfterLeavingChangeNothing() throws Exception {
        // Holds the server's monitor while the matching tab is torn down. Any reply the server
        // builds under that lock can only arrive after destroy, and settle and advance then
        // deliver it.
        synchronized (server) {
            onTab(1).pause().stop().destroy();
        }
        settle();
        advance(10000);
    }
}
