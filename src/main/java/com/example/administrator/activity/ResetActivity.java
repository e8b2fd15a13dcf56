/*
 * Drives a password-reset form in which the phone, SMS code and both password fields copy their
 * text into fields of this class and into the view model, and each such edit re-runs isFormValid()
 * to color and enable the reset button. Requesting a code first stretches the WebView over the
 * screen with the verify page. That page calls doVerify() through the "android" bridge, which
 * collapses the page and hands its ticket and random string to the view model. The view model
 * answers through observed values: the code button label, a sent-code flag that raises the
 * keyboard, and the reset result.
 */
package com.example.administrator.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.example.administrator.FeedBack;
import com.example.administrator.ResetViewModel;
import com.example.administrator.base.BaseActivity;
import com.example.administrator.jingwei.R;
import com.example.administrator.jingwei.databinding.ActivityResetBinding;
import com.example.administrator.login.LoginActivity;
import com.example.administrator.utils.SharedPreferenceUtil;
import com.example.administrator.utils.Utils;
import com.example.administrator.views.PhoneView;

import java.util.regex.Pattern;

/**
 * Screen for resetting the password by SMS code. The code is requested only after a page check in
 * the bundled verify.html, shown in binding.webView. The reset button unlocks only when phone,
 * code and both passwords pass isFormValid().
 */
public class ResetActivity extends BaseActivity {
    /**
     * Set in onCreate before initView(), which reaches every view through it.
     */
    private ActivityResetBinding binding;
    private ResetViewModel viewModel;
    /**
     * phone, code, pwd1 and pwd2 mirror the field text; starting at "" keeps isFormValid() false
     * until the user types.
     */
    private String phone="";
    private String code="";
    private String pwd1="";
    private String pwd2="";
    /**
     * 8 to 16 letters or digits, not all digits and not all letters: "abc12345" passes, while
     * "12345678" and "abcdefgh" fail.
     */
    private String regex="(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{8,16}";
    /**
     * true while the matching password field shows plain text; both start false, so the first tap
     * reveals.
     */
    private boolean isShow1,isShow2;
    private String jwt;

    /**
     * The stored phone and JWT are read before initView(), which checks them to decide whether the
     * phone field is locked.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        phone = (String) SharedPreferenceUtil.getData("USER_PHONE","");
        jwt=(String) SharedPreferenceUtil.getData("JWT","");
        // Created before the layout is bound so setViewModel() receives a ready instance.
        viewModel=new ResetViewModel(this);
        binding=DataBindingUtil.setContentView(this,R.layout.activity_reset);
        binding.setViewModel(viewModel);
        initView();
    }

    public void initView() {
        // An 11-character phone with a leading 1, a second character other than 0, 1 or 2, then
        // nine digits (e.g. "13812345678"), plus a non-empty JWT, locks the field to that number.
        // Otherwise the field stays editable and phone keeps the stored value until onInput()
        // replaces it.
        if (Pattern.matches("1[^012][0-9]{9}",phone) && !TextUtils.isEmpty(jwt)) { //之前登陆过
            binding.phone.binding.etPhone.setEnabled(false);
            binding.phone.binding.etPhone.setText(phone);
            binding.phone.binding.imgDelete.setVisibility(View.GONE);
            // Seeds the view model, since the locked field never fires onInput().
            viewModel.phone.setValue(phone);
        }else {
            binding.phone.binding.etPhone.setEnabled(true);
        }
        binding.title.tvTitle.setText("重置密码");
        binding.title.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that Utils.isFastClick() rejects are dropped, so a quick double tap cannot
                // run the action twice.
                if (!Utils.isFastClick()){return;}
                finish();
            }
        });
        // onInput() is the only callback here that clears the error, re-checks the form and
        // updates the view model; onSuccess() only updates the field.
        binding.phone.setInputCallBack(new PhoneView.InputCallBack() {
            @Override
            public void onInput(String phone) {
                // Kept in step with the field so isFormValid() checks the number as typed.
                ResetActivity.this.phone=phone;
                viewModel.phoneError.set("");
                if (isFormValid()) {
                    binding.tvChange.setBackgroundResource(R.drawable.back_btn_blue);
                    binding.tvChange.setTextColor(Color.parseColor("#ffffff"));
                    binding.tvChange.setEnabled(true);
                } else {
                    binding.tvChange.setBackgroundResource(R.drawable.back_btn_gray);
                    binding.tvChange.setTextColor(Color.parseColor("#999999"));
                    binding.tvChange.setEnabled(false);
                }
                viewModel.phone.setValue(phone);
            }

            @Override
            public void onClear() {

            }

            @Override
            public void onError(String msg) {

            }

            @Override
            public void onSuccess(String phone) {
                ResetActivity.this.phone=phone;
            }
        });
        binding.etPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The field and the view model copy must be updated before isFormValid() runs,
                // because it reads pwd1.
                viewModel.pwd1.setValue(s.toString());
                pwd1 =s.toString();
                // With an empty field the button state is left as it was; isFormValid() runs only
                // for non-empty text.
                if (TextUtils.isEmpty(s.toString())){
                    binding.imgDelete1.setVisibility(View.GONE);
                }else {
                    binding.imgDelete1.setVisibility(View.VISIBLE);
                    if (isFormValid()) {
                        binding.tvChange.setBackgroundResource(R.drawable.back_btn_blue);
                        binding.tvChange.setTextColor(Color.parseColor("#ffffff"));
                        binding.tvChange.setEnabled(true);
                    } else {
                        binding.tvChange.setBackgroundResource(R.drawable.back_btn_gray);
                        binding.tvChange.setTextColor(Color.parseColor("#999999"));
                        binding.tvChange.setEnabled(false);
                    }
                }
                // Resets both fields from the red mismatch color that the reset button sets.
                binding.etPwd.setTextColor(Color.parseColor("#999999"));
                binding.etPwd1.setTextColor(Color.parseColor("#999999"));
                viewModel.pwdError.set("");
            }
        });
        binding.etPwd1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                viewModel.pwd2.setValue(s.toString());
                pwd2 =s.toString();
                if (TextUtils.isEmpty(s.toString())){
                    binding.imgDelete2.setVisibility(View.GONE);
                }else {
                    binding.imgDelete2.setVisibility(View.VISIBLE);
                    if (isFormValid()) {
                        binding.tvChange.setBackgroundResource(R.drawable.back_btn_blue);
                        binding.tvChange.setTextColor(Color.parseColor("#ffffff"));
                        binding.tvChange.setEnabled(true);
                    } else {
                        binding.tvChange.setBackgroundResource(R.drawable.back_btn_gray);
                        binding.tvChange.setTextColor(Color.parseColor("#999999"));
                        binding.tvChange.setEnabled(false);
                    }
                }
                binding.etPwd.setTextColor(Color.parseColor("#999999"));
                binding.etPwd1.setTextColor(Color.parseColor("#999999"));
                viewModel.pwdError.set("");
            }
        });
        // Clearing the text goes through afterTextChanged(), which hides this icon and updates
        // pwd1.
        binding.imgDelete1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.etPwd.setText("");
            }
        });
        binding.imgDelete2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.etPwd1.setText("");
            }
        });
        binding.img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips between the hidden-password and visible-password input types and the
                // matching eye icon.
                if (isShow1){
                    binding.img1.setBackgroundResource(R.drawable.pwd_h1);
                    binding.etPwd.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD|InputType.TYPE_CLASS_TEXT);
                }else {
                    binding.img1.setBackgroundResource(R.drawable.pwd_s);
                    binding.etPwd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD|InputType.TYPE_CLASS_TEXT);
                }
                isShow1=!isShow1;
                // Changing the input type moves the cursor, so it is put back at the end of the
                // text.
                binding.etPwd.setSelection(binding.etPwd.getText().toString().length());
            }
        });
        binding.img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isShow2){
                    binding.img2.setBackgroundResource(R.drawable.pwd_h1);
                    binding.etPwd1.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD|InputType.TYPE_CLASS_TEXT);
                }else {
                    binding.img2.setBackgroundResource(R.drawable.pwd_s);
                    binding.etPwd1.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD|InputType.TYPE_CLASS_TEXT);
                }
                isShow2=!isShow2;
                binding.etPwd1.setSelection(binding.etPwd1.getText().toString().length());
            }
        });
        binding.tvGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.isFastClick()){return;}
                // Reads the phone from the field itself, not from the phone field of this class.
                if (Pattern.matches("1[^012][0-9]{9}", binding.phone.binding.etPhone.getText().toString())){
                    // The label decides the action: the contact label opens FeedBack, the
                    // request-code and voice-code labels start verification, and any other label
                    // does nothing.
                    if (binding.tvGetCode.getText().toString().equals("联系荟医")){
                        FeedBack.show(ResetActivity.this);
                    }else if (binding.tvGetCode.getText().toString().equals("获取验证码")
                            || binding.tvGetCode.getText().toString().equals("语音验证码")){
                        // Hides the keyboard so it does not cover the verify page about to fill
                        // the screen.
                        hideKeyboard();
                        loadVerifyView();
                    }
                }else {
                    viewModel.phoneError.set("手机号格式不正确");
                }
            }
        });
        binding.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                viewModel.phoneError.set("");
            }

            @Override
            public void afterTextChanged(Editable s) {
                // code is what setPwd() receives; isFormValid() reads the field text directly.
                code=s.toString();
                if (isFormValid()){
                    binding.tvChange.setBackgroundResource(R.drawable.back_btn_blue);
                    binding.tvChange.setTextColor(Color.parseColor("#ffffff"));
                    binding.tvChange.setEnabled(true);
                }else {
                    binding.tvChange.setBackgroundResource(R.drawable.back_btn_gray);
                    binding.tvChange.setTextColor(Color.parseColor("#999999"));
                    binding.tvChange.setEnabled(false);
                }
            }
        });
        // JavaScript must be on for the verify page to call the bridge registered below.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setTextZoom(100); //设置文字显示大小
        // A zero color and zero alpha make the WebView transparent, so the form stays visible
        // around the page.
        binding.webView.setBackgroundColor(0);
        binding.webView.getBackground().setAlpha(0);
        // Exposes the @JavascriptInterface methods doVerify() and onError() to page scripts as
        // "android".
        binding.webView.addJavascriptInterface(this,"android");
        // The view model sets the button label; each known label gets its own background, and any
        // other text (such as a waiting label) is shown gray.
        viewModel.tvGetCode.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                binding.tvGetCode.setText(s);
                switch (s) {
                    case "获取验证码":
                        binding.tvGetCode.setTextColor(Color.parseColor("#ffffff"));
                        binding.tvGetCode.setBackgroundResource(R.drawable.back_btn_blue);
                        break;
                    case "联系荟医":
                        binding.tvGetCode.setTextColor(Color.parseColor("#ffffff"));
                        binding.tvGetCode.setBackgroundResource(R.drawable.back_btn_blue2);
                        break;
                    case "语音验证码":
                        binding.tvGetCode.setTextColor(Color.parseColor("#ffffff"));
                        binding.tvGetCode.setBackgroundResource(R.drawable.back_btn_green1);
                        break;
                    default:
                        binding.tvGetCode.setTextColor(Color.parseColor("#666666"));
                        binding.tvGetCode.setBackgroundResource(R.drawable.back_btn_gray);
                }
            }
        });
        binding.tvChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.isFastClick()){return;}
                // isFormValid() checks only the format of each password. Equality is checked here,
                // and a mismatch paints both fields red until either is edited.
                if (pwd1.equals(pwd2)) {
                    viewModel.setPwd(pwd2, code);
                } else {
                    viewModel.pwdError.set("密码输入不一致，请重新输入");
                    binding.etPwd.setTextColor(Color.parseColor("#eb5463"));
                    binding.etPwd1.setTextColor(Color.parseColor("#eb5463"));
                }
            }
        });
        // Only true is handled; on success the toast shows for a second before leaving.
        viewModel.setPwdResult.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    Toast.makeText(ResetActivity.this, "重置密码成功", Toast.LENGTH_SHORT).show();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = new Intent(ResetActivity.this, LoginActivity.class);
                            startActivity(intent);
                            // Stored preferences, including the phone and JWT read in onCreate,
                            // are cleared before this screen finishes.
                            SharedPreferenceUtil.clearSharedPreference();
                            finish();
                        }
                    }, 1000);
                }
            }
        });
        // true after a code is requested, so the keyboard opens on the code field ready for the
        // SMS code.
        viewModel.getCodeState.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean){
                    showImm();
                }
            }
        });
        // The delete icon shows only while the field has focus and holds text.
        binding.etPwd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus){
                    binding.imgDelete1.setVisibility(View.GONE);
                }else {
                    if (!TextUtils.isEmpty(binding.etPwd.getText().toString())){
                        binding.imgDelete1.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        binding.etPwd1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus){
                    binding.imgDelete2.setVisibility(View.GONE);
                }else {
                    if (!TextUtils.isEmpty(binding.etPwd1.getText().toString())){
                        binding.imgDelete2.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }
    /**
     * Checks in order phone, then a code of exactly four digits, then both passwords against
     * regex, and stops at the first failure. Equality of the two passwords is left to the reset
     * button.
     */
    public boolean isFormValid(){
        if (!Pattern.matches("1[^012][0-9]{9}",phone)){
            Log.e("------------","phone  "+phone);
            return false;
        }
        // Takes the code from the field text; "0123" passes, while "123" and "12a4" fail.
        if (!Pattern.matches("[0-9]{4}",binding.etCode.getText().toString())){
            Log.e("------------","code   "+binding.etCode.getText().toString()+"  "+Pattern.matches("[0-9]{4}",code));
            return false;
        }
        if (!Pattern.matches(regex,pwd1) || !Pattern.matches(regex,pwd2)){
            Log.e("------------","pwd1");
            return false;
        }
        Log.e("------------","true");
        return true;
    }
    /**
     * 收起键盘
     */
    public void hideKeyboard(){
        // The window token is null before the view is attached, and hiding needs it.
        if (getWindow().getDecorView().getWindowToken() != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * Loads the page, sets its client, then sizes the WebView to the full screen; onError() and
     * onReceivedError() shrink it back to 0x0.
     */
    public void loadVerifyView(){
        binding.webView.loadUrl("file:///android_asset/verify.html");
        binding.webView.setWebViewClient(new WebViewClient(){

            // Every link the page follows opens in this same WebView instead of leaving the app.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);

                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
            // A load error hides the page at once so the form is usable again.
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                ViewGroup.LayoutParams layoutParams = binding.webView.getLayoutParams();
                layoutParams.width = 0;
                layoutParams.height = 0;
                binding.webView.setLayoutParams(layoutParams);
            }


        });
        ViewGroup.LayoutParams layoutParams = binding.webView.getLayoutParams();
        // Screen sizes come from getWidthPixels() and getHeightPixels(), both supplied by
        // BaseActivity.
        layoutParams.width = getWidthPixels();
        layoutParams.height = getHeightPixels();
        binding.webView.setLayoutParams(layoutParams);
    }
    /**
     * Bridge methods run on a WebView background thread, so view and view model work is posted to
     * the UI thread.
     */
    @JavascriptInterface
    public void doVerify(final String ticket, final String randstr){
        // Both posts go to the UI thread queue, so the page collapses before getCode() runs.
        onError();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                viewModel.getCode(ticket,randstr);
            }
        });
    }
    /**
     * Callable from the page as well as from doVerify(); it only collapses the WebView.
     */
    @JavascriptInterface
    public void onError(){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //收到验证结果后页面消失
                ViewGroup.LayoutParams layoutParams = binding.webView.getLayoutParams();
                layoutParams.width = 0;
                layoutParams.height = 0;
                binding.webView.setLayoutParams(layoutParams);
            }
        });
    }
    /**
     * Opens the keyboard on the code field; used when getCodeState turns true.
     */
    public void showImm(){
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(binding.etCode, 0);
        }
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
