/*
 * Base for the screen tests. Before each test it starts a fresh LenderServer, points API.HEAD_URL
 * and API.HEAD_URL_H5 at it, sets its version reply to 1.1.5, grants storage write permission and
 * clears Constants.mSpecialList; after each test it stops the server. The helpers drive
 * Robolectric's main looper: idle runs queued work and advance moves the fake clock. await and
 * settle mix idling with real sleeps because server replies come back on other threads.
 * openForResult and comeBack carry a parent activity through pause, stop, restart and resume
 * around a child screen.
 */
package com.ky.loan;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ky.loan.activity.MainActivity;
import com.ky.loan.stubserver.LenderServer;
import com.ky.loan.utils.API;
import com.ky.loan.utils.Constants;
import com.ky.loan.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared by the screen tests: a fresh lender-API replacement per test with API.HEAD_URL and
 * API.HEAD_URL_H5 pointed at it, and helpers that wait for the app's requests.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerSupport {
    /**
     * Replaced before every test, so recorded requests, installs and codes never carry over
     * between tests.
     */
    protected LenderServer server;
    protected Application app;

    @Before
    public void startServer() throws Exception {
        server = LenderServer.start();
        // Must run before any activity is started, so the app's first requests already go to this
        // server.
        API.HEAD_URL = server.sysLoanUrl();
        API.HEAD_URL_H5 = server.h5LoanUrl();
        // Up to date unless a test offers a newer version, so no update dialog comes in between.
        server.version.addProperty("verson", "1.1.5");
        app = RuntimeEnvironment.getApplication();
        // Granted up front so a check for this permission passes in every test.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Statics the app keeps for its whole process.
        Constants.mSpecialList.clear();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Marks the first launch as done, as after a user's first start. */
    protected void notFirstLaunch() {
        // Written through SPUtils' static form, which RulesTest shows shares storage with the
        // context-taking form.
        SPUtils.putBoolean(Constants.SHAREPRE_FIRSTINTALL, true);
    }

    /** MainActivity, past its first launch, showing the given tab. */
    protected ActivityController<MainActivity> onTab(int tab) {
        notFirstLaunch();
        // setup takes the activity to resumed and visible, so the tab bar exists before selectTab
        // is called.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        ((BottomNavigationBar) main.get().findViewById(R.id.bottom_navigation_bar)).selectTab(tab);
        idle();
        return main;
    }

    /** The fragment MainActivity shows in loan_frame. */
    protected static Class<?> shownFragment(MainActivity activity) {
        Class<?> shown = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // Fragments for other tabs stay added but hidden, so visibility, not presence, picks
            // the shown one. Two unhidden fragments in loan_frame fail the test.
            if (fragment.getId() == R.id.loan_frame && !fragment.isHidden()) {
                assertNull("one fragment shows", shown);
                shown = fragment.getClass();
            }
        }
        return shown;
    }

    /** The screen `parent` has just started for a result comes up over it; `parent` stops. */
    protected static <T extends Activity> T openForResult(ActivityController<?> parent, Class<T> type) {
        // peek leaves the intent queued, so comeBack can later take it with
        // getNextStartedActivityForResult.
        Intent intent = shadowOf(parent.get()).peekNextStartedActivityForResult().intent;
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // The parent pauses before the child starts and stops only after the child is up, the
        // order Android uses.
        parent.pause();
        T screen = start(type, intent);
        parent.stop();
        return screen;
    }

    /**
     * Back to `parent` from `screen`, which has finished. Android hands the result over before
     * onStart to apps that target SDK 31 or lower, and after onStart above that
     * (CALL_ACTIVITY_RESULT_BEFORE_RESUME).
     */
    protected void comeBack(ActivityController<?> parent, Activity screen) {
        assertTrue(screen.isFinishing());
        Intent request = shadowOf(parent.get()).getNextStartedActivityForResult().intent;
        Runnable result = () -> shadowOf(parent.get())
                .receiveResult(request, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        // When the result is delivered before restart, the parent receives it while still stopped;
        // otherwise it arrives once the parent is started but not yet resumed.
        boolean beforeStart = app.getApplicationInfo().targetSdkVersion <= Build.VERSION_CODES.S;
        if (beforeStart) result.run();
        parent.restart();
        if (!beforeStart) result.run();
        parent.resume();
        idle();
    }

    /** Runs the main looper until the condition holds, letting the app's requests come back. */
    protected void await(BooleanSupplier condition) throws InterruptedException {
        // At most 100 rounds of 50 ms, about five seconds of real time, followed by a final idle
        // and one last check.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            idle();
            Thread.sleep(50);
        }
        idle();
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** A code that is not the one the server sent to this phone. */
    protected String wrongCode(String phone) {
        // Picks whichever of two fixed codes differs from the stored one, so the result is wrong
        // even when the server sent "000000".
        return "000000".equals(server.smsCodes.get(phone)) ? "111111" : "000000";
    }

    /** Lets answers already on their way arrive. */
    protected static void settle() throws InterruptedException {
        // Always waits the full ten rounds, about half a second, with no condition to stop early.
        for (int i = 0; i < 10; i++) {
            idle();
            Thread.sleep(50);
        }
    }

    protected void awaitToast(String text) throws InterruptedException {
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected static void idle() {
        // Runs every task already due on the main looper without moving the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void advance(long millis) {
        // Moves the fake clock forward, running delayed posts that fall due within the span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** A tap: the click, then the main looper runs (ButterKnife drops a second click before that). */
    protected static void click(View view) {
        // Fails the test when the view has no click listener, since performClick then returns
        // false.
        assertTrue(view.performClick());
        idle();
    }

    protected static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static String text(View root, int id) {
        // The id must name a TextView under root; otherwise the cast or the lookup throws.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static Intent nextStarted(Activity activity) {
        // Removes the intent from the activity's queue, so each started activity is returned once;
        // returns null when none is left.
        return shadowOf(activity).getNextStartedActivity();
    }

    protected static Dialog latestDialog() {
        // Returns the most recently created dialog, whichever activity made it, or null when none
        // has been shown.
        return ShadowDialog.getLatestDialog();
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup takes the activity to resumed and visible; a null intent leaves Robolectric to
        // supply a default launch intent.
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
