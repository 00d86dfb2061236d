/*
 * Screen tests against the per-test server. They check that every activity in the manifest
 * inflates a layout, the help centre's expanding answers, and the calculator's two repayment
 * methods. They also check feedback validation and sending, the about screen's version and the
 * agreement's check image. The profile form's field checks, SMS code, area picker and choice
 * dialogs are covered too, along with the member screen. Screens reached from the My tab are
 * opened with onTab(2), openForResult and comeBack, so the parent MainActivity goes through pause,
 * stop, restart and resume, and each of those tests ends by checking it still shows
 * MyDataFragment.
 */
package com.ky.loan;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ky.loan.activity.AboutUsActivity;
import com.ky.loan.activity.CounterActivity;
import com.ky.loan.activity.HelpActivity;
import com.ky.loan.activity.MainActivity;
import com.ky.loan.activity.MemberActivity;
import com.ky.loan.activity.PostQuestionActivity;
import com.ky.loan.activity.UserActivity;
import com.ky.loan.activity.UserDataActivity;
import com.ky.loan.fragment.bottomFragment.MyDataFragment;
import com.ky.loan.utils.HelpItem;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Help centre, calculator, feedback, about us, agreement, profile form, member screen, and every
 * declared screen opening with its layout.
 */
public class ScreensTest extends ServerSupport {

    @Test
    public void everyDeclaredActivityOpens() throws Exception {
        // Reads the activities the manifest declares; the count of 17 makes any added or removed
        // screen fail here until the number is updated.
        ActivityInfo[] activities = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        assertEquals(17, activities.length);
        for (ActivityInfo info : activities) {
            // Every screen gets the same extras whether it reads them or not; loan_url is
            // about:blank, so no page is fetched.
            Intent intent = new Intent().setClassName(app, info.name)
                    .putExtra("loanFrom", "001").putExtra("loan_url", "about:blank").putExtra("checkIntent", true);
            // setup takes each screen through create, start, resume and visible, so an exception
            // anywhere in those steps fails the test.
            Activity activity = Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class), intent).setup().get();
            // The content frame's first child is the inflated layout, so null means no content
            // view was set.
            assertNotNull(info.name, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        }
    }

    @Test
    public void helpItemsExpandAndCollapse() {
        ActivityController<MainActivity> main = onTab(2);
        click(main.get(), R.id.matter_relative);
        HelpActivity help = openForResult(main, HelpActivity.class);
        // Only two help rows are checked, each paired with the string resources for its title and
        // its answer.
        int[] rows = {R.id.id_ll_help1, R.id.id_ll_help12};
        int[][] strings = {{R.string.help_2, R.string.help_3}, {R.string.help_26, R.string.help_27}};
        for (int i = 0; i < rows.length; i++) {
            HelpItem item = help.findViewById(rows[i]);
            assertEquals(help.getString(strings[i][0]), text(item, R.id.id_tv_title));
            assertEquals(help.getString(strings[i][1]), text(item, R.id.id_tv_info));
            View answer = item.findViewById(R.id.id_tv_info);
            assertEquals(View.GONE, answer.getVisibility());
            // One tap shows the answer and the down arrow; a second tap hides the answer again.
            click(item);
            assertEquals(View.VISIBLE, answer.getVisibility());
            assertEquals(View.VISIBLE, item.findViewById(R.id.id_iv_arrow_down).getVisibility());
            click(item);
            assertEquals(View.GONE, answer.getVisibility());
        }
        // Reading from the decor view must return the screen's title, even though each help row
        // also has a view with id_tv_title.
        assertEquals("帮助中心", text(help.getWindow().getDecorView(), R.id.id_tv_title));
        click(help, R.id.id_iv_back);
        comeBack(main, help);
        assertEquals(MyDataFragment.class, shownFragment(main.get()));
    }

    /**
     * Reads a TextView by id from anywhere in the activity's window.
     */
    private String shown(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    @Test
    public void calculatorComputesBothRepaymentMethods() {
        ActivityController<MainActivity> main = onTab(2);
        click(main.get(), R.id.counter_relative);
        CounterActivity counter = openForResult(main, CounterActivity.class);
        // Empty fields are checked in a fixed order, total, then term, then rate, with one toast
        // per tap naming the first missing field.
        click(counter, R.id.begin_count_tv);
        assertEquals("请输入贷款总额", ShadowToast.getTextOfLatestToast());
        type(counter, R.id.loan_rental_ed, "10000");
        click(counter, R.id.begin_count_tv);
        assertEquals("请输入贷款期限", ShadowToast.getTextOfLatestToast());
        type(counter, R.id.loan_deadline_ed, "12");
        click(counter, R.id.begin_count_tv);
        assertEquals("请输入月利率", ShadowToast.getTextOfLatestToast());
        type(counter, R.id.monthly_interest_ed, "1");

        click(counter, R.id.begin_count_tv);
        // Equal instalments for 10000 over 12 months at 1% a month. The total is principal plus
        // interest, 10000 + 661.85 = 10661.85, and the monthly-reduction row stays hidden for this
        // method.
        assertEquals("888.49", shown(counter, R.id.monthly_refund_tv));
        assertEquals("661.85", shown(counter, R.id.interest_rental_tv));
        assertEquals("10661.85", shown(counter, R.id.capital_interest_tv));
        assertEquals(View.GONE, counter.findViewById(R.id.monthly_reduce_line).getVisibility());
        // A zero rate is accepted and splits the principal evenly: 10000 / 12 = 833.33, and
        // 10000.5 / 12 = 833.375, shown as 833.38.
        type(counter, R.id.monthly_interest_ed, "0");
        click(counter, R.id.begin_count_tv);
        assertEquals("833.33", shown(counter, R.id.monthly_refund_tv));
        assertEquals("0.00", shown(counter, R.id.interest_rental_tv));
        type(counter, R.id.loan_rental_ed, "10000.5");
        click(counter, R.id.begin_count_tv);
        assertEquals("833.38", shown(counter, R.id.monthly_refund_tv));
        type(counter, R.id.loan_rental_ed, "10000");
        type(counter, R.id.monthly_interest_ed, "1");

        // Switching method clears the previous result before any new calculation.
        click(counter, R.id.average_capital_tv);
        assertEquals("", shown(counter, R.id.monthly_refund_tv));
        click(counter, R.id.begin_count_tv);
        // Equal principal: the first month is 10000 / 12 = 833.33 plus 1% of 10000 = 100, giving
        // 933.33. Each later month drops by 1% of 833.33, 8.33, and total interest is 100 x 78 /
        // 12 = 650.00.
        assertEquals("933.33", shown(counter, R.id.monthly_refund_tv));
        assertEquals("8.33", shown(counter, R.id.monthly_reduce_tv));
        assertEquals("650.00", shown(counter, R.id.interest_rental_tv));
        assertEquals("10650.00", shown(counter, R.id.capital_interest_tv));
        type(counter, R.id.loan_rental_ed, "100");
        type(counter, R.id.loan_deadline_ed, "4");
        type(counter, R.id.monthly_interest_ed, "0.7");
        click(counter, R.id.begin_count_tv);
        // 100 / 4 = 25 of principal a month at 0.7% gives a monthly drop of 0.175, which the
        // display rounds half up.
        assertEquals("0.175 rounds up", "0.18", shown(counter, R.id.monthly_reduce_tv));

        // Recalculate clears every result field.
        click(counter, R.id.again_count_tv);
        assertEquals("", shown(counter, R.id.monthly_refund_tv));
        assertEquals("", shown(counter, R.id.capital_interest_tv));
        counter.onBackPressed();
        comeBack(main, counter);
        assertEquals(MyDataFragment.class, shownFragment(main.get()));
    }

    @Test
    public void feedbackNeedsTopicTextAndContact() throws Exception {
        PostQuestionActivity post = start(PostQuestionActivity.class, null);
        type(post, R.id.id_et_question_info, "打不开页面");
        // With no topic selected, apply shows no toast at all. With topics chosen but no contact,
        // it asks for both.
        click(post, R.id.id_tv_apply);
        assertNull(ShadowToast.getTextOfLatestToast());
        click(post, R.id.id_tv_question2);
        click(post, R.id.id_tv_question5);
        click(post, R.id.id_tv_apply);
        assertEquals("请填写您的联系方式和您所遇到的问题", ShadowToast.getTextOfLatestToast());
        type(post, R.id.id_et_mobile, "13800000000");
        click(post, R.id.id_tv_apply);
        awaitToast("感谢您的反馈");
        Map<String, String> sent = server.feedback.get(0);
        // The selected topics are sent joined with ";". A successful send then clears the
        // selections and both text fields.
        assertEquals("功能异常;其他", sent.get("title"));
        assertEquals("打不开页面", sent.get("content"));
        assertEquals("13800000000", sent.get("contact"));
        assertFalse(post.findViewById(R.id.id_tv_question2).isSelected());
        assertEquals("", shown(post, R.id.id_et_question_info));
        assertEquals("", shown(post, R.id.id_et_mobile));
    }

    @Test
    public void aboutUsShowsTheVersion() {
        assertEquals("1.1.5", shown(start(AboutUsActivity.class, null), R.id.id_tv_version));
    }

    private static int image(Activity activity) {
        // The shadow reports which resource the check image's drawable was created from, since a
        // Drawable itself carries no resource id.
        return shadowOf(((ImageView) activity.findViewById(R.id.check_imag)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void agreementShowsAndTogglesItsCheck() {
        UserDataActivity form = start(UserDataActivity.class, null);
        click(form, R.id.check_imag);
        click(form, R.id.agreement_tv);
        // Opened from the profile form, the agreement link starts UserActivity with checkIntent
        // false.
        Intent open = nextStarted(form);
        assertEquals(UserActivity.class.getName(), open.getComponent().getClassName());
        assertFalse(open.getBooleanExtra("checkIntent", true));

        UserActivity agreement = start(UserActivity.class, open);
        assertEquals("用户服务协议", shown(agreement, R.id.id_tv_title));
        // Each tap on the check image toggles between the two mipmaps, starting from this_option.
        assertEquals(R.mipmap.this_option, image(agreement));
        click(agreement, R.id.check_imag);
        assertEquals(R.mipmap.check, image(agreement));
        click(agreement, R.id.check_imag);
        assertEquals(R.mipmap.this_option, image(agreement));
    }

    @Test
    public void profileFormChecksFieldsAndSendsTheCode() throws Exception {
        UserDataActivity form = start(UserDataActivity.class, null);
        // Name and then phone are checked, in that order, before anything is sent.
        click(form, R.id.immediately_update_tv);
        assertEquals("请填写您的姓名", ShadowToast.getTextOfLatestToast());
        type(form, R.id.user_name_ed, "李四");
        click(form, R.id.immediately_update_tv);
        assertEquals("请填写您的手机号码", ShadowToast.getTextOfLatestToast());

        // Asking for a code validates the phone first; only a valid number makes the server record
        // a code for it.
        click(form, R.id.click_message_tv);
        assertEquals("请输入正确的手机号码!", ShadowToast.getTextOfLatestToast());
        type(form, R.id.phone_num_ed, "13912345678");
        click(form, R.id.click_message_tv);
        awaitToast("短信验证码已发送");
        assertNotNull(server.smsCodes.get("13912345678"));

        click(form, R.id.add_line);
        // Confirming the area picker without changing it fills the address with its first entries.
        click(latestDialog().findViewById(R.id.area_ok_tv));
        assertEquals("北京市北京市东城区", shown(form, R.id.address_ed));

        click(form, R.id.level_line);
        AlertDialog choice = (AlertDialog) latestDialog();
        assertEquals("一般", ((TextView) choice.findViewById(R.id.rb_three)).getText().toString());
        // performClick on the radio button only selects it; the choice is applied when the
        // positive button is pressed.
        choice.findViewById(R.id.rb_three).performClick();
        click(choice.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals("一般", shown(form, R.id.level_tv));
        click(form, R.id.record_line);
        choice = (AlertDialog) latestDialog();
        choice.findViewById(R.id.rb_true_one).performClick();
        click(choice.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals("是", shown(form, R.id.record_tv));
    }

    @Test
    public void memberScreenOpensWithItsLayout() {
        MemberActivity member = start(MemberActivity.class, null);
        ViewGroup content = member.findViewById(android.R.id.content);
        ViewGroup layout = (ViewGroup) content.getChildAt(0);
        // isShown is true only when the layout and all of its ancestors are visible and attached
        // to a window.
        assertTrue(layout.isShown());
        assertEquals("会员中心", ((TextView) layout.getChildAt(0)).getText().toString());
    }
}
