/*
 * Drives the account screens end to end against the in-process server: registering, signing in by
 * password or by SMS code, resetting a forgotten password, the WeChat screen and the agreement
 * page. Codes are never typed from a fixed value. Each flow asks the server for one, waits until
 * Kit.code finds what the server printed for that phone, and types it back. Success is judged on
 * both sides: the app's stored token must map, in server.tokens, to the expected phone, and the
 * server's user record must hold the expected fields.
 */
package com.briravel.fac.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.EditText;

import com.briravel.fac.AppTestBase;
import com.briravel.fac.base.LoginActivity;
import com.briravel.fac.base.MainActivity;
import com.briravel.fac.base.RegistActivity;
import com.briravel.fac.base.WebViewActivity;
import com.briravel.fac.home.ForgetLoginPasswordActivity;
import com.briravel.fac.home.WXLoginActivity;
import com.briravel.fac.huoyunda.R;
import com.briravel.fac.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

/** Register, sign-in by password and by SMS code, forgotten password, WeChat screen, agreement. */
public class AccountTest extends AppTestBase {
    static {
        // Calling the empty listen forces Kit's static initialiser to run, which tees System.out
        // into a buffer; without it the SMS codes the server prints before Kit is first touched
        // could not be read by Kit.code.
        Kit.listen();
    }

    /**
     * Replaces the text of the EditText with that id; a missing id or a view of another type fails
     * with an exception rather than a false assertion.
     */
    private static void type(android.app.Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static void toast(String text) {
        // Toasts come after an asynchronous request answers, so this waits for the exact text
        // instead of reading the latest toast once.
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void registerSignsInClosesLoginAndAsksForCertification() {
        // Marking the notice as agreed keeps the notice dialog away, so the AlertDialog checked at
        // the end is the one the flow itself shows.
        SPUtils.putValue1(app(), "agreeNotice", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Kit.click(login.findViewById(R.id.btn_register));
        RegistActivity reg = next(login, RegistActivity.class);
        type(reg, R.id.et_phone, "13900000001");
        Kit.click(reg.findViewById(R.id.tv_info));
        // The code exists only once the server has printed it; settle then lets the app finish
        // handling the reply before the toast is checked.
        waitUntil(() -> Kit.code("13900000001") != null);
        settle();
        toast("验证码已发送");
        type(reg, R.id.et_info, Kit.code("13900000001"));
        type(reg, R.id.et_password, "abc12345");
        // The agreement box must be ticked, or registration stops with the agreement toast, as
        // registerChecksShowTheirMessages shows.
        Kit.click(reg.findViewById(R.id.checkbox));
        Kit.click(reg.findViewById(R.id.btn_regist));
        // A successful registration finishes RegistActivity and also the LoginActivity it was
        // opened from.
        waitUntil(reg::isFinishing);
        assertTrue(login.isFinishing());
        // The server keeps the password as typed, and the token the app stored must map to the new
        // phone in server.tokens.
        assertEquals("abc12345", server.users.get("13900000001").getString("password"));
        String token = SPUtils.getValue(app(), "token", "");
        assertEquals("13900000001", server.tokens.get(token));
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("请进行司机认证", shadowOf(ask).getMessage().toString());
        assertEquals("欢迎注册", server.users.get("13900000001").getJSONArray("messages").getJSONObject(0).getString("title"));
    }

    @Test
    public void registerAsksForACodeFirstThenSignsInWithTheNumberItWentTo() {
        MainActivity main = firstStart().get();
        Kit.click(main.findViewById(R.id.btn_home_huoyuan));
        LoginActivity login = next(main, LoginActivity.class);
        Kit.click(login.findViewById(R.id.btn_register));
        RegistActivity reg = next(login, RegistActivity.class);
        type(reg, R.id.et_phone, "13900000006");
        // The code field is filled, but no code was ever requested, so the app refuses with a
        // toast and keeps the screen open.
        type(reg, R.id.et_info, "123456");
        type(reg, R.id.et_password, "abc12345");
        Kit.click(reg.findViewById(R.id.checkbox));
        Kit.click(reg.findViewById(R.id.btn_regist));
        assertEquals("请先获取验证码", ShadowToast.getTextOfLatestToast());
        assertFalse(reg.isFinishing());

        Kit.click(reg.findViewById(R.id.tv_info));
        waitUntil(() -> Kit.code("13900000006") != null);
        settle();
        // The phone field is changed after the code went out: the code was sent to the number
        // ending 06, the field now ends 16, and the final assertion shows the account is made for
        // the 06 number the code went to.
        type(reg, R.id.et_phone, "13900000016");
        type(reg, R.id.et_info, Kit.code("13900000006"));
        Kit.click(reg.findViewById(R.id.btn_regist));
        waitUntil(reg::isFinishing);
        assertEquals("13900000006", server.tokens.get(SPUtils.getValue(app(), "token", "")));
    }

    @Test
    public void registerChecksShowTheirMessages() {
        // The account is put on the server so the code request gets the already-registered answer;
        // clearSP follows so the screen runs without the token signedIn stored.
        Kit.signedIn(server, "13900000002");
        SPUtils.clearSP(app());
        RegistActivity reg = Robolectric.buildActivity(RegistActivity.class).setup().get();
        // A seven-digit number is rejected before any request is made, which is why the toast is
        // read at once rather than waited for.
        type(reg, R.id.et_phone, "1390000");
        Kit.click(reg.findViewById(R.id.tv_info));
        assertEquals(reg.getString(R.string.login_phone_error), ShadowToast.getTextOfLatestToast());
        type(reg, R.id.et_phone, "13900000002");
        Kit.click(reg.findViewById(R.id.tv_info));
        toast("该手机号已注册");
        // No code was sent after the already-registered answer, so registering stops at the code
        // check first; the password length check (three characters here, at least six needed) and
        // then the agreement check follow in that order.
        Kit.click(reg.findViewById(R.id.btn_regist));
        assertEquals("请输入正确的验证码", ShadowToast.getTextOfLatestToast());
        type(reg, R.id.et_info, "123456");
        type(reg, R.id.et_password, "abc");
        Kit.click(reg.findViewById(R.id.btn_regist));
        assertEquals("请输入6位以上密码", ShadowToast.getTextOfLatestToast());
        type(reg, R.id.et_password, "abc12345");
        Kit.click(reg.findViewById(R.id.btn_regist));
        assertEquals("请勾选用户服务协议", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loginFromTheTabsNamesItsButtonsAndPasswordModeHidesTheCode() {
        SPUtils.putValue1(app(), "agreeNotice", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Drops the activities MainActivity started while being set up, so the next started
        // activity recorded is the one the rb3 tab's tap opens.
        shadowOf(main).clearNextStartedActivities();
        Kit.click(main.findViewById(R.id.rb3));
        LoginActivity login = next(main, LoginActivity.class);
        java.util.List<String> shown = java.util.Arrays.asList(screenText(login).split("\n"));
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("登录", "注册", "暂不登录")));
        // Password mode is the default: no code button text on screen and the code field hidden.
        assertFalse(shown.contains("获取验证码") || login.findViewById(R.id.et_info).isShown());
        // tv_info_login toggles between the two modes, so two taps bring back password mode.
        Kit.click(login.findViewById(R.id.tv_info_login));
        assertTrue(screenText(login).contains("获取验证码") && login.findViewById(R.id.et_info).isShown());
        Kit.click(login.findViewById(R.id.tv_info_login));
        assertFalse(screenText(login).contains("获取验证码") || login.findViewById(R.id.et_info).isShown());
    }

    @Test
    public void passwordLoginStoresTokenAndWrongPasswordShowsMessage() {
        Kit.signedIn(server, "13900000003");
        SPUtils.clearSP(app());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_phone, "13900000003");
        // A wrong password shows the server's error toast and leaves the screen open; the right
        // one is abc12345, the password Kit.signedIn gives every account.
        type(login, R.id.et_password, "wrong111");
        Kit.click(login.findViewById(R.id.btn_login));
        toast("密码错误");
        assertFalse(login.isFinishing());
        type(login, R.id.et_password, "abc12345");
        Kit.click(login.findViewById(R.id.btn_login));
        waitUntil(login::isFinishing);
        assertEquals("13900000003", server.tokens.get(SPUtils.getValue(app(), "token", "")));
    }

    @Test
    public void codeLoginSignsInAndReportsVersion() {
        Kit.signedIn(server, "13900000004");
        SPUtils.clearSP(app());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // In code mode the toggle's own label switches to the password-login text.
        Kit.click(login.findViewById(R.id.tv_info_login));
        assertEquals("账号密码登录", ((android.widget.TextView) login.findViewById(R.id.tv_info_login)).getText().toString());
        type(login, R.id.et_phone, "13900000004");
        Kit.click(login.findViewById(R.id.tv_info));
        // The phone field being disabled shows the app has taken the code request; both conditions
        // are waited for before the code is used.
        waitUntil(() -> Kit.code("13900000004") != null && !login.findViewById(R.id.et_phone).isEnabled());
        settle();
        // Chooses a code certain to be wrong: if the server printed 000000 the test types 111111,
        // otherwise it types 000000.
        type(login, R.id.et_info, "000000".equals(Kit.code("13900000004")) ? "111111" : "000000");
        Kit.click(login.findViewById(R.id.btn_login));
        toast("验证码错误");
        type(login, R.id.et_info, Kit.code("13900000004"));
        Kit.click(login.findViewById(R.id.btn_login));
        waitUntil(login::isFinishing);
        assertEquals("13900000004", server.tokens.get(SPUtils.getValue(app(), "token", "")));
        // The sign-in request also carries the app's platform version, which the server records as
        // "0".
        assertEquals("0", server.users.get("13900000004").getString("platformVersion"));
    }

    @Test
    public void forgottenPasswordIsResetAndLogsIn() {
        Kit.signedIn(server, "13900000005");
        SPUtils.clearSP(app());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The forgotten-password screen has its own code field and two password fields that must
        // match.
        Kit.click(login.findViewById(R.id.tv_forget));
        ForgetLoginPasswordActivity forget = next(login, ForgetLoginPasswordActivity.class);
        type(forget, R.id.et_phone, "13900000005");
        Kit.click(forget.findViewById(R.id.tv_info));
        waitUntil(() -> Kit.code("13900000005") != null);
        settle();
        toast("验证码已发送");
        type(forget, R.id.et_code, Kit.code("13900000005"));
        type(forget, R.id.et_password, "NewPass88");
        type(forget, R.id.et_password1, "NewPass88");
        Kit.click(forget.findViewById(R.id.btn_ok));
        // On success the screen finishes with a toast, and the still-open LoginActivity then signs
        // in with the new password.
        waitUntil(forget::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_phone, "13900000005");
        type(login, R.id.et_password, "NewPass88");
        Kit.click(login.findViewById(R.id.btn_login));
        waitUntil(login::isFinishing);
    }

    @Test
    public void weChatScreenOpensAndCloses() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Kit.click(login.findViewById(R.id.wx_login));
        WXLoginActivity wx = next(login, WXLoginActivity.class);
        assertTrue(screenText(wx).contains("绑定手机"));
        // The view with id weather is the screen's close control.
        Kit.click(wx.findViewById(R.id.weather));
        assertTrue(wx.isFinishing());
    }

    @Test
    public void agreementPageLoadsTheServersPage() throws Exception {
        RegistActivity reg = Robolectric.buildActivity(RegistActivity.class).setup().get();
        Kit.click(reg.findViewById(R.id.tv_tips));
        WebViewActivity web = next(reg, WebViewActivity.class);
        // The agreement link loads the server's h5/user.html page into the WebView.
        String url = shadowOf((android.webkit.WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl();
        assertEquals(server.base() + "h5/user.html", url);
        // The page is also fetched directly; the \A delimiter makes Scanner return the whole
        // stream as one token, and try-with-resources closes the stream.
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new Scanner(in, "UTF-8").useDelimiter("\\A").next().contains("用户服务协议"));
        }
        assertTrue(screenText(web).contains("用户服务协议"));
    }
}
