/*
 * Shows a paged list of saved condition messages from the server, with pull-to-refresh and loading
 * of further pages while scrolling. The refresh listener, the scroll listener, onResume and the
 * network callback all share page and totalPage. Each caller sets page, getConditionList fetches
 * it, and the callback replaces the list for page 1 or appends to it otherwise. The page count the
 * server reports limits scrolling, and one empty layout carries both the no-data and the error
 * messages.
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
import com.example.administrator.jingwei.databinding.FragmentCollBinding;
import com.example.administrator.model.ConditionBean;
import com.example.administrator.pag.ConditionAdapter;
import com.example.administrator.utils.netutil.GetRetrofit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ConditionFragment extends Fragment {
    private FragmentCollBinding binding;
    private ConditionAdapter adapter;
    /**
     * page is the last page requested, and totalPage is the count the server last reported. The
     * scroll check counts 10 items per page.
     */
    private int page=1,totalPage=1;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_coll,container,false);
        initView();
        return binding.getRoot();
    }

    /**
     * Runs from onCreateView after binding is inflated, so each new view gets a new adapter and
     * listeners.
     */
    public void initView(){
        adapter = new ConditionAdapter(getActivity());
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
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast requires rvCondition to use a LinearLayoutManager.
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int lastItemPosition = manager.findLastVisibleItemPosition();
                int itemCount = manager.getItemCount();

                // Fires when one of the last two rows is visible while scrolling down and pages
                // remain. With 10 rows, a last visible index of 8 is enough.
                if (lastItemPosition >= itemCount - 2 && dy > 0 && page < totalPage) {
                    // Only when every page so far came back full (10 items), so not while one is
                    // still on its way. With 20 items on page 2, page 3 is requested; with 17
                    // items, no more are requested.
                    if (adapter.getItemCount()==page*10) {
                        page++;
                        getConditionList();
                    }
                }
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // From page 1 again, so the answer replaces the list instead of appending a shown page.
        page = 1;
        getConditionList();
    }

    //获取病情留言列表
    public void getConditionList(){
        GetRetrofit.getInstance().getConditionList(page).enqueue(new Callback<ConditionBean>() {
            @Override
            public void onResponse(Call<ConditionBean> call, Response<ConditionBean> response) {
                // The refresh spinner is stopped on every outcome, errors included.
                binding.srl.setRefreshing(false);
                if (response.isSuccessful()){
                    ConditionBean bean = response.body();
                    // Status 0 is success. Any other status shows the server's desc text in the
                    // empty layout, and the current list is left in place.
                    if (bean.getStatus()==0){
                        totalPage = bean.getTotalPage();
                        // An empty first page empties the list and shows the empty layout; an empty
                        // later page leaves the current list as it is.
                        if (bean.getRetValue().size()>0){
                            if (page==1){
                                adapter.setList(bean.getRetValue());
                            }else {
                                adapter.addList(bean.getRetValue());
                            }
                            binding.empty.llEmpty.setVisibility(View.GONE);
                        }else if (page==1){
                            adapter.setList(bean.getRetValue());
                            showEmpty();
                        }


                    }else {
                        showError(bean.getDesc());
                    }
                }else {
                    // An HTTP error shows the default network message, because showError falls
                    // back to it when the message is empty.
                    showError("");
                }

            }

            @Override
            public void onFailure(Call<ConditionBean> call, Throwable t) {
                binding.srl.setRefreshing(false);
                showError("");
            }
        });
    }

    //显示空布局
    public void showEmpty() {
        binding.empty.tvDefault.setText("暂无收藏留言~");
        binding.empty.llEmpty.setVisibility(View.VISIBLE);
        binding.empty.imgInit.setBackgroundResource(R.drawable.icon_empty);
    }

    //显示错误布局
    public void showError(String message) {
        if (TextUtils.isEmpty(message)) {
            binding.empty.tvDefault.setText("网络异常~");
        } else {
            binding.empty.tvDefault.setText(message);
        }
        binding.empty.llEmpty.setVisibility(View.VISIBLE);
        binding.empty.imgInit.setBackgroundResource(R.drawable.icon_empty);
    }




}
