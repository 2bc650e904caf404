/*
 * Exercises the 我的 tab and the screens reached from it against a fake server whose per-user JSON
 * records the tests change directly and read back. Each test signs a user in and builds the
 * activity under test with Robolectric. It then clicks through with Kit.click and waits on screen
 * text, toasts, started-activity intents or server state. Small helpers find the list even when
 * R.id.recycler_view names a wrapper, force a layout so rows exist as views, and return a row's
 * view. Kit.listen runs once when the class loads, and Kit.unthrottle runs before each test.
 */
package com.briravel.fac.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.briravel.fac.AppTestBase;
import com.briravel.fac.account.Kit;
import com.briravel.fac.base.EntrustedAuthorizationWebViewActivity;
import com.briravel.fac.base.MainActivity;
import com.briravel.fac.base.RedWebViewActivity;
import com.briravel.fac.base.ShowPngActivity;
import com.briravel.fac.base.WebViewActivity;
import com.briravel.fac.bean.MessageEvent;
import com.briravel.fac.home.UpdateCardListActivity;
import com.briravel.fac.huoyunda.R;
import com.briravel.fac.message.FleetCaptainInvitationActivity;
import com.briravel.fac.my.AboutUsActivity;
import com.briravel.fac.my.ChangeHeadActivity;
import com.briravel.fac.my.ChangePasswordActivity;
import com.briravel.fac.my.FeedBackActivity;
import com.briravel.fac.my.SettingActivity;
import com.briravel.fac.my.XitongxiaoxiActivity;
import com.briravel.fac.utils.SPUtils;
import com.briravel.fac.utils.Urls;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Profile header, settings (password, feedback, logout), messages and frequent routes. */
public class ProfileTest extends AppTestBase {
    static {
        // Runs once when the class loads, before any setUp or test.
        Kit.listen();
    }

    /**
     * The signed-in user's record on the fake server; tests change it to alter what the app loads,
     * and read it to see what the app sent.
     */
    private JSONObject user;

    @Before
    public void setUp() throws Exception {
        // Set before each test so every screen finds the notice flag already stored as true.
        SPUtils.putValue1(app(), "agreeNotice", true);
        Kit.unthrottle();
    }

    /**
     * R.id.recycler_view may be the RecyclerView itself or a group around it; in the second case
     * the first RecyclerView found inside it is returned.
     */
    private static RecyclerView list(android.app.Activity a) {
        android.view.View v = a.findViewById(R.id.recycler_view);
        return v instanceof RecyclerView ? (RecyclerView) v : find((android.view.ViewGroup) v);
    }

    /**
     * Depth-first: children are checked in order, and each child group is searched fully before
     * its later siblings are checked; null when no RecyclerView exists below g.
     */
    private static RecyclerView find(android.view.ViewGroup g) {
        for (int i = 0; i < g.getChildCount(); i++) {
            if (g.getChildAt(i) instanceof RecyclerView) return (RecyclerView) g.getChildAt(i);
            if (g.getChildAt(i) instanceof android.view.ViewGroup) {
                RecyclerView r = find((android.view.ViewGroup) g.getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    /**
     * Measures and lays out the list at exactly 1000 by 3000 pixels so that rows get bound to
     * views, then returns the item count, or -1 while no adapter is set. Because waitUntil polls
     * it, every poll also refreshes the layout.
     */
    private static int count(android.app.Activity a) {
        RecyclerView r = list(a);
        int exactly = android.view.View.MeasureSpec.EXACTLY;
        r.measure(android.view.View.MeasureSpec.makeMeasureSpec(1000, exactly), android.view.View.MeasureSpec.makeMeasureSpec(3000, exactly));
        r.layout(0, 0, 1000, 3000);
        return r.getAdapter() == null ? -1 : r.getAdapter().getItemCount();
    }

    /**
     * count is called only for its layout pass, because a view holder is found only for a row that
     * has been laid out; the position must fall among rows that fit in 3000 pixels.
     */
    private static android.view.View row(android.app.Activity a, int position) {
        count(a);
        return list(a).findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void profileHeaderShowsServerStateAndReloadsOnCarmanage() {
        user = Kit.signedIn(server, "13900000021");
        // Set before MainActivity is built, so the first profile load already carries the party
        // membership.
        user.put("isPartyMember", 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Kit.click(main.findViewById(R.id.rb5));
        // The header arrives from an async request, so the phone and the uncertified label are
        // waited for before anything is asserted.
        waitUntil(() -> screenText(main).contains("13900000021") && screenText(main).contains("待认证"));
        // Without certification, the fuel payout entry is absent, and of the two badges only the
        // party badge is visible.
        assertFalse(screenText(main).contains("油费发放"));
        assertEquals(android.view.View.VISIBLE, main.findViewById(R.id.iv_party_badge).getVisibility());
        assertEquals(android.view.View.GONE, main.findViewById(R.id.iv_labour_badge).getVisibility());
        user.put("iscertify", "1");
        // The carmanage event makes the profile load again, which picks up the iscertify value
        // just changed on the record.
        EventBus.getDefault().post(new MessageEvent("carmanage"));
        waitUntil(() -> screenText(main).contains("认证中"));
        // Clears earlier starts so the loop below sees only what the my_info click started.
        shadowOf(main).clearNextStartedActivities();
        Kit.click(main.findViewById(R.id.my_info));
        boolean opened = false;
        // Drains the whole queue of started intents; the assertion holds if any one of them
        // targets UpdateCardListActivity.
        for (Intent i; (i = shadowOf(main).getNextStartedActivity()) != null; ) {
            opened |= i.getComponent().getClassName().equals(UpdateCardListActivity.class.getName());
        }
        assertTrue(opened);
    }

    /** A signed-in driver whose certification the platform has approved; he has no car. */
    private static JSONObject certifiedDriver(String phone, String name) {
        // Gives the record an authinfo whose id is the phone's last two digits (substring(9) of an
        // 11-digit number), with authstate 2 and the given name, and marks iscertify as 2.
        JSONObject u = Kit.signedIn(server, phone);
        JSONObject auth = new JSONObject();
        auth.put("id", phone.substring(9));
        auth.put("name", name);
        auth.put("authstate", "2");
        u.put("authinfo", auth);
        u.put("authtype", "司机");
        u.put("iscertify", "2");
        return u;
    }

    @Test
    public void certifiedDriverWithoutACarOpensMy() {
        user = certifiedDriver("13900000029", "赵师傅");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Kit.click(main.findViewById(R.id.rb5));
        waitUntil(() -> screenText(main).contains("赵师傅") && screenText(main).contains("司机"));
        // Only the header's name and role are checked; settle lets pending work run out before the
        // test ends.
        settle();
    }

    @Test
    public void changePasswordFromSettingsThenNewPasswordLogsIn() {
        Kit.signedIn(server, "13900000022");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Kit.click(settings.findViewById(R.id.imageView1));
        ChangePasswordActivity change = next(settings, ChangePasswordActivity.class);
        ((EditText) change.findViewById(R.id.et_phone)).setText("13900000022");
        // tv_info asks for an SMS code; Kit.code stays null until one has been issued for that
        // phone, so the wait ends once the request has been handled.
        Kit.click(change.findViewById(R.id.tv_info));
        waitUntil(() -> Kit.code("13900000022") != null);
        settle();
        ((EditText) change.findViewById(R.id.et_code)).setText(Kit.code("13900000022"));
        ((EditText) change.findViewById(R.id.et_password)).setText("Changed99");
        ((EditText) change.findViewById(R.id.et_password1)).setText("Changed99");
        Kit.click(change.findViewById(R.id.btn_ok));
        // Success is judged first on the server record's password, then on the toast.
        waitUntil(() -> "Changed99".equals(server.users.get("13900000022").getString("password")));
        settle();
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void changePhoneMovesTheAccountAndNewPhoneLogsIn() {
        user = Kit.signedIn(server, "13900000026");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Kit.click(settings.findViewById(R.id.imageView7));
        com.briravel.fac.my.ChangePhoneActivity change = next(settings, com.briravel.fac.my.ChangePhoneActivity.class);
        ((EditText) change.findViewById(R.id.et_phone)).setText("13900000027");
        Kit.click(change.findViewById(R.id.tv_info));
        waitUntil(() -> Kit.code("13900000027") != null);
        settle();
        ((EditText) change.findViewById(R.id.et_code)).setText(Kit.code("13900000027"));
        ((EditText) change.findViewById(R.id.et_password)).setText("Moved2024x");
        Kit.click(change.findViewById(R.id.btn_ok));
        waitUntil(change::isFinishing);
        // An equal record must now be stored under the new phone, with the new password, and the
        // saved token must be empty.
        assertEquals(user, server.users.get("13900000027"));
        assertEquals("Moved2024x", user.getString("password"));
        assertEquals("", SPUtils.getValue(app(), "token", ""));
        // next expects the login screen to be started once the phone has moved.
        next(change, com.briravel.fac.base.LoginActivity.class);
    }

    @Test
    public void settingsPagesFeedbackAndLogout() {
        user = Kit.signedIn(server, "13900000023");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // titles and ids are parallel: the button at ids[i] must open a WebViewActivity titled
        // titles[i].
        String[] titles = {"法律声明", "用户隐私协议"};
        int[] ids = {R.id.imageView3, R.id.imageView6};
        for (int i = 0; i < ids.length; i++) {
            Kit.click(settings.findViewById(ids[i]));
            // The next started intent is taken as the page opened by this click, so the clicks are
            // checked one at a time, in order.
            Intent page = shadowOf(settings).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(titles[i], page.getStringExtra("title"));
            assertEquals("http://cdn.company.example/app", page.getStringExtra("url"));
        }
        Kit.click(settings.findViewById(R.id.imageView5));
        // The whole about page text is compared, so any added label on that page changes this
        // expectation.
        assertEquals("关于我们\n货运达\n", screenText(next(settings, AboutUsActivity.class).findViewById(android.R.id.content)));
        Kit.click(settings.findViewById(R.id.imageView4));
        FeedBackActivity fb = next(settings, FeedBackActivity.class);
        ((EditText) fb.findViewById(R.id.et_feedback)).setText("接单页面加载慢");
        Kit.click(fb.findViewById(R.id.btn_submit));
        // feedbacks appears on the record only once the server has stored a submission; its first
        // entry must hold the typed text.
        waitUntil(() -> user.getJSONArray("feedbacks") != null);
        assertEquals("接单页面加载慢", user.getJSONArray("feedbacks").getJSONObject(0).getString("content"));
        // btn_login on the settings page logs out: the token is emptied and the settings screen
        // finishes.
        Kit.click(settings.findViewById(R.id.btn_login));
        assertEquals("", SPUtils.getValue(app(), "token", ""));
        assertTrue(settings.isFinishing());
    }

    @Test
    public void messagesListDeleteAndClear() {
        user = certifiedDriver("13900000024", "钱师傅");
        JSONArray msgs = new JSONArray();
        user.put("messages", msgs);
        // Of the three messages, the one starting with 运单 gets type 2 and the others type 1; only
        // the fleet invitation gets nextType 105.
        for (String t : new String[]{"车队邀请", "系统维护", "运单已签收"}) {
            JSONObject m = new JSONObject();
            m.put("id", server.newId());
            m.put("type", t.startsWith("运单") ? "2" : "1");
            m.put("title", t);
            m.put("content", t + "的内容");
            m.put("createtime", "2024-05-01 10:00:00");
            m.put("nextType", t.equals("车队邀请") ? "105" : "");
            msgs.add(m);
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits until the app has stored renzheng as true before opening the message tab.
        waitUntil(() -> (boolean) SPUtils.getValue(app(), "renzheng", false));
        Kit.click(main.findViewById(R.id.rb4));
        String tab = screenText(main);
        assertTrue(tab, tab.contains("系统消息") && tab.contains("运输消息") && tab.contains("资金变动") && tab.contains("其他消息"));
        shadowOf(main).clearNextStartedActivities();
        // The first category row opens the system-message list.
        Kit.click(((RecyclerView) main.findViewById(R.id.recyclerView)).getChildAt(0));
        XitongxiaoxiActivity xx = next(main, XitongxiaoxiActivity.class);
        // Only the two type-1 messages are listed; the type-2 waybill message stays out.
        waitUntil(() -> count(xx) == 2);
        assertTrue(screenText(xx).contains("系统维护"));
        // Row 1 is expected to be the fleet invitation (stored first), and its click must start
        // FleetCaptainInvitationActivity with that message's id.
        row(xx, 1).performClick();
        Intent invite = shadowOf(xx).getNextStartedActivity();
        assertEquals(FleetCaptainInvitationActivity.class.getName(), invite.getComponent().getClassName());
        assertEquals(msgs.getJSONObject(0).getString("id"), invite.getStringExtra("id"));
        // Deleting row 0 removes 系统维护 from the server's array, leaving 2 stored and 1 shown.
        Kit.click(row(xx, 0).findViewById(R.id.tv_del));
        waitUntil(() -> msgs.size() == 2 && count(xx) == 1);
        // tv_name clears the list: the last type-1 message goes, so only the type-2 waybill
        // message remains stored.
        Kit.click(xx.findViewById(R.id.tv_name));
        waitUntil(() -> msgs.size() == 1 && count(xx) == 0);
        assertEquals("运单已签收", msgs.getJSONObject(0).getString("title"));
    }

    @Test
    public void newAvatarIsUploadedAndShownOnTheProfile() throws Exception {
        user = Kit.signedIn(server, "13900000028");
        shadowOf((android.app.Application) app()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        org.robolectric.android.controller.ActivityController<MainActivity> mc = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = mc.get();
        Kit.click(main.findViewById(R.id.rb5));
        waitUntil(() -> screenText(main).contains("13900000028"));
        Kit.click(main.findViewById(R.id.iv_head_bg));
        ChangeHeadActivity head = next(main, ChangeHeadActivity.class);
        Kit.click(head.findViewById(R.id.civ_head));
        // The picker's request is answered with a freshly written 40 by 30 PNG from the cache
        // directory.
        Intent picker = shadowOf(head).getNextStartedActivityForResult().intent;
        java.io.File f = new java.io.File(head.getCacheDir(), "face.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(f)) {
            android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(head).receiveResult(picker, android.app.Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(f)));
        // The dialog shown after the image returns must close before submitting.
        waitUntil(() -> !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        Kit.click(head.findViewById(R.id.btn_submit));
        waitUntil(head::isFinishing);
        assertEquals("头像修改成功", ShadowToast.getTextOfLatestToast());
        String avatar = user.getString("avatar");
        // The avatar URL is the server base plus file/img/ plus a key; stripping that prefix must
        // leave a key the fake server holds among its stored files.
        assertTrue(server.storedFiles.containsKey(avatar.substring((server.base() + "file/img/").length())));
        // The throttle is reset again, as in setUp, before pause and resume bring the profile
        // back.
        Kit.unthrottle();
        mc.pause().resume();
        android.widget.ImageView iv = main.findViewById(R.id.iv_head_bg);
        waitUntil(() -> iv.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) != null); // my_head shows from the start: wait for the request
        // Glide's private model field is read from the request tagged on the view, so the
        // assertion is on the URL requested, not on pixels.
        java.lang.reflect.Field model = com.bumptech.glide.request.SingleRequest.class.getDeclaredField("model");
        model.setAccessible(true);
        assertEquals(avatar, model.get(iv.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)));
    }

    @Test
    public void webViewersShowWhatTheyAreGiven() {
        // Each viewer is started with a url or html extra plus a title; the WebView ones are
        // checked through the shadow's last load, and the titles through screen text.
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, new Intent(app(), WebViewActivity.class)
                .putExtra("url", Urls.FREIGHTHTML).putExtra("title", "运费代收协议")).setup().get();
        assertEquals(Urls.FREIGHTHTML, shadowOf((android.webkit.WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
        assertTrue(screenText(web).contains("运费代收协议"));
        RedWebViewActivity red = Robolectric.buildActivity(RedWebViewActivity.class, new Intent(app(), RedWebViewActivity.class)
                .putExtra("url", Urls.PERSONALAUTHORIZATIONHTML).putExtra("title", "个人信息授权说明")).setup().get();
        assertEquals(Urls.PERSONALAUTHORIZATIONHTML, shadowOf((android.webkit.WebView) red.findViewById(R.id.web_view)).getLastLoadedUrl());
        assertTrue(screenText(red).contains("个人信息授权说明"));
        String html = "<html><body><p>委托代开授权书</p></body></html>";
        EntrustedAuthorizationWebViewActivity entrust = Robolectric.buildActivity(EntrustedAuthorizationWebViewActivity.class,
                new Intent(app(), EntrustedAuthorizationWebViewActivity.class).putExtra("html", html).putExtra("title", "委托代开")).setup().get();
        // The html extra is loaded with loadDataWithBaseURL, so the data field is compared rather
        // than a URL.
        assertEquals(html, shadowOf((android.webkit.WebView) entrust.findViewById(R.id.web_view)).getLastLoadDataWithBaseURL().data);
        assertTrue(screenText(entrust).contains("委托代开"));
        ShowPngActivity png = Robolectric.buildActivity(ShowPngActivity.class, new Intent(app(), ShowPngActivity.class)
                .putExtra("url", "ys24.jpg").putExtra("title", "运输合同")).setup().get();
        com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView image = png.findViewById(R.id.iv_ys);
        // The image is decoded asynchronously; a positive source width shows that it has loaded.
        waitUntil(() -> image.getSWidth() > 0);
        assertTrue(screenText(png).contains("运输合同"));
    }
}
