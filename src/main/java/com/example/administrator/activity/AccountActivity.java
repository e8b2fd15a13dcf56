/*
 * Shows an account-and-security screen with a back control and two items: the first opens
 * ResetActivity and the second only shows a toast. Each of the three controls has its own
 * timestamp field, so a tap is ignored when it comes within 1000 ms of the last accepted tap on
 * that same control, while taps on different controls do not block each other.
 */
package com.example.administrator.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.example.administrator.base.BaseActivity;
import com.example.administrator.jingwei.databinding.ActivityAccountBinding;

public class AccountActivity extends BaseActivity {

    private ActivityAccountBinding binding;
    /**
     * Time in ms of the last accepted back tap. Starting at 0 lets the first tap pass, because the
     * current time minus 0 is far above 1000.
     */
    private long lastClick = 0;
    private long lastClick1 = 0;
    private long lastClick2 = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAccountBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.title.tvTitle.setText("账号与安全");

        binding.title.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: if the last accepted tap was at 5000 ms, a tap at 5800 gives 800, which
                // is not above 1000, so nothing happens; a tap at 6001 finishes the screen.
                if (System.currentTimeMillis() - lastClick > 1000) {
                    finish();
                    lastClick = System.currentTimeMillis();
                }
            }
        });

        binding.tvItem1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (System.currentTimeMillis() - lastClick1 < 1000)
                    return;
                // The time is stored before the new screen starts, so a second tap within a second
                // while it opens is dropped.
                lastClick1 = System.currentTimeMillis();
                Intent intent = new Intent(AccountActivity.this, ResetActivity.class);
                startActivity(intent);
            }
        });

        binding.tvItem2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (System.currentTimeMillis() - lastClick2 < 1000)
                    return;
                lastClick2 = System.currentTimeMillis();
                Toast.makeText(AccountActivity.this, "功能正在开发中,敬请期待", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
