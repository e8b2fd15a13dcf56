// Stand-in for Android-PickerView's OnOptionsSelectListener (com.bigkoo.pickerview), which no
// registry here serves. Called with the picked position of each column (0 for unused columns).
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
