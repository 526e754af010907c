/*
 * Binds the fragment_my_life_vision layout, whose root is a ScrollView, to a holder that exposes
 * an EditText, an ImageView and a TextView. Inflation goes through the inflate overloads into
 * bind, which also accepts a root inflated elsewhere. bind checks the ids in order and throws on
 * the first one that is absent, so the holder's views are never null.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;

public final class FragmentMyLifeVisionBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText lifeEt;

  @NonNull
  public final ImageView lifeIv;

  @NonNull
  public final TextView lifeVisionTv;

  private FragmentMyLifeVisionBinding(@NonNull ScrollView rootView, @NonNull EditText lifeEt,
      @NonNull ImageView lifeIv, @NonNull TextView lifeVisionTv) {
    this.rootView = rootView;
    this.lifeEt = lifeEt;
    this.lifeIv = lifeIv;
    this.lifeVisionTv = lifeVisionTv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyLifeVisionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyLifeVisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only provides layout params; the addView below attaches the root when
    // attachToParent asks for it.
    View root = inflater.inflate(R.layout.fragment_my_life_vision, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyLifeVisionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the one that is missing.
    int id;
    // On a missing view the break skips construction. For example, with life_et and life_iv found
    // but life_vision_tv absent, id still holds life_vision_tv when the message is built.
    missingId: {
      id = R.id.life_et;
      EditText lifeEt = ViewBindings.findChildViewById(rootView, id);
      if (lifeEt == null) {
        break missingId;
      }

      id = R.id.life_iv;
      ImageView lifeIv = ViewBindings.findChildViewById(rootView, id);
      if (lifeIv == null) {
        break missingId;
      }

      id = R.id.life_vision_tv;
      TextView lifeVisionTv = ViewBindings.findChildViewById(rootView, id);
      if (lifeVisionTv == null) {
        break missingId;
      }

      // Any root other than a ScrollView fails this cast with ClassCastException.
      return new FragmentMyLifeVisionBinding((ScrollView) rootView, lifeEt, lifeIv, lifeVisionTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
