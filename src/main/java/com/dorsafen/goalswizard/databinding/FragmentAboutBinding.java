/*
 * Binds the fragment_about layout, a NestedScrollView root with eleven required children: two
 * TextViews, two CardViews, an ImageView and six ConstraintLayouts. inflate() builds the view tree
 * and passes it to bind(). bind() looks each child up by id in a fixed sequence, keeping the
 * current id so that a failure can name it. On success the private constructor stores every view
 * in a final field. On the first absent child bind() throws, and no binding is created.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;

public final class FragmentAboutBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind(), cast to NestedScrollView and returned by
   * getRoot().
   */
  @NonNull
  private final androidx.core.widget.NestedScrollView rootView;

  @NonNull
  public final TextView aboutPageInfo;

  @NonNull
  public final ConstraintLayout advancedConstraint;

  @NonNull
  public final TextView appVersionTv;

  /**
   * cardView and cardView1 are separate fields for the ids card_view and card_view1, and bind()
   * requires both.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout privacyConstraint;

  @NonNull
  public final ConstraintLayout rateConstraint;

  @NonNull
  public final ConstraintLayout relatedConstraint;

  @NonNull
  public final ConstraintLayout tellConstraint;

  @NonNull
  public final ConstraintLayout termsConstraint;

  private FragmentAboutBinding(@NonNull androidx.core.widget.NestedScrollView rootView,
      @NonNull TextView aboutPageInfo, @NonNull ConstraintLayout advancedConstraint,
      @NonNull TextView appVersionTv, @NonNull CardView cardView, @NonNull CardView cardView1,
      @NonNull ImageView imageView, @NonNull ConstraintLayout privacyConstraint,
      @NonNull ConstraintLayout rateConstraint, @NonNull ConstraintLayout relatedConstraint,
      @NonNull ConstraintLayout tellConstraint, @NonNull ConstraintLayout termsConstraint) {
    this.rootView = rootView;
    this.aboutPageInfo = aboutPageInfo;
    this.advancedConstraint = advancedConstraint;
    this.appVersionTv = appVersionTv;
    this.cardView = cardView;
    this.cardView1 = cardView1;
    this.imageView = imageView;
    this.privacyConstraint = privacyConstraint;
    this.rateConstraint = rateConstraint;
    this.relatedConstraint = relatedConstraint;
    this.tellConstraint = tellConstraint;
    this.termsConstraint = termsConstraint;
  }

  @Override
  @NonNull
  public androidx.core.widget.NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): there is no parent for layout params and no
    // attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the parent only supplies layout params, and addView
    // below needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Lookups run in the order the fields are declared. Each one sets id first, so the code
      // after the labeled block reports the right name.
      id = R.id.about_page_info;
      TextView aboutPageInfo = ViewBindings.findChildViewById(rootView, id);
      if (aboutPageInfo == null) {
        break missingId;
      }

      id = R.id.advanced_constraint;
      ConstraintLayout advancedConstraint = ViewBindings.findChildViewById(rootView, id);
      if (advancedConstraint == null) {
        break missingId;
      }

      id = R.id.app_version_tv;
      TextView appVersionTv = ViewBindings.findChildViewById(rootView, id);
      if (appVersionTv == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // A layout that has card_view but no card_view1 stops here, leaving id at R.id.card_view1.
      // image_view and the later ids are then not searched.
      id = R.id.card_view1;
      CardView cardView1 = ViewBindings.findChildViewById(rootView, id);
      if (cardView1 == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.privacy_constraint;
      ConstraintLayout privacyConstraint = ViewBindings.findChildViewById(rootView, id);
      if (privacyConstraint == null) {
        break missingId;
      }

      id = R.id.rate_constraint;
      ConstraintLayout rateConstraint = ViewBindings.findChildViewById(rootView, id);
      if (rateConstraint == null) {
        break missingId;
      }

      id = R.id.related_constraint;
      ConstraintLayout relatedConstraint = ViewBindings.findChildViewById(rootView, id);
      if (relatedConstraint == null) {
        break missingId;
      }

      id = R.id.tell_constraint;
      ConstraintLayout tellConstraint = ViewBindings.findChildViewById(rootView, id);
      if (tellConstraint == null) {
        break missingId;
      }

      id = R.id.terms_constraint;
      ConstraintLayout termsConstraint = ViewBindings.findChildViewById(rootView, id);
      if (termsConstraint == null) {
        break missingId;
      }

      // The root is cast only now, after all eleven lookups have succeeded. A root that is not a
      // NestedScrollView throws ClassCastException here.
      return new FragmentAboutBinding((androidx.core.widget.NestedScrollView) rootView, aboutPageInfo,
          advancedConstraint, appVersionTv, cardView, cardView1, imageView, privacyConstraint,
          rateConstraint, relatedConstraint, tellConstraint, termsConstraint);
    }
    // This line is reached only through a break, so id holds the first missing view.
    // getResourceName renders it as package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
