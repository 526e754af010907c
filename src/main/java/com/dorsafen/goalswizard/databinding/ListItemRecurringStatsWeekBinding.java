/*
 * Wraps list_item_recurring_stats_week, a table whose seven image views, ivState1 to ivState7, are
 * looked up by id. The root is also exposed as weekTable. bind finds the seven images in order and
 * throws, naming the first missing one, so a returned instance has all eight fields set. The
 * recurring stats cards bind it to their included in_stats_week view.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;

public final class ListItemRecurringStatsWeekBinding implements ViewBinding {
  /**
   * Private, but weekTable holds the same object and is public.
   */
  @NonNull
  private final TableLayout rootView;

  @NonNull
  public final ImageView ivState1;

  @NonNull
  public final ImageView ivState2;

  @NonNull
  public final ImageView ivState3;

  @NonNull
  public final ImageView ivState4;

  @NonNull
  public final ImageView ivState5;

  @NonNull
  public final ImageView ivState6;

  @NonNull
  public final ImageView ivState7;

  /**
   * This is the same object as rootView. bind casts the root instead of searching for it, so this
   * view can never be reported missing.
   */
  @NonNull
  public final TableLayout weekTable;

  private ListItemRecurringStatsWeekBinding(@NonNull TableLayout rootView,
      @NonNull ImageView ivState1, @NonNull ImageView ivState2, @NonNull ImageView ivState3,
      @NonNull ImageView ivState4, @NonNull ImageView ivState5, @NonNull ImageView ivState6,
      @NonNull ImageView ivState7, @NonNull TableLayout weekTable) {
    this.rootView = rootView;
    this.ivState1 = ivState1;
    this.ivState2 = ivState2;
    this.ivState3 = ivState3;
    this.ivState4 = ivState4;
    this.ivState5 = ivState5;
    this.ivState6 = ivState6;
    this.ivState7 = ivState7;
    this.weekTable = weekTable;
  }

  @Override
  @NonNull
  public TableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRecurringStatsWeekBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the table is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRecurringStatsWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the view is attached by the addView below, and
    // only when asked. Passing true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.list_item_recurring_stats_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRecurringStatsWeekBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break reports the missing image. For example, a table
    // with six images but no iv_state_7 fails naming iv_state_7.
    missingId: {
      id = R.id.iv_state_1;
      ImageView ivState1 = ViewBindings.findChildViewById(rootView, id);
      if (ivState1 == null) {
        break missingId;
      }

      id = R.id.iv_state_2;
      ImageView ivState2 = ViewBindings.findChildViewById(rootView, id);
      if (ivState2 == null) {
        break missingId;
      }

      id = R.id.iv_state_3;
      ImageView ivState3 = ViewBindings.findChildViewById(rootView, id);
      if (ivState3 == null) {
        break missingId;
      }

      id = R.id.iv_state_4;
      ImageView ivState4 = ViewBindings.findChildViewById(rootView, id);
      if (ivState4 == null) {
        break missingId;
      }

      id = R.id.iv_state_5;
      ImageView ivState5 = ViewBindings.findChildViewById(rootView, id);
      if (ivState5 == null) {
        break missingId;
      }

      id = R.id.iv_state_6;
      ImageView ivState6 = ViewBindings.findChildViewById(rootView, id);
      if (ivState6 == null) {
        break missingId;
      }

      id = R.id.iv_state_7;
      ImageView ivState7 = ViewBindings.findChildViewById(rootView, id);
      if (ivState7 == null) {
        break missingId;
      }

      // The week table is the root itself, so no lookup is done. findChildViewById searches only
      // the views below the root.
      TableLayout weekTable = (TableLayout) rootView;

      // A root that is not a TableLayout fails here with ClassCastException, after all seven
      // images were found.
      return new ListItemRecurringStatsWeekBinding((TableLayout) rootView, ivState1, ivState2,
          ivState3, ivState4, ivState5, ivState6, ivState7, weekTable);
    }
    // Reached only after a break, with id left on the first image that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
