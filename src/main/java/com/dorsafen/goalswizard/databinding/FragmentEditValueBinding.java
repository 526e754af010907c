/*
 * Binds the fragment_edit_value layout, a LinearLayout holding a Button and an EditText, to typed
 * fields. Both inflate overloads call bind, which fetches the two children in order and throws on
 * the first one absent, so a returned binding never has a null field.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;

public final class FragmentEditValueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button changeBtn;

  @NonNull
  public final EditText editValueEt;

  private FragmentEditValueBinding(@NonNull LinearLayout rootView, @NonNull Button changeBtn,
      @NonNull EditText editValueEt) {
    this.rootView = rootView;
    this.changeBtn = changeBtn;
    this.editValueEt = editValueEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, a given parent only supplies layout params; addView below does the attaching, so
    // parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_edit_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditValueBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The button is looked up first, so if both views are absent only change_btn appears in the
      // error message.
      id = R.id.change_btn;
      Button changeBtn = ViewBindings.findChildViewById(rootView, id);
      if (changeBtn == null) {
        break missingId;
      }

      id = R.id.edit_value_et;
      EditText editValueEt = ViewBindings.findChildViewById(rootView, id);
      if (editValueEt == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast needs the layout root to be a
      // LinearLayout.
      return new FragmentEditValueBinding((LinearLayout) rootView, changeBtn, editValueEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
