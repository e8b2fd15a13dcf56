// Stand-in for Android-PickerView's OnDismissListener (com.bigkoo.pickerview), which no registry
// here serves. Called with the picker whenever it closes.
package com.bigkoo.pickerview.listener;

public interface OnDismissListener {
    void onDismiss(Object o);
}
