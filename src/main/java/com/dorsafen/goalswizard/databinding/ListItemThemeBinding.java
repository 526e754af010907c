/*
 * Holds typed references to the views of the list_item_theme layout, so callers can reach them
 * without repeated id lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up five required children by id and builds the binding only when all are found;
 * otherwise it throws a NullPointerException naming the first id it could not find. getRoot
 * returns the top-level LinearLayout that bind received.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;

public final class ListItemThemeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout footerContainer;

  @NonNull
  public final ImageView ivCheckbox;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final CardView rootCard;

  @NonNull
  public final TextView tvTitle;

  private ListItemThemeBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout footerContainer, @NonNull ImageView ivCheckbox,
      @NonNull ConstraintLayout mainContainer, @NonNull CardView rootCard,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.footerContainer = footerContainer;
    this.ivCheckbox = ivCheckbox;
    this.mainContainer = mainContainer;
    this.rootCard = rootCard;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied and the new row is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below, because with true the inflater would return
    // the parent rather than the item root that bind needs.
    View root = inflater.inflate(R.layout.list_item_theme, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemThemeBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which the error below names.
    int id;
    missingId: {
      id = R.id.footer_container;
      ConstraintLayout footerContainer = ViewBindings.findChildViewById(rootView, id);
      if (footerContainer == null) {
        break missingId;
      }

      id = R.id.iv_checkbox;
      ImageView ivCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckbox == null) {
        break missingId;
      }

      id = R.id.main_container;
      ConstraintLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.root_card;
      CardView rootCard = ViewBindings.findChildViewById(rootView, id);
      if (rootCard == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException unless the
      // layout's top element is a LinearLayout.
      return new ListItemThemeBinding((LinearLayout) rootView, footerContainer, ivCheckbox,
          mainContainer, rootCard, tvTitle);
    }
    // id still holds the failed lookup: if footer_container is found but iv_checkbox is not, the
    // message names the iv_checkbox resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
