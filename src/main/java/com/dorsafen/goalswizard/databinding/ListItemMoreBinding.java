/*
 * Binds a row made of a LinearLayout root that holds a RecyclerView and a TextView. inflate
 * produces the layout and passes its root to bind. bind looks up both children by id and returns a
 * holder with final references, or throws naming whichever id was not found first.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;

public final class ListItemMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView listItemMoreRv;

  @NonNull
  public final TextView listItemMoreTv;

  private ListItemMoreBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listItemMoreRv, @NonNull TextView listItemMoreTv) {
    this.rootView = rootView;
    this.listItemMoreRv = listItemMoreRv;
    this.listItemMoreTv = listItemMoreTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true, the explicit addView needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.list_item_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The list is checked first, so if both children are missing only list_item_more_rv is
    // reported.
    missingId: {
      id = R.id.list_item_more_rv;
      RecyclerView listItemMoreRv = ViewBindings.findChildViewById(rootView, id);
      if (listItemMoreRv == null) {
        break missingId;
      }

      id = R.id.list_item_more_tv;
      TextView listItemMoreTv = ViewBindings.findChildViewById(rootView, id);
      if (listItemMoreTv == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new ListItemMoreBinding((LinearLayout) rootView, listItemMoreRv, listItemMoreTv);
    }
    // Only reached through a break, with id naming the child that was null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
