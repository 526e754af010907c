/*
 * Binds the fragment_quiz_start layout to a holder of its root LinearLayout and two buttons.
 * inflate creates the views and passes the root to bind, which looks up both buttons by id and
 * throws an exception naming the first one it does not find.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;

/**
 * Binding for fragment_quiz_start: the start and skip buttons of the quiz intro.
 */
public final class FragmentQuizStartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button quizSkipBtn;

  @NonNull
  public final Button quizStartBtn;

  /**
   * Reached only from bind, once both buttons were found.
   */
  private FragmentQuizStartBinding(@NonNull LinearLayout rootView, @NonNull Button quizSkipBtn, @NonNull Button quizStartBtn) {
    this.rootView = rootView;
    this.quizSkipBtn = quizSkipBtn;
    this.quizStartBtn = quizStartBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuizStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuizStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters, but the inflater never attaches the root; attaching is
    // done by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_quiz_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuizStartBinding bind(@NonNull View rootView) {
    int id;
    // The skip button is looked up before the start button, so when both are missing, id still
    // holds quiz_skip_btn when the block is left and the message names that one.
    missingId: {
      id = R.id.quiz_skip_btn;
      Button quizSkipBtn = ViewBindings.findChildViewById(rootView, id);
      if (quizSkipBtn == null) {
        break missingId;
      }

      id = R.id.quiz_start_btn;
      Button quizStartBtn = ViewBindings.findChildViewById(rootView, id);
      if (quizStartBtn == null) {
        break missingId;
      }

      return new FragmentQuizStartBinding((LinearLayout) rootView, quizSkipBtn, quizStartBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
