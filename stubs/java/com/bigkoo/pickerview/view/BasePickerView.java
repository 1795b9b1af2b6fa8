// Stands in for Android-PickerView (com.bigkoo.pickerview.view.BasePickerView): the app's picker layout shown in a plain dialog.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.contrarywind.view.WheelView;

public abstract class BasePickerView {
    protected final PickerOptions mPickerOptions;
    protected final View contentView;
    private Dialog dialog;
    private boolean showing;
    private OnDismissListener onDismissListener;

    // The layout is inflated and handed to the CustomListener while the builder builds, so the
    // layout's own buttons are wired before show().
    protected BasePickerView(PickerOptions options) {
        mPickerOptions = options;
        // This stub throws when no layout was given, whereas the library falls back to its own
        // picker layout.
        if (options.layoutRes == 0) {
            throw new IllegalStateException("the picker shows the layout given to setLayoutRes");
        }
        Context context = options.decorView != null ? options.decorView.getContext() : options.context;
        contentView = LayoutInflater.from(context).inflate(options.layoutRes, null, false);
        if (options.customListener != null) {
            options.customListener.customLayout(contentView);
        }
    }

    /** The layout's wheel with the id name the picker layouts use (year … second, options1 … options3). */
    protected WheelView findWheel(String idName, int textXOffset) {
        Context context = contentView.getContext();
        int id = context.getResources().getIdentifier(idName, "id", context.getPackageName());
        View view = id == 0 ? null : contentView.findViewById(id);
        if (!(view instanceof WheelView)) {
            throw new IllegalStateException("the picker layout has no WheelView with id " + idName);
        }
        WheelView wheel = (WheelView) view;
        wheel.setTextSize(mPickerOptions.textSizeContent);
        wheel.setLineSpacingMultiplier(mPickerOptions.lineSpacingMultiplier);
        wheel.setDividerColor(mPickerOptions.dividerColor);
        wheel.setTextXOffset(textXOffset);
        return wheel;
    }

    public void show() {
        if (showing) return;
        if (dialog == null) {
            dialog = new Dialog(contentView.getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(contentView);
            dialog.setOnDismissListener(d -> onDismissed());
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
        showing = true;
        dialog.show();
    }

    public void dismiss() {
        if (!showing) return;
        dialog.dismiss();
        onDismissed();
    }

    // Called by dismiss() and, for the back key or a touch outside, by the dialog; the listener hears it once.
    private void onDismissed() {
        if (!showing) return;
        showing = false;
        if (onDismissListener != null) {
            onDismissListener.onDismiss(this);
        }
    }

    public BasePickerView setOnDismissListener(OnDismissListener listener) {
        onDismissListener = listener;
        return this;
    }

    /** Hands the current selection to the builder's select listener. */
    public abstract void returnData();
}
