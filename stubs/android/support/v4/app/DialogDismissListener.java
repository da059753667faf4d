/*
 * Stand-in part: takes a dialog fragment out of its manager when its dialog is dismissed.
 */
package android.support.v4.app;

import android.content.DialogInterface;

final class DialogDismissListener implements DialogInterface.OnDismissListener {
    final FragmentManager manager;
    final DialogFragment dialog;

    DialogDismissListener(FragmentManager manager, DialogFragment dialog) {
        this.manager = manager;
        this.dialog = dialog;
    }

    @Override
    public final void onDismiss(DialogInterface d) {
        if (manager.fragments.contains(dialog)) {
            manager.remove(dialog);
        }
    }
}
