/*
 * Sorts launcher activities by the label the package manager gives each one, compared by a
 * Collator for the default locale so that accents and case sort as that locale expects. Both
 * labels are loaded again on every comparison.
 */
package com.selvolor.themes.rotox.util;

import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.text.Collator;
import java.util.Comparator;

/**
 * Orders launcher activities by their label, as the user's locale sorts text.
 */
final class AppNameComparator implements Comparator<ResolveInfo> {
    private final PackageManager manager;
    private final Collator collator = Collator.getInstance();

    AppNameComparator(PackageManager manager) {
        this.manager = manager;
    }

    @Override
    public int compare(ResolveInfo a, ResolveInfo b) {
        return collator.compare(a.loadLabel(manager).toString(), b.loadLabel(manager).toString());
    }
}
