/*
 * Binds the slide_screen_four_gw layout, a LinearLayout root holding an ImageView and a TextView.
 * inflate builds the tree and passes it to bind, which finds the image first and then the title,
 * and returns the binding only when both exist. The view ids searched are the same as in
 * SlideScreenFourPwBinding and SlideScreenFourSwBinding, so the three classes differ only in the
 * layout resource they inflate and their own type.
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

public final class SlideScreenFourGwBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView slideFourImageIv;

  @NonNull
  public final TextView slideFourTitleTv;

  private SlideScreenFourGwBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView slideFourImageIv, @NonNull TextView slideFourTitleTv) {
    this.rootView = rootView;
    this.slideFourImageIv = slideFourImageIv;
    this.slideFourTitleTv = slideFourTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlideScreenFourGwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlideScreenFourGwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent lends only layout parameters. The view is added afterwards,
    // which needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.slide_screen_four_gw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlideScreenFourGwBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      // The image is searched first. If both views are missing, id stays R.id.slide_four_image_iv,
      // and the exception names only the image.
      id = R.id.slide_four_image_iv;
      ImageView slideFourImageIv = ViewBindings.findChildViewById(rootView, id);
      if (slideFourImageIv == null) {
        break missingId;
      }

      id = R.id.slide_four_title_tv;
      TextView slideFourTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (slideFourTitleTv == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; another root type throws ClassCastException here.
      return new SlideScreenFourGwBinding((LinearLayout) rootView, slideFourImageIv,
          slideFourTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
