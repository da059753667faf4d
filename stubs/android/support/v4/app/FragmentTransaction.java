/*
 * Stand-in for the support library's FragmentTransaction: the operations are run in order by commit().
 */
package android.support.v4.app;

import java.util.ArrayList;

public class FragmentTransaction {
    private final FragmentManager manager;
    private final ArrayList<TransactionOp> ops = new ArrayList<>();

    FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    /** Shows the fragment in the given container, in place of the one there. */
    public FragmentTransaction replace(int containerViewId, Fragment fragment, String tag) {
        ops.add(new TransactionOp(manager, TransactionOp.REPLACE, containerViewId, fragment, tag));
        return this;
    }

    /** Detaches: the fragment stays in the manager without its view. */
    public FragmentTransaction detach(Fragment fragment) {
        ops.add(new TransactionOp(manager, TransactionOp.DETACH, 0, fragment, null));
        return this;
    }

    /** Attaches again: the view is made anew. */
    public FragmentTransaction attach(Fragment fragment) {
        ops.add(new TransactionOp(manager, TransactionOp.ATTACH, 0, fragment, null));
        return this;
    }

    public int commit() {
        // Runs the operations at once, unlike the library, which schedules the commit for later.
        for (TransactionOp op : ops) {
            op.run();
        }
        ops.clear();
        return 0;
    }
}
