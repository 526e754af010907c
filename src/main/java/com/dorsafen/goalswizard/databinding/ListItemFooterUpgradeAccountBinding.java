/*
 * Binds the single footer TextView of the list_item_footer_upgrade_account layout. inflate and
 * bind work the same way as in the other item bindings: inflate the layout, look up the child by
 * ID, then return the binding or throw an exception naming the missing ID.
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

public final class ListItemFooterUpgradeAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView footerTv;

  private ListItemFooterUpgradeAccountBinding(@NonNull LinearLayout rootView,
      @NonNull TextView footerTv) {
    this.rootView = rootView;
    this.footerTv = footerTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFooterUpgradeAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached row; nothing is added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFooterUpgradeAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attachToParent true with a null parent throws in
    // addView.
    View root = inflater.inflate(R.layout.list_item_footer_upgrade_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFooterUpgradeAccountBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's ID.
    int id;
    // With only one lookup, any failure here always reports footer_tv.
    missingId: {
      id = R.id.footer_tv;
      TextView footerTv = ViewBindings.findChildViewById(rootView, id);
      if (footerTv == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here rather than the
      // missing-view message.
      return new ListItemFooterUpgradeAccountBinding((LinearLayout) rootView, footerTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
