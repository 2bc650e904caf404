/*
 * Walks the app's first start. SplashActivity shows a notice dialog; agreeing stores the
 * agreeNotice flag and opens MainActivity. Cancelling brings up a second dialog that can lead back
 * to the notice. With the flag already set, a later launch skips the notice and the splash
 * finishes. MainActivity's pages are reached through its radio buttons and checked by assertPage,
 * and a tab that needs sign-in opens LoginActivity when no token is stored.
 */
package com.briravel.fac.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.briravel.fac.AppTestBase;
import com.briravel.fac.base.LoginActivity;
import com.briravel.fac.base.MainActivity;
import com.briravel.fac.base.SplashActivity;
import com.briravel.fac.home.HomeFragment;
import com.briravel.fac.huoyunda.R;
import com.briravel.fac.message.MessageFragment;
import com.briravel.fac.my.MyFragment;
import com.briravel.fac.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The app's start: the privacy notice, then the main tabs. */
public class StartTest extends AppTestBase {

    @Test
    public void firstLaunchAgreeOpensMainWithThreePages() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // getLatestDialog returns the notice that the splash showed during setup.
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        notice.findViewById(R.id.tv_agree).performClick();
        assertEquals(true, SPUtils.getValue1(splash, "agreeNotice", false));

        MainActivity main = next(splash, MainActivity.class);
        waitUntil(() -> true);
        ViewPager pager = main.findViewById(R.id.viewPager);
        // Pages 0, 1 and 2 hold HomeFragment, MessageFragment and MyFragment, and rb4 and rb5
        // switch to pages 1 and 2.
        assertEquals(3, pager.getAdapter().getCount());
        assertPage(main, pager, 0, HomeFragment.class);
        ((RadioButton) main.findViewById(R.id.rb4)).setChecked(true);
        assertPage(main, pager, 1, MessageFragment.class);
        assertTrue(screenText(main).contains("系统消息"));
        ((RadioButton) main.findViewById(R.id.rb5)).setChecked(true);
        assertPage(main, pager, 2, MyFragment.class);
        // Neither badge shows when no user is signed in.
        assertEquals(View.GONE, main.findViewById(R.id.iv_party_badge).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.iv_labour_badge).getVisibility());
    }

    @Test
    public void cancelShowsSecondDialogAndLaterLaunchSkipsNotice() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        Dialog repeat = ShadowDialog.getLatestDialog();
        assertTrue(repeat.isShowing());
        assertTrue(repeat.findViewById(R.id.tv_repeat) != null && repeat.findViewById(R.id.tv_quit) != null);

        // Setting the flag directly stands for having agreed on an earlier launch.
        SPUtils.putValue1(app(), "agreeNotice", true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Waits for whichever comes first, a started activity or the splash finishing, and then
        // requires that it is finishing.
        waitUntil(() -> shadowOf(splash).getNextStartedActivity() != null || splash.isFinishing());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void backOnTheRepeatDialogKeepsItAndShowAgainLeadsToMain() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        Dialog repeat = ShadowDialog.getLatestDialog();
        repeat.onBackPressed();
        assertTrue(repeat.isShowing());
        repeat.findViewById(R.id.tv_repeat).performClick();
        Dialog notice = ShadowDialog.getLatestDialog();
        // Show again dismisses the repeat dialog and opens a new notice, which is now the latest
        // dialog.
        assertTrue(notice.isShowing() && !repeat.isShowing());
        notice.findViewById(R.id.tv_agree).performClick();
        next(splash, MainActivity.class);
    }

    @Test
    public void waybillTabWithoutSignInOpensLogin() {
        SPUtils.putValue1(app(), "agreeNotice", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Empties Robolectric's record of started activities, so the only start on record
        // afterwards is the one the rb3 tap makes.
        shadowOf(main).clearNextStartedActivities();
        ((RadioButton) main.findViewById(R.id.rb3)).setChecked(true);
        next(main, LoginActivity.class);
    }

    /**
     * Passes if the pager is at index and at least one fragment of exactly this class is resumed.
     * The |= keeps a match even when later fragments in the list are of other types.
     */
    private static void assertPage(MainActivity main, ViewPager pager, int index, Class<? extends Fragment> type) {
        assertEquals(index, pager.getCurrentItem());
        boolean shown = false;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            shown |= f.getClass() == type && f.isResumed();
        }
        assertTrue(type.getSimpleName(), shown);
    }
}
