/*
 * Binds the fragment_account_settings layout: a ConstraintLayout root with fourteen required
 * children. These are a CardView, five ConstraintLayouts, two TextViews, a Guideline, an
 * ImageView, three Buttons and a ProgressBar. inflate() builds the tree and hands it to bind().
 * bind() runs fourteen lookups in a fixed order and either passes every view to the private
 * constructor or throws naming the first absent id. The fields are final and set once, so a
 * binding always refers to the views of the tree it was bound from.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;

public final class FragmentAccountSettingsBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot(). It is the same view that was passed to bind().
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView accountSettingsCv;

  @NonNull
  public final ConstraintLayout accountSettingsEmail;

  @NonNull
  public final TextView accountSettingsEmailTv;

  /**
   * A Guideline is only a positioning helper inside ConstraintLayout, yet bind() still requires
   * one under account_settings_guide_line.
   */
  @NonNull
  public final Guideline accountSettingsGuideLine;

  @NonNull
  public final ConstraintLayout accountSettingsManageSub;

  @NonNull
  public final ConstraintLayout accountSettingsPsw;

  @NonNull
  public final ConstraintLayout accountSettingsRestPur;

  @NonNull
  public final ConstraintLayout accountSettingsStatus;

  @NonNull
  public final ImageView accountSettingsStatusIv;

  @NonNull
  public final TextView accountSettingsStatusTv;

  @NonNull
  public final Button deactivateAccountBtn;

  @NonNull
  public final Button deleteAccountBtn;

  /**
   * Held like the other views. Nothing in this class changes its visibility.
   */
  @NonNull
  public final ProgressBar loadAccountSettingsPb;

  @NonNull
  public final Button logoutBtn;

  /**
   * Arguments are positional, and several share a type: five ConstraintLayouts, three Buttons and
   * two TextViews. Swapping two of them in the call in bind() would still compile but would bind
   * the wrong views.
   */
  private FragmentAccountSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView accountSettingsCv, @NonNull ConstraintLayout accountSettingsEmail,
      @NonNull TextView accountSettingsEmailTv, @NonNull Guideline accountSettingsGuideLine,
      @NonNull ConstraintLayout accountSettingsManageSub,
      @NonNull ConstraintLayout accountSettingsPsw,
      @NonNull ConstraintLayout accountSettingsRestPur,
      @NonNull ConstraintLayout accountSettingsStatus, @NonNull ImageView accountSettingsStatusIv,
      @NonNull TextView accountSettingsStatusTv, @NonNull Button deactivateAccountBtn,
      @NonNull Button deleteAccountBtn, @NonNull ProgressBar loadAccountSettingsPb,
      @NonNull Button logoutBtn) {
    this.rootView = rootView;
    this.accountSettingsCv = accountSettingsCv;
    this.accountSettingsEmail = accountSettingsEmail;
    this.accountSettingsEmailTv = accountSettingsEmailTv;
    this.accountSettingsGuideLine = accountSettingsGuideLine;
    this.accountSettingsManageSub = accountSettingsManageSub;
    this.accountSettingsPsw = accountSettingsPsw;
    this.accountSettingsRestPur = accountSettingsRestPur;
    this.accountSettingsStatus = accountSettingsStatus;
    this.accountSettingsStatusIv = accountSettingsStatusIv;
    this.accountSettingsStatusTv = accountSettingsStatusTv;
    this.deactivateAccountBtn = deactivateAccountBtn;
    this.deleteAccountBtn = deleteAccountBtn;
    this.loadAccountSettingsPb = loadAccountSettingsPb;
    this.logoutBtn = logoutBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent for layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attachment to the addView below, which runs only when attachToParent is true
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_account_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountSettingsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Every step below assigns id before searching, so after a break id is the first missing
      // child in this sequence. findChildViewById searches the root's descendants and returns null
      // when none matches.
      id = R.id.account_settings_cv;
      CardView accountSettingsCv = ViewBindings.findChildViewById(rootView, id);
      if (accountSettingsCv == null) {
        break missingId;
      }

      id = R.id.account_settings_email;
      ConstraintLayout accountSettingsEmail = ViewBindings.findChildViewById(rootView, id);
      if (accountSettingsEmail == null) {
        break missingId;
      }

      id = R.id.account_settings_email_tv;
      TextView accountSettingsEmailTv = ViewBindings.findChildViewById(rootView, id);
      if (accountSettingsEmailTv == null) {
        break missingId;
      }

      id = R.id.account_settings_guide_line;
      Guideline accountSettingsGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (accountSettingsGuideLine == null) {
        break missingId;
      }

      id = R.id.account_settings_manage_sub;
      ConstraintLayout accountSettingsManageSub = ViewBindings.findChildViewById(rootView, id);
      if (accountSettingsManageSub == null) {
        break missingId;
      }

      id = R.id.account_settings_psw;
      ConstraintLayout accountSettingsPsw = ViewBindings.findChildViewById(rootView, id);
      if (accountSettingsPsw == null) {
        break missingId;
      }

      id = R.id.account_settings_rest_pur;
      ConstraintLayout accountSettingsRestPur = ViewBindings.findChildViewById(rootView, id);
      if (accountSettingsRestPur == null) {
        break missingId;
      }

      id = R.id.account_settings_status;
      ConstraintLayout accountSettingsStatus = ViewBindings.findChildViewById(rootView, id);
      if (accountSettingsStatus == null) {
        break missingId;
      }

      id = R.id.account_settings_status_iv;
      ImageView accountSettingsStatusIv = ViewBindings.findChildViewById(rootView, id);
      if (accountSettingsStatusIv == null) {
        break missingId;
      }

      id = R.id.account_settings_status_tv;
      TextView accountSettingsStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (accountSettingsStatusTv == null) {
        break missingId;
      }

      // If all earlier views exist but deactivate_account_btn does not, the block exits here with
      // id equal to R.id.deactivate_account_btn, and the remaining three lookups never run.
      id = R.id.deactivate_account_btn;
      Button deactivateAccountBtn = ViewBindings.findChildViewById(rootView, id);
      if (deactivateAccountBtn == null) {
        break missingId;
      }

      id = R.id.delete_account_btn;
      Button deleteAccountBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountBtn == null) {
        break missingId;
      }

      id = R.id.load_account_settings_pb;
      ProgressBar loadAccountSettingsPb = ViewBindings.findChildViewById(rootView, id);
      if (loadAccountSettingsPb == null) {
        break missingId;
      }

      id = R.id.logout_btn;
      Button logoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (logoutBtn == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all fourteen views were found, so a root of
      // another type throws ClassCastException here rather than earlier.
      return new FragmentAccountSettingsBinding((ConstraintLayout) rootView, accountSettingsCv,
          accountSettingsEmail, accountSettingsEmailTv, accountSettingsGuideLine,
          accountSettingsManageSub, accountSettingsPsw, accountSettingsRestPur,
          accountSettingsStatus, accountSettingsStatusIv, accountSettingsStatusTv,
          deactivateAccountBtn, deleteAccountBtn, loadAccountSettingsPb, logoutBtn);
    }
    // This line is reached solely through a break. getResourceName formats the stored id as
    // package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a layout missing any of the fourteen views can never yield a binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
