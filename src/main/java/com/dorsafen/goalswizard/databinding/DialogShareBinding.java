/*
 * Binds the dialog_share layout, whose FrameLayout root contains two linear layouts, three hint
 * text views and a plain view, and exposes each one as a typed field. The inflate overloads build
 * the tree and hand its root to bind. bind resolves the six ids in a fixed order. Either all six
 * are found and the binding is built, or a NullPointerException names the first id that was
 * missing.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout dialogBackground;

  @NonNull
  public final LinearLayout dialogContainer;

  @NonNull
  public final TextView dialogHintAssignTv;

  @NonNull
  public final TextView dialogHintCollaborateTv;

  @NonNull
  public final TextView dialogHintShareTv;

  /**
   * Typed only as View, so a caller needs a cast before using any widget-specific methods on it.
   */
  @NonNull
  public final View shareBottomView;

  private DialogShareBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout dialogBackground, @NonNull LinearLayout dialogContainer,
      @NonNull TextView dialogHintAssignTv, @NonNull TextView dialogHintCollaborateTv,
      @NonNull TextView dialogHintShareTv, @NonNull View shareBottomView) {
    this.rootView = rootView;
    this.dialogBackground = dialogBackground;
    this.dialogContainer = dialogContainer;
    this.dialogHintAssignTv = dialogHintAssignTv;
    this.dialogHintCollaborateTv = dialogHintCollaborateTv;
    this.dialogHintShareTv = dialogHintShareTv;
    this.shareBottomView = shareBottomView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching, which leaves placement of getRoot() to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only shapes the root's layout params here. Adding the root to it
    // happens separately below, and passing attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // Each step records the id it looks up, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.dialog_background;
      // Lookups run in declaration order, starting with dialog_background. A null result ends the
      // block with id still holding the id that was just tried.
      LinearLayout dialogBackground = ViewBindings.findChildViewById(rootView, id);
      if (dialogBackground == null) {
        break missingId;
      }

      id = R.id.dialog_container;
      LinearLayout dialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogContainer == null) {
        break missingId;
      }

      id = R.id.dialog_hint_assign_tv;
      TextView dialogHintAssignTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogHintAssignTv == null) {
        break missingId;
      }

      id = R.id.dialog_hint_collaborate_tv;
      TextView dialogHintCollaborateTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogHintCollaborateTv == null) {
        break missingId;
      }

      id = R.id.dialog_hint_share_tv;
      TextView dialogHintShareTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogHintShareTv == null) {
        break missingId;
      }

      id = R.id.share_bottom_view;
      // The last check. Getting past it means all six children were found under the root.
      View shareBottomView = ViewBindings.findChildViewById(rootView, id);
      if (shareBottomView == null) {
        break missingId;
      }

      // Casting to FrameLayout requires the inflated root to be of that type, otherwise a
      // ClassCastException is thrown here.
      return new DialogShareBinding((FrameLayout) rootView, dialogBackground, dialogContainer,
          dialogHintAssignTv, dialogHintCollaborateTv, dialogHintShareTv, shareBottomView);
    }
    // Turns the numeric id into its resource name, so a layout without share_bottom_view gives a
    // message ending in "id/share_bottom_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
