/*
 * Lists questionnaire results as rows grouped under date headers, and opens TestResultActivity for
 * a tapped row. setListResult keeps the list it is given, so a later addListResult appends into
 * that same list; both redraw every row. A row's header shows only when its write date differs
 * from the row above. One shared timestamp throttles taps across all rows.
 */
package com.example.administrator.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.administrator.activity.TestResultActivity;
import com.example.administrator.jingwei.R;
import com.example.administrator.jingwei.databinding.ItemTestBinding;
import com.example.administrator.model.TestResultBean;

import java.util.ArrayList;
import java.util.List;

public class TestListAdapter extends RecyclerView.Adapter<TestListAdapter.ViewHolder> {

    private Context context;
    private List<TestResultBean.RetValueBean> listResult=new ArrayList<>();
    /**
     * Time of the last accepted tap, in milliseconds. Starting at 0 lets the first tap through.
     */
    private long lastClick = 0;

    public List<TestResultBean.RetValueBean> getListResult() {
        return listResult;
    }

    public TestListAdapter(Context context){
        this.context = context;
    }

    public void addListResult(List<TestResultBean.RetValueBean> beans){
        this.listResult.addAll(beans);
        notifyDataSetChanged();
    }
    public void setListResult(List<TestResultBean.RetValueBean> beans){
        this.listResult=beans;
        notifyDataSetChanged();
    }

    @Override
    public TestListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_test,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder( TestListAdapter.ViewHolder holder, final int position) {
        // The first row always shows its date. A later row hides its date when it equals the
        // previous row's, so with dates A, A, B only rows 0 and 2 show a header.
        if (position==0){
            holder.binding.tvBlue.setVisibility(View.VISIBLE);
            holder.binding.tvDate.setVisibility(View.VISIBLE);
        }else {
            if (listResult.get(position).getWriteDate().equals(listResult.get(position - 1).getWriteDate())) {
                holder.binding.tvBlue.setVisibility(View.GONE);
                holder.binding.tvDate.setVisibility(View.GONE);
            } else {
                holder.binding.tvBlue.setVisibility(View.VISIBLE);
                holder.binding.tvDate.setVisibility(View.VISIBLE);
            }
        }

        holder.binding.tvDate.setText(listResult.get(position).getWriteDate());
        // Takes characters 11 to 15 of the write time. In a string of the form "yyyy-MM-dd
        // HH:mm:ss" that is the HH:mm part. A write time shorter than 16 characters throws here.
        holder.binding.tvDesc1.setText(listResult.get(position).getWriteTime().substring(11,16)+"-填写问卷（"+
                listResult.get(position).getTitle()+")");
        holder.binding.clItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps within one second of the last accepted tap are dropped. With taps 0, 500
                // and 1200 ms after an accepted one, only the taps at 0 and 1200 open the screen.
                if (System.currentTimeMillis() - lastClick > 1000) {
                    lastClick = System.currentTimeMillis();
                    Intent intent=new Intent(context,TestResultActivity.class);
                    intent.putExtra("type",1);
                    intent.putExtra("queType",listResult.get(position).getType());
                    intent.putExtra("resultId",listResult.get(position).getResultId());
                    context.startActivity(intent);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return listResult.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        ItemTestBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemTestBinding.bind(itemView);
        }
    }
}
