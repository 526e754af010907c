/*
 * Inflates or wraps the fragment_mood_meter layout, rooted in a LinearLayout, and exposes a header
 * TextView and a RecyclerView. inflate hands its root to bind, which finds the header and then the
 * list. bind throws a NullPointerException with the resource name of the first missing one. Only
 * bind builds instances, so both fields are non-null in any binding it returns.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;

public final class FragmentMoodMeterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView moodMeterHeaderTv;

  @NonNull
  public final RecyclerView moodMeterRv;

  private FragmentMoodMeterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView moodMeterHeaderTv, @NonNull RecyclerView moodMeterRv) {
    this.rootView = rootView;
    this.moodMeterHeaderTv = moodMeterHeaderTv;
    this.moodMeterRv = moodMeterRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoodMeterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoodMeterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and calling addView afterwards means bind gets the layout
    // root, not the parent. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mood_meter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoodMeterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mood_meter_header_tv;
      TextView moodMeterHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (moodMeterHeaderTv == null) {
        break missingId;
      }

      id = R.id.mood_meter_rv;
      RecyclerView moodMeterRv = ViewBindings.findChildViewById(rootView, id);
      if (moodMeterRv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new FragmentMoodMeterBinding((LinearLayout) rootView, moodMeterHeaderTv, moodMeterRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
