/*
 * Binds the fragment_about_subscription layout, a ScrollView root with three required TextViews.
 * inflate() builds the tree and calls bind(). bind() finds content_tv, privacy_tv and terms_tv in
 * that order, then either returns a binding or throws naming the first one missing.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;

public final class FragmentAboutSubscriptionBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView privacyTv;

  @NonNull
  public final TextView termsTv;

  private FragmentAboutSubscriptionBinding(@NonNull ScrollView rootView,
      @NonNull TextView contentTv, @NonNull TextView privacyTv, @NonNull TextView termsTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.privacyTv = privacyTv;
    this.termsTv = termsTv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. When attachToParent is true, addView below attaches
    // the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_about_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutSubscriptionBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.privacy_tv;
      TextView privacyTv = ViewBindings.findChildViewById(rootView, id);
      if (privacyTv == null) {
        break missingId;
      }

      id = R.id.terms_tv;
      TextView termsTv = ViewBindings.findChildViewById(rootView, id);
      if (termsTv == null) {
        break missingId;
      }

      // The ScrollView cast happens after every lookup has succeeded. A different root type throws
      // ClassCastException instead of the missing-view error.
      return new FragmentAboutSubscriptionBinding((ScrollView) rootView, contentTv, privacyTv,
          termsTv);
    }
    // id still holds whichever of the three lookups returned null. For example, it is
    // R.id.privacy_tv when content_tv exists but privacy_tv does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
