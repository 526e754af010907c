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

public final class DialogEditBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the passed view to FrameLayout, so a root of another class
   * fails with ClassCastException rather than the missing-id exception.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Background and container are both required LinearLayouts; layouts that drop either id can no
   * longer be bound.
   */
  @NonNull
  public final LinearLayout dialogBackground;

  @NonNull
  public final LinearLayout dialogContainer;

  @NonNull
  public final View dialogHintAddTodoBottomView;

  @NonNull
  public final LinearLayout dialogHintAddTodoContainer;

  @NonNull
  public final ImageView dialogHintAddTodoIv;

  @NonNull
  public final TextView dialogHintAddTodoTv;

  @NonNull
  public final ImageView dialogHintDeleteIv;

  @NonNull
  public final TextView dialogHintDeleteTv;

  @NonNull
  public final ImageView dialogHintEditIv;

  @NonNull
  public final TextView dialogHintEditTv;

  @NonNull
  public final LinearLayout dialogHintShareContainer;

  @NonNull
  public final ImageView dialogHintShareIv;

  @NonNull
  public final TextView dialogHintShareTv;

  @NonNull
  public final LinearLayout dialogHintSocialShareContainer;

  @NonNull
  public final ImageView dialogHintSocialShareIv;

  @NonNull
  public final TextView dialogHintSocialShareTv;

  /**
   * Plain View references: bind does not check their concrete class, so any view type under these
   * ids is accepted.
   */
  @NonNull
  public final View editBottomView;

  @NonNull
  public final View shareBottomView;

  @NonNull
  public final View socialShareBottomView;

  /**
   * Private, so instances come only from bind, which has already checked that none of the nineteen
   * child arguments is null.
   */
  private DialogEditBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout dialogBackground,
      @NonNull LinearLayout dialogContainer, @NonNull View dialogHintAddTodoBottomView,
      @NonNull LinearLayout dialogHintAddTodoContainer, @NonNull ImageView dialogHintAddTodoIv,
      @NonNull TextView dialogHintAddTodoTv, @NonNull ImageView dialogHintDeleteIv,
      @NonNull TextView dialogHintDeleteTv, @NonNull ImageView dialogHintEditIv,
      @NonNull TextView dialogHintEditTv, @NonNull LinearLayout dialogHintShareContainer,
      @NonNull ImageView dialogHintShareIv, @NonNull TextView dialogHintShareTv,
      @NonNull LinearLayout dialogHintSocialShareContainer,
      @NonNull ImageView dialogHintSocialShareIv, @NonNull TextView dialogHintSocialShareTv,
      @NonNull View editBottomView, @NonNull View shareBottomView,
      @NonNull View socialShareBottomView) {
    this.rootView = rootView;
    this.dialogBackground = dialogBackground;
    this.dialogContainer = dialogContainer;
    this.dialogHintAddTodoBottomView = dialogHintAddTodoBottomView;
    this.dialogHintAddTodoContainer = dialogHintAddTodoContainer;
    this.dialogHintAddTodoIv = dialogHintAddTodoIv;
    this.dialogHintAddTodoTv = dialogHintAddTodoTv;
    this.dialogHintDeleteIv = dialogHintDeleteIv;
    this.dialogHintDeleteTv = dialogHintDeleteTv;
    this.dialogHintEditIv = dialogHintEditIv;
    this.dialogHintEditTv = dialogHintEditTv;
    this.dialogHintShareContainer = dialogHintShareContainer;
    this.dialogHintShareIv = dialogHintShareIv;
    this.dialogHintShareTv = dialogHintShareTv;
    this.dialogHintSocialShareContainer = dialogHintSocialShareContainer;
    this.dialogHintSocialShareIv = dialogHintSocialShareIv;
    this.dialogHintSocialShareTv = dialogHintSocialShareTv;
    this.editBottomView = editBottomView;
    this.shareBottomView = shareBottomView;
    this.socialShareBottomView = socialShareBottomView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and false; the root is
    // inflated without parent layout params and not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; the parent only supplies layout params, and attaching
    // happens in the next step. attachToParent true with a null parent ends in a
    // NullPointerException from addView.
    View root = inflater.inflate(R.layout.dialog_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so after a break it names the first required view that
    // was not found.
    missingId: {
      id = R.id.dialog_background;
      // Typed lookups such as this LinearLayout throw ClassCastException at the assignment if the
      // id resolves to a view of another class; only a null result takes the missing-id path.
      LinearLayout dialogBackground = ViewBindings.findChildViewById(rootView, id);
      if (dialogBackground == null) {
        break missingId;
      }

      id = R.id.dialog_container;
      LinearLayout dialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogContainer == null) {
        break missingId;
      }

      id = R.id.dialog_hint_add_todo_bottom_view;
      View dialogHintAddTodoBottomView = ViewBindings.findChildViewById(rootView, id);
      if (dialogHintAddTodoBottomView == null) {
        break missingId;
      }

      id = R.id.dialog_hint_add_todo_container;
      LinearLayout dialogHintAddTodoContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogHintAddTodoContainer == null) {
        break missingId;
      }

      id = R.id.dialog_hint_add_todo_iv;
      ImageView dialogHintAddTodoIv = ViewBindings.findChildViewById(rootView, id);
      if (dialogHintAddTodoIv == null) {
        break missingId;
      }

      id = R.id.dialog_hint_add_todo_tv;
      TextView dialogHintAddTodoTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogHintAddTodoTv == null) {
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

      id = R.id.dialog_hint_share_container;
      LinearLayout dialogHintShareContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogHintShareContainer == null) {
        break missingId;
      }

      id = R.id.dialog_hint_share_iv;
      ImageView dialogHintShareIv = ViewBindings.findChildViewById(rootView, id);
      if (dialogHintShareIv == null) {
        break missingId;
      }

      id = R.id.dialog_hint_share_tv;
      TextView dialogHintShareTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogHintShareTv == null) {
        break missingId;
      }

      id = R.id.dialog_hint_social_share_container;
      LinearLayout dialogHintSocialShareContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogHintSocialShareContainer == null) {
        break missingId;
      }

      id = R.id.dialog_hint_social_share_iv;
      ImageView dialogHintSocialShareIv = ViewBindings.findChildViewById(rootView, id);
      if (dialogHintSocialShareIv == null) {
        break missingId;
      }

      id = R.id.dialog_hint_social_share_tv;
      TextView dialogHintSocialShareTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogHintSocialShareTv == null) {
        break missingId;
      }

      id = R.id.edit_bottom_view;
      View editBottomView = ViewBindings.findChildViewById(rootView, id);
      if (editBottomView == null) {
        break missingId;
      }

      // The lookup order decides which id is reported: if both share_bottom_view and
      // social_share_bottom_view are absent, the exception names share_bottom_view, the earlier
      // one.
      id = R.id.share_bottom_view;
      View shareBottomView = ViewBindings.findChildViewById(rootView, id);
      if (shareBottomView == null) {
        break missingId;
      }

      id = R.id.social_share_bottom_view;
      View socialShareBottomView = ViewBindings.findChildViewById(rootView, id);
      if (socialShareBottomView == null) {
        break missingId;
      }

      // All lookups succeeded, so every argument is non-null.
      return new DialogEditBinding((FrameLayout) rootView, dialogBackground, dialogContainer,
          dialogHintAddTodoBottomView, dialogHintAddTodoContainer, dialogHintAddTodoIv,
          dialogHintAddTodoTv, dialogHintDeleteIv, dialogHintDeleteTv, dialogHintEditIv,
          dialogHintEditTv, dialogHintShareContainer, dialogHintShareIv, dialogHintShareTv,
          dialogHintSocialShareContainer, dialogHintSocialShareIv, dialogHintSocialShareTv,
          editBottomView, shareBottomView, socialShareBottomView);
    }
    // Example: if the lookups up to dialog_hint_add_todo_tv succeed but dialog_hint_delete_iv is
    // absent, this builds Missing required view with ID:
    // com.dorsafen.goalswizard:id/dialog_hint_delete_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
