/*
 * Stand-in for the support library's FragmentTransaction: the operations are run in order by c().
 */
package android.support.v4.app;

import java.util.ArrayList;

public class FragmentTransaction {
    private final v manager;
    private final ArrayList<TransactionOp> ops = new ArrayList<>();

    FragmentTransaction(v manager) {
        this.manager = manager;
    }

    /** Shows the fragment as the activity's screen, in place of the one there. */
    public FragmentTransaction b(Fragment fragment, String tag) {
        return a(manager.screenContainer, fragment, tag);
    }

    /** Shows the fragment in the given container, in place of the one there. */
    public FragmentTransaction a(int containerId, Fragment fragment, String tag) {
        ops.add(new TransactionOp(manager, TransactionOp.REPLACE, containerId, fragment, tag));
        return this;
    }

    /** Detaches: the fragment stays in the manager without its view. */
    public FragmentTransaction b(Fragment fragment) {
        ops.add(new TransactionOp(manager, TransactionOp.DETACH, 0, fragment, null));
        return this;
    }

    /** Attaches again: the view is made anew. */
    public FragmentTransaction c(Fragment fragment) {
        ops.add(new TransactionOp(manager, TransactionOp.ATTACH, 0, fragment, null));
        return this;
    }

    /** Commits. */
    public int c() {
        for (TransactionOp op : ops) {
            op.run();
        }
        ops.clear();
        return 0;
    }
}
