/*
 * Shows a single mission, looked up by the id from the intent: its title, a hospital and
 * department line, the date, and an HTML body in a WebView, with approval and collection toggles
 * and their counts. getMissionSingle seeds the local isAppr and isColl flags and the
 * MissionViewModel observables bound to the layout. Each image click shows the dialog and calls
 * modifyColl, which uses the local flag to choose between sending 0 (remove) and 1 (add). On
 * status 0 it flips the flag and moves the count by one locally, without reloading. Every
 * modifyColl callback path ends in hideDialogDelayed.
 */
package com.example.administrator.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.ViewModel;

import com.example.administrator.base.BaseActivity;
import com.example.administrator.jingwei.R;
import com.example.administrator.jingwei.databinding.ActivityMissionDetailBinding;
import com.example.administrator.model.DeleteMedicineBean;
import com.example.administrator.model.SingleMissionBean;
import com.example.administrator.utils.Utils;
import com.example.administrator.utils.netutil.GetRetrofit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MissionDetailActivity extends BaseActivity {
    /**
     * Defaults to 0 when the intent carries no id.
     */
    private int missionId;
    private String title;
    private ActivityMissionDetailBinding binding;
    /**
     * Mirrors the view model's approval flag; modifyColl's caller reads it to pick the click flag.
     */
    private boolean isAppr;
    /**
     * Mirrors the view model's collection flag, and is used the same way for type 2.
     */
    private boolean isColl;
    private int countAppr = 0;
    private int countColl = 0;
    private MissionViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        missionId = getIntent().getIntExtra("missionId",0);
        title = getIntent().getStringExtra("title");
        binding = DataBindingUtil.setContentView(MissionDetailActivity.this,R.layout.activity_mission_detail);
        // The isEmpty check short-circuits, so a missing title extra never reaches equals.
        if (!TextUtils.isEmpty(title)&&title.equals("精选")){
            binding.title.tvTitle.setText("热点内容");
        }else {
            binding.title.tvTitle.setText("宣教知识");
        }
        /** 将创建的 ViewModel设置给 DataBinding*/
        viewModel = new MissionViewModel();
        binding.setViewModel(viewModel);

        getMissionSingle();
        // The left image toggles approval (type 1). The flag flips only after a successful
        // response, so a second tap before then sends the same click flag again.
        binding.imgLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog(MissionDetailActivity.this);
                if (isAppr){
                    modifyColl(0,1);
                }else {
                    modifyColl(1,1);
                }
            }
        });
        // The right image toggles collection (type 2) in the same way.
        binding.imgRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog(MissionDetailActivity.this);
                if (isColl){
                    modifyColl(0,2);
                }else {
                    modifyColl(1,2);
                }
            }
        });
        binding.title.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.isFastClick()){
                    return;
                }
                finish();
            }
        });
    }

    /**
     *
     * @param clickFlag 0 取消，数量减一；1 添加，数量加一
     * @param type 1点赞，2收藏
     */
    public void modifyColl(final int clickFlag, final int type) {
        GetRetrofit
                .getInstance()
                .modifyColl(missionId, clickFlag, type)
                .enqueue(new Callback<DeleteMedicineBean>() {
                    @Override
                    public void onResponse(Call<DeleteMedicineBean> call, Response<DeleteMedicineBean> response) {
                        if (response.isSuccessful()) {
                            DeleteMedicineBean bean = response.body();
                            Log.e("宣教", bean.getStatus() + "  " + bean.getRetValue());
                            if (bean.getStatus() == 0) {
                                // From isAppr false and a count of 5, a click sends flag 1, and
                                // success leaves the flag true and the count at 6.
                                if (type == 1) {
                                    isAppr = !isAppr;
                                    viewModel.getIsAppr().set(isAppr);
                                    if (clickFlag == 0){
                                        viewModel.getCountAppr().set(viewModel.getCountAppr().get()-1);
                                    }else {
                                        viewModel.getCountAppr().set(viewModel.getCountAppr().get()+1);
                                    }
                                } else {
                                    isColl = !isColl;
                                    viewModel.getIsColl().set(isColl);
                                    if (clickFlag == 0){
                                        viewModel.getCountColl().set(viewModel.getCountColl().get()-1);
                                    }else {
                                        viewModel.getCountColl().set(viewModel.getCountColl().get()+1);
                                    }
                                }
                            } else {
                                // A non-zero status leaves the flags and counts unchanged and
                                // shows the server's description.
                                Toast.makeText(MissionDetailActivity.this, bean.getDesc(), Toast.LENGTH_SHORT).show();
                            }
                            hideDialogDelayed();
                        } else {
                            hideDialogDelayed();
                            Toast.makeText(MissionDetailActivity.this, "操作失败,请稍后重试", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<DeleteMedicineBean> call, Throwable t) {
                        hideDialogDelayed();
                        Toast.makeText(MissionDetailActivity.this, "操作失败,请稍后重试", Toast.LENGTH_SHORT).show();
                    }
                });
    }
    /**
     * Loads the mission and seeds both the local flags and the view model. A non-zero status only
     * logs; an HTTP error or a failure shows a toast.
     */
    public void getMissionSingle() {
        GetRetrofit
                .getInstance()
                .getSingleMission(missionId)
                .enqueue(new Callback<SingleMissionBean>() {
                    @Override
                    public void onResponse(Call<SingleMissionBean> call, Response<SingleMissionBean> response) {
                        if (response.isSuccessful()) {
                            SingleMissionBean bean = response.body();
                            if (bean.getStatus()==0){
                                Log.e("宣教闲情",bean.getRetValue().toString());
                                binding.tvTitle.setText(bean.getRetValue().getTitle());
                                //如果有医院或科室，就拼接显示
                                if (!TextUtils.isEmpty(bean.getRetValue().getHospitalName())||!TextUtils.isEmpty(bean.getRetValue().getDepartmentName())){
                                    //如果有任何一个存在，就判断是哪个
                                    if (TextUtils.isEmpty(bean.getRetValue().getHospitalName())){
                                        binding.tvHosAndDep.setText(bean.getRetValue().getDepartmentName());
                                    }else {
                                        //如果有医院没有科室
                                        if (TextUtils.isEmpty(bean.getRetValue().getDepartmentName())){
                                            binding.tvHosAndDep.setText(bean.getRetValue().getHospitalName());
                                        }else {
                                            binding.tvHosAndDep.setText(bean.getRetValue().getHospitalName()+"  |  "+bean.getRetValue().getDepartmentName());
                                        }
                                    }
                                }
                                // Keeps the text before the first space of createTime, so a "day
                                // time" value shows only the day part.
                                binding.tvDate.setText(bean.getRetValue().getCreateTime().split(" ")[0]);
                                binding.webView.getSettings().setJavaScriptEnabled(true);            //支持js
                                // The body HTML is loaded with a null base URL and no history URL.
                                binding.webView.loadDataWithBaseURL(null, bean.getRetValue().getContext(),  "text/html",  "utf-8", null);
                                // The local flags and the observables are seeded together so that
                                // the click handlers and the bound views agree.
                                isAppr = bean.getRetValue().isIsApproval();
                                isColl = bean.getRetValue().isIsCollection();
                                viewModel.getIsAppr().set(isAppr);
                                viewModel.getCountAppr().set(bean.getRetValue().getApprovalCount());
                                viewModel.getIsColl().set(isColl);
                                viewModel.getCountColl().set(bean.getRetValue().getCollectionCount());
                            }else {
                                Log.e("宣教",bean.getDesc());
                            }

                        } else {
                            Toast.makeText(MissionDetailActivity.this, "网络异常,请稍后重试", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<SingleMissionBean> call, Throwable t) {
                        Toast.makeText(MissionDetailActivity.this, "网络异常,请稍后重试", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Holds the observable counts and flags that the layout binds to. Until getMissionSingle seeds
     * them, the counts read 0 and the flags read false, the defaults of these observable types.
     * The activity updates them in place through the getters and set().
     */
    public class MissionViewModel extends  ViewModel{
        /**宣教点赞数量*/
        public ObservableInt countAppr = new ObservableInt();
        /**宣教收藏数量*/
        public ObservableInt countColl = new ObservableInt();
        /**点赞*/
        public ObservableBoolean isAppr = new ObservableBoolean();
        /**收藏*/
        public ObservableBoolean isColl = new ObservableBoolean();

        public ObservableInt getCountColl() {
            return countColl;
        }

        public ObservableInt getCountAppr() {
            return countAppr;
        }

        public void setCountAppr(ObservableInt countAppr) {
            this.countAppr = countAppr;
        }

        public void setCountColl(ObservableInt countColl) {
            this.countColl = countColl;
        }

        public ObservableBoolean getIsAppr() {
            return isAppr;
        }

        public void setIsAppr(ObservableBoolean isAppr) {
            this.isAppr = isAppr;
        }

        public ObservableBoolean getIsColl() {
            return isColl;
        }

        public void setIsColl(ObservableBoolean isColl) {
            this.isColl = isColl;
        }
    }
}
