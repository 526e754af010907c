/*
 * Exposes the nine views of fragment_setup, a layout rooted in a ConstraintLayout, as public final
 * fields. Creation always runs through bind, reached either directly with an inflated root or
 * through the inflate overloads. bind checks each id in a fixed order and throws on the first one
 * absent, so a built instance never holds a null field.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;

public final class FragmentSetupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fragmentSetupIcon;

  /**
   * Typed as a plain View, so only base View methods apply to it without a cast.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout loginContainer;

  @NonNull
  public final LinearLayout privacyContainer;

  @NonNull
  public final Button setupLoginBtn;

  @NonNull
  public final TextView setupPrivacy;

  @NonNull
  public final TextView setupTerms;

  /**
   * A RelativeLayout, unlike the two LinearLayout containers declared above it.
   */
  @NonNull
  public final RelativeLayout signUpContainer;

  @NonNull
  public final ImageView signUpIv;

  /**
   * Reached only from bind, after every argument has passed its null check.
   */
  private FragmentSetupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fragmentSetupIcon, @NonNull View lineView,
      @NonNull LinearLayout loginContainer, @NonNull LinearLayout privacyContainer,
      @NonNull Button setupLoginBtn, @NonNull TextView setupPrivacy, @NonNull TextView setupTerms,
      @NonNull RelativeLayout signUpContainer, @NonNull ImageView signUpIv) {
    this.rootView = rootView;
    this.fragmentSetupIcon = fragmentSetupIcon;
    this.lineView = lineView;
    this.loginContainer = loginContainer;
    this.privacyContainer = privacyContainer;
    this.setupLoginBtn = setupLoginBtn;
    this.setupPrivacy = setupPrivacy;
    this.setupTerms = setupTerms;
    this.signUpContainer = signUpContainer;
    this.signUpIv = signUpIv;
  }

  /**
   * Returns the ConstraintLayout root that was given to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Parentless inflation: the root is neither attached nor given layout params from a container.
   */
  @NonNull
  public static FragmentSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root. Attaching, when requested,
    // happens via addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of the lookups decides which id gets reported. If setup_login_btn and sign_up_iv
   * were both absent, the break at setup_login_btn leaves that value in id, and the later lookups
   * never run.
   */
  @NonNull
  public static FragmentSetupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, reported below.
    int id;
    missingId: {
      id = R.id.fragment_setup_icon;
      ImageView fragmentSetupIcon = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSetupIcon == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.login_container;
      LinearLayout loginContainer = ViewBindings.findChildViewById(rootView, id);
      if (loginContainer == null) {
        break missingId;
      }

      id = R.id.privacy_container;
      LinearLayout privacyContainer = ViewBindings.findChildViewById(rootView, id);
      if (privacyContainer == null) {
        break missingId;
      }

      id = R.id.setup_login_btn;
      Button setupLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (setupLoginBtn == null) {
        break missingId;
      }

      id = R.id.setup_privacy;
      TextView setupPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (setupPrivacy == null) {
        break missingId;
      }

      id = R.id.setup_terms;
      TextView setupTerms = ViewBindings.findChildViewById(rootView, id);
      if (setupTerms == null) {
        break missingId;
      }

      id = R.id.sign_up_container;
      RelativeLayout signUpContainer = ViewBindings.findChildViewById(rootView, id);
      if (signUpContainer == null) {
        break missingId;
      }

      id = R.id.sign_up_iv;
      ImageView signUpIv = ViewBindings.findChildViewById(rootView, id);
      if (signUpIv == null) {
        break missingId;
      }

      // All lookups have passed at this point. The cast to ConstraintLayout throws
      // ClassCastException if bind was given a root of another type.
      return new FragmentSetupBinding((ConstraintLayout) rootView, fragmentSetupIcon, lineView,
          loginContainer, privacyContainer, setupLoginBtn, setupPrivacy, setupTerms,
          signUpContainer, signUpIv);
    }
    // Turns the numeric id into a package:type/entry name, so the message points at the layout
    // entry that has to be restored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
