/*
 * Form for adding or editing one medication record. A non-empty "medicine" intent extra is parsed
 * into itemRetValue and switches the screen to edit mode, with a delete action. Without it, a
 * blank record is used. That same record object is wrapped in MedicineAddViewModel, so the
 * pickers, the date screen's result and the bound layout all write into one shared instance.
 * Submitting checks the fields, then sends the record through add() or edit(). add(), edit() and
 * deleteItem() each show a progress dialog, finish on status 0 and otherwise show a toast.
 */
package com.example.administrator.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.example.administrator.base.BaseActivity;
import com.example.administrator.jingwei.R;
import com.example.administrator.jingwei.databinding.ActivityMedicineAddBinding;
import com.example.administrator.jingwei.databinding.DialogLayoutBinding;
import com.example.administrator.model.DeleteMedicineBean;
import com.example.administrator.model.MedicineBean;
import com.example.administrator.utils.Utils;
import com.example.administrator.utils.netutil.GetRetrofit;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MedicineAddActivity extends BaseActivity {

    private ActivityMedicineAddBinding binding;
    /**
     * Null or empty means add mode; initView() checks it again to choose the initial 是/否 text.
     */
    private String jsonString;
    private Gson gson = new Gson();
    /**
     * Blank record for add mode; in edit mode it is replaced by the parsed one before the view
     * model is built.
     */
    private MedicineBean.RetValueBean itemRetValue = new MedicineBean.RetValueBean();
    private MedicineAddViewModel viewModel;
    private String isUse = "是/否";
    /**
     * Time of the last accepted submit tap, in milliseconds, used by the one-second guard on
     * btnAdd.
     */
    private long lastClick = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_medicine_add);
        jsonString = getIntent().getStringExtra("medicine");
        // TextUtils.isEmpty treats null as empty, so a missing extra also means add mode.
        if (!TextUtils.isEmpty(jsonString)){
            itemRetValue = gson.fromJson(jsonString,MedicineBean.RetValueBean.class);
            binding.title.tvTitle.setText("编辑服药");
            binding.title.tvRight.setText("删除");
            binding.title.tvRight.setVisibility(View.VISIBLE);
            binding.title.tvRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!Utils.isFastClick()) {
                        return;
                    }
                    initDeleteDialog();
                }
            });
            // Shows the stored range as a length; getDuration returns null if either date cannot
            // be parsed.
            binding.etDuration.setText(getDuration(itemRetValue.getStartDuration(),itemRetValue.getEndDuration()));
        }else {
            binding.title.tvTitle.setText("新增服药");
        }
        // Built only after itemRetValue is final for this screen, so item and itemRetValue are the
        // same object.
        viewModel = new MedicineAddViewModel(itemRetValue);
        binding.setViewModel(viewModel);
        // Must run after the view model is set, because initView() reads viewModel.item right
        // away.
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Closes the soft keyboard for this window; each picker below calls it before opening.
     */
    public void hideImm(){
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    /**
     * Deletes by the record's id. Only edit mode reaches this, since only edit mode wires the
     * delete action.
     */
    public void deleteItem(){
        showDialog(this);
        GetRetrofit.getInstance().deleteMedicine(itemRetValue.getId()).enqueue(new Callback<DeleteMedicineBean>() {
            @Override
            public void onResponse(Call<DeleteMedicineBean> call, Response<DeleteMedicineBean> response) {
                if (response.isSuccessful()) {
                    DeleteMedicineBean medicineBean = response.body();
                    // Status 0 counts as success. Any other status shows the server's desc text
                    // and keeps the screen open.
                    if (medicineBean.getStatus() == 0){
                        hideDialog();
                        finish();
                    }else {
                        hideDialogDelayed();
                        Toast.makeText(MedicineAddActivity.this, medicineBean.getDesc(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    hideDialogDelayed();
                    Toast.makeText(MedicineAddActivity.this, "删除失败,请稍后重试", Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void onFailure(Call<DeleteMedicineBean> call, Throwable t) {
                hideDialogDelayed();
                Toast.makeText(MedicineAddActivity.this, "删除失败,请稍后重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void initView(){
        binding.title.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.isFastClick()) {
                    return;
                }
                finish();
            }
        });

        binding.clTakeType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideImm();
                // options1 is the chosen index into this resource array, and its text is stored as
                // the type.
                final List<String> list = Arrays.asList(getResources().getStringArray(R.array.type));
                OptionsPickerView optionsPickerView = new OptionsPickerBuilder(MedicineAddActivity.this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        Log.e("当前选择--->",options1+"");
                        viewModel.item.get().setType(list.get(options1));
                    }
                }).build();
                optionsPickerView.setPicker(list);
                optionsPickerView.show();
            }
        });

        binding.clUnit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideImm();
                final List<String> list = Arrays.asList(getResources().getStringArray(R.array.unit));
                OptionsPickerView optionsPickerView = new OptionsPickerBuilder(MedicineAddActivity.this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        Log.e("当前选择--->",options1+"");
                        // Stores the chosen text itself, not its index, as the unit.
                        viewModel.item.get().setUnit(list.get(options1));
                    }
                }).build();
                optionsPickerView.setPicker(list);
                optionsPickerView.show();
            }
        });

        binding.clIsTake.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideImm();
                final List<String> list = Arrays.asList(getResources().getStringArray(R.array.isTake));
                OptionsPickerView optionsPickerView = new OptionsPickerBuilder(MedicineAddActivity.this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        Log.e("当前选择--->",options1+"");
                        // Index 0 of isTake means true and any other index means false. isUse gets
                        // the matching text, which replaces the 是/否 placeholder that submit checks
                        // for.
                        if (options1 == 0){
                            viewModel.item.get().setIsUse(true);
                            viewModel.isUse.set("是");
                        }else {
                            viewModel.item.get().setIsUse(false);
                            viewModel.isUse.set("否");
                        }
                    }
                }).build();
                optionsPickerView.setPicker(list);
                optionsPickerView.show();
            }
        });

        binding.clDuration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!Utils.isFastClick()) {
                    return;
                }
                Intent intent = new Intent(MedicineAddActivity.this,SelectDateActivity.class);
                // An existing range is passed on only when a start date is set, so the date screen
                // can open on it.
                if (!TextUtils.isEmpty(itemRetValue.getStartDuration())){
                    intent.putExtra("start",itemRetValue.getStartDuration());
                    intent.putExtra("end",itemRetValue.getEndDuration());
                }
                // Request code 0 is the one onActivityResult checks.
                startActivityForResult(intent,0);
            }
        });
        Log.e("---------",JSONObject.toJSONString(viewModel.item.get())+"  "+TextUtils.isEmpty(viewModel.item.get().getDrugName()));
        // In add mode the constructor's placeholder is kept. In edit mode the stored boolean is
        // shown as 是 or 否.
        if (TextUtils.isEmpty(jsonString)){
            viewModel.isUse.set("是/否");
        }else {
            if (viewModel.item.get().isIsUse()){
                viewModel.isUse.set("是");
            }else {
                viewModel.isUse.set("否");
            }
        }

        binding.btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("添加服药",JSONObject.toJSONString(viewModel.item.get()));
                // Logging runs before this guard. lastClick is updated before validation, so a tap
                // that fails validation still blocks another tap for one second.
                if (System.currentTimeMillis() - lastClick < 1000) return;
                lastClick = System.currentTimeMillis();
                if (TextUtils.isEmpty(viewModel.item.get().getDrugName())){
                    Toast.makeText(MedicineAddActivity.this, "请输入药物名", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(viewModel.item.get().getType())){
                    Toast.makeText(MedicineAddActivity.this, "请选择服药方式", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(viewModel.item.get().getUnit())){
                    Toast.makeText(MedicineAddActivity.this, "请选择服药单位", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The dose is read from the EditText's text, not from the record, and any
                // non-empty text passes.
                if (!(binding.etDose.getText().toString().length() > 0)){
                    Toast.makeText(MedicineAddActivity.this, "请输入日服用量", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Text still equal to the placeholder means no choice was made in the isTake
                // picker.
                if (binding.etIsTake.getText().toString().equals("是/否")){
                    Toast.makeText(MedicineAddActivity.this, "请选择当前是否服用", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Text equal to this prompt means no duration has been shown, either from a stored
                // range or from the date screen.
                if (binding.etDuration.getText().toString().equals("请选择服药时长")){
                    Toast.makeText(MedicineAddActivity.this, "请选择服药时长", Toast.LENGTH_SHORT).show();
                    return;
                }

                // The mode is picked by the title text set in onCreate, so changing either title
                // string changes which request is sent.
                if (binding.title.tvTitle.getText().toString().equals("新增服药")){
                    add();
                }else {
                    edit();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The system back key leaves the date screen with no result intent; the range stays.
        if (requestCode == 0 && data != null){
            Log.e("--------shifou",itemRetValue.isIsUse()+"  "+viewModel.isUse.get());
            // Both dates must be non-empty; otherwise the earlier range and its text stay as they
            // were.
            if (!TextUtils.isEmpty(data.getStringExtra("start")) && !TextUtils.isEmpty(data.getStringExtra("end"))){
                itemRetValue.setStartDuration(data.getStringExtra("start"));
                itemRetValue.setEndDuration(data.getStringExtra("end"));
                Log.e("服药-",itemRetValue.getStartDuration()+"  "+itemRetValue.getEndDuration());
                binding.etDuration.setText(getDuration(itemRetValue.getStartDuration(),itemRetValue.getEndDuration()));
            }
        }
    }

    /**
     * Sends the whole shared record, including the fields written by the pickers and the date
     * screen.
     */
    public void add(){
        showDialog(this);
        GetRetrofit.getInstance().addMedicine(viewModel.item.get()).enqueue(new Callback<DeleteMedicineBean>() {
            @Override
            public void onResponse(Call<DeleteMedicineBean> call, Response<DeleteMedicineBean> response) {
                if (response.isSuccessful()) {
                    DeleteMedicineBean addMedicineBean = response.body();
                    if (addMedicineBean.getStatus() == 0){
                        hideDialog();
                        Toast.makeText(MedicineAddActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
                        Log.e("编辑服药",addMedicineBean.getStatus()+"  "+addMedicineBean.getRetValue());
                        finish();
                        Log.e("新增服药0",addMedicineBean.getRetValue());
                    }else {
                        Log.e("新增服药0",addMedicineBean.getDesc());
                        hideDialogDelayed();
                        Toast.makeText(MedicineAddActivity.this, addMedicineBean.getDesc(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    hideDialogDelayed();
                    Toast.makeText(MedicineAddActivity.this, "保存失败,请稍后重试", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<DeleteMedicineBean> call, Throwable t) {
                hideDialogDelayed();
                Toast.makeText(MedicineAddActivity.this, "保存失败,请稍后重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Same flow as add(), but it goes to the edit endpoint with the record parsed from the intent,
     * including its id.
     */
    public void edit(){
        showDialog(this);
        GetRetrofit.getInstance().editMedicine(viewModel.item.get()).enqueue(new Callback<DeleteMedicineBean>() {
            @Override
            public void onResponse(Call<DeleteMedicineBean> call, Response<DeleteMedicineBean> response) {
                if (response.isSuccessful()) {
                    DeleteMedicineBean addMedicineBean = response.body();
                    if (addMedicineBean.getStatus() == 0){
                        hideDialog();
                        Toast.makeText(MedicineAddActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
                        Log.e("编辑服药",addMedicineBean.getStatus()+"  "+addMedicineBean.getRetValue());
                        finish();
                    }else {
                        hideDialogDelayed();
                        Toast.makeText(MedicineAddActivity.this, addMedicineBean.getDesc(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    hideDialogDelayed();
                    Toast.makeText(MedicineAddActivity.this, "保存失败,请稍后重试", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<DeleteMedicineBean> call, Throwable t) {
                hideDialogDelayed();
                Toast.makeText(MedicineAddActivity.this, "保存失败,请稍后重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Turns two yyyy-MM-dd dates into a length text in years and months, using 30-day months.
     */
    public String getDuration(String start,String end){
        String duration = "";
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // 以30天为一个月计算
            float time = (format.parse(end).getTime() - format.parse(start).getTime()) / 1000 / (3600 * 24 * 30f);
            // Example: 2020-01-01 to 2021-03-01 is 425 days, which is 14.17 months. That gives
            // year 1 and month (int)2.17 = 2, so the text is "1年2月". 360 days gives "1年", and any
            // range under 30 days gives "0月".
            int year = (int) (time / 12);
            int month = (int) (time % 12);
            if (year == 0){
                duration = month + "月";
            }else if (month == 0){
                duration = year + "年";
            }else {
                duration = year + "年" + month + "月";
            }
            return duration;
        }catch (Exception e){
            Log.e("--1111-",e.toString());
        }

        return null;
    }


    /**
     * Confirmation dialog for deletion, sized to 80% of getWidthPixels() like the profile prompt;
     * a tap outside does not close it.
     */
    public void initDeleteDialog(){
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_layout,null,false);
        DialogLayoutBinding binding = DialogLayoutBinding.bind(view);
        binding.tvDesc.setText("您确认删除当前服药？删除后无法恢复当前服药内容");
        binding.tvLeft.setText("取消");
        binding.tvRight.setText("确认");
        final AlertDialog alertDialog = new AlertDialog.Builder(this).setView(view).create();
        alertDialog.setCanceledOnTouchOutside(false);
        Window window = alertDialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        alertDialog.show();
        binding.tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.cancel();
            }
        });
        binding.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the delete request, then closes this dialog at once; the progress dialog
                // from deleteItem() covers the wait.
                deleteItem();
                alertDialog.cancel();
            }
        });
        WindowManager.LayoutParams params =window.getAttributes();
        params.width = (int) (getWidthPixels()*0.8);
        window.setAttributes(params);
    }


    /**
     * Created directly in onCreate, not through a ViewModelProvider, so each new activity instance
     * builds a fresh one from its intent.
     */
    public class MedicineAddViewModel extends ViewModel{
        public ObservableField<MedicineBean.RetValueBean> item = new ObservableField<>();
        public ObservableField<String> isUse = new ObservableField<>();

        public MedicineAddViewModel(MedicineBean.RetValueBean item) {
            this.item.set(item);
            // Starts at the placeholder; initView() replaces it in edit mode.
            isUse.set("是/否");
        }
    }


}
