/*
 * Stand-in for the support library's FragmentPagerAdapter: a(int) makes the page's fragment,
 * b(int) gives its title; the pages are the positions for which a(int) makes one.
 */
package android.support.v4.app;

public abstract class ac {
    private final v manager;

    public ac(v manager) {
        this.manager = manager;
    }

    public abstract Fragment a(int position);

    public CharSequence b(int position) {
        return null;
    }

    public int getCount() {
        int count = 0;
        while (a(count) != null) {
            count++;
        }
        return count;
    }

    /** Shows the page at the position in the container. */
    public void showPage(int containerId, int position) {
        manager.a().a(containerId, a(position), "page:" + position).c();
    }
}
