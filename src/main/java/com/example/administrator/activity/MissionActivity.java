/*
 * Shows a paged list of missions filtered by hospital and department, or, when the isSelect extra
 * is true, a list requested with no hospital or department. Loading runs as a chain: getHos fills
 * the hospital names and picks the first one, then getDep rebuilds the department names and, while
 * the department label reads the placeholder, calls getMission. The hospital and department
 * pickers, pull-to-refresh and the scroll listener all share currentHosId, currentDepId and page,
 * and each one resets or advances page before calling getMission. getMission drops responses for
 * any page other than the current one, and showError and showEmpty swap the list for the empty
 * view.
 */
package com.example.administrator.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.example.administrator.base.BaseActivity;
import com.example.administrator.jingwei.R;
import com.example.administrator.jingwei.databinding.ActivityMissionBinding;
import com.example.administrator.model.DepartBean;
import com.example.administrator.model.HospitalBean;
import com.example.administrator.model.MissionBean;
import com.example.administrator.pag.MissionAdapter;
import com.example.administrator.utils.Utils;
import com.example.administrator.utils.netutil.GetRetrofit;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MissionActivity extends BaseActivity {
    private DepartBean departBean;
    private HospitalBean hospitalBean;
    private List<String> listDep;
    private List<String> listHos;
    /**
     * Hospital id kept as a string, both for the request and for the picker's check that the
     * selection changed; getHos sets it from the first hospital.
     */
    private String currentHosId = "";
    /**
     * Department id for the request. Null stands for the "全部" entry, and it also starts out null
     * whenever getDep selects that entry.
     */
    private String currentDepId = "";
    /**
     * 1-based page last requested. getMission's callbacks compare against it to discard stale
     * responses.
     */
    private int page = 1;
    /**
     * Page count reported by the latest successful response; it bounds scroll loading.
     */
    private int totalPage = 1;
    private MissionAdapter adapter;
    private ActivityMissionBinding binding;
    //判断是否是精选内容，默认不是
    private boolean isSelect = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flag comes from the launching intent and defaults to false.
        isSelect = getIntent().getBooleanExtra("isSelect",false);
        listHos = new ArrayList<>();
        listDep = new ArrayList<>();
        binding = DataBindingUtil.setContentView(MissionActivity.this, R.layout.activity_mission);
        // In the selected mode the filters are hidden, and getMission sends null ids regardless of
        // what getHos and getDep set.
        if (isSelect){
            binding.title.tvTitle.setText("热点内容");
            binding.tvHos.setVisibility(View.GONE);
            binding.tvDep.setVisibility(View.GONE);
            binding.imgHos.setVisibility(View.GONE);
            binding.imgDep.setVisibility(View.GONE);
        }else {
            binding.title.tvTitle.setText("宣教知识");
        }
        // The dialog shown here is hidden by getMission's callbacks, or earlier by showError if
        // loading hospitals or departments fails.
        showDialog(MissionActivity.this);
        getHos();

        binding.title.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.isFastClick()) {
                    return;
                }
                finish();
            }
        });

        binding.tvHos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label reads the placeholder until getHos has filled listHos, so no picker
                // opens over an empty list.
                if (binding.tvHos.getText().toString().equals("请选择医院")){
                    return;
                }
                // The arrow flips up while the picker is open; the dismiss listener flips it back.
                binding.imgHos.setBackgroundResource(R.drawable.select_up);
                final OptionsPickerView pvOptions = new OptionsPickerBuilder(MissionActivity.this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        Log.e("当前选择--->", hospitalBean.getRetValue().get(options1).getHospitalName() + "  ");
                        // Reselecting the current hospital does nothing. currentHosId is parsed
                        // and compared with the int id, so "3" against id 3 skips the reload.
                        if (Integer.valueOf(currentHosId) != hospitalBean.getRetValue().get(options1).getId()) {
                            binding.tvHos.setText(listHos.get(options1));
                            currentHosId = String.valueOf(hospitalBean.getRetValue().get(options1).getId());
                            page = 1;
                            // getDep is asynchronous, so the placeholder set just below is already
                            // on the label when its response checks for it.
                            getDep(currentHosId);
                            // getDep refills the department list and, seeing the "请选择科室"
                            // placeholder, selects "全部" and requests the new hospital's missions.
                            binding.tvDep.setText("请选择科室");

                        }
                    }
                }).build();
                pvOptions.setPicker(listHos);//一级选择器
                pvOptions.show();
                // The picker opens scrolled to the entry matching the current label.
                pvOptions.setSelectOptions(listHos.indexOf(binding.tvHos.getText()));
                pvOptions.setOnDismissListener(new OnDismissListener() {
                    @Override
                    public void onDismiss(Object o) {
                        binding.imgHos.setBackgroundResource(R.drawable.select_down);
                    }
                });
            }
        });

        binding.tvDep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.tvHos.getText().toString().equals("请选择医院")){
                    return;
                }
                binding.imgDep.setBackgroundResource(R.drawable.select_up);
                final OptionsPickerView pvOptions = new OptionsPickerBuilder(MissionActivity.this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        Log.e("当前选择--->", options1 + "  ");
                        // listDep holds "全部" at index 0, ahead of the departments, so picker
                        // position i maps to departBean entry i - 1. For example, option 2 takes
                        // the id at index 1.
                        binding.tvDep.setText(listDep.get(options1));
                        //当选择全部的时候，currentDepId 置空
                        if (options1 == 0){
                            currentDepId = null;
                        }else {
                            currentDepId = String.valueOf(departBean.getRetValue().get(options1 - 1).getId());
                        }
                        // The old rows are cleared right away rather than waiting for page 1 to
                        // replace them. Unlike the hospital picker, choosing the same department
                        // again still reloads.
                        adapter.clearList();
                        page = 1;
                        getMission();
                        binding.imgDep.setBackgroundResource(R.drawable.select_down);
                    }
                }).build();
                pvOptions.setPicker(listDep);//一级选择器
                pvOptions.show();
                pvOptions.setSelectOptions(listDep.indexOf(binding.tvDep.getText()));
                pvOptions.setOnDismissListener(new OnDismissListener() {
                    @Override
                    public void onDismiss(Object o) {
                        binding.imgDep.setBackgroundResource(R.drawable.select_down);
                    }
                });
            }
        });

        //下拉刷新
        binding.srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The refresh spinner is stopped in getMission only when page 1 comes back with
                // rows.
                page = 1;
                getMission();
            }
        });

        // Built after the title is set, so the adapter receives whichever of the two titles this
        // mode uses.
        adapter = new MissionAdapter(1,MissionActivity.this,binding.title.tvTitle.getText().toString());
        binding.rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged( RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
            @Override
            public void onScrolled( RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The layout manager is not set in this code; these casts require rv to use a
                // LinearLayoutManager.
                int lastVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                int itemCount = ((LinearLayoutManager) recyclerView.getLayoutManager()).getItemCount();
                // Fires only while scrolling down with one of the last two items visible. With 10
                // items, seeing index 8 is enough.
                if (lastVisibleItemPosition >= itemCount - 2 && dy > 0) {
                    // Assumes pages of 10. A size short of page * 10 means the last page was
                    // partial or is still on its way, so no more are requested. For example, 20
                    // rows on page 2 ask for page 3 when totalPage > 2, and 25 rows stop.
                    if (page < totalPage && adapter.getList().size() == page * 10) {
                        // page is advanced before the request, so the new response's captured
                        // index matches page and is kept.
                        page = page + 1;
                        getMission();
                    }
                }
            }
        });
        binding.rv.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
    //获取全部医院
    public void getHos() {
        // Appends hospital names to listHos without clearing it, selects the first hospital and
        // chains to getDep. A non-zero status shows the server's description; an HTTP error or a
        // failure shows the generic message.
        GetRetrofit.getInstance()
                .getAllHospital()
                .enqueue(new Callback<HospitalBean>() {
                    @Override
                    public void onResponse(Call<HospitalBean> call, Response<HospitalBean> response) {
                        if (response.isSuccessful()) {
                            hospitalBean = response.body();
                            if (hospitalBean.getStatus() == 0) {
                                //填充一级列表
                                for (int i = 0; i < hospitalBean.getRetValue().size(); i++) {
                                    listHos.add(hospitalBean.getRetValue().get(i).getHospitalName());
                                }
                                //初始化第一个医院选择和初始值
                                binding.tvHos.setText(listHos.get(0));
                                currentHosId = hospitalBean.getRetValue().get(0).getId()+"";
                                getDep(String.valueOf(hospitalBean.getRetValue().get(0).getId()));
                            } else {
                                showError(hospitalBean.getDesc());
                            }
                        } else {
                            showError("");
                        }
                    }

                    @Override
                    public void onFailure(Call<HospitalBean> call, Throwable t) {
                        showError("");
                    }
                });
    }
    //根据医院id获取科室
    public void getDep(String hosId) {
        GetRetrofit.getInstance()
                .getAllDepart(Integer.valueOf(hosId))
                .enqueue(new Callback<DepartBean>() {
                    @Override
                    public void onResponse(Call<DepartBean> call, Response<DepartBean> response) {
                        if (response.isSuccessful()) {
                            departBean = response.body();
                            if (departBean.getStatus() == 0) {
                                // Cleared first, because this runs again after every hospital
                                // change.
                                listDep.clear();
                                listDep.add("全部");
                                //初始化科室
                                for (int i = 0; i < departBean.getRetValue().size(); i++) {
                                    listDep.add(departBean.getRetValue().get(i).getHdName());
                                }
                                //初始化科室选择和初始值
                                if (binding.tvDep.getText().toString().equals("请选择科室")){
                                    binding.tvDep.setText(listDep.get(0));
                                    currentDepId = null;
                                    //当前接口返回完之后才能去请求获取宣教，因为需要科室id
                                    getMission();
                                }
                            } else {
                                showError("");
                            }
                        } else {
                            showError("");
                        }
                    }

                    @Override
                    public void onFailure(Call<DepartBean> call, Throwable t) {
                        showError("");
                    }
                });
    }
    //根据科室id，医院id获取宣教信息
    //如果是精选内容，查询精选内容的接口
    public void getMission() {
        if (isSelect){
            // Both ids are nulled on every call in the selected mode, so a request made here never
            // carries a hospital or department.
            currentHosId = null;
            currentDepId = null;
        }
        // Captures page when the request is made. If page 3 is requested and a refresh then sets
        // page to 1, the page-3 response sees 3 != 1 and returns.
        final int index = page;
        GetRetrofit.getInstance()
                .getMissionListWithHosAndDep(isSelect,null, currentHosId, currentDepId, page)
                .enqueue(new Callback<MissionBean>() {
                    @Override
                    public void onResponse(Call<MissionBean> call, Response<MissionBean> response) {
                        // A later page that a load from page 1 overtook is dropped.
                        if (index != page) {
                            return;
                        }
                        if (response.isSuccessful()) {
                            MissionBean bean = response.body();
                            Log.e("宣教", bean.getStatus()+" - "+bean.getDesc()+" - "+bean.getRetValue());
                            if (bean.getStatus() == 0) {
                                // Refreshed on every status-0 response, so the scroll listener
                                // uses the latest count.
                                totalPage = bean.getTotalPage();
                                if (bean.getRetValue().size() > 0) {
                                    //根据type字段排序
                                    Collections.sort(bean.getRetValue(), new Comparator<MissionBean.RetValueBean>() {
                                        @Override
                                        public int compare(MissionBean.RetValueBean o1, MissionBean.RetValueBean o2) {
                                            return o1.getType()-o2.getType();
                                        }
                                    });
                                    binding.empty.llEmpty.setVisibility(View.GONE);
                                    // Restores the list after an earlier showEmpty or showError
                                    // had hidden it.
                                    binding.srl.setVisibility(View.VISIBLE);
                                    if (page == 1) {
                                        adapter.setList(bean.getRetValue());
                                        if (binding.srl.isRefreshing()) {
                                            binding.srl.setRefreshing(false);
                                        }
                                    } else {
                                        adapter.addList(bean.getRetValue());
                                    }
                                } else {
                                    // showEmpty also hides the dialog.
                                    showEmpty();
                                }
                            } else {
                                showError(bean.getDesc());
                            }
                        } else {
                            showError("");
                            try {
                                // The error body is read only to log it; an IOException from
                                // reading it is only printed.
                                Log.e("宣教1", response.errorBody().string());
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        // Reached for every response to the page asked for last, including non-2xx
                        // ones, so the dialog is always dismissed here.
                        hideDialog();
                    }

                    @Override
                    public void onFailure(Call<MissionBean> call, Throwable t) {
                        // A stale failure is ignored entirely, including the dialog, which the
                        // current page's callbacks handle.
                        if (index != page) {
                            return;
                        }
                        Log.e("宣教2", t.toString());
                        showError("");
                        hideDialog();
                    }
                });
    }

    /**
     * Hides the dialog, shows the empty layout with the no-content text and hides the list. The
     * list comes back only when a later response returns rows.
     */
    public void showEmpty() {
        hideDialog();
        binding.empty.tvDefault.setText("暂无宣教~");
        binding.empty.llEmpty.setVisibility(View.VISIBLE);
        binding.empty.imgInit.setBackgroundResource(R.drawable.icon_empty);
        binding.srl.setVisibility(View.GONE);
    }

    /**
     * Like showEmpty, but an empty or null message falls back to the generic network text.
     */
    public void showError(String message) {
        hideDialog();
        if (TextUtils.isEmpty(message)) {
            binding.empty.tvDefault.setText("网络异常~");
        } else {
            binding.empty.tvDefault.setText(message);
        }
        binding.empty.llEmpty.setVisibility(View.VISIBLE);
        binding.empty.imgInit.setBackgroundResource(R.drawable.icon_empty);
        binding.srl.setVisibility(View.GONE);
    }
}
