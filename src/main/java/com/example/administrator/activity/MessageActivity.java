/*
 * Shows up to two notice rows, each filled only when its request succeeds. On every resume
 * getMessage loads the first row through data binding and showMsg1, and only after a status-0
 * answer does it call getUnLookMessage, which fills the second row through showMsg2. Tapping the
 * first row opens TestHistoryActivity or TestingSelfActivity depending on its button text, tapping
 * the second opens ConditionActivity, and both close this screen.
 */
package com.example.administrator.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.example.administrator.base.BaseActivity;
import com.example.administrator.jingwei.R;
import com.example.administrator.jingwei.databinding.ActivityMessageBinding;
import com.example.administrator.model.MessageBean;
import com.example.administrator.model.UnLookMessageBean;
import com.example.administrator.utils.Utils;
import com.example.administrator.utils.netutil.GetRetrofit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MessageActivity extends BaseActivity {
    private ActivityMessageBinding binding;
    /**
     * Last bodies received; each getMessage or getUnLookMessage response overwrites its field.
     */
    private MessageBean messageBean;
    private UnLookMessageBean unLookMessageBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_message);
        binding.title.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.title.tvTitle.setText("消息");
        // Both rows finish this activity after starting their target, so leaving that target does
        // not return here.
        binding.llQue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.isFastClick()) {
                    return;
                }
                // The route depends on the button text that showMsg1 copies from getNewsButton().
                // "去查看" opens the history screen; any other text opens the self-test screen.
                if (binding.tvRight.getText().toString().contains("去查看")) {
                    Intent intent = new Intent(MessageActivity.this,TestHistoryActivity.class);
                    startActivity(intent);
                }else {
                    Intent intent = new Intent(MessageActivity.this,TestingSelfActivity.class);
                    startActivity(intent);
                }
                finish();
            }
        });
        binding.llCondition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.isFastClick()) {
                    return;
                }
                Intent intent = new Intent(MessageActivity.this,ConditionActivity.class);
                intent.putExtra("isLook","0");
                startActivity(intent);
                finish();
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        getMessage();
    }

    public void getMessage() {
        GetRetrofit.getInstance().getMessage().enqueue(new Callback<MessageBean>() {
            @Override
            public void onResponse(Call<MessageBean> call, Response<MessageBean> response) {
                // The catch swallows any exception from a null body or null fields, and in that
                // case the second request is never sent.
                try {
                    if (response.isSuccessful()) {
                        messageBean = response.body();
                        if(messageBean.getStatus()==0){
                            binding.setMsg1(messageBean);
                            showMsg1(messageBean);
                            getUnLookMessage();
                        }
                    }
                }catch (Exception e){

                }

            }

            // Network failures are ignored, leaving both rows as they were.
            @Override
            public void onFailure(Call<MessageBean> call, Throwable t) {

            }
        });
    }

    public void getUnLookMessage() {
        GetRetrofit.getInstance().getUnLookMessage().enqueue(new Callback<UnLookMessageBean>() {
            @Override
            public void onResponse(Call<UnLookMessageBean> call, Response<UnLookMessageBean> response) {
                if (response.isSuccessful()) {
                    unLookMessageBean = response.body();
                    Log.e("消息2",unLookMessageBean.toString());
                    Log.e("消息21",String.valueOf(unLookMessageBean.getRetValue()));
                    if(unLookMessageBean.getStatus()==0){
                        // The second row is filled only when messageOne has text; a status other
                        // than 0 or an empty messageOne leaves it untouched.
                        if(!TextUtils.isEmpty(unLookMessageBean.getRetValue().getMessageOne())){
                            showMsg2(unLookMessageBean);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<UnLookMessageBean> call, Throwable t) {

            }
        });
    }

    /**
     * Fills and reveals the first row; the button text set here is what the row's click handler
     * later reads to choose its target screen.
     */
    public void showMsg1(MessageBean messageBean) {
        binding.llQue.setVisibility(View.VISIBLE);
        binding.tvItemTop.setText(messageBean.getRetValue().getNewsTitle());
        binding.tvItemBottom.setText(messageBean.getRetValue().getNewsTime());
        binding.tvRight.setText(messageBean.getRetValue().getNewsButton());
        // Text "去填写" gets the blue arrow and blue text; any other button text, including "去查看",
        // gets the yellow pair. A null button text throws here, and getMessage's catch absorbs it.
        if(messageBean.getRetValue().getNewsButton().equals("去填写")){
            binding.img1.setBackgroundResource(R.drawable.ico_return_blue);
            binding.tvRight.setTextColor(getColor(R.color.blue));
        }else {
            binding.img1.setBackgroundResource(R.drawable.ico_return_y);
            binding.tvRight.setTextColor(getColor(R.color.yellowMsg));
        }
    }

    /**
     * Fills and reveals the second row, putting the reply time where the first row shows its
     * button text.
     */
    public void showMsg2(UnLookMessageBean unLookMessageBean) {
        binding.llCondition.setVisibility(View.VISIBLE);
        binding.tvItemTop1.setText(unLookMessageBean.getRetValue().getMessageOne());
        binding.tvItemBottom1.setText(unLookMessageBean.getRetValue().getMessageTwo());
        binding.tvRight1.setText(unLookMessageBean.getRetValue().getReplyTime());
    }
}
