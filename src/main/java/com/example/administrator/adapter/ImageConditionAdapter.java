/*
 * Shows the picked images as rows followed by one add row, and keeps a parallel list of JPEG
 * copies for upload. The host passes in a list of image paths, and add appends more. Binding an
 * image row re-encodes that image at quality 100 into the app's external pictures folder and
 * records a relative path in imgSelectList, which getImgSelectList returns. Both add and the
 * delete button clear imgSelectList before notifyDataSetChanged, so the rebind rebuilds it. Taps
 * on any row go to the callback given through setOnCallBack, which must be set before the first
 * tap.
 */
package com.example.administrator.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.donkingliang.imageselector.utils.UriUtils;
import com.example.administrator.jingwei.R;
import com.example.administrator.utils.SharedPreferenceUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class ImageConditionAdapter extends  RecyclerView.Adapter<ImageConditionAdapter.ViewHolder>{


    /**
     * Paths of the chosen images. The caller's list object itself is kept, so add and delete
     * change it, and getList returns it.
     */
    private List<String> list;
    private Context context;
    /**
     * Relative paths of the copies made so far, one per bound image row, in bind order.
     */
    private List<String> imgSelectList;
    onCallBack onCallBack;
    /**
     * id is read from shared preferences once, at construction, and prefixes every copy path.
     * pathOss holds the last path built.
     */
    private String id,pathOss;


    public List<String> getImgSelectList() {
        return imgSelectList;
    }

    public void setImgSelectList(List<String> imgSelectList) {
        this.imgSelectList = imgSelectList;
    }

    public ImageConditionAdapter(Context context, List<String> list){
        this.context = context;
        this.list = list;
        imgSelectList = new ArrayList<>();
        id = (String) SharedPreferenceUtil.getData("DEFAULT_FOLLOWUP_ID","0");
    }

    public List<String> getList() {
        return list;
    }

    @NonNull
    @Override
    public ImageConditionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_img_select,parent,false);
        return new ViewHolder(view);
    }

    public void add(List<String> list){
        this.list.addAll(list);
        // Cleared because notifyDataSetChanged rebinds every row, and each bind then makes its copy
        // and adds its path to imgSelectList again, in order.
        imgSelectList.clear();
        Log.e("选择图片", list.toString());
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ImageConditionAdapter.ViewHolder holder, final int position) {
        if (list.size()!=6||position!=5) {
            // Positions 0 to list.size()-1 are images, and the extra position added by
            // getItemCount is the plus tile. With 3 paths, rows 0 to 2 show images and row 3 shows
            // the plus.
            if (position <= list.size() - 1) {//说明是图片
                Glide.with(context).load(UriUtils.getImageContentUri(context,list.get(position))).into(holder.imageView);
                holder.imgDelete.setVisibility(View.VISIBLE);
                // Every bind of an image position past the copies already made (rows are bound in
                // order after imgSelectList is cleared) writes a new JPEG copy under the app's
                // external pictures folder and appends its relative path to imgSelectList. With
                // the default id the path is "0/mental/condition/<millis>.jpg".
                pathOss = id + "/mental/condition/" + System.currentTimeMillis() +
                        ".jpg";
                File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), pathOss);
                // A copy is made only when this position has none yet, so rebinds caused by
                // scrolling do not copy the image again.
                if (imgSelectList.size() <= position) {
                    if (!file.getParentFile().exists()) {
                        file.getParentFile().mkdirs();
                    }
                    try (InputStream in = context.getContentResolver().openInputStream(UriUtils.getImageContentUri(context, list.get(position)));
                         FileOutputStream out = new FileOutputStream(file)) {
                        if (!file.exists()) {
                            file.createNewFile();
                        }
                        // If opening, decoding or writing fails, no path is added for this image
                        // and the user is told.
                        Bitmap bitmap = BitmapFactory.decodeStream(in);
                        // compress returns false when it cannot write. Throwing here sends that
                        // case to the same catch as the other failures.
                        if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                            throw new IOException("compress failed");
                        }
                        imgSelectList.add(pathOss);
                    } catch (Exception e) {
                        Log.e("病情留言1", e.toString());
                        Toast.makeText(context, "图片读取失败,请重新选择", Toast.LENGTH_SHORT).show();
                    }
                }

            } else {//说明已经到了最后一张，显示加号
                Glide.with(context).load(R.drawable.icon_add).into(holder.imageView);
                holder.imgDelete.setVisibility(View.GONE);
            }
        }
        // Image rows and the plus row both call doSelect through the callback.
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCallBack.doSelect();
            }
        });

        holder.imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured at bind time. The full rebind after removal gives
                // every row a new listener with its new position, and clearing imgSelectList makes
                // every remaining image be copied again.
                list.remove(position);
                imgSelectList.clear();
                notifyDataSetChanged();
            }
        });
    }

    public void setOnCallBack(ImageConditionAdapter.onCallBack onCallBack){
        this.onCallBack = onCallBack;
    }


    @Override
    public int getItemCount() {
        // One row more than there are paths, for the add tile.
        return list.size()+1;
    }

    public interface onCallBack{
        void doSelect();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        public ImageView imageView,imgDelete;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.img);
            imgDelete = itemView.findViewById(R.id.imgDelete);
        }
    }
}
