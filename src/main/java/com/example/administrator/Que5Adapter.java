/*
 * Shows the options of one questionnaire question as list rows, with the question chosen by the
 * view model's currentIndex at bind time. The question at index 4 is multiple choice: clicking a
 * row toggles its text in that question's select set, and up/down arrows reorder options by
 * swapping neighbours. Every other question keeps a single selected position. Each click mutates
 * the shared list and then calls notifyDataSetChanged, so every row rebinds. When currentIndex
 * changes, the adapter must also be refreshed, because getItemCount reads it.
 */
package com.example.administrator;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.example.administrator.jingwei.R;
import com.example.administrator.model.Que5;

import java.util.List;

public class Que5Adapter extends RecyclerView.Adapter<Que5Adapter.ViewHolder> {
    private Context context;
    private List<Que5.RetValueBean> list;
    private Que5ViewModel viewModel;

    public List<Que5.RetValueBean> getList() {
        return list;
    }

    public Que5Adapter(Context context, List<Que5.RetValueBean> list, Que5ViewModel viewModel) {
        this.context = context;
        this.list = list;
        this.viewModel = viewModel;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_option_que5,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Captured once per bind, so the listeners below act on the question that was shown when
        // this row was bound.
        final int index =viewModel.currentIndex.get();
        final String item = list.get(index).getOption().get(position);
        holder.tvItem.setText(item);
        holder.clItem.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if(index==4){
                    // Toggle by text. For example, with select set [A, C], clicking C removes
                    // index 1 and leaves [A]. If two options have the same text, only the first
                    // match is toggled.
                    if(list.get(4).getSelectSet().indexOf(item)!=-1){              //如果选中
                        list.get(4).getSelectSet().remove(list.get(4).getSelectSet().indexOf(item));
                    }else {
                        list.get(4).getSelectSet().add(item);
                    }
                    Log.e("选中列表",list.get(4).getSelectSet()+" ");
                }else {
                    // Single choice: storing the new position replaces the old one, so after the
                    // refresh only this row is checked.
                    list.get(index).setSelect(position);
                }
                notifyDataSetChanged();


            }
        });
        // Multiple choice is checked by text membership rather than position, so a selection stays
        // with its option when the arrows reorder it.
        if(index==4){
            Log.e("---------------",list.get(4).getSelectSet().indexOf(item)+"");
            if(list.get(4).getSelectSet().indexOf(item)!=-1){              //如果选中
                holder.ivItem.setBackgroundResource(R.drawable.ico_check);
            }else {
                holder.ivItem.setBackgroundResource(R.drawable.ico_uncheck);
            }
            holder.imgUp.setVisibility(View.VISIBLE);
            holder.imgDown.setVisibility(View.VISIBLE);
        }else {
            // Single choice compares the stored position with this row. This works because
            // reordering is hidden for these questions.
            if (position == list.get(viewModel.currentIndex.get()).getSelect()) {
                holder.ivItem.setBackgroundResource(R.drawable.ico_check);
            } else {
                holder.ivItem.setBackgroundResource(R.drawable.ico_uncheck);
            }
            holder.imgUp.setVisibility(View.GONE);
            holder.imgDown.setVisibility(View.GONE);
        }
        holder.imgUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The top row has no neighbour above, so the click does nothing.
                if(position == 0){
                    return;
                }else {
                    // Swaps with the row above. For example, options [A, B, C] with up pressed on
                    // B (position 1) become [B, A, C].
                    list.get(index).getOption().set(position,list.get(index).getOption().get(position-1));
                    list.get(index).getOption().set(position-1,item);
                    notifyDataSetChanged();
                }
            }
        });
        holder.imgDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The last row has no neighbour below, so the click does nothing.
                if(position ==list.get(index).getOption().size()-1 ){
                    return;
                }else {
                    // Swaps with the row below, the mirror of the up case. For example, [A, B, C]
                    // with down pressed on A becomes [B, A, C].
                    list.get(index).getOption().set(position,list.get(index).getOption().get(position+1));
                    list.get(index).getOption().set(position+1,item);

                    notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count is the current question's option count. If currentIndex is outside the
        // list, list.get throws IndexOutOfBoundsException.
        return list.get(viewModel.currentIndex.get()).getOption().size();
    }

    /**
     * Caches the row's views from item_option_que5, so binding skips repeated lookups.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        public TextView tvItem;
        public ConstraintLayout clItem;
        public ImageView ivItem,imgUp,imgDown;
        public ViewHolder(View itemView) {
            super(itemView);
            tvItem = itemView.findViewById(R.id.tvItem);
            clItem = itemView.findViewById(R.id.clItem);
            ivItem = itemView.findViewById(R.id.ivItem);
            imgUp = itemView.findViewById(R.id.imgUp);
            imgDown = itemView.findViewById(R.id.imgDown);
        }
    }
}
