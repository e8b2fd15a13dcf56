/*
 * Shows the user's past test results as a paged, filterable list with pull-to-refresh. getList is
 * the one loader: onResume, the filter picker and the refresh gesture each reset currentPage to 1
 * and reload, while the scroll listener advances currentPage and appends. The response callback
 * picks replace or append by the requested page, stores the total page count in allPage and clears
 * isLoadingMore, which the scroll listener checks to avoid a second next-page request. Error and
 * empty results go to showError and showEmpty, which swap the list area for a placeholder.
 */
package com.example.administrator.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.example.administrator.TestViewModel;
import com.example.administrator.adapter.TestListAdapter;
import com.example.administrator.base.BaseActivity;
import com.example.administrator.jingwei.R;
import com.example.administrator.jingwei.databinding.ActivityTestingBinding;
import com.example.administrator.model.TestResultBean;
import com.example.administrator.utils.netutil.GetRetrofit;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 我的测试
 */
public class TestingActivity extends BaseActivity {
    /**
     * Paged list of the user's test results. currentPage is the last page requested and not failed,
     * and allPage is the total page count from the latest response.
     */
    private ActivityTestingBinding binding;
    /**
     * Filter labels for the picker. The picked index gives both the label shown in etSearch and,
     * when non-zero, the queType sent to the server.
     */
    private List<String> list = new ArrayList<>();
    private List<TestResultBean.RetValueBean> lists = new ArrayList<>();
    private List<TestResultBean.RetValueBean> showList = new ArrayList<>();
    private int currentPage = 1;
    private int allPage = 1;
    /**
     * An empty string means no filter. Otherwise it holds the picker index as text, for example
     * "3" for the fourth label.
     */
    private String queType = "";
    /**
     * Set when a scroll-triggered request starts and cleared in both callbacks of getList, so the
     * scroll listener starts only one next-page load at a time.
     */
    private boolean isLoadingMore = false;

    private TestViewModel viewModel;
    private TestListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The order here fixes the queType values. Index 0 is the unfiltered entry, and each other
        // entry is sent as its own index.
        list.add("全部");
        list.add("强迫症程度如何");
        list.add("强迫类型是什么");
        list.add("抑郁程度如何");
        list.add("焦虑程度如何");
        list.add("服药依从性");
        list.add("生活受到了多大影响");

        binding = DataBindingUtil.setContentView(this, R.layout.activity_testing);

        binding.title.tvTitle.setText("我的测试");
        binding.title.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });

        //列表
        adapter = new TestListAdapter(TestingActivity.this);
        binding.rvTest.setAdapter(adapter);
        binding.rvTest.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // load the next page when scrolling down near the end of a full page
                if (((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition() >= (((LinearLayoutManager) recyclerView.getLayoutManager()).getItemCount() - 2) &&
                        dy > 0) {
                    if (currentPage < allPage && !isLoadingMore) {
                        // More rows are requested only while the adapter holds a multiple of ten
                        // rows. For example, with allPage 3 and 20 rows loaded, currentPage
                        // becomes 3 and page 3 is fetched. With 17 rows loaded, no request is
                        // made.
                        if (adapter.getListResult().size() % 10 == 0) {
                            currentPage++;
                            isLoadingMore = true;
                            getList(currentPage);
                        }
                    }
                }
            }
        });


        //筛选
        binding.etSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OptionsPickerView optionsPickerView = new OptionsPickerBuilder(TestingActivity.this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        Log.e("当前选择--->", options1 + " " + v);
                        // Picking index 0 clears the filter; picking index 2 sends queType "2".
                        if (options1 == 0) {
                            queType = "";
                        } else {
                            queType = String.valueOf(options1);
                        }
                        binding.etSearch.setText(list.get(options1));
                        // The rows are cleared and redrawn before the reload, so page 1 of the new
                        // filter replaces them instead of mixing with the old results.
                        adapter.getListResult().clear();
                        adapter.notifyDataSetChanged();
                        currentPage = 1;
                        getList(currentPage);
                    }
                }).build();
                // The arrow icon points up while the picker is open and is set back down in the
                // dismiss listener.
                binding.img.setBackgroundResource(R.drawable.select_up);
                optionsPickerView.setPicker(list);
                optionsPickerView.show();
                optionsPickerView.setOnDismissListener(new OnDismissListener() {
                    @Override
                    public void onDismiss(Object o) {
                        binding.img.setBackgroundResource(R.drawable.select_down);
                    }
                });
            }
        });
        //刷新
        binding.srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh always starts over at page 1, and page 1 replaces the adapter's rows
                // when it returns data.
                currentPage = 1;
                getList(currentPage);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The loading dialog opened here is closed by hideDialog in either callback of getList.
        showDialog(this);
        // Reloading from page 1 on each resume replaces any pages that were appended earlier with
        // the first page.
        currentPage = 1;
        Log.e("我的测试", currentPage + "  ");
        getList(currentPage);

    }


    /**
     * Fetches one page for the current queType. The branch uses the page argument rather than
     * currentPage, because the fields can change before the response arrives. Page 1 replaces the
     * adapter's rows and any later page appends to them.
     */
    public void getList(final int page) {
        GetRetrofit.getInstance().getTestList(page, queType).enqueue(new Callback<TestResultBean>() {
            @Override
            public void onResponse(Call<TestResultBean> call, Response<TestResultBean> response) {
                if (response.isSuccessful()) {
                    TestResultBean bean = response.body();
                    if (bean.getStatus() == 0) {
                        // allPage is updated from every successful response, so a filter change
                        // also resets how far the scroll listener may page.
                        allPage = bean.getTotalPage();
                        if (bean.getRetValue().size() > 0) {
                            if (page == 1) {

                                // The refresh spinner is stopped here, when page 1 comes back with
                                // rows.
                                if (binding.srl.isRefreshing()) {
                                    binding.srl.setRefreshing(false);
                                }

                                adapter.setListResult(bean.getRetValue());
                            } else {
                                adapter.addListResult(bean.getRetValue());
                            }
                            binding.empty.llEmpty.setVisibility(View.GONE);
                            binding.srl.setVisibility(View.VISIBLE);
                            binding.tvLine.setVisibility(View.VISIBLE);
                        } else {
                            // An empty retValue shows the placeholder and hides the list, whatever
                            // page was requested.
                            showEmpty();
                        }
                    } else {
                        showError(bean.getDesc());
                    }
                } else {
                    // Empty text makes showError show the generic network message. The server's
                    // error body is then shown in a toast as well.
                    showError("");
                    try {
                        Toast.makeText(TestingActivity.this, response.errorBody().string(), Toast.LENGTH_SHORT).show();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // Cleared on every response path so that scrolling can trigger the next page
                // again.
                isLoadingMore = false;
                hideDialog();
            }

            @Override
            public void onFailure(Call<TestResultBean> call, Throwable t) {
                isLoadingMore = false;
                showError("");
                hideDialog();
            }
        });
    }

    /**
     * Replaces the list and its divider line with the empty-history placeholder.
     */
    public void showEmpty() {
        binding.empty.tvDefault.setText("暂无测试历史~");
        binding.empty.llEmpty.setVisibility(View.VISIBLE);
        binding.empty.imgInit.setBackgroundResource(R.drawable.icon_empty);
        binding.tvLine.setVisibility(View.GONE);
        binding.srl.setVisibility(View.GONE);
    }

    /**
     * An empty or null message falls back to the generic network text. A later page that fails
     * keeps the rows loaded so far and steps the page back, so the next scroll asks for it again.
     */
    public void showError(String str) {
        if (TextUtils.isEmpty(str)) {
            binding.empty.tvDefault.setText("网络异常~");
        } else {
            binding.empty.tvDefault.setText(str);
        }
        if (currentPage > 1) {
            currentPage--;
            Toast.makeText(this, binding.empty.tvDefault.getText(), Toast.LENGTH_SHORT).show();
            return;
        }
        // On page 1 there is nothing worth keeping, so the error replaces the whole list area with
        // the placeholder.
        binding.empty.llEmpty.setVisibility(View.VISIBLE);
        binding.empty.imgInit.setBackgroundResource(R.drawable.icon_empty);
        binding.tvLine.setVisibility(View.GONE);
        binding.srl.setVisibility(View.GONE);
    }


}
