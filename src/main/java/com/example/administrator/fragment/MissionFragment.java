/*
 * Shows a paged mission list with pull-to-refresh and load-more on scroll. page and totalPage are
 * shared by the refresh listener, the scroll listener, onResume and getMissionList. Callers set
 * page first; getMissionList then requests that page and either replaces the adapter's list (page
 * 1) or appends to it. Each answer updates totalPage and stops the refresh spinner, while errors
 * and an empty first page show the empty view with a message.
 */
package com.example.administrator.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.administrator.jingwei.R;
import com.example.administrator.jingwei.databinding.FragmentMissionBinding;
import com.example.administrator.model.MissionBean;
import com.example.administrator.pag.MissionAdapter;
import com.example.administrator.utils.netutil.GetRetrofit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MissionFragment extends Fragment {
    private FragmentMissionBinding binding;
    /**
     * Created in initView and changed only through setList, addList and clearList from
     * getMissionList.
     */
    private MissionAdapter adapter;
    /**
     * The page that the next getMissionList call requests; it starts at 1.
     */
    private int page = 1;
    /**
     * Page count from the latest answer; load-more stops once page reaches it. Starting at 1 means
     * no further page is asked for before the first answer arrives.
     */
    private int totalPage = 1;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@Nullable LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated against the container but not attached to it, which is left to the fragment
        // manager.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mission, container, false);
        initView();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts again from page 1, so the answer replaces the list instead of appending a page
        // that is already shown.
        page = 1;
        getMissionList();
    }

    public void initView() {
        adapter = new MissionAdapter(getActivity());
        binding.rv.setAdapter(adapter);
        //添加下拉刷新监听器
        binding.srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reset before the request so getMissionList replaces the list instead of
                // appending.
                page = 1;
                getMissionList();
            }
        });
        binding.rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast needs rv to use a LinearLayoutManager; any other manager type throws
                // ClassCastException here. With 10 items, the last visible position 8 or 9 counts
                // as near the end.
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                int lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                int itemCount = layoutManager.getItemCount();
                // 判断是否滑动到了列表末尾附近，并且是向上滑动
                if (lastVisibleItemPosition >= itemCount - 2 && dy > 0) {
                    // 加载更多
                    if (page < totalPage) {
                        // 10 is treated as the page size. The next page is requested only once
                        // every page so far came back full, so not while one is still on its
                        // way: with 20 items on page 2, page 3 is requested; with 25, none is.
                        if (adapter.getList().size() == page * 10) {
                            // getMissionList reads this field, so it must be raised before the
                            // call.
                            page++;
                            getMissionList();
                        }
                    }
                }
            }
        });
    }

    public void getMissionList() {
        GetRetrofit.getInstance().getMissionBean(page).enqueue(new Callback<MissionBean>() {
            @Override
            public void onResponse(Call<MissionBean> call, Response<MissionBean> response) {
                // The spinner is stopped on every answer, whether or not a refresh started the
                // request.
                binding.srl.setRefreshing(false);
                if (response.isSuccessful()) {
                    MissionBean bean = response.body();
                    if (bean.getStatus() == 0) {
                        // totalPage follows the latest answer, so the load-more limit moves
                        // whenever the server reports a different count.
                        totalPage = bean.getTotalPage();
                        if (bean.getRetValue().size() > 0) {
                            if (page == 1) {
                                adapter.setList(bean.getRetValue());
                            } else {
                                adapter.addList(bean.getRetValue());
                            }
                            // Hides an empty view left over from an earlier error or empty result.
                            binding.empty.llEmpty.setVisibility(View.GONE);
                        } else if (page == 1) {
                            // An empty first page empties the list and shows the empty state; an
                            // empty later page leaves the loaded items as they are.
                            adapter.clearList();
                            showEmpty();
                        }
                    } else {
                        // An error shows the empty view over the list without clearing the items
                        // already loaded.
                        showError(bean.getDesc());
                    }
                } else {
                    showError("");
                }
            }

            @Override
            public void onFailure(Call<MissionBean> call, Throwable t) {
                binding.srl.setRefreshing(false);
                showError("");
            }
        });
    }

    public void showEmpty() {
        binding.empty.tvDefault.setText("暂无收藏宣教~");
        binding.empty.llEmpty.setVisibility(View.VISIBLE);
        binding.empty.imgInit.setBackgroundResource(R.drawable.icon_empty);
    }

    /**
     * A null or empty message falls back to the generic network text.
     */
    public void showError(String msg) {
        if (TextUtils.isEmpty(msg))
            binding.empty.tvDefault.setText("网络异常~");
        else
            binding.empty.tvDefault.setText(msg);
        binding.empty.llEmpty.setVisibility(View.VISIBLE);
        binding.empty.imgInit.setBackgroundResource(R.drawable.icon_empty);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }
}
