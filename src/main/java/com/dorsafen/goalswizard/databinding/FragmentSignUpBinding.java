/*
 * Binds the sign-up layout to typed references for eleven child views: three EditTexts, five
 * TextViews, a Button, a ProgressBar and a LinearLayout. inflate builds the tree from
 * R.layout.fragment_sign_up and calls bind. bind resolves the eleven ids in a fixed order, stops
 * at the first one missing and throws a NullPointerException that names it. A successful bind
 * fills every public field with a non-null view, and the root must be a ConstraintLayout.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;

public final class FragmentSignUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout privacySignUpContainer;

  @NonNull
  public final Button signUpBtn;

  @NonNull
  public final EditText signUpEmailEt;

  @NonNull
  public final TextView signUpEmailTv;

  @NonNull
  public final EditText signUpPasswordEt;

  @NonNull
  public final ProgressBar signUpPb;

  @NonNull
  public final TextView signUpPrivacy;

  @NonNull
  public final TextView signUpPswTv;

  @NonNull
  public final EditText signUpRePasswordEt;

  @NonNull
  public final TextView signUpRepswTv;

  @NonNull
  public final TextView signUpTerms;

  private FragmentSignUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout privacySignUpContainer, @NonNull Button signUpBtn,
      @NonNull EditText signUpEmailEt, @NonNull TextView signUpEmailTv,
      @NonNull EditText signUpPasswordEt, @NonNull ProgressBar signUpPb,
      @NonNull TextView signUpPrivacy, @NonNull TextView signUpPswTv,
      @NonNull EditText signUpRePasswordEt, @NonNull TextView signUpRepswTv,
      @NonNull TextView signUpTerms) {
    this.rootView = rootView;
    this.privacySignUpContainer = privacySignUpContainer;
    this.signUpBtn = signUpBtn;
    this.signUpEmailEt = signUpEmailEt;
    this.signUpEmailTv = signUpEmailTv;
    this.signUpPasswordEt = signUpPasswordEt;
    this.signUpPb = signUpPb;
    this.signUpPrivacy = signUpPrivacy;
    this.signUpPswTv = signUpPswTv;
    this.signUpRePasswordEt = signUpRePasswordEt;
    this.signUpRepswTv = signUpRepswTv;
    this.signUpTerms = signUpTerms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call and done by addView below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignUpBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before the lookup, so breaking out of this labelled block leaves id
    // on the first absent view. Later ids are never checked.
    missingId: {
      id = R.id.privacy_sign_up_container;
      // findChildViewById returns the view typed by the assignment. A view under this id of an
      // unrelated class fails with ClassCastException instead of coming back null.
      LinearLayout privacySignUpContainer = ViewBindings.findChildViewById(rootView, id);
      if (privacySignUpContainer == null) {
        break missingId;
      }

      id = R.id.sign_up_btn;
      Button signUpBtn = ViewBindings.findChildViewById(rootView, id);
      if (signUpBtn == null) {
        break missingId;
      }

      id = R.id.sign_up_email_et;
      EditText signUpEmailEt = ViewBindings.findChildViewById(rootView, id);
      if (signUpEmailEt == null) {
        break missingId;
      }

      id = R.id.sign_up_email_tv;
      TextView signUpEmailTv = ViewBindings.findChildViewById(rootView, id);
      if (signUpEmailTv == null) {
        break missingId;
      }

      id = R.id.sign_up_password_et;
      EditText signUpPasswordEt = ViewBindings.findChildViewById(rootView, id);
      if (signUpPasswordEt == null) {
        break missingId;
      }

      id = R.id.sign_up_pb;
      ProgressBar signUpPb = ViewBindings.findChildViewById(rootView, id);
      if (signUpPb == null) {
        break missingId;
      }

      id = R.id.sign_up_privacy;
      TextView signUpPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (signUpPrivacy == null) {
        break missingId;
      }

      id = R.id.sign_up_psw_tv;
      TextView signUpPswTv = ViewBindings.findChildViewById(rootView, id);
      if (signUpPswTv == null) {
        break missingId;
      }

      id = R.id.sign_up_re_password_et;
      EditText signUpRePasswordEt = ViewBindings.findChildViewById(rootView, id);
      if (signUpRePasswordEt == null) {
        break missingId;
      }

      id = R.id.sign_up_repsw_tv;
      TextView signUpRepswTv = ViewBindings.findChildViewById(rootView, id);
      if (signUpRepswTv == null) {
        break missingId;
      }

      id = R.id.sign_up_terms;
      TextView signUpTerms = ViewBindings.findChildViewById(rootView, id);
      if (signUpTerms == null) {
        break missingId;
      }

      // Only reached after all eleven lookups return non-null; the root cast requires a
      // ConstraintLayout.
      return new FragmentSignUpBinding((ConstraintLayout) rootView, privacySignUpContainer,
          signUpBtn, signUpEmailEt, signUpEmailTv, signUpPasswordEt, signUpPb, signUpPrivacy,
          signUpPswTv, signUpRePasswordEt, signUpRepswTv, signUpTerms);
    }
    // Example: with sign_up_pb absent, the first five lookups succeed and id is left at
    // R.id.sign_up_pb. The message then ends with that resource's full name as returned by
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
