/*
 * Binds the views of the fragment_friend_gift layout to typed public fields, so callers reach each
 * widget without their own lookups. Callers either use inflate, which inflates the layout and
 * hands it to bind, or call bind directly on a root inflated elsewhere. The private constructor is
 * reached only from bind. bind checks nine required child ids in a fixed order and builds the
 * object only when every one resolves; otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;

public final class FragmentFriendGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText addNewContactEt;

  @NonNull
  public final RecyclerView addNewContactRv;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final Button btnClaimDiscount;

  @NonNull
  public final ConstraintLayout containerInviteFriend;

  @NonNull
  public final View separatorView;

  @NonNull
  public final TextView tvGiftDetails;

  @NonNull
  public final TextView tvInviteLabel;

  @NonNull
  public final TextView tvLimitedTimeOffer;

  private FragmentFriendGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText addNewContactEt, @NonNull RecyclerView addNewContactRv,
      @NonNull Button btnAction, @NonNull Button btnClaimDiscount,
      @NonNull ConstraintLayout containerInviteFriend, @NonNull View separatorView,
      @NonNull TextView tvGiftDetails, @NonNull TextView tvInviteLabel,
      @NonNull TextView tvLimitedTimeOffer) {
    this.rootView = rootView;
    this.addNewContactEt = addNewContactEt;
    this.addNewContactRv = addNewContactRv;
    this.btnAction = btnAction;
    this.btnClaimDiscount = btnClaimDiscount;
    this.containerInviteFriend = containerInviteFriend;
    this.separatorView = separatorView;
    this.tvGiftDetails = tvGiftDetails;
    this.tvInviteLabel = tvInviteLabel;
    this.tvLimitedTimeOffer = tvLimitedTimeOffer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFriendGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated without parent layout params and returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFriendGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so that LayoutInflater returns the layout's own root
    // rather than the parent, which is what bind needs; parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_friend_gift, parent, false);
    if (attachToParent) {
      // Attaching happens by hand afterwards; a true flag with a null parent fails here with
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFriendGiftBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Each step writes id before searching, so when a break leaves the block, id still holds the
    // id that was not found.
    missingId: {
      id = R.id.add_new_contact_et;
      EditText addNewContactEt = ViewBindings.findChildViewById(rootView, id);
      if (addNewContactEt == null) {
        break missingId;
      }

      // For example, if the RecyclerView is absent, the block exits with id equal to
      // R.id.add_new_contact_rv and the seven lookups after it never run.
      id = R.id.add_new_contact_rv;
      RecyclerView addNewContactRv = ViewBindings.findChildViewById(rootView, id);
      if (addNewContactRv == null) {
        break missingId;
      }

      id = R.id.btnAction;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btn_claim_discount;
      Button btnClaimDiscount = ViewBindings.findChildViewById(rootView, id);
      if (btnClaimDiscount == null) {
        break missingId;
      }

      id = R.id.container_invite_friend;
      ConstraintLayout containerInviteFriend = ViewBindings.findChildViewById(rootView, id);
      if (containerInviteFriend == null) {
        break missingId;
      }

      id = R.id.separator_view;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.tv_gift_details;
      TextView tvGiftDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftDetails == null) {
        break missingId;
      }

      id = R.id.tv_invite_label;
      TextView tvInviteLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteLabel == null) {
        break missingId;
      }

      id = R.id.tv_limited_time_offer;
      TextView tvLimitedTimeOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitedTimeOffer == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded, so every field of the new binding is
      // non-null.
      return new FragmentFriendGiftBinding((ConstraintLayout) rootView, addNewContactEt,
          addNewContactRv, btnAction, btnClaimDiscount, containerInviteFriend, separatorView,
          tvGiftDetails, tvInviteLabel, tvLimitedTimeOffer);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable id rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
