/*
 * Searches missions by keyword and shows them in a paged list with pull-to-refresh and load-more
 * on scroll. The search action and a refresh reset page to 1, and scrolling near the end raises
 * it. Every path then calls getMissionList(), which sends the current field text and page and, on
 * page 1, replaces the adapter list or, on later pages, appends to it. An empty field brings back
 * the initial empty state.
 */
package com.example.administrator.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.administrator.base.BaseActivity;
import com.example.administrator.jingwei.R;
import com.example.administrator.jingwei.databinding.ActivitySearchBinding;
import com.example.administrator.model.MissionBean;
import com.example.administrator.pag.MissionAdapter;
import com.example.administrator.utils.netutil.GetRetrofit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchActivity extends BaseActivity {
    /**
     * Set in onCreate, where its adapter is attached before initView() wires the listeners.
     */
    private ActivitySearchBinding binding;
    private MissionAdapter adapter;
    /**
     * page is the page last requested; a failed request gives it back. totalPage comes from the
     * latest successful response, and loading more stops once page reaches it. loading holds
     * further loads while a request is pending.
     */
    private int page=1;
    /**
     * Starts at 1 so no load-more happens before the first response.
     */
    private int totalPage=1;
    /**
     * Set in getMissionList() and cleared in both callbacks.
     */
    private boolean loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=DataBindingUtil.setContentView(this,R.layout.activity_search);
        adapter=new MissionAdapter(this);
        binding.rvSearch.setAdapter(adapter);
        initView();
    }

    public void initView() {
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Handles only the keyboard search action; returning true consumes it, and false lets
        // other actions through.
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId== EditorInfo.IME_ACTION_SEARCH){
                    if (!TextUtils.isEmpty(binding.etSearch.getText().toString())){
                        page=1;
                        getMissionList();
                    }else {
                        Toast.makeText(SearchActivity.this, "请输入关键字", Toast.LENGTH_SHORT).show();
                    }
                    return true;
                }
                return false;
            }
        });
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An emptied field hides the list and shows the initial prompt again, without
                // sending a request.
                if (s.toString().length()==0){
                    binding.llEmpty.setVisibility(View.VISIBLE);
                    binding.srl.setVisibility(View.GONE);
                    binding.imgInit.setBackgroundResource(R.drawable.search_init);
                    binding.tvDefault.setText("搜索一下，更多内容");
                }
            }
        });
        // A pull restarts from page 1, so the response replaces the list.
        binding.srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page=1;
                getMissionList();
            }
        });
        binding.rvSearch.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            // A load starts when the second-to-last item is visible while scrolling down: with 20
            // items, reaching position 18 qualifies.
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int totalItemCount=recyclerView.getLayoutManager().getItemCount();//获取recyclerView 布局里所有的item总条数
                int lastVisibleItem = ((LinearLayoutManager)recyclerView.getLayoutManager()).findLastVisibleItemPosition(); //获取recyclerView 可视item最后一条的position
                if(lastVisibleItem >= totalItemCount-2 && dy > 0){ //在倒数第二条可见时开始加载
                    // A list size that is not a multiple of 10 means the last page came back
                    // short, so no further page is asked for: 20 items load more, 17 do not.
                    if (!loading && page < totalPage && adapter.getList().size()%10==0) {
                        // Raised before the request. If the request fails, onFailure() and the
                        // non-successful branch lower it again, so the same page is retried on the
                        // next scroll.
                        page++;
                        getMissionList();
                    }
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    public void getMissionList(){
        // Hides the keyboard so results are not covered after a search.
        hideImm();
        loading=true;
        // The keyword comes from the field at call time, so every page of a run uses the current
        // text.
        GetRetrofit.getInstance().getMissionListWithHosAndDep(false,binding.etSearch.getText().toString(),
                null,null,page).enqueue(new Callback<MissionBean>() {
            @Override
            public void onResponse(Call<MissionBean> call, Response<MissionBean> response) {
                loading=false;
                // Ends the refresh spinner whether or not the response holds data.
                if (binding.srl.isRefreshing()){
                    binding.srl.setRefreshing(false);
                }
                if (response.isSuccessful()){
                    MissionBean bean=response.body();
                    // Only status 0 is handled. Other statuses leave the list unchanged, with no
                    // message.
                    if (bean.getStatus()==0){
                        totalPage=bean.getTotalPage();
                        if (bean.getRetValue().size()>0){
                            Log.e("搜索",bean.getStatus()+" "+bean.getRetValue().size());
                            // Page 1 replaces the list. Later pages append to it.
                            if (page==1){
                                adapter.setList(bean.getRetValue());
                            }else {
                                adapter.addList(bean.getRetValue());
                            }
                            binding.srl.setVisibility(View.VISIBLE);
                            binding.llEmpty.setVisibility(View.GONE);
                        }else {
                            binding.imgInit.setBackgroundResource(R.drawable.icon_empty);
                            binding.tvDefault.setText("暂无相关内容");
                            binding.srl.setVisibility(View.GONE);
                            binding.llEmpty.setVisibility(View.VISIBLE);
                        }
                    }else if (page>1){
                        // A non-zero status on a later page gives the page number back, as a
                        // failed request does.
                        page--;
                    }
                }else {
                    if (page>1){
                        page--;
                    }
                    Toast.makeText(SearchActivity.this, "网络异常,请稍后重试", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<MissionBean> call, Throwable t) {
                // A network failure frees the next load and keeps page on the last page that
                // loaded.
                loading=false;
                if (binding.srl.isRefreshing()){
                    binding.srl.setRefreshing(false);
                }
                if (page>1){
                    page--;
                }
                Toast.makeText(SearchActivity.this, "网络异常,请稍后重试", Toast.LENGTH_SHORT).show();
            }
        });
    }
    public void hideImm(){
        InputMethodManager imm =
                (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // A flags value of 0 hides the keyboard unconditionally.
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
    }
}
