/*
 * Stand-in for the support library's DialogFragment: b() makes the dialog, the view hook fills it.
 */
package android.support.v4.app;

import android.app.Dialog;

public class m extends Fragment {
    static final int STYLE_NO_TITLE = 1;

    /** Style. */
    public int a;
    /** Theme of the dialog. */
    public int b;
    /** The dialog that is shown. */
    public Dialog f;

    /** Makes the dialog. */
    public Dialog b() {
        return new Dialog(D, b);
    }

    /** Shows this dialog fragment under the tag. */
    public void a(v manager, String tag) {
        manager.show(this, tag);
    }

    /** Dismisses it. */
    public void a(boolean allowStateLoss) {
        if (f != null) {
            f.dismiss();
        }
    }
}
