/*
 * Holds typed references to the views of the list_item_contacts layout: a LinearLayout root
 * holding two text views, a button and a divider view. Callers either inflate the layout through
 * one of the inflate overloads or pass an already inflated root to bind. Both paths end in bind,
 * which looks each child up by id and builds the binding through the private constructor. If a
 * child cannot be found, the lookup stops and an exception names that id, so a returned binding
 * never holds a null view.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;

/**
 * Binds R.layout.list_item_contacts: one collaborator row with its invite or pending button.
 */
public final class ListItemContactsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final View bottomDivider;

  private ListItemContactsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName, @NonNull TextView tvEmail, @NonNull Button btnAction, @NonNull View bottomDivider) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvEmail = tvEmail;
    this.btnAction = btnAction;
    this.bottomDivider = bottomDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from XML are not resolved against a container, and
    // the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards, so the parent still shapes its layout
    // params. With attachToParent true, the parent must be non-null, since addView is called on
    // it.
    View root = inflater.inflate(R.layout.list_item_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemContactsBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept for the error message when it is missing.
    int id;
    // Any failed lookup breaks out of this block, past the return, with id still holding that
    // view's id. Lookups run in field order, so only the first missing view is reported.
    missingId: {
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.btn_action;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      // The cast expects the root to be the layout's LinearLayout; any other view type throws
      // ClassCastException here.
      return new ListItemContactsBinding((LinearLayout) rootView, tvName, tvEmail, btnAction, bottomDivider);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
