/*
 * Shows the user's collections as two tabs, missions and messages, in a ViewPager tied to a
 * TabLayout. onResume adds the fragments to the shared list and installs a fresh adapter, and the
 * adapter reads that list and the fixed titles for its two pages.
 */
package com.example.administrator.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.example.administrator.base.BaseActivity;
import com.example.administrator.fragment.ConditionFragment;
import com.example.administrator.fragment.MissionFragment;
import com.example.administrator.jingwei.R;
import com.example.administrator.jingwei.databinding.ActivityMyCollectionBinding;
import com.example.administrator.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class MyCollectionActivity extends BaseActivity {
    private ActivityMyCollectionBinding binding;
    private String[] titles = new String[]{"宣教", "留言"};
    private List<Fragment> list;

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(MyCollectionActivity.this, R.layout.activity_my_collection);
        binding.title.tvTitle.setText("我的收藏");
        binding.title.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.isFastClick()) {
                    return;
                }
                finish();
            }
        });
        // The list is only created here; onResume fills it.
        list = new ArrayList<>();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume and appends to list again. getCount is 2, so getItem only
        // reads indexes 0 and 1.
        list.add(new MissionFragment());
        list.add(new ConditionFragment());
        binding.vp.setAdapter(new MyAdapter(getSupportFragmentManager()));
        // Tab labels come from the adapter's getPageTitle, which indexes titles.
        binding.tl.setupWithViewPager(binding.vp);
    }

    /**
     * Inner class that reads the activity's list and titles; its count is fixed at 2 to match
     * titles.
     */
    class MyAdapter extends FragmentPagerAdapter {
        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return list.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public int getCount() {
            return 2;
        }
    }
}
