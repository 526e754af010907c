/*
 * Binds a note-category row whose root ConstraintLayout also serves as the category container,
 * exposing an option icon, a category icon and a name text. inflate creates the layout and hands
 * its root to bind. bind casts the root, then finds the three children by id in order. It returns
 * a holder of final references, or throws naming the first id that is missing.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;

public final class ListItemNoteCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, set by casting the root and not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout categoryItemContainer;

  @NonNull
  public final ImageView categoryItemCustomOptionIv;

  @NonNull
  public final ImageView categoryItemIconIv;

  @NonNull
  public final TextView categoryItemNameTv;

  private ListItemNoteCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout categoryItemContainer,
      @NonNull ImageView categoryItemCustomOptionIv, @NonNull ImageView categoryItemIconIv,
      @NonNull TextView categoryItemNameTv) {
    this.rootView = rootView;
    this.categoryItemContainer = categoryItemContainer;
    this.categoryItemCustomOptionIv = categoryItemCustomOptionIv;
    this.categoryItemIconIv = categoryItemIconIv;
    this.categoryItemNameTv = categoryItemNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNoteCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNoteCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, only shapes layout params here; attaching needs attachToParent true and
    // a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.list_item_note_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNoteCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast comes first and sets no id, so a wrong root type throws ClassCastException before
      // any lookup; id is still assigned before every break below.
      ConstraintLayout categoryItemContainer = (ConstraintLayout) rootView;

      id = R.id.category_item_custom_option_iv;
      ImageView categoryItemCustomOptionIv = ViewBindings.findChildViewById(rootView, id);
      if (categoryItemCustomOptionIv == null) {
        break missingId;
      }

      id = R.id.category_item_icon_iv;
      ImageView categoryItemIconIv = ViewBindings.findChildViewById(rootView, id);
      if (categoryItemIconIv == null) {
        break missingId;
      }

      id = R.id.category_item_name_tv;
      TextView categoryItemNameTv = ViewBindings.findChildViewById(rootView, id);
      if (categoryItemNameTv == null) {
        break missingId;
      }

      // rootView is cast a second time for the constructor, and both casts yield the same object.
      return new ListItemNoteCategoryBinding((ConstraintLayout) rootView, categoryItemContainer,
          categoryItemCustomOptionIv, categoryItemIconIv, categoryItemNameTv);
    }
    // Example: if category_item_icon_iv is absent, the option icon was already found and the
    // message names category_item_icon_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
