/*
 * Holds typed references to the add_diary_picture_item layout: an image, the
 * RoundCornerLayoutCustom that contains it, and a delete image, all under a ConstraintLayout root.
 * inflate inflates without attaching, adds the root to parent only when asked, and then calls
 * bind. bind looks up the three children in a fixed order and throws a NullPointerException naming
 * the first id it cannot find. Otherwise it returns a binding whose fields all hold the found
 * views.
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

public final class AddDiaryPictureItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addDiaryPicturesItemImg;

  /**
   * An app-defined layout type; bind assigns the looked-up view straight into this type.
   */
  @NonNull
  public final RoundCornerLayoutCustom addDiaryPicturesItemImgContainer;

  @NonNull
  public final ImageView deletePicturesItemImg;

  private AddDiaryPictureItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addDiaryPicturesItemImg,
      @NonNull RoundCornerLayoutCustom addDiaryPicturesItemImgContainer,
      @NonNull ImageView deletePicturesItemImg) {
    this.rootView = rootView;
    this.addDiaryPicturesItemImg = addDiaryPicturesItemImg;
    this.addDiaryPicturesItemImgContainer = addDiaryPicturesItemImgContainer;
    this.deletePicturesItemImg = deletePicturesItemImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddDiaryPictureItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddDiaryPictureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only shapes LayoutParams until addView attaches the root
    // explicitly.
    View root = inflater.inflate(R.layout.add_diary_picture_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddDiaryPictureItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks to the throw below, with id holding the id that was not found.
    missingId: {
      id = R.id.add_diary_pictures_item_img;
      ImageView addDiaryPicturesItemImg = ViewBindings.findChildViewById(rootView, id);
      if (addDiaryPicturesItemImg == null) {
        break missingId;
      }

      id = R.id.add_diary_pictures_item_img_container;
      // findChildViewById returns whatever view has this id; a view of another type would fail
      // with a ClassCastException at this assignment, not with the missing-view error.
      RoundCornerLayoutCustom addDiaryPicturesItemImgContainer = ViewBindings.findChildViewById(rootView, id);
      if (addDiaryPicturesItemImgContainer == null) {
        break missingId;
      }

      id = R.id.delete_pictures_item_img;
      ImageView deletePicturesItemImg = ViewBindings.findChildViewById(rootView, id);
      if (deletePicturesItemImg == null) {
        break missingId;
      }

      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new AddDiaryPictureItemBinding((ConstraintLayout) rootView, addDiaryPicturesItemImg,
          addDiaryPicturesItemImgContainer, deletePicturesItemImg);
    }
    // The full resource name of the failing id goes into the message, so a missing delete image
    // names delete_pictures_item_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
