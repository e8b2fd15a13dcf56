/*
 * A test screen for a JS bridge WebView. It loads the bundled login page, registers an openPayment
 * handler that only logs what the page sends, and calls the page's getAppInfo handler with a fixed
 * jwt payload, logging the reply. The two text views get click listeners with empty bodies.
 */
package com.example.administrator.activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.example.administrator.jingwei.R;
import com.example.administrator.jingwei.databinding.ActivityTestJsBinding;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;

public class TestJs extends Activity {

    ActivityTestJsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // DataBindingUtil sets the content view and returns the binding in one step.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_test_js);

        binding.webView.loadUrl("file:///android_asset/dist/views/pages/login.html");

        binding.webView.getSettings().setJavaScriptEnabled(true);

        // The handler never calls function, so the page gets no answer to openPayment from here.
        binding.webView.registerHandler("openPayment", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e("-------------1", data);
            }

        });

        // The data is a fixed string rather than a value read from storage, and the page's reply
        // arrives in onCallBack.
        binding.webView.callHandler("getAppInfo", "{jwt:\"qdvwvwqvervwevrevsdvsdvsdsdcdc\"}", new CallBackFunction() {
            @Override
            public void onCallBack(String data) {
                Log.e("-----------2", data);
            }
        });

        binding.tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        binding.tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

}
