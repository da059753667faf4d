/*
 * Stand-in for material-dialogs' MaterialDialog.Builder (replaces com.afollestad.materialdialogs.k):
 * collects the settings and j() builds an f (a framework AlertDialog) from them.
 */
package com.afollestad.materialdialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public final class k {
    private final Context context;
    private String title;
    private String content;
    private String positive;
    private String negative;
    private int layoutRes;
    private int positiveColor;
    private int negativeColor;
    private l callback;
    private String[] items;
    private int selectedIndex = -1;
    private q choiceCallback;
    private int theme = ae.a;
    private boolean cancelable = true;
    private boolean cancelOnTouchOutside = true;

    public k(Context context) {
        this.context = context;
    }

    /** Title. */
    public k a(String title) {
        this.title = title;
        return this;
    }

    /** Message text. */
    public k b(String content) {
        this.content = content;
        return this;
    }

    /** Positive button text. */
    public k c(String text) {
        this.positive = text;
        return this;
    }

    /** Negative button text. */
    public k d(String text) {
        this.negative = text;
        return this;
    }

    /** Custom view inflated from this layout; f.g() returns it. */
    public k c(int layoutRes) {
        this.layoutRes = layoutRes;
        return this;
    }

    /** Positive button text colour. */
    public k a(int color) {
        this.positiveColor = color;
        return this;
    }

    /** Negative button text colour. */
    public k b(int color) {
        this.negativeColor = color;
        return this;
    }

    /** Button callback: l.a for positive, l.b for negative. */
    public k a(l callback) {
        this.callback = callback;
        return this;
    }

    /** Items of a single-choice list. */
    public k a(String[] items) {
        this.items = items;
        return this;
    }

    /** Checked item (-1 for none); choosing an item calls callback.a with its index. */
    public k a(int selectedIndex, q callback) {
        this.selectedIndex = selectedIndex;
        this.choiceCallback = callback;
        return this;
    }

    /** Theme: ae.a (light) or ae.b (dark). */
    public k d(int theme) {
        this.theme = theme;
        return this;
    }

    /** A touch outside the dialog does not close it. */
    public k e() {
        this.cancelOnTouchOutside = false;
        return this;
    }

    /** Back and outside touches do not close the dialog: only its buttons do. */
    public k i() {
        this.cancelable = false;
        return this;
    }

    /**
     * Builds the dialog. Each button calls its callback and then closes the dialog; choosing an
     * item only calls the choice callback.
     */
    public f j() {
        final f dialog = new f(context, theme);
        Context themed = dialog.getContext();
        dialog.setTitle(title);
        if (content != null) dialog.setMessage(content);
        if (items != null) {
            ListView list = new ListView(themed);
            list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            list.setAdapter(new ArrayAdapter<>(themed,
                    android.R.layout.simple_list_item_single_choice, items));
            if (selectedIndex >= 0) list.setItemChecked(selectedIndex, true);
            list.setOnItemClickListener(new ChoiceItemClickListener(dialog, choiceCallback));
            dialog.customView = list;
        } else if (layoutRes != 0) {
            dialog.customView = LayoutInflater.from(themed).inflate(layoutRes, null);
        }
        if (dialog.customView != null) dialog.setView(dialog.customView);
        DialogInterface.OnClickListener buttons = new ButtonClickListener(dialog, callback);
        if (positive != null) dialog.setButton(DialogInterface.BUTTON_POSITIVE, positive, buttons);
        if (negative != null) dialog.setButton(DialogInterface.BUTTON_NEGATIVE, negative, buttons);
        dialog.positiveColor = positiveColor;
        dialog.negativeColor = negativeColor;
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable && cancelOnTouchOutside);
        return dialog;
    }
}
