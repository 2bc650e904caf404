/*
 * Walks the party vanguard and labour union pages that the home page's party and union buttons
 * open: the news lists and their web pages, the party member check-in form and its review, editing
 * a rejected party record, the union hub pages, legal advice with its hotline, and joining the
 * union. Before each test, a certified user is written into the test server and signed in through
 * SPUtils. Its JSON object is kept in a field so tests can read what the screens wrote back. The
 * static helpers work the views directly, and tap and pickRegion are public so the cars tests can
 * reuse them.
 */
package com.briravel.fac.party;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.briravel.fac.AppTestBase;
import com.briravel.fac.base.MainActivity;
import com.briravel.fac.base.RedWebViewActivity;
import com.briravel.fac.home.DriverServiceActivity;
import com.briravel.fac.home.LabourHomeActivity;
import com.briravel.fac.home.LabourJoinActivity;
import com.briravel.fac.home.LabourUnionIndexActivity;
import com.briravel.fac.home.LegalAdviceActivity;
import com.briravel.fac.home.PartyCheckActivity;
import com.briravel.fac.home.PartyIndexActivity;
import com.briravel.fac.home.PartyVanguardActivity;
import com.briravel.fac.home.UnionSecurityActivity;
import com.briravel.fac.huoyunda.R;
import com.briravel.fac.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

/** Party vanguard and labour union pages, reached from the home page's two buttons. */
public class PartyTest extends AppTestBase {
    /**
     * The server's own object for the signed-in user. The screens write partyMember, unionMember
     * and isPartyMember into it.
     */
    private JSONObject user;

    @Before
    public void signIn() throws Exception {
        // ButterKnife's click debounce is re-enabled by a main-looper post that a finished test drops.
        java.lang.reflect.Field debounce = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        debounce.setAccessible(true);
        debounce.set(null, true);
        // The user is certified (iscertify 1), and its name and ID number are what the party and
        // union forms prefill.
        user = new JSONObject();
        user.put("phone", "13800000007");
        user.put("userId", "7");
        JSONObject auth = new JSONObject();
        auth.put("name", "王建国");
        auth.put("idcard", "110101199001011234");
        user.put("authinfo", auth);
        user.put("iscertify", "1");
        server.users.put("13800000007", user);
        server.tokens.put("tok7", "13800000007");
        SPUtils.putValue(app(), "token", "tok7");
        SPUtils.putValue(app(), "renzheng", true);
        SPUtils.putValue1(app(), "agreeNotice", true);
    }

    /**
     * Builds MainActivity and clears the starts made during setup, so next() sees only the one the
     * button starts. It returns the main activity, not the page that was opened.
     */
    private static Activity fromHome(int button) {
        MainActivity main = org.robolectric.Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> true);
        shadowOf(main).clearNextStartedActivities();
        click(main, button);
        return main;
    }

    private static boolean shows(Activity a, String text) {
        return screenText(a).contains(text);
    }

    private static RecyclerView.ViewHolder firstRow(RecyclerView list) {
        // Measuring and laying out at 1080x1920 by hand makes view holder 0 exist even if the list
        // has not been laid out yet. The result is null when the adapter is empty.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(0);
    }

    @Test
    public void partyVanguardListsNewsOpensRowAndStartsCheckIn() throws Exception {
        PartyIndexActivity index = next(fromHome(R.id.btn_home_dangjian), PartyIndexActivity.class);
        click(index, R.id.sworn);
        PartyVanguardActivity party = next(index, PartyVanguardActivity.class);
        waitUntil(() -> shows(party, "物流党支部集中学习") && shows(party, "十年安全行车零事故"));
        assertTrue(shows(party, "党建要闻") && shows(party, "党员风采"));

        // The first fragment's list is tapped, and the URL it opens is fetched from the test
        // server. This checks that the link leads to the same news item.
        RecyclerView list = party.getSupportFragmentManager().getFragments().get(0).getView()
                .<cn.lemon.view.RefreshRecyclerView>findViewById(R.id.recycler_view).getRecyclerView();
        firstRow(list).itemView.performClick();
        Intent web = shadowOf(party).getNextStartedActivity();
        assertEquals(RedWebViewActivity.class.getName(), web.getComponent().getClassName());
        String url = web.getStringExtra("url");
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new Scanner(in, "UTF-8").useDelimiter("\\A").next().contains("物流党支部集中学习"));
        }

        click(party, R.id.party_ready);
        PartyCheckActivity check = next(party, PartyCheckActivity.class);
        assertEquals("add", check.getIntent().getStringExtra("commitType"));
    }

    @Test
    public void partyCheckInWithPhotoRegionAndDateIsUnderReviewThenPassed() throws Exception {
        Intent intent = new Intent(app(), PartyCheckActivity.class).putExtra("commitType", "add");
        PartyCheckActivity check = org.robolectric.Robolectric.buildActivity(PartyCheckActivity.class, intent).setup().get();
        waitUntil(() -> "王建国".equals(text(check, R.id.et_name)));
        assertEquals("13800000007", text(check, R.id.et_phone_number));

        click(check, R.id.btn_commit);
        // Submitting with no photo is refused before any request is made.
        assertEquals("至少上传一项图片", ShadowToast.getTextOfLatestToast());

        // The stored-file count is taken before picking, so the wait below proves that the upload
        // reached the server.
        int files = server.storedFiles.size();
        pickPhoto(check, R.id.rl_dysfzm);
        waitUntil(() -> server.storedFiles.size() > files);
        settle();
        ((Spinner) check.findViewById(R.id.spinner_education)).setSelection(1);
        pickRegion(check, R.id.tv_city_select);
        ((EditText) check.findViewById(R.id.et_organization)).setText("第一党支部");
        click(check, R.id.tv_party_date);
        // The date picker is confirmed by finding the button by its label text.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        click(check, R.id.btn_commit);
        waitUntil(() -> "信息提交成功，请耐心等待审核".equals(ShadowToast.getTextOfLatestToast()));
        JSONObject rec = user.getJSONObject("partyMember");
        assertEquals(0, rec.getIntValue("status"));
        // Education entry 1 is stored as 大专, and the new record starts at status 0, under review.
        assertEquals("大专", rec.getString("education"));
        assertTrue(rec.getString("proofPic").contains("/file/img/"));

        PartyVanguardActivity party = org.robolectric.Robolectric.buildActivity(PartyVanguardActivity.class).setup().get();
        // party_ready is clicked inside the poll because the page loads the member state
        // asynchronously. Only once it has loaded does the toast report the review.
        waitUntil(() -> {
            click(party, R.id.party_ready);
            return "当前信息正在审核，请耐心等待".equals(ShadowToast.getTextOfLatestToast());
        });

        platform("test/memberReview", "phone", "13800000007", "kind", "party", "pass", "1");
        PartyVanguardActivity passed = org.robolectric.Robolectric.buildActivity(PartyVanguardActivity.class).setup().get();
        waitUntil(() -> {
            click(passed, R.id.party_ready);
            return "已通过党员认证".equals(ShadowToast.getTextOfLatestToast());
        });
        // Approving the party review flips the toast and sets isPartyMember to 1 on the user.
        assertEquals(1, user.getIntValue("isPartyMember"));
    }

    @Test
    public void rejectedPartyRecordIsEditedAndReviewedAgain() {
        JSONObject rec = new JSONObject();
        rec.put("id", "77");
        rec.put("name", "王建国");
        rec.put("mobile", "13800000007");
        rec.put("idcard", "110101199001011234");
        rec.put("education", "高中");
        rec.put("address", "北京市");
        rec.put("org", "旧支部");
        rec.put("joinTime", "2001-07-01");
        rec.put("proofPic", "");
        rec.put("certificatePic", server.base() + "file/img/news1.png");
        rec.put("feePic", "");
        // Status 2 marks the record as rejected, which makes party_ready open the form in edit
        // mode with the old values prefilled.
        rec.put("status", 2);
        user.put("partyMember", rec);

        PartyVanguardActivity party = org.robolectric.Robolectric.buildActivity(PartyVanguardActivity.class).setup().get();
        waitUntil(() -> {
            click(party, R.id.party_ready);
            Intent next = shadowOf(party).peekNextStartedActivity();
            return next != null && "edit".equals(next.getStringExtra("commitType"));
        });
        PartyCheckActivity check = next(party, PartyCheckActivity.class);
        waitUntil(() -> "旧支部".equals(text(check, R.id.et_organization)));
        assertEquals("高中", ((Spinner) check.findViewById(R.id.spinner_education)).getSelectedItem());
        ((EditText) check.findViewById(R.id.et_organization)).setText("新支部");
        click(check, R.id.btn_commit);
        waitUntil(() -> user.getJSONObject("partyMember").getIntValue("status") == 0);
        assertEquals("新支部", user.getJSONObject("partyMember").getString("org"));
        // The id 77 being kept shows that the edit updated the existing record. The status returns
        // to 0 for another review.
        assertEquals("77", user.getJSONObject("partyMember").getString("id"));
    }

    @Test
    public void unionHubListsNewsAndOpensItsPages() {
        LabourUnionIndexActivity index = next(fromHome(R.id.btn_home_gonghui), LabourUnionIndexActivity.class);
        click(index, R.id.btn_know);
        LabourHomeActivity hub = next(index, LabourHomeActivity.class);
        waitUntil(() -> shows(hub, "货车司机入会集中服务日活动举行"));
        click(hub, R.id.tv_union_security);
        assertTrue(shows(next(hub, UnionSecurityActivity.class), "工会保障"));
        click(hub, R.id.tv_driver_service);
        assertTrue(shows(next(hub, DriverServiceActivity.class), "司机服务"));
        click(hub, R.id.btn_join);
        assertEquals("add", next(hub, LabourJoinActivity.class).getIntent().getStringExtra("commitType"));
    }

    @Test
    public void legalAdviceListsModuleFourAndOffersTheHotline() {
        LabourHomeActivity hub = org.robolectric.Robolectric.buildActivity(LabourHomeActivity.class).setup().get();
        click(hub, R.id.tv_legal_advice);
        LegalAdviceActivity legal = next(hub, LegalAdviceActivity.class);
        waitUntil(() -> shows(legal, "货车司机遇到运费拖欠怎么办"));
        // The hotline is offered through ACTION_DIAL, which only opens the dialer with the number
        // filled in.
        assertTrue(!shows(legal, "工会为司机送清凉"));
        click(legal, R.id.ll_call);
        android.app.AlertDialog d = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        d.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil(() -> shadowOf(legal).peekNextStartedActivity() != null);
        Intent dial = shadowOf(legal).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4005550100", String.valueOf(dial.getData()));
    }

    @Test
    public void joinUnionNeedsAgreementThenIsUnderReviewThenPassed() throws Exception {
        LabourHomeActivity hub = org.robolectric.Robolectric.buildActivity(LabourHomeActivity.class).setup().get();
        waitUntil(() -> true);
        click(hub, R.id.btn_join);
        LabourJoinActivity join = next(hub, LabourJoinActivity.class);
        waitUntil(() -> "110101199001011234".equals(text(join, R.id.et_idcard)));
        ((Spinner) join.findViewById(R.id.spinner_registered_residence)).setSelection(1);
        pickRegion(join, R.id.tv_city_select);
        ((EditText) join.findViewById(R.id.et_company_name)).setText("顺达物流");
        ((EditText) join.findViewById(R.id.et_company_address)).setText("北京市朝阳区");
        click(join, R.id.btn_commit);
        // Without the agreement checkbox ticked, the commit is refused and no unionMember is
        // written.
        assertEquals("请勾选用户服务协议", ShadowToast.getTextOfLatestToast());

        ((CheckBox) join.findViewById(R.id.checkbox)).setChecked(true);
        click(join, R.id.btn_commit);
        waitUntil(() -> user.containsKey("unionMember"));
        JSONObject rec = user.getJSONObject("unionMember");
        assertEquals("非农户口", rec.getString("householdType"));
        assertEquals("顺达物流", rec.getString("corpName"));
        assertEquals(0, rec.getIntValue("status"));

        platform("test/memberReview", "phone", "13800000007", "kind", "union", "pass", "1");
        LabourHomeActivity again = org.robolectric.Robolectric.buildActivity(LabourHomeActivity.class).setup().get();
        // After the union review passes, a freshly built hub shows the join button as already
        // joined.
        waitUntil(() -> "已加入工会".equals(text(again, R.id.btn_join)));
    }

    public static boolean tap(android.view.View v, String label) {
        // Searches depth-first for a TextView whose text equals the label. If a match's
        // performClick returns false, the search goes on to later siblings. The method returns
        // true only for a click that was handled.
        if (v instanceof android.widget.TextView && label.contentEquals(((android.widget.TextView) v).getText())) {
            return v.performClick();
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                if (tap(((android.view.ViewGroup) v).getChildAt(i), label)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        // The always-true waitUntil after the click matches the pattern fromHome uses, giving work
        // posted by the click a chance to run.
        waitUntil(() -> true);
    }

    private static String text(Activity a, int id) {
        // String.valueOf turns a null text into "null" instead of throwing an exception.
        return String.valueOf(((android.widget.TextView) a.findViewById(id)).getText());
    }

    /** Taps the photo slot, then answers the picker with a small image file. */
    private static void pickPhoto(Activity a, int slot) throws Exception {
        // The camera and storage permissions are granted first, so the slot tap goes straight to
        // the picker.
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(a, slot);
        // The picker intent is taken from the started-for-result record, and the result is
        // delivered back against that same intent.
        Intent picker = shadowOf(a).getNextStartedActivityForResult().intent;
        File f = new File(a.getCacheDir(), "proof.png");
        try (FileOutputStream out = new FileOutputStream(f);
             InputStream in = new URL(server.base() + "file/img/news1.png").openStream()) {
            byte[] buf = new byte[8192];
            // Copies the server's news1.png into the cache in 8 KB chunks until read returns no
            // more bytes. The file's URI is then returned as the picked image.
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
        }
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
    }

    /** Opens the region dialog and taps the first province, then its first city. */
    public static void pickRegion(Activity a, int field) {
        settle();
        // The field's text is recorded first, so the loop below can detect the change that a
        // completed selection makes.
        String before = text(a, field);
        click(a, field);
        Dialog d = ShadowDialog.getLatestDialog();
        RecyclerView list = d.findViewById(R.id.recycler_view);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        firstRow(list).itemView.performClick();
        // After the province, the dialog's list shows cities, so its first row is tapped again
        // while the dialog is open. The loop ends once the field's text differs from before.
        waitUntil(() -> {
            RecyclerView.ViewHolder row = firstRow(list);
            if (row != null && d.isShowing()) {
                row.itemView.performClick();
            }
            return !text(a, field).equals(before);
        });
    }
}
