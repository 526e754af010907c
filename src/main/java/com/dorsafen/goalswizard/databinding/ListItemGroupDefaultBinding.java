/*
 * Ties the list_item_group_default layout to typed fields. inflate builds the view tree and hands
 * its root to bind, which looks up four children by id. bind builds the holder only when all four
 * are found, and otherwise throws with the missing id. getRoot then returns the ConstraintLayout
 * at the top.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;

public final class ListItemGroupDefaultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowBtn;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final ImageView plusBtn;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only source of instances and no field holds a view that was not found.
   */
  private ListItemGroupDefaultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowBtn, @NonNull View dividerTop, @NonNull ImageView plusBtn,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.arrowBtn = arrowBtn;
    this.dividerTop = dividerTop;
    this.plusBtn = plusBtn;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemGroupDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemGroupDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout params to the root without attaching it, so the call returns the
    // root itself; when attachToParent is true it is added below, which needs a parent.
    View root = inflater.inflate(R.layout.list_item_group_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemGroupDefaultBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Lookups run in field order, so if arrow_btn and tv_title are both missing, the message names
    // arrow_btn.
    missingId: {
      id = R.id.arrow_btn;
      ImageView arrowBtn = ViewBindings.findChildViewById(rootView, id);
      if (arrowBtn == null) {
        break missingId;
      }

      id = R.id.divider_top;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.plus_btn;
      ImageView plusBtn = ViewBindings.findChildViewById(rootView, id);
      if (plusBtn == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, and only after all
      // four lookups have passed.
      return new ListItemGroupDefaultBinding((ConstraintLayout) rootView, arrowBtn, dividerTop,
          plusBtn, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
