/*
 * Gives typed access to the process screen's picture and its start button. inflate builds the tree
 * from fragment_the_process and hands it to bind. bind finds both children below the root and then
 * wraps them, or throws naming the first one it could not find. Callers then reach the views
 * through the public fields and getRoot.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;

/**
 * Binds R.layout.fragment_the_process: the process picture and the button that starts it.
 */
public final class FragmentTheProcessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView processIv;

  @NonNull
  public final Button processLetsGoBtn;

  /**
   * Reached only from bind, so both children are known to be non-null here.
   */
  private FragmentTheProcessBinding(@NonNull LinearLayout rootView, @NonNull ImageView processIv, @NonNull Button processLetsGoBtn) {
    this.rootView = rootView;
    this.processIv = processIv;
    this.processLetsGoBtn = processLetsGoBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTheProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTheProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root the parent's layout
    // parameters, while the caller still decides whether to add it.
    View root = inflater.inflate(R.layout.fragment_the_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTheProcessBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept for the error message when it is missing.
    int id;
    missingId: {
      id = R.id.process_iv;
      ImageView processIv = ViewBindings.findChildViewById(rootView, id);
      if (processIv == null) {
        // Leaving the labelled block skips the constructor and goes straight to the throw, with id
        // still naming this view.
        break missingId;
      }

      id = R.id.process_lets_go_btn;
      Button processLetsGoBtn = ViewBindings.findChildViewById(rootView, id);
      if (processLetsGoBtn == null) {
        // For example, if the picture is found but the button is not, id holds
        // R.id.process_lets_go_btn here and the message carries that resource's full name.
        break missingId;
      }

      return new FragmentTheProcessBinding((LinearLayout) rootView, processIv, processLetsGoBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
