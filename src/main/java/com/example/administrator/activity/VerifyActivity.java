/*
 * Collects identity details, checks them by card type and sends them with the stored user ID in
 * one verify request. Card type and gender come from option pickers and the birth date from a date
 * dialog, while showCardType switches which fields are visible. A busy dialog covers the request,
 * every callback path hides it, and errors appear in tvError.
 */
package com.example.administrator.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.example.administrator.base.BaseActivity;
import com.example.administrator.jingwei.databinding.ActivityVerifyBinding;
import com.example.administrator.model.VerifyBean;
import com.example.administrator.utils.SharedPreferenceUtil;
import com.example.administrator.utils.Utils;
import com.example.administrator.utils.netutil.GetRetrofit;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 实名认证 / 创建随访人。身份证只填姓名和号码；其他证件（cardType 2）还要填性别、出生日期和出生地。
 * 首次登录（标题“实名认证”）成功后新随访人成为默认随访人并进入主页，否则回到家庭成员列表。
 */
public class VerifyActivity extends BaseActivity {

    private ActivityVerifyBinding binding;
    private String title;
    /**
     * Picker index plus one gives cardType: index 0 is type 1 and index 1 is type 2.
     */
    private final List<String> types = Arrays.asList("身份证", "护照");
    private final List<String> genders = Arrays.asList("男", "女");
    private int cardType = 1;
    /**
     * 0 means no gender picked yet. The picker sets 1 or 2, and validation for type 2 rejects 0.
     */
    private int gender = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVerifyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Kept for verify, which compares it with "实名认证" to decide where to go after success.
        title = getIntent().getStringExtra("title");
        binding.title.tvTitle.setText(title);
        binding.tvType.setText(types.get(0));
        // Applies the field layout for the initial type 1 before any picker choice is made.
        showCardType();

        View.OnClickListener back = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A false result from Utils.isFastClick drops the click.
                if (!Utils.isFastClick()) {
                    return;
                }
                finish();
            }
        };
        binding.title.imgBack.setOnClickListener(back);
        binding.tvBack.setOnClickListener(back);

        binding.tvType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OptionsPickerView picker = new OptionsPickerBuilder(VerifyActivity.this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // options1 is 0-based, so picking 护照 at index 1 sets cardType 2 and shows
                        // the extra fields.
                        cardType = options1 + 1;
                        binding.tvType.setText(types.get(options1));
                        showCardType();
                    }
                }).build();
                picker.setPicker(types);
                // Opens on the current type by turning the 1-based cardType back into the 0-based
                // index.
                picker.setSelectOptions(cardType - 1);
                picker.show();
            }
        });

        binding.etGender.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OptionsPickerView picker = new OptionsPickerBuilder(VerifyActivity.this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        gender = options1 + 1;
                        binding.etGender.setText(genders.get(options1));
                    }
                }).build();
                picker.setPicker(genders);
                picker.show();
            }
        });

        binding.etBroth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar calendar = Calendar.getInstance();
                new DatePickerDialog(VerifyActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // DatePicker months run from 0 to 11, hence the plus one: year 1994, month
                        // 0, day 5 gives "1994/01/05".
                        binding.etBroth.setText(String.format("%d/%02d/%02d", year, month + 1, dayOfMonth));
                    }
                }, calendar.get(Calendar.YEAR) - 30, 0, 1).show();
            }
        });

        binding.tvVerify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.isFastClick()) {
                    return;
                }
                verify();
            }
        });
    }

    private void showCardType() {
        // Type 1 shows etId; any other type shows etIdPassPort and the clPast block instead.
        binding.etId.setVisibility(cardType == 1 ? View.VISIBLE : View.GONE);
        binding.etIdPassPort.setVisibility(cardType == 1 ? View.GONE : View.VISIBLE);
        binding.clPast.setVisibility(cardType == 1 ? View.GONE : View.VISIBLE);
    }

    private void showError(String error) {
        binding.tvError.setText(error);
        binding.tvError.setVisibility(View.VISIBLE);
    }

    public void verify() {
        String name = binding.etName.getText().toString().trim();
        // Reads the ID from whichever field showCardType left visible.
        String idCard = (cardType == 1 ? binding.etId : binding.etIdPassPort).getText().toString().trim();
        String date = binding.etBroth.getText().toString();
        String origin = binding.etOrigo.getText().toString().trim();
        // For type 1, gender, date and origin are still sent as they stand, so gender may be 0 and
        // date empty.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(idCard)
                || (cardType == 2 && (gender == 0 || TextUtils.isEmpty(date) || TextUtils.isEmpty(origin)))) {
            showError("请填写完整信息");
            return;
        }
        // Hides any earlier error before the new attempt.
        binding.tvError.setVisibility(View.GONE);
        showDialog(this);
        // Falls back to "" when no ID is stored, and the request is still sent.
        String id = (String) SharedPreferenceUtil.getData("ID", "");
        GetRetrofit.getInstance().doVerify(id, name, cardType, idCard, gender, date, origin).enqueue(new Callback<VerifyBean>() {
            @Override
            public void onResponse(Call<VerifyBean> call, Response<VerifyBean> response) {
                hideDialog();
                // A non-2xx HTTP status gets the generic network message.
                if (!response.isSuccessful()) {
                    showError("网络异常,请稍后重试");
                    return;
                }
                VerifyBean bean = response.body();
                // Any nonzero status counts as failure, and its desc is shown as it is.
                if (bean.getStatus() != 0) {
                    showError(bean.getDesc());
                    return;
                }
                // Only the first-login title stores the returned follow-up as the default and
                // opens MainActivity; finish runs on both paths.
                if ("实名认证".equals(title)) {
                    SharedPreferenceUtil.putData("DEFAULT_FOLLOWUP_ID", String.valueOf(bean.getRetValue().getId()));
                    SharedPreferenceUtil.putData("DEFAULT_FOLLOWUP_NAME", bean.getRetValue().getUserName());
                    startActivity(new Intent(VerifyActivity.this, MainActivity.class));
                }
                finish();
            }

            @Override
            public void onFailure(Call<VerifyBean> call, Throwable t) {
                // Connection and parsing failures land here with the same message.
                hideDialog();
                showError("网络异常,请稍后重试");
            }
        });
    }
}
