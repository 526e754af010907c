/*
 * Binds a section row: a ConstraintLayout root containing a plus image, a name container and two
 * text views. inflate creates the layout and sends its root to bind. bind looks up the four
 * children by id in declaration order and returns a holder of final references, or throws for the
 * first id it cannot find.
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

public final class ListItemMorningThoughtsSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewNamePlus;

  /**
   * A nested ConstraintLayout found by id, separate from the root.
   */
  @NonNull
  public final ConstraintLayout nameContainer;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  private ListItemMorningThoughtsSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewNamePlus, @NonNull ConstraintLayout nameContainer,
      @NonNull TextView tvName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageViewNamePlus = imageViewNamePlus;
    this.nameContainer = nameContainer;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMorningThoughtsSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMorningThoughtsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only shapes layout params; with attachToParent
    // true the parent must be non-null.
    View root = inflater.inflate(R.layout.list_item_morning_thoughts_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMorningThoughtsSectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out leaves id at the failing lookup, which the code after the block turns into the
    // error message.
    missingId: {
      id = R.id.image_view_name_plus;
      ImageView imageViewNamePlus = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNamePlus == null) {
        break missingId;
      }

      id = R.id.name_container;
      ConstraintLayout nameContainer = ViewBindings.findChildViewById(rootView, id);
      if (nameContainer == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new ListItemMorningThoughtsSectionBinding((ConstraintLayout) rootView,
          imageViewNamePlus, nameContainer, tvName, tvTitle);
    }
    // Example: if name_container is absent, the message names name_container, and tv_name and
    // tv_title go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
