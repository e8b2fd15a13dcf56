/*
 * Shows one condition message chosen by the "conditionId" extra. Once the message has a reply, the
 * user can collect or uncollect it, and the user can delete or cancel it after a confirm dialog.
 * getSingleCondition loads the message, and showCondition fills the screen from its text, reply
 * state, doctor fields and up to five pictures. modifyCollCondition changes the collected flag
 * and, on status 0, calls getSingleCondition again, so the icon follows the server's state. The
 * bottom button opens initDeleteDialog, whose confirm button calls deleteCondition. Every request
 * uses the field id.
 */
package com.example.administrator.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.example.administrator.aboutimage.OSSGlide;
import com.example.administrator.adapter.ConImageAdapter;
import com.example.administrator.base.BaseActivity;
import com.example.administrator.jingwei.R;
import com.example.administrator.jingwei.databinding.ActivityConditionDetailBinding;
import com.example.administrator.jingwei.databinding.DialogLayoutBinding;
import com.example.administrator.model.DeleteMedicineBean;
import com.example.administrator.model.SingleConditionBean;
import com.example.administrator.utils.Utils;
import com.example.administrator.utils.netutil.GetRetrofit;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ConditionDetailActivity extends BaseActivity {

    private ActivityConditionDetailBinding binding;
    /**
     * Taken from the "conditionId" extra; it is 0 when the extra is missing.
     */
    private int id;
    private ConImageAdapter adapter;
    /**
     * Rebuilt each time showCondition runs.
     */
    private List<String> imgList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_condition_detail);
        id = getIntent().getIntExtra("conditionId", 0);
        Log.e("----------------", id + "");
        initView();
        getSingleCondition();
    }

    private void initView() {
        binding.title.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.isFastClick())
                    return;
                finish();
            }
        });
        binding.title.tvTitle.setText("病情详情");
        // The icon is visible before the first load; showCondition hides it for a message that has
        // no reply.
        binding.title.imgRight.setVisibility(View.VISIBLE);
        binding.btnPush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.isFastClick())
                    return;
                initDeleteDialog();
            }
        });
    }

    public void showCondition(final SingleConditionBean singleConditionBean) {
        binding.tvDesc.setText(singleConditionBean.getRetValue().getContent());
        // Only the exact state text "已回复" counts as replied. Any other state hides the doctor card
        // and the collect icon and labels the button as cancel.
        if (singleConditionBean.getRetValue().getState().equals("已回复")) {
            binding.clDoctor.setVisibility(View.VISIBLE);
            binding.btnPush.setText("删除留言");
            binding.title.imgRight.setVisibility(View.VISIBLE);
            // The icon shows whether the message is collected, as isIsCollection reports.
            if (singleConditionBean.getRetValue().isIsCollection())
                binding.title.imgRight.setBackgroundResource(R.drawable.ico_collection);
            else
                binding.title.imgRight.setBackgroundResource(R.drawable.ico_collection_un);
            // A reply doctor id of -1 hides the doctor's photo, name, title and hospital, while
            // the reply text is still shown.
            if (singleConditionBean.getRetValue().getReplyDoctorId() == -1) {
                binding.imgDoctor.setVisibility(View.GONE);
                binding.tvDoctorName.setVisibility(View.GONE);
                binding.tvDoctorTitle.setVisibility(View.GONE);
                binding.tvDoctorHos.setVisibility(View.GONE);
                binding.tvDoctorTitle1.setVisibility(View.GONE);
            } else {
                binding.tvDoctorName.setText(singleConditionBean.getRetValue().getDoctorName());
                binding.tvDoctorTitle.setText(singleConditionBean.getRetValue().getUserTitle());
                binding.tvDoctorHos.setText(singleConditionBean.getRetValue().getHospitalName());
                // The photo is loaded only for a non-empty URL; otherwise the image view keeps
                // what it already showed.
                if (!TextUtils.isEmpty(singleConditionBean.getRetValue().getHeadPortrait()))
                    OSSGlide.with(ConditionDetailActivity.this).load(singleConditionBean.getRetValue().getHeadPortrait()).into(binding.imgDoctor);
            }
            binding.tvReply.setText(singleConditionBean.getRetValue().getReply());
        } else {
            binding.clDoctor.setVisibility(View.GONE);
            binding.btnPush.setText("取消留言");
            binding.title.imgRight.setVisibility(View.GONE);
        }
        // The listener is set again on each showCondition and captures the latest bean, so a tap
        // sends the opposite of the state last loaded: a collected message sends false.
        binding.title.imgRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog shown here is hidden by hideDialogDelayed in both callbacks of
                // modifyCollCondition.
                showDialog(ConditionDetailActivity.this);
                if (singleConditionBean.getRetValue().isIsCollection())
                    modifyCollCondition(false);
                else
                    modifyCollCondition(true);
            }
        });
        // Picture slots 1 to 5 are checked in order and empty ones are skipped. Example: if only
        // slots 1 and 3 are set, the grid gets two pictures.
        imgList = new ArrayList<>();
        if (!TextUtils.isEmpty(singleConditionBean.getRetValue().getPictureUrl1()))
            imgList.add(singleConditionBean.getRetValue().getPictureUrl1());
        if (!TextUtils.isEmpty(singleConditionBean.getRetValue().getPictureUrl2()))
            imgList.add(singleConditionBean.getRetValue().getPictureUrl2());
        if (!TextUtils.isEmpty(singleConditionBean.getRetValue().getPictureUrl3()))
            imgList.add(singleConditionBean.getRetValue().getPictureUrl3());
        if (!TextUtils.isEmpty(singleConditionBean.getRetValue().getPictureUrl4()))
            imgList.add(singleConditionBean.getRetValue().getPictureUrl4());
        if (!TextUtils.isEmpty(singleConditionBean.getRetValue().getPictureUrl5()))
            imgList.add(singleConditionBean.getRetValue().getPictureUrl5());
        // A new adapter is made on each load, so a reload after collecting replaces the grid.
        adapter = new ConImageAdapter(imgList, this);
        binding.imgDesc.setAdapter(adapter);
        binding.imgDesc.setLayoutManager(new GridLayoutManager(this, 4));
    }

    /**
     * Sends id and the wanted collected state. Status 0 reloads the detail, another status shows
     * the server's desc, and an HTTP error or failure shows a generic toast; the dialog is hidden
     * on every path.
     */
    public void modifyCollCondition(final boolean isColl) {
        GetRetrofit.getInstance().modifyIsCollCondition(id, isColl).enqueue(new Callback<DeleteMedicineBean>() {
            @Override
            public void onResponse(Call<DeleteMedicineBean> call, Response<DeleteMedicineBean> response) {
                if (response.isSuccessful()) {
                    DeleteMedicineBean bean = response.body();
                    Log.e("收藏-取消", isColl + " " + bean.getStatus() + " " + bean.getDesc() + " " + bean.getRetValue());
                    if (bean.getStatus() == 0)
                        getSingleCondition();
                    else
                        Toast.makeText(ConditionDetailActivity.this, bean.getDesc(), Toast.LENGTH_SHORT).show();
                } else
                    Toast.makeText(ConditionDetailActivity.this, "操作失败,请稍后重试", Toast.LENGTH_SHORT).show();
                hideDialogDelayed();
            }

            @Override
            public void onFailure(Call<DeleteMedicineBean> call, Throwable t) {
                hideDialogDelayed();
                Toast.makeText(ConditionDetailActivity.this, "操作失败,请稍后重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void getSingleCondition() {
        GetRetrofit.getInstance().getSingleCondition(id).enqueue(new Callback<SingleConditionBean>() {
            @Override
            public void onResponse(Call<SingleConditionBean> call, Response<SingleConditionBean> response) {
                if (response.isSuccessful()) {
                    SingleConditionBean bean = response.body();
                    // A non-zero status leaves the screen as it was; an HTTP error or a failure
                    // also shows a toast.
                    if (bean.getStatus() == 0)
                        showCondition(bean);
                    Log.e("病情留言", JSONObject.toJSONString(bean));
                } else
                    Toast.makeText(ConditionDetailActivity.this, "网络异常,请稍后重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(Call<SingleConditionBean> call, Throwable t) {
                Toast.makeText(ConditionDetailActivity.this, "网络异常,请稍后重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void deleteCondition() {
        GetRetrofit.getInstance().deleteSingleCondition(id).enqueue(new Callback<DeleteMedicineBean>() {
            @Override
            public void onResponse(Call<DeleteMedicineBean> call, Response<DeleteMedicineBean> response) {
                if (response.isSuccessful()) {
                    DeleteMedicineBean bean = response.body();
                    // Only status 0 closes the screen. Any other outcome keeps it open with a
                    // message.
                    if (bean.getStatus() == 0)
                        finish();
                    else
                        Toast.makeText(ConditionDetailActivity.this, bean.getDesc(), Toast.LENGTH_SHORT).show();
                } else
                    Toast.makeText(ConditionDetailActivity.this, "删除失败,请稍后重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(Call<DeleteMedicineBean> call, Throwable t) {
                Toast.makeText(ConditionDetailActivity.this, "删除失败,请稍后重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void initDeleteDialog() {
        // Inflated with no parent and then handed to the dialog through setView.
        View v = LayoutInflater.from(ConditionDetailActivity.this).inflate(R.layout.dialog_layout, null);
        DialogLayoutBinding bind = DialogLayoutBinding.bind(v);
        bind.tvDesc.setText("您确认删除当前留言？删除后无法恢复当前留言内容");
        bind.tvLeft.setText("取消");
        bind.tvRight.setText("确认");
        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setView(v)
                .create();
        // A tap outside does not close the dialog; only its two buttons do.
        alertDialog.setCanceledOnTouchOutside(false);
        Window window = alertDialog.getWindow();
        // A transparent window background leaves the inflated layout's own look as the only
        // visible frame.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        alertDialog.show();
        bind.tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.isFastClick())
                    return;
                // Closes the dialog without sending any request.
                alertDialog.cancel();
            }
        });

        bind.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.isFastClick())
                    return;
                // The dialog closes immediately. The screen finishes later and only if the delete
                // succeeds; otherwise a toast says why.
                deleteCondition();
                alertDialog.cancel();
            }
        });
        // The width is applied after show() and is 80% of getWidthPixels(). Example: 1080 px gives
        // (int) 864.0 = 864.
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = (int) (getWidthPixels() * 0.8);
        window.setAttributes(p);
    }
}
