/*
 * Drives a password-reset screen: it requests a text or voice verification code for the bound
 * phone number, then submits the new password with that code. A request counter kept in
 * SharedPreferences under "countStartTime" and "count" picks the code type the button offers. The
 * button label in tvGetCode also selects which request getCode sends. A successful code request
 * starts a 60-second countdown and bumps the counter, and the label is recomputed when the
 * countdown ends. Server errors are shown through phoneError and pwdError.
 */
package com.example.administrator;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.Log;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.example.administrator.model.DeleteMedicineBean;
import com.example.administrator.model.GetCodeResult;
import com.example.administrator.utils.MD5Util;
import com.example.administrator.utils.SharedPreferenceUtil;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ResetViewModel extends ViewModel {

    public Context context;
    private ResetModel model;
    /**
     * Eleven digits: a leading 1, a second digit other than 0, 1 or 2, then nine more.
     */
    public String phoneReg = "1[^012][0-9]{9}";
    public MutableLiveData<String> phone = new MutableLiveData<>();
    public MutableLiveData<String> pwd1 = new MutableLiveData<>();
    public MutableLiveData<String> pwd2 = new MutableLiveData<>();
    /**
     * Button label; getCode compares its exact text to choose the request, so values set here must
     * match those strings.
     */
    public MutableLiveData<String> tvGetCode = new MutableLiveData<>();

    public MutableLiveData<Boolean> setPwdResult = new MutableLiveData<>();
    public MutableLiveData<Boolean> getCodeState = new MutableLiveData<>();   //获取验证码回调结果

    public CountDownTimer timer;

    private long countStartTime;//计数开始时间
    private int count;
    /**
     * One hour in milliseconds, the length of the request-counting window.
     */
    public long hour = 1000 * 60 * 60L;
    public ObservableField<String> phoneError = new ObservableField<>();
    public ObservableField<String> pwdError = new ObservableField<>();

    /**
     * The label is set to the default first, then refreshBtnGetCodeText may replace it from the
     * stored counter; the context argument is passed only to ResetModel.
     */
    public ResetViewModel(Context context) {
        phone.setValue("");
        tvGetCode.setValue("获取验证码");
        refreshBtnGetCodeText();
        model = new ResetModel(context);
    }

    public MutableLiveData<String> getPhone() {
        return phone;
    }

    public void setPhone(MutableLiveData<String> phone) {
        this.phone = phone;
    }


    public void startCountDownTime() {
        // Counts down 60 seconds, ticking each second, and the label shows whole seconds left,
        // e.g. 42500 ms left shows 42.
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long time = millisUntilFinished / 1000;
                // A tick with under one second left divides to 0, so the label is recomputed
                // instead of showing 0.
                if(time==0){
                    refreshBtnGetCodeText();
                }else {
                    tvGetCode.setValue("重新发送" + time + "S");
                }
            }

            @Override
            public void onFinish() {
                refreshBtnGetCodeText();
            }
        }.start();
    }

    /**
     * 判断获取验证码类型
     *
     * @return "text"、"sound" 或 "limit"
     */
    public String judgeGetCodeType() {
        // A stored start of 0 means no request has been recorded yet.
        countStartTime = ((Long) SharedPreferenceUtil.getData("countStartTime", 0L));
        count = ((int) SharedPreferenceUtil.getData("count", 0));
        if (countStartTime == 0) {
            return "text";
        } else if ((System.currentTimeMillis() - countStartTime) > hour) {
            countStartTime = System.currentTimeMillis();
            count = 0;//超过一个小时 计数归0
            SharedPreferenceUtil.putData("countStartTime", countStartTime);
            SharedPreferenceUtil.putData("count", count);
            return "text";
        } else {
            // Inside the window, 0–2 requests give text, 3–6 give sound and 7 or more give limit;
            // e.g. count 3 returns sound.
            if (count > 6) {
                return "limit";
            } else if (count >= 3) {
                return "sound";
            } else {
                return "text";
            }
        }
    }

    /**
     * 获取验证码
     */
    public void getCode(String ticket,String randstr) {
        // Only the text and voice labels send a request; with any other label, such as the
        // countdown, this call does nothing.
        if (tvGetCode.getValue().equals("获取验证码")) {
            model.getTextCode(phone.getValue(),ticket,randstr, new Callback<GetCodeResult>() {
                @Override
                public void onResponse(Call<GetCodeResult> call, Response<GetCodeResult> response) {
                    if (response.isSuccessful()) {
                        GetCodeResult result = response.body();
                        // Status 0 means success; any other status shows the server's description
                        // under the phone field.
                        if (result.getStatus() == 0) {
                            //获取验证码成功
                            getCodeState.setValue(true);
                            startCountDownTime();
                            countTimes();
                        } else {
                            phoneError.set(result.getDesc());
                            // A description containing this phrase switches the button to the
                            // contact label.
                            if(result.getDesc().contains("请联系荟医助手"))
                            tvGetCode.setValue("联系荟医");
                        }
                    } else {
                        phoneError.set("网络异常");
                    }
                }

                @Override
                public void onFailure(Call<GetCodeResult> call, Throwable t) {
                    phoneError.set("网络异常");
                }
            });
        } else if (tvGetCode.getValue().equals("语音验证码")) {
            // The voice request sends only the phone number, without ticket and randstr.
            model.getSoundCode(phone.getValue(), new Callback<GetCodeResult>() {
                @Override
                public void onResponse(Call<GetCodeResult> call, Response<GetCodeResult> response) {
                    if (response.isSuccessful()) {
                        GetCodeResult result = response.body();
                        if (result.getStatus() == 0) {
                            //获取验证码成功
                            getCodeState.setValue(true);
                            startCountDownTime();
                            countTimes();
                        } else {
                            phoneError.set(result.getDesc());
                            if(result.getDesc().contains("请联系荟医助手"))
                            tvGetCode.setValue("联系荟医");
                        }
                    } else {
                        phoneError.set("网络异常");
                    }
                }

                @Override
                public void onFailure(Call<GetCodeResult> call, Throwable t) {
                    phoneError.set("网络异常");
                }
            });
        }
    }

    /**
     * 重置密码
     * @param pwd
     * @param vcode
     */
    public void setPwd(String pwd, String vcode){
        // The password is sent as its MD5 hash.
        model.setPwd(phone.getValue(), MD5Util.getMD5Str(pwd), vcode, new Callback<DeleteMedicineBean>() {
            @Override
            public void onResponse(Call<DeleteMedicineBean> call, Response<DeleteMedicineBean> response) {
                if(response.isSuccessful()){
                    DeleteMedicineBean result = response.body();
                    Log.e("重置密码",result.toString() +"  "+result.getStatus()+"  "+result.getRetValue()+"  "+result.getDesc());
                    if (result.getStatus()==0){
                        setPwdResult.setValue(true);
                    }else {
                        // Errors that mention the verification code go to the phone field's error,
                        // and all others go to the password field.
                        if(result.getDesc().contains("验证码"))phoneError.set(result.getDesc());
                        else pwdError.set(result.getDesc());
                    }
                }else {

                    try {
                        Log.e("重置密码-0",response.errorBody().string());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    pwdError.set("网络异常");
                }
            }

            @Override
            public void onFailure(Call<DeleteMedicineBean> call, Throwable t) {
                pwdError.set("网络异常");
                Log.e("重置密码-onFailure",t.toString());
            }
        });
    }

    /**
     * 每次获取验证码的时候记录一下次数和时间
     */
    public void countTimes() {
        // Records one successful request; the first ever request starts the window now with count
        // 1.
        countStartTime = (Long) SharedPreferenceUtil.getData("countStartTime", 0L);
        count = ((int) SharedPreferenceUtil.getData("count", 0));
        if (countStartTime == 0) {
            countStartTime = System.currentTimeMillis();
            count++;
        } else {
            // After an hour the window restarts and this request counts as 1, whereas
            // judgeGetCodeType resets to 0 when no request was made.
            if ((System.currentTimeMillis() - countStartTime) > hour) {
                countStartTime = System.currentTimeMillis();
                count = 1;//超过一个小时 重新计数
            } else {
                count++;
            }
        }
        SharedPreferenceUtil.putData("countStartTime", countStartTime);
        SharedPreferenceUtil.putData("count", count);
    }

    /**
     * 根据获取验证码的次数 动态刷新 获取验证码的 text
     */
    public void refreshBtnGetCodeText() {
        count = ((int) SharedPreferenceUtil.getData("count", 0));
        Log.e("获取验证码次数", count + " ");
        // judgeGetCodeType may run twice here, and each call may rewrite the stored window; e.g. a
        // stored count of 4 within the hour gives the voice label.
        if (judgeGetCodeType().equals("text")) {
            tvGetCode.setValue("获取验证码");
        } else if (judgeGetCodeType().equals("sound")) {
            tvGetCode.setValue("语音验证码");
        } else {//已达到上限
            tvGetCode.setValue("联系荟医");
        }
    }



}
