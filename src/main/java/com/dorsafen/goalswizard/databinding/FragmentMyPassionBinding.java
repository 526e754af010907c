/*
 * Binds the fragment_my_passion layout, rooted in a ScrollView, to a holder. It exposes an
 * add-passion ConstraintLayout with its icon and label, plus two RecyclerViews for questions and
 * passions. The inflate overloads inflate the layout without letting the inflater attach it and
 * hand the root to bind, which can also be called on a root inflated elsewhere. bind checks five
 * ids in a fixed order and either returns a holder with all of them or throws, naming the first
 * one that is absent.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;

public final class FragmentMyPassionBinding implements ViewBinding {
  /**
   * Kept apart from the public fields so getRoot returns the exact view bind was given, typed as
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout addPassion;

  @NonNull
  public final ImageView addPassionIcon;

  @NonNull
  public final TextView addPassionLabel;

  @NonNull
  public final RecyclerView passionQuestionsRv;

  @NonNull
  public final RecyclerView passionRv;

  private FragmentMyPassionBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout addPassion, @NonNull ImageView addPassionIcon,
      @NonNull TextView addPassionLabel, @NonNull RecyclerView passionQuestionsRv,
      @NonNull RecyclerView passionRv) {
    this.rootView = rootView;
    this.addPassion = addPassion;
    this.addPassionIcon = addPassionIcon;
    this.addPassionLabel = addPassionLabel;
    this.passionQuestionsRv = passionQuestionsRv;
    this.passionRv = passionRv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyPassionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyPassionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching, and parent only shapes layout params;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_my_passion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyPassionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the one that is missing.
    int id;
    // Every break skips the return below. Since id is set right before each lookup, a layout
    // missing both passion_questions_rv and passion_rv reports only passion_questions_rv.
    missingId: {
      id = R.id.add_passion;
      ConstraintLayout addPassion = ViewBindings.findChildViewById(rootView, id);
      if (addPassion == null) {
        break missingId;
      }

      id = R.id.add_passion_icon;
      ImageView addPassionIcon = ViewBindings.findChildViewById(rootView, id);
      if (addPassionIcon == null) {
        break missingId;
      }

      id = R.id.add_passion_label;
      TextView addPassionLabel = ViewBindings.findChildViewById(rootView, id);
      if (addPassionLabel == null) {
        break missingId;
      }

      id = R.id.passion_questions_rv;
      RecyclerView passionQuestionsRv = ViewBindings.findChildViewById(rootView, id);
      if (passionQuestionsRv == null) {
        break missingId;
      }

      id = R.id.passion_rv;
      RecyclerView passionRv = ViewBindings.findChildViewById(rootView, id);
      if (passionRv == null) {
        break missingId;
      }

      // The cast succeeds only when the layout's root is a ScrollView.
      return new FragmentMyPassionBinding((ScrollView) rootView, addPassion, addPassionIcon,
          addPassionLabel, passionQuestionsRv, passionRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
