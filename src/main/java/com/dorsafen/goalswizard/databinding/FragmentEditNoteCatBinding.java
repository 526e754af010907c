/*
 * Wraps the inflated fragment_edit_note_cat layout so callers get its FrameLayout root and its
 * single EditText as typed fields. Both inflate overloads end in bind, which looks the EditText up
 * and then either builds the binding or throws, so a returned instance always has both fields set.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;

public final class FragmentEditNoteCatBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText editCategoryEt;

  /**
   * Private, so every instance comes from bind, which has already checked that the EditText
   * exists.
   */
  private FragmentEditNoteCatBinding(@NonNull FrameLayout rootView, @NonNull EditText editCategoryEt) {
    this.rootView = rootView;
    this.editCategoryEt = editCategoryEt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditNoteCatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditNoteCatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so that a non-null parent only supplies layout params; attaching is
    // done by hand below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_edit_note_cat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditNoteCatBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.edit_category_et;
      EditText editCategoryEt = ViewBindings.findChildViewById(rootView, id);
      if (editCategoryEt == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a FrameLayout; any other root type fails here with
      // ClassCastException.
      return new FragmentEditNoteCatBinding((FrameLayout) rootView, editCategoryEt);
    }
    // getResourceName turns the int id into a name of the form package:id/edit_category_et, so the
    // message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
