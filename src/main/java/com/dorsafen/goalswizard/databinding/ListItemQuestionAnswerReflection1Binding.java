/*
 * Binds the list_item_question_answer_reflection_1 layout, which has a question TextView, two
 * answer EditTexts and two TextViews named tvHigh and tvLow under a ConstraintLayout root. inflate
 * builds the tree and passes its root to bind. bind looks up the five children in a fixed order
 * and builds the binding through the private constructor. Callers read and write the views through
 * the public fields, and getRoot returns the row.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;

public final class ListItemQuestionAnswerReflection1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etAnswer;

  @NonNull
  public final EditText etAnswer2;

  @NonNull
  public final TextView tvHigh;

  @NonNull
  public final TextView tvLow;

  @NonNull
  public final TextView tvQuestion;

  private ListItemQuestionAnswerReflection1Binding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etAnswer, @NonNull EditText etAnswer2, @NonNull TextView tvHigh,
      @NonNull TextView tvLow, @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.etAnswer = etAnswer;
    this.etAnswer2 = etAnswer2;
    this.tvHigh = tvHigh;
    this.tvLow = tvLow;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The return type is narrowed to ConstraintLayout to match this layout's root element.
    return rootView;
  }

  @NonNull
  public static ListItemQuestionAnswerReflection1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root without layout params from a container, so layout
    // attributes on the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemQuestionAnswerReflection1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by addView below, so the
    // binding wraps the row and not the parent.
    View root = inflater.inflate(R.layout.list_item_question_answer_reflection_1, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemQuestionAnswerReflection1Binding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with the id that was not found.
    int id;
    missingId: {
      // The two answer fields are checked before the three text views. For example, if etAnswer2
      // and tvLow are both missing, only etAnswer2 appears in the error.
      id = R.id.etAnswer;
      EditText etAnswer = ViewBindings.findChildViewById(rootView, id);
      if (etAnswer == null) {
        break missingId;
      }

      id = R.id.etAnswer2;
      EditText etAnswer2 = ViewBindings.findChildViewById(rootView, id);
      if (etAnswer2 == null) {
        break missingId;
      }

      // R.id.tvHigh and R.id.tvLow resolve to ints shared across layouts. Each lookup is scoped to
      // this row's root, so it returns this row's view.
      id = R.id.tvHigh;
      TextView tvHigh = ViewBindings.findChildViewById(rootView, id);
      if (tvHigh == null) {
        break missingId;
      }

      id = R.id.tvLow;
      TextView tvLow = ViewBindings.findChildViewById(rootView, id);
      if (tvLow == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all five children are found. A root
      // of another type throws ClassCastException instead of the missing-view error.
      return new ListItemQuestionAnswerReflection1Binding((ConstraintLayout) rootView, etAnswer,
          etAnswer2, tvHigh, tvLow, tvQuestion);
    }
    // id holds the last id assigned, which is the one whose lookup returned null, so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
