/*
 * Gives typed access to the fragment_context_menu_dialog layout: a root LinearLayout, an inner
 * content container, and a header icon and title. The static inflate overloads produce the root
 * view and delegate to bind. bind resolves the three children in a fixed order and throws on the
 * first one it cannot find.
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

public final class FragmentContextMenuDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentRoot;

  @NonNull
  public final ImageView ivHeaderIcon;

  @NonNull
  public final TextView tvHeaderTitle;

  private FragmentContextMenuDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentRoot, @NonNull ImageView ivHeaderIcon,
      @NonNull TextView tvHeaderTitle) {
    this.rootView = rootView;
    this.contentRoot = contentRoot;
    this.ivHeaderIcon = ivHeaderIcon;
    this.tvHeaderTitle = tvHeaderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form equal to inflate(inflater, null, false): no parent params and nothing
   * attached.
   */
  @NonNull
  public static FragmentContextMenuDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never asked to attach; when attachToParent is true the root is added with
   * addView, which requires parent to be non-null.
   */
  @NonNull
  public static FragmentContextMenuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_context_menu_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order is content_root, iv_header_icon, tv_header_title, and the first null stops the
   * search, so later ids are never checked once an earlier one is missing.
   */
  @NonNull
  public static FragmentContextMenuDialogBinding bind(@NonNull View rootView) {
    // Resolves each required child in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.content_root;
      LinearLayout contentRoot = ViewBindings.findChildViewById(rootView, id);
      if (contentRoot == null) {
        break missingId;
      }

      id = R.id.iv_header_icon;
      ImageView ivHeaderIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderIcon == null) {
        break missingId;
      }

      id = R.id.tv_header_title;
      TextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      // The root cast is not guarded, so a non-LinearLayout root throws ClassCastException here
      // instead of the missing-view exception.
      return new FragmentContextMenuDialogBinding((LinearLayout) rootView, contentRoot,
          ivHeaderIcon, tvHeaderTitle);
    }
    // id is the id of the lookup that failed, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
