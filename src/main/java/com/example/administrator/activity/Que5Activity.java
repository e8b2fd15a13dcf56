/*
 * Loads the questionnaire from the asset que5.json into a Que5 model, shows one question at a time
 * through Que5Adapter and the shared Que5ViewModel.currentIndex, and posts the answers with
 * Retrofit. The right button checks the current question, then moves forward, skips ahead or
 * submits. The left button steps back or closes the screen. modifyResult scores the first four
 * answers into JSON, adds the chosen reasons and the side-effect text, and hands them to
 * summitQue5. On status 0 that call opens TestResultActivity.
 */
package com.example.administrator.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.example.administrator.Que5Adapter;
import com.example.administrator.Que5ViewModel;
import com.example.administrator.base.BaseActivity;
import com.example.administrator.jingwei.R;
import com.example.administrator.jingwei.databinding.ActivityQue5Binding;
import com.example.administrator.model.Que5;
import com.example.administrator.model.SummitBean;
import com.example.administrator.utils.Utils;
import com.example.administrator.utils.netutil.GetRetrofit;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Que5Activity extends BaseActivity {

    /**
     * Used only by readQue to parse the asset text into Que5.
     */
    private Gson gson=new Gson();
    private static String TAG="问卷5";

    private Que5 que;
    private Que5ViewModel viewModel;
    private ActivityQue5Binding binding;

    private Que5Adapter que5Adapter;

    /**
     * Defaults to 0 when the intent has no "queId" extra; it is sent with the submission and
     * passed on to the result screen.
     */
    private int queId=0;

    private ItemTouchHelper mItemTouchHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        queId=getIntent().getIntExtra("queId",0);

        // que starts as an empty instance; if readQue throws, the exception is caught and que
        // stays this instance.
        que=new Que5();

        // Must run before the adapter is built, because the adapter is given que.getRetValue().
        readQue();

        binding=DataBindingUtil.setContentView(this,R.layout.activity_que5);

        binding.title.tvTitle.setText("我的服药依从性怎么样？");
        binding.title.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back arrow closes the screen only when Utils.isFastClick() returns true;
                // otherwise the click does nothing.
                if (!Utils.isFastClick()) {
                    return;
                }
                finish();
            }
        });


        viewModel=new Que5ViewModel();

        // The adapter and the binding share one viewModel, so changing currentIndex and calling
        // notifyDataSetChanged redraws the options for the new question.
        que5Adapter=new Que5Adapter(this,que.getRetValue(),viewModel);

        binding.setQue(que);
        binding.setViewModel(viewModel);

        binding.btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The label decides the action: "上一题" steps back one question; any other label
                // closes the screen.
                if (binding.btnLeft.getText().toString().equals("上一题")){
                    viewModel.currentIndex.set(viewModel.currentIndex.get()-1);
                    que5Adapter.notifyDataSetChanged();
                }else {
                    finish();
                }
            }
        });

        binding.btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every index except 4 needs a single choice (select not -1); index 4 is a
                // multiple choice and is checked through its select set below.
                if (que.getRetValue().get(viewModel.currentIndex.get()).getSelect()==-1&&viewModel.currentIndex.get()!=4){
                    Toast.makeText(Que5Activity.this, "请选择当前题目", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (viewModel.currentIndex.get()==4&&que.getRetValue().get(4).getSelectSet().size()==0){
                    Toast.makeText(Que5Activity.this, "请选择影响服药原因", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Index 5 also needs text in et.
                if (viewModel.currentIndex.get()==5&&binding.et.getText().toString().length()==0){
                    Toast.makeText(Que5Activity.this, "请填写服用药物的副作用", Toast.LENGTH_SHORT).show();
                    return;
                }
                // With any label other than "下一题", a click that passes the checks submits at once.
                if (binding.btnRight.getText().equals("下一题")){

                    // Skip rule: after index 3, if two or fewer of the first four answers are the
                    // first option, submit at once. For example, first options on questions 1 and
                    // 3 only gives countFirstOptions()==2, so it submits.
                    if (viewModel.currentIndex.get()==3&&countFirstOptions()<=2){
                         modifyResult();
                    }else if (que.getRetValue().get(4).getSelectSet().indexOf("药物已经产生了副作用")==-1&&viewModel.currentIndex.get()==4){
                         modifyResult();
                    }else {
                        viewModel.currentIndex.set(viewModel.currentIndex.get()+1);
                        que5Adapter.notifyDataSetChanged();
                    }

                }else {
                    modifyResult();
                }
            }
        });

        binding.rvOption.setAdapter(que5Adapter);
        binding.rvOption.setLayoutManager(new LinearLayoutManager(this));

    }


    public void modifyResult(){

        JSONObject jsonObject=new JSONObject();

        // The first option of each of the first four questions scores 1, any other option 0
        for (int i=0;i<4;i++){
            if (que.getRetValue().get(i).getSelect()==0){
                // Keys run "1" to "4"; selects 0,2,0,1 give {"1":1,"2":0,"3":1,"4":0}.
                jsonObject.put(String.valueOf(i+1),1);
            }else {
                jsonObject.put(String.valueOf(i+1),0);
            }
        }

         // Read even when index 5 was skipped, in which case it is whatever et holds, possibly
         // empty.
         String sideEffect=binding.et.getText().toString();

        // The select set's toString() text is sent as it is, not as JSON.
        String reasons=que.getRetValue().get(4).getSelectSet().toString();

         Log.e("fuyao",reasons+"  "+sideEffect);


        summitQue5(jsonObject.toJSONString(),reasons,sideEffect);

    }

    public void summitQue5(String writeResult,String influenceTakingMedicineReason,String takingMedicineSideEffect){
        GetRetrofit.getInstance().summitQue5(queId, writeResult, influenceTakingMedicineReason, takingMedicineSideEffect).enqueue(new Callback<SummitBean>() {
            @Override
            public void onResponse(Call<SummitBean> call, Response<SummitBean> response) {
                if (response.isSuccessful()){
                    SummitBean summitBean=response.body();
                    // Only status 0 moves on; any other status logs getDesc() and leaves the user
                    // on this screen.
                    if (summitBean.getStatus()==0){
                        Log.e(TAG,summitBean.getStatus()+" ");
                        Intent intent=new Intent(Que5Activity.this, TestResultActivity.class);
                        // The whole SummitBean goes to TestResultActivity as a fastjson string,
                        // together with queId, title and queType 5.
                        intent.putExtra("result", JSONObject.toJSONString(summitBean));
                        intent.putExtra("queId",queId);
                        intent.putExtra("title","我的服药依从性怎么样？");
                        intent.putExtra("queType",5);
                        startActivity(intent);
                        // Finishing here means Back from the result screen does not come back to
                        // the filled questionnaire.
                        finish();

                    }else {
                        Log.e(TAG, "提交问卷0"+summitBean.getDesc());
                    }
                }else {
                    // Reading the error body can throw; the exception is ignored, and only the log
                    // line is lost.
                    try {
                        Log.e(TAG, "提交问卷1"+response.errorBody().string());
                    }catch (Exception ignored){

                    }

                }
            }

            @Override
            public void onFailure(Call<SummitBean> call, Throwable t) {
                // A network failure is only logged; the user gets no message and can press submit
                // again.
                Log.e(TAG, "提交问卷2"+t.toString());
            }
        });

    }

    // Counts how many of the first four questions have the first option selected
    public int countFirstOptions(){
        int i=0;
        for (int j=0;j<4;j++){
            Log.e("题目--"+j,que.getRetValue().get(j).getTitle()+"   "+que.getRetValue().get(j).getSelect());
            if (que.getRetValue().get(j).getSelect()==0){
                i++;
            }
        }
        return i;
    }


    /**
     * Joins the lines without newlines, which JSON parsing does not need. The readers are closed
     * only when reading succeeds.
     */
    public void readQue(){
        try {
            InputStreamReader inputReader = new InputStreamReader(getAssets().open("que5.json") );
            BufferedReader bufReader = new BufferedReader(inputReader);
            StringBuilder result = new StringBuilder() ;
            String line = "";
            while((line = bufReader.readLine()) != null)
                result.append(line);
            bufReader.close();
            inputReader.close();

            que=gson.fromJson(result.toString(),Que5.class);

        }catch (Exception e){
            Log.e("问卷内容--->2",e.toString());
        }
    }
}
