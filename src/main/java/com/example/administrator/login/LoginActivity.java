/*
 * Runs the login screen, which has three modes: SMS quick login, password login and entering the
 * SMS code. A single view model's spalshText value switches between these modes by showing and
 * hiding views. On resume it first tries a server-side fast login; otherwise the user gets an SMS
 * code only after a slider check in an embedded web page. That page calls back into doVerify,
 * which asks the view model for the code. The view model's loginState, codeError and getCodeState
 * live data drive navigation, error display and the switch to code entry. A privacy-agreement flag
 * stored in shared preferences decides whether the consent dialog or the loading spinner appears
 * at start.
 */
package com.example.administrator.login;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.example.administrator.FeedBack;
import com.example.administrator.activity.MainActivity;
import com.example.administrator.activity.PortActivity;
import com.example.administrator.activity.ResetActivity;
import com.example.administrator.activity.VerifyActivity;
import com.example.administrator.base.BaseActivity;
import com.example.administrator.jingwei.R;
import com.example.administrator.jingwei.databinding.ActivityLoginBinding;
import com.example.administrator.model.LoginResult;
import com.example.administrator.utils.SharedPreferenceUtil;
import com.example.administrator.utils.Utils;
import com.example.administrator.utils.netutil.GetRetrofit;
import com.example.administrator.views.CodeView;
import com.example.administrator.views.PhoneView;
import com.example.administrator.views.PwdView;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends BaseActivity {
    private String  TAG        ="MainActivity";
    private ActivityLoginBinding binding;
    private LoginViewModel viewModel;

    /**
     * Shared loading spinner. It cannot be dismissed by touch or back, so every path that shows it
     * must cancel it: the login, fast-login and code-error observers, hideDialog and onStop.
     */
    private ZLoadingDialog zLoadingDialog = new ZLoadingDialog(this)
            .setLoadingBuilder(Z_TYPE.STAR_LOADING)
            .setLoadingColor(Color.BLUE)
            .setHintText("   ")
            .setHintTextSize(16)
            .setHintTextColor(Color.WHITE)
            .setDurationTime(0.5)
            .setCanceledOnTouchOutside(false)
            .setCancelable(false);
    /**
     * HTML fragment set on both agreement rows' second text view; the grey part is rendered
     * through Html.fromHtml.
     */
    private String str = "<font color='#939393'>和</font>《隐私协议》";
    /**
     * Time of the last accepted password-login tap, used as a one-second throttle.
     */
    private long lastClick = 0L;
    private boolean isAgree = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The stored flag defaults to false, so a first launch always shows the consent dialog
        // instead of the spinner.
        isAgree = (boolean) SharedPreferenceUtil.getData("isAgree", false);
        if (!isAgree){
            initLoginDialog();
        }else {
        // The spinner covers the fast-login request that onResume sends once the user has already
        // agreed.
        zLoadingDialog.show();
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);

        viewModel = new LoginViewModel(this);

        binding.setLoginViewModel(viewModel);

        // First of two spalshText observers; this one only toggles visibility, and the one further
        // down updates the hint text. Any value other than the three mode strings leaves the views
        // as they are.
        viewModel.spalshText.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Quick-login mode: phone input plus the get-code button and its agreement row.
                if (s.equals("快捷登录")){
                    binding.phone.setVisibility(View.VISIBLE);
                    binding.btnGetCode.setVisibility(View.VISIBLE);
                    binding.llP.setVisibility(View.VISIBLE);
                    binding.pwd.setVisibility(View.GONE);
                    binding.tvReSetPwd.setVisibility(View.GONE);
                    binding.btnLogin.setVisibility(View.GONE);
                    binding.llP1.setVisibility(View.GONE);
                    binding.clCode.setVisibility(View.GONE);
                }else if (s.equals("密码登录")){
                    binding.phone.setVisibility(View.VISIBLE);
                    binding.btnGetCode.setVisibility(View.GONE);
                    binding.llP.setVisibility(View.GONE);
                    binding.pwd.setVisibility(View.VISIBLE);
                    binding.tvReSetPwd.setVisibility(View.VISIBLE);
                    binding.btnLogin.setVisibility(View.VISIBLE);
                    binding.llP1.setVisibility(View.VISIBLE);
                    binding.clCode.setVisibility(View.GONE);
                }else if (s.equals("输入验证码")){
                    binding.phone.setVisibility(View.GONE);
                    binding.btnGetCode.setVisibility(View.GONE);
                    binding.llP.setVisibility(View.GONE);
                    binding.pwd.setVisibility(View.GONE);
                    binding.tvReSetPwd.setVisibility(View.GONE);
                    binding.btnLogin.setVisibility(View.GONE);
                    binding.llP1.setVisibility(View.GONE);
                    binding.clCode.setVisibility(View.VISIBLE);
                }
            }
        });

        binding.phone.setInputCallBack(new PhoneView.InputCallBack() {
            @Override
            public void onSuccess(String phone) {
                Log.e(TAG, "onSuccess"+phone+"  "+binding.phone.binding.etPhone.getText().toString());
            }

            @Override
            public void onError(String errorText) {
                // Only this one error string is mapped to a visible format message; other errors
                // are ignored.
                if (errorText.equals("手机号输入错误")){
                    binding.tvError.setVisibility(View.VISIBLE);
                    binding.tvError.setText("手机号格式错误");

                }
            }

            @Override
            public void onClear() {
                if (binding.tvError.getVisibility()==View.VISIBLE){
                    binding.tvError.setVisibility(View.GONE);

                }
            }

            // Each keystroke clears any shown phone error and mirrors the text into the view
            // model, which the code and password requests read.
            @Override
            public void onInput(String s) {
                if (binding.tvError.getVisibility()==View.VISIBLE){
                    binding.tvError.setVisibility(View.GONE);

                }
                viewModel.phone.set(s);
            }
        });

        binding.pwd.setInputPwdCallback(new PwdView.InputPwdCallback() {
            @Override
            public void onSuccess(String data) {

            }

            @Override
            public void onError(String data) {

            }

            @Override
            public void onClear() {

            }

            @Override
            public void onInput(String data) {
                // Clearing pwdError on each keystroke removes a stale password message as soon as
                // the user edits.
                viewModel.pwd.set(data);
                viewModel.pwdError.set("");
            }
        });

        binding.code.setOnInputListener(new CodeView.OnInputListener() {
            @Override
            public void onSuccess(String code) {
                Log.e("验证码--",code);
                // The completed code is passed to the view model as an int; the result comes back
                // through loginState or codeError.
                viewModel.loginWithCode(Integer.parseInt(code));
            }

            @Override
            public void onInput() {
                // Typing a new digit clears the code error, which through the observer below also
                // hides its text view.
                viewModel.codeError.setValue("");
            }

            @Override
            public void onClickComplete() {

            }

            @Override
            public void onRefresh() {

            }
        });

        binding.s.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Log.e("duanxin",isChecked+"");
                // The switch's state is copied straight into the view model's flag and is not
                // stored anywhere else.
                viewModel.isUserMsg = isChecked;
            }
        });

        viewModel.codeError.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Any change to codeError, including being cleared to empty, cancels the spinner
                // after 500 ms. This covers both a failed code login and the get-code flow.
                if (zLoadingDialog != null) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            zLoadingDialog.cancel();
                        }
                    }, 500);
                }
                if (TextUtils.isEmpty(s)) {
                    binding.tvCodeError.setVisibility(View.GONE);
                } else {
                    binding.tvCodeError.setVisibility(View.VISIBLE);
                    binding.tvCodeError.setText(s);
                    // A wrong-code message marks the code boxes as failed; any other non-empty
                    // message resets them instead.
                    if (s.equals("验证码错误")){
                        binding.code.onError();
                    }else {
                        binding.code.reset();
                    }
                }
            }
        });

        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setTextZoom(100);
        //设置背景为透明
        binding.webView.setBackgroundColor(Color.TRANSPARENT);
        binding.webView.getBackground().setAlpha(0);
        // Exposes this activity's @JavascriptInterface methods, doVerify and onError, to the
        // verification page as the object named android.
        binding.webView.addJavascriptInterface(this, "android");

        binding.btnGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stale errors are cleared before the checks, so an early return still leaves a
                // clean form.
                viewModel.codeError.setValue("");
                viewModel.pwdError.set("");
                if (!binding.tvP.isChecked()){
                    Toast.makeText(LoginActivity.this,"请先阅读隐私协议",Toast.LENGTH_SHORT).show();
                    return;
                }
                // Once the lock below has switched the button label to the contact text, a tap
                // opens feedback instead of requesting a code.
                if (binding.btnGetCode.getText().toString().equals("联系安禾")){
                    FeedBack.show(LoginActivity.this);
                    return;
                }

                // The count is read from preferences with a default of 0. For example, 5 lets the
                // request through, while 6 or more shows the limit message and swaps the button
                // label.
                int lockCount = (int) SharedPreferenceUtil.getData("count", 0);
                if (lockCount >= 6) {
                    binding.tvError.setText("获取验证码已上限，请稍后重试");
                    binding.tvError.setVisibility(View.VISIBLE);
                    viewModel.codeBtnText.set("联系安禾");
                } else {
                    hideKeyboard();
                    // No request is sent yet; the code is only asked for after the web
                    // verification succeeds and calls doVerify.
                    loadVerifyView();
                }

            }
        });
        binding.tvGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Continues only when Utils.isFastClick() returns true; otherwise the tap is
                // dropped.
                if (!Utils.isFastClick()) {
                    return;
                }
                if (binding.tvGetCode.getText().toString().equals("联系安禾")){
                    FeedBack.show(LoginActivity.this);
                    return;
                }
                hideKeyboard();
                loadVerifyView();
            }
        });
        binding.tvReSetPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!Utils.isFastClick()){
                    return;
                }
                Intent intent = new Intent(LoginActivity.this, ResetActivity.class);
                startActivity(intent);
            }
        });
        binding.tvChangePhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!Utils.isFastClick()){
                    return;
                }
                hideKeyboard();
                // Returning to quick-login mode clears the code boxes and the phone field, so a
                // later entry starts empty.
                binding.code.clearInput();
                viewModel.spalshText.setValue("快捷登录");
                binding.phone.clear();
            }
        });

        binding.btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!binding.tvP1.isChecked()){
                    Toast.makeText(LoginActivity.this,"请先阅读隐私协议",Toast.LENGTH_SHORT).show();
                    return;
                }
                // Taps within 1000 ms of the last accepted one are ignored. With a tap at t=0, a
                // tap at t=800 is dropped and one at t=1200 goes through.
                if ((System.currentTimeMillis()-lastClick)<1000){
                    return;
                }
                lastClick = System.currentTimeMillis();
               zLoadingDialog.show();
                // The errors are cleared after the request is started; a failure reported later
                // still arrives through the observers.
                viewModel.loginWithPwd();
                viewModel.codeError.setValue("");
                viewModel.pwdError.set("");
            }
        });


        viewModel.loginState.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {

                if (zLoadingDialog != null) {
                    zLoadingDialog.cancel();
                }
                if (aBoolean){
                    // A successful login goes to real-name verification when the stored follow-up
                    // name is the default empty value, and to the main screen otherwise. Both
                    // paths finish this screen.
                    String realName = (String) SharedPreferenceUtil.getData("DEFAULT_FOLLOWUP_NAME", "");
                    if (realName.equals("")){
                        Intent intent = new Intent(LoginActivity.this, VerifyActivity.class);
                        intent.putExtra("title","实名认证");
                        startActivity(intent);
                        finish();
                        return;
                    }else {
                        Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                        startActivity(intent);
                        finish();
                    }
                }
            }
        });

        viewModel.spalshText.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                binding.tvHint.setText(s);
            }
        });

        viewModel.getCodeState.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    viewModel.spalshText.setValue("输入验证码");
                    binding.tvHint.setText(viewModel.spalshText.getValue());
                    binding.code.showSoftInput();
                }
            }
        });

        binding.tvP.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // The two agreement checkboxes mirror each other. Calling setChecked with the
                // state the box already has does not notify again, so the pair settles after one
                // round.
                binding.tvP1.setChecked(b);
                viewModel.isAgree.set(b);

            }
        });

        binding.tvP1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                binding.tvP.setChecked(b);
                viewModel.isAgree.set(b);

            }
        });

        binding.tvPItem2.setText(Html.fromHtml(str));
        binding.tvP1Item2.setText(Html.fromHtml(str));

        // The first item of each agreement row opens the service agreement and the second opens
        // the privacy policy, through the two shared listeners below.
        binding.tvPItem1.setOnClickListener(onClickListener1);
        binding.tvPItem2.setOnClickListener(onClickListener2);

        binding.tvP1Item1.setOnClickListener(onClickListener1);
        binding.tvP1Item2.setOnClickListener(onClickListener2);


    }

    /**
     * Opens the agreement screen with the service-agreement title; ignored unless
     * Utils.isFastClick() returns true.
     */
    View.OnClickListener onClickListener1 = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (!Utils.isFastClick()){
                return;
            }
            Intent intent = new Intent(LoginActivity.this, PortActivity.class);
            intent.putExtra("title","服务协议");

            startActivity(intent);
        }
    };

    /**
     * Same as the listener above, but with the privacy-policy title.
     */
    View.OnClickListener onClickListener2 = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (!Utils.isFastClick()){
                return;
            }
            Intent intent = new Intent(LoginActivity.this, PortActivity.class);
            intent.putExtra("title","隐私政策");

            startActivity(intent);
        }
    };

    /**
     * Loads the bundled verification page and grows the WebView to the size from getWidthPixels
     * and getHeightPixels. The WebView is shown by giving it a size and hidden by setting it to
     * 0×0, here on a load error or through onError.
     */
    public void loadVerifyView() {
        binding.webView.loadUrl("file:///android_asset/verify.html");

        binding.webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every navigation is loaded inside the same WebView instead of leaving the app.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                ViewGroup.LayoutParams params = binding.webView.getLayoutParams();
                params.width = 0;
                params.height =0;
                binding.webView.setLayoutParams(params);
            }
        });
        ViewGroup.LayoutParams params = binding.webView.getLayoutParams();
        params.width = getWidthPixels();
        params.height = getHeightPixels();
        binding.webView.setLayoutParams(params);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The get-code label is refreshed each time the screen returns, then a fast-login request
        // is sent without any credentials from this screen.
        viewModel.refreshBtnGetCodeText();
        //快速登录
        GetRetrofit.getInstance().fastLogin().enqueue(new Callback<LoginResult>() {
            @Override
            public void onResponse(Call<LoginResult> call, Response<LoginResult> response) {
                if (response.isSuccessful()){
                    LoginResult result = response.body();
                    // Status 0 is the only success: it goes straight to the main screen without
                    // the real-name check used by loginState. Any other status or an HTTP error
                    // only hides the spinner, leaving the manual login form.
                    if (result.getStatus()==0){
                        Log.e("快速登录",result.getStatus()+"  "+result.getRetValue());
                        Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                        startActivity(intent);
                        finish();
                    }else {
                        hideDialog();
                        Log.e("快速登录",result.getDesc());
                    }
                }else {
                    hideDialog();
                    try {
                        // errorBody().string() reads the response stream, which can throw
                        // IOException; the error is only logged.
                        Log.e("快速登录",response.errorBody().string());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<LoginResult> call, Throwable t) {
                Log.e("快速登录",t.toString());
                hideDialog();
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cancels the spinner whenever the screen stops, for example after navigating away.
        if (null != zLoadingDialog) {
            zLoadingDialog.cancel();
        }
    }

    /**
     * Cancels the spinner after a 1000 ms delay rather than right away.
     */
    @Override
    public void hideDialog() {
        if (zLoadingDialog != null) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    zLoadingDialog.cancel();
                }
            }, 1000);
        }
    }

    @JavascriptInterface
    public void doVerify(final String ticket, final String randstr) {
        Log.e(TAG,"验证通过,开始获取验证码");
        onError();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                viewModel.getCode(ticket,randstr);
            }
        });

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1 with the first permission granted places the call; any other result
        // is just logged.
        if (requestCode ==1){
            if (grantResults.length > 0 && grantResults[0]== PackageManager.PERMISSION_GRANTED)
            {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_CALL);//设置意图的动作为拨号
                // Dials a fixed number directly through ACTION_CALL rather than opening the
                // dialer.
                intent.setData(Uri.parse("tel:00000000000"));//设置拨号路径
                startActivity(intent);
            }
        }
        Log.e("获取权限",requestCode+"  "+grantResults);
    }

    @JavascriptInterface
    public void onError() {
        runOnUiThread(new Runnable() {//需要在主线程中执行的任务
            @Override
            public void run() {
                ViewGroup.LayoutParams params = binding.webView.getLayoutParams();
                params.width = 0;
                params.height =0;
                binding.webView.setLayoutParams(params);
            }
        });

    }

    public void hideKeyboard() {
        // Without a window token there is nothing to hide the keyboard from, so the call is
        // skipped.
        if (getWindow().getDecorView().getWindowToken() != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null)
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    private AlertDialog alertDialog;
    /**
     * Builds and shows the first-launch consent dialog. Its body holds two clickable agreement
     * links, and the back and agree buttons either close the app or store agreement.
     */
    private void initLoginDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_protocal, null, false);
        TextView tvContent = view.findViewById(R.id.tvContent);
        TextView tvBack = view.findViewById(R.id.tvBack);
        TextView tvAgree = view.findViewById(R.id.tvAgree);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        alertDialog = builder.create();
        alertDialog.show();
        // The dialog's window background and width are set after show(), once the dialog window
        // exists.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.getWindow().setBackgroundDrawable(getResources().getDrawable(R.drawable.dialog_trans));
        SpannableStringBuilder style = new SpannableStringBuilder();
        String s = "我们非常重视您的个人信息和隐私保护，为了更好地保障您的合法权益，在您使用我们的产品前，请您阅读并同意《用户服务协议》与《隐私政策》内的所有条款。\n";
        String s2 = "在您同意《胰腺健康隐私协议》后，我们将进行SDK的初始化工作，以保障App正常数据统计和安全风控。为方便您的查阅，可在App 【我的-设置】中查看完整版隐私协议。";
        style.append(s);

        style.append(s2);

        //《用户服务协议》点击事件
        style.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(LoginActivity.this, PortActivity.class);
                intent.putExtra("title","服务协议");

                startActivity(intent);
            }
        }, 50, 58, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        //《隐私政策》点击事件
        style.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(LoginActivity.this, PortActivity.class);
                intent.putExtra("title","隐私政策");

                startActivity(intent);
            }
        }, 59, 65, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        tvContent.setText(style);
        // LinkMovementMethod makes the ClickableSpans respond to taps.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
                List<ActivityManager.AppTask> appList = activityManager.getAppTasks();
                // Declining finishes and removes every task of the app, which closes it
                // completely.
                for (ActivityManager.AppTask task :appList) {
                    task.finishAndRemoveTask();
                }

            }
        });
        tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                // Agreeing only saves the flag and dismisses the dialog; the next launch then
                // skips the dialog and shows the spinner instead.
                SharedPreferenceUtil.putData("isAgree",true);
            }
        });

        //获取屏幕宽度
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        //设置参数
        WindowManager.LayoutParams layoutParams = alertDialog.getWindow().getAttributes();
        // The dialog takes 90% of the screen width; on a 1080 px screen that is (int)(1080 × 0.9)
        // = 972 px.
        layoutParams.width = (int) ((dm.widthPixels) * 0.9);//设置dialog宽度为屏幕宽度的90%
        alertDialog.getWindow().setAttributes(layoutParams);

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The countdown holds the view model and this screen; it stops with the screen.
        if (viewModel.timer != null) {
            viewModel.timer.cancel();
        }
    }
}
