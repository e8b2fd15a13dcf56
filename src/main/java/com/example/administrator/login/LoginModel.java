/*
 * Wraps the login screen's network calls. Each method takes a request from the shared GetRetrofit
 * instance, enqueues it asynchronously and hands the outcome to the caller's Retrofit Callback.
 * The stored Context is read only by the SMS and voice code requests, which add the device IP
 * address and device id to the request.
 */
package com.example.administrator.login;

import android.content.Context;

import com.example.administrator.model.GetCodeResult;
import com.example.administrator.model.LoginResult;
import com.example.administrator.utils.DeviceIPUtil;
import com.example.administrator.utils.DeviceIdUtil;
import com.example.administrator.utils.netutil.GetRetrofit;

import retrofit2.Callback;

public class LoginModel {
    private Context context;
    public LoginModel(Context context){
        this.context=context;
    }
    /**
     * Requests a code with the phone number alone, without the ticket, IP or device id that
     * getTextCode sends.
     */
    public void getCode(String phone,Callback<GetCodeResult> callback){
        GetRetrofit.getInstance().getCodeTest(phone).enqueue(callback);
    }
    /**
     * ticket and randstr are passed through from the caller unchanged, while the IP address and
     * device id are looked up from the Context on every call.
     */
    public void getTextCode(String phone,String ticket,String randstr,Callback<GetCodeResult> codeResultCallback){
        GetRetrofit.getInstance().getCodeText(phone,ticket,randstr,DeviceIPUtil.getIpAddress(context),DeviceIdUtil.getDeviceId(context)).enqueue(codeResultCallback);
    }
    public void getSoundCode(String phone,Callback<GetCodeResult> codeResultCallback){
        GetRetrofit.getInstance().getCodeSound(phone,DeviceIPUtil.getIpAddress(context),DeviceIdUtil.getDeviceId(context)).enqueue(codeResultCallback);
    }
    public void loginWithCode(String phone,int code,String version ,Callback<LoginResult> callback){
        GetRetrofit.getInstance().loginWithCode(phone,code,version).enqueue(callback);
    }
    /**
     * pwd is sent exactly as given, and LoginViewModel passes an MD5 hash here rather than the
     * typed password.
     */
    public void loginWithPwd(String phone, String pwd,String version, Callback<LoginResult> callback){
        GetRetrofit.getInstance().loginWithPwd(phone,pwd,version).enqueue(callback);
    }

}
