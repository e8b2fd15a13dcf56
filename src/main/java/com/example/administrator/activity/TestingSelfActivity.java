/*
 * Lists the available self-assessment questionnaires and shows a description page for one before
 * it starts. onResume loads both the questionnaire list, which rebuilds CustomAdapter, and the
 * isVerify flag. Tapping a row opens the description when isVerify is true and InformationActivity
 * otherwise. showDescription stores the position in select, which the start button then uses to
 * choose the questionnaire id and the target screen. The title text doubles as page state: "自我测评"
 * means the list and any other title means the description, and hideDescription restores it.
 */
package com.example.administrator.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.administrator.base.BaseActivity;
import com.example.administrator.jingwei.R;
import com.example.administrator.jingwei.databinding.ActivityTestingSelfBinding;
import com.example.administrator.jingwei.databinding.ItemQueBinding;
import com.example.administrator.model.IsVerifyBean;
import com.example.administrator.model.QueListBean;
import com.example.administrator.utils.SharedPreferenceUtil;
import com.example.administrator.utils.Utils;
import com.example.administrator.utils.netutil.GetRetrofit;

import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 自我测评
 */
public class TestingSelfActivity extends BaseActivity {
    private ActivityTestingSelfBinding binding;
    private List<String> items;
    /**
     * Position of the questionnaire whose description is open. The start button reads it to build
     * its intent.
     */
    private int select = 0;
    /**
     * Stays false until isVerifyInformation succeeds, so taps made before that response open
     * InformationActivity.
     */
    private boolean isVerify = false;
    private CustomAdapter customAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // showDescription reads this array by list position, so its entries must follow the same order as
        // the server's questionnaire list.
        items = Arrays.asList(this.getResources().getStringArray(R.array.items));
        binding = DataBindingUtil.setContentView(this, R.layout.activity_testing_self);

        binding.title.tvTitle.setText("自我测评");
        binding.title.tvRight.setText("测评历史");
        binding.title.tvRight.setVisibility(View.VISIBLE);
        binding.title.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps for which Utils.isFastClick returns false are ignored. The same guard sits
                // on every click handler in this screen.
                if (!Utils.isFastClick()) {
                    return;
                }
                // on the list page go back, on a questionnaire description return to the list
                if (binding.title.tvTitle.getText().toString().equals("自我测评")) {
                    finish();
                } else {
                    hideDescription();
                }
            }
        });
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.isFastClick()) {
                    return;
                }
                // Position 4 opens Que5Activity with only the questionnaire id. Any other position
                // opens Que2Activity, which also receives the current description title.
                if (select == 4) {
                    Intent intent = new Intent(TestingSelfActivity.this, Que5Activity.class);
                    intent.putExtra("queId", customAdapter.list.get(select).getId());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(TestingSelfActivity.this, Que2Activity.class);
                    intent.putExtra("title", binding.title.tvTitle.getText().toString());
                    intent.putExtra("queId", customAdapter.list.get(select).getId());
                    startActivity(intent);
                }
            }
        });
        binding.title.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.isFastClick()) {
                    return;
                }
                Intent intent = new Intent(TestingSelfActivity.this, TestHistoryActivity.class);
                startActivity(intent);
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both requests run at once and either may finish first. A row tapped before the
        // verification result arrives still uses the old isVerify.
        getQueList();
        isVerifyInformation();
    }

    public void getQueList() {
        GetRetrofit.getInstance().getQueList().enqueue(new Callback<QueListBean>() {
            @Override
            public void onResponse(Call<QueListBean> call, Response<QueListBean> response) {
                if (response.isSuccessful()) {
                    QueListBean bean = response.body();
                    if (bean.getStatus() == 0) {
                        // Each successful load replaces the adapter, and showDescription and the start
                        // button read from it.
                        customAdapter = new CustomAdapter(bean.getRetValue());
                        binding.rv.setAdapter(customAdapter);
                        binding.empty.llEmpty.setVisibility(View.GONE);
                        // Logs each questionnaire entry as returned.
                        for (int i=0;i<bean.getRetValue().size();i++) {
                            Log.e("问卷",bean.getRetValue().get(i).toString());
                        }
                    } else {
                        // A non-zero status keeps the previous adapter and only shows the server's
                        // description in a toast.
                        Toast.makeText(TestingSelfActivity.this, bean.getDesc(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<QueListBean> call, Throwable t) {
                // Empty text selects the generic network message in showError.
                showError("");
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Leaving the screen always resets it to the list, so on return the user starts on the
        // list page rather than on a description.
        hideDescription();
    }

    public class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.ViewHolder> {

        private List<QueListBean.RetValueBean> list;

        /**
         * Holds the server list as given. showDescription and the start button read it by
         * position.
         */
        public CustomAdapter(List<QueListBean.RetValueBean> list) {
            this.list = list;

        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.item_que,
                            viewGroup,
                            false
                    );
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, final int i) {
            // The listener captures the bind-time position i, which is used as the index into both
            // list and items.
            viewHolder.binding.clItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!Utils.isFastClick()) {
                        return;
                    }
                    if (isVerify) {
                        showDescription(i);

                    } else {
                        Intent intent = new Intent(TestingSelfActivity.this, InformationActivity.class);
                        startActivity(intent);
                    }
                }
            });
            // The state text is grey when the questionnaire was already filled in today and blue
            // otherwise.
            if (list.get(i).isTodayIsWrite()) {
                viewHolder.binding.tvState.setTextColor(Color.parseColor("#999999"));
            } else {
                viewHolder.binding.tvState.setTextColor(Color.parseColor("#248cfa"));
            }
            viewHolder.binding.tvTitle.setText(list.get(i).getTitle());
            viewHolder.binding.tvDesc.setText(list.get(i).getBriefIntroduction());
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            ItemQueBinding binding;

            public ViewHolder(View view) {
                super(view);
                binding = ItemQueBinding.bind(view);
            }
        }
    }


    /**
     * Turns the screen into the description page for position i. The title becomes the
     * questionnaire title and the text comes from items at the same position. The list and the
     * history link are hidden while the description and the start footer show.
     */
    public void showDescription(int i) {
        select = i;
        Log.e("---------------", select + "");
        binding.title.tvRight.setVisibility(View.GONE);
        binding.title.tvTitle.setText(customAdapter.list.get(i).getTitle());
        binding.tvDescContent.setText(items.get(i));
        binding.clDesc.setVisibility(View.VISIBLE);
        binding.clFooter.setVisibility(View.VISIBLE);
        binding.rv.setVisibility(View.GONE);
    }

    /**
     * Undoes showDescription. The title goes back to "自我测评", which the back button takes to mean
     * the list page.
     */
    public void hideDescription() {
        binding.rv.setVisibility(View.VISIBLE);
        binding.title.tvTitle.setText("自我测评");
        binding.title.tvRight.setVisibility(View.VISIBLE);
        binding.clDesc.setVisibility(View.GONE);
        binding.clFooter.setVisibility(View.GONE);
    }

    /**
     * Besides setting isVerify, stores the server's isFirstObsessionDegreeResult flag through
     * SharedPreferenceUtil under the key "isFirst". A failed request or a non-zero status leaves
     * both values unchanged.
     */
    public void isVerifyInformation() {
        GetRetrofit.getInstance().isVerifyInformation().enqueue(new Callback<IsVerifyBean>() {
            @Override
            public void onResponse(Call<IsVerifyBean> call, Response<IsVerifyBean> response) {
                if (response.isSuccessful()) {
                    IsVerifyBean bean = response.body();
                    if (bean.getStatus() == 0) {
                        isVerify = bean.getRetValue().isIsPerfectInfo();
                        SharedPreferenceUtil.putData("isFirst", bean.getRetValue().isIsFirstObsessionDegreeResult());
                    }
                }
            }

            @Override
            public void onFailure(Call<IsVerifyBean> call, Throwable t) {

            }
        });
    }

    /**
     * Shows the placeholder with fixed text and leaves the list's visibility as it is.
     */
    public void showEmpty() {
        binding.empty.tvDefault.setText("暂无收藏留言~");
        binding.empty.llEmpty.setVisibility(View.VISIBLE);
        binding.empty.imgInit.setBackgroundResource(R.drawable.icon_empty);
    }

    /**
     * Empty or null text falls back to the generic network message. Unlike TestingActivity, this
     * version keeps no page state and does not hide the list.
     */
    public void showError(String str) {
        if (TextUtils.isEmpty(str)) {
            binding.empty.tvDefault.setText("网络异常~");
        } else {
            binding.empty.tvDefault.setText(str);
        }
        binding.empty.llEmpty.setVisibility(View.VISIBLE);
        binding.empty.imgInit.setBackgroundResource(R.drawable.icon_empty);
    }

}
