/*
 * Gives typed access to the guidance dialog's four views: two buttons and two text labels. Both
 * inflate overloads end in bind, the one place that resolves ids. bind builds the binding only
 * when every child is found, so a binding never holds a missing view. The labelled block gives
 * every failed lookup a single exit where id still holds the failing id, which the thrown message
 * names.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;

/**
 * Binding for fragment_personal_guidance_dialog: the two coaching offers, remind later and decline.
 */
public final class FragmentPersonalGuidanceDialogBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so a layout whose top element is another type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView declineOfferTv;

  @NonNull
  public final Button oneToOneSessionBtn;

  @NonNull
  public final TextView remindLaterTv;

  @NonNull
  public final Button unlimitedCoachingPlanBtn;

  private FragmentPersonalGuidanceDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView declineOfferTv, @NonNull Button oneToOneSessionBtn, @NonNull TextView remindLaterTv, @NonNull Button unlimitedCoachingPlanBtn) {
    this.rootView = rootView;
    this.declineOfferTv = declineOfferTv;
    this.oneToOneSessionBtn = oneToOneSessionBtn;
    this.remindLaterTv = remindLaterTv;
    this.unlimitedCoachingPlanBtn = unlimitedCoachingPlanBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalGuidanceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalGuidanceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached and added below only on request. A non-null parent
    // still supplies its layout params.
    View root = inflater.inflate(R.layout.fragment_personal_guidance_dialog, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalGuidanceDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.decline_offer_tv;
      // findChildViewById searches the root's descendants. The lookups run in this order, so when
      // several views are absent the first one here is reported.
      TextView declineOfferTv = ViewBindings.findChildViewById(rootView, id);
      if (declineOfferTv == null) {
        break missingId;
      }

      id = R.id.one_to_one_session_btn;
      Button oneToOneSessionBtn = ViewBindings.findChildViewById(rootView, id);
      if (oneToOneSessionBtn == null) {
        break missingId;
      }

      id = R.id.remind_later_tv;
      TextView remindLaterTv = ViewBindings.findChildViewById(rootView, id);
      if (remindLaterTv == null) {
        break missingId;
      }

      id = R.id.unlimited_coaching_plan_btn;
      Button unlimitedCoachingPlanBtn = ViewBindings.findChildViewById(rootView, id);
      if (unlimitedCoachingPlanBtn == null) {
        break missingId;
      }

      return new FragmentPersonalGuidanceDialogBinding((LinearLayout) rootView, declineOfferTv, oneToOneSessionBtn, remindLaterTv, unlimitedCoachingPlanBtn);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
