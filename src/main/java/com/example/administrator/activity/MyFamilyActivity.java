/*
 * Lists the logged-in user's family members for follow-up visits, shows the member flagged as
 * default in a header and the others in a RecyclerView, and lets the user delete a member or make
 * one the default. Each resume calls getFamily, which replaces the shared familyListBean, attaches
 * a fresh adapter and then runs refreshDefault. The header, the adapter rows and the add button
 * all read that same list. Setting a default writes the member's name, ID and icon to preferences
 * and then reloads through getFamily. Any failed load shows the empty layout with a network-error
 * message.
 */
package com.example.administrator.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.administrator.aboutimage.OSSGlide;
import com.example.administrator.base.BaseActivity;
import com.example.administrator.jingwei.R;
import com.example.administrator.jingwei.databinding.ActivityMyFamilyBinding;
import com.example.administrator.jingwei.databinding.ItemFamilyBinding;
import com.example.administrator.model.DeleteMedicineBean;
import com.example.administrator.model.FamilyListBean;
import com.example.administrator.model.VerifyBean;
import com.example.administrator.utils.SharedPreferenceUtil;
import com.example.administrator.utils.Utils;
import com.example.administrator.utils.netutil.GetRetrofit;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 随访人【家庭列表】
 */
public class MyFamilyActivity extends BaseActivity{
    /**
     * Data binding for the layout. It holds the title bar, the header views, rv, btnPush and the
     * empty layout, and is used for all view access here.
     */
    private ActivityMyFamilyBinding binding;
    private String TAG="家庭列表-->";
    /**
     * The last list fetched. getFamily replaces it on each successful response. It stays null
     * until the first response arrives, and deletions remove members from it in place.
     */
    private FamilyListBean familyListBean;
    /**
     * Set by refreshDefault to the first member whose default flag is true, or null when no member
     * has the flag.
     */
    private FamilyListBean.RetValueBean defaultPatient;
    private String userId;//当前登陆的用户ID
    /**
     * Read from preferences in refreshDefault and compared with the server's default to decide
     * whether the stored default must be rewritten.
     */
    private String defaultFollowupId;//默认随访人ID
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(MyFamilyActivity.this, R.layout.activity_my_family);
        binding.title.tvTitle.setText("我的家庭");
        binding.title.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap is ignored whenever Utils.isFastClick returns false.
                if (!Utils.isFastClick()) return;
                finish();
            }
        });
        // Only the layout manager is set here; getFamily attaches an adapter after each load.
        binding.rv.setLayoutManager(new LinearLayoutManager(MyFamilyActivity.this));

        binding.btnPush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.isFastClick()) return;
                // The cap of 10 counts every member in the list, including the default one shown
                // in the header. Until a list has loaded the tap does nothing.
                if (familyListBean == null || familyListBean.getRetValue() == null) return;
                // For example, 9 members including the default open VerifyActivity, while 10 show
                // the toast.
                if (familyListBean.getRetValue().size() < 10) {
                    Intent i1 = new Intent(MyFamilyActivity.this, VerifyActivity.class);
                    i1.putExtra("title", "创建随访人");
                    startActivity(i1);
                } else {
                    Toast.makeText(MyFamilyActivity.this, "不能添加了", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
    /**
     * Enqueues the list request asynchronously. Retrofit on Android delivers the callbacks on the
     * main thread, so they can touch views directly. Called from onResume and after a new default
     * is set.
     */
    public void getFamily(){
        GetRetrofit.getInstance().getFamilyList().enqueue(new Callback<FamilyListBean>() {
            @Override
            public void onResponse(Call<FamilyListBean> call, Response<FamilyListBean> response) {
                if (response.isSuccessful()){
                    // A status of 0 marks success; any other status goes to the empty layout with
                    // the server's description logged.
                    familyListBean=response.body();
                    if (familyListBean.getStatus()==0){
                        Log.e("家庭列表",familyListBean.toString());
                        for (int i = 0; i < familyListBean.getRetValue().size(); i++) {
                            Log.e(TAG,"成员  "+familyListBean.getRetValue().get(i));
                        }

                      // With one member, the list is detached and that member appears only in the
                      // header, and only if it is flagged as default. With two or more, the
                      // adapter binds every member and collapses the default row itself, so 3
                      // members show 2 rows.
                      if (familyListBean.getRetValue().size()>1){
                          binding.rv.setAdapter(new CustomAdapter(MyFamilyActivity.this));
                      }else {
                          binding.rv.setAdapter(null);
                      }
                        // Content is made visible before refreshDefault, which hides it again when
                        // no member is flagged as default.
                        binding.content.setVisibility(View.VISIBLE);
                        binding.scrollView.setVisibility(View.VISIBLE);
                        binding.empty.llEmpty.setVisibility(View.GONE);
                      refreshDefault();
                    }else {
                        Log.e("家庭列表1",familyListBean.getDesc());
                        showEmpty();
                    }
                }else {
                    // A non-2xx reply shows the same empty layout, and the error body is read only
                    // to log it.
                    showEmpty();
                    try {
                        Log.e("家庭列表2",response.errorBody().string());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<FamilyListBean> call, Throwable t) {
                Log.e("家庭列表3",t.toString());
                showEmpty();
            }
        });
    }

    /**
     * 显示空布局
     */
    public void showEmpty(){
        binding.empty.llEmpty.setVisibility(View.VISIBLE);
        binding.empty.tvDefault.setText("网络异常~");
        binding.scrollView.setVisibility(View.GONE);

    }

    /**
     * Re-reads both IDs from preferences on each call, then scans the list in order and stops at
     * the first member flagged as default.
     */
    public void refreshDefault(){
         userId = (String) SharedPreferenceUtil.getData("ID", "");
        defaultFollowupId= (String) SharedPreferenceUtil.getData("DEFAULT_FOLLOWUP_ID", "");

        defaultPatient = null;
        for (int i = 0; i < familyListBean.getRetValue().size(); i++) {
            if (familyListBean.getRetValue().get(i).isIsDefaultFollow()) {
                defaultPatient = familyListBean.getRetValue().get(i);
                break;
            }
        }
        // With no member flagged as default the header is hidden and the prefs are kept.
        if (defaultPatient == null) {
            binding.content.setVisibility(View.GONE);
            return;
        }
        // The stored ID is a string, so the server's number is turned into a string before
        // comparing. If "12" is stored and the default's id is 12, nothing is written. If its id
        // is 15, the name, ID and icon are overwritten, and an empty icon is stored as "".
        if (!defaultFollowupId.equals(""+defaultPatient.getId())) {
            Log.e("默认随访人--》",defaultPatient.toString());
            SharedPreferenceUtil.putData("DEFAULT_FOLLOWUP_NAME", defaultPatient.getUserName());
            SharedPreferenceUtil.putData("DEFAULT_FOLLOWUP_ID", String.valueOf(defaultPatient.getId()));
            if (!TextUtils.isEmpty(defaultPatient.getUserIcon())){
                SharedPreferenceUtil.putData("DEFAULT_FOLLOWUP_ICON",defaultPatient.getUserIcon());
            }else {
                SharedPreferenceUtil.putData("DEFAULT_FOLLOWUP_ICON","");

            }

        }


        // The header is filled whether or not the preferences changed.
        binding.tvName.setText(defaultPatient.getUserName());

        // Sex 1 is labelled male; any other value is labelled female, followed by the age.
        if (defaultPatient.getSex()==1){
            binding.tvGender.setText("男   "+defaultPatient.getAge());
        }else {
            binding.tvGender.setText("女   "+defaultPatient.getAge());
        }

        if (!TextUtils.isEmpty(defaultPatient.getUserIcon())){
            // The member's own icon is passed as the fallback, so a missing key compares equal and
            // nothing is written. When the ID has just changed, the block above has already stored
            // this icon, so this write only happens when the ID matched but the server's icon
            // differs from the stored one.
            if (!((String)SharedPreferenceUtil.getData("DEFAULT_FOLLOWUP_ICON", defaultPatient.getUserIcon())).equals(
                    defaultPatient.getUserIcon())){//保存默认头像
                SharedPreferenceUtil.putData("DEFAULT_FOLLOWUP_ICON",defaultPatient.getUserIcon());

            }
            OSSGlide.with(MyFamilyActivity.this).load(defaultPatient.getUserIcon()).into(binding.imgHead);
        }else {
            // With no icon URL, the bundled default drawable is decoded and shown instead.
            binding.imgHead.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.default_icon));
        }
    }


    /**
     * 显示列表
     */
    public class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.ViewHolder> {
        /**
         * Used only as the Glide context when loading row icons.
         */
        private Context context;
        public CustomAdapter(Context context){
            this.context=context;
        }
       class ViewHolder extends RecyclerView.ViewHolder {
           ItemFamilyBinding binding;
            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                // Binds the already inflated row view instead of inflating a new one.
                binding=ItemFamilyBinding.bind(itemView);
            }
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because the RecyclerView attaches the row itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_family, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Reads straight from the shared list by adapter position, so positions and list
            // indices must stay in step.
            FamilyListBean.RetValueBean item = familyListBean.getRetValue().get(position);

            if (item.isIsDefaultFollow()) {// 随访人列表中默认随访人不显示
                // Setting the height to 0 hides the default row but keeps it in the adapter, so
                // positions still match list indices.
                ViewGroup.LayoutParams layoutParams = holder.binding.allItem.getLayoutParams();
                layoutParams.height = 0;
                holder.binding.allItem.setLayoutParams(layoutParams);
            }else {
                // Rows are recycled, so the height is reset each time. Without this, a holder once
                // used for the default row would stay at 0 height.
                ViewGroup.LayoutParams layoutParams = holder.binding.allItem.getLayoutParams();
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                holder.binding.allItem.setLayoutParams(layoutParams);
            }
            holder.binding.tvName.setText(item.getUserName());

            if (item.getSex()==1){
                holder.binding.tvGender.setText("男  "+item.getAge());
            }else {
                holder.binding.tvGender.setText("女  "+item.getAge());
            }

            if (!TextUtils.isEmpty(item.getUserIcon())){
                OSSGlide.with(context).load(item.getUserIcon()).into(holder.binding.imgHead);
            }else {
                holder.binding.imgHead.setImageResource(R.drawable.default_icon);
            }

            // Every visible row shows the same label and colours, and they are set on each bind.
            holder.binding.tvDefault.setText("设为默认随访人");
            holder.binding.tvDefault.setTextColor(Color.parseColor("#000000"));
            holder.binding.tvDefault.setBackgroundResource(R.color.white);

            holder.binding.llRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!Utils.isFastClick()) {
                        return;
                    }
                    // The binding ID and member ID are sent as strings; item is the one captured
                    // when this row was bound.
                    GetRetrofit.getInstance().deleteFamilyItem("" + item.getBindingId(), "" + item.getId()).enqueue(
                            new Callback<DeleteMedicineBean>() {
                                @Override
                                public void onResponse(Call<DeleteMedicineBean> call, Response<DeleteMedicineBean> response) {
                                    if (response.isSuccessful()) {
                                        DeleteMedicineBean deleteMedicineBean = response.body();
                                        Log.e(TAG, "删除-->" + deleteMedicineBean.toString());
                                        if (deleteMedicineBean.getStatus() == 0) {
                                            // The member is removed from the shared list by
                                            // object. notifyDataSetChanged then rebinds every row,
                                            // so each listener captures its item's new position;
                                            // the header is not refreshed here.
                                            familyListBean.getRetValue().remove(item);
                                            notifyItemRemoved(position);
                                            notifyDataSetChanged();
                                        } else {
                                            Toast.makeText(MyFamilyActivity.this, "删除家庭用户失败", Toast.LENGTH_SHORT).show();
                                        }

                                    } else {
                                        Toast.makeText(MyFamilyActivity.this, "删除失败1", Toast.LENGTH_SHORT).show();
                                    }
                                }

                                @Override
                                public void onFailure(Call<DeleteMedicineBean> call, Throwable t) {
                                    Toast.makeText(MyFamilyActivity.this, "删除失败2", Toast.LENGTH_SHORT).show();
                                }
                            }
                    );
                }
            });

            holder.binding.tvDefault.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!Utils.isFastClick()) return;
                    Log.e("TAG", "设置默认随访人  ID   " + String.valueOf(item.getId()));
                    // Sends the same binding ID and member ID pair as the delete call.
                    GetRetrofit.getInstance().setDefault(String.valueOf(item.getBindingId()), String.valueOf(item.getId())).enqueue(new Callback<VerifyBean>() {
                        @Override
                        public void onResponse(Call<VerifyBean> call, Response<VerifyBean> response) {
                            if (response.isSuccessful()) {
                                VerifyBean verifyBean = response.body();

                                Log.e(TAG, "设置默认随访人" + verifyBean.toString());
                                if (verifyBean.getStatus() == 0) {
                                    // The preferences are written before the reload. When the
                                    // server then flags this member, refreshDefault finds the
                                    // stored ID equal and skips its own rewrite.
                                    SharedPreferenceUtil.putData("DEFAULT_FOLLOWUP_NAME", item.getUserName());
                                    SharedPreferenceUtil.putData("DEFAULT_FOLLOWUP_ID", String.valueOf(item.getId()));
                                    if (!TextUtils.isEmpty(item.getUserIcon())){
                                        SharedPreferenceUtil.putData("DEFAULT_FOLLOWUP_ICON",item.getUserIcon());
                                    }else {
                                        SharedPreferenceUtil.putData("DEFAULT_FOLLOWUP_ICON","");

                                    }

                                    // The reload builds a new adapter and a new header from the
                                    // server's state.
                                    getFamily();

                                }else {
                                    Toast.makeText(MyFamilyActivity.this, "设置默认随访人失败", Toast.LENGTH_SHORT).show();
                                }


                            }else {
                                Toast.makeText(MyFamilyActivity.this, "设置默认随访人失败", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onFailure(Call<VerifyBean> call, Throwable t) {
                            Toast.makeText(MyFamilyActivity.this, "设置默认随访人失败", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            });
        }

        @Override
        public int getItemCount() {
            // The count includes the collapsed default row, matching the list indices used in
            // onBindViewHolder.
            return familyListBean.getRetValue().size();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first display and again when returning from VerifyActivity, so a newly created
        // member shows up.
        getFamily();
    }
}
