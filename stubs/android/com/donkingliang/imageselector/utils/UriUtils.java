// Stand-in for ImageSelector's UriUtils (com.donkingliang.imageselector.utils), which no registry
// here serves. Gives the MediaStore content Uri of an image file, adding the file if it is not
// listed yet.
package com.donkingliang.imageselector.utils;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public class UriUtils {

    public static Uri getImageContentUri(Context context, String path) {
        Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        try (Cursor cursor = context.getContentResolver().query(images,
                new String[]{MediaStore.Images.Media._ID},
                MediaStore.Images.Media.DATA + "=?", new String[]{path}, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return ContentUris.withAppendedId(images, cursor.getLong(0));
            }
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, path);
        return context.getContentResolver().insert(images, values);
    }
}
