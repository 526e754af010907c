/*
 * Binds the three required views of the fragment_get_gift_dialog layout, whose root is a
 * LinearLayout, to typed fields. inflate inflates the layout unattached and passes it to bind.
 * bind finds the checkbox, button and text view in that order and either builds the binding or
 * throws a NullPointerException naming the first absent id.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;

public final class FragmentGetGiftDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkboxAskAgain;

  @NonNull
  public final Button inviteFriendBtn;

  @NonNull
  public final TextView noThanksTv;

  private FragmentGetGiftDialogBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkboxAskAgain, @NonNull Button inviteFriendBtn,
      @NonNull TextView noThanksTv) {
    this.rootView = rootView;
    this.checkboxAskAgain = checkboxAskAgain;
    this.inviteFriendBtn = inviteFriendBtn;
    this.noThanksTv = noThanksTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGetGiftDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGetGiftDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the returned view is the layout root, not parent. It
    // is added to parent afterwards only on request, and a null parent with a true flag fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_get_gift_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGetGiftDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // id is set before each lookup, so a break leaves it at the missing view's id. For example, a
    // layout without no_thanks_tv exits after the first two lookups succeed, with id equal to
    // R.id.no_thanks_tv.
    missingId: {
      id = R.id.checkbox_ask_again;
      CheckBox checkboxAskAgain = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAskAgain == null) {
        break missingId;
      }

      id = R.id.invite_friend_btn;
      Button inviteFriendBtn = ViewBindings.findChildViewById(rootView, id);
      if (inviteFriendBtn == null) {
        break missingId;
      }

      id = R.id.no_thanks_tv;
      TextView noThanksTv = ViewBindings.findChildViewById(rootView, id);
      if (noThanksTv == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other type throws ClassCastException
      // here.
      return new FragmentGetGiftDialogBinding((LinearLayout) rootView, checkboxAskAgain,
          inviteFriendBtn, noThanksTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
