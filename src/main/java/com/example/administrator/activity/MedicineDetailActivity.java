/*
 * Shows one medication record read-only. onCreate parses the JSON string from the "medicine"
 * intent extra into a MedicineBean.RetValueBean and copies its fields into the bound views, with
 * getDuration turning the start and end dates into a years-and-months label. The edit button hands
 * the same JSON string to MedicineAddActivity and closes this screen.
 */
package com.example.administrator.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.example.administrator.base.BaseActivity;
import com.example.administrator.jingwei.R;
import com.example.administrator.jingwei.databinding.ActivityMedicineDetailBinding;
import com.example.administrator.model.MedicineBean;
import com.example.administrator.utils.Utils;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;

public class MedicineDetailActivity extends BaseActivity {
    private ActivityMedicineDetailBinding binding;
    /**
     * Parsed from the "medicine" extra; jsonString keeps the raw text, which the edit button
     * forwards unchanged.
     */
    private MedicineBean.RetValueBean item;
    private Gson gson = new Gson();
    private String jsonString;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_medicine_detail);
        binding.title.tvTitle.setText("服药详情");

        binding.title.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When Utils.isFastClick() returns false the tap is ignored; the edit button uses
                // the same guard.
                if (!Utils.isFastClick()) {
                    return;
                }
                finish();
            }
        });

        jsonString = getIntent().getStringExtra("medicine");
        item = gson.fromJson(jsonString, MedicineBean.RetValueBean.class);
        binding.tvMeName.setText(item.getDrugName());
        binding.etMeName.setText(item.getType());
        binding.etUnit.setText(item.getUnit());
        binding.tvDose.setText(item.getAmount());
        if (item.isIsUse()) {
            binding.etIsTake.setText("是");
        }else {
            binding.etIsTake.setText("否");
        }
        binding.etDuration.setText(getDuration(item.getStartDuration(),item.getEndDuration()));
        binding.etDesc.setText(item.getRemarks());
        // The character count is written only when remarks are non-empty; otherwise the counter
        // keeps whatever the layout sets.
        if (!TextUtils.isEmpty(item.getRemarks())) {
            binding.tvDescCount.setText(String.valueOf(item.getRemarks().length()));
        }



        binding.btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.isFastClick()) {
                    return;
                }
                Intent intent = new Intent(MedicineDetailActivity.this,MedicineAddActivity.class);
                intent.putExtra("medicine",jsonString);
                startActivity(intent);
                // Finishing here keeps the detail screen out of the back stack below the add
                // screen.
                finish();
            }
        });

    }

    /**
     * Converts two yyyy-MM-dd dates into a span in years and months, counting a month as 30 days
     * and a year as 12 such months, and returns null if either date fails to parse.
     */
    public String getDuration(String start, String end) {

        String duration = null;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            long endMillis = simpleDateFormat.parse(end).getTime();
            long startMillis = simpleDateFormat.parse(start).getTime();


            // Example: 2020-01-01 to 2021-03-01 is 425 days, and 425 / 30 = 14.17 months, giving
            // year 1, month 2 and "1年2月"; spans under 30 days give "0月".
            float time = (endMillis - startMillis) / 1000 / (float) (60 * 60 * 24 * 30);

            int year = (int) (time / 12.00f);
            int month = (int) (time % 12.00f);

            if (year == 0) {
                duration = month + "月";
            } else {
                if (month == 0) {
                    duration = year + "年";
                } else {
                    duration = year + "年" + month + "月";
                }
            }


        } catch (Exception e) {

        }


        return duration;
    }

}
