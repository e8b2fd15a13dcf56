/*
 * Four-digit code entry: a hidden EditText holds what is typed, and each text change copies it
 * into four boxes with coloured underlines before notifying the listener. Tapping the row of boxes
 * focuses the field and requests the soft keyboard. clearInput raises clearing so that a clear
 * from code repaints without any callbacks.
 */
package com.example.administrator.views;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.administrator.jingwei.databinding.CodeViewBinding;

/**
 * 4 位验证码输入View：隐藏的输入框收数字，四个格子显示，输满 4 位回调 onSuccess。
 */
public class CodeView extends RelativeLayout {

    private static final int COLOR_NORMAL = Color.parseColor("#333333");
    private static final int COLOR_LINE = Color.parseColor("#DDDDDD");
    private static final int COLOR_CURRENT = Color.parseColor("#248CFA");
    private static final int COLOR_ERROR = Color.parseColor("#EB5463");

    public CodeViewBinding binding;
    private OnInputListener onInputListener;
    private TextView[] codes;
    private View[] lines;
    /**
     * True only inside clearInput, marking the text change as coming from code.
     */
    private boolean clearing;

    public CodeView(Context context) {
        super(context);
        loadView();
    }

    public CodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadView();
    }

    public CodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadView();
    }

    private void loadView() {
        binding = CodeViewBinding.inflate(LayoutInflater.from(getContext()), this, true);
        // Parallel arrays: index i is the i-th character's box and its underline, and their
        // length, 4, is the completion length.
        codes = new TextView[]{binding.tvCode1, binding.tvCode2, binding.tvCode3, binding.tvCode4};
        lines = new View[]{binding.v1, binding.v2, binding.v3, binding.v4};
        binding.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Repaints first, so the boxes follow the text and any error red is cleared even
                // while clearing or with no listener set.
                showCode(COLOR_NORMAL);
                if (onInputListener == null || clearing) {
                    return;
                }
                onInputListener.onInput();
                // onInput fires on every user edit, but onSuccess only when the text reaches the
                // box count, e.g. on the fourth digit.
                if (s.length() == codes.length) {
                    onInputListener.onSuccess(s.toString());
                }
            }
        });
        binding.llCode.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showSoftInput();
            }
        });
        showCode(COLOR_NORMAL);
    }

    private void showCode(int textColor) {
        String code = binding.etCode.getText().toString();
        for (int i = 0; i < codes.length; i++) {
            codes[i].setText(i < code.length() ? String.valueOf(code.charAt(i)) : "");
            codes[i].setTextColor(textColor);
            // The error colour paints every underline red; otherwise the box after the last
            // character is blue and the rest are grey. With "12" index 2 is blue; with four digits
            // no index is.
            lines[i].setBackgroundColor(textColor == COLOR_ERROR ? COLOR_ERROR
                    : i == code.length() ? COLOR_CURRENT : COLOR_LINE);
        }
    }

    public void setOnInputListener(OnInputListener onInputListener) {
        this.onInputListener = onInputListener;
    }

    /**
     * 验证码错误：数字和下划线标红，直到再次输入。
     */
    public void onError() {
        // The red lasts until the next text change, whose afterTextChanged repaints in the normal
        // colour.
        showCode(COLOR_ERROR);
    }

    /**
     * 清空输入，回到初始状态；清空不算一次输入，不回调监听。
     */
    public void reset() {
        clearInput();
    }

    public void clearInput() {
        // setText calls the TextWatcher synchronously, so the flag is set before it and cleared
        // after it for the watcher to skip both callbacks.
        clearing = true;
        binding.etCode.setText("");
        clearing = false;
    }

    public void showSoftInput() {
        binding.etCode.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(binding.etCode, InputMethodManager.SHOW_IMPLICIT);
    }

    public interface OnInputListener {
        void onSuccess(String code);

        void onInput();

        void onClickComplete();

        void onRefresh();
    }
}
