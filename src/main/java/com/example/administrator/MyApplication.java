/*
 * Runs once at app start to set up process-wide helpers: it opens the named shared preference
 * store, creates the OSS service, and sets the view tag id that Glide uses.
 */
package com.example.administrator;

import android.app.Application;

import com.bumptech.glide.request.target.ViewTarget;
import com.example.administrator.jingwei.R;
import com.example.administrator.utils.Oss.OssService;
import com.example.administrator.utils.SharedPreferenceUtil;

public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        SharedPreferenceUtil.getInstance(getApplicationContext(),"administrator");
        new OssService(getApplicationContext());
        ViewTarget.setTagId(R.id.imgHead);
    }
}
