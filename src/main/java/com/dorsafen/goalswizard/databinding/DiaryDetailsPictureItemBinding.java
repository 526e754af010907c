/*
 * Binds the diary_details_picture_item layout, a ConstraintLayout root containing an ImageView and
 * a RoundCornerLayoutCustom container, and exposes both as typed fields. Both inflate overloads
 * pass the new root to bind. bind finds the two children in order and returns a binding, or throws
 * a NullPointerException naming the first missing id.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;
import com.dorsafen.goalswizard.ui.main.RoundCornerLayoutCustom;

public final class DiaryDetailsPictureItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView diaryDetailsPicturesItemImg;

  /**
   * Typed as the project's RoundCornerLayoutCustom, so the view found under this id must be an
   * instance of that class.
   */
  @NonNull
  public final RoundCornerLayoutCustom diaryDetailsPicturesItemImgContainer;

  private DiaryDetailsPictureItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView diaryDetailsPicturesItemImg,
      @NonNull RoundCornerLayoutCustom diaryDetailsPicturesItemImgContainer) {
    this.rootView = rootView;
    this.diaryDetailsPicturesItemImg = diaryDetailsPicturesItemImg;
    this.diaryDetailsPicturesItemImgContainer = diaryDetailsPicturesItemImgContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryDetailsPictureItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root stays detached with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryDetailsPictureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The explicit addView below is the only step
    // that attaches the root.
    View root = inflater.inflate(R.layout.diary_details_picture_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryDetailsPictureItemBinding bind(@NonNull View rootView) {
    // Each step records the id it looks up, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.diary_details_pictures_item_img;
      // The image is looked up before its container. If both are missing, the image's id is the
      // one reported.
      ImageView diaryDetailsPicturesItemImg = ViewBindings.findChildViewById(rootView, id);
      if (diaryDetailsPicturesItemImg == null) {
        break missingId;
      }

      id = R.id.diary_details_pictures_item_img_container;
      // The generic lookup is cast to RoundCornerLayoutCustom on assignment. A different view
      // class under this id throws ClassCastException rather than taking the null branch.
      RoundCornerLayoutCustom diaryDetailsPicturesItemImgContainer = ViewBindings.findChildViewById(rootView, id);
      if (diaryDetailsPicturesItemImgContainer == null) {
        break missingId;
      }

      return new DiaryDetailsPictureItemBinding((ConstraintLayout) rootView,
          diaryDetailsPicturesItemImg, diaryDetailsPicturesItemImgContainer);
    }
    // Gives the reported id's resource name, for example
    // "…:id/diary_details_pictures_item_img_container".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
