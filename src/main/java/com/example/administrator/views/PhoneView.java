/*
 * Wraps a phone-number EditText and a delete icon inflated from phone_view, and reports typing to
 * an optional InputCallBack. Every text change passes through one watcher. It forwards the raw
 * text, toggles the delete icon, and once exactly 11 characters are present reports either success
 * with the number or an error message. The delete icon clears the field through setText, which
 * runs the same watcher again. Focus changes hide the icon on blur and restore it on focus when
 * text is present.
 */
package com.example.administrator.views;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.administrator.jingwei.R;
import com.example.administrator.jingwei.databinding.PhoneViewBinding;

import java.util.regex.Pattern;

/**
 * 输入手机号View
 */

public class PhoneView extends ConstraintLayout {
    public PhoneViewBinding binding;
    private InputCallBack inputCallBack;

    public PhoneView(Context context) {
        super(context);
        loadView();
    }

    public PhoneView(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadView();
    }

    public PhoneView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadView();
    }

    /**
     * 初始化控件
     */
    private void loadView() {
        // With this view as root and attach enabled, inflate returns this view itself, so the tag
        // and binding below apply to the PhoneView that holds the layout's children.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.phone_view, this);
        view.setTag("layout/phone_view_0");
        binding = PhoneViewBinding.bind(view);
        initView();
    }

    private void initView() {
        binding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires on every change before any validation, including the empty text produced
                // by clear() or the delete icon.
                if (inputCallBack != null) {
                    inputCallBack.onInput(s.toString());
                }
                if (s.toString().length() > 0) {
                    binding.imgDelete.setVisibility(VISIBLE);
                    // Validation runs only at exactly 11 characters; shorter or longer non-empty
                    // input triggers neither onSuccess nor onError.
                    if (s.toString().length() == 11) {
                        // Whole-string match: a 1, then any character except 0, 1 or 2, then nine
                        // digits. For example, 13912345678 succeeds, while 12012345678 fails on
                        // its second character and gets the error message.
                        if (Pattern.matches("1[^012][0-9]{9}", s.toString())) {
                            if (inputCallBack != null) {
                                inputCallBack.onSuccess(s.toString());
                            }
                        } else {
                            if (inputCallBack != null) {
                                inputCallBack.onError("手机号输入错误");
                            }
                        }
                    }
                } else {
                    binding.imgDelete.setVisibility(GONE);
                }
            }
        });
        binding.imgDelete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // onClear runs before the text is emptied; the setText then re-enters
                // afterTextChanged, which sends onInput with an empty string and hides this icon.
                if (inputCallBack != null) {
                    inputCallBack.onClear();
                }
                binding.etPhone.setText("");
            }
        });

        binding.etPhone.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Losing focus hides the icon; regaining it shows the icon again only if the field
                // still has text.
                if (!hasFocus) {
                    hideImgDelete();
                } else {
                    judgeImgDelete();
                }
            }
        });
    }

    /**
     * 清空输入内容
     */
    public void clear() {
        // Goes through the text watcher like any edit, so the callback gets onInput with an empty
        // string and the delete icon is hidden, but onClear is not called.
        binding.etPhone.setText("");
    }

    public void hideImm() {

    }

    public void hideImgDelete() {
        if (binding.imgDelete.getVisibility() == VISIBLE) {
            binding.imgDelete.setVisibility(GONE);
        }
    }

    public void judgeImgDelete() {
        if (binding.etPhone.getText().toString().length() > 0) {
            if (binding.imgDelete.getVisibility() != VISIBLE) {
                binding.imgDelete.setVisibility(VISIBLE);
            }
        }
    }

    public String getPhoneInput() {
        return binding.etPhone.getText().toString();
    }

    /**
     * May be null or replaced at any time; each use in the watcher and click listener checks for
     * null, so an unset callback just skips notifications.
     */
    public void setInputCallBack(InputCallBack inputCallBack) {
        this.inputCallBack = inputCallBack;
    }

    /**
     * For one edit, onInput arrives first, then onSuccess or onError when the length is 11;
     * onClear comes only from the delete icon.
     */
    public interface InputCallBack {
        void onClear();

        void onInput(String phone);

        void onSuccess(String phone);

        void onError(String error);
    }
}
