/*
 * Gives typed access to the fragment_edit_tag_dialog layout: a name EditText, header, cancel,
 * delete and save TextViews, and the LinearLayout root. The inflate overloads inflate the layout
 * and pass its root to bind. bind finds each child in a fixed order and stops at the first one
 * absent. A binding is only returned once every view has been found, so callers can use all public
 * fields without null checks.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;

public final class FragmentEditTagDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same LinearLayout object as rootView, since bind fills both from the one root
   * argument.
   */
  @NonNull
  public final LinearLayout contentRoot;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvHeaderTitle;

  @NonNull
  public final TextView tvSave;

  private FragmentEditTagDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentRoot, @NonNull EditText etName, @NonNull TextView tvCancel,
      @NonNull TextView tvDelete, @NonNull TextView tvHeaderTitle, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.contentRoot = contentRoot;
    this.etName = etName;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditTagDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditTagDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets a non-null parent shape the layout params without attaching; the manual
    // addView below needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_edit_tag_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditTagDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Taken from the root itself with no lookup, so this view can never be reported as missing;
      // a root that is not a LinearLayout throws ClassCastException here, before any search.
      LinearLayout contentRoot = (LinearLayout) rootView;

      // Lookups run in field order, and id is overwritten before each one. If etName is found but
      // tv_cancel is not, id still holds R.id.tv_cancel when the block is left, and that name is
      // the one reported.
      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_header_title;
      TextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      return new FragmentEditTagDialogBinding((LinearLayout) rootView, contentRoot, etName,
          tvCancel, tvDelete, tvHeaderTitle, tvSave);
    }
    // The resource name comes out as package:id/entry, for example ending in id/tv_save when the
    // save view is the one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
