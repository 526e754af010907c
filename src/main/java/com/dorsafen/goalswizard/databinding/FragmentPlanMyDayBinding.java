/*
 * Wraps the plan-my-day layout in typed fields: the list and the caption and description labels.
 * inflate creates the view tree and bind resolves the three children by id. The binding is built
 * only if all three exist; otherwise it throws naming the first absent one. The class holds
 * references only and configures nothing on the views.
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

/**
 * Binds fragment_plan_my_day: the caption, the description and the rv_plan_my_day list.
 */
public final class FragmentPlanMyDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the view is held; nothing here sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvPlanMyDay;

  @NonNull
  public final TextView tvCaption;

  @NonNull
  public final TextView tvDescription;

  private FragmentPlanMyDayBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvPlanMyDay,
      @NonNull TextView tvCaption, @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.rvPlanMyDay = rvPlanMyDay;
    this.tvCaption = tvCaption;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlanMyDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlanMyDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the optional add below keeps bind working on the same root in both cases.
    View root = inflater.inflate(R.layout.fragment_plan_my_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlanMyDayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The list is checked first, so a layout missing both the list and a label reports
      // rv_plan_my_day.
      id = R.id.rv_plan_my_day;
      RecyclerView rvPlanMyDay = ViewBindings.findChildViewById(rootView, id);
      if (rvPlanMyDay == null) {
        break missingId;
      }

      id = R.id.tv_caption;
      TextView tvCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvCaption == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The cast assumes the layout's top element is
      // a LinearLayout.
      return new FragmentPlanMyDayBinding((LinearLayout) rootView, rvPlanMyDay, tvCaption,
          tvDescription);
    }
    // Reached only through break, with id set to the lookup that failed: tv_caption when the list
    // exists but the caption does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
