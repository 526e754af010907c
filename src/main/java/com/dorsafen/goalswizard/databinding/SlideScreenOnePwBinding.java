/*
 * Gives typed access to the two TextViews and the ImageView of the slide_screen_one_pw layout.
 * Both inflate overloads build the view tree and pass its root to bind, which finds each required
 * child by id and throws if one is absent. bind also accepts a tree inflated elsewhere. All fields
 * are final, so an instance stays tied to the one tree it was built from.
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

public final class SlideScreenOnePwBinding implements ViewBinding {
  /**
   * bind casts the given root to LinearLayout, so the layout's top element must be a LinearLayout
   * or a ClassCastException follows.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView slideOneDescTv;

  @NonNull
  public final ImageView slideOneImageIv;

  @NonNull
  public final TextView slideOneTitleTv;

  private SlideScreenOnePwBinding(@NonNull LinearLayout rootView,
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
  public static SlideScreenOnePwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlideScreenOnePwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the layout root instead of the
    // parent, while passing the parent still lets it supply layout params.
    View root = inflater.inflate(R.layout.slide_screen_one_pw, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so that case requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlideScreenOnePwBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so a break leaves it on the first view not found; if only
    // the title is absent, the exception message names slide_one_title_tv.
    missingId: {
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

      id = R.id.slide_one_title_tv;
      TextView slideOneTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (slideOneTitleTv == null) {
        break missingId;
      }

      return new SlideScreenOnePwBinding((LinearLayout) rootView, slideOneDescTv, slideOneImageIv,
          slideOneTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
