/*
 * Binds the list_item_header_mini_guides layout, whose ConstraintLayout root must hold one
 * TextView. inflate builds the tree and passes its root to bind, which finds that view or throws.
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

public final class ListItemHeaderMiniGuidesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView listItemGuideHeader;

  /**
   * Private, so only bind creates instances, each with a found header view.
   */
  private ListItemHeaderMiniGuidesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView listItemGuideHeader) {
    this.rootView = rootView;
    this.listItemGuideHeader = listItemGuideHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHeaderMiniGuidesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHeaderMiniGuidesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching gives the root the parent's layout params while still
    // returning the root itself; attaching happens below and then requires a parent.
    View root = inflater.inflate(R.layout.list_item_header_mini_guides, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHeaderMiniGuidesBinding bind(@NonNull View rootView) {
    // With only one view to find, a plain null check takes the place of the labeled block used
    // where there are several lookups.
    int id = R.id.list_item_guide_header;
    TextView listItemGuideHeader = ViewBindings.findChildViewById(rootView, id);
    if (listItemGuideHeader == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Throws ClassCastException if the root is not a ConstraintLayout; this line is reached only
    // once the header was found.
    return new ListItemHeaderMiniGuidesBinding((ConstraintLayout) rootView, listItemGuideHeader);
  }
}
