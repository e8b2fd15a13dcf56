/*
 * Lists condition messages page by page from getConditionListWithOutColl, filtered by the "isLook"
 * intent extra, with pull-to-refresh, paging on scroll, a button to ConditionAddActivity and an
 * empty or error placeholder. The fields page and totalPage are shared by the scroll listener, the
 * refresh listener and the request callbacks. Each callback compares the page it captured with the
 * current page before touching the screen. onResume resets page to 1 and shows the loading dialog,
 * so coming back from the add screen reloads from the start. A reply for page 1 replaces the
 * adapter's list, and later pages are appended to it.
 */
package com.example.administrator.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.administrator.base.BaseActivity;
import com.example.administrator.jingwei.R;
import com.example.administrator.jingwei.databinding.ActivityConditionBinding;
import com.example.administrator.model.ConditionBean;
import com.example.administrator.pag.ConditionAdapter;
import com.example.administrator.utils.Utils;
import com.example.administrator.utils.netutil.GetRetrofit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ConditionActivity extends BaseActivity {

    private ActivityConditionBinding binding;
    private ConditionAdapter adapter;
    /**
     * One-based number of the page asked for most recently. It grows only on scroll and goes back
     * to 1 on resume or refresh.
     */
    private int page = 1;
    /**
     * Page count from the last reply with status 0. It starts at 1, so scrolling loads nothing
     * more before the first reply arrives.
     */
    private int totalPage = 1;
    /**
     * Passed unchanged to the list request; it is null if the intent has no such extra.
     */
    private String isLook = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isLook = getIntent().getStringExtra("isLook");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_condition);
        adapter = new ConditionAdapter(this);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The dialog is hidden by hideDialogDelayed in the callback of the request made just
        // below.
        showDialog(this);
        page = 1;
        getConditionList();
    }

    public void initView() {
        binding.title.tvTitle.setText("病情留言");
        binding.title.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isFastClick())
                    finish();
            }
        });

        binding.btnPush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isFastClick()) {
                    Intent intent = new Intent(ConditionActivity.this, ConditionAddActivity.class);
                    startActivity(intent);
                }
            }
        });

        binding.rvCondition.setAdapter(adapter);

        binding.srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                getConditionList();
            }
        });

        binding.rvCondition.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Fires when the last visible row is one of the last two rows. Example: with 20
                // rows and row 18 visible, 18 >= 20 - 2 passes.
                if (((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition()
                        >= ((LinearLayoutManager) recyclerView.getLayoutManager()).getItemCount() - 2) {
                    // Only downward scrolls can load more, so a call that reports dy of 0 or an
                    // upward scroll never asks for a page.
                    if (dy > 0) {
                        // Only asks for the next page once every page asked for so far has come
                        // back full (page * 10 items), so a page still on its way is not asked for
                        // again. A short page, such as 23 items, stops further loads.
                        if (page < totalPage && adapter.getItemCount() == page * 10) {
                            // page is raised before the request, so the callback's captured index
                            // matches it.
                            page++;
                            getConditionList();
                        }
                    }
                }
            }
        });
    }

    public void getConditionList() {
        // Captures the page being asked for, so the callbacks can tell whether a newer request,
        // such as a refresh back to 1, has replaced this one.
        final int index = page;
        GetRetrofit.getInstance().getConditionListWithOutColl(page, isLook)
                .enqueue(new Callback<ConditionBean>() {
                    @Override
                    public void onResponse(Call<ConditionBean> call, Response<ConditionBean> response) {
                        // A later page that a refresh from page 1 overtook is dropped.
                        if (index != page)
                            return;
                        if (response.isSuccessful()) {
                            ConditionBean bean = response.body();
                            Log.e("留言1", bean.toString());
                            if (bean.getStatus() == 0) {
                                // totalPage is updated before the rows are shown, so the scroll
                                // listener already checks against the new bound.
                                totalPage = bean.getTotalPage();
                                // An empty list shows the placeholder even for a page above 1,
                                // which hides the rows already loaded.
                                if (bean.getRetValue().size() > 0) {
                                    if (page == 1) {
                                        adapter.setList(bean.getRetValue());
                                        // The swipe spinner is stopped only here, on a non-empty
                                        // page 1. The empty and error paths hide the whole refresh
                                        // layout instead.
                                        if (binding.srl.isRefreshing())
                                            binding.srl.setRefreshing(false);
                                    } else
                                        adapter.addList(bean.getRetValue());
                                    // Brings the list back after an earlier empty or error state
                                    // had hidden it.
                                    binding.srl.setVisibility(View.VISIBLE);
                                    binding.empty.llEmpty.setVisibility(View.GONE);
                                } else
                                    showEmpty();
                            } else
                                showError(bean.getDesc());
                        } else
                            showError("");
                        // Runs on every onResponse path of the page asked for last, so the dialog
                        // from onResume is always hidden.
                        hideDialogDelayed();
                    }

                    @Override
                    public void onFailure(Call<ConditionBean> call, Throwable t) {
                        if (index != page)
                            return;
                        showError("");
                        hideDialogDelayed();
                    }
                });
    }

    /**
     * Replaces the list with the placeholder and its "no messages" text.
     */
    public void showEmpty() {
        binding.empty.tvDefault.setText("暂无病情留言~");
        binding.empty.llEmpty.setVisibility(View.VISIBLE);
        binding.srl.setVisibility(View.GONE);
        binding.empty.imgInit.setBackgroundResource(R.drawable.icon_empty);
    }

    public void showError(String message) {
        // A null or empty message falls back to a generic network text. HTTP errors and failures
        // pass "" to reach this case.
        if (TextUtils.isEmpty(message))
            binding.empty.tvDefault.setText("网络异常~");
        else
            binding.empty.tvDefault.setText(message);
        binding.srl.setVisibility(View.GONE);
        binding.empty.llEmpty.setVisibility(View.VISIBLE);
        binding.empty.imgInit.setBackgroundResource(R.drawable.icon_empty);
    }
}
