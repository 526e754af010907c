/*
 * Binds the views of the list_item_task_ritual_example layout to typed final fields. Both inflate
 * overloads end in bind. bind looks up its five required ids in order and throws a
 * NullPointerException naming the first id that is missing. Only when all five are found does it
 * cast the root to WMaterialCardView and build the binding.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;
import com.dorsafen.goalswizard.ui.main.shadow.ShadowLayout;
import com.dorsafen.goalswizard.widgets.WMaterialCardView;

/**
 * Holds the root card and five child views; instances come only from bind, so none of the fields
 * is null.
 */
public final class ListItemTaskRitualExampleBinding implements ViewBinding {
  @NonNull
  private final WMaterialCardView rootView;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final ShadowLayout shadowLayoutInside;

  @NonNull
  public final ShadowLayout shadowLayoutOutside;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private ListItemTaskRitualExampleBinding(@NonNull WMaterialCardView rootView,
      @NonNull ConstraintLayout mainContainer, @NonNull ShadowLayout shadowLayoutInside,
      @NonNull ShadowLayout shadowLayoutOutside, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.mainContainer = mainContainer;
    this.shadowLayoutInside = shadowLayoutInside;
    this.shadowLayoutOutside = shadowLayoutOutside;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public WMaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTaskRitualExampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTaskRitualExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater returns the item's own root; attaching to the parent is done
    // by hand afterwards, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_task_ritual_example, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTaskRitualExampleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // For example, if main_container is absent, the break leaves id at R.id.main_container and the
    // remaining four ids are never searched for.
    missingId: {
      id = R.id.main_container;
      ConstraintLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.shadow_layout_inside;
      ShadowLayout shadowLayoutInside = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayoutInside == null) {
        break missingId;
      }

      id = R.id.shadow_layout_outside;
      ShadowLayout shadowLayoutOutside = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayoutOutside == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed; a root that is not a
      // WMaterialCardView throws ClassCastException here.
      return new ListItemTaskRitualExampleBinding((WMaterialCardView) rootView, mainContainer,
          shadowLayoutInside, shadowLayoutOutside, tvSubtitle, tvTitle);
    }
    // id holds the first id that failed; getResourceName gives its package:id/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
