/*
 * Binds the change password layout: three EditText fields for the old password, the new one and
 * its repeat, three error TextViews, a progress bar and a submit button. inflate builds
 * R.layout.fragment_change_password and passes the root to bind, which resolves the eight views in
 * a fixed order and throws a NullPointerException naming the first missing id. Only a fully
 * resolved set reaches the private constructor, so every public field is non-null. getRoot returns
 * the LinearLayout root.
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

public final class FragmentChangePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText changePasswordNew;

  @NonNull
  public final EditText changePasswordNewReplace;

  @NonNull
  public final EditText changePasswordOld;

  @NonNull
  public final ProgressBar changePasswordPb;

  @NonNull
  public final Button changePswBtn;

  @NonNull
  public final TextView newPassErrorTv;

  @NonNull
  public final TextView newRepewErrorTv;

  @NonNull
  public final TextView oldPswErrorTv;

  /**
   * Three EditText parameters and three TextView parameters sit side by side. bind must pass them
   * in exactly this order, because swapping, say, changePasswordNew and changePasswordOld would
   * compile and bind the wrong fields without any error.
   */
  private FragmentChangePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull EditText changePasswordNew, @NonNull EditText changePasswordNewReplace,
      @NonNull EditText changePasswordOld, @NonNull ProgressBar changePasswordPb,
      @NonNull Button changePswBtn, @NonNull TextView newPassErrorTv,
      @NonNull TextView newRepewErrorTv, @NonNull TextView oldPswErrorTv) {
    this.rootView = rootView;
    this.changePasswordNew = changePasswordNew;
    this.changePasswordNewReplace = changePasswordNewReplace;
    this.changePasswordOld = changePasswordOld;
    this.changePasswordPb = changePasswordPb;
    this.changePswBtn = changePswBtn;
    this.newPassErrorTv = newPassErrorTv;
    this.newRepewErrorTv = newRepewErrorTv;
    this.oldPswErrorTv = oldPswErrorTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are ignored and nothing is attached; the
    // caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent goes to the inflater only for LayoutParams. Attaching is left to the check below,
    // which calls addView on parent and so needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first missing view.
    int id;
    missingId: {
      // If all three EditTexts and the progress bar are present but change_psw_btn is missing,
      // four lookups pass and the fifth breaks with id holding R.id.change_psw_btn; the three
      // error TextViews are never searched.
      id = R.id.change_password_new;
      EditText changePasswordNew = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordNew == null) {
        break missingId;
      }

      id = R.id.change_password_new_replace;
      EditText changePasswordNewReplace = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordNewReplace == null) {
        break missingId;
      }

      id = R.id.change_password_old;
      EditText changePasswordOld = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordOld == null) {
        break missingId;
      }

      id = R.id.change_password_pb;
      ProgressBar changePasswordPb = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordPb == null) {
        break missingId;
      }

      id = R.id.change_psw_btn;
      Button changePswBtn = ViewBindings.findChildViewById(rootView, id);
      if (changePswBtn == null) {
        break missingId;
      }

      id = R.id.new_pass_error_tv;
      TextView newPassErrorTv = ViewBindings.findChildViewById(rootView, id);
      if (newPassErrorTv == null) {
        break missingId;
      }

      id = R.id.new_repew_error_tv;
      TextView newRepewErrorTv = ViewBindings.findChildViewById(rootView, id);
      if (newRepewErrorTv == null) {
        break missingId;
      }

      // Last lookup: once old_psw_error_tv is found, control falls through to the constructor call
      // and leaves by return, so the throw below is skipped.
      id = R.id.old_psw_error_tv;
      TextView oldPswErrorTv = ViewBindings.findChildViewById(rootView, id);
      if (oldPswErrorTv == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here even though all eight views were found.
      return new FragmentChangePasswordBinding((LinearLayout) rootView, changePasswordNew,
          changePasswordNewReplace, changePasswordOld, changePasswordPb, changePswBtn,
          newPassErrorTv, newRepewErrorTv, oldPswErrorTv);
    }
    // Only a break reaches here. getResourceName converts the saved numeric id into its
    // package:type/entry name, so the message names the view missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
