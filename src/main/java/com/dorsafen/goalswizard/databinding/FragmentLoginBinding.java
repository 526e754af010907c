/*
 * Binds the login layout: a LinearLayout root with a login button, a forgot-password text, two
 * TextInputEditText fields, two TextInputLayouts and a ProgressBar. Both inflate methods end in
 * bind, which resolves the seven children by id in field order and throws on the first one it
 * cannot find. A returned binding therefore has every field set, and its root is the LinearLayout
 * cast from the bound view.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorsafen.goalswizard.R;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final TextView forgotPswTv;

  @NonNull
  public final TextInputEditText loginEmailEt;

  /**
   * Despite the Tv suffix, this is a TextInputLayout, not a TextView.
   */
  @NonNull
  public final TextInputLayout loginEmailTv;

  @NonNull
  public final ProgressBar loginGoalPb;

  @NonNull
  public final TextInputEditText loginPasswordEt;

  /**
   * Like loginEmailTv, this is a TextInputLayout despite its suffix.
   */
  @NonNull
  public final TextInputLayout loginPswTv;

  private FragmentLoginBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogin,
      @NonNull TextView forgotPswTv, @NonNull TextInputEditText loginEmailEt,
      @NonNull TextInputLayout loginEmailTv, @NonNull ProgressBar loginGoalPb,
      @NonNull TextInputEditText loginPasswordEt, @NonNull TextInputLayout loginPswTv) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.forgotPswTv = forgotPswTv;
    this.loginEmailEt = loginEmailEt;
    this.loginEmailTv = loginEmailTv;
    this.loginGoalPb = loginGoalPb;
    this.loginPasswordEt = loginPasswordEt;
    this.loginPswTv = loginPswTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the caller gets a detached root and must add it to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false whatever the flag, so the inflated root, not the parent, reaches bind. A
    // true flag then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.forgot_psw_tv;
      TextView forgotPswTv = ViewBindings.findChildViewById(rootView, id);
      if (forgotPswTv == null) {
        break missingId;
      }

      id = R.id.login_email_et;
      // The declared type drives an unchecked cast of the generic lookup. An id that sits on
      // another widget type throws ClassCastException instead of the missing-view message.
      TextInputEditText loginEmailEt = ViewBindings.findChildViewById(rootView, id);
      if (loginEmailEt == null) {
        break missingId;
      }

      id = R.id.login_email_tv;
      TextInputLayout loginEmailTv = ViewBindings.findChildViewById(rootView, id);
      if (loginEmailTv == null) {
        break missingId;
      }

      id = R.id.login_goal_pb;
      ProgressBar loginGoalPb = ViewBindings.findChildViewById(rootView, id);
      if (loginGoalPb == null) {
        break missingId;
      }

      id = R.id.login_password_et;
      TextInputEditText loginPasswordEt = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordEt == null) {
        break missingId;
      }

      id = R.id.login_psw_tv;
      TextInputLayout loginPswTv = ViewBindings.findChildViewById(rootView, id);
      if (loginPswTv == null) {
        break missingId;
      }

      // This is reached only after all seven lookups succeeded; the cast then requires the root to
      // be a LinearLayout.
      return new FragmentLoginBinding((LinearLayout) rootView, btnLogin, forgotPswTv, loginEmailEt,
          loginEmailTv, loginGoalPb, loginPasswordEt, loginPswTv);
    }
    // For example, if forgot_psw_tv is absent, btn_login was found, id holds R.id.forgot_psw_tv,
    // and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
