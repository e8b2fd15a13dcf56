/*
 * Runs the condition-message screens end to end under Robolectric against the backend the app
 * calls: each test drives the real UI through the AppTestBase helpers and cross-checks the results
 * by calling the same Retrofit API directly and by reading and writing stored pictures over HTTP.
 * The helpers below open a list from the home or messages screen, wait until it has loaded, bind
 * rows by adapter position, and hand the image picker's result to the add screen across a stop and
 * restart. All tests share server data, so they make their own content unique with System.nanoTime
 * and find rows by content or as the newest row.
 */
package com.example.administrator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.imageselector.ImageSelectorActivity;
import com.example.administrator.activity.ConditionActivity;
import com.example.administrator.activity.ConditionAddActivity;
import com.example.administrator.activity.ConditionDetailActivity;
import com.example.administrator.activity.MainActivity;
import com.example.administrator.activity.MessageActivity;
import com.example.administrator.jingwei.BuildConfig;
import com.example.administrator.jingwei.R;
import com.example.administrator.jingwei.databinding.ItemConBinding;
import com.example.administrator.model.ConditionBean;
import com.example.administrator.model.SingleConditionBean;
import com.example.administrator.pag.ConditionAdapter;
import com.example.administrator.utils.netutil.GetRetrofit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Condition messages (list, post with pictures, read, collect, delete). */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ConditionTest extends AppTestBase {

    /**
     * Content of a replied message whose reply this account has already read: the full list must
     * show it with the doctor's details, and the unread-replies list never.
     */
    private static final String READ_REPLIED = "最近洗手的次数比以前少了一些，但出门前还是会反复检查门锁，这正常吗？"; // 201

    @Test
    public void listShowsRepliesAndStatesPagesAndFromMessagesOnlyUnreadReplies() throws IOException {
        MainActivity main = login();
        // Posts filler through the API until page 1 reports at least two pages, so the list has a
        // further page to scroll into.
        while (GetRetrofit.getInstance().getConditionListWithOutColl(1, null).execute().body().getTotalPage() < 2) {
            post("翻页用的留言，内容足够长。" + System.nanoTime(), Collections.emptyList());
        }
        String mine = "列表测试留言，" + System.nanoTime();
        // Posted last, so it is expected as the newest row, at position 0.
        post(mine, Collections.emptyList());
        ConditionActivity list = open(main, R.id.tvItem2);
        ItemConBinding row = row(list, 0);
        assertEquals(mine, text(row.tvDesc));
        assertEquals("未回复", text(row.tvIsReply));
        assertEquals(View.GONE, row.clDoctor.getVisibility());

        // find appends pages until the row appears, so more than ten rows afterwards means at
        // least one further page was loaded.
        row = find(list, READ_REPLIED);
        assertTrue(count(list) > 10);
        assertEquals("已回复", text(row.tvIsReply));
        assertEquals(View.VISIBLE, row.clDoctor.getVisibility());
        assertEquals("李文", text(row.tvDoctorName));
        assertEquals("强迫症专科-主治医师", text(row.tvDoctorTitle));
        assertEquals("滨江市精神卫生中心", text(row.tvDoctorHos));
        assertTrue(text(row.tvReply).startsWith("有进步"));
        assertEquals("2025-03-02 09:15:00", text(row.tvDate));

        list = unreadList(main);
        assertTrue(count(list) > 0);
        for (int i = 0; i < count(list); i++) {
            row = row(list, i);
            // The row's own text is the failure message, naming the row that broke the rule.
            assertEquals(text(row.tvDesc), "已回复", text(row.tvIsReply));
            assertNotEquals(READ_REPLIED, text(row.tvDesc));
        }
    }

    @Test
    public void postWithTwoPicturesUploadsThemAndListShowsIt() throws Exception {
        MainActivity main = login();
        ConditionActivity list = open(main, R.id.tvItem2);
        tap(list.findViewById(R.id.btnPush));
        ActivityController<ConditionAddActivity> screen =
                Robolectric.buildActivity(ConditionAddActivity.class, shadowOf(list).getNextStartedActivity()).setup();
        ConditionAddActivity add = screen.get();
        EditText et = add.findViewById(R.id.etQue);
        // Nine characters, one below the minimum the screen enforces, so the post is refused with
        // a toast.
        et.setText("只有九个字的留言哦");
        tapGuarded(add.findViewById(R.id.btnPush));
        assertEquals("请输入最少10个字", ShadowToast.getTextOfLatestToast());

        RecyclerView pictures = add.findViewById(R.id.rvImg);
        Intent pick = addTile(add);
        assertEquals(ImageSelectorActivity.class.getName(), pick.getComponent().getClassName());
        // The first picture is red and the second blue, so their stored bytes must differ later.
        pick(screen, pick, jpeg("a,1", Color.RED));
        // The picker opened again and left with 取消 (no data): the screen resumes as it was.
        pick(screen, addTile(add), null);
        pick(screen, addTile(add), jpeg("b", Color.BLUE));
        pick(screen, addTile(add), null);
        // Two pictures plus the add tile that addTile taps as the last child.
        assertEquals(3, pictures.getAdapter().getItemCount());

        String content = "这条留言带着两张图片，" + System.nanoTime();
        et.setText(content);
        tapGuarded(add.findViewById(R.id.btnPush));
        // Waits for the screen to close itself before checking the toast and the server.
        waitFor(add::isFinishing);
        assertEquals("留言成功", ShadowToast.getTextOfLatestToast());

        // Newest first: row 0 of page 1 should be the message just posted.
        ConditionBean.RetValueBean newest = GetRetrofit.getInstance().getConditionListWithOutColl(1, null).execute().body().getRetValue().get(0);
        assertEquals(content, newest.getContent());
        SingleConditionBean.RetValueBean message = GetRetrofit.getInstance().getSingleCondition(newest.getId()).execute().body().getRetValue();
        String key1 = message.getPictureUrl1(), key2 = message.getPictureUrl2();
        assertTrue(key1, key1.startsWith("1/mental/condition/") && key1.endsWith(".jpg"));
        assertTrue(key2, key2.startsWith("1/mental/condition/") && key2.endsWith(".jpg"));
        assertNotEquals(key1, key2);
        // Only two pictures were picked, so the third slot comes back as an empty string.
        assertEquals("", message.getPictureUrl3());
        // The stored objects are polled until both answer HTTP 200 rather than checked once.
        waitFor(() -> ossStatus(key1) == 200 && ossStatus(key2) == 200);
        // Red and blue sources give different JPEG bytes, so equal bytes would mean one picture
        // was stored twice.
        assertFalse(Arrays.equals(stored(key1), stored(key2)));

        list = open(main, R.id.tvItem2);
        assertEquals(content, text(row(list, 0).tvDesc));
    }

    /** A picked file that can't be read as a picture is reported, as it won't be sent. */
    @Test
    public void unreadablePictureIsReported() throws Exception {
        ConditionActivity list = open(login(), R.id.tvItem2);
        tap(list.findViewById(R.id.btnPush));
        ActivityController<ConditionAddActivity> screen =
                Robolectric.buildActivity(ConditionAddActivity.class, shadowOf(list).getNextStartedActivity()).setup();
        File broken = new File(RuntimeEnvironment.getApplication().getCacheDir(), "broken.jpg");
        // A zero-byte file, which cannot be decoded as a picture.
        Files.write(broken.toPath(), new byte[0]);
        pick(screen, addTile(screen.get()), broken);
        assertEquals("图片读取失败,请重新选择", ShadowToast.getTextOfLatestToast());
    }

    /** A row shown again for another replied message shows that message's doctor, not what it showed before. */
    @Test
    public void refreshedRowShowsItsOwnDoctor() throws IOException {
        ConditionActivity list = open(login(), R.id.tvItem2);
        String avatar = "1/mental/condition/doctor" + System.nanoTime() + ".jpg";
        // Uploads a 64×48 JPEG straight to object storage with an HTTP PUT, giving the row a real
        // avatar to load.
        HttpURLConnection c = (HttpURLConnection) new URL(oss(avatar)).openConnection();
        c.setRequestMethod("PUT");
        c.setDoOutput(true);
        c.getOutputStream().write(Files.readAllBytes(jpeg("d", Color.GREEN).toPath()));
        assertEquals(200, c.getResponseCode());
        ConditionAdapter adapter = (ConditionAdapter) ((RecyclerView) list.findViewById(R.id.rvCondition)).getAdapter();
        // Replaces the adapter's data directly, without the server, to control exactly what the
        // one row binds.
        adapter.setList(new ArrayList<>(List.of(replied(501, avatar))));
        ItemConBinding row = row(list, 0);
        // Width 64 is the uploaded picture's, telling it apart from any other drawable the view
        // may hold.
        waitFor(() -> row.imgDoctor.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) row.imgDoctor.getDrawable()).getBitmap().getWidth() == 64);
        Drawable picture = row.imgDoctor.getDrawable();
        // Doctor id -1 with no avatar: the row must hide the doctor name.
        adapter.setList(new ArrayList<>(List.of(replied(-1, ""))));
        assertEquals(View.GONE, row(list, 0).tvDoctorName.getVisibility());
        adapter.setList(new ArrayList<>(List.of(replied(502, ""))));
        // The same item view is rebound, which is where the previous doctor's views and picture
        // could be left over.
        assertSame(row.getRoot(), row(list, 0).getRoot());
        for (View v : new View[]{row.imgDoctor, row.tvDoctorName, row.tvDoctorTitle, row.tvDoctorHos}) {
            assertEquals(View.VISIBLE, v.getVisibility());
        }
        assertEquals("医生502", text(row.tvDoctorName));
        // The 501 avatar must not survive; the bean for 502 has no avatar.
        assertNotSame(picture, row.imgDoctor.getDrawable());
    }

    @Test
    public void readingShowsPicturesAndMarksReplyRead() throws IOException {
        MainActivity main = login();
        List<String> keys = new ArrayList<>();
        for (int color : new int[]{Color.GREEN, Color.YELLOW}) {
            // A unique key under the same prefix the app's own uploads are checked for, so the
            // post can refer to it.
            String key = "1/mental/condition/read" + System.nanoTime() + ".jpg";
            HttpURLConnection c = (HttpURLConnection) new URL(oss(key)).openConnection();
            c.setRequestMethod("PUT");
            c.setDoOutput(true);
            c.getOutputStream().write(Files.readAllBytes(jpeg("p", color).toPath()));
            assertEquals(200, c.getResponseCode());
            keys.add(key);
        }
        String content = "带图片的留言，用来查看详情。" + System.nanoTime();
        // Posted with the two keys directly, bypassing the picker and the upload.
        post(content, keys);
        ConditionDetailActivity detail = detail(open(main, R.id.tvItem2), 0);
        waitFor(() -> text(detail.findViewById(R.id.tvDesc)).equals(content));
        // An unreplied own message offers 取消留言 and no collect icon; the replied one opened below
        // offers 删除留言 and shows the doctor.
        assertEquals("取消留言", text(detail.findViewById(R.id.btnPush)));
        assertEquals(View.GONE, detail.findViewById(R.id.imgRight).getVisibility());
        RecyclerView pictures = detail.findViewById(R.id.imgDesc);
        assertEquals(2, pictures.getAdapter().getItemCount());
        for (int i = 0; i < 2; i++) {
            ImageView img = pictures.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.img);
            waitFor(() -> img.getDrawable() != null);
            // Each picture is loaded from its key, recognised by the source width.
            assertEquals(64, ((BitmapDrawable) img.getDrawable()).getBitmap().getWidth());
        }

        ConditionActivity unread = unreadList(main);
        // Row 0 of the unread list, read before opening so its text identifies the message.
        String reply = text(row(unread, 0).tvDesc);
        ConditionDetailActivity replied = detail(unread, 0);
        waitFor(() -> text(replied.findViewById(R.id.tvDesc)).equals(reply));
        assertEquals("删除留言", text(replied.findViewById(R.id.btnPush)));
        assertEquals(View.VISIBLE, replied.findViewById(R.id.clDoctor).getVisibility());
        // Opening the detail must mark the reply read, so it is gone from page 1 of the list
        // fetched with "0".
        for (ConditionBean.RetValueBean m : GetRetrofit.getInstance().getConditionListWithOutColl(1, "0").execute().body().getRetValue()) {
            assertNotEquals(reply, m.getContent());
        }
    }

    @Test
    public void collectAndUncollectReplied() throws IOException {
        MainActivity main = login();
        ConditionActivity list = open(main, R.id.tvItem2);
        tap(find(list, READ_REPLIED).itemCon);
        ConditionDetailActivity detail = next(list, ConditionDetailActivity.class);
        View icon = detail.findViewById(R.id.imgRight);
        // The button text appears once the detail has loaded, so the icon is checked against
        // server state only then.
        waitFor(() -> text(detail.findViewById(R.id.btnPush)).equals("删除留言"));
        int id = detail.getIntent().getIntExtra("conditionId", 0);
        // The starting state is read from the server, so the test works whichever state earlier
        // runs left.
        boolean collected = GetRetrofit.getInstance().getSingleCondition(id).execute().body().getRetValue().isIsCollection();
        assertEquals(View.VISIBLE, icon.getVisibility());
        assertTrue(shows(icon, collected ? R.drawable.ico_collection : R.drawable.ico_collection_un));
        // Two toggles, each checked on the icon and on the server, leave the message as it was
        // found.
        for (int i = 0; i < 2; i++) {
            collected = !collected;
            int expected = collected ? R.drawable.ico_collection : R.drawable.ico_collection_un;
            tap(icon);
            waitFor(() -> shows(icon, expected));
            assertEquals(collected, GetRetrofit.getInstance().getSingleCondition(id).execute().body().getRetValue().isIsCollection());
        }
    }

    @Test
    public void deleteAfterConfirmCancelKeeps() throws IOException {
        MainActivity main = login();
        String content = "这条留言会被删除，" + System.nanoTime();
        post(content, Collections.emptyList());
        ConditionDetailActivity detail = detail(open(main, R.id.tvItem2), 0);
        waitFor(() -> text(detail.findViewById(R.id.tvDesc)).equals(content));
        int id = detail.getIntent().getIntExtra("conditionId", 0);

        tap(detail.findViewById(R.id.btnPush));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("您确认删除当前留言？删除后无法恢复当前留言内容", text(dialog.findViewById(R.id.tvDesc)));
        // The left button dismisses the dialog and keeps both the screen and the message; status 0
        // means the server still returns it.
        tap(dialog.findViewById(R.id.tvLeft));
        assertFalse(dialog.isShowing());
        assertFalse(detail.isFinishing());
        assertEquals(0, GetRetrofit.getInstance().getSingleCondition(id).execute().body().getStatus());

        tap(detail.findViewById(R.id.btnPush));
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // The right button confirms; the screen then closes and the server no longer answers
        // status 0 for the id.
        tap(confirm.findViewById(R.id.tvRight));
        waitFor(detail::isFinishing);
        assertNotEquals(0, GetRetrofit.getInstance().getSingleCondition(id).execute().body().getStatus());
        assertNotEquals(content, text(row(open(main, R.id.tvItem2), 0).tvDesc));
    }

    @Test
    public void twoScrollStepsAtTheEndAskForOnePage() throws Exception {
        MainActivity main = login();
        // At least three pages, so a second load request, whether for page 2 again or for page 3,
        // has rows to return.
        while (GetRetrofit.getInstance().getConditionListWithOutColl(1, null).execute().body().getTotalPage() < 3) {
            post("翻页用的留言，内容足够长。" + System.nanoTime(), Collections.emptyList());
        }
        ConditionActivity list = open(main, R.id.tvItem2);
        RecyclerView rv = list.findViewById(R.id.rvCondition);
        // Row 8 sits near the end of the first page; the two one-pixel scrolls then report
        // reaching the end twice, with no looper run between them to deliver an answer.
        rv.scrollToPosition(8);
        shadowOf(Looper.getMainLooper()).idle();
        rv.scrollBy(0, 1);
        rv.scrollBy(0, 1);
        // Waits for every running call and delivers its answer, so a second page request would be
        // counted.
        finishCalls();
        // Two pages of ten; a duplicated request would add ten more.
        assertEquals(20, count(list));
    }

    @Test
    public void detailWithoutNetworkSaysSoOnLoadAndDelete() throws Exception {
        MainActivity main = login();
        ConditionActivity list = open(main, R.id.tvItem2);
        // Calls go to the closed port before the detail opens, so its load fails too; finally
        // restores the normal address for later tests.
        api(CLOSED);
        try {
            ConditionDetailActivity detail = detail(list, 0);
            waitFor(() -> "网络异常,请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
            tap(detail.findViewById(R.id.btnPush));
            tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvRight));
            waitFor(() -> "删除失败,请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
            // A failed delete keeps the screen open.
            assertFalse(detail.isFinishing());
        } finally {
            api(null);
        }
    }

    // ---- helpers


    private static ConditionDetailActivity detail(ConditionActivity list, int position) {
        // Taps the row's clickable container; next then waits for the started intent and builds
        // the detail screen from it.
        tap(row(list, position).itemCon);
        return next(list, ConditionDetailActivity.class);
    }

    private static boolean shows(View view, int drawable) {
        Drawable expected = view.getContext().getDrawable(drawable);
        // Drawables from the same resource share a ConstantState, so this identifies the
        // background's resource without comparing pixels.
        return view.getBackground() != null && view.getBackground().getConstantState() == expected.getConstantState();
    }


    /** Taps a home screen tile and waits for the condition list it opens to load. */
    private static ConditionActivity open(MainActivity main, int tile) {
        tap(main.findViewById(tile));
        return loaded(next(main, ConditionActivity.class));
    }

    /** Home bell, then the unread-replies row of the messages screen. */
    private static ConditionActivity unreadList(MainActivity main) {
        tap(main.findViewById(R.id.imgMessage));
        MessageActivity messages = next(main, MessageActivity.class);
        View row = messages.findViewById(R.id.llCondition);
        waitFor(() -> row.getVisibility() == View.VISIBLE);
        tap(row);
        return loaded(next(messages, ConditionActivity.class));
    }

    private static ConditionActivity loaded(ConditionActivity list) {
        // Loaded means rows arrived or the empty view shows, so an empty list does not stall.
        waitFor(() -> count(list) > 0 || list.findViewById(R.id.empty).getVisibility() == View.VISIBLE);
        return list;
    }

    private static int count(Activity list) {
        return ((RecyclerView) list.findViewById(R.id.rvCondition)).getAdapter().getItemCount();
    }

    private static ItemConBinding row(Activity list, int position) {
        RecyclerView rv = list.findViewById(R.id.rvCondition);
        // Scrolling and idling lay the row out; findViewHolderForAdapterPosition finds only
        // laid-out positions.
        rv.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return ItemConBinding.bind(rv.findViewHolderForAdapterPosition(position).itemView);
    }

    /** The row with the given content, scrolling down (and so loading further pages) until it shows. */
    private static ItemConBinding find(Activity list, String content) {
        RecyclerView rv = list.findViewById(R.id.rvCondition);
        for (int i = 0; ; i++) {
            // Past the last loaded row: scroll to the top, then a million pixels down to the end
            // so the list asks for the next page, and wait for more rows. If no row ever matches,
            // waitFor fails at its 15 s limit.
            if (i == count(list)) {
                rv.scrollToPosition(0);
                shadowOf(Looper.getMainLooper()).idle();
                rv.scrollBy(0, 1_000_000);
                int n = i;
                waitFor(() -> count(list) > n);
            }
            ItemConBinding row = row(list, i);
            if (text(row.tvDesc).equals(content)) {
                return row;
            }
        }
    }

    private static ConditionBean.RetValueBean replied(int doctor, String avatar) {
        ConditionBean.RetValueBean m = new ConditionBean.RetValueBean();
        m.setState("已回复");
        m.setReplyDoctorId(doctor);
        // The name carries the id, so the shown text tells which bean a row bound, e.g. 医生502.
        m.setDoctorName("医生" + doctor);
        m.setHeadPortrait(avatar);
        m.setContent("一条已回复的留言");
        return m;
    }

    private static void post(String content, List<String> keys) throws IOException {
        // Posts through the API, not the screen; status 0 is the success the tests expect.
        assertEquals(0, GetRetrofit.getInstance().addCondition(content, keys).execute().body().getStatus());
    }

    /** Taps the add tile after the pictures; returns the picker's intent. */
    private static Intent addTile(ConditionAddActivity add) {
        RecyclerView pictures = add.findViewById(R.id.rvImg);
        // The add tile is the last child after any pictures; tapping it starts the picker for a
        // result.
        tap(pictures.getChildAt(pictures.getChildCount() - 1).findViewById(R.id.img));
        return shadowOf(add).getNextStartedActivityForResult().intent;
    }

    /** The picker's answer (a picked picture, or none when it was cancelled) as the screen gets it on its way back. */
    private static void pick(ActivityController<ConditionAddActivity> screen, Intent pick, File picture) {
        // The screen is paused and stopped before the result and restarted after it, the order it
        // meets when coming back from the picker; a picked file goes as a one-path select_result
        // list, a cancel as RESULT_CANCELED with no data.
        screen.pause().stop();
        shadowOf(screen.get()).receiveResult(pick, picture == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, picture == null ? null
                : new Intent().putStringArrayListExtra("select_result", new ArrayList<>(List.of(picture.getPath()))));
        screen.restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static byte[] stored(String key) throws IOException {
        try (InputStream in = new URL(oss(key)).openStream()) {
            return in.readAllBytes();
        }
    }

    /** A real small JPEG file, as a picked gallery picture. */
    private static File jpeg(String name, int color) throws IOException {
        // A solid-colour 64×48 picture, so loaded images are recognised by width 64; the same name
        // overwrites the same cache file.
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            assertTrue(bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out));
        }
        return file;
    }

    private static String oss(String key) {
        // Path-style object URL built from the storage endpoint and bucket in BuildConfig.
        return BuildConfig.OssEndpoint + "/" + BuildConfig.OssBucket + "/" + key;
    }

    private static int ossStatus(String key) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(oss(key)).openConnection();
            try {
                return c.getResponseCode();
            } finally {
                c.disconnect();
            }
        } catch (IOException e) {
            // Checked exceptions become AssertionError so this fits the BooleanSupplier in
            // waitFor; a missing object still returns its status code rather than throwing.
            throw new AssertionError(e);
        }
    }
}
