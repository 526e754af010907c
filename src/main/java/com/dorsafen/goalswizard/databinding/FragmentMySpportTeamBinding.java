/*
 * Binds the fragment_my_spport_team layout, rooted in a LinearLayout, to a holder that exposes
 * four EditText fields and two Buttons. The inflate overloads inflate the layout and pass its root
 * to bind, which can also take a root inflated elsewhere. bind looks up the six ids in a fixed
 * order and throws naming the first one that is absent, so every field of a returned holder is
 * set.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;

public final class FragmentMySpportTeamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four EditText fields are declared and looked up in the order four, one, tree, two, not in
   * the order of the numbers in their names.
   */
  @NonNull
  public final EditText inviteEmailFour;

  @NonNull
  public final EditText inviteEmailOne;

  @NonNull
  public final EditText inviteEmailTree;

  @NonNull
  public final EditText inviteEmailTwo;

  @NonNull
  public final Button supportInvite;

  @NonNull
  public final Button supportShare;

  private FragmentMySpportTeamBinding(@NonNull LinearLayout rootView,
      @NonNull EditText inviteEmailFour, @NonNull EditText inviteEmailOne,
      @NonNull EditText inviteEmailTree, @NonNull EditText inviteEmailTwo,
      @NonNull Button supportInvite, @NonNull Button supportShare) {
    this.rootView = rootView;
    this.inviteEmailFour = inviteEmailFour;
    this.inviteEmailOne = inviteEmailOne;
    this.inviteEmailTree = inviteEmailTree;
    this.inviteEmailTwo = inviteEmailTwo;
    this.supportInvite = supportInvite;
    this.supportShare = supportShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMySpportTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMySpportTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root instead of parent. The addView below
    // attaches it only when asked, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_spport_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMySpportTeamBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the one that is missing.
    int id;
    // The first missing view ends the lookups. If invite_email_four is missing, id still holds
    // that id when control reaches the throw, even if the other five views are absent too.
    missingId: {
      id = R.id.invite_email_four;
      EditText inviteEmailFour = ViewBindings.findChildViewById(rootView, id);
      if (inviteEmailFour == null) {
        break missingId;
      }

      id = R.id.invite_email_one;
      EditText inviteEmailOne = ViewBindings.findChildViewById(rootView, id);
      if (inviteEmailOne == null) {
        break missingId;
      }

      id = R.id.invite_email_tree;
      EditText inviteEmailTree = ViewBindings.findChildViewById(rootView, id);
      if (inviteEmailTree == null) {
        break missingId;
      }

      id = R.id.invite_email_two;
      EditText inviteEmailTwo = ViewBindings.findChildViewById(rootView, id);
      if (inviteEmailTwo == null) {
        break missingId;
      }

      id = R.id.support_invite;
      Button supportInvite = ViewBindings.findChildViewById(rootView, id);
      if (supportInvite == null) {
        break missingId;
      }

      id = R.id.support_share;
      Button supportShare = ViewBindings.findChildViewById(rootView, id);
      if (supportShare == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentMySpportTeamBinding((LinearLayout) rootView, inviteEmailFour,
          inviteEmailOne, inviteEmailTree, inviteEmailTwo, supportInvite, supportShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
