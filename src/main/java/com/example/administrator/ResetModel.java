/*
 * Wraps the password-reset network calls: requesting a text or voice code, and setting the new
 * password. Each method starts its request asynchronously through GetRetrofit's shared instance
 * and passes the result to the caller's callback. Both code requests also send this device's IP
 * address and device id, read through the stored context.
 */
package com.example.administrator;

import android.content.Context;

import com.example.administrator.model.DeleteMedicineBean;
import com.example.administrator.model.GetCodeResult;
import com.example.administrator.utils.DeviceIPUtil;
import com.example.administrator.utils.DeviceIdUtil;
import com.example.administrator.utils.netutil.GetRetrofit;

import retrofit2.Callback;

public class ResetModel {
    private Context context;
    public ResetModel(Context context) {
        this.context = context;
    }

    /**
     * ticket and randStr are forwarded unchanged with the phone number.
     */
    public void getTextCode(String phone, String ticket,String randStr, Callback<GetCodeResult> codeResultCallback) {
        GetRetrofit.getInstance().getCodeText(phone,ticket,randStr, DeviceIPUtil.getIpAddress(context), DeviceIdUtil.getDeviceId(context)).enqueue(codeResultCallback);
    }
    public void getSoundCode(String phone, Callback<GetCodeResult> codeResultCallback) {
        GetRetrofit.getInstance().getCodeSound(phone,DeviceIPUtil.getIpAddress(context), DeviceIdUtil.getDeviceId(context)).enqueue(codeResultCallback);
    }
    /**
     * Sends no device details, only the phone, md5 and vcode values, as they are given.
     */
    public void setPwd(String phone, String md5, String vcode, Callback<DeleteMedicineBean> deleteMedicineBeanCallback) {
        GetRetrofit.getInstance().setPwd(phone,md5,vcode).enqueue(deleteMedicineBeanCallback);
    }
}
