// Stand-in for Android-PickerView's OptionsPickerView (com.bigkoo.pickerview), which no registry
// here serves. A bottom dialog with one or three NumberPicker columns showing the items' toString().
// With three linked levels, column 2 lists options2.get(column 1) and column 3 lists
// options3.get(column 1).get(column 2). "确定" reports the positions and closes, "取消" closes.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

public class OptionsPickerView<T> {

    private final Dialog dialog;
    private final NumberPicker picker1;
    private final NumberPicker picker2;
    private final NumberPicker picker3;
    private final OnOptionsSelectListener selectListener;
    private OnDismissListener dismissListener;
    private List<T> options1;
    private List<List<T>> options2;
    private List<List<List<T>>> options3;

    public OptionsPickerView(Context activity, OnOptionsSelectListener listener) {
        this.selectListener = listener;
        // Views take the dialog's light theme, so the columns show dark text on white.
        dialog = new Dialog(activity, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar);
        Context context = dialog.getContext();

        Button cancel = new Button(context);
        cancel.setText("取消");
        Button submit = new Button(context);
        submit.setText("确定");
        LinearLayout bar = new LinearLayout(context);
        bar.addView(cancel);
        bar.addView(new View(context), new LinearLayout.LayoutParams(0, 1, 1));
        bar.addView(submit);

        picker1 = newPicker(context);
        picker2 = newPicker(context);
        picker3 = newPicker(context);
        LinearLayout columns = new LinearLayout(context);
        columns.addView(picker1, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        columns.addView(picker2, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        columns.addView(picker3, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.addView(bar);
        root.addView(columns);

        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        picker1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillLevel2(picker2.getValue());
                fillLevel3(picker3.getValue());
            }
        });
        picker2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillLevel3(picker3.getValue());
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int o2 = options2 != null ? picker2.getValue() : 0;
                int o3 = options3 != null ? picker3.getValue() : 0;
                selectListener.onOptionsSelect(picker1.getValue(), o2, o3, v);
                dialog.dismiss();
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                if (dismissListener != null) {
                    dismissListener.onDismiss(OptionsPickerView.this);
                }
            }
        });
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        options1 = options1Items;
        options2 = options2Items;
        options3 = options3Items;
        picker2.setVisibility(options2 != null ? View.VISIBLE : View.GONE);
        picker3.setVisibility(options3 != null ? View.VISIBLE : View.GONE);
        setSelectOptions(0, 0, 0);
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        fill(picker1, options1, option1);
        fillLevel2(option2);
        fillLevel3(option3);
    }

    /**
     * In this stub show() always opens a Dialog; the library by default adds its view to the
     * activity's decor view and uses a dialog only when configured to.
     */
    public void show() {
        dialog.show();
    }

    public void setOnDismissListener(OnDismissListener listener) {
        this.dismissListener = listener;
    }

    // Column 2 follows column 1; the index is kept where the new list allows it.
    private void fillLevel2(int index) {
        if (options2 != null) {
            fill(picker2, options2.get(picker1.getValue()), index);
        }
    }

    private void fillLevel3(int index) {
        if (options3 != null) {
            fill(picker3, options3.get(picker1.getValue()).get(picker2.getValue()), index);
        }
    }

    private static NumberPicker newPicker(Context context) {
        NumberPicker picker = new NumberPicker(context);
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        return picker;
    }

    // Shows the items' toString() and selects index. Without wrapping, NumberPicker clamps an index
    // out of range (indexOf's -1 selects the first item).
    private static void fill(NumberPicker picker, List<?> items, int index) {
        String[] names = new String[Math.max(items.size(), 1)];
        names[0] = "";
        for (int i = 0; i < items.size(); i++) {
            names[i] = String.valueOf(items.get(i));
        }
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(names.length - 1);
        picker.setDisplayedValues(names);
        picker.setWrapSelectorWheel(false);
        picker.setValue(index);
    }
}
