/*
 * Binds the loading dialog layout: a LinearLayout root with a cyclic ProgressBar and title and
 * subtitle TextViews. bind takes the root itself as contentRoot. It then finds the progress bar,
 * subtitle and title by id in that order, throwing with the resource name of the first one absent.
 * contentRoot and getRoot return the same object.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;

public final class FragmentLoadingDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, so changes made through either affect the one
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout contentRoot;

  @NonNull
  public final ProgressBar progressBarCyclic;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private FragmentLoadingDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentRoot, @NonNull ProgressBar progressBarCyclic,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.contentRoot = contentRoot;
    this.progressBarCyclic = progressBarCyclic;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_loading_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoadingDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // There is no lookup here; the root is cast directly, so contentRoot never leads to the
      // missing-view path. A root that is not a LinearLayout throws ClassCastException at this
      // point.
      LinearLayout contentRoot = (LinearLayout) rootView;

      id = R.id.progressBar_cyclic;
      ProgressBar progressBarCyclic = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCyclic == null) {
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

      return new FragmentLoadingDialogBinding((LinearLayout) rootView, contentRoot,
          progressBarCyclic, tvSubtitle, tvTitle);
    }
    // id is assigned before each break, so the message names progressBar_cyclic, tv_subtitle or
    // tv_title, whichever was found missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
