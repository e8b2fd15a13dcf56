/*
 * Paged adapter for questionnaire history rows, filled by a PagedList whose items are compared
 * through ContactDiff. A type filter set with doSelect decides for each row whether it is shown. A
 * value of 0 shows all rows, and any other value shows only items whose getType() matches and
 * collapses the rest. Visible rows show a date heading only when their write date differs from the
 * row above, so rows of one day sit under a single heading.
 */
package com.example.administrator.pag;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.example.administrator.jingwei.R;
import com.example.administrator.jingwei.databinding.ItemTestBinding;
import com.example.administrator.model.TestResultBean;

public class CustomAdapter extends PagedListAdapter<TestResultBean.RetValueBean, CustomAdapter.ViewHolder> {

    /**
     * Shared by every instance; the paged list uses it to diff old and new pages.
     */
    public static final DiffUtil.ItemCallback<TestResultBean.RetValueBean> diffCallback = new ContactDiff();
    private Context context;
    private ItemTestBinding binding;
    private int type = 0;

    public CustomAdapter(Context context) {
        super(diffCallback);
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_test, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Only stores the filter and redraws nothing, so rows already bound keep their old filter
     * until the caller refreshes the adapter.
     */
    public void doSelect(int type) {
            this.type=type;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TestResultBean.RetValueBean item = getItem(position);
        if (type == 0) {
            holder.binding.clItem.setVisibility(View.VISIBLE);
            holder.binding.clItem.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // Row 0 always shows its date; each later row compares its write date with the
            // previous item's.
            if (position == 0) {
                holder.binding.tvDate.setVisibility(View.VISIBLE);
            } else if (getItem(position).getWriteDate().equals(getItem(position - 1).getWriteDate())) {
                holder.binding.tvDate.setVisibility(View.GONE);
            } else {
                holder.binding.tvDate.setVisibility(View.VISIBLE);
            }
        } else {
            if (type == item.getType()) {
                holder.binding.clItem.setVisibility(View.VISIBLE);
                holder.binding.clItem.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                if (position == 0) {
                    holder.binding.tvDate.setVisibility(View.VISIBLE);
                } else if (getItem(position).getWriteDate().equals(getItem(position - 1).getWriteDate())) {
                    holder.binding.tvDate.setVisibility(View.GONE);
                } else {
                    holder.binding.tvDate.setVisibility(View.VISIBLE);
                }
            } else {
                // A filtered-out row is hidden and its height set to 0, so it takes no space in
                // the list; a shown row gets its wrap_content height back.
                holder.binding.clItem.setVisibility(View.GONE);
                ViewGroup.LayoutParams layoutParams = holder.binding.clItem.getLayoutParams();
                layoutParams.height = 0;
                holder.binding.clItem.setLayoutParams(layoutParams);
            }
        }
        holder.binding.tvDate.setText(item.getWriteDate());
        // Takes characters 11 to 15 of the write time, which for a time shaped yyyy-MM-dd HH:mm:ss
        // is HH:mm. A write time shorter than 16 characters throws.
        holder.binding.tvDesc1.setText(item.getWriteTime().substring(11, 16) + " - " + "填写问卷(" + item.getTitle() + ")");
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemTestBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemTestBinding.bind(itemView);
        }
    }

    static class ContactDiff extends DiffUtil.ItemCallback<TestResultBean.RetValueBean> {
        @Override
        public boolean areItemsTheSame(@NonNull TestResultBean.RetValueBean oldItem, @NonNull TestResultBean.RetValueBean newItem) {
            // Two items count as the same entry when their write times match, so the write time
            // acts as the row's key.
            return oldItem.getWriteTime().equals(newItem.getWriteTime());
        }

        @Override
        public boolean areContentsTheSame(@NonNull TestResultBean.RetValueBean oldItem, @NonNull TestResultBean.RetValueBean newItem) {
            // Relies on RetValueBean's equals to decide whether a row must be redrawn.
            return oldItem.equals(newItem);
        }
    }

}
