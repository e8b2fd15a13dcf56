/*
 * Runs end-to-end checks of the screens reached after login, with each test starting from login()
 * and then driving taps, live GetRetrofit calls and OSS uploads. Expected values are fetched from
 * the same API the app uses, so assertions compare the screen with what the server returns at that
 * moment rather than with fixed text. The private helpers find fragments, check the next started
 * intent, pick the default family member, force a layout pass and write JPEG files whose width
 * identifies them. started() removes each intent it checks from Robolectric's record, so its calls
 * follow the order of the taps.
 */
package com.example.administrator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.imageselector.ImageSelectorActivity;
import com.example.administrator.ApiService;
import com.example.administrator.activity.AccountActivity;
import com.example.administrator.activity.ConditionActivity;
import com.example.administrator.activity.MainActivity;
import com.example.administrator.activity.MedicineListActivity;
import com.example.administrator.activity.MessageActivity;
import com.example.administrator.activity.MissionActivity;
import com.example.administrator.activity.MissionDetailActivity;
import com.example.administrator.activity.ResetActivity;
import com.example.administrator.activity.SearchActivity;
import com.example.administrator.activity.TestHistoryActivity;
import com.example.administrator.activity.TestingSelfActivity;
import com.example.administrator.fragment.HomeFragment;
import com.example.administrator.fragment.MyFragment;
import com.example.administrator.jingwei.R;
import com.example.administrator.login.LoginActivity;
import com.example.administrator.model.FamilyListBean;
import com.example.administrator.model.MessageBean;
import com.example.administrator.model.MissionBean;
import com.example.administrator.model.UnLookMessageBean;
import com.example.administrator.utils.Oss.OssService;
import com.example.administrator.utils.SharedPreferenceUtil;
import com.example.administrator.utils.netutil.GetRetrofit;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.imageio.ImageIO;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** The main screen after log-in: home, messages, "me", the avatar, the account screen and log-out. */
public class MainScreenTest extends AppTestBase {

    /**
     * Toast text that home tvItem1 and the account screen's tvItem2 show instead of opening a
     * screen.
     */
    private static final String SOON = "功能正在开发中,敬请期待";

    /** The news line, the first three featured articles, and where each tile leads. */
    @Test
    public void homeShowsNewsAndFeaturedAndOpensItsScreens() throws Exception {
        MainActivity main = login();
        View home = fragment(main, HomeFragment.class).getView();
        // Both lists come straight from the server, so the test holds whatever news and featured
        // missions exist now. The home list must show only the first three, and more than three
        // are needed to prove that cut-off.
        MessageBean.RetValueBean news = GetRetrofit.getInstance().getMessage().execute().body().getRetValue();
        List<MissionBean.RetValueBean> featured = GetRetrofit.getInstance()
                .getMissionListWithHosAndDep(true, null, null, null, 1).execute().body().getRetValue();
        assertTrue(featured.size() > 3);

        RecyclerView rv = home.findViewById(R.id.rv);
        // The adapter may not be set yet when the fragment appears, so the test waits for it
        // before counting.
        waitFor(() -> rv.getAdapter() != null);
        assertEquals(3, rv.getAdapter().getItemCount());
        // Without an explicit measure and layout the RecyclerView may have no child views, and
        // getChildAt(0) would return null.
        layOut(rv);
        View row = rv.getChildAt(0);
        assertEquals(featured.get(0).getTitle(), text(row.findViewById(R.id.tvItemTitle)));
        // The date shown is the part of createTime before its first space, so the time of day is
        // dropped.
        assertEquals(featured.get(0).getCreateTime().split(" ")[0], text(row.findViewById(R.id.tvDate)));
        tap(row.findViewById(R.id.clItem));
        Intent detail = started(main, MissionDetailActivity.class);
        assertEquals(featured.get(0).getId(), detail.getIntExtra("missionId", -1));
        assertEquals("精选", detail.getStringExtra("title"));

        // An unfilled self-test ("去填写", the seed's state until a self-test is done today) is
        // announced on the home screen and opens the self-tests.
        if ("去填写".equals(news.getNewsButton())) {
            TextView line = home.findViewById(R.id.tvMessage);
            waitFor(() -> line.getVisibility() == View.VISIBLE);
            assertEquals(news.getNewsTitle(), text(line));
            assertEquals("去填写", text(home.findViewById(R.id.tvMsgRight)));
            View icon = home.findViewById(R.id.imgMsg);
            assertEquals(View.VISIBLE, icon.getVisibility());
            // newsType 1 selects the msg1 background and any other value selects msg2; the shadow
            // reports which resource built the drawable.
            assertEquals(news.getNewsType() == 1 ? R.drawable.msg1 : R.drawable.msg2,
                    shadowOf(icon.getBackground()).getCreatedFromResId());
            tap(line);
            started(main, TestingSelfActivity.class);
        }

        tap(home.findViewById(R.id.tvItem2));
        started(main, ConditionActivity.class);
        tap(home.findViewById(R.id.tvItem3));
        // tvItem3 and tvMore open the same MissionActivity and differ only in isSelect, false and
        // true respectively.
        assertFalse(started(main, MissionActivity.class).getBooleanExtra("isSelect", false));
        tap(home.findViewById(R.id.tvItem4));
        started(main, MedicineListActivity.class);
        tap(home.findViewById(R.id.tvMore));
        assertTrue(started(main, MissionActivity.class).getBooleanExtra("isSelect", false));
        tap(home.findViewById(R.id.imgDiagnosis));
        started(main, TestingSelfActivity.class);
        tap(home.findViewById(R.id.tvSearch));
        started(main, SearchActivity.class);
        tap(home.findViewById(R.id.imgMessage));
        started(main, MessageActivity.class);
        tap(home.findViewById(R.id.tvItem1));
        // tvItem1 starts nothing and only toasts.
        assertEquals(SOON, ShadowToast.getTextOfLatestToast());
    }

    /** The news line and the latest doctor reply, and the screens both rows open. */
    @Test
    public void messagesShowNewsAndLatestReply() throws Exception {
        MainActivity main = login();
        tap(fragment(main, HomeFragment.class).getView().findViewById(R.id.imgMessage));
        MessageActivity messages = next(main, MessageActivity.class);
        MessageBean.RetValueBean news = GetRetrofit.getInstance().getMessage().execute().body().getRetValue();
        UnLookMessageBean.RetValueBean reply = GetRetrofit.getInstance().getUnLookMessage().execute().body().getRetValue();
        // With no unread reply the later row checks would compare empty text, so the test requires
        // one up front.
        assertFalse("the seed holds unread doctor replies", reply.getMessageOne().isEmpty());

        View condition = messages.findViewById(R.id.llCondition);
        waitFor(() -> condition.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, messages.findViewById(R.id.llQue).getVisibility());
        assertEquals(news.getNewsTitle(), text(messages.findViewById(R.id.tvItemTop)));
        // Only the first ten characters are compared, so the date part must match while whatever
        // follows may be formatted differently.
        assertEquals(news.getNewsTime().substring(0, 10), text(messages.findViewById(R.id.tvItemBottom)).substring(0, 10));
        TextView button = messages.findViewById(R.id.llQue).findViewById(R.id.tvRight);
        assertEquals(news.getNewsButton(), text(button));
        boolean toFill = news.getNewsButton().equals("去填写");
        // The button is blue for 去填写 and yellowMsg for any other label.
        assertEquals(messages.getColor(toFill ? R.color.blue : R.color.yellowMsg), button.getCurrentTextColor());
        assertEquals(reply.getMessageOne(), text(messages.findViewById(R.id.tvItemTop1)));
        assertEquals(reply.getMessageTwo(), text(messages.findViewById(R.id.tvItemBottom1)));
        assertEquals(reply.getReplyTime(), text(messages.findViewById(R.id.tvRight1)));

        tap(messages.findViewById(R.id.llQue));
        // The target depends on the label: 去查看 anywhere in it leads to the test history, and
        // anything else leads to a new self-test. Either way the messages screen finishes.
        started(messages, news.getNewsButton().contains("去查看") ? TestHistoryActivity.class : TestingSelfActivity.class);
        assertTrue(messages.isFinishing());
        tap(condition);
        // The condition row passes isLook as the string "0", not an int.
        assertEquals("0", started(messages, ConditionActivity.class).getStringExtra("isLook"));
    }

    /** The latest-reply call answers with an error and no value: the messages screen shows the news alone. */
    @Test
    public void messagesWhenTheReplyCallFails() throws Exception {
        MainActivity main = login();
        // apiService is a static field, so it is read and written with a null target. The original
        // is kept so that finally can put it back for later tests.
        Field field = GetRetrofit.class.getDeclaredField("apiService");
        field.setAccessible(true);
        ApiService api = (ApiService) field.get(null);
        RequestBody nobody = RequestBody.create(MediaType.parse("application/json"), "{\"userId\":\"0\"}");
        // The proxy forwards every call to the original service unchanged except getUnLookMessage,
        // whose single argument becomes a body with userId "0", so only the reply call is
        // affected.
        field.set(null, Proxy.newProxyInstance(ApiService.class.getClassLoader(), new Class<?>[]{ApiService.class},
                (proxy, method, args) -> method.invoke(api, method.getName().equals("getUnLookMessage") ? new Object[]{nobody} : args)));
        try {
            tap(fragment(main, HomeFragment.class).getView().findViewById(R.id.imgMessage));
            MessageActivity messages = next(main, MessageActivity.class);
            waitFor(() -> messages.findViewById(R.id.llQue).getVisibility() == View.VISIBLE);
            // llQue appearing says nothing about the reply call, so finishCalls runs before
            // llCondition is checked.
            finishCalls();
            assertEquals(View.GONE, messages.findViewById(R.id.llCondition).getVisibility());
        } finally {
            field.set(null, api);
        }
    }

    /** The default person's name and icon (from OSS), refreshed from the family list, and the account's phone. */
    @Test
    public void meTabShowsDefaultPersonRefreshedFromFamilyList() throws Exception {
        MainActivity main = login();
        // The person's icon changes on the server after log-in: only the family list can tell.
        FamilyListBean.RetValueBean person = defaultPerson();
        // The key starts with the person's id and carries the current milliseconds, so each run
        // writes a new object whose name differs from any icon the person already had.
        String key = person.getId() + "/mental/head/me" + System.currentTimeMillis() + ".jpg";
        new OssService(main).upLoad(key, jpeg(main, 30));
        // changeHeadIcon is called before the me tab opens, so the tab's first load has to pick up
        // the new key.
        assertEquals(0, GetRetrofit.getInstance().changeHeadIcon(key).execute().body().getStatus());

        View me = meTab(main);
        assertEquals(person.getUserName(), text(me.findViewById(R.id.tvName)));
        assertEquals("账号：138****0000", text(me.findViewById(R.id.tvAccount)));
        waitFor(() -> key.equals(SharedPreferenceUtil.getData("DEFAULT_FOLLOWUP_ICON", "")));
        // The uploaded picture is 30 pixels wide, so a width of 30 shows the new icon was
        // downloaded and drawn, not the old one.
        waitFor(() -> width(me.findViewById(R.id.imgHead)) == 30);
    }

    /** A picture picked from the album is uploaded to OSS, becomes the person's icon, and shows. */
    @Test
    public void pickedPictureBecomesTheAvatar() throws Exception {
        MainActivity main = login();
        String id = (String) SharedPreferenceUtil.getData("DEFAULT_FOLLOWUP_ID", "");
        View me = meTab(main);
        tap(me.findViewById(R.id.imgHead));
        // Tapping the avatar shows a PopupWindow, which Robolectric tracks on the application
        // shadow rather than in its dialog list.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        tap(pop.getContentView().findViewById(R.id.tvAlbum));
        assertFalse(pop.isShowing());
        Intent picker = started(main, ImageSelectorActivity.class);

        ArrayList<String> picked = new ArrayList<>(Collections.singletonList(jpeg(main, 40)));
        ImageView head = me.findViewById(R.id.imgHead);
        Drawable before = head.getDrawable();
        // receiveResult plays the picker's answer back into MainActivity as the system would, with
        // the file path under select_result.
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", picked));
        waitFor(() -> ((String) SharedPreferenceUtil.getData("DEFAULT_FOLLOWUP_ICON", "")).startsWith(id + "/"));
        String key = (String) SharedPreferenceUtil.getData("DEFAULT_FOLLOWUP_ICON", "");
        // Thirteen digits match a millisecond timestamp, so the object is named <person
        // id>/mental/head/<millis>.jpg.
        assertTrue(key, key.matches(id + "/mental/head/\\d{13}\\.jpg"));
        assertEquals(key, defaultPerson().getUserIcon());
        OssService oss = new OssService(main);
        // The object may appear on OSS after the preference changes, so the download is retried
        // until it returns. A width of 40 tells it apart from the 30-pixel uploads.
        waitFor(() -> oss.downLoad(key) != null);
        assertEquals(40, oss.downLoad(key).getWidth());
        // The picked file (Glide) and the uploaded object (OSSGlide) both show it, in either order.
        waitFor(() -> head.getDrawable() != before);
    }

    /** A picked picture with the server out of reach: the app says so and shows the saved avatar again. */
    @Test
    public void pickedPictureNotSavedLeavesTheSavedAvatar() throws Exception {
        MainActivity main = login();
        // A 30-pixel icon is put in place first, so the later 40-pixel pick can be told apart from
        // the saved avatar by width alone.
        String key = defaultPerson().getId() + "/mental/head/me" + System.currentTimeMillis() + ".jpg";
        new OssService(main).upLoad(key, jpeg(main, 30));
        assertEquals(0, GetRetrofit.getInstance().changeHeadIcon(key).execute().body().getStatus());
        View me = meTab(main);
        waitFor(() -> width(me.findViewById(R.id.imgHead)) == 30);
        tap(me.findViewById(R.id.imgHead));
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tvAlbum));
        Intent picker = started(main, ImageSelectorActivity.class);

        // api(null) sits in finally so it runs even when the toast never appears and waitFor
        // throws.
        api(CLOSED);
        try {
            ArrayList<String> picked = new ArrayList<>(Collections.singletonList(jpeg(main, 40)));
            shadowOf(main).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", picked));
            waitFor(() -> "保存失败,请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            api(null);
        }
        // The saved key and the 30-pixel image must both survive the failed save.
        assertEquals(key, SharedPreferenceUtil.getData("DEFAULT_FOLLOWUP_ICON", ""));
        waitFor(() -> width(me.findViewById(R.id.imgHead)) == 30);
    }

    /** The account screen: reset password, "coming soon", and log-out after confirming. */
    @Test
    public void accountScreenAndLogOut() throws Exception {
        MainActivity main = login();
        View me = meTab(main);
        tap(me.findViewById(R.id.tvAccount1));
        AccountActivity account = next(main, AccountActivity.class);
        tap(account.findViewById(R.id.tvItem1));
        started(account, ResetActivity.class);
        tap(account.findViewById(R.id.tvItem2));
        assertEquals(SOON, ShadowToast.getTextOfLatestToast());
        // ResetActivity's intent was already taken by started(), so a null here shows that tvItem2
        // started nothing.
        assertEquals(null, shadowOf(account).getNextStartedActivity());

        tap(me.findViewById(R.id.tvAccount3));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("是否退出当前账号?", text(dialog.findViewById(R.id.tvDesc)));
        // tvLeft dismisses the dialog without logging out: the phone stays stored and MainActivity
        // keeps running.
        tap(dialog.findViewById(R.id.tvLeft));
        assertFalse(dialog.isShowing());
        assertEquals(PHONE, SharedPreferenceUtil.getData("USER_PHONE", ""));
        assertFalse(main.isFinishing());

        tap(me.findViewById(R.id.tvAccount3));
        dialog = ShadowDialog.getLatestDialog();
        assertEquals("确认", text(dialog.findViewById(R.id.tvRight)));
        tap(dialog.findViewById(R.id.tvRight));
        assertFalse(dialog.isShowing());
        // Confirming clears the JWT, the phone and the default-person id, then starts
        // LoginActivity and finishes MainActivity.
        assertEquals("", SharedPreferenceUtil.getData("JWT", ""));
        assertEquals("", SharedPreferenceUtil.getData("USER_PHONE", ""));
        assertEquals("", SharedPreferenceUtil.getData("DEFAULT_FOLLOWUP_ID", ""));
        started(main, LoginActivity.class);
        assertTrue(main.isFinishing());
    }

    // ---- helpers

    private static View meTab(MainActivity main) {
        ((TabLayout) main.findViewById(R.id.tl)).getTabAt(1).select();
        // This runs after tab 1 is selected, which is what shows MyFragment; the lookup is the
        // same one used for the home fragment.
        return fragment(main, MyFragment.class).getView();
    }

    /**
     * Returns the first fragment of the given class in the activity's manager, and fails with the
     * class's simple name when none is attached.
     */
    private static <T extends Fragment> T fragment(MainActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError(type.getSimpleName());
    }

    /** The intent the activity (or its fragment) started last, checked to open the given screen. */
    private static Intent started(Activity from, Class<?> type) {
        // getNextStartedActivity removes the intent it returns from Robolectric's record, so each
        // start is checked once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        // A null intent is compared as null instead of being dereferenced, so a missing start
        // fails as a plain assertion naming the expected class.
        assertEquals(type.getName(), intent == null ? null : intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Asks the server for the family list on each call and returns the first member flagged as
     * default follow. If none is flagged, the test fails.
     */
    private static FamilyListBean.RetValueBean defaultPerson() throws Exception {
        for (FamilyListBean.RetValueBean p : GetRetrofit.getInstance().getFamilyList().execute().body().getRetValue()) {
            if (p.isIsDefaultFollow()) return p;
        }
        throw new AssertionError("no default person");
    }

    private static void layOut(View view) {
        // Exact 1080 by 1920 specs give the RecyclerView a fixed size in which to measure and lay
        // out its rows.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** A real JPEG file, width x 20 pixels. */
    private static String jpeg(Activity activity, int width) throws Exception {
        // nanoTime in the name keeps the files of one test apart. ImageIO.write returns false when
        // no JPEG writer is found, and the assertion turns that into a failure.
        File file = new File(activity.getCacheDir(), "pic" + System.nanoTime() + ".jpg");
        assertTrue(ImageIO.write(new BufferedImage(width, 20, BufferedImage.TYPE_INT_RGB), "jpg", file));
        return file.getPath();
    }

    /** Width of the bitmap an image view shows, or -1. */
    private static int width(View view) {
        Drawable d = ((ImageView) view).getDrawable();
        // Any drawable other than a BitmapDrawable, including null, counts as -1, so waits on a
        // width keep going until a real bitmap arrives.
        return d instanceof BitmapDrawable ? ((BitmapDrawable) d).getBitmap().getWidth() : -1;
    }
}
