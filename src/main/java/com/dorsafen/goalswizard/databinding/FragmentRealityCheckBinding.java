/*
 * Binds the fragment_reality_check layout to a holder of its root LinearLayout and one
 * RecyclerView, found by id in bind. inflate creates the tree and delegates to bind, and a missing
 * RecyclerView ends in an exception rather than a holder.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;

/**
 * Binds R.layout.fragment_reality_check: the list of reality check questions and answers.
 */
public final class FragmentRealityCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView realityCheckRv;

  private FragmentRealityCheckBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView realityCheckRv) {
    this.rootView = rootView;
    this.realityCheckRv = realityCheckRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRealityCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRealityCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the following addView, so a true attachToParent with a null parent
    // fails there.
    View root = inflater.inflate(R.layout.fragment_reality_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRealityCheckBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept for the error message when it is missing.
    int id;
    missingId: {
      id = R.id.reality_check_rv;
      RecyclerView realityCheckRv = ViewBindings.findChildViewById(rootView, id);
      if (realityCheckRv == null) {
        break missingId;
      }

      // Returns only when the RecyclerView was found below the root; the cast requires the root
      // itself to be a LinearLayout.
      return new FragmentRealityCheckBinding((LinearLayout) rootView, realityCheckRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
