/*
 * Wraps a password EditText with a delete icon and a show/hide toggle inflated from pwd_view, and
 * reports input to an InputPwdCallback. Each text change goes through one watcher. It forwards the
 * text, shows or hides the delete icon, and classifies any non-empty text as success or error
 * against an 8–16 character letters-and-digits rule. setInputPwdCallback has to be called before
 * the user types or taps the delete icon, because those paths call the callback without a null
 * check. The toggle icon flips isShowPwd and the field's input type together.
 */
package com.example.administrator.views;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.administrator.jingwei.R;
import com.example.administrator.jingwei.databinding.PwdViewBinding;

import java.util.regex.Pattern;

/**
 * 密码View (密码由8-16位数字,字体组合,字母区分大小写)
 */

public class PwdView extends ConstraintLayout {
    public PwdViewBinding binding;
    /**
     * Package-visible callback, set through setInputPwdCallback and required by the text watcher
     * and delete listener.
     */
    InputPwdCallback inputPwdCallback;
    /**
     * Tracks whether the text is currently shown in plain form; it starts false to match the
     * masked state, so the first toggle tap reveals the password.
     */
    private boolean isShowPwd = false;

    public PwdView(Context context) {
        super(context);
        loadView();
    }

    public PwdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadView();
    }

    public PwdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadView();
    }

    private void loadView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.pwd_view, this);
        binding = PwdViewBinding.bind(view);
        initView();
    }

    private void initView() {

        // 输入文字
        binding.etPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Sent for every change, empty text included, before the icon and rule checks.
                inputPwdCallback.onInput(s.toString());
                if (s.toString().length() == 0) {
                    binding.imgDelete.setVisibility(GONE);
                } else {
                    if (binding.imgDelete.getVisibility() != VISIBLE) {
                        binding.imgDelete.setVisibility(VISIBLE);
                    }
                    // Pattern.matches needs the whole text to be 8 to 16 ASCII letters or digits,
                    // and the two lookaheads reject text made only of digits or only of letters.
                    // For example, abc12345 succeeds, 12345678 and abcdefgh fail, and a
                    // 17-character mix fails on length.
                    if (s.toString().length() >= 8 && Pattern.matches("(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{8,16}", s.toString())) {
                        inputPwdCallback.onSuccess(s.toString());
                    } else {
                        // Unlike PhoneView, onError receives the rejected text itself rather than
                        // a message, and fires on every non-matching non-empty edit, including
                        // short partial input.
                        inputPwdCallback.onError(s.toString());
                    }
                }
            }
        });

        // 清空输入
        binding.imgDelete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Emptying the text re-enters afterTextChanged first, which sends onInput with an
                // empty string and hides this icon; only then is onClear called.
                binding.etPwd.setText("");
                inputPwdCallback.onClear();
            }
        });

        // 显示 / 不显示密码
        binding.imgModify.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Icon and input type are switched from the current flag, then the flag is
                // flipped, so the three stay in step as long as only this listener changes them.
                if (isShowPwd) {
                    //当前为显示密码,应切换为不显示
                    binding.imgModify.setBackgroundResource(R.drawable.pwd_h1);
                    binding.etPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    //反之
                    binding.imgModify.setBackgroundResource(R.drawable.pwd_s);
                    binding.etPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
                isShowPwd = !isShowPwd;
                // Puts the caret after the last character, since changing the input type can leave
                // it elsewhere.
                binding.etPwd.setSelection(binding.etPwd.getText().toString().length());
            }
        });

        binding.etPwd.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Same focus rule as PhoneView: hide the icon on blur, and show it again on focus
                // only when text is present.
                if (!hasFocus) {
                    hideImgDelete();
                } else {
                    judgeImgDeleteShow();
                }
            }
        });
    }

    /**
     * Returns the current text whether or not it passed the rule.
     */
    public String getPwdInput() {
        return binding.etPwd.getText().toString();
    }

    public void hideImgDelete() {
        if (binding.imgDelete.getVisibility() == VISIBLE) {
            binding.imgDelete.setVisibility(GONE);
        }
    }

    public void judgeImgDeleteShow() {
        if (binding.etPwd.getText().toString().length() > 0) {
            if (binding.imgDelete.getVisibility() != VISIBLE) {
                binding.imgDelete.setVisibility(VISIBLE);
            }
        }
    }

    public void showError() {

    }

    public void setInputPwdCallback(InputPwdCallback inputPwdCallback) {
        this.inputPwdCallback = inputPwdCallback;
    }

    /**
     * For one edit, onInput arrives first, then onError or onSuccess if the text is non-empty;
     * onClear comes only from the delete icon, after the onInput for the emptied text.
     */
    public interface InputPwdCallback {
        void onInput(String pwd);

        void onSuccess(String pwd);

        void onError(String error);

        void onClear();
    }
}
