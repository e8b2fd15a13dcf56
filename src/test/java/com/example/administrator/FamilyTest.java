/*
 * Robolectric tests for the follow-up persons: real-name verification, the family list, choosing
 * the default person, and the personal-information page. Each test first gets a fresh account
 * through `codeLogin` and `fill`. After that log-in, `add`, `family` and the other direct calls go
 * through the same `GetRetrofit` instance the app uses, and run synchronously to set up server
 * state. The test then opens the screens and checks what they show and the `DEFAULT_FOLLOWUP_ID`
 * and `DEFAULT_FOLLOWUP_NAME` preferences. The family screen keeps the default person's row in the
 * list with zero height, so `rows` and `row` count only rows whose height is above zero. Every
 * helper that reads views idles the main looper first, so that posted work and callbacks have run.
 */
package com.example.administrator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.alibaba.fastjson.JSON;

import com.example.administrator.activity.InformationActivity;
import com.example.administrator.activity.MainActivity;
import com.example.administrator.activity.MyFamilyActivity;
import com.example.administrator.activity.TestingSelfActivity;
import com.example.administrator.activity.VerifyActivity;
import com.example.administrator.fragment.HomeFragment;
import com.example.administrator.fragment.MyFragment;
import com.example.administrator.jingwei.BuildConfig;
import com.example.administrator.jingwei.R;
import com.example.administrator.jingwei.databinding.ActivityLoginBinding;
import com.example.administrator.login.LoginActivity;
import com.example.administrator.model.FamilyListBean;
import com.example.administrator.utils.Oss.OssService;
import com.example.administrator.utils.SharedPreferenceUtil;
import com.example.administrator.utils.netutil.GetRetrofit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.imageio.ImageIO;

/** Follow-up persons: real-name verification, the family list, the default person, personal information. */
public class FamilyTest extends AppTestBase {

    /**
     * One ID number is reused for every person, so the server takes the same number for several
     * persons of one account.
     */
    private static final String ID_CARD = "110101199001011234";

    @Test
    public void firstCodeLoginVerifiesAndBecomesDefault() throws IOException {
        // A new random phone makes this the account's first log-in, which opens the verification
        // screen rather than the main screen.
        VerifyActivity verify = codeLogin(newPhone());
        assertEquals("实名认证", text(verify.findViewById(R.id.tvTitle)));
        TextView error = verify.findViewById(R.id.tvError);

        // Blank fields are rejected at once with the fill-everything message, so no wait is needed
        // here.
        fill(verify, "", "");
        assertEquals("请填写完整信息", text(error));
        fill(verify, "王一", "12345");
        // The invalid-number message is waited for and only its start is compared, because its
        // text goes on past that prefix.
        waitFor(() -> text(error).startsWith("身份证号码无效"));
        assertEquals(View.VISIBLE, error.getVisibility());

        fill(verify, "王一", ID_CARD);
        MainActivity main = next(verify, MainActivity.class);
        // The first person of a fresh account is the one just verified, and the server marks it as
        // the default.
        FamilyListBean.RetValueBean person = family().get(0);
        assertTrue(person.isIsDefaultFollow());
        assertEquals("王一", person.getUserName());
        assertEquals(String.valueOf(person.getId()), SharedPreferenceUtil.getData("DEFAULT_FOLLOWUP_ID", ""));
        assertEquals("王一", SharedPreferenceUtil.getData("DEFAULT_FOLLOWUP_NAME", ""));
        assertEquals("王一", text(me(main).findViewById(R.id.tvName)));
    }

    @Test
    public void familyListShowsDefaultInHeaderAndOthersInRows() throws IOException {
        MainActivity main = newAccount("甲");
        add("乙", "110101198002021236");
        add("丙", "110101200003031221");
        FamilyListBean.RetValueBean third = family().get(2);
        // Status 0 is the success status; the default is changed on the server before the family
        // screen opens, so the screen must read it from the list.
        assertEquals(0, GetRetrofit.getInstance().setDefault("" + third.getBindingId(), "" + third.getId()).execute().body().getStatus());

        MyFamilyActivity family = openFamily(main);
        assertEquals("丙", text(family.findViewById(R.id.tvName)));
        // Only the prefix is checked: the gender label is followed by three spaces and then more
        // text.
        assertTrue(text(family.findViewById(R.id.tvGender)).startsWith("女   "));
        // The default person appears only in the header, so the two other persons fill the visible
        // rows, in server order.
        assertEquals(List.of("甲", "乙"), rows(family));
        assertEquals(String.valueOf(third.getId()), SharedPreferenceUtil.getData("DEFAULT_FOLLOWUP_ID", ""));
        assertEquals("丙", SharedPreferenceUtil.getData("DEFAULT_FOLLOWUP_NAME", ""));
    }

    @Test
    public void addMemberUpToTen() throws IOException {
        MainActivity main = newAccount("一");
        // i runs from 2 to 9, so 8 persons are added to the one from log-in, 9 in all.
        for (int i = 2; i <= 9; i++) add("成员" + i, ID_CARD);
        MyFamilyActivity family = openFamily(main);
        // The default person takes no row, which leaves 8 visible rows for 9 persons.
        assertEquals(8, rows(family).size());

        tap(family.findViewById(R.id.btnPush));
        VerifyActivity verify = next(family, VerifyActivity.class);
        assertEquals("创建随访人", text(verify.findViewById(R.id.tvTitle)));
        fill(verify, "第十", ID_CARD);
        // Once the tenth person is added, the screen closes by itself and does not go on to
        // another screen.
        waitFor(verify::isFinishing);
        assertNull(shadowOf(verify).getNextStartedActivity());
        // The family screen reloads its list only when it resumes, so the pause-resume cycle is
        // needed to see the tenth person.
        resume(family);
        waitFor(() -> rows(family).contains("第十"));
        // The header still shows the first person, so adding a person did not change the default.
        assertEquals("一", text(family.findViewById(R.id.tvName)));
        assertEquals(10, family().size());

        // At 10 persons the add button shows a toast and starts nothing.
        tap(family.findViewById(R.id.btnPush));
        assertEquals("不能添加了", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(family).getNextStartedActivity());
    }

    @Test
    public void setAnotherMemberAsDefault() throws IOException {
        MainActivity main = newAccount("张三");
        add("李四", ID_CARD);
        MyFamilyActivity family = openFamily(main);
        FamilyListBean.RetValueBean other = family().get(1);

        // Tapping the row's default control changes the default: the header switches to that
        // person and the person leaves the rows.
        tap(row(family, "李四").findViewById(R.id.tvDefault));
        waitFor(() -> "李四".equals(text(family.findViewById(R.id.tvName))));
        assertEquals(List.of("张三"), rows(family));
        assertEquals(String.valueOf(other.getId()), SharedPreferenceUtil.getData("DEFAULT_FOLLOWUP_ID", ""));
        assertEquals("李四", SharedPreferenceUtil.getData("DEFAULT_FOLLOWUP_NAME", ""));
        // Index 1 is still the second person added, so the server keeps its list order when the
        // default changes.
        assertTrue(family().get(1).isIsDefaultFollow());
    }

    @Test
    public void deleteMemberBySwipePanel() throws IOException {
        MainActivity main = newAccount("赵一");
        add("赵二", ID_CARD);
        add("赵三", ID_CARD);
        MyFamilyActivity family = openFamily(main);

        // The row's right-hand panel deletes that person; the default person in the header stays.
        tap(row(family, "赵二").findViewById(R.id.llRight));
        waitFor(() -> rows(family).equals(List.of("赵三")));
        List<String> names = new ArrayList<>();
        // The server's own list is compared as well, so the deletion reached the backend and not
        // only the screen.
        for (FamilyListBean.RetValueBean p : family()) names.add(p.getUserName());
        assertEquals(List.of("赵一", "赵三"), names);
    }

    /** The list fails to load and loads on return; a default change that fails says so. */
    @Test
    public void familyScreenWithoutBackend() throws Exception {
        // The account and a second person are set up online; only the screen work below runs with
        // the backend unreachable.
        MainActivity main = newAccount("周一");
        add("周二", ID_CARD);
        // The one-element array lets the lambdas given to `offline` assign the activity, which a
        // plain local variable cannot be.
        MyFamilyActivity[] family = new MyFamilyActivity[1];
        offline(() -> {
            tap(me(main).findViewById(R.id.tvItem2));
            family[0] = next(main, MyFamilyActivity.class);
            // A failed load shows the empty view.
            waitFor(() -> family[0].findViewById(R.id.empty).getVisibility() == View.VISIBLE);
            // With no list loaded, the add button starts no screen.
            tap(family[0].findViewById(R.id.btnPush));
            assertNull(shadowOf(family[0]).getNextStartedActivity());
        });
        // Back online, resuming the screen loads the list again, which swaps the empty view for
        // the content and scroll view.
        resume(family[0]);
        waitFor(() -> family[0].findViewById(R.id.content).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, family[0].findViewById(R.id.scrollView).getVisibility());
        assertEquals(View.GONE, family[0].findViewById(R.id.empty).getVisibility());
        offline(() -> {
            tap(row(family[0], "周二").findViewById(R.id.tvDefault));
            // The failure toast is waited for inside `offline`, while calls still fail.
            waitFor(() -> "设置默认随访人失败".equals(ShadowToast.getTextOfLatestToast()));
        });
    }

    /** Rows rebound after a deletion take their own height and icon, not the default row's. */
    @Test
    public void deleteRowBeforeTheDefaultOne() throws Exception {
        MainActivity main = newAccount("吴一");
        add("吴二", ID_CARD);
        add("吴三", ID_CARD);
        FamilyListBean.RetValueBean second = family().get(1);
        // The middle person is made the default on the server so that its zero-height row sits
        // between two visible ones.
        assertEquals(0, GetRetrofit.getInstance().setDefault("" + second.getBindingId(), "" + second.getId()).execute().body().getStatus());
        pref("DEFAULT_FOLLOWUP_ID", "" + second.getId()); // the icon call is for the stored default
        // A unique object key under the person's id; the current time keeps it different from any
        // earlier upload.
        String key = second.getId() + "/mental/head/" + System.currentTimeMillis() + ".jpg";
        File jpeg = new File(main.getCacheDir(), "head.jpg");
        // The 30 × 20 image gives the head icon a width that no other icon is expected to have,
        // and the later checks test for it.
        assertTrue(ImageIO.write(new BufferedImage(30, 20, BufferedImage.TYPE_INT_RGB), "jpg", jpeg));
        new OssService(main).upLoad(key, jpeg.getPath());
        // The head icon is changed on the server before the screen opens, so the screen loads it
        // with the list.
        assertEquals(0, GetRetrofit.getInstance().changeHeadIcon(key).execute().body().getStatus());

        MyFamilyActivity family = openFamily(main);
        RecyclerView rv = family.findViewById(R.id.rv);
        // Child 1 is the default person's hidden row; it must show the 30-pixel-wide bitmap before
        // the deletion, or the final check proves nothing.
        waitFor(() -> width(rv.getChildAt(1).findViewById(R.id.imgHead)) == 30);
        tap(row(family, "吴一").findViewById(R.id.llRight));
        waitFor(() -> rows(family).equals(List.of("吴三")));
        // After the first row goes, the third person's row is bound again and must not keep the
        // default row's bitmap.
        assertNotEquals(30, width(row(family, "吴三").findViewById(R.id.imgHead)));
    }

    /** Members deleted on the server: on return the screen shows what is left, down to no default. */
    @Test
    public void membersDeletedElsewhere() throws Exception {
        MainActivity main = newAccount("郑一");
        add("郑二", ID_CARD);
        MyFamilyActivity family = openFamily(main);
        assertEquals(List.of("郑二"), rows(family));
        // i = 1 deletes the non-default person first and i = 0 then deletes the default one, so
        // both the "one left" and "none left" states are checked.
        for (int i = 1; i >= 0; i--) {
            FamilyListBean.RetValueBean p = family().get(i);
            assertEquals(0, GetRetrofit.getInstance().deleteFamilyItem("" + p.getBindingId(), "" + p.getId()).execute().body().getStatus());
            resume(family);
            // The pending calls that resuming started must finish before the rows are read.
            finishCalls();
            // The list is empty both times: first because only the default person is left, who has
            // no visible row, then because no one is left.
            assertEquals(List.of(), rows(family));
        }
        assertEquals(View.GONE, family.findViewById(R.id.content).getVisibility());
    }

    @Test
    public void personalInformationFromMeAndFromSelfTest() throws IOException {
        MainActivity main = newAccount("孙一");
        // The stored default id and JWT are the values the page is expected to receive.
        String id = (String) SharedPreferenceUtil.getData("DEFAULT_FOLLOWUP_ID", "");
        String jwt = (String) SharedPreferenceUtil.getData("JWT", "");
        Dialog before = ShadowDialog.getLatestDialog();
        tap(me(main).findViewById(R.id.tvEdit));
        InformationActivity info = next(main, InformationActivity.class);
        assertPage(info, "{\"patientId\":\"" + id + "\",\"jwt\":\"" + jwt + "\",\"showAll\":true,\"baseUrl\":\"" + BuildConfig.BASE_URL + "\"}");
        // Opening the page from the "me" tab shows no dialog, so the latest dialog is still the
        // one from before the tap.
        assertSame(before, ShadowDialog.getLatestDialog());
        // `end` is the method the page's script calls (the `android.end()` that `assertPage` finds
        // in the page), and here it closes the screen.
        info.end();
        assertTrue(info.isFinishing());

        tap(fragment(main, HomeFragment.class).getView().findViewById(R.id.imgDiagnosis));
        TestingSelfActivity self = next(main, TestingSelfActivity.class);
        RecyclerView list = self.findViewById(R.id.rv);
        // The rows must be on screen and the `isFirst` preference written before the tap, so that
        // the first-time handling is already done.
        waitFor(() -> list.getChildCount() > 0 && self.getSharedPreferences("administrator", 0).contains("isFirst"));
        tap(list.getChildAt(0).findViewById(R.id.clItem));
        info = next(self, InformationActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(text(dialog.findViewById(R.id.tvDesc)).startsWith("为了更好测试您当前的情况,请完善个人信息"));
        // From the self-test the page gets `showAll` false and a prompt dialog is shown; from the
        // "me" tab it gets true.
        assertPage(info, "{\"patientId\":\"" + id + "\",\"jwt\":\"" + jwt + "\",\"showAll\":false,\"baseUrl\":\"" + BuildConfig.BASE_URL + "\"}");
        tap(dialog.findViewById(R.id.tvLeft));
        assertFalse(dialog.isShowing());
    }

    // ---- helpers

    private static String newPhone() {
        // Eleven digits: "135" and then 8 digits, zero-padded; a draw of 42 gives "13500000042".
        return "135" + String.format("%08d", new Random().nextInt(100_000_000));
    }

    /** A new phone's first code log-in, through the log-in screen; returns the verification screen it opens. */
    private VerifyActivity codeLogin(String phone) {
        // The agreement flag is stored before the log-in screen is built, so it is already in
        // place when setup runs.
        pref("isAgree", true);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ActivityLoginBinding b = DataBindingUtil.getBinding(login.findViewById(R.id.rootLayout));
        b.phone.binding.etPhone.setText(phone);
        b.tvP.setChecked(true);
        // Idling lets the typed phone and the checked box reach the screen before the button is
        // tapped.
        shadowOf(Looper.getMainLooper()).idle();
        tap(b.btnGetCode);
        // The code button loads the verification page into the web view and does not request a
        // code yet.
        assertEquals("file:///android_asset/verify.html", shadowOf(b.webView).getLastLoadedUrl());
        // Calls the screen's verification callback directly with fixed values, standing in for the
        // page finishing its check.
        login.doVerify("ticket", "randstr");
        // The base class's backend records the code it sends for the phone; the wait lasts until
        // it has one.
        waitFor(() -> backend.lastCode(phone) != null);
        b.code.binding.etCode.setText(backend.lastCode(phone));
        return next(login, VerifyActivity.class);
    }

    private static void fill(VerifyActivity verify, String name, String idCard) {
        ((TextView) verify.findViewById(R.id.etName)).setText(name);
        ((TextView) verify.findViewById(R.id.etId)).setText(idCard);
        // Verification runs on the tap, so both fields must be set first.
        tap(verify.findViewById(R.id.tvVerify));
    }

    /** A fresh account whose first person (the default) is verified; returns the main screen. */
    private MainActivity newAccount(String name) {
        VerifyActivity verify = codeLogin(newPhone());
        fill(verify, name, ID_CARD);
        return next(verify, MainActivity.class);
    }

    private static void add(String name, String idCard) throws IOException {
        // The account id saved at log-in, so this must run after `newAccount` or `codeLogin`.
        String id = (String) SharedPreferenceUtil.getData("ID", "");
        assertEquals(0, GetRetrofit.getInstance().doVerify(id, name, 1, idCard, 0, "", "").execute().body().getStatus());
    }

    private static List<FamilyListBean.RetValueBean> family() throws IOException {
        // A synchronous call that returns the server's list in the order the tests rely on: the
        // first person added is at index 0.
        return GetRetrofit.getInstance().getFamilyList().execute().body().getRetValue();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T fragment(MainActivity main, Class<T> type) {
        // Returns the first fragment of the given type, or throws when none is attached.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return (T) f;
        // An `AssertionError` names the missing type in the failure message.
        throw new AssertionError(type.getName());
    }

    /** The "me" tab's view. */
    private static View me(MainActivity main) {
        ((androidx.viewpager.widget.ViewPager) main.findViewById(R.id.vpContent)).setCurrentItem(1);
        // Switching pages is asynchronous; idling creates the fragment's view before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        return fragment(main, MyFragment.class).getView();
    }

    private static MyFamilyActivity openFamily(MainActivity main) {
        tap(me(main).findViewById(R.id.tvItem2));
        MyFamilyActivity family = next(main, MyFamilyActivity.class);
        // The content view becomes visible only after the list has loaded, so a returned screen
        // already shows its rows.
        waitFor(() -> family.findViewById(R.id.content).getVisibility() == View.VISIBLE);
        return family;
    }

    /** The names in the rows the user sees (the default person's row has no height). */
    private static List<String> rows(Activity family) {
        RecyclerView rv = family.findViewById(R.id.rv);
        // Idles so that pending adapter updates are laid out before the children are read.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            // Rows of zero height (the default person's) are skipped.
            if (row.getHeight() > 0) names.add(text(row.findViewById(R.id.tvName)));
        }
        return names;
    }

    private static View row(Activity family, String name) {
        RecyclerView rv = family.findViewById(R.id.rv);
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            // Only visible rows match, so the default person's name is never found here.
            if (row.getHeight() > 0 && name.equals(text(row.findViewById(R.id.tvName)))) return row;
        }
        // The failure message lists the visible names.
        throw new AssertionError(name + " not in " + rows(family));
    }


    /** Width of the bitmap an image view shows, or -1. */
    private static int width(View view) {
        Drawable d = ((ImageView) view).getDrawable();
        // -1 stands for anything that is not a bitmap, including no drawable at all.
        return d instanceof BitmapDrawable ? ((BitmapDrawable) d).getBitmap().getWidth() : -1;
    }

    private static void resume(Activity activity) {
        // Pausing before resuming walks the screen through a real return, which is when it
        // reloads.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity);
    }

    /** The page loaded, more than 2 s after it began (a slow device), and the values handed to it then. */
    private static void assertPage(InformationActivity info, String values) throws IOException {
        WebView web = info.findViewById(R.id.webView);
        // The asset is read as well, so the test fails if the page stops defining the function the
        // values are passed to, or stops calling back to close.
        assertEquals("file:///android_asset/dist/views/pages/personInfoNew.html", shadowOf(web).getLastLoadedUrl());
        String page = new String(info.getAssets().open("dist/views/pages/personInfoNew.html").readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(page.contains("function getPrimordialValue(") && page.contains("android.end()"));
        // After 3 seconds, with the page not yet finished, nothing may have been evaluated: the
        // values are sent only when the page finishes, not after a timer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(shadowOf(web).getLastEvaluatedJavascript());
        // Robolectric never finishes loading a page, so the finish callback is called by hand.
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        String js = shadowOf(web).getLastEvaluatedJavascript();
        assertTrue(js, js.startsWith("javascript:getPrimordialValue(") && js.endsWith(")"));
        // 30 is the length of "javascript:getPrimordialValue(" (11 + 18 + 1); the JSON between it
        // and the last ")" is compared as parsed objects, so key order does not matter.
        assertEquals(JSON.parseObject(values), JSON.parseObject(js.substring(30, js.length() - 1)));
    }
}
