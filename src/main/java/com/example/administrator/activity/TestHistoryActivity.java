/*
 * Shows a bundled diagnosis history web page. After the page loads, it calls the page's
 * getPrimordialValue function with the stored follow-up id, a fixed questionnaire id, the login
 * token and the backend base URL. initWebView turns on JavaScript and DOM storage and starts the
 * load, and the WebViewClient set afterwards calls postValue on each finished page.
 */
package com.example.administrator.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.fastjson.JSONObject;
import com.example.administrator.base.BaseActivity;
import com.example.administrator.jingwei.BuildConfig;
import com.example.administrator.jingwei.databinding.ActivityTestHistoryBinding;
import com.example.administrator.utils.SharedPreferenceUtil;

public class TestHistoryActivity extends BaseActivity {

    private ActivityTestHistoryBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTestHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initTitle();
        initWebView();

        // The values are sent once the page has loaded and defined getPrimordialValue.
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs for every page that finishes loading in this WebView, so navigation inside
                // it posts the values again.
                postValue();
            }
        });
    }

    public void initTitle() {
        binding.title.tvTitle.setText("诊断历史");
        // The back arrow just closes the screen without setting a result.
        binding.title.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public void initWebView() {
        binding.webView.getSettings().setDomStorageEnabled(true); // 开启本地DOM存储
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.loadUrl("file:///android_asset/dist/views/pages/diagnosisHistory.html");
    }

    public void postValue() {
        // Both values come from stored preferences and fall back to an empty string when absent.
        String defaultFollowupId = (String) SharedPreferenceUtil.getData("DEFAULT_FOLLOWUP_ID", "");
        String jwt = (String) SharedPreferenceUtil.getData("JWT", "");
        JSONObject object = new JSONObject();
        object.put("defaultFollowupId", defaultFollowupId);
        object.put("questionnaireId", 1);
        object.put("jwt", jwt);
        // The page asks the backend itself, at the address the app is set to.
        object.put("baseUrl", BuildConfig.BASE_URL);

        Log.e("wenjuanlishi ", "defaultFollowupId=" + defaultFollowupId);

        // The JSON text is spliced in as a JavaScript object literal argument, and the empty
        // callback discards the script's return value.
        binding.webView.evaluateJavascript("javascript:getPrimordialValue(" + JSONObject.toJSONString(object) + ")", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {

            }
        });
    }
}
