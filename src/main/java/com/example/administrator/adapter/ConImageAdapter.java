/*
 * Binds a list of object keys to image cells and starts an OSSGlide load into each cell's
 * ImageView on every bind.
 */
package com.example.administrator.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.administrator.aboutimage.OSSGlide;
import com.example.administrator.jingwei.databinding.ImgLayoutBinding;

import java.util.List;

/**
 * 留言详情里的图片：每项是一个 OSS 对象 key，只读显示。
 */
public class ConImageAdapter extends RecyclerView.Adapter<ConImageAdapter.ViewHolder> {

    /**
     * Held by reference, so the caller's changes to the list need a notify call before they show;
     * a null list makes getItemCount throw.
     */
    private List<String> list;
    private Context context;

    public ConImageAdapter(List<String> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds item views itself.
        return new ViewHolder(ImgLayoutBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        OSSGlide.with(context).load(list.get(position)).into(holder.binding.img);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Keeps the binding so onBindViewHolder reaches img without a lookup.
         */
        ImgLayoutBinding binding;

        public ViewHolder(ImgLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
