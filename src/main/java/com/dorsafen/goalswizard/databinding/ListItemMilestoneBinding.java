/*
 * Holds the root MaterialCardView and six child views of a milestone row, so callers reach them
 * without repeated lookups. inflate builds the layout and passes its root to bind, and bind can
 * also be called on a view inflated elsewhere. bind finds each child by id in declaration order.
 * It either returns the filled holder or throws for the first id not found, so a partly built
 * binding is never returned.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dorsafen.goalswizard.R;

public final class ListItemMilestoneBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivContext;

  @NonNull
  public final ImageView ivMilestone;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvUnits;

  private ListItemMilestoneBinding(@NonNull MaterialCardView rootView, @NonNull ImageView ivContext,
      @NonNull ImageView ivMilestone, @NonNull TextView tvDate, @NonNull TextView tvName,
      @NonNull TextView tvNote, @NonNull TextView tvUnits) {
    this.rootView = rootView;
    this.ivContext = ivContext;
    this.ivMilestone = ivMilestone;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvNote = tvNote;
    this.tvUnits = tvUnits;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMilestoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMilestoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation; when it is true, parent must be non-null
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.list_item_milestone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMilestoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every null check so that, on break, it names the view that was
    // missing.
    missingId: {
      id = R.id.iv_context;
      ImageView ivContext = ViewBindings.findChildViewById(rootView, id);
      if (ivContext == null) {
        break missingId;
      }

      id = R.id.iv_milestone;
      ImageView ivMilestone = ViewBindings.findChildViewById(rootView, id);
      if (ivMilestone == null) {
        break missingId;
      }

      // findChildViewById searches only the views beneath rootView, so these ids must belong to
      // descendants, not to the root.
      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_units;
      TextView tvUnits = ViewBindings.findChildViewById(rootView, id);
      if (tvUnits == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView; a root of another type throws ClassCastException
      // here, even after all children were found.
      return new ListItemMilestoneBinding((MaterialCardView) rootView, ivContext, ivMilestone,
          tvDate, tvName, tvNote, tvUnits);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
