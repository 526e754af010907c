/*
 * Binds the base dialog layout, giving callers its cancel ImageView and the MaterialCardView
 * content view. inflate produces R.layout.fragment_base_dialog and passes the root to bind, which
 * finds both views by id and throws a NullPointerException naming the first one that is absent.
 * The private constructor therefore only ever receives non-null views, and getRoot returns the
 * root cast to LinearLayout.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dorsafen.goalswizard.R;

public final class FragmentBaseDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final MaterialCardView content;

  private FragmentBaseDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnCancel,
      @NonNull MaterialCardView content) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so parent only supplies LayoutParams. If attachToParent is true
    // while parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.fragment_base_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseDialogBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first missing view.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      ImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.content;
      MaterialCardView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; a different root type throws ClassCastException here
      // instead of the missing-view error.
      return new FragmentBaseDialogBinding((LinearLayout) rootView, btnCancel, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
