/*
 * Inflates or wraps the goal result list's footer layout, whose root is a single TextView, and
 * hands that view back typed. Both inflate overloads build the view and pass it to bind, which
 * casts it. getRoot returns it.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorsafen.goalswizard.R;

/**
 * Binding for list_footer_goal_result: a single TextView, the link to older records below the
 * goal results list.
 */
public final class ListFooterGoalResultBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ListFooterGoalResultBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListFooterGoalResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListFooterGoalResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added only when asked, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.list_footer_goal_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListFooterGoalResultBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at runtime, so a null from Java fails here with a named exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The layout's root must be a TextView, or this cast throws.
    return new ListFooterGoalResultBinding((TextView) rootView);
  }
}
