/*
 * Shows the user's medication records in a paged list loaded by getMedicineList, where each page
 * is assumed to hold ten items. Every resume and every pull-to-refresh resets page to 1, and that
 * response replaces the adapter contents, while scrolling down near the end raises page and
 * appends the next page. page and totalPage are shared by the scroll listener and the response
 * callbacks, which use page to discard stale answers. When a page is empty or the request fails,
 * the list is hidden and the empty view shows a message.
 */
package com.example.administrator.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.administrator.base.BaseActivity;
import com.example.administrator.jingwei.R;
import com.example.administrator.jingwei.databinding.ActivityMedicineListBinding;
import com.example.administrator.jingwei.databinding.DialogLayoutBinding;
import com.example.administrator.model.MedicineBean;
import com.example.administrator.pag.MedicineAdapter;
import com.example.administrator.utils.SharedPreferenceUtil;
import com.example.administrator.utils.Utils;
import com.example.administrator.utils.netutil.GetRetrofit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MedicineListActivity extends BaseActivity {
    private ActivityMedicineListBinding binding;
    private MedicineAdapter adapter;
    private boolean isShowDialog;
    /**
     * 1-based page last asked for; callbacks compare it with the page their request was sent for.
     */
    private int page = 1;
    /**
     * Starts at 1 so that no next page is loaded before the first response sets the server's
     * count.
     */
    private int totalPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_medicine_list);
        adapter = new MedicineAdapter(this);
        binding.title.tvTitle.setText("服药记录");
        binding.btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.isFastClick()) {
                    return;
                }
                Intent intent = new Intent(MedicineListActivity.this, MedicineAddActivity.class);
                startActivity(intent);
            }
        });
        binding.title.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.isFastClick()) {
                    return;
                }
                finish();
            }
        });

        binding.rvMedicine.setAdapter(adapter);

        binding.srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 makes the response replace the adapter list instead of appending
                // to it.
                page = 1;
                getMedicineList();
            }
        });

        binding.rvMedicine.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            // Runs on every scroll step. With 10 items loaded, the next page is asked for once the
            // last visible position reaches 8 while moving down (dy > 0), and only if page 1 came
            // back full (10 == 1 * 10) and the server reported more than one page.
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                //判断到达最后一个Item
                if (((LinearLayoutManager) recyclerView.getLayoutManager())
                        .findLastVisibleItemPosition() >= ((LinearLayoutManager) recyclerView.getLayoutManager()).getItemCount() - 2
                        && dy > 0) {
                    //还有下一页且当前页已满时加载下一页
                    if (page < totalPage && adapter.getItemCount() == page * 10) {
                        // The page counter is advanced before the request is sent, so the count
                        // check above asks for no page while one is on its way. Loading more also
                        // requires page < totalPage.
                        page++;
                        getMedicineList();

                    }
                }
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The intro dialog appears only on the first resume ever, because the flag is then stored
        // as true. Later resumes call showDialog(this) instead. Every response path of the page
        // asked for last calls hideDialog().
        isShowDialog = (boolean) SharedPreferenceUtil.getData("IS_SHOW_DIALOG", false);
        if (!isShowDialog) {
            initDialog();
            SharedPreferenceUtil.putData("IS_SHOW_DIALOG", true);
        }else {
            showDialog(this);
        }
        // The list is reloaded from page 1 each time the screen returns to the foreground,
        // including after the add screen closes.
        page = 1;
        getMedicineList();
    }

    /**
     * Builds a one-button notice with a transparent window background that can't be closed by
     * touching outside; its button just cancels it.
     */
    public void initDialog() {

        View view = LayoutInflater.from(this).inflate(R.layout.dialog_layout, null);
        DialogLayoutBinding binding = DialogLayoutBinding.bind(view);
        binding.tvDesc.setText("添加您的服药记录，您的随访医生可以通过荟医医生查看您的服药历史");
        binding.tvRight.setVisibility(View.GONE);
        binding.tvLeft.setText("确认");
        final AlertDialog alertDialog = new AlertDialog.Builder(this).setView(view).create();
        alertDialog.setCanceledOnTouchOutside(false);
        //获取Dialog所在的窗体
        Window dialogWindow = alertDialog.getWindow();
        //设置Dialog的背景色透明
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        alertDialog.show();
        binding.tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.cancel();
            }
        });
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        // Width is 80% of getWidthPixels(), e.g. 1080 px gives 864 px; it is applied through the
        // window attributes after show().
        layoutParams.width = (int) (getWidthPixels() * 0.8);
        dialogWindow.setAttributes(layoutParams);
    }


    public void getMedicineList() {
        // Remembers which page this request is for, so the callbacks can tell whether page has
        // changed since.
        final int index = page;
        GetRetrofit.getInstance().getMedicineList(page).enqueue(new Callback<MedicineBean>() {
            @Override
            public void onResponse(Call<MedicineBean> call, Response<MedicineBean> response) {
                // A later page that a refresh from page 1 overtook is dropped.
                if (index != page) {
                    return;
                }
                if (response.isSuccessful()) {
                    MedicineBean data = response.body();
                    // Status 0 marks success; any other status shows the server's getDecs() text
                    // in the empty view.
                    if (data.getStatus() == 0) {
                        // totalPage is refreshed from every successful response, which is what
                        // lets the scroll listener go past page 1.
                        totalPage = data.getTotalPage();
                        Log.e("服药", data.getRetValue().toString());
                        // An empty list hides the list and shows the empty view whatever the page
                        // number.
                        if (data.getRetValue().size() > 0) {
                            if (page == 1) {
                                adapter.setList(data.getRetValue());
                                // This is the only place the refresh spinner is stopped: a
                                // non-empty first page.
                                if (binding.srl.isRefreshing()) {
                                    binding.srl.setRefreshing(false);
                                }
                            }else {
                                adapter.addList(data.getRetValue());
                            }
                            binding.srl.setVisibility(View.VISIBLE);
                            binding.empty.llEmpty.setVisibility(View.GONE);
                        }else{
                            showEmpty();
                        }
                    }else {
                        hideDialog();
                        showError(data.getDecs());
                    }
                }else {
                    hideDialog();
                    // An empty message makes showError fall back to its generic network text.
                    showError("");
                }
                hideDialog();
            }

            @Override
            public void onFailure(Call<MedicineBean> call, Throwable t) {
                if (index != page) {
                    return;
                }
                hideDialog();
                showError("网络异常，请稍后重试");
            }
        });
    }


    /**
     * Swaps the list for the empty placeholder; showError does the same but with a message.
     */
    public void showEmpty() {
        binding.empty.tvDefault.setText("暂无服药记录~");
        binding.empty.llEmpty.setVisibility(View.VISIBLE);
        binding.srl.setVisibility(View.GONE);
        binding.empty.imgInit.setBackgroundResource(R.drawable.icon_empty);
    }

    public void showError(String err) {
        if (TextUtils.isEmpty(err)) {
            binding.empty.tvDefault.setText("网络异常~");
        }else {
            binding.empty.tvDefault.setText(err);
        }
        binding.srl.setVisibility(View.GONE);
        binding.empty.llEmpty.setVisibility(View.VISIBLE);
        binding.empty.imgInit.setBackgroundResource(R.drawable.icon_empty);
    }
}
