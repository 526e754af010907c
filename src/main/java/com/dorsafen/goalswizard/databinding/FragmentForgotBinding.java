/*
 * Maps the fragment_forgot layout, a LinearLayout with a reset Button, an email EditText, an email
 * TextView and a ProgressBar, onto typed fields. Both inflate overloads lead to bind, which
 * searches the four children in order and throws on the first one absent. A returned binding
 * therefore has every field filled.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;

public final class FragmentForgotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnResetPsw;

  @NonNull
  public final EditText forgotEmailEt;

  @NonNull
  public final TextView forgotEmailTv;

  /**
   * Like every field here it is final and non-null, because bind throws before construction if the
   * progress bar is absent.
   */
  @NonNull
  public final ProgressBar resetPswPb;

  private FragmentForgotBinding(@NonNull LinearLayout rootView, @NonNull Button btnResetPsw,
      @NonNull EditText forgotEmailEt, @NonNull TextView forgotEmailTv,
      @NonNull ProgressBar resetPswPb) {
    this.rootView = rootView;
    this.btnResetPsw = btnResetPsw;
    this.forgotEmailEt = forgotEmailEt;
    this.forgotEmailTv = forgotEmailTv;
    this.resetPswPb = resetPswPb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets a non-null parent set layout params without attaching; addView below then
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_forgot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The button is searched first, so if several views are absent, btn_reset_psw is the one
      // named in the error.
      id = R.id.btn_reset_psw;
      Button btnResetPsw = ViewBindings.findChildViewById(rootView, id);
      if (btnResetPsw == null) {
        break missingId;
      }

      id = R.id.forgot_email_et;
      EditText forgotEmailEt = ViewBindings.findChildViewById(rootView, id);
      if (forgotEmailEt == null) {
        break missingId;
      }

      id = R.id.forgot_email_tv;
      TextView forgotEmailTv = ViewBindings.findChildViewById(rootView, id);
      if (forgotEmailTv == null) {
        break missingId;
      }

      id = R.id.reset_psw_pb;
      ProgressBar resetPswPb = ViewBindings.findChildViewById(rootView, id);
      if (resetPswPb == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast needs the layout root to be a
      // LinearLayout.
      return new FragmentForgotBinding((LinearLayout) rootView, btnResetPsw, forgotEmailEt,
          forgotEmailTv, resetPswPb);
    }
    // The name has the form package:id/entry, so a missing email field shows up as
    // id/forgot_email_et instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
