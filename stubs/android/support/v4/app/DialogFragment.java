/*
 * Stand-in for the support library's DialogFragment: onCreateDialog makes the dialog,
 * onCreateView fills it.
 */
package android.support.v4.app;

import android.app.Dialog;
import android.os.Bundle;

public class DialogFragment extends Fragment {
    static final int STYLE_NO_TITLE = 1;

    public int mStyle;
    /** Theme of the dialog. */
    public int mTheme;
    /** The dialog that is shown. */
    public Dialog mDialog;

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(mActivity, mTheme);
    }

    /** Shows this dialog fragment under the tag. */
    public void show(FragmentManager manager, String tag) {
        // This runs at once. The support library's show commits a transaction that runs later.
        manager.show(this, tag);
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }
}
