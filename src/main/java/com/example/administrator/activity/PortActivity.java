/*
 * Shows one of two bundled HTML pages in a WebView. The "title" intent extra sets the header text
 * and chooses which page is loaded.
 */
package com.example.administrator.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.administrator.base.BaseActivity;
import com.example.administrator.jingwei.R;

/**
 * 服务协议 / 隐私政策
 */
public class PortActivity extends BaseActivity {

    private TextView textView;
    private ImageView imageView;
    private String title;
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_port);

        title = getIntent().getStringExtra("title");
        imageView=findViewById(R.id.imgBack);
        textView=findViewById(R.id.tvTitle);
        webView=findViewById(R.id.webView);


        textView.setText(title);
        // JavaScript is enabled before either page is loaded.
        webView.getSettings().setJavaScriptEnabled(true);
        // Only an exact match on the service-agreement title loads agreement.html; any other title
        // loads privacy.html.
        if (title.equals("服务协议")){
            webView.loadUrl("file:///android_asset/agreement.html");
        }else {
            webView.loadUrl("file:///android_asset/privacy.html");


        }
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }
}
