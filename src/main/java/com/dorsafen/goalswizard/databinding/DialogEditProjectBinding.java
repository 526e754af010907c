/*
 * Holds typed references to the views of the project edit dialog layout: a FrameLayout root with a
 * background, a container, icon and text pairs for the complete, delete and edit hints, and one
 * bottom view. The inflate overloads create the layout and hand its root to bind, which finds all
 * nine children by id in order before calling the private constructor. If any lookup fails,
 * binding stops with a NullPointerException naming the first missing id, so a returned binding
 * always has every field set.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;

public final class DialogEditProjectBinding implements ViewBinding {
  /**
   * bind casts its argument to FrameLayout, so passing a root of another class fails with
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * dialog_background, dialog_container, the delete and edit hint ids and share_bottom_view are
   * the same R.id constants that the edit dialog binding looks up; bind does not check which
   * layout a root came from, only that every id it needs resolves under it.
   */
  @NonNull
  public final LinearLayout dialogBackground;

  @NonNull
  public final LinearLayout dialogContainer;

  @NonNull
  public final ImageView dialogHintCompleteIv;

  @NonNull
  public final TextView dialogHintCompleteTv;

  @NonNull
  public final ImageView dialogHintDeleteIv;

  @NonNull
  public final TextView dialogHintDeleteTv;

  @NonNull
  public final ImageView dialogHintEditIv;

  @NonNull
  public final TextView dialogHintEditTv;

  /**
   * Typed as plain View, so bind accepts any view class under share_bottom_view.
   */
  @NonNull
  public final View shareBottomView;

  /**
   * Private; bind is the only caller and passes only views it has already found.
   */
  private DialogEditProjectBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout dialogBackground, @NonNull LinearLayout dialogContainer,
      @NonNull ImageView dialogHintCompleteIv, @NonNull TextView dialogHintCompleteTv,
      @NonNull ImageView dialogHintDeleteIv, @NonNull TextView dialogHintDeleteTv,
      @NonNull ImageView dialogHintEditIv, @NonNull TextView dialogHintEditTv,
      @NonNull View shareBottomView) {
    this.rootView = rootView;
    this.dialogBackground = dialogBackground;
    this.dialogContainer = dialogContainer;
    this.dialogHintCompleteIv = dialogHintCompleteIv;
    this.dialogHintCompleteTv = dialogHintCompleteTv;
    this.dialogHintDeleteIv = dialogHintDeleteIv;
    this.dialogHintDeleteTv = dialogHintDeleteTv;
    this.dialogHintEditIv = dialogHintEditIv;
    this.dialogHintEditTv = dialogHintEditTv;
    this.shareBottomView = shareBottomView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own; the parent only supplies layout params. With
    // attachToParent true, parent must be non-null since addView is called on it.
    View root = inflater.inflate(R.layout.dialog_edit_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditProjectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id, so a break leaves the missing one in id for the error
    // message.
    missingId: {
      id = R.id.dialog_background;
      LinearLayout dialogBackground = ViewBindings.findChildViewById(rootView, id);
      if (dialogBackground == null) {
        break missingId;
      }

      id = R.id.dialog_container;
      LinearLayout dialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogContainer == null) {
        break missingId;
      }

      id = R.id.dialog_hint_complete_iv;
      // A lookup that finds a view of another class throws ClassCastException at this typed
      // assignment instead of returning null.
      ImageView dialogHintCompleteIv = ViewBindings.findChildViewById(rootView, id);
      if (dialogHintCompleteIv == null) {
        break missingId;
      }

      id = R.id.dialog_hint_complete_tv;
      TextView dialogHintCompleteTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogHintCompleteTv == null) {
        break missingId;
      }

      id = R.id.dialog_hint_delete_iv;
      ImageView dialogHintDeleteIv = ViewBindings.findChildViewById(rootView, id);
      if (dialogHintDeleteIv == null) {
        break missingId;
      }

      id = R.id.dialog_hint_delete_tv;
      TextView dialogHintDeleteTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogHintDeleteTv == null) {
        break missingId;
      }

      id = R.id.dialog_hint_edit_iv;
      ImageView dialogHintEditIv = ViewBindings.findChildViewById(rootView, id);
      if (dialogHintEditIv == null) {
        break missingId;
      }

      id = R.id.dialog_hint_edit_tv;
      TextView dialogHintEditTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogHintEditTv == null) {
        break missingId;
      }

      id = R.id.share_bottom_view;
      View shareBottomView = ViewBindings.findChildViewById(rootView, id);
      if (shareBottomView == null) {
        break missingId;
      }

      // Runs only after all nine lookups succeeded.
      return new DialogEditProjectBinding((FrameLayout) rootView, dialogBackground, dialogContainer,
          dialogHintCompleteIv, dialogHintCompleteTv, dialogHintDeleteIv, dialogHintDeleteTv,
          dialogHintEditIv, dialogHintEditTv, shareBottomView);
    }
    // Example: a root lacking dialog_hint_complete_iv gives Missing required view with ID:
    // com.dorsafen.goalswizard:id/dialog_hint_complete_iv, since that is the first lookup after
    // the two containers.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
