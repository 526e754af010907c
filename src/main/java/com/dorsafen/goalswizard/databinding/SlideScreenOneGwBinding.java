/*
 * Binds the slide_screen_one_gw layout, a LinearLayout root holding a description TextView, an
 * ImageView and a title TextView. inflate builds the tree and hands it to bind. bind looks the
 * three views up in a fixed order and constructs the binding only when all are present. Otherwise
 * it throws a NullPointerException naming the first id that was not found.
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

public final class SlideScreenOneGwBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView slideOneDescTv;

  @NonNull
  public final ImageView slideOneImageIv;

  @NonNull
  public final TextView slideOneTitleTv;

  private SlideScreenOneGwBinding(@NonNull LinearLayout rootView,
      @NonNull TextView slideOneDescTv, @NonNull ImageView slideOneImageIv,
      @NonNull TextView slideOneTitleTv) {
    this.rootView = rootView;
    this.slideOneDescTv = slideOneDescTv;
    this.slideOneImageIv = slideOneImageIv;
    this.slideOneTitleTv = slideOneTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlideScreenOneGwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlideScreenOneGwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters, since attachToRoot is always false. A true
    // attachToParent adds the view afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.slide_screen_one_gw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlideScreenOneGwBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      // The lookup order runs description, image, then title, not the order of the fields' use on
      // screen. If both the description and the title are missing, id still holds
      // R.id.slide_one_desc_tv at the break, so the message names the description.
      id = R.id.slide_one_desc_tv;
      TextView slideOneDescTv = ViewBindings.findChildViewById(rootView, id);
      if (slideOneDescTv == null) {
        break missingId;
      }

      id = R.id.slide_one_image_iv;
      ImageView slideOneImageIv = ViewBindings.findChildViewById(rootView, id);
      if (slideOneImageIv == null) {
        break missingId;
      }

      // A miss here means the first two views were found, so the message names slide_one_title_tv.
      id = R.id.slide_one_title_tv;
      TextView slideOneTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (slideOneTitleTv == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type throws ClassCastException even
      // when all three children are found.
      return new SlideScreenOneGwBinding((LinearLayout) rootView, slideOneDescTv, slideOneImageIv,
          slideOneTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
