/*
 * Binds the add_share_view_pager_item layout: two parallel groups, one for selected and one for
 * unselected entries, each with a RecyclerView, a title and a select-or-deselect-all text, all
 * inside a NestedScrollView root. inflate inflates without attaching, attaches by hand only when
 * asked, and then calls bind. bind checks the six children in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. A binding is returned only when all six
 * are present.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;

public final class AddShareViewPagerItemBinding implements ViewBinding {
  /**
   * The NestedScrollView root; getRoot returns it, while the list and text views are its
   * descendants.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Paired with selectedRvTitle and selectedRvSelectDeselectAll; unselectedRv has the same
   * three-part group.
   */
  @NonNull
  public final RecyclerView selectedRv;

  @NonNull
  public final TextView selectedRvSelectDeselectAll;

  @NonNull
  public final TextView selectedRvTitle;

  /**
   * The second list, with its own title and select-or-deselect-all text below.
   */
  @NonNull
  public final RecyclerView unselectedRv;

  @NonNull
  public final TextView unselectedRvSelectDeselectAll;

  @NonNull
  public final TextView unselectedRvTitle;

  private AddShareViewPagerItemBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView selectedRv, @NonNull TextView selectedRvSelectDeselectAll,
      @NonNull TextView selectedRvTitle, @NonNull RecyclerView unselectedRv,
      @NonNull TextView unselectedRvSelectDeselectAll, @NonNull TextView unselectedRvTitle) {
    this.rootView = rootView;
    this.selectedRv = selectedRv;
    this.selectedRvSelectDeselectAll = selectedRvSelectDeselectAll;
    this.selectedRvTitle = selectedRvTitle;
    this.unselectedRv = unselectedRv;
    this.unselectedRvSelectDeselectAll = unselectedRvSelectDeselectAll;
    this.unselectedRvTitle = unselectedRvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AddShareViewPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddShareViewPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; only the explicit addView attaches, and that needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.add_share_view_pager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddShareViewPagerItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and the first miss wins: if selected_rv_title and unselected_rv
    // are both absent, the error names selected_rv_title.
    missingId: {
      id = R.id.selected_rv;
      RecyclerView selectedRv = ViewBindings.findChildViewById(rootView, id);
      if (selectedRv == null) {
        break missingId;
      }

      // id is updated before every lookup so the thrown message names this view if it is missing.
      id = R.id.selected_rv_select_deselect_all;
      TextView selectedRvSelectDeselectAll = ViewBindings.findChildViewById(rootView, id);
      if (selectedRvSelectDeselectAll == null) {
        break missingId;
      }

      id = R.id.selected_rv_title;
      TextView selectedRvTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectedRvTitle == null) {
        break missingId;
      }

      id = R.id.unselected_rv;
      RecyclerView unselectedRv = ViewBindings.findChildViewById(rootView, id);
      if (unselectedRv == null) {
        break missingId;
      }

      id = R.id.unselected_rv_select_deselect_all;
      TextView unselectedRvSelectDeselectAll = ViewBindings.findChildViewById(rootView, id);
      if (unselectedRvSelectDeselectAll == null) {
        break missingId;
      }

      id = R.id.unselected_rv_title;
      TextView unselectedRvTitle = ViewBindings.findChildViewById(rootView, id);
      if (unselectedRvTitle == null) {
        break missingId;
      }

      // ClassCastException if the layout's root is not a NestedScrollView.
      return new AddShareViewPagerItemBinding((NestedScrollView) rootView, selectedRv,
          selectedRvSelectDeselectAll, selectedRvTitle, unselectedRv, unselectedRvSelectDeselectAll,
          unselectedRvTitle);
    }
    // Reached only through a break, so id is the last id tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
