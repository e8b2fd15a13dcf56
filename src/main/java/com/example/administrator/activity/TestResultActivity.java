/*
 * Shows the result of a questionnaire self-test. The data comes either from a JSON string passed
 * in the launching Intent (type 0) or from a record fetched from the server by result id (type 1).
 * Questionnaire types 2 and 6 are drawn by a bundled HTML page in a WebView, which receives the
 * result object through a JavaScript call once the page finishes loading. Other types show a text
 * report with a level icon picked from the result text. The summit*Bean fields are shared state
 * that onCreate or getSingleTestResult fills before initView reads them, and the footer's confirm
 * button calls completeTest, which closes the screen when the server answers status 0.
 */
package com.example.administrator.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.example.administrator.base.BaseActivity;
import com.example.administrator.jingwei.R;
import com.example.administrator.jingwei.databinding.ActivityTestResultBinding;
import com.example.administrator.jingwei.databinding.DialogLayoutBinding;
import com.example.administrator.model.DeleteMedicineBean;
import com.example.administrator.model.Summit2Bean;
import com.example.administrator.model.Summit2LBean;
import com.example.administrator.model.Summit6Bean;
import com.example.administrator.model.Summit6LBean;
import com.example.administrator.model.SummitBean;
import com.example.administrator.model.SummitLBean;
import com.example.administrator.utils.Utils;
import com.example.administrator.utils.netutil.GetRetrofit;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TestResultActivity extends BaseActivity {

    private ActivityTestResultBinding binding;
    /**
     * Raw result JSON: the "result" Intent extra in type 0, or the fetched response body in type
     * 1.
     */
    private String jsonString;
    private Gson gson = new Gson();
    private String TAG = "TestResultActivity";
    /**
     * Parsed result for questionnaire type 2; summitBean below serves types other than 2 and 6,
     * and summit6Bean serves type 6. Only the one matching questionnaireType is filled.
     */
    private Summit2Bean summit2Bean;
    private SummitBean summitBean;
    private Summit6Bean summit6Bean;
    private int questionnaireId;
    private int resultId;
    private int questionnaireType;
    /**
     * History wrappers used only in type 1; their inner result is re-wrapped and parsed into the
     * matching non-L bean so initView can treat both modes alike.
     */
    private SummitLBean summitLBean;
    private Summit2LBean summit2LBean;
    private Summit6LBean summit6LBean;
    private String title;
    /**
     * 0 means a fresh result carried by the Intent; 1 means a stored record loaded by resultId.
     * Missing extras default to 0.
     */
    private int type = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read first because it decides whether the data arrives as the "result" string or as a
        // "resultId" to fetch.
        type = getIntent().getIntExtra("type", 0);
        if (type == 0) {
            jsonString = getIntent().getStringExtra("result");
        } else {
            resultId = getIntent().getIntExtra("resultId", 0);
        }
        questionnaireId = getIntent().getIntExtra("queId", 0);
        questionnaireType = getIntent().getIntExtra("queType", 0);
        title = getIntent().getStringExtra("title");
        binding = ActivityTestResultBinding.inflate(getLayoutInflater());
        if (questionnaireType == 6) {
            binding.tvHint.setVisibility(View.GONE);
        }
        setContentView(binding.getRoot());
        initTitle();

        // In history mode the retake/save footer is hidden, and initView is not called here but
        // from getSingleTestResult's callback, after a bean has been filled.
        if (type == 1) {
            binding.clFooter.setVisibility(View.GONE);
            getSingleTestResult();
        } else {
            initView();
        }
    }

    public void initTitle() {
        binding.title.tvTitle.setText("诊断报告");
        binding.title.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Picks the display by questionnaireType: 2 and 6 go to the WebView, every other value goes to
     * the native report, which needs summitBean to be set.
     */
    public void initView() {
        if (questionnaireType == 2 || questionnaireType == 6) {
            binding.webView.setVisibility(View.VISIBLE);
            binding.llReport.setVisibility(View.GONE);
            initWebView();
        } else {
            // In type 1, summitBean was already built by getSingleTestResult, so parsing is
            // skipped.
            if (type == 0) {
                summitBean = gson.fromJson(jsonString, SummitBean.class);
            }
            //显示自测说明问卷
            binding.webView.setVisibility(View.GONE);
            binding.llReport.setVisibility(View.VISIBLE);
            binding.tvResult.setText(summitBean.getRetValue().getTestResult());
            binding.tvReport.setText(summitBean.getRetValue().getTestDes());
            // Maps the result text to one of five level icons; several texts share an icon, e.g.
            // "尚好", "进步" and "有效" all use icon_level_youxiao. Text not listed leaves the image
            // background unchanged.
            switch (summitBean.getRetValue().getTestResult()) {
                case "无":
                    binding.imgResult.setBackgroundResource(R.drawable.icon_level_xianxiao_wu);
                    break;
                case "轻微":
                    binding.imgResult.setBackgroundResource(R.drawable.icon_level_qingdu_wuxiao);
                    break;
                case "轻度":
                    binding.imgResult.setBackgroundResource(R.drawable.icon_level_qingdu_wuxiao);
                    break;
                case "完全有效":
                    binding.imgResult.setBackgroundResource(R.drawable.icon_level_xianxiao_wu);
                    break;
                case "尚好":
                    binding.imgResult.setBackgroundResource(R.drawable.icon_level_youxiao);
                    break;
                case "无变化":
                    binding.imgResult.setBackgroundResource(R.drawable.icon_level_qingdu_wuxiao);
                    break;
                case "明显加重":
                    binding.imgResult.setBackgroundResource(R.drawable.icon_level_zhongdu_mingxianjiazhong);
                    break;
                case "进步":
                    binding.imgResult.setBackgroundResource(R.drawable.icon_level_youxiao);
                    break;
                case "良好":
                    binding.imgResult.setBackgroundResource(R.drawable.icon_level_xianxiao_wu);
                    break;
                case "显著进步":
                    binding.imgResult.setBackgroundResource(R.drawable.icon_level_xianxiao_wu);
                    break;
                case "显效":
                    binding.imgResult.setBackgroundResource(R.drawable.icon_level_xianxiao_wu);
                    break;
                case "中度":
                    binding.imgResult.setBackgroundResource(R.drawable.icon_level_zhongdu1_jiazhong);
                    break;
                case "重度":
                    binding.imgResult.setBackgroundResource(R.drawable.icon_level_zhongdu_mingxianjiazhong);
                    break;
                case "欠佳":
                    binding.imgResult.setBackgroundResource(R.drawable.icon_level_zhongdu1_jiazhong);
                    break;
                case "极重度":
                    binding.imgResult.setBackgroundResource(R.drawable.icon_level_zhongdu_mingxianjiazhong);
                    break;
                case "有效":
                    binding.imgResult.setBackgroundResource(R.drawable.icon_level_youxiao);
                    break;
                case "临床治愈":
                    binding.imgResult.setBackgroundResource(R.drawable.icon_level_linchuangzhiyu);
                    break;
                case "加重":
                    binding.imgResult.setBackgroundResource(R.drawable.icon_level_zhongdu1_jiazhong);
                    break;
            }
        }
        //继续测
        binding.btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent;
                // Type 5 retakes in Que5Activity; all other types go to Que2Activity, which also
                // gets the title. Finishing removes this result screen from the back stack.
                if (questionnaireType == 5) {
                    intent = new Intent(TestResultActivity.this, Que5Activity.class);
                } else {
                    intent = new Intent(TestResultActivity.this, Que2Activity.class);
                    intent.putExtra("title", title);
                }
                intent.putExtra("queId", questionnaireId);
                startActivity(intent);
                finish();
            }
        });
        //保存回退
        binding.btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialog();
            }
        });

    }

    /**
     * JavaScript must be on so the evaluateJavascript calls in postValue2 and postValue6 can reach
     * the page.
     */
    public void initWebView() {
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.getSettings().setAllowFileAccess(true);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        if (questionnaireType == 2) {
            //证候
            if (type == 0) {
                summit2Bean = gson.fromJson(jsonString, Summit2Bean.class);
            }
            // Type 2 uses diagnosisReport2.html, while type 6 below uses diagnosisReport.html;
            // both expose getPrimordialValue.
            binding.webView.loadUrl("file:///android_asset/dist/views/pages/diagnosisReport2.html");
            // The data is pushed once the page has loaded and defined getPrimordialValue.
            binding.webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    postValue2();
                }
            });
        } else if (questionnaireType == 6) {
            //生活影响
            if (type == 0) {
                summit6Bean = gson.fromJson(jsonString, Summit6Bean.class);
            }
            binding.webView.loadUrl("file:///android_asset/dist/views/pages/diagnosisReport.html");
            // Same pattern as type 2: the value is sent from onPageFinished.
            binding.webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    postValue6();
                }
            });
        }
    }

    //证候提交
    public void postValue2() {
        // selectMax writes the title into retValue before serialization, so the page receives it
        // inside the same JSON object.
        selectMax(summit2Bean);
        // retValue is serialized with fastjson and spliced in as the literal argument of
        // getPrimordialValue.
        binding.webView.evaluateJavascript("javascript:getPrimordialValue( " + JSONObject.toJSONString(summit2Bean.getRetValue()) + " )", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                Log.e("数据--->" + " 1", value);
            }
        });
    }

    //生活POST
    public void postValue6() {
        // Unlike type 2, no title is computed; retValue is sent as parsed.
        binding.webView.evaluateJavascript("javascript:getPrimordialValue( " + JSONObject.toJSONString(summit6Bean.getRetValue()) + " )", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
            }
        });
    }

    /**
     * Builds the names of the highest-scoring subscales and stores them as the title. The scores
     * array order must match getMaxTitle's indices. Example: scores {3,5,5,1,0,2} start with max 3
     * and title "强迫排列"; index 1 beats it and resets the title to "强迫清洗"; index 2 ties and appends
     * "  囤积"; the rest are lower, so the title is "强迫清洗  囤积".
     */
    public void selectMax(Summit2Bean uploadData) {
        StringBuilder title = new StringBuilder();
        int[] scores = {uploadData.getRetValue().getForceArray(), uploadData.getRetValue().getForceClean(), uploadData.getRetValue().getForceHoarding(), uploadData.getRetValue().getForceInspect(), uploadData.getRetValue().getForceThinking(), uploadData.getRetValue().getSpiritNeutralization()};
        int max = scores[0];
        title.append(getMaxTitle(0));
        for (int i = 1; i < scores.length; i++) {
            if (scores[i] > max) {
                max = scores[i];
                // A new builder drops the names collected for the earlier, lower maximum.
                title = new StringBuilder(getMaxTitle(i));
            } else if (scores[i] == max) {
                title.append("  ").append(getMaxTitle(i));
            }
        }
        // All six names appear only when all six scores tie. With scores[0] == 0 that means every
        // score is zero, which is shown as "无". The string must match getMaxTitle's text and the
        // two-space separator exactly.
        if (title.toString().equals("强迫排列  强迫清洗  囤积  强迫检查  强迫思维  精神中和") && scores[0] == 0) {
            uploadData.getRetValue().setTitle("无");
        } else {
            uploadData.getRetValue().setTitle(title.toString());
        }
    }

    /**
     * 结束测试
     */
    public void completeTest(int id) {
        // Marks the result with the given id as completed for this questionnaire. Status 0
        // finishes the activity; any other status shows the server's desc and leaves the screen
        // open, since the dialog was already closed by the caller.
        GetRetrofit.getInstance().completeTest(id, questionnaireId).enqueue(new Callback<DeleteMedicineBean>() {
            @Override
            public void onResponse(Call<DeleteMedicineBean> call, Response<DeleteMedicineBean> response) {
                if (response.isSuccessful()) {
                    DeleteMedicineBean bean = response.body();
                    if (bean.getStatus() == 0) {
                        finish();
                    } else {
                        Toast.makeText(TestResultActivity.this, bean.getDesc(), Toast.LENGTH_SHORT).show();
                    }
                    Log.e("结束测试", response.body().toString());
                } else {
                    try {
                        Log.e("结束测试1", response.errorBody().string());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<DeleteMedicineBean> call, Throwable t) {
                Log.e("结束测试11", t.toString());
            }
        });
    }

    /**
     * 查询问卷测试记录
     */
    private void getSingleTestResult() {
        // Loads one stored record. The server nests the result in a type-specific field
        // (forcedResult, lifeImpactResult or degreeTestHistoryInfo). That object is wrapped as
        // {"status":0,"retValue":...} so it parses into the same bean class used for fresh
        // results, and then initView renders it.
        GetRetrofit.getInstance().getSingleTestResult(resultId).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        //单独拿出来一个问卷的记录详情，统一填充model使用
                        jsonString = response.body().string();
                        JSONObject jsonObject = JSONObject.parseObject(jsonString);

                        // A non-zero status skips rendering, so the screen stays empty apart from
                        // the title bar.
                        if (jsonObject.getIntValue("status") == 0) {
                            if (questionnaireType == 2) {
                                // The fastjson object is turned back into text so Gson can map it
                                // onto the bean class.
                                summit2LBean = gson.fromJson(JSONObject.toJSONString(jsonObject), Summit2LBean.class);
                                String str = "{\"status\":0,\"retValue\":" + JSONObject.toJSONString(summit2LBean.getRetValue().getForcedResult()) + "}";
                                summit2Bean = gson.fromJson(str, Summit2Bean.class);
                                Log.e("问卷填写历史-2", str);
                            } else if (questionnaireType == 6) {
                                summit6LBean = gson.fromJson(JSONObject.toJSONString(jsonObject), Summit6LBean.class);
                                String str = "{\"status\":0,\"retValue\":" + JSONObject.toJSONString(summit6LBean.getRetValue().getLifeImpactResult()) + "}";
                                summit6Bean = gson.fromJson(str, Summit6Bean.class);
                                Log.e("问卷填写历史-6", str);
                            } else {
                                summitLBean = gson.fromJson(JSONObject.toJSONString(jsonObject), SummitLBean.class);
                                String str = "{\"status\":0,\"retValue\":" + JSONObject.toJSONString(summitLBean.getRetValue().getDegreeTestHistoryInfo()) + "}";
                                summitBean = gson.fromJson(str, SummitBean.class);
                                Log.e("问卷填写历史-1345", str);
                            }
                            Log.e("问卷填写历史--1", JSONObject.toJSONString(summitBean));
                            Log.e("问卷填写历史--2", JSONObject.toJSONString(summit2Bean));
                            Log.e("问卷填写历史--3", JSONObject.toJSONString(summit6Bean));
                            initView();
                        }
                        Log.e("问卷填写历史", questionnaireType + jsonString + "   " + jsonObject.getIntValue("status"));
                    } catch (Exception e) {
                        Log.e("问卷填写历史", e.toString());
                    }
                } else {
                    try {
                        Log.e("问卷填写历史1", response.errorBody().string());
                    } catch (Exception e) {
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Transport failures show a generic network error toast; nothing is rendered.
                Toast.makeText(TestResultActivity.this, "网络异常,请稍后重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Asks whether to save today's result. Cancel closes the screen without saving; confirm sends
     * the resultId taken from the bean that matches questionnaireType.
     */
    public void showDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_layout, null);
        DialogLayoutBinding dialogLayoutBinding = DialogLayoutBinding.bind(view);
        dialogLayoutBinding.tvDesc.setText("是否更新您今日的对【" + title + "】问卷的测试结果？更新后可在自测历史里查看记录。点击确认保存后退出，取消不保存退出");
        dialogLayoutBinding.tvLeft.setText("取消");
        dialogLayoutBinding.tvRight.setText("确认");
        AlertDialog dialog = new AlertDialog.Builder(this).setView(view).create();
        dialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
        dialogLayoutBinding.tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap is acted on only when Utils.isFastClick() returns true; otherwise it is
                // ignored.
                if (!Utils.isFastClick()) {
                    return;
                }
                dialog.cancel();
                finish();
            }
        });
        dialogLayoutBinding.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!Utils.isFastClick()) {
                    return;
                }
                if (questionnaireType == 2) {
                    completeTest(summit2Bean.getRetValue().getResultId());
                } else if (questionnaireType == 6) {
                    completeTest(summit6Bean.getRetValue().getResultId());
                } else {
                    completeTest(summitBean.getRetValue().getResultId());
                }
                // The dialog closes at once, while the activity finishes later, and only if
                // completeTest gets status 0.
                dialog.cancel();
            }
        });
        // Width is set after show() to 80% of getWidthPixels(); for example, 1080 pixels gives
        // 864.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (getWidthPixels() * 0.8);
        dialogWindow.setAttributes(lp);
    }

    /**
     * Returns the subscale name for an index in selectMax's scores order; any index outside 0–5
     * yields an empty string.
     */
    public String getMaxTitle(int position) {
        String title = "";
        switch (position) {
            case 0:
                title = "强迫排列";
                break;
            case 1:
                title = "强迫清洗";
                break;
            case 2:
                title = "囤积";
                break;
            case 3:
                title = "强迫检查";
                break;
            case 4:
                title = "强迫思维";
                break;
            case 5:
                title = "精神中和";
                break;
        }
        return title;
    }
}
