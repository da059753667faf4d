/*
 * Stand-in for material-dialogs 0.7 (com.afollestad.materialdialogs.MaterialDialog): a framework
 * AlertDialog made by its Builder that keeps its custom view and colours its buttons, with the
 * Builder, ButtonCallback and ListCallbackSingleChoice the app calls.
 */
package com.afollestad.materialdialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class MaterialDialog extends android.app.AlertDialog {
    View customView;
    int positiveColor;
    int negativeColor;
    CharSequence[] items;

    MaterialDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (positiveColor != 0) getButton(BUTTON_POSITIVE).setTextColor(positiveColor);
        if (negativeColor != 0) getButton(BUTTON_NEGATIVE).setTextColor(negativeColor);
    }

    /** The custom view (the inflated layout or the choice list), or null. */
    public final View getCustomView() {
        return customView;
    }

    /** The dialog's buttons call these; both do nothing unless overridden. */
    public abstract static class ButtonCallback {
        /** Positive button pressed. */
        public void onPositive(MaterialDialog dialog) {
        }

        /** Negative button pressed. */
        public void onNegative(MaterialDialog dialog) {
        }
    }

    /** Called when an item of a single-choice list is chosen. */
    public interface ListCallbackSingleChoice {
        boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text);
    }

    /** Collects the settings; build() makes a MaterialDialog (a framework AlertDialog) from them. */
    public static final class Builder {
        private final Context context;
        private CharSequence title;
        private CharSequence content;
        private CharSequence positive;
        private CharSequence negative;
        private int layoutRes;
        private int positiveColor;
        private int negativeColor;
        private ButtonCallback callback;
        private CharSequence[] items;
        private int selectedIndex = -1;
        private ListCallbackSingleChoice choiceCallback;
        /**
         * A fixed default; the library takes it from the context's theme.
         */
        private Theme theme = Theme.LIGHT;
        private boolean cancelable = true;
        private boolean canceledOnTouchOutside = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(CharSequence title) {
            this.title = title;
            return this;
        }

        /** Message text. */
        public Builder content(CharSequence content) {
            this.content = content;
            return this;
        }

        public Builder positiveText(CharSequence text) {
            this.positive = text;
            return this;
        }

        public Builder negativeText(CharSequence text) {
            this.negative = text;
            return this;
        }

        /**
         * Custom view inflated from this layout; getCustomView() returns it. The stand-in never
         * wraps it in a ScrollView (the app passes false).
         */
        public Builder customView(int layoutRes, boolean wrapInScrollView) {
            this.layoutRes = layoutRes;
            return this;
        }

        /** Positive button text colour. */
        public Builder positiveColor(int color) {
            this.positiveColor = color;
            return this;
        }

        /** Negative button text colour. */
        public Builder negativeColor(int color) {
            this.negativeColor = color;
            return this;
        }

        /** Button callback: onPositive for positive, onNegative for negative. */
        public Builder callback(ButtonCallback callback) {
            this.callback = callback;
            return this;
        }

        /** Items of a single-choice list. */
        public Builder items(CharSequence... items) {
            this.items = items;
            return this;
        }

        /** Checked item (-1 for none); choosing an item calls callback.onSelection with its index. */
        public Builder itemsCallbackSingleChoice(int selectedIndex, ListCallbackSingleChoice callback) {
            this.selectedIndex = selectedIndex;
            this.choiceCallback = callback;
            return this;
        }

        /** Theme: Theme.LIGHT or Theme.DARK. */
        public Builder theme(Theme theme) {
            this.theme = theme;
            return this;
        }

        /** Whether a touch outside the dialog closes it. */
        public Builder canceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        /** Whether back and outside touches close the dialog; if not, only its buttons do. */
        public Builder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /**
         * Builds the dialog. Each button calls its callback and then closes the dialog; choosing an
         * item only calls the choice callback.
         */
        public MaterialDialog build() {
            final MaterialDialog dialog = new MaterialDialog(context, theme.style);
            Context themed = dialog.getContext();
            dialog.setTitle(title);
            if (content != null) dialog.setMessage(content);
            if (items != null) {
                ListView list = new ListView(themed);
                list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
                list.setAdapter(new ArrayAdapter<>(themed,
                        android.R.layout.simple_list_item_single_choice, items));
                if (selectedIndex >= 0) list.setItemChecked(selectedIndex, true);
                // Choosing never closes the dialog; the library closes it when there is no
                // positive button.
                list.setOnItemClickListener(new ChoiceItemClickListener(dialog, choiceCallback));
                dialog.items = items;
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
            dialog.setCanceledOnTouchOutside(cancelable && canceledOnTouchOutside);
            return dialog;
        }
    }
}
