// Stand-in for KProgressHUD (not served here): a progress dialog with a spinner and the label.
package com.kaopiz.kprogresshud;

import android.app.ProgressDialog;
import android.content.Context;

public class KProgressHUD {
    public enum Style { SPIN_INDETERMINATE }

    private final ProgressDialog dialog;

    private KProgressHUD(Context context) {
        this.dialog = new ProgressDialog(context);
    }

    public static KProgressHUD create(Context context) {
        return new KProgressHUD(context);
    }

    /**
     * The style argument is ignored, so every style becomes a spinner ProgressDialog, while the
     * real library draws its own HUD for each style.
     */
    public KProgressHUD setStyle(Style style) {
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        return this;
    }

    public KProgressHUD setLabel(String label) {
        dialog.setMessage(label);
        return this;
    }

    public KProgressHUD setMaxProgress(int maxProgress) {
        dialog.setMax(maxProgress);
        return this;
    }

    public KProgressHUD show() {
        dialog.show();
        return this;
    }

    public void setProgress(int progress) {
        dialog.setProgress(progress);
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public KProgressHUD setCancellable(boolean cancellable) {
        dialog.setCancelable(cancellable);
        return this;
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
