/*
 * Binds the change email layout: a button, a progress bar, an EditText for the new address and a
 * TextView for errors. inflate builds R.layout.fragment_change_email and delegates to bind, which
 * looks up the four views in that order and throws a NullPointerException naming the first id it
 * cannot find. Every public field of a returned instance is therefore non-null, and getRoot
 * returns the root cast to LinearLayout.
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

public final class FragmentChangeEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button changeEmailBtn;

  @NonNull
  public final ProgressBar changeEmailPb;

  @NonNull
  public final EditText changeNewEmailEt;

  @NonNull
  public final TextView emailErrorTv;

  private FragmentChangeEmailBinding(@NonNull LinearLayout rootView,
      @NonNull Button changeEmailBtn, @NonNull ProgressBar changeEmailPb,
      @NonNull EditText changeNewEmailEt, @NonNull TextView emailErrorTv) {
    this.rootView = rootView;
    this.changeEmailBtn = changeEmailBtn;
    this.changeEmailPb = changeEmailPb;
    this.changeNewEmailEt = changeNewEmailEt;
    this.emailErrorTv = emailErrorTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout_* attributes of the layout's root element are dropped and
    // the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets parent generate LayoutParams for root.
    // addView below attaches the root only on request, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_change_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeEmailBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first missing view.
    int id;
    missingId: {
      // If change_email_btn is found but change_email_pb is not, the second break fires with id
      // set to R.id.change_email_pb, and the other two views are never searched.
      id = R.id.change_email_btn;
      Button changeEmailBtn = ViewBindings.findChildViewById(rootView, id);
      if (changeEmailBtn == null) {
        break missingId;
      }

      id = R.id.change_email_pb;
      ProgressBar changeEmailPb = ViewBindings.findChildViewById(rootView, id);
      if (changeEmailPb == null) {
        break missingId;
      }

      id = R.id.change_new_email_et;
      EditText changeNewEmailEt = ViewBindings.findChildViewById(rootView, id);
      if (changeNewEmailEt == null) {
        break missingId;
      }

      id = R.id.email_error_tv;
      TextView emailErrorTv = ViewBindings.findChildViewById(rootView, id);
      if (emailErrorTv == null) {
        break missingId;
      }

      // rootView must be a LinearLayout or the cast throws. The arguments follow the constructor's
      // parameter order.
      return new FragmentChangeEmailBinding((LinearLayout) rootView, changeEmailBtn, changeEmailPb,
          changeNewEmailEt, emailErrorTv);
    }
    // Reached only by a break; the message names the saved id in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
