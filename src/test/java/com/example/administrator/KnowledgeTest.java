/*
 * Robolectric tests for the article screens: the knowledge list with its hospital and department
 * pickers, the featured list, title search, an article's like and collect counts, and both lists
 * on the collections screen. The test reaches each screen by logging in and tapping a tab's
 * control, then waits for the list adapters to fill. Lists are driven as a user would:
 * `scrollDown` drags so that the app's scroll listener asks for the next page; `pullToRefresh`
 * calls the refresh listener the way the gesture does; `pick` turns the options dialog's number
 * picker and confirms. Server state is set through direct synchronous `GetRetrofit` calls. Tests
 * that make the backend fail switch it with `api` and always switch it back in `finally`, so later
 * tests see a working backend.
 */
package com.example.administrator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.administrator.activity.MainActivity;
import com.example.administrator.activity.MissionActivity;
import com.example.administrator.activity.MissionDetailActivity;
import com.example.administrator.activity.MyCollectionActivity;
import com.example.administrator.activity.SearchActivity;
import com.example.administrator.fragment.ConditionFragment;
import com.example.administrator.fragment.HomeFragment;
import com.example.administrator.fragment.MissionFragment;
import com.example.administrator.fragment.MyFragment;
import com.example.administrator.jingwei.R;
import com.example.administrator.jingwei.databinding.ActivityMissionDetailBinding;
import com.example.administrator.model.ConditionBean;
import com.example.administrator.model.MissionBean;
import com.example.administrator.model.SingleMissionBean;
import com.example.administrator.pag.MissionAdapter;
import com.example.administrator.utils.netutil.GetRetrofit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/** Knowledge lists, search, an article with like and collect, and "my collections". */
public class KnowledgeTest extends AppTestBase {

    /**
     * Hospital names as the server returns them; `hospitals` compares them with the set seen in a
     * list.
     */
    private static final String HOS1 = "滨江市精神卫生中心";
    private static final String HOS2 = "滨江市中心医院";

    @Test
    public void listByHospitalAndDepartmentPagesRefreshesAndFollowsThePickers() throws Exception {
        // The home tab's control opens the knowledge list for the first hospital, with every
        // department selected.
        MissionActivity activity = fromTab(HomeFragment.class, R.id.tvItem3, MissionActivity.class);
        RecyclerView rv = activity.findViewById(R.id.rv);
        waitFor(() -> rv.getAdapter().getItemCount() > 0);
        assertEquals("宣教知识", text(activity.findViewById(R.id.tvTitle)));
        assertEquals(HOS1, text(activity.findViewById(R.id.tvHos)));
        assertEquals("全部", text(activity.findViewById(R.id.tvDep)));
        // `rows` reads the adapter's list, so this counts loaded articles, not views on screen:
        // one page is 10.
        assertEquals(10, rows(rv).size());
        assertEquals(HOS1, text(row(rv, 0, R.id.tvItemHos)));
        // the first hospital holds 11 articles: scrolling to the end asks for page 2
        scrollDown(rv);
        // A page 2 holding one article brings the count to 11.
        waitFor(() -> rows(rv).size() == 11);
        assertEquals(new HashSet<>(Arrays.asList(HOS1)), hospitals(rv));
        pullToRefresh(activity.findViewById(R.id.srl));
        // A refresh goes back to page 1 alone: 10 again.
        waitFor(() -> rows(rv).size() == 10);
        assertFalse(((SwipeRefreshLayout) activity.findViewById(R.id.srl)).isRefreshing());
        scrollDown(rv);
        waitFor(() -> rows(rv).size() == 11);

        // another hospital (while on page 2): its articles alone, all its departments
        tap(activity.findViewById(R.id.tvHos));
        pick(1);
        // Switching hospital while two pages are loaded must replace the list, not add to it, so
        // only the second hospital's name may remain.
        waitFor(() -> hospitals(rv).equals(new HashSet<>(Arrays.asList(HOS2))));
        // The second hospital has 7 articles, less than a page.
        assertEquals(7, rows(rv).size());
        assertEquals("全部", text(activity.findViewById(R.id.tvDep)));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.srl).getVisibility());

        // a department: picker row 2 is the hospital's second department
        tap(activity.findViewById(R.id.tvDep));
        // Row 0 of the picker is the "all" option, so row 2 is the hospital's second department.
        pick(2);
        waitFor(() -> rows(rv).size() == 1);
        assertEquals("神经内科", text(activity.findViewById(R.id.tvDep)));
        assertEquals("住院期间的作息安排", rows(rv).get(0).getTitle());
        assertEquals("神经内科", rows(rv).get(0).getDepartmentName());
    }

    @Test
    public void featuredListPagesAndOpensAsFeatured() {
        // The same list screen opened from the featured control, where the hospital picker is
        // hidden.
        MissionActivity activity = fromTab(HomeFragment.class, R.id.tvMore, MissionActivity.class);
        RecyclerView rv = activity.findViewById(R.id.rv);
        waitFor(() -> rv.getAdapter().getItemCount() > 0);
        assertEquals("热点内容", text(activity.findViewById(R.id.tvTitle)));
        assertEquals(View.GONE, activity.findViewById(R.id.tvHos).getVisibility());
        assertEquals(10, rows(rv).size());
        // 12 featured articles of both hospitals
        scrollDown(rv);
        // 12 articles means a full first page of 10 and 2 more on page 2.
        waitFor(() -> rows(rv).size() == 12);
        assertEquals(new HashSet<>(Arrays.asList(HOS1, HOS2)), hospitals(rv));
        tap(row(rv, 0, R.id.clItem));
        MissionDetailActivity detail = next(activity, MissionDetailActivity.class);
        // The detail screen's title bar shows the title of the list it was opened from.
        assertEquals("热点内容", text(article(detail).title.tvTitle));
    }

    @Test
    public void searchByTitle() {
        SearchActivity activity = fromTab(HomeFragment.class, R.id.tvSearch, SearchActivity.class);
        EditText box = activity.findViewById(R.id.etSearch);
        RecyclerView rv = activity.findViewById(R.id.rvSearch);
        // The search runs from the keyboard's search action, not from a button.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // An empty box shows a toast and sends no request.
        assertEquals("请输入关键字", ShadowToast.getTextOfLatestToast());

        box.setText("睡眠");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> rv.getAdapter().getItemCount() > 0);
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("睡眠不好怎么办", text(row(rv, 0, R.id.tvItemTitle)));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.srl).getVisibility());

        box.setText("没有这样的标题");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> activity.findViewById(R.id.llEmpty).getVisibility() == View.VISIBLE);
        assertEquals("暂无相关内容", text(activity.findViewById(R.id.tvDefault)));
        // With no results the refresh layout is hidden and the empty view is shown in its place.
        assertEquals(View.GONE, activity.findViewById(R.id.srl).getVisibility());
    }

    /** A failed refresh stops its spinner; a failed load-more is asked for again on the next scroll. */
    @Test
    public void searchAfterFailedRefreshAndLoadMore() throws Exception {
        SearchActivity activity = fromTab(HomeFragment.class, R.id.tvSearch, SearchActivity.class);
        EditText box = activity.findViewById(R.id.etSearch);
        RecyclerView rv = activity.findViewById(R.id.rvSearch);
        SwipeRefreshLayout srl = activity.findViewById(R.id.srl);
        // a blank keyword: the stand-in lists all 18 articles, on two pages
        box.setText(" ");
        // One space is not taken as empty, so the search runs and returns all 18 articles: 10 on
        // page 1 and 8 on page 2.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> rows(rv).size() == 10);
        // Failures are counted by toasts, one per failed call, measured from here.
        int toasts = ShadowToast.shownToastCount();
        // While the backend is closed, the refresh and the load-more are each expected to fail
        // with a toast.
        api(CLOSED);
        try {
            pullToRefresh(srl);
            waitFor(() -> ShadowToast.shownToastCount() == toasts + 1);
            // A failed refresh must still stop the spinner.
            assertFalse(srl.isRefreshing());
            scrollDown(rv);
            waitFor(() -> ShadowToast.shownToastCount() == toasts + 2);
        } finally {
            api(null);
        }
        // Back online, the next drag asks again for the page that failed, which brings the total
        // to 18.
        scrollDown(rv);
        waitFor(() -> rows(rv).size() == 18);
    }

    @Test
    public void articleShowsItsContentAndCounts() throws Exception {
        // The search word finds exactly one article, which `openArticle` opens.
        ActivityMissionDetailBinding b = article(openArticle("睡眠"));
        waitFor(() -> text(b.tvTitle).length() > 0);
        assertEquals("睡眠不好怎么办", text(b.tvTitle));
        assertEquals("宣教知识", text(b.title.tvTitle));
        assertEquals(HOS2 + "  |  睡眠医学科", text(b.tvHosAndDep));
        assertEquals("2024-07-09", text(b.tvDate));
        // The body goes to the web view as HTML data, starting with the title.
        assertTrue(shadowOf(b.webView).getLastLoadDataWithBaseURL().data.startsWith("<h3>睡眠不好怎么办</h3>"));
        // The counts are compared with what the server holds for the article with id 107, not with
        // fixed numbers.
        SingleMissionBean.RetValueBean held = GetRetrofit.getInstance().getSingleMission(107).execute().body().getRetValue();
        assertEquals(String.valueOf(held.getApprovalCount()), text(b.tvCountLeft));
        assertEquals(String.valueOf(held.getCollectionCount()), text(b.tvCountRight));
    }

    @Test
    public void likeUnlikeCollectUncollect() {
        MissionDetailActivity detail = openArticle("焦虑");
        ActivityMissionDetailBinding b = article(detail);
        waitFor(() -> text(b.tvTitle).length() > 0);
        // The counts are read before tapping, so the test holds whatever values the server starts
        // with.
        int likes = count(b.tvCountLeft);
        int collections = count(b.tvCountRight);
        tap(b.imgLeft);
        waitFor(() -> count(b.tvCountLeft) == likes + 1);
        tap(b.imgRight);
        waitFor(() -> count(b.tvCountRight) == collections + 1);
        // A liked count turns blue and a collected one yellow.
        assertEquals(detail.getColor(R.color.blue), b.tvCountLeft.getCurrentTextColor());
        assertEquals(detail.getColor(R.color.yellow), b.tvCountRight.getCurrentTextColor());

        // the stand-in kept both: the article opened again shows them, and taps there take them back
        ActivityMissionDetailBinding again = reopen(detail);
        waitFor(() -> count(again.tvCountLeft) == likes + 1 && count(again.tvCountRight) == collections + 1);
        tap(again.imgLeft);
        waitFor(() -> count(again.tvCountLeft) == likes);
        tap(again.imgRight);
        waitFor(() -> count(again.tvCountRight) == collections);
        // Taking a collection back turns its count gray again.
        assertEquals(detail.getColor(R.color.gray99), again.tvCountRight.getCurrentTextColor());

        // A third opening checks that both take-backs reached the server.
        ActivityMissionDetailBinding third = reopen(detail);
        waitFor(() -> text(third.tvTitle).length() > 0);
        assertEquals(likes, count(third.tvCountLeft));
        assertEquals(collections, count(third.tvCountRight));
        assertEquals(detail.getColor(R.color.gray99), third.tvCountLeft.getCurrentTextColor());
    }

    @Test
    public void collectedArticlesPage() throws Exception {
        MainActivity main = login();
        // 11 article ids, 108 left out: enough for one full page of 10 and one more on page 2.
        int[] ids = {101, 102, 103, 104, 105, 106, 107, 109, 110, 111, 112};
        for (int id : ids) {
            // The arguments 1 and 2 collect an article; `uncollectAll` passes 0 to take one back.
            assertEquals(0, GetRetrofit.getInstance().modifyColl(id, 1, 2).execute().body().getStatus());
        }
        MyCollectionActivity activity = fromTab(main, MyFragment.class, R.id.tvItem3, MyCollectionActivity.class);
        RecyclerView rv = fragment(activity, MissionFragment.class).getView().findViewById(R.id.rv);
        waitFor(() -> rv.getAdapter().getItemCount() > 0);
        assertEquals("我的收藏", text(activity.findViewById(R.id.title).findViewById(R.id.tvTitle)));
        assertEquals(10, rows(rv).size());
        // The collections page shows the latest collected first.
        assertEquals("住院期间的作息安排", text(row(rv, 0, R.id.tvItemTitle)));
        scrollDown(rv);
        waitFor(() -> rows(rv).size() > 10);
        assertEquals("什么是强迫症", rows(rv).get(10).getTitle());
    }

    @Test
    public void collectedMessagesPage() throws Exception {
        MainActivity main = login();
        GetRetrofit net = GetRetrofit.getInstance();
        // The time in the tag makes these messages this run's own, so older messages that hold the
        // same text are not taken.
        String tag = "收藏的留言 " + System.nanoTime() + " #";
        for (int i = 0; i < 11; i++) {
            // 11 messages give one full page of 10 and 1 more.
            assertEquals(0, net.addCondition(tag + i, new ArrayList<>()).execute().body().getStatus());
        }
        // The new messages are looked for on the first two pages of uncollected messages and
        // collected there.
        for (int page = 1; page <= 2; page++) {
            for (ConditionBean.RetValueBean m : net.getConditionListWithOutColl(page, null).execute().body().getRetValue()) {
                if (m.getContent().startsWith(tag)) {
                    assertEquals(0, net.modifyIsCollCondition(m.getId(), true).execute().body().getStatus());
                }
            }
        }
        MyCollectionActivity activity = fromTab(main, MyFragment.class, R.id.tvItem3, MyCollectionActivity.class);
        RecyclerView rv = fragment(activity, ConditionFragment.class).getView().findViewById(R.id.rvCondition);
        waitFor(() -> rv.getAdapter().getItemCount() > 0);
        assertEquals(10, rv.getAdapter().getItemCount());
        // Newest first: row 0 is message #10, and the loaded page 2 puts #0 at row 10.
        assertEquals(tag + 10, text(row(rv, 0, R.id.tvDesc)));
        scrollDown(rv);
        waitFor(() -> rv.getAdapter().getItemCount() > 10);
        assertEquals(tag + 0, text(row(rv, 10, R.id.tvDesc)));
    }

    @Test
    public void collectedListsFromNothingToPagesAndBack() throws Exception {
        MainActivity main = login();
        GetRetrofit net = GetRetrofit.getInstance();
        // Starts from nothing collected, whatever earlier tests left.
        uncollectAll(net);
        tap(fragment(main, MyFragment.class).getView().findViewById(R.id.tvItem3));
        // The screen is built by hand from the intent the tap started, so its controller can take
        // it through pause, stop and restart later.
        ActivityController<MyCollectionActivity> screen = Robolectric.buildActivity(MyCollectionActivity.class,
                shadowOf(main).getNextStartedActivity()).setup();
        View articles = fragment(screen.get(), MissionFragment.class).getView();
        View messages = fragment(screen.get(), ConditionFragment.class).getView();
        // Each tab shows its own empty view when it has nothing.
        waitFor(() -> empty(articles) && empty(messages));
        pullToRefresh(articles.findViewById(R.id.srl));
        // A refresh of an empty list still stops its spinner.
        waitFor(() -> !refreshing(articles));

        // collected elsewhere, then pulled in: first pages without the empty view, then second pages
        for (int id : new int[]{101, 102, 103, 104, 105, 106, 107, 109, 110, 111, 112}) net.modifyColl(id, 1, 2).execute();
        // A fresh tag, as in `collectedMessagesPage`, picks out this run's 11 messages.
        String tag = "收藏的留言 " + System.nanoTime() + " #";
        for (int i = 0; i < 11; i++) net.addCondition(tag + i, new ArrayList<>()).execute();
        for (int page = 1; page <= 2; page++) {
            for (ConditionBean.RetValueBean m : net.getConditionListWithOutColl(page, null).execute().body().getRetValue()) {
                if (m.getContent().startsWith(tag)) net.modifyIsCollCondition(m.getId(), true).execute();
            }
        }
        pullToRefresh(articles.findViewById(R.id.srl));
        pullToRefresh(messages.findViewById(R.id.srl));
        // Both refreshes must finish with a full page and no spinner; the empty views must then be
        // gone.
        waitFor(() -> count(articles) == 10 && count(messages) == 10 && !refreshing(articles) && !refreshing(messages));
        assertFalse(empty(articles) || empty(messages));
        scrollDown(list(articles));
        scrollDown(list(messages));
        // Scrolling each list loads its page 2, one more item each.
        waitFor(() -> count(articles) == 11 && count(messages) == 11);

        // left and come back to: the first pages again
        screen.pause().stop().restart().start().resume();
        // The fragments are looked up again after the restart, rather than keeping the earlier
        // views.
        View articles2 = fragment(screen.get(), MissionFragment.class).getView();
        View messages2 = fragment(screen.get(), ConditionFragment.class).getView();
        // After a restart each tab goes back to its first page: 10, not 11.
        waitFor(() -> count(articles2) == 10 && count(messages2) == 10);

        // all taken back elsewhere: a pull empties both lists
        uncollectAll(net);
        // Pulled from a non-empty state, both tabs must clear their rows and show the empty views
        // again.
        pullToRefresh(articles2.findViewById(R.id.srl));
        pullToRefresh(messages2.findViewById(R.id.srl));
        waitFor(() -> empty(articles2) && empty(messages2));
        assertEquals(0, count(articles2) + count(messages2));
    }

    @Test
    public void departmentsNotLoadedShowAnError() throws Exception {
        MissionActivity activity = fromTab(HomeFragment.class, R.id.tvItem3, MissionActivity.class);
        RecyclerView rv = activity.findViewById(R.id.rv);
        waitFor(() -> rv.getAdapter().getItemCount() > 0);
        // The first list loaded online; only the department load after the hospital switch runs
        // with the backend closed.
        api(CLOSED);
        try {
            tap(activity.findViewById(R.id.tvHos));
            pick(1);
            waitFor(() -> activity.findViewById(R.id.empty).getVisibility() == View.VISIBLE);
        } finally {
            api(null);
        }
        // The error text is read after the backend is restored, since it was set on the failure.
        assertEquals("网络异常~", text(activity.findViewById(R.id.tvDefault)));
    }

    @Test
    public void articleFailuresAreShown() throws Exception {
        MissionDetailActivity detail = openArticle("焦虑");
        ActivityMissionDetailBinding b = article(detail);
        waitFor(() -> text(b.tvTitle).length() > 0);
        int likes = count(b.tvCountLeft);
        try {
            api(CLOSED);
            // A new screen for the same article, loaded while the backend is closed, must report
            // the network error.
            reopen(detail);
            waitFor(() -> "网络异常,请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
            // `api("none/")` sends calls to a different path, which the test expects to give a
            // failed operation rather than a network error.
            api("none/");
            // The like is tapped on the first screen, which still shows its loaded counts.
            tap(b.imgLeft);
            waitFor(() -> "操作失败,请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            api(null);
        }
        // Waits 500 ms for the loading dialog to go away.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // A failed like must leave the count as it was.
        assertEquals(likes, count(b.tvCountLeft));
    }

    // ---- helpers

    /** Takes back every article and message the default person has collected. */
    private static void uncollectAll(GetRetrofit net) throws Exception {
        // Keeps fetching page 1 until it is empty, because every take-back removes items and moves
        // later ones up to page 1.
        for (List<MissionBean.RetValueBean> l; !(l = net.getMissionBean(1).execute().body().getRetValue()).isEmpty(); ) {
            // 0 takes back what `modifyColl(id, 1, 2)` collected.
            for (MissionBean.RetValueBean a : l) net.modifyColl(a.getId(), 0, 2).execute();
        }
        // Messages the same way, with `false` undoing `modifyIsCollCondition(..., true)`.
        for (List<ConditionBean.RetValueBean> l; !(l = net.getConditionList(1).execute().body().getRetValue()).isEmpty(); ) {
            for (ConditionBean.RetValueBean m : l) net.modifyIsCollCondition(m.getId(), false).execute();
        }
    }

    private static RecyclerView list(View tab) {
        // The first `RecyclerView` found depth-first in the tab.
        return (RecyclerView) find(tab, RecyclerView.class, null);
    }

    private static int count(View tab) {
        // Items in the adapter, not rows on screen.
        return list(tab).getAdapter().getItemCount();
    }

    private static boolean empty(View tab) {
        // Both collection tabs use the same ids for their empty view and refresh layout, so these
        // helpers serve either tab.
        return tab.findViewById(R.id.empty).getVisibility() == View.VISIBLE;
    }

    private static boolean refreshing(View tab) {
        return ((SwipeRefreshLayout) tab.findViewById(R.id.srl)).isRefreshing();
    }


    private static <T extends Activity> T fromTab(Class<? extends Fragment> tab, int id, Class<T> type) {
        // Logs in as a new session and taps the control on the given main-screen tab.
        return fromTab(login(), tab, id, type);
    }

    private static <T extends Activity> T fromTab(MainActivity main, Class<? extends Fragment> tab, int id, Class<T> type) {
        tap(fragment(main, tab).getView().findViewById(id));
        // Returns the screen that the tap started.
        return next(main, type);
    }

    /** Searches a title word and opens the one article found. */
    private static MissionDetailActivity openArticle(String word) {
        SearchActivity search = fromTab(HomeFragment.class, R.id.tvSearch, SearchActivity.class);
        EditText box = search.findViewById(R.id.etSearch);
        RecyclerView rv = search.findViewById(R.id.rvSearch);
        box.setText(word);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The wait is for exactly one result, so a word that finds several articles times out.
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        tap(row(rv, 0, R.id.clItem));
        return next(search, MissionDetailActivity.class);
    }

    private static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                // Returns the first attached fragment of the given type; the lookup fails with the
                // simple class name.
                return type.cast(f);
            }
        }
        throw new AssertionError(type.getSimpleName());
    }

    private static List<MissionBean.RetValueBean> rows(RecyclerView rv) {
        // The adapter's backing list, which holds every loaded page, including items never laid
        // out.
        return ((MissionAdapter) rv.getAdapter()).getList();
    }

    private static HashSet<String> hospitals(RecyclerView rv) {
        HashSet<String> names = new HashSet<>();
        for (MissionBean.RetValueBean row : rows(rv)) {
            // Only the distinct hospital names are kept, so a 10-row list from one hospital gives
            // a set of one.
            names.add(row.getHospitalName());
        }
        return names;
    }

    private static int count(TextView view) {
        // Throws `NumberFormatException` if the view does not hold a plain integer.
        return Integer.parseInt(text(view));
    }

    private static ActivityMissionDetailBinding article(MissionDetailActivity activity) {
        // The binding is found through any view inside the bound layout; the web view is one of
        // them.
        return DataBindingUtil.findBinding(activity.findViewById(R.id.webView));
    }

    /** The same article opened again from the intent that opened it. */
    private static ActivityMissionDetailBinding reopen(MissionDetailActivity activity) {
        // A new activity built from the same intent, so the screen loads the article from the
        // server again.
        return article(Robolectric.buildActivity(MissionDetailActivity.class, activity.getIntent()).setup().get());
    }

    /** A view of the list's row at this position, scrolled into view. */
    private static View row(RecyclerView rv, int position, int id) {
        rv.scrollToPosition(position);
        // A layout pass must follow the scroll, or no view holder exists at that position and the
        // next line throws.
        layout(rv);
        return rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /** A finger drag from the top to the end of the list (the app's scroll listener then asks for more). */
    private static void scrollDown(RecyclerView rv) {
        // Starting from the top makes the drag really move the list even when it already sits at
        // the end; a scroll that moves nothing is not reported to scroll listeners.
        rv.scrollToPosition(0);
        layout(rv);
        // 100 000 pixels is far more than any list here, so the drag always reaches the end.
        rv.scrollBy(0, 100_000);
        // Idling runs the page request that the listener posted, along with its result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void layout(RecyclerView rv) {
        shadowOf(Looper.getMainLooper()).idle();
        View root = rv.getRootView();
        // Measures and lays out the whole window at its current size, because Robolectric does not
        // lay out views on its own after a scroll.
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(root.getLeft(), root.getTop(), root.getRight(), root.getBottom());
    }


    /** What the pull gesture ends in: the spinner shows and the layout tells its listener. */
    private static void pullToRefresh(SwipeRefreshLayout srl) throws Exception {
        // `SwipeRefreshLayout` keeps its listener in a private field; reflection reaches it to
        // call the listener as the gesture would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // `setRefreshing(true)` only shows the spinner and does not call the listener, so the
        // listener is called next by hand.
        srl.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(srl)).onRefresh();
    }

    /** Turns the showing options picker to this row and confirms with "确定". */
    private static void pick(int position) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The picker and the confirm button sit in the latest dialog's window, not in the
        // activity.
        View root = dialog.getWindow().getDecorView();
        ((NumberPicker) find(root, NumberPicker.class, null)).setValue(position);
        // The first text view labelled "确定" in the window is the confirm button that gets tapped.
        tap(find(root, TextView.class, "确定"));
    }

    private static View find(View view, Class<?> type, String label) {
        // A null label matches any view of the type; otherwise the view's text must equal the
        // label exactly.
        if (type.isInstance(view) && (label == null || label.equals(text(view)))) {
            return view;
        }
        // The search does not descend into a `NumberPicker`, so none of its inner views can be
        // returned.
        if (view instanceof ViewGroup && !(view instanceof NumberPicker)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type, label);
                // Depth-first and in child order: the first match found wins.
                if (found != null) {
                    return found;
                }
            }
        }
        // Null when nothing below matches; callers then fail on cast or use.
        return null;
    }
}
