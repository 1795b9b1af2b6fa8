// Stands in for Android-PickerView (com.bigkoo.pickerview.listener.OnDismissListener).
package com.bigkoo.pickerview.listener;

public interface OnDismissListener {
    void onDismiss(Object o);
}
