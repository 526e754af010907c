/*
 * Wraps the set_alert_sound_fragment layout, a LinearLayout root holding one RecyclerView, so
 * callers get typed view references. Both inflate methods end in bind, which finds the
 * RecyclerView under the root and builds the binding. A missing child stops construction with an
 * exception, so a binding that is returned has both fields set.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;

public final class SetAlertSoundFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView soundOptionsRv;

  private SetAlertSoundFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView soundOptionsRv) {
    this.rootView = rootView;
    this.soundOptionsRv = soundOptionsRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetAlertSoundFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetAlertSoundFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot forced to false lets the inflater take layout parameters
    // from the parent without adding the view. Attachment happens in the next step, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.set_alert_sound_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetAlertSoundFragmentBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.sound_options_rv;
      RecyclerView soundOptionsRv = ViewBindings.findChildViewById(rootView, id);
      if (soundOptionsRv == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose root is not a LinearLayout throws
      // ClassCastException here instead of the NullPointerException below.
      return new SetAlertSoundFragmentBinding((LinearLayout) rootView, soundOptionsRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
