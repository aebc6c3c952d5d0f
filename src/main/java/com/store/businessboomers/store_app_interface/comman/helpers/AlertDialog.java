/*
 * Shows one indeterminate progress dialog and keeps it in a static field, so cancelDialog() can
 * later dismiss it from any caller through the shared Companion instance.
 */
package com.store.businessboomers.store_app_interface.comman.helpers;

import android.app.ProgressDialog;
import android.content.Context;

public class AlertDialog {
    public static final Companion Companion = new Companion();
    private static ProgressDialog dialog;

    public static final class Companion {

        public void loading(Context context, String title, String message, boolean cancelable) {
            // A second call replaces the stored dialog, so cancelDialog() then reaches only the
            // newest one.
            dialog = ProgressDialog.show(context, title, message, true, cancelable);
        }

        public void cancelDialog() {
            if (dialog != null) {
                dialog.dismiss();
                // Clearing the field makes a repeated cancel a no-op.
                dialog = null;
            }
        }
    }
}
