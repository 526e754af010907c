/*
 * Binds the add_diary_add_picture_item layout, whose root is itself the single Button, so bind
 * looks up no children. bind checks for null, casts the root to Button, and stores that same
 * object as both the root and addPictureBtn.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorsafen.goalswizard.R;

public final class AddDiaryAddPictureItemBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  /**
   * The same Button object as rootView, since the layout has no other view.
   */
  @NonNull
  public final Button addPictureBtn;

  private AddDiaryAddPictureItemBinding(@NonNull Button rootView, @NonNull Button addPictureBtn) {
    this.rootView = rootView;
    this.addPictureBtn = addPictureBtn;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static AddDiaryAddPictureItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddDiaryAddPictureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_diary_add_picture_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddDiaryAddPictureItemBinding bind(@NonNull View rootView) {
    // Without any child lookup, a null root would otherwise reach the cast unchecked; this fails
    // early with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ClassCastException if the root is not a Button.
    Button addPictureBtn = (Button) rootView;

    return new AddDiaryAddPictureItemBinding((Button) rootView, addPictureBtn);
  }
}
