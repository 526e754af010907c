/*
 * Binds an editable row: a ConstraintLayout root with an add-section image and a name field.
 * inflate builds the layout and feeds its root to bind. bind finds both children by id in order
 * and either returns the filled holder or throws for the first missing id.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;

public final class ListItemMorningThoughtsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addSectionIv;

  @NonNull
  public final EditText etName;

  private ListItemMorningThoughtsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addSectionIv, @NonNull EditText etName) {
    this.rootView = rootView;
    this.addSectionIv = addSectionIv;
    this.etName = etName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMorningThoughtsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMorningThoughtsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.list_item_morning_thoughts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMorningThoughtsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each null check so the throw below can name the failing view.
    missingId: {
      id = R.id.add_section_iv;
      ImageView addSectionIv = ViewBindings.findChildViewById(rootView, id);
      if (addSectionIv == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after both lookups
      // have succeeded.
      return new ListItemMorningThoughtsBinding((ConstraintLayout) rootView, addSectionIv, etName);
    }
    // Example: a missing et_name gives a message ending in the resource name of et_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
