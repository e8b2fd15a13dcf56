/*
 * Shows medication rows from a list the adapter holds, which setList replaces and addList extends.
 * Each row shows the drug name and a line with the drug type and the daily amount and unit. Drugs
 * in use get a blue 服用中 badge and the time taken so far from getDuration. Stopped drugs get a gray
 * 已停用 badge and a year/month range from getDateString. Tapping a row opens MedicineDetailActivity
 * with the whole item as JSON.
 */
package com.example.administrator.pag;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.example.administrator.activity.MedicineDetailActivity;
import com.example.administrator.jingwei.R;
import com.example.administrator.jingwei.databinding.ItemMedicineBinding;
import com.example.administrator.model.MedicineBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 用药清单adapter
 */
public class MedicineAdapter extends RecyclerView.Adapter<MedicineAdapter.ViewHolder> {
    private List<MedicineBean.RetValueBean> list;
    private Context context;

    public void addList(List<MedicineBean.RetValueBean> list){
        // Appends into the held list; after setList, that is the caller's own list object.
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public void setList(List<MedicineBean.RetValueBean> list){
        this.list=list;
        notifyDataSetChanged();
    }

    public MedicineAdapter(Context context) {
        this.context = context;
        list =new ArrayList<>();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        ItemMedicineBinding binding;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemMedicineBinding.bind(itemView);
        }
    }
    @Override
    public int getItemCount() {
        return list.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_medicine, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final MedicineBean.RetValueBean item = list.get(position);
        // Both branches set the badge text and background, since recycled holders keep the
        // previous row's look.
        if (item.isIsUse()){
            holder.binding.tvState.setText("服用中");
            holder.binding.tvState.setBackgroundResource(R.drawable.back_btn_blue);
            holder.binding.tvType.setText(item.getType()+"  每日"+item.getAmount()+item.getUnit()+"  已服用"+getDuration(item.getStartDuration()
                    ,item.getEndDuration()));
        }else {
            holder.binding.tvState.setText("已停用");
            holder.binding.tvState.setBackgroundResource(R.drawable.back_btn_gray);
            holder.binding.tvType.setText(item.getType()+"  每日"+item.getAmount()+item.getUnit()+"  "+getDateString(item.getStartDuration()
            ,item.getEndDuration()));
        }
        holder.binding.tvTitle.setText(item.getDrugName());
        holder.binding.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MedicineDetailActivity.class);
                // The item is serialized with fastjson under the key medicine, so the detail page
                // gets every field rather than just an id.
                intent.putExtra("medicine", JSONObject.toJSON(item).toString());
                context.startActivity(intent);
            }
        });
    }
    /**
     * Keeps the part of each value before the first space, splits it on dashes and keeps the year
     * and month. Example: YYYY-MM-DD hh:mm:ss for both values gives (YYYY/MM-YYYY/MM). A value
     * with fewer than two dash-separated parts throws.
     */
    public String getDateString(String s1,String s2){
        String[] s1s = s1.split(" ")[0].split("-");
        String[] s2s = s2.split(" ")[0].split("-");
        return "("+s1s[0]+"/"+s1s[1]+"-"+s2s[0]+"/"+s2s[1]+")";
    }


    /**
     * s1 is the start and s2 the end, both parsed as yyyy-MM-dd. Months count as 30 days and years
     * as 12 months. Example: 400 days is 13.33 months, which gives "1年1月". Under 30 days gives
     * "0月". A parse failure returns an empty string.
     */
    public String getDuration(String s1,String s2) {
        // Only the leading yyyy-MM-dd is read, because DateFormat.parse(String) ignores any text
        // after it, such as a time of day.
        SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM-dd");
        try {
            //获取时间戳
            long endTime = simpleDateFormat.parse(s2).getTime();
            long startTime = simpleDateFormat.parse(s1).getTime();
            //一个月的秒数
            float monthTime = 60*60*24*30f;
            // Converts milliseconds to seconds; 2592000 seconds make up one 30-day month below.
            long seconds = (endTime - startTime) / 1000L;
            float totalMonths=seconds/monthTime;
            int year= (int) (totalMonths/12);
            // Both parts are truncated toward zero. Example: 365 days is 12.17 months, which gives
            // year 1 and month 0 and the text 1年; 90 days is 3 months, which gives 3月.
            int month= (int) (totalMonths%12);
            if (year==0){
                return month+"月";
            }else if (month==0){
                return year+"年";
            }
            return year+"年"+month+"月";
        }catch (Exception e){
            return "";
        }
    }
}
