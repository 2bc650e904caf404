/*
 * Covers what the app does as it starts: the version check with its download, the calls sent once
 * a signed-in user reaches MainActivity, and the home screen's banners and notice. It also covers
 * the reset that follows when the server answers 600 for a token it no longer knows. The server
 * object and its seed outlive each test, so any seed value a test changes is put back in a finally
 * block.
 */
package com.briravel.fac.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.briravel.fac.AppTestBase;
import com.briravel.fac.base.LoginActivity;
import com.briravel.fac.base.MainActivity;
import com.briravel.fac.base.SplashActivity;
import com.briravel.fac.huoyunda.R;
import com.briravel.fac.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

/** MainActivity's and HomeFragment's start-up calls, and the answer 600 for a stale sign-in. */
public class StartupTest extends AppTestBase {

    /**
     * Marks the notice as agreed so MainActivity can be built directly, and clears Utils' static
     * request times so requests are not dropped because an earlier test made the same one within
     * two seconds.
     */
    @Before
    public void setUp() throws Exception {
        SPUtils.putValue1(app(), "agreeNotice", true);
        Kit.unthrottle();
    }

    @Test
    public void newerVersionOffersUpdateThatDownloads() {
        // A seeded version of 7 makes the server report a newer build than the app's, which brings
        // up the update dialog.
        server.seed.getJSONObject("version").put("version", 7);
        // Storage permissions are granted first so that accepting the update can go on to
        // download.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        try {
            Robolectric.buildActivity(MainActivity.class).setup();
            waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
            AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals("发现新版本", ((TextView) d.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
            assertTrue(((TextView) d.findViewById(android.R.id.message)).getText().toString().contains("修复已知问题"));
            d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            waitUntil(() -> "下载完成".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            // Resets the seed to 0, because the seed is shared and later tests would otherwise all
            // see the update dialog.
            server.seed.getJSONObject("version").put("version", 0);
        }
    }

    @Test
    public void signedInStartSendsDeviceTokenAndHomeShowsBannersAndNotice() throws Exception {
        JSONObject user = Kit.signedIn(server, "13900000011");
        // The notice is unset on purpose so SplashActivity shows its dialog, and agreeing to it is
        // what leads on to MainActivity.
        SPUtils.putValue1(app(), "agreeNotice", false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_agree).performClick();
        MainActivity main = next(splash, MainActivity.class);
        // MainActivity sends the device token to the server, which stores it on the user record.
        waitUntil(() -> !TextUtils.isEmpty(user.getString("deviceToken")));
        waitUntil(() -> screenText(main).contains("请司机尽快完成实名认证"));
        waitUntil(() -> "13900000011".equals(SPUtils.getValue(app(), "phone", "")));
        Field f = com.youth.banner.Banner.class.getDeclaredField("imageUrls");
        f.setAccessible(true);
        // Banner keeps its URLs in a private field, read here by reflection; the two URLs must
        // point at the server's file path, and the first image's stored bytes must be non-empty.
        List<?> images = (List<?>) f.get(main.findViewById(R.id.banner));
        assertEquals(2, images.size());
        assertEquals(server.base() + "file/img/banner_home1.png", images.get(0));
        assertTrue(server.storedFiles.get("banner_home1.png").length > 0);
    }

    @Test
    public void staleSignInClearsStoredValuesAndOpensLogin() {
        // A token the server has no record of gets the answer 600.
        SPUtils.putValue(app(), "token", "signed-in-elsewhere");
        SPUtils.putValue(app(), "drivername", "张三");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> "".equals(SPUtils.getValue(app(), "token", "")));
        assertEquals("", SPUtils.getValue(app(), "drivername", ""));
        assertEquals("该帐号已在其他设备登录", ShadowToast.getTextOfLatestToast());
        boolean login = false;
        // Drains every started activity, since MainActivity may have started others; the test
        // passes if any one of them is LoginActivity.
        for (Intent i; (i = shadowOf(main).getNextStartedActivity()) != null; ) {
            login |= i.getComponent().getClassName().equals(LoginActivity.class.getName());
        }
        assertTrue(login);
    }
}
