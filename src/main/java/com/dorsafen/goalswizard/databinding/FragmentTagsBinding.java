/*
 * Gives typed access to the tag screen's views. inflate builds the view tree from fragment_tags
 * and passes it to bind, which looks up the tag text field and the chip group and returns a holder
 * only if both are found. Callers either inflate a new tree or bind one that already exists, then
 * use the public fields for the children and getRoot for the top view.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.chip.ChipGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;

/**
 * Binds fragment_tags: the field for a new tag and the group of tag chips.
 */
public final class FragmentTagsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etTag;

  @NonNull
  public final ChipGroup cgTags;

  /**
   * Private, so bind is the only way in and every field has already passed its null check.
   */
  private FragmentTagsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etTag,
      @NonNull ChipGroup cgTags) {
    this.rootView = rootView;
    this.etTag = etTag;
    this.cgTags = cgTags;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tags, parent, false);
    // The parent was only lent for layout parameters in the call above; attaching happens here, so
    // a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTagsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_tag;
      EditText etTag = ViewBindings.findChildViewById(rootView, id);
      if (etTag == null) {
        break missingId;
      }

      id = R.id.cg_tags;
      ChipGroup cgTags = ViewBindings.findChildViewById(rootView, id);
      if (cgTags == null) {
        break missingId;
      }

      // Throws ClassCastException if the tree's top view is not a LinearLayout.
      return new FragmentTagsBinding((LinearLayout) rootView, etTag, cgTags);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
