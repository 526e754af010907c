/*
 * Binds fragment_add_lists to typed fields for a NestedScrollView root containing a title
 * EditText, a TextView and a RecyclerView. inflate creates the tree unattached, optionally adds it
 * to the parent, and passes it to bind. bind resolves the three ids in order and returns a binding
 * only when all of them exist.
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

public final class FragmentAddListsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText addListTitle;

  @NonNull
  public final TextView deleteList;

  @NonNull
  public final RecyclerView recyclerViewListColor;

  /**
   * Reachable only from bind, which has already confirmed that none of the arguments is null.
   */
  private FragmentAddListsBinding(@NonNull NestedScrollView rootView,
      @NonNull EditText addListTitle, @NonNull TextView deleteList,
      @NonNull RecyclerView recyclerViewListColor) {
    this.rootView = rootView;
    this.addListTitle = addListTitle;
    this.deleteList = deleteList;
    this.recyclerViewListColor = recyclerViewListColor;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddListsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddListsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes this call return the layout's own root. Passing true would return
    // the parent, which bind would then search and cast to NestedScrollView instead.
    View root = inflater.inflate(R.layout.fragment_add_lists, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddListsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add_list_title;
      EditText addListTitle = ViewBindings.findChildViewById(rootView, id);
      if (addListTitle == null) {
        break missingId;
      }

      // If the title is present but this view is missing, the block exits with id set to
      // delete_list, so the error names delete_list.
      id = R.id.delete_list;
      TextView deleteList = ViewBindings.findChildViewById(rootView, id);
      if (deleteList == null) {
        break missingId;
      }

      id = R.id.recycler_view_list_color;
      RecyclerView recyclerViewListColor = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewListColor == null) {
        break missingId;
      }

      return new FragmentAddListsBinding((NestedScrollView) rootView, addListTitle, deleteList,
          recyclerViewListColor);
    }
    // The local variable reuses the label's name. Java keeps labels and variables in separate
    // namespaces, so the two do not clash.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
