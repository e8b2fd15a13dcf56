/*
 * Shows mission rows from a list the adapter holds, which callers set, extend or clear. Its
 * behaviour depends on two constructor values. When title is 热点内容, the type label is always hidden
 * and the detail page also receives the title 精选. Otherwise type 1 groups rows under a type
 * heading and hides dates, while any other type hides the heading. Tapping a row opens
 * MissionDetailActivity with the mission id.
 */
package com.example.administrator.pag;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.administrator.activity.MissionDetailActivity;
import com.example.administrator.jingwei.R;
import com.example.administrator.jingwei.databinding.ItemSearchBinding;
import com.example.administrator.model.MissionBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 任务adapter
 */
public class MissionAdapter extends RecyclerView.Adapter<MissionAdapter.ViewHolder> {
    private int type=0;
    private Context context;
    /**
     * Starts empty so that addList works before any setList.
     */
    private List<MissionBean.RetValueBean> list= new ArrayList<>();
    private String title;

    public MissionAdapter(int type, Context context,String title) {
        this.type = type;
        this.context = context;
        this.title = title;
    }

    /**
     * Leaves type at 0 and title empty, so rows show dates and no type heading.
     */
    public MissionAdapter(Context context) {
        this.context = context;
        this.title="";
    }

    /**
     * Returns the held list itself, not a copy.
     */
    public List<MissionBean.RetValueBean> getList(){
        return list;
    }

    public void setList(List<MissionBean.RetValueBean> list){
        this.list=list;
        notifyDataSetChanged();
    }

    public void addList(List<MissionBean.RetValueBean> list){
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Clears in place, so after setList the caller's list is emptied too.
     */
    public void clearList(){
        list.clear();
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        public ItemSearchBinding binding;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemSearchBinding.bind(itemView);
        }
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_search, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final MissionBean.RetValueBean item = list.get(position);
        holder.binding.tvItemTitle.setText(item.getTitle());
        holder.binding.tvItemContent.setText(item.getRemark());
        holder.binding.tvItemHos.setText(item.getHospitalName());
        holder.binding.tvItemDep.setText(item.getAuthor());
        // Shows only the part before the first space, which is the date without its time.
        holder.binding.tvDate.setText(item.getCreateTime().split(" ")[0]);
        holder.binding.clItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MissionDetailActivity.class);
                intent.putExtra("missionId",item.getId());
                if (title.equals("热点内容")){
                    intent.putExtra("title","精选");
                }
                context.startActivity(intent);
            }
        });
        if (title.equals("热点内容")){
            holder.binding.tvType.setVisibility(View.GONE);
        }else {
            if (type==1){
                // A heading appears at row 0 and wherever the type changes from the row above.
                // Example: types 1, 1, 2 show headings on rows 0 and 2.
                if (position==0){
                    holder.binding.tvType.setVisibility(View.VISIBLE);
                }else if (item.getType()==list.get(position-1).getType()){
                    holder.binding.tvType.setVisibility(View.GONE);
                }else {
                    holder.binding.tvType.setVisibility(View.VISIBLE);
                }
                holder.binding.tvDate.setVisibility(View.GONE);
            }else {
                holder.binding.tvType.setVisibility(View.GONE);
            }
            // Type 1 is labelled 入院宣教 and every other type is labelled 出院宣教.
            if (item.getType()==1){
                holder.binding.tvType.setText("入院宣教");
            }else {
                holder.binding.tvType.setText("出院宣教");
            }
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
