/*
 * Robolectric tests that drive the app's self-test screens against a live backend and check what
 * each screen shows. Each test signs in with `login` or `freshPerson`, opens the questionnaire
 * list from home through `openList`, and moves through rows and buttons with the helpers at the
 * end of the class. It then checks the result screen's text and icon, or the JSON value the app
 * passes to a WebView page. Some tests first seed server data through `GetRetrofit` or a raw
 * OkHttp call, then read it back through the UI. The helpers share no fields; they pass data only
 * through the activity each one returns, the shared preferences and the server.
 */
package com.example.administrator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.example.administrator.activity.InformationActivity;
import com.example.administrator.activity.MainActivity;
import com.example.administrator.activity.Que2Activity;
import com.example.administrator.activity.Que5Activity;
import com.example.administrator.activity.Report2Activity;
import com.example.administrator.activity.TestHistoryActivity;
import com.example.administrator.activity.TestJs;
import com.example.administrator.activity.TestResultActivity;
import com.example.administrator.activity.TestingActivity;
import com.example.administrator.activity.TestingSelfActivity;
import com.example.administrator.activity.VerifyActivity;
import com.example.administrator.fragment.MyFragment;
import com.example.administrator.jingwei.BuildConfig;
import com.example.administrator.jingwei.R;
import com.example.administrator.jingwei.databinding.ActivityLoginBinding;
import com.example.administrator.jingwei.databinding.ActivityQue2Binding;
import com.example.administrator.jingwei.databinding.ActivityQue5Binding;
import com.example.administrator.jingwei.databinding.ActivityTestingSelfBinding;
import com.example.administrator.login.LoginActivity;
import com.example.administrator.model.Que2;
import com.example.administrator.model.TestResultBean;
import com.example.administrator.utils.SharedPreferenceUtil;
import com.example.administrator.utils.netutil.GetRetrofit;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStreamReader;
import java.time.Duration;
import java.util.List;
import java.util.Random;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** Self-tests: the questionnaire list, the six questionnaires, results, history and report pages. */
public class SelfTestTest extends AppTestBase {

    /**
     * Questionnaire titles in list order: `titles[i]` and row `i` of the list line up, so index 0
     * is the first row.
     */
    private static final String Q1 = "我的强迫症程度如何？", Q2 = "我的强迫类型是什么？", Q3 = "我的抑郁程度如何？",
            Q4 = "我的焦虑程度如何？", Q5 = "我的服药依从性怎么样？", Q6 = "我的生活受到了多大影响？";
    /**
     * The two state-label colours that `stateColor` results are compared with.
     */
    private static final int BLUE = Color.parseColor("#248cfa"), GREY = Color.parseColor("#999999");

    @Test
    public void listShowsSixAndIncompleteInformationGoesToInformationPage() throws Exception {
        // A fresh person has no saved information, so tapping a questionnaire row leads to
        // `InformationActivity` rather than the questionnaire's description.
        MainActivity main = freshPerson();
        TestingSelfActivity list = openList(main);
        RecyclerView rv = list.findViewById(R.id.rv);
        String[] titles = {Q1, Q2, Q3, Q4, Q5, Q6};
        for (int i = 0; i < 6; i++) {
            assertEquals(titles[i], text(row(rv, i).findViewById(R.id.tvTitle)));
            assertEquals(BLUE, ((TextView) row(rv, i).findViewById(R.id.tvState)).getCurrentTextColor());
        }
        tap(row(rv, 1).findViewById(R.id.clItem));
        next(list, InformationActivity.class);

        // Once the information is saved, tapping the same row stays on the list screen: it swaps
        // in the title and description and hides the list. `btnLeft` then starts the
        // questionnaire.
        completeInformation();
        list = openList(main);
        // `findBinding` works from any view under the binding's root, so the list's `RecyclerView`
        // is enough to reach the whole screen binding.
        ActivityTestingSelfBinding b = DataBindingUtil.findBinding(list.findViewById(R.id.rv));
        tap(row(b.rv, 1).findViewById(R.id.clItem));
        assertEquals(Q2, text(b.title.tvTitle));
        // The description shown for row 1 is entry 1 of the `items` string array, so the array
        // follows the row order.
        assertEquals(list.getResources().getStringArray(R.array.items)[1], text(b.tvDescContent));
        assertEquals(View.GONE, b.rv.getVisibility());
        tap(b.btnLeft);
        assertEquals(Q2, next(list, Que2Activity.class).getIntent().getStringExtra("title"));
    }

    @Test
    public void listOfflineSaysSoUntilItComes() throws Exception {
        MainActivity main = login();
        // A one-element array, so the lambda passed to `offline` can hand the activity back to the
        // test.
        TestingSelfActivity[] list = new TestingSelfActivity[1];
        offline(() -> {
            tap(main.findViewById(R.id.imgDiagnosis));
            list[0] = next(main, TestingSelfActivity.class);
            waitFor(() -> list[0].findViewById(R.id.tvDefault).isShown());
        });
        ActivityTestingSelfBinding b = DataBindingUtil.findBinding(list[0].findViewById(R.id.rv));
        assertEquals("网络异常~", text(b.empty.tvDefault));
        // Calling `onResume` directly makes the list ask again now that the network is back,
        // without leaving and reopening the screen.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(list[0]);
        waitFor(() -> b.rv.getAdapter() != null);
        assertEquals(View.GONE, b.empty.llEmpty.getVisibility());
    }

    @Test
    public void obsessionDegreeWithSlider() throws Exception {
        MainActivity main = login();
        // a first degree result exists, so the form runs to the slider item
        GetRetrofit.getInstance().summitQue1(1, answers(11, 0), 1).execute();
        Que2Activity que = (Que2Activity) open(openList(main), 0);
        // Ten answers of option 1 give the total of 10 checked below. The slider value set next
        // appears separately in the report.
        for (int i = 0; i < 10; i++) answer(que, 1);
        ActivityQue2Binding b = binding(que);
        assertEquals(View.VISIBLE, b.clSelect.getVisibility());
        assertEquals("生成报告", text(b.btnRight));
        b.pcSelect.setProgress(50);
        TestResultActivity result = submit(que);
        assertEquals("轻度", text(result.findViewById(R.id.tvResult)));
        assertTrue(text(result.findViewById(R.id.tvReport)).contains("总分10分"));
        assertTrue(text(result.findViewById(R.id.tvReport)).contains("打了50分"));
        assertIcon(result, R.drawable.icon_level_qingdu_wuxiao);
    }

    @Test
    public void obsessionTypesReportPage() {
        Que2Activity que = (Que2Activity) open(openList(login()), 1);
        assertEquals(Q2, text(binding(que).title.tvTitle));
        // items 1, 7 and 13 are cleaning ones
        for (int i = 0; i < 17; i++) answer(que, i % 6 == 0 ? 4 : 1);
        TestResultActivity result = pickAndSubmit(que, 1);
        WebView web = result.findViewById(R.id.webView);
        assertEquals("file:///android_asset/dist/views/pages/diagnosisReport2.html", shadowOf(web).getLastLoadedUrl());
        JSONObject value = loadedPageValue(web);
        assertEquals("强迫清洗", value.getString("title"));
        assertEquals(12, value.getIntValue("forceClean"));
        assertEquals(3, value.getIntValue("forceThinking"));
    }

    @Test
    public void depression() {
        // Nine items with option 2 each give a total of 9 × 2 = 18.
        TestResultActivity result = fill(login(), 2, 9, 2);
        assertEquals("重度", text(result.findViewById(R.id.tvResult)));
        assertTrue(text(result.findViewById(R.id.tvReport)).startsWith("总分18分"));
        assertIcon(result, R.drawable.icon_level_zhongdu_mingxianjiazhong);
    }

    @Test
    public void anxiety() throws Exception {
        Que2Activity que = (Que2Activity) open(openList(login()), 3);
        // The loop answers six items with option 1 and then selects option 1 on the seventh
        // without submitting, so the total is 7 × 1 = 7.
        for (int i = 1; i < 7; i++) answer(que, 1);
        tap(row(binding(que).rvOption, 1).findViewById(R.id.clItem));
        // offline the user is told, and can send the same answers again
        offline(() -> {
            tap(binding(que).btnRight);
            waitFor(() -> "网络异常,请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        });
        TestResultActivity result = submit(que);
        assertEquals("轻度", text(result.findViewById(R.id.tvResult)));
        assertTrue(text(result.findViewById(R.id.tvReport)).startsWith("总分7分"));
    }

    @Test
    public void medicationCompliance() {
        Que5Activity que = (Que5Activity) open(openList(login()), 4);
        ActivityQue5Binding b = DataBindingUtil.findBinding(que.findViewById(R.id.rvOption));
        // Four medication items, the last answered with option 1, lead on to the reason choices.
        // Two reasons are picked, one of them the side-effect reason.
        for (int option : new int[]{0, 0, 0, 1}) answer5(que, option);
        pickReason(b, "药物已经产生了副作用");
        pickReason(b, option(b, 0));
        // With the side-effect reason picked, the first `btnRight` shows the text box and relabels
        // the button instead of submitting. A second tap with the box filled submits.
        tap(b.btnRight);
        assertEquals(View.VISIBLE, b.et.getVisibility());
        assertEquals("生成报告", text(b.btnRight));
        b.et.setText("头晕");
        tap(b.btnRight);
        TestResultActivity result = next(que, TestResultActivity.class);
        assertEquals("欠佳", text(result.findViewById(R.id.tvResult)));
        String report = text(result.findViewById(R.id.tvReport));
        assertTrue(report, report.contains("影响您服药的原因：药物已经产生了副作用、") && report.contains("副作用：头晕"));
        assertIcon(result, R.drawable.icon_level_zhongdu1_jiazhong);
    }

    @Test
    public void medicationTitleOnTheQuestionFormHidesTheHint() {
        Intent intent = new Intent().putExtra("title", Q5).putExtra("queId", 5);
        // The activity is built straight from an `Intent` carrying the fifth title and `queId` 5;
        // with those extras the hint view is hidden.
        assertEquals(View.GONE, binding(Robolectric.buildActivity(Que2Activity.class, intent).setup().get()).tvHint.getVisibility());
    }

    @Test
    public void lifeImpactReportPageAndNumberBox() {
        Que2Activity que = (Que2Activity) open(openList(login()), 5);
        ActivityQue2Binding b = binding(que);
        // Pressing next with nothing selected only shows a toast and keeps the current item.
        tap(b.btnRight);
        assertEquals("请选择当前题目", ShadowToast.getTextOfLatestToast());
        // After 26 answers of option 2, the form reaches its number box.
        for (int i = 0; i < 26; i++) answer(que, 2);
        assertEquals(View.VISIBLE, b.clInput.getVisibility());
        // 150 is outside 0 to 100, so it is rejected with a toast and the box is cleared. 80 is
        // then accepted and submitted.
        b.et.setText("150");
        assertEquals("请输入0-100以内的数字", ShadowToast.getTextOfLatestToast());
        assertEquals("", b.et.getText().toString());
        b.et.setText("80");
        TestResultActivity result = submit(que);
        WebView web = result.findViewById(R.id.webView);
        assertEquals("file:///android_asset/dist/views/pages/diagnosisReport.html", shadowOf(web).getLastLoadedUrl());
        JSONObject value = loadedPageValue(web);
        assertEquals(50.0, value.getDoubleValue("phys"), 0.001);
        assertTrue(value.getString("envirResultExplain").contains("一般"));
        assertFalse(value.getJSONArray("physList").isEmpty());
    }

    @Test
    public void keepRetestOrDiscard() throws Exception {
        MainActivity main = freshPerson();
        completeInformation();
        // Position 3 has seven items. `fill` answers all of them with option 0, so this result
        // comes from a complete anxiety test.
        TestResultActivity result = fill(main, 3, 7, 0);
        assertEquals("继续测", text(result.findViewById(R.id.btnLeft)));
        // `btnLeft` reopens the same questionnaire and finishes the result screen, so going back
        // would not return to the old result.
        tap(result.findViewById(R.id.btnLeft));
        Que2Activity again = next(result, Que2Activity.class);
        assertEquals(Q4, text(binding(again).title.tvTitle));
        assertTrue(result.isFinishing());

        // Six answers plus the one in `pickAndSubmit` make the seven items of this questionnaire
        // again.
        for (int i = 0; i < 6; i++) answer(again, 0);
        result = pickAndSubmit(again, 0);
        tap(result.findViewById(R.id.btnRight));
        // Closing the dialog with `tvLeft` finishes the result screen and leaves row 3 in the blue
        // state.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvLeft));
        assertTrue(result.isFinishing());
        assertEquals(BLUE, stateColor(openList(main), 3));

        result = fill(main, 3, 7, 0);
        tap(result.findViewById(R.id.btnRight));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(text(dialog.findViewById(R.id.tvDesc)).contains("【" + Q4 + "】"));
        // Confirming with `tvRight` turns row 3 grey while row 2 keeps the blue state, so the
        // change applies only to the questionnaire just taken.
        tap(dialog.findViewById(R.id.tvRight));
        waitFor(result::isFinishing);
        TestingSelfActivity list = openList(main);
        assertEquals(GREY, stateColor(list, 3));
        assertEquals(BLUE, stateColor(list, 2));
    }

    @Test
    public void myTestsFilteredPagedAndOldResultOpened() throws Exception {
        MainActivity main = login();
        // at least eleven anxiety results, so the filtered list has a second page
        int total = GetRetrofit.getInstance().getTestList(1, "4").execute().body().getTotalPage() * 10;
        for (int i = total; i < 11; i++) GetRetrofit.getInstance().summitQue1(4, answers(7, 1), 4).execute();

        // The first page holds ten rows; the filter and paging below rely on there being more than
        // ten anxiety results.
        TestingActivity tests = myTests(main);
        RecyclerView rv = tests.findViewById(R.id.rvTest);
        waitFor(() -> rv.getAdapter().getItemCount() > 0);

        tap(tests.findViewById(R.id.etSearch));
        Dialog picker = ShadowDialog.getLatestDialog();
        // Picker value 4 chooses the anxiety questionnaire; the search box then shows its filter
        // label and the list reloads with only those results.
        find(picker.getWindow().getDecorView(), NumberPicker.class).setValue(4);
        tap(find(picker.getWindow().getDecorView(), Button.class, "确定"));
        assertEquals("焦虑程度如何", text(tests.findViewById(R.id.etSearch)));
        waitFor(() -> rv.getAdapter().getItemCount() == 10);
        // A scroll far past the end asks for the next page; the wait ends once rows beyond the
        // first ten arrive.
        rv.scrollBy(0, 100000);
        waitFor(() -> rv.getAdapter().getItemCount() > 10);
        List<TestResultBean.RetValueBean> rows = ((com.example.administrator.adapter.TestListAdapter) rv.getAdapter()).getListResult();
        for (TestResultBean.RetValueBean r : rows) assertEquals(Q4, r.getTitle());
        int last = rows.size() - 1;
        rv.scrollToPosition(last);
        // The main looper must run before the last row's holder is laid out and can be read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(text(row(rv, last).findViewById(R.id.tvDesc1)).endsWith("-填写问卷（" + Q4 + ")"));

        // Offline, opening an old result still starts `TestResultActivity`, but its content
        // request fails with a toast.
        offline(() -> {
            tapGuarded(row(rv, last).findViewById(R.id.clItem));
            next(tests, TestResultActivity.class);
            waitFor(() -> "网络异常,请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        });
        tapGuarded(row(rv, last).findViewById(R.id.clItem));
        TestResultActivity result = next(tests, TestResultActivity.class);
        // Opened from history, the result screen hides its footer, so there are no retest or
        // discard buttons for old results.
        assertEquals(View.GONE, result.findViewById(R.id.clFooter).getVisibility());
        // The expected text is fetched straight from the server for the same `resultId`, so the
        // screen is compared with stored data rather than fixed strings.
        JSONObject info = JSON.parseObject(GetRetrofit.getInstance().getSingleTestResult(rows.get(last).getResultId()).execute().body().string())
                .getJSONObject("retValue").getJSONObject("degreeTestHistoryInfo");
        waitFor(() -> text(result.findViewById(R.id.tvReport)).length() > 0);
        assertEquals(info.getString("testResult"), text(result.findViewById(R.id.tvResult)));
        assertEquals(info.getString("testDes"), text(result.findViewById(R.id.tvReport)));
    }

    @Test
    public void myTestsAskEachLaterPageOnceAndAgainAfterAFailure() throws Exception {
        MainActivity main = login();
        // Keeps submitting anxiety results until the unfiltered list has at least three pages, so
        // pages 2 and 3 both exist.
        while (GetRetrofit.getInstance().getTestList(1, "").execute().body().getTotalPage() < 3)
            GetRetrofit.getInstance().summitQue1(4, answers(7, 1), 4).execute();
        TestingActivity tests = myTests(main);
        RecyclerView rv = tests.findViewById(R.id.rvTest);
        waitFor(() -> rv.getAdapter().getItemCount() == 10);
        // scrolled at the end twice before page 2 comes: it is asked for once, page 3 not yet
        rv.scrollBy(0, 100000);
        // A one-pixel step back and forward triggers the end-of-list check again without moving
        // far. Page 2 must still be asked for only once.
        rv.scrollBy(0, -1);
        rv.scrollBy(0, 1);
        // Twenty rows after the pending calls finish means page 2 was added exactly once.
        finishCalls();
        assertEquals(20, rv.getAdapter().getItemCount());
        // page 3 fails: the rows stay, and the next scroll asks for it again
        offline(() -> rv.scrollBy(0, 100000));
        finishCalls();
        assertEquals(View.VISIBLE, tests.findViewById(R.id.srl).getVisibility());
        assertEquals("网络异常~", ShadowToast.getTextOfLatestToast());
        rv.scrollBy(0, -1);
        rv.scrollBy(0, 1);
        waitFor(() -> rv.getAdapter().getItemCount() > 20);
    }

    @Test
    public void diagnosisHistoryPage() {
        TestingSelfActivity list = openList(login());
        ActivityTestingSelfBinding b = DataBindingUtil.findBinding(list.findViewById(R.id.rv));
        assertEquals("测评历史", text(b.title.tvRight));
        tap(b.title.tvRight);
        TestHistoryActivity history = next(list, TestHistoryActivity.class);
        WebView web = history.findViewById(R.id.webView);
        assertEquals("file:///android_asset/dist/views/pages/diagnosisHistory.html", shadowOf(web).getLastLoadedUrl());
        JSONObject value = loadedPageValue(web);
        // The history page receives the default follow-up id as the string "1" but
        // `questionnaireId` as the number 1; the `getString` and `getIntValue` calls match those
        // types.
        assertEquals("1", value.getString("defaultFollowupId"));
        assertEquals(1, value.getIntValue("questionnaireId"));
        assertEquals(SharedPreferenceUtil.getData("JWT", ""), value.getString("jwt"));
        assertEquals(BuildConfig.BASE_URL, value.getString("baseUrl"));
    }

    @Test
    public void homeLineAfterTodaysDegreeTestOpensTheHistory() throws Exception {
        MainActivity main = login();
        // Saves a degree result and marks it complete; status 0 is the success value checked here.
        int resultId = GetRetrofit.getInstance().summitQue1(1, answers(11, 0), 1).execute().body().getRetValue().getResultId();
        assertEquals(0, GetRetrofit.getInstance().completeTest(resultId, 1).execute().body().getStatus());
        // back on home from the other tab, the line offers today's result
        main.<TabLayout>findViewById(R.id.tl).getTabAt(1).select();
        main.<TabLayout>findViewById(R.id.tl).getTabAt(0).select();
        waitFor(() -> text(main.findViewById(R.id.tvMsgRight)).equals("去查看"));
        tap(main.findViewById(R.id.tvMessage));
        next(main, TestHistoryActivity.class);
    }

    // ---- the two screens nothing opens

    @Test
    public void report2AndBridgeTestScreensOpenWithTheirPages() throws Exception {
        login();
        // The `result` extra is the submit response serialised back to JSON, which is what
        // `Report2Activity` reads. Eighteen answers of 2 give the `forceArray` value 6 checked
        // below.
        Intent intent = new Intent().putExtra("result", JSON.toJSONString(
                GetRetrofit.getInstance().summitQue2(2, answers(18, 2), 2).execute().body()));
        Report2Activity report = Robolectric.buildActivity(Report2Activity.class, intent).setup().get();
        WebView web = report.findViewById(R.id.webView);
        assertEquals("file:///android_asset/dist/views/pages/diagnosisReport2.html", shadowOf(web).getLastLoadedUrl());
        assertEquals(6, loadedPageValue(web).getIntValue("forceArray"));

        TestJs js = Robolectric.buildActivity(TestJs.class).setup().get();
        WebView bridge = js.findViewById(R.id.webView);
        String url = shadowOf(bridge).getLastLoadedUrl();
        assertEquals("file:///android_asset/dist/views/pages/login.html", url);
        // `onPageFinished` is called by hand because no page really loads under Robolectric. Only
        // then does the screen evaluate its script naming `getAppInfo`.
        shadowOf(bridge).getWebViewClient().onPageFinished(bridge, url);
        assertTrue(shadowOf(bridge).getLastEvaluatedJavascript().contains("\"getAppInfo\""));
    }

    // ---- branches

    @Test
    public void obsessionDegreeSkips() throws Exception {
        MainActivity main = freshPerson();
        completeInformation();
        Que2Activity que = (Que2Activity) open(openList(main), 0);
        ActivityQue2Binding b = binding(que);
        // The expected item titles come from the app's own `que1.json` asset, so the jump checks
        // do not depend on fixed title text.
        List<Que2.RetValueBean> items = new Gson().fromJson(new InputStreamReader(que.getAssets().open("que1.json")), Que2.class).getRetValue();
        tap(b.btnRight);
        assertEquals("请选择当前题目", ShadowToast.getTextOfLatestToast());
        // 0 on item 0 jumps to item 5; back shows item 4 answered 0
        answer(que, 0);
        assertEquals(items.get(5).getTitle(), text(b.tvTitle));
        tap(b.btnLeft);
        assertEquals(items.get(4).getTitle(), text(b.tvTitle));
        assertTrue(checked(b, 0));
        tap(b.btnRight);
        // first degree test: 0 on item 5 submits at once
        TestResultActivity result = pickAndSubmit(que, 0);
        assertEquals("无", text(result.findViewById(R.id.tvResult)));
        assertTrue(text(result.findViewById(R.id.tvReport)).startsWith("总分0分"));
        assertIcon(result, R.drawable.icon_level_xianxiao_wu);

        // later tests: 0 on item 5 jumps to the slider
        que = (Que2Activity) open(openList(main), 0);
        b = binding(que);
        // Two zero answers reach the slider now that an earlier result exists. The slider has no
        // default: next without moving it only shows a toast.
        answer(que, 0);
        answer(que, 0);
        assertEquals(View.VISIBLE, b.clSelect.getVisibility());
        tap(b.btnRight);
        assertEquals("请选择当前题目", ShadowToast.getTextOfLatestToast());
        b.pcSelect.setProgress(70);
        result = submit(que);
        assertTrue(text(result.findViewById(R.id.tvReport)).contains("打了70分"));
    }

    @Test
    public void medicationComplianceChecksAndEarlySubmits() {
        Que5Activity que = (Que5Activity) open(openList(login()), 4);
        ActivityQue5Binding b = DataBindingUtil.findBinding(que.findViewById(R.id.rvOption));
        tap(b.btnRight);
        assertEquals("请选择当前题目", ShadowToast.getTextOfLatestToast());
        // at most two lapses: submitted after item 3
        for (int option : new int[]{1, 1, 0, 1}) answer5(que, option);
        TestResultActivity result = next(que, TestResultActivity.class);
        assertEquals("尚好", text(result.findViewById(R.id.tvResult)));
        assertIcon(result, R.drawable.icon_level_youxiao);

        // no side effect among the reasons: submitted after item 4
        tap(result.findViewById(R.id.btnLeft));
        que = next(result, Que5Activity.class);
        b = DataBindingUtil.findBinding(que.findViewById(R.id.rvOption));
        for (int option : new int[]{0, 0, 0, 0}) answer5(que, option);
        // Next with no reason selected only shows a toast; at least one reason is required.
        tap(b.btnRight);
        assertEquals("请选择影响服药原因", ShadowToast.getTextOfLatestToast());
        String reason = option(b, 0);
        pickReason(b, reason);
        tap(b.btnRight);
        result = next(que, TestResultActivity.class);
        assertEquals("欠佳", text(result.findViewById(R.id.tvResult)));
        // With one reason and no side effect, the report lists that reason followed by the full
        // stop, and no text box is shown.
        assertTrue(text(result.findViewById(R.id.tvReport)).contains("原因：" + reason + "。"));

        // a side effect must be described
        tap(result.findViewById(R.id.btnLeft));
        que = next(result, Que5Activity.class);
        b = DataBindingUtil.findBinding(que.findViewById(R.id.rvOption));
        for (int option : new int[]{0, 0, 0, 0}) answer5(que, option);
        pickReason(b, "药物已经产生了副作用");
        // The first tap shows the text box. The second tap, with the box empty, is refused with a
        // toast instead of submitting.
        tap(b.btnRight);
        tap(b.btnRight);
        assertEquals("请填写服用药物的副作用", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void resultStringsPickIcons() {
        // `results[i]` pairs with `icons[i]`; several results share an icon, so the table checks
        // each string's mapping rather than distinct icons.
        String[] results = {"无", "轻微", "轻度", "完全有效", "尚好", "无变化", "明显加重", "进步", "良好", "显著进步", "显效",
                "中度", "重度", "欠佳", "极重度", "有效", "临床治愈", "加重"};
        int[] icons = {R.drawable.icon_level_xianxiao_wu, R.drawable.icon_level_qingdu_wuxiao, R.drawable.icon_level_qingdu_wuxiao,
                R.drawable.icon_level_xianxiao_wu, R.drawable.icon_level_youxiao, R.drawable.icon_level_qingdu_wuxiao,
                R.drawable.icon_level_zhongdu_mingxianjiazhong, R.drawable.icon_level_youxiao, R.drawable.icon_level_xianxiao_wu,
                R.drawable.icon_level_xianxiao_wu, R.drawable.icon_level_xianxiao_wu, R.drawable.icon_level_zhongdu1_jiazhong,
                R.drawable.icon_level_zhongdu_mingxianjiazhong, R.drawable.icon_level_zhongdu1_jiazhong,
                R.drawable.icon_level_zhongdu_mingxianjiazhong, R.drawable.icon_level_youxiao, R.drawable.icon_level_linchuangzhiyu,
                R.drawable.icon_level_zhongdu1_jiazhong};
        for (int i = 0; i < results.length; i++) {
            // The smallest response the result screen needs: status 0 and a `retValue` with
            // `resultId`, `testSum`, `testResult` and `testDes`. Only `testResult` changes across
            // the loop.
            String json = "{\"status\":0,\"retValue\":{\"resultId\":1,\"testSum\":1,\"testResult\":\"" + results[i] + "\",\"testDes\":\"d\"}}";
            Intent intent = new Intent().putExtra("result", json).putExtra("queType", 1).putExtra("queId", 1).putExtra("title", Q1);
            TestResultActivity result = Robolectric.buildActivity(TestResultActivity.class, intent).setup().get();
            assertEquals(results[i], text(result.findViewById(R.id.tvResult)));
            assertIcon(result, icons[i]);
        }
    }

    // ---- helpers

    /** Logs a new phone in with an SMS code and names its person on the real-name screen. */
    private MainActivity freshPerson() {
        pref("isAgree", true);
        // Formats the random number with eight zero-padded digits after "139", giving an 11-digit
        // phone number. For example, 42 becomes "13900000042".
        String phone = String.format("139%08d", new Random().nextInt(100_000_000));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The SMS button is pressed only after `imgChange` is enabled, which marks the login
        // screen as ready.
        waitFor(() -> login.findViewById(R.id.imgChange).isEnabled());
        ActivityLoginBinding b = DataBindingUtil.getBinding(login.findViewById(R.id.rootLayout));
        b.phone.binding.etPhone.setText(phone);
        b.tvP.setChecked(true);
        tap(b.btnGetCode);
        // `doVerify` is called directly with fixed arguments, in place of the verification step
        // that would otherwise follow the code button. The code field then appears.
        login.doVerify("ticket", "randstr");
        waitFor(() -> b.clCode.getVisibility() == View.VISIBLE);
        // The code typed is the one `backend` last recorded for this phone. The verify screen
        // opens once it is entered.
        b.code.binding.etCode.setText(backend.lastCode(phone));
        VerifyActivity verify = next(login, VerifyActivity.class);
        ((TextView) verify.findViewById(R.id.etName)).setText("自测");
        ((TextView) verify.findViewById(R.id.etId)).setText("110101199001011234");
        tap(verify.findViewById(R.id.tvVerify));
        return next(verify, MainActivity.class);
    }

    /** Fills in what the information page requires, as that page would. */
    private static void completeInformation() throws Exception {
        JSONObject body = new JSONObject();
        // The body's `id` is the default follow-up id saved at login, parsed as an int. With no
        // login the saved value is empty and `parseInt` throws, so a session must exist first.
        body.put("id", Integer.parseInt((String) SharedPreferenceUtil.getData("DEFAULT_FOLLOWUP_ID", "")));
        // Each of the five required fields is given the same non-empty value, which is enough for
        // the information check to pass.
        for (String k : new String[]{"nowAddress", "nation", "marriage", "education", "occupation"}) body.put(k, "有");
        Request request = new Request.Builder().url(BuildConfig.BASE_URL + "obsessionUserInfo/updateObsessionFamilyUserDetailedInformation")
                .header("jwt", (String) SharedPreferenceUtil.getData("JWT", ""))
                .post(RequestBody.create(MediaType.parse("application/json"), body.toJSONString())).build();
        // The call goes around Retrofit with the saved `jwt` header, and the server must answer
        // status 0.
        assertEquals(0, JSON.parseObject(new OkHttpClient().newCall(request).execute().body().string()).getIntValue("status"));
    }

    /** Opens the self-test list from home and waits for both of its answers. */
    private static TestingSelfActivity openList(MainActivity main) {
        // `isFirst` is cleared before opening, so finding it again in the "administrator"
        // preferences shows that this opening has finished its second request.
        pref("isFirst", null);
        tap(main.findViewById(R.id.imgDiagnosis));
        TestingSelfActivity list = next(main, TestingSelfActivity.class);
        RecyclerView rv = list.findViewById(R.id.rv);
        waitFor(() -> rv.getAdapter() != null && RuntimeEnvironment.getApplication()
                .getSharedPreferences("administrator", 0).contains("isFirst"));
        // Every list has exactly six rows, one per title in `Q1` to `Q6`.
        assertEquals(6, rv.getAdapter().getItemCount());
        return list;
    }

    /** Opens my tests from the me tab. */
    private static TestingActivity myTests(MainActivity main) {
        main.<com.google.android.material.tabs.TabLayout>findViewById(R.id.tl).getTabAt(1).select();
        // Idling lets the tab switch attach the fragment and its view before `MyFragment` is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment me = main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof MyFragment).findFirst().get();
        tap(me.getView().findViewById(R.id.tvItem1));
        return next(main, TestingActivity.class);
    }

    /** Picks a questionnaire in the list and starts it from its description. */
    private static Activity open(TestingSelfActivity list, int position) {
        ActivityTestingSelfBinding b = DataBindingUtil.findBinding(list.findViewById(R.id.rv));
        tap(row(b.rv, position).findViewById(R.id.clItem));
        tap(b.btnLeft);
        // Position 4 is the medication questionnaire, which uses `Que5Activity`; every other
        // position opens `Que2Activity`.
        return position == 4 ? next(list, Que5Activity.class) : next(list, Que2Activity.class);
    }

    /** Opens questionnaire at position, answers its n items with option and submits. */
    private static TestResultActivity fill(MainActivity main, int position, int n, int option) {
        Que2Activity que = (Que2Activity) open(openList(main), position);
        // The loop runs `n - 1` times and `pickAndSubmit` answers the last item, so all `n` items
        // get `option`. For example, `n = 9` means 8 calls to `answer` plus the final submit.
        for (int i = 1; i < n; i++) answer(que, option);
        return pickAndSubmit(que, option);
    }

    private static int stateColor(TestingSelfActivity list, int position) {
        return ((TextView) row(list.findViewById(R.id.rv), position).findViewById(R.id.tvState)).getCurrentTextColor();
    }

    private static ActivityQue2Binding binding(Que2Activity que) {
        // The binding is found from `rvOption`, so it works for whichever item the form currently
        // shows.
        return DataBindingUtil.findBinding(que.findViewById(R.id.rvOption));
    }

    private static void answer(Que2Activity que, int option) {
        ActivityQue2Binding b = binding(que);
        // Selecting a row and then pressing next answers the current item and moves on; nothing is
        // submitted before the last item.
        tap(row(b.rvOption, option).findViewById(R.id.clItem));
        tap(b.btnRight);
    }

    private static TestResultActivity pickAndSubmit(Que2Activity que, int option) {
        // Selects on the last item without pressing next, because `submit` presses it and expects
        // the result screen.
        tap(row(binding(que).rvOption, option).findViewById(R.id.clItem));
        return submit(que);
    }

    private static TestResultActivity submit(Que2Activity que) {
        tap(binding(que).btnRight);
        return next(que, TestResultActivity.class);
    }

    private static boolean checked(ActivityQue2Binding b, int option) {
        // A row counts as ticked when its icon background was created from `ico_check`.
        return shadowOf(row(b.rvOption, option).findViewById(R.id.ivItem).getBackground()).getCreatedFromResId() == R.drawable.ico_check;
    }

    private static void answer5(Que5Activity que, int option) {
        ActivityQue5Binding b = DataBindingUtil.findBinding(que.findViewById(R.id.rvOption));
        tap(row(b.rvOption, option).findViewById(R.id.clItem));
        tap(b.btnRight);
    }

    private static String option(ActivityQue5Binding b, int position) {
        return text(row(b.rvOption, position).findViewById(R.id.tvItem));
    }

    private static void pickReason(ActivityQue5Binding b, String reason) {
        // Linear scan by row text, so the reason can be named by its wording rather than its
        // position. A missing reason fails with an `AssertionError` carrying that wording.
        for (int i = 0; i < b.rvOption.getAdapter().getItemCount(); i++) {
            if (option(b, i).equals(reason)) {
                tap(row(b.rvOption, i).findViewById(R.id.clItem));
                return;
            }
        }
        throw new AssertionError(reason);
    }

    private static View row(RecyclerView rv, int position) {
        // Scrolls first and idles the looper so the holder at that position is bound. Without
        // this, off-screen rows would give a null holder and fail the assertion.
        rv.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    private static void assertIcon(Activity result, int icon) {
        assertEquals(icon, shadowOf(result.findViewById(R.id.imgResult).getBackground()).getCreatedFromResId());
    }

    /** Ends the page's load more than two seconds after it began (a slow device) and returns what the app handed it. */
    private static JSONObject loadedPageValue(WebView web) {
        // Advancing three seconds before `onPageFinished` checks that the app evaluates nothing on
        // a timer. The page value must wait for the load to finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(shadowOf(web).getLastEvaluatedJavascript());
        // Fires the load-finished callback by hand, with the URL that was loaded, so the app hands
        // over its value.
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        return pageValue(web);
    }


    /** The object the app handed to the page's getPrimordialValue. */
    private static JSONObject pageValue(WebView web) {
        String js = shadowOf(web).getLastEvaluatedJavascript();
        assertTrue(js, js.startsWith("javascript:getPrimordialValue("));
        // Takes the text between the first '(' and the last ')'. For example,
        // `javascript:getPrimordialValue({"a":1})` yields `{"a":1}`.
        return JSON.parseObject(js.substring(js.indexOf('(') + 1, js.lastIndexOf(')')));
    }

    private static String answers(int n, int value) {
        JSONObject o = new JSONObject();
        // Keys "1" to "n" all map to `value`; `answers(3, 0)` has the keys "1", "2" and "3", each
        // mapped to 0.
        for (int i = 1; i <= n; i++) o.put(String.valueOf(i), value);
        return o.toJSONString();
    }

    private static <T extends View> T find(View root, Class<T> type) {
        return find(root, type, null);
    }

    private static <T extends View> T find(View root, Class<T> type, String label) {
        // Depth-first search that checks the root before its children and returns the first match.
        // A null `label` accepts any view of the type; no match returns null.
        if (type.isInstance(root) && (label == null || label.equals(text(root)))) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type, label);
                if (found != null) return found;
            }
        }
        return null;
    }
}
