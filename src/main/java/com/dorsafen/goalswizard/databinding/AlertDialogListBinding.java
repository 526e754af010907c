/*
 * Binds the alert_dialog_list layout: a ListView and a title view under a ConstraintLayout root.
 * inflate inflates without attaching, adds the root to parent only when asked, and then calls
 * bind. bind looks up both children in order and throws a NullPointerException naming the first id
 * it cannot find; otherwise it returns the binding.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;

public final class AlertDialogListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListView settingsDialogListView;

  /**
   * Typed as a plain View, so the lookup accepts any view type under settings_dialog_title_view.
   */
  @NonNull
  public final View settingsDialogTitleView;

  private AlertDialogListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListView settingsDialogListView, @NonNull View settingsDialogTitleView) {
    this.rootView = rootView;
    this.settingsDialogListView = settingsDialogListView;
    this.settingsDialogTitleView = settingsDialogTitleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the root joins parent only through addView, which throws if parent
    // is null.
    View root = inflater.inflate(R.layout.alert_dialog_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The list is checked first, so if both views are absent the error names
      // settings_dialog_list_view.
      id = R.id.settings_dialog_list_view;
      ListView settingsDialogListView = ViewBindings.findChildViewById(rootView, id);
      if (settingsDialogListView == null) {
        break missingId;
      }

      id = R.id.settings_dialog_title_view;
      View settingsDialogTitleView = ViewBindings.findChildViewById(rootView, id);
      if (settingsDialogTitleView == null) {
        break missingId;
      }

      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new AlertDialogListBinding((ConstraintLayout) rootView, settingsDialogListView,
          settingsDialogTitleView);
    }
    // Turns the failed int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
