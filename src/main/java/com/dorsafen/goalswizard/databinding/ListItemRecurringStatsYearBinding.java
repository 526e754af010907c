/*
 * Wraps list_item_recurring_stats_year, a table with no child views held by id. Its only public
 * field is the root itself, exposed as weekTable. bind does no lookups; it checks the root and
 * casts it, so it can fail only on a null root or a root that is not a TableLayout.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorsafen.goalswizard.R;

public final class ListItemRecurringStatsYearBinding implements ViewBinding {
  @NonNull
  private final TableLayout rootView;

  @NonNull
  public final TableLayout weekTable;

  private ListItemRecurringStatsYearBinding(@NonNull TableLayout rootView,
      @NonNull TableLayout weekTable) {
    this.rootView = rootView;
    this.weekTable = weekTable;
  }

  @Override
  @NonNull
  public TableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRecurringStatsYearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRecurringStatsYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_recurring_stats_year, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRecurringStatsYearBinding bind(@NonNull View rootView) {
    // There are no child lookups that would fail on a bad root, so null is checked explicitly and
    // reported with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view, for example the one included as in_stats_year, is not
    // a TableLayout.
    TableLayout weekTable = (TableLayout) rootView;

    return new ListItemRecurringStatsYearBinding((TableLayout) rootView, weekTable);
  }
}
