/*
 * Builds a new condition message from text of at least 10 characters and up to 5 pictures, uploads
 * the pictures through OssService and then sends the text with the picture keys through
 * addCondition. Pictures are picked with ImageSelector. The result comes back through
 * onActivityResult and is added to ImageConditionAdapter, whose getImgSelectList holds the keys
 * that summitImg uploads and addCondition sends. Sending runs in order: the debounced button shows
 * the dialog, a worker thread uploads every key, and the UI thread then either sends the request
 * or hides the dialog with a toast. The screen finishes only when the server returns status 0.
 */
package com.example.administrator.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.donkingliang.imageselector.utils.ImageSelector;
import com.example.administrator.adapter.ImageConditionAdapter;
import com.example.administrator.base.BaseActivity;
import com.example.administrator.jingwei.R;
import com.example.administrator.jingwei.databinding.ActivityConditionAddBinding;
import com.example.administrator.model.DeleteMedicineBean;
import com.example.administrator.utils.Oss.OssService;
import com.example.administrator.utils.SharedPreferenceUtil;
import com.example.administrator.utils.Utils;
import com.example.administrator.utils.netutil.GetRetrofit;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ConditionAddActivity extends BaseActivity {

    private ActivityConditionAddBinding binding;
    /**
     * Request code used to match the picker's result in onActivityResult.
     */
    private static final int REQUEST_CODE = 17;
    private ImageConditionAdapter imageShowIconAdapter;
    private List<String> imgList = new ArrayList<>();
    private List<String> selectImgList;
    /**
     * Time in ms of the last accepted tap on the send button; 0 lets the first tap through.
     */
    private long lastClick = 0;
    private OssService ossService;
    private String defaultId;
    private String pathOss;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectImgList = new ArrayList<>();
        // Read from SharedPreferenceUtil, with "" as the default when nothing is stored.
        defaultId = (String) SharedPreferenceUtil.getData("DEFAULT_FOLLOWUP_ID", "");
        ossService = new OssService(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_condition_add);
        imageShowIconAdapter = new ImageConditionAdapter(this, imgList);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // initView runs on every resume, so the adapter and all listeners are set again each time
        // the screen comes back, including after the picker closes.
        initView();
    }

    public void initView() {
        binding.title.tvTitle.setText("新增留言");
        binding.title.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isFastClick())
                    finish();
            }
        });
        imgList = new ArrayList<>();
        // Setting the adapter again binds every picture again, and each bind adds its key anew.
        imageShowIconAdapter.getImgSelectList().clear();
        binding.rvImg.setAdapter(imageShowIconAdapter);
        binding.rvImg.setLayoutManager(new GridLayoutManager(this, 4));
        imageShowIconAdapter.setOnCallBack(new ImageConditionAdapter.onCallBack() {
            @Override
            public void doSelect() {
                // Pictures are counted as getItemCount() - 1. Example: 3 items count as 2
                // pictures, so the picker allows 5 - 2 = 3 more; 6 items count as 5 and show the
                // limit toast instead.
                if (imageShowIconAdapter.getItemCount() - 1 == 5) {
                    Toast.makeText(ConditionAddActivity.this, "最多5张", Toast.LENGTH_SHORT).show();
                } else {
                    ImageSelector.builder()
                            .useCamera(false)
                            .canPreview(true)
                            .setMaxSelectCount(5 - (imageShowIconAdapter.getItemCount() - 1))
                            .start(ConditionAddActivity.this, REQUEST_CODE);
                }
            }
        });

        binding.etQue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the current length, so 42 characters reads "42/300字".
                binding.tvCount.setText(editable.toString().length() + "/300字");
            }
        });

        binding.btnPush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap within 1000 ms of the last accepted one is dropped before the length
                // check, so even a tap rejected as too short starts a new window.
                if (System.currentTimeMillis() - lastClick < 1000)
                    return;
                lastClick = System.currentTimeMillis();
                // The length counts every character as typed, spaces included. With 9 characters a
                // toast is shown and nothing is sent.
                if (binding.etQue.getText().toString().length() < 10)
                    Toast.makeText(ConditionAddActivity.this, "请输入最少10个字", Toast.LENGTH_SHORT).show();
                else {
                    // The uploads run on a worker thread. addCondition, which sends the same keys,
                    // is sent only once they have all succeeded.
                    showDialog(ConditionAddActivity.this);
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // summitImg returns only once every upLoad call has returned its
                            // result; runOnUiThread then brings that result back so the toast and
                            // the request start from the UI thread.
                            final boolean uploaded = summitImg();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (uploaded) {
                                        addCondition();
                                    } else {
                                        hideDialogDelayed();
                                        Toast.makeText(ConditionAddActivity.this, "图片上传失败,请稍后重试", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                        }
                    }).start();
                }
            }
        });
    }

    /**
     * Uploads each key in getImgSelectList by calling upLoad with the key and a path made of the
     * app's external pictures directory, "/" and that key. With &=, one failure makes the result
     * false, but the remaining uploads still run. An empty list returns true, so a message without
     * pictures goes straight to addCondition.
     */
    public boolean summitImg() {
        boolean uploaded = true;
        for (int i = 0; i < imageShowIconAdapter.getImgSelectList().size(); i++) {
            uploaded &= ossService.upLoad(imageShowIconAdapter.getImgSelectList().get(i), getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/" + imageShowIconAdapter.getImgSelectList().get(i));
        }
        return uploaded;
    }

    public void addCondition() {
        // The dialog is shown again here, and each callback below hides it.
        showDialog(this);
        GetRetrofit.getInstance().addCondition(binding.etQue.getText().toString(), imageShowIconAdapter.getImgSelectList())
                .enqueue(new Callback<DeleteMedicineBean>() {
                    @Override
                    public void onResponse(Call<DeleteMedicineBean> call, Response<DeleteMedicineBean> response) {
                        if (response.isSuccessful()) {
                            DeleteMedicineBean bean = response.body();
                            // Status 0 hides the dialog at once, shows the server's retValue and
                            // closes the screen. Any other status keeps the screen and its text so
                            // the user can send again.
                            if (bean.getStatus() == 0) {
                                hideDialog();
                                Toast.makeText(ConditionAddActivity.this, bean.getRetValue(), Toast.LENGTH_SHORT).show();
                                finish();
                            } else {
                                hideDialogDelayed();
                                Toast.makeText(ConditionAddActivity.this, bean.getDesc(), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            hideDialogDelayed();
                            Toast.makeText(ConditionAddActivity.this, "网络异常,请稍后重试", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<DeleteMedicineBean> call, Throwable t) {
                        hideDialogDelayed();
                        Toast.makeText(ConditionAddActivity.this, "网络异常,请稍后重试", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data is null when the picker closes without a result, and the request code keeps other
        // results out. resultCode is not checked.
        if (requestCode == REQUEST_CODE && data != null) {
            // The picked paths are added as they are, so a path containing a comma stays one
            // entry and an empty selection adds none.
            imageShowIconAdapter.add(data.getStringArrayListExtra("select_result"));
        }
    }
}
