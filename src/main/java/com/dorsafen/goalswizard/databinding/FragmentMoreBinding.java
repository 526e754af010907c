/*
 * Inflates or wraps the fragment_more layout, rooted in a FrameLayout, and exposes its single
 * required child, a RecyclerView. bind finds that child by id and builds the binding, or throws a
 * NullPointerException naming fragment_more_rv when it is absent.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;

public final class FragmentMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The only child bind looks up; anything else under the root is reached through getRoot.
   */
  @NonNull
  public final RecyclerView fragmentMoreRv;

  private FragmentMoreBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView fragmentMoreRv) {
    this.rootView = rootView;
    this.fragmentMoreRv = fragmentMoreRv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // With a single lookup, the id reported on failure is always this one.
      id = R.id.fragment_more_rv;
      RecyclerView fragmentMoreRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMoreRv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new FragmentMoreBinding((FrameLayout) rootView, fragmentMoreRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
