package com.example.administrator.utils;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ImageHelper {

    /**
     * Shows the image at imageUrl in imageView through Glide, using the view's own context, and
     * errorPic when it fails to load.
     */
    public static void loadImage(ImageView imageView, String imageUrl, Drawable errorPic) {
        Log.e("---------------", imageUrl);
        Glide.with(imageView.getContext())
                .load(imageUrl)
                .error(errorPic)
                .into(imageView);

    }
}
