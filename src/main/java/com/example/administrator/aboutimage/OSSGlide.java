/*
 * Starts each image request by creating a new BitmapRequest for a Context.
 */
package com.example.administrator.aboutimage;

import android.content.Context;

/**
 * 使用静态方法 生成BitmapRequest 对象
 */
public class OSSGlide {

    public static BitmapRequest with(Context context) {
        return new BitmapRequest(context);
    }

}
