/*
 * Robolectric tests that drive MainActivity and the screens it leads to against the per-test
 * server from ServerSupport. They cover switching tabs and the double back press that exits, the
 * restart flag, and first-launch registration with the welcome pager. They also cover the version
 * check, both when a newer release is offered and when the version is current. Each test starts
 * from the state ServerSupport resets. Every test except the first-launch one calls notFirstLaunch
 * before MainActivity starts, so the welcome flow does not take over.
 */
package com.ky.loan;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ky.loan.activity.AboutUsActivity;
import com.ky.loan.activity.MainActivity;
import com.ky.loan.activity.SetActivity;
import com.ky.loan.activity.WelcomeActivity;
import com.ky.loan.fragment.bottomFragment.HomeFragment;
import com.ky.loan.fragment.bottomFragment.MatchingFragment;
import com.ky.loan.fragment.bottomFragment.MyDataFragment;
import com.ky.loan.utils.Constants;
import com.ky.loan.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Launch, first launch, update check, analytics. */
public class MainActivityTest extends ServerSupport {

    @Test
    public void tabsSwitchFragmentsAndBackTwiceExits() {
        // Without this flag MainActivity starts WelcomeActivity, as the first-launch test shows,
        // instead of staying on its tabs.
        notFirstLaunch();
        MainActivity main = start(MainActivity.class, null);
        // A second activity is kept alive so the final back press can be checked to finish it too,
        // not only MainActivity.
        AboutUsActivity other = start(AboutUsActivity.class, null);
        BottomNavigationBar bar = main.findViewById(R.id.bottom_navigation_bar);
        assertEquals(HomeFragment.class, shownFragment(main));
        bar.selectTab(1);
        // The tab switch is carried out by queued main-looper work, so the looper must run before
        // the shown fragment is read.
        idle();
        assertEquals(MatchingFragment.class, shownFragment(main));
        bar.selectTab(2);
        idle();
        assertEquals(MyDataFragment.class, shownFragment(main));
        bar.selectTab(0);
        idle();
        assertEquals(HomeFragment.class, shownFragment(main));
        // A false return means MainActivity did not consume the key, so volume keys pass through
        // untouched.
        assertFalse("volume keys reach the system", main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));

        // The first back press only raises the warning toast and leaves the activity running. The
        // second press comes straight after, with no clock advance, and finishes every open
        // activity.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再点击一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
        assertTrue(other.isFinishing());
    }

    @Test
    public void restartFlagReopensOnMyTab() {
        notFirstLaunch();
        // With this static set, MainActivity is expected to finish itself at once and start a
        // replacement.
        Constants.isMainActivity = true;
        MainActivity main = start(MainActivity.class, null);
        assertTrue(main.isFinishing());
        // nextStarted(main) takes the intent the finishing activity launched, and starting it must
        // show the third tab, index 2.
        assertEquals(MyDataFragment.class, shownFragment(start(MainActivity.class, nextStarted(main))));
    }

    @Test
    public void firstLaunchOpensWelcomeAndRegistersTheInstall() throws Exception {
        MainActivity main = start(MainActivity.class, null);
        Intent welcome = nextStarted(main);
        assertEquals(WelcomeActivity.class.getName(), welcome.getComponent().getClassName());
        // The stored channel number, the two install posts and the special list arrive through
        // separate asynchronous requests, so all four are polled together until they all hold.
        await(() -> "10001".equals(SPUtils.getString(app, Constants.CHANNELKey_NO))
                && server.installs.size() == 1 && server.h5Installs.size() == 1
                && Constants.mSpecialList.size() == 3);
        assertEquals("official", server.installs.get(0).get("channelKey"));
        assertEquals("10001", server.h5Installs.get(0).get("channelNo"));
        assertEquals(Arrays.asList("L002", "L007", "L013"), Constants.mSpecialList);

        WelcomeActivity pager = start(WelcomeActivity.class, welcome);
        ViewPager pages = pager.findViewById(R.id.welcome_view_id);
        View guide = pager.findViewById(R.id.guide_tv);
        assertEquals(4, pages.getAdapter().getCount());
        // Of the four pages, the guide button shows only on the last; at index 2 it must stay
        // hidden.
        pages.setCurrentItem(2);
        assertEquals(View.GONE, guide.getVisibility());
        pages.setCurrentItem(3);
        assertEquals(View.VISIBLE, guide.getVisibility());
        click(guide);
        assertEquals(MainActivity.class.getName(), nextStarted(pager).getComponent().getClassName());
        assertTrue(pager.isFinishing());

        // Once the welcome flow has run, a second launch must neither reopen WelcomeActivity nor
        // post another install.
        MainActivity second = start(MainActivity.class, null);
        Intent next = nextStarted(second);
        // next may be null when the second launch starts nothing at all.
        assertTrue(next == null || !next.getComponent().getClassName().equals(WelcomeActivity.class.getName()));
        assertEquals(1, server.installs.size());
    }

    @Test
    public void newerVersionOffersTheDownload() throws Exception {
        // Replaces the 1.1.5 that startServer sets, so the reply names a newer version than the
        // app's and the dialog is offered.
        server.version.addProperty("verson", "1.2.0");
        notFirstLaunch();
        MainActivity main = start(MainActivity.class, null);
        await(() -> latestDialog() instanceof AlertDialog && latestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) latestDialog();
        assertTrue(((TextView) dialog.findViewById(android.R.id.message)).getText().toString().contains("新增贷款计算器"));
        // Confirming starts an ACTION_VIEW intent whose URL is built from the server's base URL
        // and the offered version.
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        Intent view = nextStarted(main);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(server.baseUrl() + "download/loan-1.2.0.apk", view.getDataString());
    }

    @Test
    public void sameVersionShowsNoDialog() throws Exception {
        // The check here is started by hand from the settings screen while the server still
        // reports 1.1.5.
        SetActivity set = start(SetActivity.class, null);
        click(set, R.id.update_relative);
        await(() -> server.requests.contains("/sys-loan/api/user/checkVersion.do"));
        // settle runs after the request is seen, so a late reply would still have time to raise a
        // dialog before the null check.
        settle();
        assertNull(latestDialog());
    }

    @Test
    public void analyticsRunOnResumeAndPause() {
        // There is no assertion: the test passes as long as repeated pause and resume and the
        // final teardown all complete without throwing.
        ActivityController<AboutUsActivity> controller = Robolectric.buildActivity(AboutUsActivity.class).setup();
        controller.pause().resume().pause().stop().destroy();
    }
}
