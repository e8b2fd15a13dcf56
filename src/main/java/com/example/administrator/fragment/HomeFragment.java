/*
 * Builds the home screen: a header of shortcut entries, a message strip filled by one request and
 * a short mission list filled by another. onCreateView inflates the binding and calls initView,
 * which wires each click to open an activity or show a toast, starts both requests and resizes the
 * four shortcut icons. Both requests answer asynchronously through Retrofit callbacks that write
 * into the shared binding, so their answers can only be shown once onCreateView has set it.
 * getMessage also runs again whenever the fragment is reported visible, and the button text it
 * sets later decides where a tap on the message line leads.
 */
package com.example.administrator.fragment;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.administrator.activity.ConditionActivity;
import com.example.administrator.activity.MedicineListActivity;
import com.example.administrator.activity.MessageActivity;
import com.example.administrator.activity.MissionActivity;
import com.example.administrator.activity.MissionDetailActivity;
import com.example.administrator.activity.SearchActivity;
import com.example.administrator.activity.TestHistoryActivity;
import com.example.administrator.activity.TestingSelfActivity;
import com.example.administrator.jingwei.R;
import com.example.administrator.jingwei.databinding.FragmentHomeBinding;
import com.example.administrator.jingwei.databinding.ItemSearch1Binding;
import com.example.administrator.model.MessageBean;
import com.example.administrator.model.MissionBean;
import com.example.administrator.utils.Utils;
import com.example.administrator.utils.netutil.GetRetrofit;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeFragment extends Fragment {

    /**
     * Set in onCreateView and read by every listener and by both network callbacks; nothing here
     * clears it.
     */
    private FragmentHomeBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("Main--->", "onCreate--home");
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("Main--->", "onResume--home");
    }

    /**
     * Refreshes the message strip each time the fragment is reported visible; hidden reports only
     * log. If this comes before onCreateView, binding is still null when the answer arrives, and
     * the exception this raises is caught inside onResponse.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.e("Main--->", "onCreate--home  setUserVisibleHint"+ isVisibleToUser);
        if (isVisibleToUser) {
            getMessage();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.e("Main--->", "onCreate--home:" + hidden);
    }

    @Override
    public View onCreateView(@Nullable LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initView reads binding, so it must run after this assignment.
        binding = FragmentHomeBinding.inflate(inflater);
        initView();
        return binding.getRoot();
    }

    /**
     * Every listener below first checks Utils.isFastClick() and goes on only when it returns true,
     * so a rejected tap does nothing.
     */
    public void initView() {
        binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!Utils.isFastClick())
                    return;
                Intent intent = new Intent(getActivity(), SearchActivity.class);
                startActivity(intent);
            }
        });

        binding.imgMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.isFastClick())
                    return;
                Intent intent = new Intent(getActivity(), MessageActivity.class);
                startActivity(intent);
            }
        });
        // The destination depends on the button text left by getMessage: text containing "去查看"
        // opens the history screen, and any other text, including the layout's initial one, opens
        // the self-test screen.
        binding.homeTitle.tvMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.isFastClick())
                    return;
                if (binding.homeTitle.tvMsgRight.getText().toString().contains("去查看")) {
                    Intent intent3 = new Intent(getActivity(), TestHistoryActivity.class);//测试结果显示界面
                    startActivity(intent3);
                } else {
                    Intent intent2 = new Intent(getActivity(), TestingSelfActivity.class);//测试
                    startActivity(intent2);
                }
            }
        });
        binding.homeTitle.tvItem1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!Utils.isFastClick())
                    return;
                Toast.makeText(getContext(), "功能正在开发中,敬请期待", Toast.LENGTH_SHORT).show();
            }
        });
        binding.homeTitle.tvItem2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!Utils.isFastClick())
                    return;
                Intent intent = new Intent(getActivity(), ConditionActivity.class);
                startActivity(intent);
            }
        });

        binding.homeTitle.tvItem3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!Utils.isFastClick())
                    return;
                Intent intent = new Intent(getActivity(), MissionActivity.class);
                startActivity(intent);
            }
        });

        binding.homeTitle.tvItem4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!Utils.isFastClick())
                    return;
                Intent intent = new Intent(getActivity(), MedicineListActivity.class);
                startActivity(intent);
            }
        });

        binding.homeTitle.imgDiagnosis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.isFastClick())
                    return;
                Intent intent2 = new Intent(getActivity(), TestingSelfActivity.class);//测试
                startActivity(intent2);
            }
        });
        binding.homeTitle.imgQue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.isFastClick())
                    return;
                Toast.makeText(getContext(), "等待接入，敬请期待", Toast.LENGTH_SHORT).show();
            }
        });
        // Opens the same screen as tvItem3, but with the isSelect extra set to true.
        binding.homeTitle.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.isFastClick())
                    return;
                Intent intent = new Intent(getActivity(), MissionActivity.class);
                intent.putExtra("isSelect", true);
                startActivity(intent);
            }
        });
        // Both requests start on every view creation, so a recreated view fetches fresh data.
        getMission();
        getMessage();
        // Gives each of the four shortcut icons the same 120 by 120 size through reSize.
        reSize(binding.homeTitle.tvItem1);
        reSize(binding.homeTitle.tvItem2);
        reSize(binding.homeTitle.tvItem3);
        reSize(binding.homeTitle.tvItem4);
        binding.homeTitle.banner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.isFastClick())
                    return;
                Intent intent2 = new Intent(getActivity(), TestingSelfActivity.class);//测试
                startActivity(intent2);
            }
        });
    }

    /**
     * Fills the message strip from a single request. The four strip views become visible only when
     * a matching button text arrives, and nothing changes on an HTTP error, a non-zero status or a
     * failed call. Any exception while handling the answer, such as one from a null body, is
     * caught and ignored.
     */
    public void getMessage() {
        GetRetrofit.getInstance().getMessage().enqueue(new Callback<MessageBean>() {
            @Override
            public void onResponse(Call<MessageBean> call, Response<MessageBean> response) {
                try {
                    if (response.isSuccessful()) {
                        MessageBean bean = response.body();
                        // Only status 0 is treated as a usable answer.
                        if (bean.getStatus() == 0) {
                            // A button text of "去填写" or one containing "去查看" (the two the click
                            // handler tells apart) changes the header; any other value leaves it
                            // untouched. newsType 1 picks msg1, and any other value picks msg2.
                            if (bean.getRetValue().getNewsButton().equals("去填写") || bean.getRetValue().getNewsButton().contains("去查看")) {
                                binding.homeTitle.tvMessage.setText(bean.getRetValue().getNewsTitle());
                                binding.homeTitle.tvMsgRight.setText(bean.getRetValue().getNewsButton());
                                if (bean.getRetValue().getNewsType() == 1) {
                                    binding.homeTitle.imgMsg.setBackgroundResource(R.drawable.msg1);
                                } else {
                                    binding.homeTitle.imgMsg.setBackgroundResource(R.drawable.msg2);
                                }
                                binding.homeTitle.tvMessage.setVisibility(View.VISIBLE);
                                binding.homeTitle.imgMsg.setVisibility(View.VISIBLE);
                                binding.homeTitle.tvMsgRight.setVisibility(View.VISIBLE);
                                binding.homeTitle.imgArrow.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<MessageBean> call, Throwable t) {

            }
        });
    }

    public void getMission() {
        // Hands the returned list to a new CustomAdapter. An empty list, a non-zero status or a
        // failure installs no adapter, so the RecyclerView keeps whatever it showed before.
        GetRetrofit.getInstance().getMissionListWithHosAndDep(true, null, null, null, 1).enqueue(new Callback<MissionBean>() {
            @Override
            public void onResponse(Call<MissionBean> call, Response<MissionBean> response) {
                if (response.isSuccessful()) {
                    MissionBean bean = response.body();
                    if (bean.getStatus() == 0) {
                        if (bean.getRetValue().size() > 0) {
                            binding.rv.setAdapter(new CustomAdapter(bean.getRetValue()));
                        }
                    }

                }
            }

            @Override
            public void onFailure(Call<MissionBean> call, Throwable t) {

            }
        });
    }

    /**
     * Sets the top compound drawable to a 120 by 120 pixel box and drops the other three. The view
     * must already carry a top drawable, since drawables[1] is used without a check.
     */
    public void reSize(TextView textView) {
        Rect rect = new Rect();
        rect.set(0, 0, 120, 120);
        Drawable drawables[] = textView.getCompoundDrawables();//drawables四个元素的数组（左上右下），下标代表位置
        drawables[1].setBounds(rect);
        // setCompoundDrawables uses the bounds already on the drawable, which is why they are set
        // just above.
        textView.setCompoundDrawables(null, drawables[1], null, null);
    }

    /**
     * Shows the missions from getMission in item_search1 rows, keeping the list reference as
     * passed.
     */
    public class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.ViewHolder> {

        private List<MissionBean.RetValueBean> list;

        public CustomAdapter(List<MissionBean.RetValueBean> list) {
            this.list = list;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search1, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
            holder.binding.tvItemTitle.setText(list.get(position).getTitle());
            holder.binding.tvItemContent.setText(list.get(position).getRemark());
            // Shows the part of createTime before the first space: "a b" shows "a", and a value
            // without a space is shown whole.
            holder.binding.tvDate.setText(list.get(position).getCreateTime().split(" ")[0]);
            holder.binding.tvItemHos.setText(list.get(position).getHospitalName());
            holder.binding.tvItemDep.setText(list.get(position).getDepartmentName());
            holder.binding.clItem.setBackgroundResource(R.drawable.back_white_with_shadow);
            // The click reads list.get(position) with the position captured at bind time. That
            // matches the tapped item because this adapter's list is never changed after it is
            // built.
            holder.binding.clItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!Utils.isFastClick())
                        return;
                    Intent intent = new Intent(getActivity(), MissionDetailActivity.class);
                    intent.putExtra("missionId", list.get(position).getId());
                    intent.putExtra("title", "精选");
                    startActivity(intent);
                }
            });
            // Hospital and department are filled above but then hidden, so these rows show only
            // title, remark and date.
            holder.binding.tvItemHos.setVisibility(View.GONE);
            holder.binding.tvItemDep.setVisibility(View.GONE);
        }

        @Override
        public int getItemCount() {
            // 首页最多显示3条
            return Math.min(3, list.size());
        }

        /**
         * Looks up the row's views once through ItemSearch1Binding so each later bind reuses them.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            ItemSearch1Binding binding;
            public ViewHolder(View itemView) {
                super(itemView);
                binding = ItemSearch1Binding.bind(itemView);
            }
        }
    }
}
