/*
 * Drives the phone login screen through data binding: observable fields hold the input, button
 * labels and error texts, and LiveData carries the screen title, the code-request outcome and
 * login success. getCode picks an SMS or voice request from the current button label. On success
 * it starts a 60-second countdown and adds one to a request counter kept in SharedPreferences,
 * which judgeGetCodeType and refreshBtnGetCodeText read back to relabel the buttons. Both login
 * methods store the returned identity and token before posting true to loginState. spalshText
 * doubles as the mode flag that sends errors to pwdError or codeError.
 */
package com.example.administrator.login;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alibaba.fastjson.JSONObject;
import com.example.administrator.model.GetCodeResult;
import com.example.administrator.model.LoginResult;
import com.example.administrator.utils.MD5Util;
import com.example.administrator.utils.SharedPreferenceUtil;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginViewModel extends ViewModel {
    /**
     * Becomes true only after a successful login of either kind, once the credentials have been
     * written to SharedPreferences.
     */
    public MutableLiveData<Boolean> loginState = new MutableLiveData<>();
    public boolean isUserMsg;
    public ObservableField<Boolean> isAgree = new ObservableField<>();
    public ObservableField<String> phone = new ObservableField<>();
    public ObservableField<String> code = new ObservableField<>();
    public ObservableField<String> pwd = new ObservableField<>();
    public ObservableField<String> getCodeHint = new ObservableField<>();
    /**
     * getCode and onChangeLoginType branch on the exact text of this label, so changing one of
     * these strings changes which request is sent.
     */
    public ObservableField<String> codeBtnText = new ObservableField<>();
    public ObservableField<String> codeTvText = new ObservableField<>();
    /**
     * Holds either "code" or "pwd" and is flipped by onChangeLoginType.
     */
    public ObservableField<String> loginType = new ObservableField<>();
    /**
     * Always names the mode the user would switch to, not the current one.
     */
    public ObservableField<String> showLogin = new ObservableField<>();
    private LoginModel loginModel;
    private Context context;
    /**
     * Eleven characters: a leading 1, then any character except 0, 1 or 2, then nine digits, so
     * 13800001234 matches while 12800001234 does not.
     */
    public String phoneReg = "1[^012][0-9]{9}";
    /**
     * Accepts 8 to 16 letters or digits that are neither all digits nor all letters; the two
     * lookaheads reject 12345678 and abcdefgh, while abcd1234 passes.
     */
    public String pwdReg = "(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{8,16}";
    /**
     * In-memory copies of the persisted window start and request count; every method that uses
     * them reloads them from SharedPreferences first.
     */
    private long countStartTime;
    private int count;
    /**
     * One hour in milliseconds, 3,600,000, the length of the code-request window.
     */
    public long hour = 1000*60*60;
    /**
     * Replaced by a new timer on each call to startCountDownTime.
     */
    public CountDownTimer timer;
    public String protocol = "阅读并同意<font color='#248cfa'>《服务协议》</font>和<font color='#248cfa'>《隐私政策》</font>";
    /**
     * Screen title that also acts as state: quick login, enter code or password login; the getCode
     * callbacks compare it with the quick-login text to decide where an error goes.
     */
    public MutableLiveData<String> spalshText = new MutableLiveData<>();
    /**
     * Mirror of the request count, set only by refreshBtnGetCodeText.
     */
    public ObservableInt showCount = new ObservableInt();
    public ObservableField<String> pwdError = new ObservableField<>();
    public MutableLiveData<String> codeError = new MutableLiveData<>();
    /**
     * Posts true when a code was sent and false when the server rejects the request.
     */
    public MutableLiveData<Boolean> getCodeState = new MutableLiveData<>();
    /**
     * Starts in code-login mode with the quick-login title, the get-code label, an empty phone and
     * password, and a zero count. spalshText must have a value here because the timer and the
     * getCode callbacks call equals on it.
     */
    public LoginViewModel(Context context){
        this.context = context;
        showLogin.set("密码登录");
        loginType.set("code");
        codeBtnText.set("获取验证码");
        phone.set("");
        pwd.set("");
        spalshText.setValue("快捷登录");
        loginModel=new LoginModel(context);
        showCount.set(0);
    }

    /**
     * Counts down 60 seconds in 1-second ticks and writes the remaining seconds into both code
     * labels.
     */
    public void startCountDownTime(){
        timer = new CountDownTimer(1000*60,1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds left, truncated, so 59,400 ms shows as 59.
                long t = millisUntilFinished /1000;
                // A tick with less than one second left restores the labels early, the same way
                // onFinish does.
                if(t==0){
                    refreshBtnGetCodeText();
                    // Leaves the title alone while the user is on the enter-code step and resets
                    // it to quick login otherwise.
                    if(!spalshText.getValue().equals("输入验证码")){
                        spalshText.setValue("快捷登录");
                    }
                }else{
                    codeTvText.set("重新发送"+t+"S");
                    codeBtnText.set("重新发送"+t+"S");
                }
                Log.e("-------**",codeTvText.get());
            }
            @Override
            public void onFinish() {
                refreshBtnGetCodeText();
                if(!spalshText.getValue().equals("输入验证码")){
                    spalshText.setValue("快捷登录");
                }
            }
        }.start();
    }
    /**
     * Switches between code and password login, updating the mode, the link label and the title
     * together.
     */
    public void onChangeLoginType(View view){
        if(loginType.get().equals("code")){
            loginType.set("pwd");
            showLogin.set("验证码登录");
            spalshText.setValue("密码登录");
        }else{
            loginType.set("code");
            showLogin.set("密码登录");
            // Back in code mode, a button showing one of its three idle labels means no countdown
            // is running, so the title returns to quick login; a countdown label sends the user
            // back to the enter-code step.
            if(codeBtnText.get().equals("获取验证码")||codeBtnText.get().equals("语音验证码")||codeBtnText.get().equals("联系安禾")){
                spalshText.setValue("快捷登录");
            }else{
                spalshText.setValue("输入验证码");
            }
        }
        // Clears both error texts so a message from one mode does not linger in the other.
        pwdError.set("");
        codeError.setValue("");
    }

    // "text" for an SMS code, "sound" for a voice code, "limit" once too many codes were requested within the hour
    public String judgeGetCodeType(){
        // A stored start of 0 means no code has been requested yet, so the SMS type is returned
        // without checking the count.
        countStartTime = (Long) SharedPreferenceUtil.getData("countStartTime",(long)0);
        count = (Integer) SharedPreferenceUtil.getData("count",0);
        if(countStartTime==0){
            return "text";
        }else if(System.currentTimeMillis()-countStartTime>hour){
            //超过一个小时，重新计时
            countStartTime = System.currentTimeMillis();
            // An expired window is reset and persisted here as a side effect. For example, a start
            // more than 3,600,000 ms ago gives count 0 and "text", and the next countTimes
            // continues from that fresh window.
            count = 0;
            SharedPreferenceUtil.putData("countStartTime",countStartTime);
            SharedPreferenceUtil.putData("count",count);
            return "text";
        }
        else if(count>6){
            return "limit";
        }else if(count>=3){
            return "sound";
        }else{
            return "text";
        }
    }
    /**
     * Records one successful code request in the persisted hourly window, then relabels the
     * buttons from the new count.
     */
    public void countTimes(){
        countStartTime = (Long) SharedPreferenceUtil.getData("countStartTime",(long)0);
        count = (Integer) SharedPreferenceUtil.getData("count",0);
        if(countStartTime==0){
            //第一次获取验证码
            countStartTime = System.currentTimeMillis();
            // From a stored count of 0 this gives 1, the same result as the reset branch.
            count+=1;
        }else if(System.currentTimeMillis()-countStartTime>hour){
            //超过一个小时，重新计时
            countStartTime = System.currentTimeMillis();
            count = 1;
        }else{
            count +=1;
        }
        // Both values are written back every time, even when only the count changed.
        SharedPreferenceUtil.putData("countStartTime",countStartTime);
        SharedPreferenceUtil.putData("count",count);
        refreshBtnGetCodeText();
    }
    /**
     * Sets the button and text-link labels from judgeGetCodeType: SMS labels, voice labels, or the
     * voice button with the contact link once the limit is reached.
     */
    public void refreshBtnGetCodeText(){
        count = (Integer) SharedPreferenceUtil.getData("count",0);
        // judgeGetCodeType may run twice here, and each call reloads count and can reset an
        // expired window.
        if(judgeGetCodeType().equals("text")){
            codeBtnText.set("获取验证码");
            codeTvText.set("重新获取");
        }else if(judgeGetCodeType().equals("sound")) {
            codeBtnText.set("语音验证码");
            codeTvText.set("语音验证码");
        }else{
            codeBtnText.set("语音验证码");
            codeTvText.set("联系安禾");
        }
        // count holds whatever judgeGetCodeType last loaded or reset, so after an expired window
        // it is 0 rather than the value read above.
        showCount.set(count);
    }
    /**
     * Sends an SMS code only while the button shows the get-code label, passing along the caller's
     * ticket and randstr. Any other label, including the contact label, requests a voice code
     * instead, and that request ignores both values.
     */
    public void getCode(String ticket,String randstr){
        if(codeBtnText.get().equals("获取验证码")){
            loginModel.getTextCode(phone.get(), ticket,randstr,new Callback<GetCodeResult>() {
                @Override
                public void onResponse(Call<GetCodeResult> call, Response<GetCodeResult> response) {
                    if(response.isSuccessful()){
                        Log.e("获取验证码" , response.body().getStatus()+"");
                        GetCodeResult result = response.body();
                        Log.e("获取验证码00","---"+result.toString());
                        if(result.getStatus()==0){
                            // Masks the middle of the phone number, so 13800001234 becomes
                            // 138****1234; substring(7) needs at least seven characters.
                            getCodeHint.set("验证码已发送到"+phone.get().substring(0,3)+"****"+phone.get().substring(7));
                            getCodeState.setValue(true);
                            // The timer starts before countTimes, so the labels countTimes sets
                            // are overwritten by the countdown ticks until the minute ends.
                            startCountDownTime();
                            countTimes();
                        }else{
                            getCodeState.setValue(false);
                            // On the quick-login step errors show in pwdError, and on the
                            // enter-code step they show in codeError.
                            if(spalshText.getValue().equals("快捷登录")){
                                pwdError.set(result.getDesc());
                                // A server message containing the contact phrase switches the
                                // button to the contact label, which sends the next getCode down
                                // the voice path.
                                if (result.getDesc().contains("请联系安禾助手")){
                                    codeBtnText.set("联系安禾");
                                }
                            }else{
                                codeError.setValue(result.getDesc());
                            }

                        }
                    }else{
                        try {
                            Log.e("获取验证码e",response.errorBody().string());
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        // HTTP errors show a generic network-error text; the server body is only
                        // logged.
                        if(spalshText.getValue().equals("快捷登录")){
                            pwdError.set("网络异常");
                        }else{
                            codeError.setValue("网络异常");
                        }

                    }
                }

                @Override
                public void onFailure(Call<GetCodeResult> call, Throwable t) {
                    Log.e("获取验证码0",t.toString());
                    if(spalshText.getValue().equals("快捷登录")){
                        pwdError.set("网络异常");
                    }else{
                        codeError.setValue("网络异常");
                    }

                }
            });
        }else{
            // Voice path: handled the same way as SMS, except the hint asks the user to keep the
            // masked number reachable.
            loginModel.getSoundCode(phone.get(),new Callback<GetCodeResult>() {
                @Override
                public void onResponse(Call<GetCodeResult> call, Response<GetCodeResult> response) {
                    if(response.isSuccessful()){
                        GetCodeResult result = response.body();
                        Log.e("获取验证码000","---"+result.toString());
                        if(result.getStatus()==0){
                            // Uses the same masking as the SMS hint, for example 138****1234.
                            getCodeHint.set("请保持"+phone.get().substring(0,3)+"****"+phone.get().substring(7)+"通畅");
                            getCodeState.setValue(true);
                            startCountDownTime();
                            countTimes();
                        }else{
                            getCodeState.setValue(false);
                            if(spalshText.getValue().equals("快捷登录")){
                                pwdError.set(result.getDesc());
                                if (result.getDesc().contains("请联系安禾助手")){
                                    codeBtnText.set("联系安禾");
                                }
                            }else{
                                codeError.setValue(result.getDesc());
                            }
                        }
                    }else{
                        try {
                            Log.e("获取验证码111","---"+response.errorBody().string());
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        getCodeState.setValue(false);
                        if(spalshText.getValue().equals("快捷登录")){
                            pwdError.set("网络异常");
                        }else{
                            codeError.setValue("网络异常");
                        }

                    }
                }

                @Override
                public void onFailure(Call<GetCodeResult> call, Throwable t) {
                    Log.e("获取验证码--",t.toString());
                    getCodeState.setValue(false);
                    if(spalshText.getValue().equals("快捷登录")){
                        pwdError.set("网络异常");
                    }else{
                        codeError.setValue("网络异常");
                    }
                }
            });
        }
    }

    /**
     * Sends the MD5 hash of the typed password with client version 1.0.
     */
    public void loginWithPwd(){
        loginModel.loginWithPwd(phone.get(), MD5Util.getMD5Str(pwd.get()),"1.0", new Callback<LoginResult>() {
            @Override
            public void onResponse(Call<LoginResult> call, Response<LoginResult> response) {
                if(response.isSuccessful()){
                    LoginResult result = response.body();
                    if(result.getStatus()==0){
                        Log.e("密码登录0",String.valueOf(result.getRetValue().getId()));
                        // Stores the user id as a string, along with the JWT, the phone number and
                        // the whole result serialized as JSON.
                        SharedPreferenceUtil.putData("ID",String.valueOf(result.getRetValue().getId()));
                        SharedPreferenceUtil.putData("JWT",result.getRetValue().getJwt());
                        SharedPreferenceUtil.putData("USER_PHONE",result.getRetValue().getUserPhone());
                        SharedPreferenceUtil.putData("USER_INFO", JSONObject.toJSON(result));
                        // The follow-up id and name are stored only when the name is non-empty,
                        // and the icon only when it is non-empty as well.
                        if (!TextUtils.isEmpty(result.getRetValue().getDefaultFollowupUserName())){
                            SharedPreferenceUtil.putData("DEFAULT_FOLLOWUP_ID",String.valueOf(result.getRetValue().getDefaultFollowupId()));
                            SharedPreferenceUtil.putData("DEFAULT_FOLLOWUP_NAME",result.getRetValue().getDefaultFollowupUserName());
                            if (!TextUtils.isEmpty(result.getRetValue().getUserIcon())){
                                SharedPreferenceUtil.putData("DEFAULT_FOLLOWUP_ICON",result.getRetValue().getUserIcon());
                            }
                        }
                        Log.e("登录01",result.getStatus()+"  "+SharedPreferenceUtil.getData("ID",""));
                        Log.e("登录02",result.getStatus()+"");
                        Log.e("登录03",result.getStatus()+"");
                        Log.e("登录04",result.getStatus()+"");
                        Log.e("登录1",result.getStatus()+"");
                        // Posted last, after every credential write has been made.
                        loginState.setValue(true);
                    }else{
                        Log.e("密码登录-0",result.getDesc());
                        // Server rejections show the server's own description under the password
                        // field.
                        pwdError.set(result.getDesc());
                    }
                }else{
                    try {
                        Log.e("密码登录-1",response.errorBody().string());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    pwdError.set("网络异常");
                }
            }

            @Override
            public void onFailure(Call<LoginResult> call, Throwable t) {
                Log.e("密码登录-2",t.toString());
                pwdError.set("网络异常");
            }
        });


    }
    /**
     * Follows the same flow as loginWithPwd, but sends the numeric code with client version 1.0.5
     * and routes every error to codeError instead of pwdError.
     */
    public void loginWithCode(int code) {
        loginModel.loginWithCode(phone.get(), code,"1.0.5",new Callback<LoginResult>() {
            @Override
            public void onResponse(Call<LoginResult> call, Response<LoginResult> response) {
                if(response.isSuccessful()){
                    LoginResult result = response.body();
                    if(result.getStatus()==0){
                        // Writes the same keys as the password login, so either path leaves the
                        // same stored session.
                        SharedPreferenceUtil.putData("ID",String.valueOf(result.getRetValue().getId()));
                        SharedPreferenceUtil.putData("JWT",result.getRetValue().getJwt());
                        SharedPreferenceUtil.putData("USER_PHONE",result.getRetValue().getUserPhone());
                        SharedPreferenceUtil.putData("USER_INFO", JSONObject.toJSON(result));
                        if (!TextUtils.isEmpty(result.getRetValue().getDefaultFollowupUserName())){
                            SharedPreferenceUtil.putData("DEFAULT_FOLLOWUP_ID",String.valueOf(result.getRetValue().getDefaultFollowupId()));
                            SharedPreferenceUtil.putData("DEFAULT_FOLLOWUP_NAME",result.getRetValue().getDefaultFollowupUserName());
                            if (!TextUtils.isEmpty(result.getRetValue().getUserIcon())){
                                SharedPreferenceUtil.putData("DEFAULT_FOLLOWUP_ICON",result.getRetValue().getUserIcon());
                            }
                        }

                        Log.e("登录01",result.getStatus()+"  "+SharedPreferenceUtil.getData("ID",""));
                        Log.e("登录02",result.getStatus()+"");
                        Log.e("登录03",result.getStatus()+"");
                        Log.e("登录04",result.getStatus()+"");
                        Log.e("登录1",result.getStatus()+"");
                        loginState.setValue(true);
                    }else{
                        Log.e("登录10",result.toString());
                        codeError.setValue(result.getDesc());
                    }
                }else{
                    try {
                        Log.e("登录11",response.errorBody().string());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // HTTP errors and transport failures both show the same code-login network
                    // text.
                    codeError.setValue("验证码登录网络异常");
                }
            }

            @Override
            public void onFailure(Call<LoginResult> call, Throwable t) {
                Log.e("登录111",t.toString());
                codeError.setValue("验证码登录网络异常");
            }
        });



    }


}
