package com.briravel.fac;

import android.app.Activity;

import com.briravel.fac.base.MainActivity;
import com.briravel.fac.base.SplashActivity;
import com.briravel.fac.huoyunda.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * Not a test: the README's run command. Starts the server's replacement and the app from its
 * launcher, agrees to the notice, and prints what the screen it reaches shows.
 */
public class RunApp extends AppTestBase {

    @Test
    public void run() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        System.out.println("== SplashActivity shows:\n" + screenText(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_agree).performClick();
        MainActivity main = next(splash, MainActivity.class);
        long end = System.currentTimeMillis() + 3000;
        waitUntil(() -> System.currentTimeMillis() > end);
        System.out.println("== MainActivity shows:\n" + screenText(main));
    }
}
