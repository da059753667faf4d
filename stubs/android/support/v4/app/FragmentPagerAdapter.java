/*
 * Stand-in for the support library's FragmentPagerAdapter: getItem(int) makes the page's fragment,
 * getPageTitle(int) gives its title; the pages are the positions for which getItem(int) makes one.
 */
package android.support.v4.app;

public abstract class FragmentPagerAdapter {
    private final FragmentManager manager;

    public FragmentPagerAdapter(FragmentManager manager) {
        this.manager = manager;
    }

    public abstract Fragment getItem(int position);

    public CharSequence getPageTitle(int position) {
        return null;
    }

    public int getCount() {
        // The library's getCount is abstract; this one counts until getItem returns null.
        int count = 0;
        while (getItem(count) != null) {
            count++;
        }
        return count;
    }

    /** Shows the page at the position in the container. */
    public void showPage(int containerId, int position) {
        manager.beginTransaction().replace(containerId, getItem(position), "page:" + position).commit();
    }
}
