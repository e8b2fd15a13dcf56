/*
 * Gets, stores and removes bitmaps keyed by a BitmapRequest.
 */
package com.example.administrator.aboutimage;

import android.graphics.Bitmap;

/**
 * Bitmap 缓存
 */
public interface BitmapCache {
    Bitmap get(BitmapRequest bitmapRequest);

    void put(BitmapRequest bitmapRequest, Bitmap bitmap);

    void remove(BitmapRequest bitmapRequest);
}
