/*
 * Stand-in part: one operation of a FragmentTransaction, run by its commit.
 */
package android.support.v4.app;

final class TransactionOp implements Runnable {
    static final int REPLACE = 0;
    static final int DETACH = 1;
    static final int ATTACH = 2;

    final FragmentManager manager;
    final int kind;
    final int containerId;
    final Fragment fragment;
    final String tag;

    TransactionOp(FragmentManager manager, int kind, int containerId, Fragment fragment, String tag) {
        this.manager = manager;
        this.kind = kind;
        this.containerId = containerId;
        this.fragment = fragment;
        this.tag = tag;
    }

    /**
     * In this stub an operation runs inside commit(); the support library schedules committed
     * transactions to run later.
     */
    @Override
    public final void run() {
        if (kind == REPLACE) {
            manager.replace(containerId, fragment, tag);
        } else if (kind == DETACH) {
            manager.detach(fragment);
        } else {
            manager.attach(fragment);
        }
    }
}
