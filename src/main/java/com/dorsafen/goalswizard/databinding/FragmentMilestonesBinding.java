/*
 * Inflates or wraps the fragment_milestones layout and exposes its root ConstraintLayout together
 * with an add button, a RecyclerView and a label TextView. inflate always delegates to bind, which
 * checks the three children in order. bind then either builds the binding through the private
 * constructor or throws a NullPointerException naming the first missing id. The fields are final
 * and set once.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;

public final class FragmentMilestonesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAddMilestone;

  @NonNull
  public final RecyclerView rvMilestones;

  @NonNull
  public final TextView tvLabel;

  private FragmentMilestonesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAddMilestone, @NonNull RecyclerView rvMilestones,
      @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.btnAddMilestone = btnAddMilestone;
    this.rvMilestones = rvMilestones;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMilestonesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMilestonesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root by hand, so the parent supplies layout params while
    // bind receives the inflated root rather than the parent. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_milestones, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMilestonesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order decides which id is reported. With both rv_milestones and tv_label absent,
      // the block exits at rv_milestones and tv_label is never checked.
      id = R.id.btn_add_milestone;
      Button btnAddMilestone = ViewBindings.findChildViewById(rootView, id);
      if (btnAddMilestone == null) {
        break missingId;
      }

      id = R.id.rv_milestones;
      RecyclerView rvMilestones = ViewBindings.findChildViewById(rootView, id);
      if (rvMilestones == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // The cast requires the given root to be a ConstraintLayout, or ClassCastException is
      // thrown.
      return new FragmentMilestonesBinding((ConstraintLayout) rootView, btnAddMilestone,
          rvMilestones, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
