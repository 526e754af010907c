/*
 * Wraps the share_recycler_view_temp layout, where a NestedScrollView root holds a single
 * RecyclerView. Each inflate call funnels into bind. bind either finds temp_rv under the root and
 * returns the binding, or throws, naming the missing id.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;

public final class ShareRecyclerViewTempBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView tempRv;

  private ShareRecyclerViewTempBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView tempRv) {
    this.rootView = rootView;
    this.tempRv = tempRv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareRecyclerViewTempBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareRecyclerViewTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters, because attachToRoot is always false. With
    // attachToParent true the view is added afterwards, so a null parent then fails at addView.
    View root = inflater.inflate(R.layout.share_recycler_view_temp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareRecyclerViewTempBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.temp_rv;
      RecyclerView tempRv = ViewBindings.findChildViewById(rootView, id);
      if (tempRv == null) {
        break missingId;
      }

      // The root must itself be a NestedScrollView. The cast throws ClassCastException for any
      // other root, even when temp_rv is present.
      return new ShareRecyclerViewTempBinding((NestedScrollView) rootView, tempRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
