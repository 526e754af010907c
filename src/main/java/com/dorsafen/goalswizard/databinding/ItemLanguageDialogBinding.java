/*
 * Binds the item_language_dialog layout, a ConstraintLayout holding a TextView, a RadioButton and
 * a plain View, each exposed as a final field. inflate hands the detached root to bind, which
 * resolves the three ids under it. If any lookup returns null, bind throws and names the first
 * absent id.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;

public final class ItemLanguageDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView settingDialogText;

  @NonNull
  public final RadioButton settingsDialogRadiobutton;

  @NonNull
  public final View view;

  /**
   * Only bind constructs instances, so all three views have been found before they are stored.
   */
  private ItemLanguageDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView settingDialogText, @NonNull RadioButton settingsDialogRadiobutton,
      @NonNull View view) {
    this.rootView = rootView;
    this.settingDialogText = settingDialogText;
    this.settingsDialogRadiobutton = settingsDialogRadiobutton;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout's own root. Attaching it afterwards with addView needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_language_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.setting_dialog_text;
      TextView settingDialogText = ViewBindings.findChildViewById(rootView, id);
      if (settingDialogText == null) {
        break missingId;
      }

      // A missing RadioButton is reported only when setting_dialog_text was found, since the
      // earlier check would break first.
      id = R.id.settings_dialog_radiobutton;
      RadioButton settingsDialogRadiobutton = ViewBindings.findChildViewById(rootView, id);
      if (settingsDialogRadiobutton == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemLanguageDialogBinding((ConstraintLayout) rootView, settingDialogText,
          settingsDialogRadiobutton, view);
    }
    // getResourceName converts the saved id into the package:type/name string that is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
