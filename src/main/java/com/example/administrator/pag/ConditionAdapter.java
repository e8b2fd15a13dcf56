/*
 * Shows case-record rows in a RecyclerView from a list the adapter holds. Callers either replace
 * that list with setList or extend it with addList, and both redraw every row. Each bound row
 * shows a date, the text and a reply-state badge. Replied rows also show the reply and, when a
 * replying doctor is set, that doctor's name, department, title, hospital and avatar. Tapping the
 * row or its more button opens ConditionDetailActivity with the record id.
 */
package com.example.administrator.pag;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.administrator.aboutimage.OSSGlide;
import com.example.administrator.activity.ConditionDetailActivity;
import com.example.administrator.jingwei.R;
import com.example.administrator.jingwei.databinding.ItemConBinding;
import com.example.administrator.model.ConditionBean.RetValueBean;
import com.example.administrator.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 病历清单adapter
 */
public class ConditionAdapter extends RecyclerView.Adapter<ConditionAdapter.ViewHolder> {
    /**
     * Used both to start the detail activity and as the image loader's context.
     */
    private Context context;
    private List<RetValueBean> list;

    public ConditionAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
    }

    /**
     * 刷新
     */
    public void setList(List<RetValueBean> list){
        // Keeps the caller's list object itself, so a later addList appends into that same list.
        this.list=list;
        notifyDataSetChanged();
    }

    /**
     * 加载
     */
    public void addList(List<RetValueBean> list){
        this.list.addAll(list);
        notifyDataSetChanged();
    }
    class ViewHolder extends RecyclerView.ViewHolder{
        ItemConBinding binding;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemConBinding.bind(itemView);
        }
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_con, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final RetValueBean item = list.get(position);
        // Every view changed in one branch is set again in the other, because recycled holders
        // keep whatever an earlier row set. A null state throws here.
        if (item.getState().equals("已回复")){
            holder.binding.tvIsReply.setText("已回复");
            holder.binding.tvIsReply.setBackgroundResource(R.drawable.back_btn_blue);
            holder.binding.clDoctor.setVisibility(View.VISIBLE);
            // A reply whose doctor id is -1 keeps its reply text but hides all four doctor views.
            if (item.getReplyDoctorId()==-1){
                holder.binding.imgDoctor.setVisibility(View.GONE);
                holder.binding.tvDoctorName.setVisibility(View.GONE);
                holder.binding.tvDoctorTitle.setVisibility(View.GONE);
                holder.binding.tvDoctorHos.setVisibility(View.GONE);
            }else {
                holder.binding.imgDoctor.setVisibility(View.VISIBLE);
                holder.binding.tvDoctorName.setVisibility(View.VISIBLE);
                holder.binding.tvDoctorTitle.setVisibility(View.VISIBLE);
                holder.binding.tvDoctorHos.setVisibility(View.VISIBLE);
                holder.binding.tvDoctorName.setText(item.getDoctorName());
                holder.binding.tvDoctorTitle.setText(item.getDepartmentName()+"-"+item.getUserTitle());
                holder.binding.tvDoctorHos.setText(item.getHospitalName());
                // The avatar is loaded only when a URL is present. Until then, and without one,
                // the default picture is shown.
                holder.binding.imgDoctor.setImageResource(R.drawable.default_icon);
                if (!TextUtils.isEmpty(item.getHeadPortrait())){
                    OSSGlide.with(context).load(item.getHeadPortrait()).into(holder.binding.imgDoctor);
                }
            }
            holder.binding.tvReply.setText(item.getReply());
        }else {
            holder.binding.tvIsReply.setText(item.getState());
            holder.binding.tvIsReply.setBackgroundResource(R.drawable.back_btn_gray);
            holder.binding.clDoctor.setVisibility(View.GONE);
        }
        holder.binding.tvDate.setText(item.getCreateTime());
        holder.binding.tvDesc.setText(item.getContent());
        // The row and the more button both open the same detail page, and each opens it only when
        // Utils.isFastClick() returns true.
        holder.binding.itemCon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isFastClick()){
                    Intent intent = new Intent(context, ConditionDetailActivity.class);
                    // The detail page receives only the record id, under the key conditionId.
                    intent.putExtra("conditionId",item.getId());
                    context.startActivity(intent);
                }
            }
        });
        holder.binding.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isFastClick()){
                    Intent intent = new Intent(context, ConditionDetailActivity.class);
                    intent.putExtra("conditionId",item.getId());
                    context.startActivity(intent);
                }
                }
        });
    }

    @Override
    public int getItemCount() {
        // Counts the current backing list, so the count follows setList and addList at once.
        return list.size();
    }
}
