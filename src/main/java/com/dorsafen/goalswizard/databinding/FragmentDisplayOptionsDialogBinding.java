/*
 * Holds typed references to the views of the fragment_display_options_dialog layout: a
 * LinearLayout root, two TextViews and an RV. Both inflate overloads end in bind, which looks up
 * each child by id and either returns a fully populated instance or throws, so an instance never
 * holds a null view.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;
import com.dorsafen.goalswizard.widgets.RV;

public final class FragmentDisplayOptionsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bottomTv;

  @NonNull
  public final RV rvDisplayOptions;

  @NonNull
  public final TextView tvHeaderTitle;

  private FragmentDisplayOptionsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bottomTv, @NonNull RV rvDisplayOptions,
      @NonNull TextView tvHeaderTitle) {
    this.rootView = rootView;
    this.bottomTv = bottomTv;
    this.rvDisplayOptions = rvDisplayOptions;
    this.tvHeaderTitle = tvHeaderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDisplayOptionsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDisplayOptionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, so parent only supplies layout params
    // here. The addView below does the attaching, and it needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_display_options_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDisplayOptionsDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first missing
    // view in this order. For example, with bottom_tv found but rv_display_options absent, the
    // message ends in id/rv_display_options.
    missingId: {
      id = R.id.bottom_tv;
      TextView bottomTv = ViewBindings.findChildViewById(rootView, id);
      if (bottomTv == null) {
        break missingId;
      }

      id = R.id.rv_display_options;
      RV rvDisplayOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvDisplayOptions == null) {
        break missingId;
      }

      id = R.id.tv_header_title;
      TextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout. Any other root type throws
      // ClassCastException, and it does so only after all three children were found.
      return new FragmentDisplayOptionsDialogBinding((LinearLayout) rootView, bottomTv,
          rvDisplayOptions, tvHeaderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
