/*
 * Holds the views of the slide_screen_two_pw layout in typed fields: two TextViews and an
 * ImageView inside a LinearLayout root. The inflate overloads produce the tree and route it to
 * bind. bind resolves the children by id in a fixed order and builds the binding only if all
 * exist. A single final set of references ties the instance to one inflated tree.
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

public final class SlideScreenTwoPwBinding implements ViewBinding {
  /**
   * Filled by casting the argument of bind, so that view must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView slideTwoDescTv;

  @NonNull
  public final ImageView slideTwoImageIv;

  @NonNull
  public final TextView slideTwoSubDescTv;

  private SlideScreenTwoPwBinding(@NonNull LinearLayout rootView,
      @NonNull TextView slideTwoDescTv, @NonNull ImageView slideTwoImageIv,
      @NonNull TextView slideTwoSubDescTv) {
    this.rootView = rootView;
    this.slideTwoDescTv = slideTwoDescTv;
    this.slideTwoImageIv = slideTwoImageIv;
    this.slideTwoSubDescTv = slideTwoSubDescTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlideScreenTwoPwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlideScreenTwoPwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to inflate, so the returned view is always the layout
    // root; a caller who wants attachment gets it from addView below.
    View root = inflater.inflate(R.layout.slide_screen_two_pw, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlideScreenTwoPwBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The current id is saved before each search, so breaking out leaves it pointing at the
    // missing child. For example, an absent sub-description gives R.id.slide_two_sub_desc_tv.
    missingId: {
      id = R.id.slide_two_desc_tv;
      TextView slideTwoDescTv = ViewBindings.findChildViewById(rootView, id);
      if (slideTwoDescTv == null) {
        break missingId;
      }

      id = R.id.slide_two_image_iv;
      ImageView slideTwoImageIv = ViewBindings.findChildViewById(rootView, id);
      if (slideTwoImageIv == null) {
        break missingId;
      }

      id = R.id.slide_two_sub_desc_tv;
      TextView slideTwoSubDescTv = ViewBindings.findChildViewById(rootView, id);
      if (slideTwoSubDescTv == null) {
        break missingId;
      }

      return new SlideScreenTwoPwBinding((LinearLayout) rootView, slideTwoDescTv, slideTwoImageIv,
          slideTwoSubDescTv);
    }
    // The resource name makes the message show the view's id name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
