/*
 * Exercises the medicine screens: the list, the add and edit form, the details, delete and the
 * period picker. Medicines are seeded through GetRetrofit, the screens are opened from the home
 * tile, and rows, toasts and dialogs are read back. Robolectric only records started activities,
 * so openList builds MedicineListActivity from the captured intent, and back() replays pause and
 * resume on that controller to make it reload. openDetail stores the list controller and the new
 * medicine's id and name in instance fields, which the edit and delete tests read afterwards.
 */
package com.example.administrator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.administrator.activity.MainActivity;
import com.example.administrator.activity.MedicineAddActivity;
import com.example.administrator.activity.MedicineDetailActivity;
import com.example.administrator.activity.MedicineListActivity;
import com.example.administrator.activity.SelectDateActivity;
import com.example.administrator.fragment.HomeFragment;
import com.example.administrator.jingwei.R;
import com.example.administrator.login.LoginActivity;
import com.example.administrator.model.LoginResult;
import com.example.administrator.model.MedicineBean;
import com.example.administrator.utils.SharedPreferenceUtil;
import com.example.administrator.utils.netutil.GetRetrofit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** The medicine list, add, details, edit, delete and the period picker. */
public class MedicineTest extends AppTestBase {

    /**
     * Text of the first-visit intro dialog; introDialogs counts the shown dialogs whose tvDesc
     * equals it.
     */
    private static final String INTRO = "添加您的服药记录，您的随访医生可以通过荟医医生查看您的服药历史";

    /** Intro dialog on the first visit only, both kinds of rows, and paging past ten rows. */
    @Test
    public void listShowsTakingAndStoppedRowsAndPagesPastTen() throws IOException {
        // A brand-new account, so only the twelve medicines saved below are listed.
        MainActivity main = freshPerson();
        // Eleven stopped medicines and then one taken medicine give twelve rows. The taken one
        // heads the list and the stopped ones follow newest first, so 停用药11 is row 1 and 停用药1 is
        // row 11.
        for (int i = 1; i <= 11; i++) save("停用药" + i, "注射", "1", "支", false, "2019-5-1", "2020-6-1", "");
        save("服用药", "口服", "2", "片", true, "2020-1-1", "2021-3-1", "");

        ActivityController<MedicineListActivity> list = openList(main);
        assertEquals(1, introDialogs());
        Dialog intro = ShadowDialog.getLatestDialog();
        tap(intro.findViewById(R.id.tvLeft));
        assertFalse(intro.isShowing());
        assertTrue((boolean) SharedPreferenceUtil.getData("IS_SHOW_DIALOG", false));

        RecyclerView rv = list.get().findViewById(R.id.rvMedicine);
        // Only the first page of ten rows is loaded at first.
        assertEquals(10, rv.getAdapter().getItemCount());
        // A start and end one year and two months apart make a taken row read 已服用1年2月; stopped
        // rows show the period as year/month pairs instead.
        assertRow(rv, 0, "服用药", "服用中", "口服  每日2片  已服用1年2月");
        assertRow(rv, 1, "停用药11", "已停用", "注射  每日1支  (2019/5-2020/6)");
        // Scrolling far past the end reaches the bottom and makes the list fetch page 2, which
        // holds the remaining two rows.
        rv.scrollBy(0, 100_000);
        waitFor(() -> rv.getAdapter().getItemCount() == 12);
        // Row 11 has to be scrolled into view, or findViewHolderForAdapterPosition would return
        // null.
        rv.scrollToPosition(11);
        assertRow(rv, 11, "停用药1", "已停用", "注射  每日1支  (2019/5-2020/6)");

        tap(list.get().findViewById(R.id.imgBack));
        assertTrue(list.get().isFinishing());
        openList(main);
        // The count stays 1 across both openings: the second list shows no intro now that
        // IS_SHOW_DIALOG is true.
        assertEquals(1, introDialogs());
    }

    /** Each empty field refused in the code's order while the pickers and the period screen fill them; then saved and listed. */
    @Test
    public void addThroughPickersRefusesEachEmptyFieldInOrder() {
        ActivityController<MedicineListActivity> list = openList(login());
        tap(list.get().findViewById(R.id.btnAdd));
        MedicineAddActivity add = next(list.get(), MedicineAddActivity.class);
        assertEquals("新增服药", text(add.findViewById(R.id.tvTitle)));
        // nanoTime makes the name unique, so row 0 can be matched to this save alone.
        String name = "阿莫西林" + System.nanoTime();

        // Each refusal names the first empty field in the order the form checks them:
        // etMedicineName, clTakeType, clUnit, etDose, clIsTake, then clDuration.
        saveRefused(add, "请输入药物名");
        ((TextView) add.findViewById(R.id.etMedicineName)).setText(name);
        saveRefused(add, "请选择服药方式");
        tap(add.findViewById(R.id.clTakeType));
        // Row 1 of the type picker gives 注射; below, row 5 of the unit picker gives 支 and row 0 of
        // the yes/no picker gives 是.
        pick(1);
        assertEquals("注射", text(add.findViewById(R.id.etMeName)));
        saveRefused(add, "请选择服药单位");
        tap(add.findViewById(R.id.clUnit));
        pick(5);
        assertEquals("支", text(add.findViewById(R.id.etUnit)));
        saveRefused(add, "请输入日服用量");
        ((TextView) add.findViewById(R.id.etDose)).setText("3");
        saveRefused(add, "请选择当前是否服用");
        tap(add.findViewById(R.id.clIsTake));
        pick(0);
        assertEquals("是", text(add.findViewById(R.id.etIsTake)));
        saveRefused(add, "请选择服药时长");

        SelectDateActivity date = openPeriod(add);
        tap(date.findViewById(R.id.etIsTake));
        pickDate(2020);
        tap(date.findViewById(R.id.etIsTake1));
        pickDate(2021);
        tap(date.findViewById(R.id.btnPush));
        returnPeriod(add, date);
        // A start and end on January 1st of consecutive years come back as the duration 1年.
        assertEquals("1年", text(add.findViewById(R.id.etDuration)));

        tapGuarded(add.findViewById(R.id.btnAdd));
        waitFor(add::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        RecyclerView rv = back(list);
        // The list reloads on resume, and the new taken row comes first, with a dose of 3 in the
        // unit 支.
        assertRow(rv, 0, name, "服用中", "注射  每日3支  已服用1年");
    }

    /** An end before the start is refused either way round, keeping the date shown; the period goes back as "y-M-d". */
    @Test
    public void periodPickerRefusesEndBeforeStart() {
        ActivityController<MedicineListActivity> list = openList(login());
        tap(list.get().findViewById(R.id.btnAdd));
        MedicineAddActivity add = next(list.get(), MedicineAddActivity.class);
        SelectDateActivity date = openPeriod(add);
        View start = date.findViewById(R.id.etIsTake), end = date.findViewById(R.id.etIsTake1);

        // End is chosen first, so there is no start to compare it against and it is accepted,
        // while btnPush stays disabled until both dates are set.
        tap(end);
        pickDate(2020);
        assertEquals("2020/1/1", text(end));
        assertFalse(date.findViewById(R.id.btnPush).isEnabled());
        tap(start);
        pickDate(2021);
        // A start after the end is refused with a toast and leaves start at its placeholder 请选择.
        assertEquals("开始日期不能晚于结束日期", ShadowToast.getTextOfLatestToast());
        assertEquals("请选择", text(start));
        tap(start);
        pickDate(2018);
        assertEquals("2018/1/1", text(start));
        assertTrue(date.findViewById(R.id.btnPush).isEnabled());
        tap(end);
        // Once both dates are set, a refused end or start keeps the earlier accepted value instead
        // of clearing it.
        pickDate(2017);
        assertEquals("结束日期不能早于开始日期", ShadowToast.getTextOfLatestToast());
        assertEquals("2020/1/1", text(end));
        tap(start);
        pickDate(2021);
        assertEquals("开始日期不能晚于结束日期", ShadowToast.getTextOfLatestToast());
        assertEquals("2018/1/1", text(start));

        tap(date.findViewById(R.id.btnPush));
        // The result code is RESULT_CANCELED while the intent carries start and end as unpadded
        // year-month-day strings joined by dashes.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(date).getResultCode());
        assertEquals("2018-1-1", shadowOf(date).getResultIntent().getStringExtra("start"));
        assertEquals("2020-1-1", shadowOf(date).getResultIntent().getStringExtra("end"));
        returnPeriod(add, date);
        // Two years between the two January 1sts give 2年.
        assertEquals("2年", text(add.findViewById(R.id.etDuration)));
    }

    /** The system back key on the period screen brings no period back; the form stays as it was. */
    @Test
    public void backFromPeriodPickerKeepsTheForm() {
        ActivityController<MedicineListActivity> list = openList(login());
        tap(list.get().findViewById(R.id.btnAdd));
        MedicineAddActivity add = next(list.get(), MedicineAddActivity.class);
        SelectDateActivity date = openPeriod(add);
        // The back key returns no period, so etDuration keeps its placeholder text.
        date.getOnBackPressedDispatcher().onBackPressed();
        returnPeriod(add, date);
        assertEquals("请选择服药时长", text(add.findViewById(R.id.etDuration)));
    }

    /** A row opens the details of its medicine. */
    @Test
    public void rowOpensDetails() throws IOException {
        MedicineDetailActivity detail = openDetail("detail");
        assertEquals("服药详情", text(detail.findViewById(R.id.tvTitle)));
        assertEquals(drugName, text(detail.findViewById(R.id.tvMeName)));
        assertEquals("外用", text(detail.findViewById(R.id.etMeName)));
        assertEquals("袋", text(detail.findViewById(R.id.etUnit)));
        assertEquals("2", text(detail.findViewById(R.id.tvDose)));
        assertEquals("否", text(detail.findViewById(R.id.etIsTake)));
        // The stopped period here starts and ends one year and one month apart, which the details
        // show as 1年1月.
        assertEquals("1年1月", text(detail.findViewById(R.id.etDuration)));
        assertEquals("饭后服用", text(detail.findViewById(R.id.etDesc)));
        // tvDescCount shows the remark's length: 饭后服用 is four characters, hence "4".
        assertEquals("4", text(detail.findViewById(R.id.tvDescCount)));
    }

    /** An edit from the details reaches the stand-in and the list. */
    @Test
    public void editFromDetailsSavesTheChange() throws IOException {
        MedicineDetailActivity detail = openDetail("edit");
        tap(detail.findViewById(R.id.btnAdd));
        // The details screen finishes as the editor opens.
        assertTrue(detail.isFinishing());
        MedicineAddActivity edit = next(detail, MedicineAddActivity.class);
        assertEquals("编辑服药", text(edit.findViewById(R.id.tvTitle)));
        assertEquals("否", text(edit.findViewById(R.id.etIsTake)));
        assertEquals("1年1月", text(edit.findViewById(R.id.etDuration)));
        String name = "改名" + System.nanoTime();
        ((TextView) edit.findViewById(R.id.etMedicineName)).setText(name);
        tap(edit.findViewById(R.id.clIsTake));
        // Row 0 of the yes/no picker turns the stopped medicine into a taken one, which the list
        // then shows as 服用中.
        pick(0);
        tapGuarded(edit.findViewById(R.id.btnAdd));
        waitFor(edit::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        // The server copy is read back by id: the new name and the taken flag arrive, and the
        // remarks survive an edit that left them alone.
        MedicineBean.RetValueBean held = held(drugId);
        assertEquals(name, held.getDrugName());
        assertTrue(held.isIsUse());
        assertEquals("饭后服用", held.getRemarks());
        assertRow(back(listOfDetail), 0, name, "服用中", "外用  每日2袋  已服用1年1月");
    }

    /** "删除" on the edit screen asks first, then deletes the medicine. */
    @Test
    public void deleteFromEditScreenAfterConfirm() throws IOException {
        MedicineDetailActivity detail = openDetail("delete");
        tap(detail.findViewById(R.id.btnAdd));
        MedicineAddActivity edit = next(detail, MedicineAddActivity.class);
        TextView delete = edit.findViewById(R.id.tvRight);
        assertEquals("删除", text(delete));
        tap(delete);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("您确认删除当前服药？删除后无法恢复当前服药内容", text(confirm.findViewById(R.id.tvDesc)));
        tap(confirm.findViewById(R.id.tvRight));
        waitFor(edit::isFinishing);
        // The id is gone from page 1, and the kept medicine moves up to row 0.
        assertEquals(null, held(drugId));
        RecyclerView rv = back(listOfDetail);
        assertEquals("留存药", text(rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvTitle)));
    }

    // ---- helpers

    private ActivityController<MedicineListActivity> listOfDetail;
    /**
     * Set by openDetail for the test that called it; JUnit makes a new instance for each test, so
     * nothing carries over between tests.
     */
    private int drugId;
    private String drugName;

    /** Logs in, creates a medicine to keep and a stopped one with remarks, and opens the latter's details from the list. */
    private MedicineDetailActivity openDetail(String prefix) throws IOException {
        MainActivity main = login();
        // The prefix names the calling test, and nanoTime keeps the name unique across runs.
        drugName = prefix + System.nanoTime();
        save("留存药", "口服", "1", "片", true, "2020-1-1", "2020-2-1", "");
        save(drugName, "外用", "2", "袋", false, "2019-5-1", "2020-6-1", "饭后服用");
        // Page 1's first entry is taken as the medicine saved last; the title check on row 0 below
        // confirms that it is drugName.
        drugId = GetRetrofit.getInstance().getMedicineList(1).execute().body().getRetValue().get(0).getId();
        listOfDetail = openList(main);
        RecyclerView rv = listOfDetail.get().findViewById(R.id.rvMedicine);
        View row = rv.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(drugName, text(row.findViewById(R.id.tvTitle)));
        tap(row);
        return next(listOfDetail.get(), MedicineDetailActivity.class);
    }

    /** A new phone whose account gets one person, then the app started on it (fast log-in). */
    private MainActivity freshPerson() throws IOException {
        // Microseconds modulo 100,000,000 give up to eight digits, zero-padded by %08d, so 42
        // becomes 00000042 after the 137 prefix. Each run therefore most likely gets a number
        // never registered before.
        String phone = String.format("137%08d", System.nanoTime() / 1000 % 100_000_000);
        GetRetrofit r = GetRetrofit.getInstance();
        r.getCodeText(phone, "ticket", "rand", "127.0.0.1", "device").execute();
        // The login code is read back through backend.lastCode for the phone that getCodeText just
        // sent a code to.
        LoginResult.RetValueBean acc = r.loginWithCode(phone, Integer.parseInt(backend.lastCode(phone)), "1.0").execute().body().getRetValue();
        pref("JWT", acc.getJwt());
        pref("ID", String.valueOf(acc.getId()));
        pref("USER_PHONE", phone);
        // doVerify adds the family member whose id is saved below as the default follow-up person.
        int person = r.doVerify(String.valueOf(acc.getId()), "李四", 1, "110101199001011234", 0, null, null)
                .execute().body().getRetValue().getId();
        pref("DEFAULT_FOLLOWUP_ID", String.valueOf(person));
        pref("DEFAULT_FOLLOWUP_NAME", "李四");
        // The preferences written here make LoginActivity go straight on to MainActivity, which
        // next() then picks up.
        pref("isAgree", true);
        LoginActivity start = Robolectric.buildActivity(LoginActivity.class).setup().get();
        return next(start, MainActivity.class);
    }

    /** Adds a medicine of the default person through GetRetrofit. */
    private static void save(String name, String type, String amount, String unit, boolean use,
                             String start, String end, String remarks) throws IOException {
        // Every field the form requires is set; the server must answer status 0 or the test stops
        // here.
        MedicineBean.RetValueBean m = new MedicineBean.RetValueBean();
        m.setDrugName(name);
        m.setType(type);
        m.setAmount(amount);
        m.setUnit(unit);
        m.setIsUse(use);
        m.setStartDuration(start);
        m.setEndDuration(end);
        m.setRemarks(remarks);
        assertEquals(0, GetRetrofit.getInstance().addMedicine(m).execute().body().getStatus());
    }

    /** The default person's medicine with this id as the stand-in now holds it (null: none). */
    private static MedicineBean.RetValueBean held(int id) throws IOException {
        // Only page 1 is searched, so a medicine pushed to a later page would also come back null.
        for (MedicineBean.RetValueBean m : GetRetrofit.getInstance().getMedicineList(1).execute().body().getRetValue()) {
            if (m.getId() == id) return m;
        }
        return null;
    }

    /** Home tvItem4, then the list with its first page loaded. */
    private static ActivityController<MedicineListActivity> openList(MainActivity main) {
        HomeFragment home = null;
        // The last HomeFragment found is used; if there is none, home stays null and the tap below
        // throws.
        for (Object f : main.getSupportFragmentManager().getFragments()) if (f instanceof HomeFragment) home = (HomeFragment) f;
        tap(home.getView().findViewById(R.id.tvItem4));
        // A one-element array lets the lambda store the intent it waits for.
        Intent[] intent = new Intent[1];
        waitFor(() -> (intent[0] = shadowOf(main).getNextStartedActivity()) != null);
        assertEquals(MedicineListActivity.class.getName(), intent[0].getComponent().getClassName());
        // The started intent, with its extras, is turned into a real activity by hand, since
        // Robolectric only records the start.
        ActivityController<MedicineListActivity> list = Robolectric.buildActivity(MedicineListActivity.class, intent[0]).setup();
        RecyclerView rv = list.get().findViewById(R.id.rvMedicine);
        View srl = list.get().findViewById(R.id.srl);
        // The wait ends either when rows arrive or when srl leaves view, so it does not hang when
        // the first page has no rows.
        waitFor(() -> rv.getAdapter().getItemCount() > 0 || srl.getVisibility() != View.VISIBLE);
        return list;
    }

    /** Back on the list: it resumes and reloads page 1. */
    private static RecyclerView back(ActivityController<MedicineListActivity> list) {
        RecyclerView rv = list.get().findViewById(R.id.rvMedicine);
        RecyclerView.Adapter<?> before = rv.getAdapter();
        int[] changes = {0};
        // Only onChanged is counted, so the wait relies on the reload calling
        // notifyDataSetChanged; range notifications leave the counter at 0.
        before.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                changes[0]++;
            }
        });
        // Pausing and then resuming replays what returning from another screen does, and that
        // triggers the page-1 reload.
        list.pause().resume();
        waitFor(() -> changes[0] > 0);
        // Idling the main looper lets the RecyclerView bind the new rows before callers look them
        // up.
        shadowOf(Looper.getMainLooper()).idle();
        return rv;
    }

    private static void assertRow(RecyclerView rv, int position, String title, String state, String line) {
        // Pending main-looper work runs first so the row at the position is bound; a row that is
        // not on screen gives a null holder.
        shadowOf(Looper.getMainLooper()).idle();
        View row = rv.findViewHolderForAdapterPosition(position).itemView;
        assertEquals(title, text(row.findViewById(R.id.tvTitle)));
        assertEquals(state, text(row.findViewById(R.id.tvState)));
        assertEquals(line, text(row.findViewById(R.id.tvType)));
    }

    private static int introDialogs() {
        int n = 0;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            View desc = d.findViewById(R.id.tvDesc);
            // Dialogs without tvDesc are skipped. getShownDialogs lists every dialog shown during
            // the test, so a repeated intro raises the count.
            if (desc != null && INTRO.equals(text(desc))) n++;
        }
        return n;
    }

    private static void saveRefused(MedicineAddActivity add, String toast) {
        tapGuarded(add.findViewById(R.id.btnAdd));
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        // A refused save must leave the form open.
        assertFalse(add.isFinishing());
    }

    private static SelectDateActivity openPeriod(MedicineAddActivity add) {
        tap(add.findViewById(R.id.clDuration));
        return next(add, SelectDateActivity.class);
    }

    /** Hands the period screen's result back to the add screen as the system does when it finishes. */
    private static void returnPeriod(MedicineAddActivity add, SelectDateActivity date) {
        assertTrue(date.isFinishing());
        // The period screen's own intent is used as the request, and its result code and data are
        // passed on as they are.
        shadowOf(add).receiveResult(date.getIntent(), shadowOf(date).getResultCode(), shadowOf(date).getResultIntent());
    }

    /** In the date picker: the given year, January the 1st. */
    private static void pickDate(int year) {
        // The year column's row is the year minus 1990, so 2020 is row 30; rows 0 and 0 pick
        // January and the 1st.
        pick(year - 1990, 0, 0);
    }

    /** Sets the latest picker's columns to the given rows and presses "确定". */
    private static void pick(int... rows) {
        List<View> views = new ArrayList<>();
        // Views are gathered depth-first from the latest dialog's decor view, so the columns are
        // filled in the order the layout holds them.
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), views);
        Button ok = null;
        int column = 0;
        for (View v : views) {
            // Pickers beyond the given rows are left alone, and the Button used is the last one
            // whose text is 确定.
            if (v instanceof NumberPicker && column < rows.length) ((NumberPicker) v).setValue(rows[column++]);
            if (v instanceof Button && "确定".equals(text(v))) ok = (Button) v;
        }
        // Fewer pickers than rows makes the test fail here, before anything is confirmed.
        assertEquals(rows.length, column);
        tap(ok);
    }

    private static void collect(View v, List<View> out) {
        // Pre-order: a parent is added before its children.
        out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
