/*
 * Plain Robolectric tests, with no server, of the rules the screens rely on. They check how
 * JsonCallback turns a body into a value and which reply codes it lets through, and the two
 * repayment calculators. They also check the phone and identity-card patterns, and that SPUtils'
 * static and context-taking forms read the same preferences. JsonCallback is exercised only
 * through convertResponse on a hand-built okhttp response, so no request goes over the network.
 */
package com.ky.loan;

import com.ky.loan.entity.ResultCommon;
import com.ky.loan.utils.Constants;
import com.ky.loan.utils.OkGo.JsonCallback;
import com.ky.loan.utils.SPUtils;
import com.ky.loan.utils.constant.RegexUtils;
import com.ky.loan.utils.loanCountUtils.CountUtils;
import com.ky.loan.utils.loanCountUtils.PrincipalAndInterestEquals;
import com.lzy.okgo.model.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.ResponseBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** The rules the jobs rest on: reply codes, repayment formulas, input patterns, preferences. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    /**
     * Builds a minimal 200 response with a JSON body; the builder requires a request URL, which is
     * never contacted.
     */
    private static okhttp3.Response reply(String json) {
        return new okhttp3.Response.Builder().request(new Request.Builder().url("http://127.0.0.1/").build())
                .protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create(MediaType.get("application/json"), json)).build();
    }

    /**
     * Runs only the conversion step. The two callbacks here differ only in their type argument and
     * yield a ResultCommon and a List, so the subclass's type argument picks what the JSON is
     * parsed into.
     */
    private static <T> T convert(JsonCallback<T> callback, String json) throws Throwable {
        return callback.convertResponse(reply(json));
    }

    /**
     * An anonymous subclass, not a plain instance, so the ResultCommon<String> type argument
     * survives in the class's generic superclass at runtime.
     */
    private static JsonCallback<ResultCommon<String>> resultCallback() {
        return new JsonCallback<ResultCommon<String>>() {
            @Override
            public void onSuccess(Response<ResultCommon<String>> response) {
            }
        };
    }

    /**
     * Passes only when conversion throws IllegalStateException with exactly this message. Any
     * other exception propagates, and a normal return fails the test.
     */
    private static void assertRefused(String json, String message) throws Throwable {
        try {
            convert(resultCallback(), json);
            fail("accepted " + json);
        } catch (IllegalStateException e) {
            assertEquals(message, e.getMessage());
        }
    }

    @Test
    public void jsonCallbackPassesOnlyCodes200AndMinus1() throws Throwable {
        // Both code 200 and code -1 return the parsed object; with -1 the caller reads the message
        // itself.
        ResultCommon<String> ok = convert(resultCallback(), "{\"code\":200,\"message\":\"好\",\"result\":\"10001\"}");
        assertEquals("10001", ok.getResult());
        ResultCommon<String> refused = convert(resultCallback(), "{\"code\":-1,\"message\":\"验证码错误\"}");
        assertEquals("验证码错误", refused.getMessage());
        // Code -2 is refused with a fixed message that does not come from the reply. Other codes,
        // such as 500, get a message built from the code and the server's message.
        assertRefused("{\"code\":-2,\"message\":\"x\"}", "安装成功");
        assertRefused("{\"code\":500,\"message\":\"服务器错误\"}", "错误代码：500 ,错误信息 ：服务器错误");

        List<String> plain = convert(new JsonCallback<List<String>>() {
            @Override
            public void onSuccess(Response<List<String>> response) {
            }
        }, "[\"a\",\"b\"]");
        // A body that is a JSON array, with no code to check, is parsed straight into the list.
        assertEquals(2, plain.size());
    }

    @Test
    public void repaymentFormulasAgreeOverOneMonth() {
        // One month: both methods repay the principal plus one month's interest.
        assertEquals("10100.00", PrincipalAndInterestEquals.getPrincipalInterestCount(10000, 1, 1).toString());
        // At 1% for one month the interest is 10000 x 1% = 100, so both totals come to 10100.00.
        assertEquals("10100.00", CountUtils.OverAllMoney(10000, 1, 1).toString());
        assertEquals("100.00", CountUtils.AllInterest(10000, 1, 1).toString());
        assertEquals("100.00", PrincipalAndInterestEquals.getInterestCount(10000, 1, 1).toString());
        // Equal principal falls by a month's interest on one instalment of principal: 5000 x 2%.
        assertEquals("100.00", CountUtils.TwoMonthsInterest(10000, 2, 2).toString());
        // The first month pays half the principal, 5000, plus a month's interest on the whole
        // 10000 at 2%, 200, giving 5200.00.
        assertEquals("5200.00", CountUtils.FirstMonthMoney(10000, 2, 2).toString());
    }

    @Test
    public void phoneAndIdCardPatterns() {
        // An exact mobile number has eleven digits. A second digit of 2 is refused, as are ten or
        // twelve digits and the empty string.
        assertTrue(RegexUtils.isMobileExact("13800000000"));
        assertTrue(RegexUtils.isMobileExact("19912345678"));
        assertFalse(RegexUtils.isMobileExact("12800000000"));
        assertFalse(RegexUtils.isMobileExact("1380000000"));
        assertFalse(RegexUtils.isMobileExact("138000000001"));
        assertFalse(RegexUtils.isMobileExact(""));
        // Eighteen-character numbers may end in X. A month field of 13 is refused, as are
        // seventeen characters.
        assertTrue(RegexUtils.isIDCard18("11010519491231002X"));
        assertTrue(RegexUtils.isIDCard18("110105194912310021"));
        assertFalse(RegexUtils.isIDCard18("110105194913310021"));
        assertFalse(RegexUtils.isIDCard18("11010519491231002"));
        // The fifteen-character form takes digits only.
        assertTrue(RegexUtils.isIDCard15("110105491231002"));
        assertFalse(RegexUtils.isIDCard15("11010549123100A"));
    }

    @Test
    public void everyPreferenceFormUsesOneFile() {
        // The static put, which takes no context, and the context-taking get must reach the same
        // stored value, as must getInstance. Missing keys fall back to the given default, or to 0
        // for getInt.
        SPUtils.putString(Constants.CHANNELKey_NO, "10001");
        assertEquals("10001", SPUtils.getString(RuntimeEnvironment.getApplication(), Constants.CHANNELKey_NO));
        SPUtils.putString(RuntimeEnvironment.getApplication(), Constants.LOGIN_PHONE, "13800000000");
        assertEquals("13800000000", SPUtils.getInstance(RuntimeEnvironment.getApplication()).getString(Constants.LOGIN_PHONE, null));
        assertEquals("none", SPUtils.getString(RuntimeEnvironment.getApplication(), "missing", "none"));
        SPUtils.putBoolean(Constants.SPF_IS_LOGIN, true);
        assertTrue(SPUtils.getInstance(RuntimeEnvironment.getApplication()).getBoolean(Constants.SPF_IS_LOGIN, false));
        SPUtils.putInt("login_WriteCode", 1);
        assertEquals(1, SPUtils.getInt("login_WriteCode"));
        assertEquals(0, SPUtils.getInt("missing"));
    }
}
