/*
 * Binds the edit_tag_fragment layout: a NestedScrollView root plus an EditText, a TextView and a
 * RecyclerView, each required. inflate() builds the tree and passes it to bind(). bind() fetches
 * the three children in field order and either constructs the binding or throws for the first
 * missing one.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;

public final class EditTagFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText addObjectTitle;

  @NonNull
  public final TextView deleteObject;

  @NonNull
  public final RecyclerView recyclerViewColorPicker;

  /**
   * Private, so every instance comes from bind() with all three children already found non-null.
   */
  private EditTagFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull EditText addObjectTitle, @NonNull TextView deleteObject,
      @NonNull RecyclerView recyclerViewColorPicker) {
    this.rootView = rootView;
    this.addObjectTitle = addObjectTitle;
    this.deleteObject = deleteObject;
    this.recyclerViewColorPicker = recyclerViewColorPicker;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static EditTagFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditTagFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done by addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.edit_tag_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditTagFragmentBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Order matters only for the error report. With both delete_object and
      // recycler_view_color_picker absent, the break happens at delete_object, and only that id is
      // named.
      id = R.id.add_object_title;
      EditText addObjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (addObjectTitle == null) {
        break missingId;
      }

      id = R.id.delete_object;
      TextView deleteObject = ViewBindings.findChildViewById(rootView, id);
      if (deleteObject == null) {
        break missingId;
      }

      id = R.id.recycler_view_color_picker;
      RecyclerView recyclerViewColorPicker = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewColorPicker == null) {
        break missingId;
      }

      // The root is cast only after the lookups, so a wrong root type shows up as
      // ClassCastException only once all children have been found.
      return new EditTagFragmentBinding((NestedScrollView) rootView, addObjectTitle, deleteObject,
          recyclerViewColorPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
