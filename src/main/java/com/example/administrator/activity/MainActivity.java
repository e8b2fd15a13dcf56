/*
 * Hosts a ViewPager of two fixed pages under tabs. It forwards every activity result and
 * permission result to both pages, with no filtering.
 */
package com.example.administrator.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.example.administrator.base.BaseActivity;
import com.example.administrator.fragment.HomeFragment;
import com.example.administrator.fragment.MyFragment;
import com.example.administrator.jingwei.databinding.ActivityMainBinding;

/**
 * 主页：底部 Tab 切换“首页”和“我的”两个页面。
 */
public class MainActivity extends BaseActivity {

    private ActivityMainBinding binding;
    /**
     * Built once with the activity, and getItem hands out these same instances. titles must match
     * fragments in length and order, because getPageTitle indexes it by the same position.
     */
    private final Fragment[] fragments = {new HomeFragment(), new MyFragment()};
    private final String[] titles = {"首页", "我的"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.vpContent.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // position runs from 0 to getCount() - 1, so it indexes the array directly.
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        // setupWithViewPager builds one tab per page and labels it from getPageTitle.
        binding.tl.setupWithViewPager(binding.vpContent);
    }

    /**
     * 页面用 Activity 选图、申请权限，结果交回给它们。
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // No request code is filtered here, so each page has to ignore codes it did not issue.
        for (Fragment fragment : fragments) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        for (Fragment fragment : fragments) {
            fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
