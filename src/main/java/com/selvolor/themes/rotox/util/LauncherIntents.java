/*
 * Applies this icon pack in a chosen launcher. Each public method builds that launcher's apply
 * intent, and sometimes a theme broadcast, then hands them to open(). open() checks whether the
 * launcher package is installed. If it is, open() sends the broadcast first and then starts the
 * apply activity. If it is not, open() shows a confirmation dialog where a callback is given, or
 * else opens the store page directly. Before a dialog it stores the calling activity in
 * ActivityHolder for the dialog callbacks.
 */
package com.selvolor.themes.rotox.util;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.afollestad.materialdialogs.Theme;
import com.selvolor.themes.rotox.R;

/**
 * Applies this icon pack in a launcher through the launcher's own public intent. A launcher that
 * is not installed gets its store page instead; GO and Inspire ask first in a dialog.
 */
public final class LauncherIntents {

    /** True when the package is installed. */
    public static boolean isInstalled(Context context, String pkg) {
        try {
            // Any installed package counts; only NameNotFoundException from getPackageInfo gives
            // false.
            context.getPackageManager().getPackageInfo(pkg, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void openAction(Activity a) {
        // Every apply intent carries this app's package name as the pack. Passing null and 0 means
        // there is no broadcast, and a missing package goes straight to the store.
        open(a, "com.actionlauncher.playstore", home("com.actionlauncher.playstore").putExtra("apply_icon_pack", a.getPackageName()), null, 0, null);
    }

    public static void openAdw(Activity a) {
        open(a, "org.adw.launcher", new Intent("org.adw.launcher.SET_THEME").putExtra("org.adw.launcher.theme.NAME", a.getPackageName()), null, 0, null);
    }

    public static void openAdwex(Activity a) {
        open(a, "org.adwfreak.launcher", new Intent("org.adwfreak.launcher.SET_THEME").putExtra("org.adwfreak.launcher.theme.NAME", a.getPackageName()), null, 0, null);
    }

    public static void openApex(Activity a) {
        open(a, "com.anddoes.launcher", new Intent("com.anddoes.launcher.SET_THEME").putExtra("com.anddoes.launcher.THEME_PACKAGE_NAME", a.getPackageName()), null, 0, null);
    }

    public static void openAtom(Activity a) {
        // setPackage limits the action to that one package, so only that launcher can take it.
        open(a, "com.dlto.atom.launcher", new Intent("com.dlto.atom.launcher.intent.action.ACTION_VIEW_THEME_SETTINGS").setPackage("com.dlto.atom.launcher").putExtra("packageName", a.getPackageName()), null, 0, null);
    }

    public static void openAviate(Activity a) {
        open(a, "com.tul.aviate", new Intent("com.tul.aviate.SET_THEME").setPackage("com.tul.aviate").putExtra("THEME_PACKAGE", a.getPackageName()), null, 0, null);
    }

    public static void openCm12(Activity a) {
        // Names the exact component, so the plain MAIN action is enough to reach it.
        open(a, "org.cyanogenmod.theme.chooser", new Intent(Intent.ACTION_MAIN).setComponent(new ComponentName("org.cyanogenmod.theme.chooser", "org.cyanogenmod.theme.chooser.ChooserActivity")).putExtra("pkgName", a.getPackageName()), null, 0, null);
    }

    public static void openGo(Activity a) {
        // openGo and openInspire are the only two with a dialog; nameRes gives its title and the
        // start of its "is not installed" text.
        open(a, "com.gau.go.launcherex", home("com.gau.go.launcherex"), goTheme(a), R.string.launcher_go, new GoLauncherCallback());
    }

    public static void openInspire(Activity a) {
        open(a, "com.bam.android.inspirelauncher", home("com.bam.android.inspirelauncher"), new Intent("com.bam.android.inspirelauncher.action.ACTION_SET_THEME").putExtra("icon_pack_name", a.getPackageName()), R.string.launcher_inspire, new InspireLauncherCallback());
    }

    public static void openKklauncher(Activity a) {
        open(a, "com.kk.launcher", new Intent("com.kk.launcher.APPLY_ICON_THEME").putExtra("com.kk.launcher.theme.EXTRA_PKG", a.getPackageName()).putExtra("com.kk.launcher.theme.EXTRA_NAME", a.getString(R.string.app_name)), null, 0, null);
    }

    public static void openLucid(Activity a) {
        open(a, "com.powerpoint45.launcher", new Intent("com.powerpoint45.action.APPLY_THEME").putExtra("icontheme", a.getPackageName()), null, 0, null);
    }

    /** Next takes the same theme broadcast as GO. */
    public static void openNext(Activity a) {
        // With a null callback, nameRes 0 is never read, because a missing package takes the store
        // branch.
        open(a, "com.gtp.nextlauncher", home("com.gtp.nextlauncher"), goTheme(a), 0, null);
    }

    public static void openNine(Activity a) {
        // The home intent brings the launcher forward, while the broadcast carries the pack name
        // and the launch flag.
        open(a, "com.gridappsinc.launcher", home("com.gridappsinc.launcher"), new Intent("com.gridappsinc.launcher.action.THEME").putExtra("iconpkg", a.getPackageName()).putExtra("launch", true), 0, null);
    }

    public static void openNova(Activity a) {
        open(a, "com.teslacoilsw.launcher", new Intent("com.teslacoilsw.launcher.APPLY_ICON_THEME").setPackage("com.teslacoilsw.launcher").putExtra("com.teslacoilsw.launcher.extra.ICON_THEME_TYPE", "GO").putExtra("com.teslacoilsw.launcher.extra.ICON_THEME_PACKAGE", a.getPackageName()), null, 0, null);
    }

    public static void openSolo(Activity a) {
        open(a, "home.solo.launcher.free", home("home.solo.launcher.free"), new Intent("home.solo.launcher.free.APPLY_THEME").putExtra("EXTRA_PACKAGENAME", a.getPackageName()).putExtra("EXTRA_THEMENAME", a.getString(R.string.app_name)), 0, null);
    }

    public static void openSmart(Activity a) {
        open(a, "ginlemon.flowerfree", new Intent("ginlemon.smartlauncher.setGSLTHEME").putExtra("package", a.getPackageName()), null, 0, null);
    }

    /** Themer, TSF and Unicon publish no apply extra: they are opened to pick the pack there. */
    public static void openThemer(Activity a) {
        open(a, "com.mycolorscreen.themer", home("com.mycolorscreen.themer"), null, 0, null);
    }

    public static void openTsf(Activity a) {
        open(a, "com.tsf.shell", home("com.tsf.shell"), null, 0, null);
    }

    public static void openUnicon(Activity a) {
        open(a, "sg.ruqqq.IconThemer", home("sg.ruqqq.IconThemer"), null, 0, null);
    }

    /** The launcher's main screen. */
    private static Intent home(String pkg) {
        // Used where applying happens through a broadcast or inside the launcher, so the activity
        // only has to open it.
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(pkg);
    }

    /** The theme broadcast GO and Next listen for. */
    private static Intent goTheme(Activity a) {
        return new Intent("com.gau.go.launcherex.MyThemes.mythemeaction").putExtra("type", 1).putExtra("pkgname", a.getPackageName());
    }

    /**
     * When pkg is installed, sends broadcast (if any) and starts apply. Otherwise shows the
     * dialog named nameRes with callback (if any), else starts the store page of pkg.
     */
    private static void open(Activity a, String pkg, Intent apply, Intent broadcast, int nameRes, com.afollestad.materialdialogs.MaterialDialog.ButtonCallback callback) {
        if (isInstalled(a, pkg)) {
            if (broadcast != null) {
                a.sendBroadcast(broadcast);
            }
            // NEW_TASK starts the launcher in a task of its own rather than on this app's back
            // stack.
            a.startActivity(apply.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } else if (callback != null) {
            // Stored before the dialog shows, because the callback runs only after open has
            // returned.
            ActivityHolder.activity = a;
            String name = a.getString(nameRes);
            // The dialog is dark for any non-zero ThemeUtils theme and light for 0.
            new com.afollestad.materialdialogs.MaterialDialog.Builder(a).title(name).content(name + " is not installed. Get it from the store?").positiveText("Get it").negativeText("Cancel").positiveColor(a.getResources().getColor(R.color.theme)).callback(callback).theme(ThemeUtils.getTheme(a) != 0 ? Theme.DARK : Theme.LIGHT).build().show();
        } else {
            // The package id goes straight into the store URI, so each missing launcher opens its
            // own page.
            a.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg)));
        }
    }
}
