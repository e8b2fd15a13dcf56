/*
 * Loads one image by object key through a single shared OssService and shows it. Callers chain
 * load and then into, and each into starts its own thread.
 */
package com.example.administrator.aboutimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.example.administrator.utils.Oss.OssService;

/**
 * 一次 OSS 图片请求：load 传入对象 key，into 在后台线程下载并解码，完成后显示到 ImageView。
 * 下载失败时 ImageView 保持原样。
 */
public class BitmapRequest {

    /**
     * Static, so every request shares one service, built on first use with that caller's
     * application context.
     */
    private static OssService ossService;

    private final Context context;
    private String key;

    public BitmapRequest(Context context) {
        this.context = context.getApplicationContext();
    }

    public BitmapRequest load(String key) {
        this.key = key;
        return this;
    }

    public void into(final ImageView imageView) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = getOssService().downLoad(key);
                if (bitmap == null) {
                    return;
                }
                // post hands the bitmap to the view's UI thread, where setImageBitmap has to run.
                imageView.post(new Runnable() {
                    @Override
                    public void run() {
                        imageView.setImageBitmap(bitmap);
                    }
                });
            }
        }).start();
    }

    private synchronized OssService getOssService() {
        if (ossService == null) {
            ossService = new OssService(context);
        }
        return ossService;
    }
}
