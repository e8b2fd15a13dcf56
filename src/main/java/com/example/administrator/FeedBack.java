/*
 * Shows a "contact us" dialog built from dialog_show, whose phone text starts an ACTION_CALL to a
 * fixed number. The dialog is shown first and resized afterwards, so the 80% width is applied to a
 * window that already exists.
 */
package com.example.administrator;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.core.app.ActivityCompat;

import com.example.administrator.jingwei.R;
import com.example.administrator.jingwei.databinding.DialogShowBinding;

/**
 * “联系我们”弹窗（dialog_show）。点击电话时，已有拨号权限直接拨打，否则以请求码 1 申请权限，
 * 由 Activity 的 onRequestPermissionsResult 拨打。
 */
public class FeedBack {

    public static void show(final Activity activity) {
        final AlertDialog dialog = new AlertDialog.Builder(activity).create();
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_show, null);
        DialogShowBinding binding = DialogShowBinding.bind(view);

        dialog.setView(view);
        dialog.getWindow().setBackgroundDrawableResource(R.color.trans);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

        // Permission is checked on each tap, because it can be granted or revoked while the dialog
        // stays open.
        binding.tvPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_CALL);
                    intent.setData(Uri.parse("tel:" + "13000000000"));
                    activity.startActivity(intent);
                } else {
                    // Request code 1 is what the host activity's result handler has to match; this
                    // branch places no call itself.
                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE}, 1);
                }
            }
        });

        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // The int cast truncates: a 1081-pixel-wide display gives 864.8, so the width becomes 864.
        params.width = (int) (activity.getWindowManager().getDefaultDisplay().getWidth() * 0.8);
        dialog.getWindow().setAttributes(params);
    }
}
