/*
 * Loads a bundled profile page into a WebView and, once the page has finished loading, calls its
 * getPrimordialValue function with one JSON object built in onCreate. The object holds the saved
 * follow-up id, the saved JWT, the build's base URL and a showAll flag. The intent extra "type"
 * sets that flag: 0 sends false and also opens a one-button prompt dialog, and any other value
 * sends true. The screen closes from either the title bar's back button or the page calling end().
 */
package com.example.administrator.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSONObject;
import com.example.administrator.base.BaseActivity;
import com.example.administrator.jingwei.BuildConfig;
import com.example.administrator.jingwei.R;
import com.example.administrator.jingwei.databinding.ActivityInformationBinding;
import com.example.administrator.jingwei.databinding.DialogLayoutBinding;
import com.example.administrator.utils.SharedPreferenceUtil;
import com.example.administrator.utils.Utils;

/**
 * Shows the local profile page in a WebView, passes it the patient id and token once it has loaded, and
 * lets the page close this screen through end().
 */
public class InformationActivity extends BaseActivity {

    private ActivityInformationBinding binding;
    private String patientId;
    /**
     * Stays 0 when the intent has no "type" extra, so by default the prompt dialog is shown and
     * showAll is false.
     */
    private int type = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_information);
        type = getIntent().getIntExtra("type",type);
        // Empty string when no follow-up id has been saved; the page then receives an empty
        // patientId.
        patientId = (String) SharedPreferenceUtil.getData("DEFAULT_FOLLOWUP_ID","");
        initTitle();
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setTextZoom(100);

        binding.webView.loadUrl("file:///android_asset/dist/views/pages/personInfoNew.html");
        // Only methods marked @JavascriptInterface can be called by the page under the name
        // "android", so end() is the one entry point it gets.
        binding.webView.addJavascriptInterface(InformationActivity.this, "android");


        final String token = (String) SharedPreferenceUtil.getData("JWT", "");
        // Final because the anonymous WebViewClient below reads it after onCreate has returned.
        final JSONObject jsonObject = new JSONObject();
        jsonObject.put("patientId", patientId);
        jsonObject.put("jwt", token);
        // The page asks the backend itself, at the address the app is set to.
        jsonObject.put("baseUrl", BuildConfig.BASE_URL);

        // Any non-zero type, for example 1, takes the else branch and sends showAll true without
        // the dialog.
        if (type == 0){
            jsonObject.put("showAll", false);
            showDialog();
        }else {
            jsonObject.put("showAll", true);
        }
        // The values are sent once the page has loaded and defined getPrimordialValue.
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // The object is serialized when this call runs, so it holds exactly what onCreate
                // put in. onPageFinished can run again, for example after a reload, and each run
                // sends the same values again. The page's return value is ignored.
                binding.webView.evaluateJavascript("javascript:getPrimordialValue("+ JSONObject.toJSONString(jsonObject)+")", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {

                    }
                });
            }
        });

    }

    /**
     * The WebView calls this on its own background thread, not on the UI thread; finish() is
     * called from there.
     */
    @JavascriptInterface
    public void end(){
        finish();
    }

    /**
     * Sets the fixed title and makes the back arrow finish the screen.
     */
    public void initTitle(){
        binding.title.tvTitle.setText("完善个人信息");
        binding.title.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click does nothing whenever Utils.isFastClick() returns false.
                if (!Utils.isFastClick()) {
                    return;
                }
                finish();
            }
        });
    }

    /**
     * Only the left button is shown; it closes the dialog. A tap outside does not close it.
     */
    public void showDialog(){
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_layout,null,false);
        // This local binding is the dialog's layout and hides the activity's binding field inside
        // this method.
        DialogLayoutBinding binding = DialogLayoutBinding.bind(view);
        binding.tvDesc.setText(Html.fromHtml("为了更好测试您当前的情况,请完善个人信息，您可以在<font color='#248cfa'>我的-完善个人信息</font>里编辑您的个人信息"));
        binding.tvLeft.setText("确认");
        binding.tvRight.setVisibility(View.GONE);
        binding.tvRight.setText("确认");
        final AlertDialog alertDialog = new AlertDialog.Builder(this).setView(view).create();
        alertDialog.setCanceledOnTouchOutside(false);
        Window window = alertDialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        alertDialog.show();
        binding.tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.cancel();
            }
        });
        // tvRight is GONE, so this listener cannot be reached while the button stays hidden.
        binding.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.isFastClick()) {
                    return;
                }
                alertDialog.cancel();
            }
        });
        WindowManager.LayoutParams params =window.getAttributes();
        // The dialog takes 80% of getWidthPixels(); for example, 1080 becomes 864 after the int
        // cast.
        params.width = (int) (getWidthPixels()*0.8);
        window.setAttributes(params);
    }
}
