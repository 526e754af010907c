/*
 * Binds a mini-guide row whose root ConstraintLayout also serves as its main container, giving
 * direct access to a border view and the guide-name text. inflate creates the layout and hands it
 * to bind. bind checks the two child ids in order and throws, naming the first one missing.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;

public final class ListItemMiniGuidesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View border;

  @NonNull
  public final TextView listItemGuideName;

  /**
   * Same object as the private rootView, because bind casts the root instead of looking up a
   * child.
   */
  @NonNull
  public final ConstraintLayout miniGuideItemMainContainer;

  private ListItemMiniGuidesBinding(@NonNull ConstraintLayout rootView, @NonNull View border,
      @NonNull TextView listItemGuideName,
      @NonNull ConstraintLayout miniGuideItemMainContainer) {
    this.rootView = rootView;
    this.border = border;
    this.listItemGuideName = listItemGuideName;
    this.miniGuideItemMainContainer = miniGuideItemMainContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMiniGuidesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMiniGuidesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; when attachToParent is true the parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.list_item_mini_guides, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMiniGuidesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.border;
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.list_item_guide_name;
      TextView listItemGuideName = ViewBindings.findChildViewById(rootView, id);
      if (listItemGuideName == null) {
        break missingId;
      }

      // Cast only, with no lookup: a root of another type throws ClassCastException instead of the
      // missing-id error.
      ConstraintLayout miniGuideItemMainContainer = (ConstraintLayout) rootView;

      return new ListItemMiniGuidesBinding((ConstraintLayout) rootView, border, listItemGuideName,
          miniGuideItemMainContainer);
    }
    // Example: with border present but list_item_guide_name absent, id still holds
    // R.id.list_item_guide_name when the block exits, so that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
