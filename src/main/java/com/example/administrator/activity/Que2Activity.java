/*
 * Runs one questionnaire, picked by the "title" extra. It loads the questions from a JSON asset,
 * shows them one at a time with their options in a RecyclerView, and sends the answers to the
 * server before opening the result screen. onCreate maps the title to an asset file, a hint and a
 * queType, and readQue parses that file into que. que's item list is shared by the adapter, the
 * next and previous handlers, the text field and the seek bar. viewModel.currentIndex is the
 * cursor they all read, and modifyResult turns each item's select value into JSON for one of three
 * submit methods.
 */
package com.example.administrator.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.example.administrator.Que2ViewModel;
import com.example.administrator.base.BaseActivity;
import com.example.administrator.jingwei.R;
import com.example.administrator.jingwei.databinding.ActivityQue2Binding;
import com.example.administrator.model.Que2;
import com.example.administrator.model.Summit2Bean;
import com.example.administrator.model.Summit6Bean;
import com.example.administrator.model.SummitBean;
import com.example.administrator.utils.SharedPreferenceUtil;
import com.example.administrator.utils.Utils;
import com.example.administrator.utils.netutil.GetRetrofit;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Que2Activity extends BaseActivity {

    private ActivityQue2Binding binding;
    private Que2ViewModel viewModel;
    private Gson gson = new Gson();
    private String title;
    private Que2 que;
    private QueItemAdapter queItemAdapter;
    private String fileName;
    /**
     * Text shown above the question; it stays null for the medication adherence questionnaire,
     * whose hint view is hidden instead.
     */
    private String hint;
    /**
     * Chooses the skip rules (1), the per-page hint refresh (6) and which submit method
     * modifyResult calls (2, 6 or the default).
     */
    private int queType;
    /**
     * Read from SharedPreferences with true as the default; in questionnaire 1 it makes the flow
     * submit after index 5 or 9 instead of continuing to index 10.
     */
    private boolean isFirst;
    /**
     * Falls back to 0 when the extra is absent; it is sent with every submission and forwarded to
     * the result screen.
     */
    private int queId;

    /**
     * Sets questionnaire 6's section hint from a 1-based page number: pages 1–2, 3–9, 10–15, 16–25
     * and 26 each get their own text. A page outside 1..26 keeps the previous hint. Callers pass
     * currentIndex + 1, so index 0 maps to page 1.
     */
    public void refreshHint(int currentPage) {
        Log.e("-------", currentPage + "");
        if (currentPage == 26) {
            hint = "该问题是关于两周来您经历某些事情的频繁程度";
        } else if (currentPage >= 16 && currentPage <= 25) {
            hint = "该问题是关于两周来您对自己日常生活各个方面的满意程度";
        } else if (currentPage >= 10 && currentPage <= 15) {
            hint = "该问题是关于两周来您做某些事情的能力";
        } else if (currentPage >= 3 && currentPage <= 9) {
            hint = "该问题是关于两周来您经历某些事情的感觉";
        } else if (currentPage >= 1 && currentPage <= 2) {
            hint = "请根据您最近两周内的情况选择最适合您的答案";
        }
        binding.tvHint.setText(hint);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isFirst = (boolean) SharedPreferenceUtil.getData("isFirst", true);
        title = getIntent().getStringExtra("title");
        queId = getIntent().getIntExtra("queId", 0);
        // title must be non-null, because a switch on a null String throws NullPointerException. A
        // title matching no case leaves fileName, hint and queType unset.
        switch (title) {
            case "我的焦虑程度如何？":
                hint = "请根据您最近一周内的情况选择最适合的您的答案";
                fileName = "que3.json";
                queType = 4;
                break;
            case "我的抑郁程度如何？":
                hint = "请根据您最近两周内的情况选择最适合您的答案";
                fileName = "que2.json";
                queType = 3;
                break;
            case "我的强迫类型是什么？":
                hint = "请根据您最近一个月内的情况选择最适合您的答案";
                fileName = "que4.json";
                queType = 2;
                break;
            case "我的生活受到了多大影响？":
                hint = "请根据您最近两周内的情况选择最适合您的答案";
                fileName = "que6.json";
                queType = 6;
                break;
            case "我的强迫症程度如何？":
                hint = "请根据您最近一周内的情况选择最适合您的答案";
                fileName = "que1.json";
                queType = 1;
                break;
            // The adherence questionnaire sets no hint; its hint view is hidden further down.
            case "我的服药依从性怎么样？":
                fileName = "que5.json";
                queType = 5;
                break;
        }
        // Must run before the binding and adapter are set up, since both read que. If the asset
        // fails to load, que stays null and que.getRetValue() below throws.
        readQue(fileName);
        viewModel = new Que2ViewModel();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_que2);
        binding.title.tvTitle.setText(title);
        if (title.equals("我的服药依从性怎么样？"))
            binding.tvHint.setVisibility(View.GONE);
        else
            binding.tvHint.setText(hint);
        binding.setViewModel(viewModel);
        binding.setQue(que);
        queItemAdapter = new QueItemAdapter(que.getRetValue());
        binding.rvOption.setAdapter(queItemAdapter);
        binding.rvOption.setLayoutManager(new LinearLayoutManager(this));
        // When labelled "返回" the button closes the screen; otherwise it moves back one item and
        // redraws the options, since the adapter renders whichever item currentIndex points at.
        binding.btnLeft.setOnClickListener(view -> {
            if (binding.btnLeft.getText().toString().equals("返回"))
                finish();
            else {
                viewModel.currentIndex.set(viewModel.currentIndex.get() - 1);
                queItemAdapter.notifyDataSetChanged();
            }
            if (queType == 6)
                refreshHint(viewModel.currentIndex.get() + 1);
            Log.e("问卷", "  上一题 " + viewModel.currentIndex.get());
            // The slider and input panels belong only to the last item, so stepping back always
            // hides them.
            binding.clSelect.setVisibility(View.GONE);
            binding.clInput.setVisibility(View.GONE);
        });
        binding.title.imgBack.setOnClickListener(view -> {
            // Returns without finishing whenever Utils.isFastClick() is false.
            if (!Utils.isFastClick())
                return;
            finish();
        });
        binding.btnRight.setOnClickListener(view -> {
            // A select of -1 means no option is chosen yet, so the user cannot advance past an
            // unanswered item.
            if (que.getRetValue().get(viewModel.currentIndex.get()).getSelect() == -1) {
                Toast.makeText(Que2Activity.this, "请选择当前题目", Toast.LENGTH_SHORT).show();
                return;
            }
            // When the button reads "生成报告" the answers are submitted instead of advancing.
            if (binding.btnRight.getText().toString().equals("生成报告"))
                modifyResult();
            else {
                // In questionnaire 1, answering 0 on a block's first item skips and zeroes the rest of that block
                if (queType == 1 && viewModel.currentIndex.get() == 0 && queItemAdapter.list.get(0).getSelect() == 0) {
                    // For example, picking option 0 on item 0 moves straight to index 5 and
                    // records 0 for items 1, 2, 3 and 4.
                    viewModel.currentIndex.set(viewModel.currentIndex.get() + 5);
                    queItemAdapter.list.get(1).setSelect(0);
                    queItemAdapter.list.get(2).setSelect(0);
                    queItemAdapter.list.get(3).setSelect(0);
                    queItemAdapter.list.get(4).setSelect(0);
                } else if (queType == 1 && viewModel.currentIndex.get() == 5 && queItemAdapter.list.get(5).getSelect() == 0) {
                    queItemAdapter.list.get(6).setSelect(0);
                    queItemAdapter.list.get(7).setSelect(0);
                    queItemAdapter.list.get(8).setSelect(0);
                    queItemAdapter.list.get(9).setSelect(0);
                    if (isFirst)
                        modifyResult();
                    else
                        viewModel.currentIndex.set(viewModel.currentIndex.get() + 5);
                } else if (queType == 1 && viewModel.currentIndex.get() == 9 && isFirst) {
                    modifyResult();
                } else
                    viewModel.currentIndex.set(viewModel.currentIndex.get() + 1);
                // getItemCount and onBindViewHolder read currentIndex, so the list must be redrawn
                // after every move.
                queItemAdapter.notifyDataSetChanged();
                // On the last item, the life-impact questionnaire shows a numeric input panel and
                // the obsessive severity one shows a slider. Every other position hides both
                // panels.
                if (viewModel.currentIndex.get() == que.getRetValue().size() - 1) {
                    if (title.contains("我的生活"))
                        binding.clInput.setVisibility(View.VISIBLE);
                    else if (title.contains("我的强迫症程度"))
                        binding.clSelect.setVisibility(View.VISIBLE);
                } else {
                    binding.clSelect.setVisibility(View.GONE);
                    binding.clInput.setVisibility(View.GONE);
                }
                Log.e("问卷", "  下一题 " + viewModel.currentIndex.get());
                if (queType == 6)
                    refreshHint(viewModel.currentIndex.get() + 1);
            }
        });
        binding.et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text leaves the answer unchanged. For example, typing "150" clears the
                // field and shows a toast, and clearing it calls this watcher again with empty
                // text. Typing "42" stores 42.
                if (editable.toString().length() > 0) {
                    if (Integer.valueOf(editable.toString()) > 100) {
                        binding.et.setText("");
                        Toast.makeText(Que2Activity.this, "请输入0-100以内的数字", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Stores the typed number itself as select, not an option index, on the item
                    // currentIndex points at.
                    que.getRetValue().get(viewModel.currentIndex.get()).setSelect(Integer.valueOf(editable.toString()));
                }
            }
        });
        binding.pcSelect.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                binding.tvShowSelect.setText(String.valueOf(progress));
                // Always writes to the last item whatever currentIndex is; the slider is only made
                // visible when that item is current.
                que.getRetValue().get(que.getRetValue().size() - 1).setSelect(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * Holds the same item list as que, so answers chosen here are the ones modifyResult sends. It
     * lists only the current question's options, so row count and text follow currentIndex.
     */
    class QueItemAdapter extends RecyclerView.Adapter<QueItemAdapter.ViewHolder> {

        public List<Que2.RetValueBean> list;

        public QueItemAdapter(List<Que2.RetValueBean> list) {
            this.list = list;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            View view = LayoutInflater.from(Que2Activity.this).inflate(R.layout.item_option, viewGroup, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
            // position is the option's index within the current question, not a question index.
            viewHolder.tvItem.setText(list.get(viewModel.currentIndex.get()).getOption().get(position));
            viewHolder.clItem.setOnClickListener(view -> {
                // The tapped option's index becomes the current item's answer, and the full redraw
                // moves the check mark to it.
                list.get(viewModel.currentIndex.get()).setSelect(position);
                notifyDataSetChanged();
            });
            // An unanswered item (select -1) matches no row, so every option shows unchecked.
            if (position == list.get(viewModel.currentIndex.get()).getSelect())
                viewHolder.ivItem.setBackgroundResource(R.drawable.ico_check);
            else viewHolder.ivItem.setBackgroundResource(R.drawable.ico_uncheck);
        }

        @Override
        public int getItemCount() {
            return list.get(viewModel.currentIndex.get()).getOption().size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            public TextView tvItem;
            public ConstraintLayout clItem;
            public ImageView ivItem;
            public RadioButton cbItem;

            public ViewHolder(View view) {
                super(view);
                tvItem = view.findViewById(R.id.tvItem);
                clItem = view.findViewById(R.id.clItem);
                ivItem = view.findViewById(R.id.ivItem);
            }
        }
    }

    /**
     * Builds keys "1".."n" mapped to each item's 0-based select. For example, selects 2, 0, 1 give
     * {"1":2,"2":0,"3":1}. queType 2 goes to doSummit2, 6 goes to doSummit6, and every other type
     * goes to doSummit.
     */
    public void modifyResult() {
        JSONObject object = new JSONObject();
        for (int i = 0; i < que.getRetValue().size(); i++) {
            object.put(String.valueOf(i + 1), que.getRetValue().get(i).getSelect());
        }
        switch (queType) {
            case 2:
                doSummit2(object.toJSONString());
                break;
            case 6:
                // Answers are sent 1-based, except the last item which holds a raw value
                object = new JSONObject();
                for (int i = 0; i < que.getRetValue().size(); i++) {
                    if (i == que.getRetValue().size() - 1)
                        object.put(String.valueOf(i + 1), que.getRetValue().get(i).getSelect());
                    else
                        object.put(String.valueOf(i + 1), que.getRetValue().get(i).getSelect() + 1);
                }
                doSummit6(object.toJSONString());
                break;
            default:
                doSummit(object.toJSONString());
                break;
        }
        // For queType 6 this logs the rebuilt, 1-based object.
        Log.e("提交问卷 结果", object.toJSONString() + "  " + queId + "  " + queType);
    }

    /**
     * Sends queId, the answers and queType. Only a successful HTTP response with status 0 opens
     * TestResultActivity, passing the response re-serialised as "result" plus queId, title and
     * queType, and finishes this screen. Any other status shows nothing; only a transport failure
     * shows the network toast.
     */
    public void doSummit(String queResult) {
        GetRetrofit.getInstance().summitQue1(queId, queResult, queType).enqueue(new Callback<SummitBean>() {
            @Override
            public void onResponse(Call<SummitBean> call, Response<SummitBean> response) {
                if (response.isSuccessful()) {
                    SummitBean bean = response.body();
                    if (bean.getStatus() == 0) {
                        Intent intent = new Intent(Que2Activity.this, TestResultActivity.class);
                        intent.putExtra("result", JSONObject.toJSONString(bean));
                        intent.putExtra("queId", queId);
                        intent.putExtra("title", title);
                        intent.putExtra("queType", queType);
                        startActivity(intent);
                        finish();
                    }
                }
            }

            @Override
            public void onFailure(Call<SummitBean> call, Throwable t) {
                Toast.makeText(Que2Activity.this, "网络异常,请稍后重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Same flow as doSummit, through summitQue2 and Summit2Bean, used for questionnaire 2; it also
     * logs the response after starting the result screen.
     */
    public void doSummit2(String queResult) {
        GetRetrofit.getInstance().summitQue2(queId, queResult, queType).enqueue(new Callback<Summit2Bean>() {
            @Override
            public void onResponse(Call<Summit2Bean> call, Response<Summit2Bean> response) {
                if (response.isSuccessful()) {
                    Summit2Bean bean = response.body();
                    if (bean.getStatus() == 0) {
                        Intent intent = new Intent(Que2Activity.this, TestResultActivity.class);
                        intent.putExtra("result", JSONObject.toJSONString(bean));
                        intent.putExtra("queId", queId);
                        intent.putExtra("title", title);
                        intent.putExtra("queType", queType);
                        startActivity(intent);
                        finish();
                        Log.e("问卷2", JSONObject.toJSONString(bean));
                    }
                }
            }

            @Override
            public void onFailure(Call<Summit2Bean> call, Throwable t) {
                Toast.makeText(Que2Activity.this, "网络异常,请稍后重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Same flow as doSummit, through summitQue6 and Summit6Bean, used for questionnaire 6, whose
     * answers arrive already shifted by modifyResult.
     */
    public void doSummit6(String queResult) {
        GetRetrofit.getInstance().summitQue6(queId, queResult, queType).enqueue(new Callback<Summit6Bean>() {
            @Override
            public void onResponse(Call<Summit6Bean> call, Response<Summit6Bean> response) {
                if (response.isSuccessful()) {
                    Summit6Bean bean = response.body();
                    if (bean.getStatus() == 0) {
                        Intent intent = new Intent(Que2Activity.this, TestResultActivity.class);
                        intent.putExtra("result", JSONObject.toJSONString(bean));
                        intent.putExtra("queId", queId);
                        intent.putExtra("title", title);
                        intent.putExtra("queType", queType);
                        startActivity(intent);
                        finish();
                        Log.e("问卷6", JSONObject.toJSONString(bean));
                    }
                }
            }

            @Override
            public void onFailure(Call<Summit6Bean> call, Throwable t) {
                Toast.makeText(Que2Activity.this, "网络异常,请稍后重试", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Reads the whole asset line by line, joins the lines without separators (which JSON
     * tolerates), and parses the result into que with Gson.
     */
    public void readQue(String fileName) {
        try {
            InputStreamReader isr = new InputStreamReader(getAssets().open(fileName));
            BufferedReader br = new BufferedReader(isr);
            StringBuilder jsonString = new StringBuilder();
            String line;
            while ((line = br.readLine()) != null) {
                jsonString.append(line);
            }
            br.close();
            isr.close();
            que = gson.fromJson(jsonString.toString(), Que2.class);
        } catch (Exception e) {
            Log.e("问卷内容--->2", e.toString());
        }
    }
}
