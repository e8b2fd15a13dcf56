/*
 * Base for activities. It sets a light status bar, records the display size, and offers one
 * reusable loading dialog. It also keeps text at the default font scale whatever the system
 * setting is. The show and hide methods share a single dialog, which is built on the first
 * showDialog call.
 */
package com.example.administrator.base;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

public class BaseActivity extends AppCompatActivity {
    public int widthPixels;
    public int heightPixels;
    private ZLoadingDialog zLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //  无此行，会导致图标和字符都为白色（默认）
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        Display display = getWindowManager().getDefaultDisplay();
        // The size is read once in onCreate and is not updated by onConfigurationChanged.
        widthPixels = display.getWidth();
        heightPixels = display.getHeight();
    }

    //显示加载动画
    public void showDialog(Context context){
        // The dialog is built once, with the first context given. Later calls reuse it whatever
        // context they pass.
        if(zLoadingDialog==null) {
            zLoadingDialog = new ZLoadingDialog(context)
                    .setLoadingBuilder(Z_TYPE.STAR_LOADING)
                    .setLoadingColor(Color.BLUE)
                    .setHintText("正在处理，请稍后...")
                    .setHintTextSize(16)
                    .setHintTextColor(Color.BLACK)
                    .setDurationTime(0.5)
                    .setCanceledOnTouchOutside(false)
                    .setCancelable(false);

        }
        zLoadingDialog.show();
    }

    //取消加载动画
    public void hideDialog(){
        if (zLoadingDialog!=null) zLoadingDialog.cancel();
    }

    public void hideDialogDelayed(){
        if (zLoadingDialog!=null){
            // The Handler posts to the calling thread's looper, so this must be called on a thread
            // that has one. The dialog is cancelled 500 ms later.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    zLoadingDialog.cancel();
                }
            },500);


        }
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // getResources is called for its side effect of resetting the font scale before the change
        // reaches super.
        if (newConfig.fontScale!=1){//字体大小改动无效
            getResources();
        }
        super.onConfigurationChanged(newConfig);
    }


    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        if (res.getConfiguration().fontScale!=1){//非默认值
            // setToDefaults resets every field of the new configuration, not only fontScale.
            // updateConfiguration then applies it to the Resources, so with a system font scale of
            // 1.3, text still renders at scale 1.
            Configuration newConfig = new Configuration();
            newConfig.setToDefaults();//设置默认
            res.updateConfiguration(newConfig,res.getDisplayMetrics() );
        }
        return res;
    }

    public int getWidthPixels() {
        return widthPixels;
    }

    public int getHeightPixels() {
        return heightPixels;
    }
}
