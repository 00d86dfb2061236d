/*
 * Robolectric tests for LoanWebActivity, driven by the intent extras that page() builds. An advert
 * page loads its URL directly. A loan page with an empty URL gets it from the server for its
 * loanId and lists recommended loans. The tag extra decides whether the recommendation panel
 * starts shown and what back returns. The tests also cover the leave dialog and the web file
 * chooser wired to the camera.
 */
package com.ky.loan;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import com.ky.loan.activity.LoanWebActivity;
import com.ky.loan.utils.Constants;
import com.ky.loan.utils.X5WebView;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;

import org.junit.Test;
import org.robolectric.shadows.ShadowEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The loan page. */
public class LoanWebActivityTest extends ServerSupport {

    /**
     * The name_title value is fixed, so every page's title is 标题.
     */
    private Intent page(String loanId, String loanFrom, String url, int tag) {
        return new Intent(app, LoanWebActivity.class).putExtra("loanId", loanId).putExtra("loanFrom", loanFrom)
                .putExtra("loan_url", url).putExtra("name_title", "标题").putExtra("tag", tag);
    }

    @Test
    public void advertPageLoadsItsUrlAndBackReturnsTheHomeTab() throws Exception {
        String url = server.baseUrl() + "page/advert/A1";
        LoanWebActivity web = start(LoanWebActivity.class, page("", "001", url, 0));
        X5WebView view = web.findViewById(R.id.id_wv_webview);
        assertEquals(url, view.getUrl());
        assertEquals("标题", text(web.getWindow().getDecorView(), R.id.id_tv_title));

        WebChromeClient chrome = view.getWebChromeClient();
        ProgressBar progress = web.findViewById(R.id.progressBar1);
        // The bar is visible with the reported value below 100 and hidden at 100.
        chrome.onProgressChanged(view, 40);
        assertEquals(View.VISIBLE, progress.getVisibility());
        assertEquals(40, progress.getProgress());
        chrome.onProgressChanged(view, 100);
        assertEquals(View.GONE, progress.getVisibility());

        // An advert page with tag 0 finishes with code 10001 and index 0, so MainActivity returns
        // to the home tab.
        web.onBackPressed();
        assertEquals(10001, shadowOf(web).getResultCode());
        assertEquals(0, shadowOf(web).getResultIntent().getIntExtra("index", -1));
    }

    @Test
    public void loanPageAsksTheServerAndRecommendsOthers() throws Exception {
        LoanWebActivity web = start(LoanWebActivity.class, page("L003", "6", "", 1));
        X5WebView view = web.findViewById(R.id.id_wv_webview);
        // The empty loan_url makes the page get its address for L003 from the server.
        await(() -> (server.baseUrl() + "page/loan/L003").equals(view.getUrl()));
        RecyclerView recommended = web.findViewById(R.id.hh_recommend_rv);
        await(() -> recommended.getAdapter().getItemCount() == 4 && recommended.getChildCount() > 0);
        assertEquals("及时雨", text(recommended.getChildAt(1), R.id.loan_name_tv));

        click(web, R.id.close_lin);
        assertEquals(View.GONE, web.findViewById(R.id.hh_recommend_line).getVisibility());
        assertEquals(View.GONE, web.findViewById(R.id.close_lin).getVisibility());

        // A recommended loan opens with loanFrom "7" and tag 2 and replaces the current page,
        // which finishes.
        click(recommended.getChildAt(1));
        Intent next = nextStarted(web);
        assertEquals("L006", next.getStringExtra("loanId"));
        assertEquals("7", next.getStringExtra("loanFrom"));
        assertEquals(2, next.getIntExtra("tag", -1));
        assertTrue(web.isFinishing());

        LoanWebActivity recommendedPage = start(LoanWebActivity.class, next);
        // With tag 2 the panel starts hidden and close_lin reveals it. Back then leaves the result
        // as RESULT_CANCELED instead of 10001.
        assertEquals(View.GONE, recommendedPage.findViewById(R.id.hh_recommend_line).getVisibility());
        click(recommendedPage, R.id.close_lin);
        assertEquals(View.VISIBLE, recommendedPage.findViewById(R.id.hh_recommend_line).getVisibility());
        recommendedPage.onBackPressed();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(recommendedPage).getResultCode());
    }

    @Test
    public void leaveDialogOffersASpecialLoan() throws Exception {
        // The leave dialog offers an id from Constants.mSpecialList and opens it with loanFrom
        // "8", finishing the current page.
        Constants.mSpecialList.add("L007");
        LoanWebActivity web = start(LoanWebActivity.class, page("L001", "6", "", 0));
        click(web, R.id.id_iv_back);
        Dialog leave = latestDialog();
        assertTrue(leave.isShowing());
        click(leave.findViewById(R.id.applyfor_tv));
        Intent special = nextStarted(web);
        assertEquals(LoanWebActivity.class.getName(), special.getComponent().getClassName());
        assertEquals("L007", special.getStringExtra("loanId"));
        assertEquals("8", special.getStringExtra("loanFrom"));
        assertTrue(web.isFinishing());
    }

    @Test
    public void fileInputGetsTheCameraPhoto() throws Exception {
        // External storage is marked mounted before the chooser opens; the camera intent checked
        // below carries a file URI ending in .jpg as EXTRA_OUTPUT.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        LoanWebActivity web = start(LoanWebActivity.class, page("", "001", server.baseUrl() + "page/form", 0));
        X5WebView view = web.findViewById(R.id.id_wv_webview);
        List<Uri[]> received = new ArrayList<>();
        ValueCallback<Uri[]> input = received::add;
        view.getWebChromeClient().onShowFileChooser(view, input, null);
        // A cancelled camera result must answer the page's callback exactly once, with null, so
        // the page is not left waiting.
        shadowOf(web).receiveResult(nextStarted(web), Activity.RESULT_CANCELED, null);
        assertEquals("a cancelled camera answers with no file", 1, received.size());
        assertNull(received.get(0));

        view.getWebChromeClient().onShowFileChooser(view, input, null);
        Intent camera = nextStarted(web);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri photo = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertTrue(photo.getPath().endsWith(".jpg"));
        // An OK result with no data intent answers with the EXTRA_OUTPUT URI that the camera was
        // given.
        shadowOf(web).receiveResult(camera, Activity.RESULT_OK, null);
        assertArrayEquals(new Uri[]{photo}, received.get(1));
    }
}
