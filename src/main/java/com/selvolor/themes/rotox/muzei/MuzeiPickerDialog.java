/*
 * A DialogFragment that shows a MuzeiPicker with set and cancel buttons. newInstance stores a
 * reference key and a theme resource id in the arguments. onCreate reads them back, loads the
 * default colors and drawables, and then overrides them from the theme's attributes when a theme
 * was given. onCreateView inflates the layout, wires the buttons to DismissClickListener and
 * SetTimeClickListener, and applies those colors. The picked time goes to the listeners in the
 * vector, then to the host activity or the target fragment.
 */
package com.selvolor.themes.rotox.muzei;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.selvolor.themes.rotox.R;
import com.selvolor.themes.rotox.Styleable;

import java.util.Vector;

public final class MuzeiPickerDialog extends android.support.v4.app.DialogFragment {
  private static final String ARG_REFERENCE_KEY = "MuzeiPickerDialog_ReferenceKey";
  private static final String ARG_THEME = "MuzeiPickerDialog_ThemeResIdKey";

  private Button setButton;
  private Button cancelButton;

  MuzeiPicker picker;
  private View divider1;
  private View divider2;
  private int themeColor;
  private ColorStateList textColors;
  private int buttonBackground;
  private int dialogBackground;

  /**
   * Stays -1 when the arguments carry no reference key.
   */
  int referenceKey = -1;
  /**
   * -1 means no theme was given, so onCreate keeps the default colors, and the picker is also
   * passed -1.
   */
  private int themeResId = -1;

  /**
   * Raw Vector that SetTimeClickListener reads as TimeSetListener items; each item is called when
   * the set button is clicked, before the activity or target fragment.
   */
  Vector listeners = new Vector();

  public static MuzeiPickerDialog newInstance(int reference, int theme) {
    MuzeiPickerDialog ret = new MuzeiPickerDialog();

    Bundle args = new Bundle();
    args.putInt(ARG_REFERENCE_KEY, reference);
    args.putInt(ARG_THEME, theme);

    ret.setArguments(args);

    return ret;
  }

  @Override
  public void onSaveInstanceState(Bundle savedInstanceState) {
    super.onSaveInstanceState(savedInstanceState);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle args = mArguments;
    if (args != null && args.containsKey(ARG_REFERENCE_KEY)) {
      referenceKey = args.getInt(ARG_REFERENCE_KEY);
    }
    if (args != null && args.containsKey(ARG_THEME)) {
      themeResId = args.getInt(ARG_THEME);
    }

    mStyle = 1;

    if (this.mStyle == 2 || this.mStyle == 3) {
      this.mTheme = android.R.style.Theme_Panel;
    }

    // These defaults apply when there is no theme, and they are also the fallbacks for attributes
    // that the theme leaves unset.
    textColors = getResources().getColorStateList(R.color.muzei_dialog_text_color_holo_dark);
    buttonBackground = R.drawable.muzei_button_background;
    themeColor = getResources().getColor(R.color.theme);
    dialogBackground = R.drawable.app_dialog_full_holo_dark;

    if (themeResId != -1) {
      // Indices into the BetterPickersDialogFragment attribute set
      TypedArray a = mActivity.getApplicationContext()
          .obtainStyledAttributes(themeResId, Styleable.BetterPickersDialogFragment);
      // Each read after this one falls back to the default loaded above when the theme omits that
      // attribute.
      textColors = a.getColorStateList(0);
      buttonBackground = a.getResourceId(5, buttonBackground);
      themeColor = a.getColor(7, themeColor);
      dialogBackground = a.getResourceId(9, dialogBackground);
      // Releases the TypedArray, so it must come after the last read from it.
      a.recycle();
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.muzei_picker_dialog, null);
    setButton = (Button) view.findViewById(R.id.set_button);
    cancelButton = (Button) view.findViewById(R.id.cancel_button);
    // Cancel only dismisses the dialog; no listener is told.
    cancelButton.setOnClickListener(new DismissClickListener(this));

    picker = (MuzeiPicker) view.findViewById(R.id.hms_picker);
    picker.setSetButton(setButton);

    // Set passes the picker's hours, minutes and seconds to the listeners and then dismisses the
    // dialog.
    setButton.setOnClickListener(new SetTimeClickListener(this));

    divider1 = view.findViewById(R.id.divider_1);
    divider2 = view.findViewById(R.id.divider_2);
    divider1.setBackgroundColor(themeColor);
    divider2.setBackgroundColor(themeColor);
    setButton.setTextColor(textColors);
    setButton.setBackgroundResource(buttonBackground);
    cancelButton.setTextColor(textColors);
    cancelButton.setBackgroundResource(buttonBackground);
    picker.setTheme(themeResId);
    // DialogFragment creates its dialog before onCreateView, so mDialog already exists when its
    // window background is set here.
    mDialog.getWindow().setBackgroundDrawableResource(dialogBackground);

    return view;
  }
}
