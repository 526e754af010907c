/*
 * Inflates or wraps the fragment_mini_guide layout, whose root is a LinearLayout, and exposes a
 * header TextView and a RecyclerView found below it. The inflate methods hand the inflated root to
 * bind. bind looks up the header first and the list second, and throws a NullPointerException
 * naming the first id it cannot find. Only bind calls the private constructor, so every instance
 * holds two non-null children.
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

public final class FragmentMiniGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView guidesHeaderTv;

  @NonNull
  public final RecyclerView guidesRv;

  private FragmentMiniGuideBinding(@NonNull LinearLayout rootView,
      @NonNull TextView guidesHeaderTv, @NonNull RecyclerView guidesRv) {
    this.rootView = rootView;
    this.guidesHeaderTv = guidesHeaderTv;
    this.guidesRv = guidesRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMiniGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMiniGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after an unattached inflate keeps the returned root as the layout's own
    // view instead of the parent. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_mini_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMiniGuideBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.guides_header_tv;
      TextView guidesHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (guidesHeaderTv == null) {
        break missingId;
      }

      id = R.id.guides_rv;
      RecyclerView guidesRv = ViewBindings.findChildViewById(rootView, id);
      if (guidesRv == null) {
        break missingId;
      }

      // Casting to LinearLayout means bind accepts only a root of that type; any other root throws
      // ClassCastException here.
      return new FragmentMiniGuideBinding((LinearLayout) rootView, guidesHeaderTv, guidesRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
