/*
 * Gives typed access to the views of the list_item_sound_option layout, whose root is a
 * LinearLayout holding a divider, a label and two image views. Both inflate overloads end in bind,
 * which finds each required child by id in a fixed order. It either stores them all in final
 * fields or throws, naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;

public final class ListItemSoundOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView labelTv;

  @NonNull
  public final ImageView soundOptionCheckbox;

  @NonNull
  public final ImageView soundOptionPlay;

  private ListItemSoundOptionBinding(@NonNull LinearLayout rootView, @NonNull View dividerView,
      @NonNull TextView labelTv, @NonNull ImageView soundOptionCheckbox,
      @NonNull ImageView soundOptionPlay) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.labelTv = labelTv;
    this.soundOptionCheckbox = soundOptionCheckbox;
    this.soundOptionPlay = soundOptionPlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSoundOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout params for the
    // root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSoundOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, even when attachToParent is true, so parent only shapes
    // the root's layout params. The addView below does the attaching, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.list_item_sound_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSoundOptionBinding bind(@NonNull View rootView) {
    // `id` holds the first required view that is missing, for the error message.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the first missing view. For
    // example, if divider_view is found but label_tv is not, the message names label_tv and the
    // last two ids are never checked.
    missingId: {
      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.label_tv;
      TextView labelTv = ViewBindings.findChildViewById(rootView, id);
      if (labelTv == null) {
        break missingId;
      }

      id = R.id.sound_option_checkbox;
      ImageView soundOptionCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (soundOptionCheckbox == null) {
        break missingId;
      }

      id = R.id.sound_option_play;
      ImageView soundOptionPlay = ViewBindings.findChildViewById(rootView, id);
      if (soundOptionPlay == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; a root of any other type throws
      // ClassCastException here instead.
      return new ListItemSoundOptionBinding((LinearLayout) rootView, dividerView, labelTv,
          soundOptionCheckbox, soundOptionPlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
