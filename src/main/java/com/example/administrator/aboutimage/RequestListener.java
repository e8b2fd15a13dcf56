/*
 * Reports an image request's failure, or its success with a Bitmap.
 */
package com.example.administrator.aboutimage;

import android.graphics.Bitmap;

public interface RequestListener {
    boolean onFaile();

    boolean onSuccess(Bitmap bitmap);
}
