/*
 * Feeds scanned codes to the halls and the home page and checks where each code leads. scan grants
 * the camera and storage permissions, lets the scan button start CaptureActivity, and types the
 * code into its first EditText. It then passes the activity's result back to the screen that
 * started it. A bare number opens a source detail, and JSON of the right type opens the enterprise
 * or carrier hall. Anything else only shows the scan-code toast.
 */
package com.briravel.fac.sources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.briravel.fac.account.Kit;
import com.briravel.fac.base.MainActivity;
import com.briravel.fac.home.CYHallSourceSearchActivity;
import com.briravel.fac.home.CYSearchResultActivity;
import com.briravel.fac.home.CYSourcesHallActivity;
import com.briravel.fac.home.HuoYuanActivity;
import com.briravel.fac.home.QYSourcesHallActivity;
import com.briravel.fac.home.SourcesHallActivity;
import com.briravel.fac.huoyunda.R;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.lemon.view.RefreshRecyclerView;

/** Scanning a source's code from the hall or home, and the carrier's and enterprise's halls it opens. */
@Config(qualifiers = "w400dp-h2000dp")
public class ScanTest extends SourcesTestBase {

    /** Taps the scan button, types the code into the scanner's stand-in and hands its result back. */
    private static void scan(Activity from, int button, String code) {
        // Both permissions are granted first, so the button starts the scanner straight away.
        shadowOf((android.app.Application) app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        Kit.click(from.findViewById(button));
        // The wait ensures a started intent exists before it is taken off the queue.
        waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent asked = shadowOf(from).getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), asked.getComponent().getClassName());
        CaptureActivity scanner = Robolectric.buildActivity(CaptureActivity.class, asked).setup().get();
        EditText input = (EditText) first(scanner.getWindow().getDecorView(), EditText.class);
        input.setText(code);
        // IME_ACTION_DONE submits the typed code, and the scanner is expected to finish with a
        // result right away.
        input.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        assertTrue(scanner.isFinishing());
        // The scanner's result code and intent are passed back as the activity result of the
        // screen that asked for them.
        shadowOf(from).receiveResult(asked, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        waitUntil(() -> true);
    }

    private static int rows(Activity a) {
        RecyclerView list = ((RefreshRecyclerView) a.findViewById(R.id.recycler_view)).getRecyclerView();
        return list.getAdapter().getItemCount();
    }

    @Test
    public void hallScanOpensSourceByNumberAndEnterpriseHallByItsCode() {
        signIn();
        SourcesHallActivity hall = Robolectric.buildActivity(SourcesHallActivity.class).setup().get();
        // A bare number is read as a source id and opens its detail.
        scan(hall, R.id.iv_scan, "3");
        HuoYuanActivity detail = next(hall, HuoYuanActivity.class);
        waitUntil(() -> screenText(detail).contains("青岛粮库"));

        // JSON with type qyFreightOrder and a companyId opens the enterprise hall for that
        // company.
        scan(hall, R.id.iv_scan, "{\"companyId\":\"12\",\"type\":\"qyFreightOrder\",\"fhType\":2}");
        QYSourcesHallActivity qy = next(hall, QYSourcesHallActivity.class);
        waitUntil(() -> rows(qy) == 1 && screenText(qy).contains("齐鲁化工厂"));
        // The header starts with the enterprise-hall title and two region filters, both still on
        // their default.
        assertTrue(screenText(qy).startsWith("企业货源\n全国\n全国\n"));

        // Text that is neither a number nor a recognised code only shows the toast.
        scan(hall, R.id.iv_scan, "hello");
        assertEquals("请扫描货源二维码", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void scanOfTextWithTheKeysButNoUsableIdIsTurnedAwayInHallAndHome() throws Exception {
        driver();
        ActivityController<MainActivity> start = firstStart();
        MainActivity main = start.get();
        SourcesHallActivity hall = hall(start);
        scan(hall, R.id.iv_scan, "companyId=12 type=qyFreightOrder fhType=2");        // no JSON
        assertEquals("请扫描货源二维码", ShadowToast.getTextOfLatestToast());
        // Null here means nothing was started after the toast.
        assertNull(shadowOf(hall).getNextStartedActivity());

        // The reset stops the next check from passing on the toast left by the hall scan.
        ShadowToast.reset();
        // A carrier code whose cyId is null is refused like plain text.
        scan(main, R.id.iv_home_scan, "{\"companyId\":\"11\",\"type\":\"cyFreightOrder\",\"cyId\":null}");
        assertEquals("请扫描货源二维码", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void homeScanOfCarrierCodeOpensCarrierHallAndItsSearch() {
        signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A carrier code with cyId 21 first asks for confirmation in a dialog that names the
        // carrier; only its OK button opens the carrier hall.
        scan(main, R.id.iv_home_scan, "{\"companyId\":\"11\",\"type\":\"cyFreightOrder\",\"cyId\":21}");
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(screenText(ask.getWindow().getDecorView()).contains("当前承运商为：鲁通承运有限公司"));
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> true);
        CYSourcesHallActivity cy = next(main, CYSourcesHallActivity.class);
        waitUntil(() -> rows(cy) == 1 && screenText(cy).contains("章丘煤场"));

        // In the carrier hall the kefu button opens its source search.
        Kit.click(cy.findViewById(R.id.kefu));
        CYHallSourceSearchActivity search = next(cy, CYHallSourceSearchActivity.class);
        ((EditText) search.findViewById(R.id.freight_name)).setText("煤炭");
        Kit.click(search.findViewById(R.id.btn_search));
        CYSearchResultActivity found = next(search, CYSearchResultActivity.class);
        waitUntil(() -> rows(found) == 1 && screenText(found).contains("章丘煤场"));

        ((EditText) search.findViewById(R.id.freight_name)).setText("钢材");   // another shipper's goods
        Kit.click(search.findViewById(R.id.btn_search));
        CYSearchResultActivity none = next(search, CYSearchResultActivity.class);
        waitUntil(() -> "暂无相关搜索内容".equals(ShadowToast.getTextOfLatestToast()));
        // The empty search still opens a result screen, and it holds zero rows.
        assertEquals(0, rows(none));
    }

    /**
     * Depth-first search for the first view of the given class, returning null when there is none.
     */
    private static android.view.View first(android.view.View v, Class<?> type) {
        if (type.isInstance(v)) {
            return v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.view.View found = first(((android.view.ViewGroup) v).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
