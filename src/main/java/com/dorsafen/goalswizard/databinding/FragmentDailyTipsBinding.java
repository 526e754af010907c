/*
 * Gives typed access to the fragment_daily_tips layout: a LinearLayout root holding three text
 * views for author, label and tip. inflate creates the root and passes it to bind. bind builds the
 * holder only if all three text views are present and throws otherwise.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;

public final class FragmentDailyTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dailyTipsAuthor;

  @NonNull
  public final TextView dailyTipsLabel;

  @NonNull
  public final TextView dailyTipsTips;

  private FragmentDailyTipsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dailyTipsAuthor, @NonNull TextView dailyTipsLabel,
      @NonNull TextView dailyTipsTips) {
    this.rootView = rootView;
    this.dailyTipsAuthor = dailyTipsAuthor;
    this.dailyTipsLabel = dailyTipsLabel;
    this.dailyTipsTips = dailyTipsTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equal to inflate(inflater, null, false), so the root gets no parent params and is not
   * attached.
   */
  @NonNull
  public static FragmentDailyTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation; attachment happens by addView when
   * attachToParent is true, which throws NullPointerException for a null parent.
   */
  @NonNull
  public static FragmentDailyTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_daily_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks daily_tips_author, then daily_tips_label, then daily_tips_tips, and stops at the first
   * one missing.
   */
  @NonNull
  public static FragmentDailyTipsBinding bind(@NonNull View rootView) {
    // Resolves each required child in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.daily_tips_author;
      TextView dailyTipsAuthor = ViewBindings.findChildViewById(rootView, id);
      if (dailyTipsAuthor == null) {
        break missingId;
      }

      id = R.id.daily_tips_label;
      TextView dailyTipsLabel = ViewBindings.findChildViewById(rootView, id);
      if (dailyTipsLabel == null) {
        break missingId;
      }

      id = R.id.daily_tips_tips;
      TextView dailyTipsTips = ViewBindings.findChildViewById(rootView, id);
      if (dailyTipsTips == null) {
        break missingId;
      }

      // The three text views are non-null here; the root cast throws ClassCastException for a
      // non-LinearLayout root.
      return new FragmentDailyTipsBinding((LinearLayout) rootView, dailyTipsAuthor, dailyTipsLabel,
          dailyTipsTips);
    }
    // Names the failed id in the message by looking up its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
