/*
 * Shows a diagnosis report in a WebView from a bundled HTML page. The page is given the
 * Summit2Bean that arrives as a JSON string in the "result" extra. Gson parses the extra, and once
 * the page has finished loading, fastjson turns retValue back into JSON and passes it to the page
 * script.
 */
package com.example.administrator.activity;

import android.os.Bundle;
import android.util.Log;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSONObject;
import com.example.administrator.base.BaseActivity;
import com.example.administrator.jingwei.R;
import com.example.administrator.jingwei.databinding.ActivityReport2Binding;
import com.example.administrator.model.Summit2Bean;
import com.google.gson.Gson;

public class Report2Activity extends BaseActivity {

    private Gson gson=new Gson();

    private Summit2Bean summit2Bean;
    private ActivityReport2Binding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String result=getIntent().getStringExtra("result");

        summit2Bean=gson.fromJson(result,Summit2Bean.class);

        binding=DataBindingUtil.setContentView(this, R.layout.activity_report2);

        binding.webView.getSettings().setDomStorageEnabled(true);
        // JavaScript must be on, or the page function called from onPageFinished cannot run; DOM
        // storage is there for the page's own scripts.
        binding.webView.getSettings().setJavaScriptEnabled(true);

        // Fixing text zoom at 100 keeps the page layout the same whatever system font scale is
        // set.
        binding.webView.getSettings().setTextZoom(100);

        binding.webView.loadUrl("file:///android_asset/dist/views/pages/diagnosisReport2.html");

        // Hand the report data to the page once it has loaded
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {

                // The JSON text is placed directly into the script as the argument, so
                // getPrimordialValue receives an object literal, not a string; whatever the call
                // returns is only logged.
                binding.webView.evaluateJavascript("javascript:getPrimordialValue( " + JSONObject.toJSONString(summit2Bean.getRetValue())+ " )", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {
                        Log.e("数据---> 1", s);
                    }
                });

            }
        });

    }
}
