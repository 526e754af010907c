/*
 * Wraps a layout whose root is itself a single TextView and has no children to look up, so bind
 * only checks for null and casts. Both inflate overloads end in that bind.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorsafen.goalswizard.R;

/**
 * The root is the only view held, and getRoot returns it typed as TextView.
 */
public final class QuizScoreListItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private QuizScoreListItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizScoreListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizScoreListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.quiz_score_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizScoreListItemBinding bind(@NonNull View rootView) {
    // This check is the only null guard in the method. Without it, casting null succeeds in Java
    // and bind would return a binding whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails here with ClassCastException.
    return new QuizScoreListItemBinding((TextView) rootView);
  }
}
