/*
 * Gives typed access to the views of the fragment_congratulation_dialog layout: the root, an OK
 * button, a divider, an icon and three text views. Either inflate overload builds the layout and
 * passes the root to bind. bind looks up each child by id and builds the holder only after all six
 * are found. Callers that inflated the layout some other way can call bind directly. The holder
 * keeps the references it received and shares no state with other instances.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;

public final class FragmentCongratulationDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final View dividerOkTop;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView motivationTv;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private FragmentCongratulationDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
      @NonNull View dividerOkTop, @NonNull ImageView ivIcon, @NonNull TextView motivationTv,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.dividerOkTop = dividerOkTop;
    this.ivIcon = ivIcon;
    this.motivationTv = motivationTv;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout params are applied to the
   * root; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentCongratulationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root's layout params are resolved from it;
   * the inflater is always told not to attach, and addView is called by hand when attachToParent
   * is true, which needs a non-null parent or it throws NullPointerException.
   */
  @NonNull
  public static FragmentCongratulationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_congratulation_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, so if both btn_ok and tv_title are missing the exception names
   * btn_ok; rootView must be the inflated layout root, not one of its children.
   */
  @NonNull
  public static FragmentCongratulationDialogBinding bind(@NonNull View rootView) {
    // Resolves each required child in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.divider_ok_top;
      View dividerOkTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerOkTop == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.motivation_tv;
      TextView motivationTv = ViewBindings.findChildViewById(rootView, id);
      if (motivationTv == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view; the cast to LinearLayout is the sole
      // type check on the root itself.
      return new FragmentCongratulationDialogBinding((LinearLayout) rootView, btnOk, dividerOkTop,
          ivIcon, motivationTv, tvContent, tvTitle);
    }
    // id still holds the id that came back null, because each step assigns it before looking up;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
