// Stand-in for ZLoading's ZLoadingDialog (com.zyao89.view.zloading), which no registry here serves.
// A plain Dialog with an indeterminate ProgressBar in the loading colour above the hint text. The
// animation type and duration are kept but not used. The Dialog is created on the first show(), so
// the object may be built before its Context is ready (LoginActivity does this in a field).
package com.zyao89.view.zloading;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class ZLoadingDialog {

    private final Context context;
    private Dialog dialog;
    private Z_TYPE type;
    private int loadingColor = Color.DKGRAY;
    private String hintText;
    private float hintTextSize = 14;
    private int hintTextColor = Color.DKGRAY;
    private double durationTime = 1;
    private boolean canceledOnTouchOutside = true;
    private boolean cancelable = true;

    public ZLoadingDialog(Context context) {
        this.context = context;
    }

    public ZLoadingDialog setLoadingBuilder(Z_TYPE type) {
        this.type = type;
        return this;
    }

    public ZLoadingDialog setLoadingColor(int color) {
        this.loadingColor = color;
        return this;
    }

    public ZLoadingDialog setHintText(String text) {
        this.hintText = text;
        return this;
    }

    public ZLoadingDialog setHintTextSize(float sp) {
        this.hintTextSize = sp;
        return this;
    }

    public ZLoadingDialog setHintTextColor(int color) {
        this.hintTextColor = color;
        return this;
    }

    public ZLoadingDialog setDurationTime(double time) {
        this.durationTime = time;
        return this;
    }

    public ZLoadingDialog setCanceledOnTouchOutside(boolean cancel) {
        this.canceledOnTouchOutside = cancel;
        return this;
    }

    public ZLoadingDialog setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public void show() {
        if (dialog == null) {
            dialog = create();
        }
        dialog.show();
    }

    public void cancel() {
        if (dialog != null) {
            dialog.cancel();
        }
    }

    private Dialog create() {
        int pad = dp(24);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(pad, pad, pad, pad);
        box.setBackgroundColor(Color.WHITE);

        ProgressBar progress = new ProgressBar(context);
        progress.setIndeterminate(true);
        progress.setIndeterminateTintList(ColorStateList.valueOf(loadingColor));
        box.addView(progress);

        TextView hint = new TextView(context);
        hint.setText(hintText);
        hint.setTextSize(TypedValue.COMPLEX_UNIT_SP, hintTextSize);
        hint.setTextColor(hintTextColor);
        hint.setGravity(Gravity.CENTER);
        hint.setPadding(0, dp(12), 0, 0);
        box.addView(hint);

        Dialog d = new Dialog(context);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setContentView(box);
        // Touch-outside first: turning it on also makes the Dialog cancelable.
        d.setCanceledOnTouchOutside(canceledOnTouchOutside);
        d.setCancelable(cancelable);
        return d;
    }

    private int dp(int value) {
        return (int) (value * context.getResources().getDisplayMetrics().density);
    }
}
