/*
 * Binds the list_item_question_answer_1 layout, which holds a question TextView and one answer
 * EditText under a LinearLayout root. inflate creates the tree and passes its root to bind, which
 * checks both children and builds the binding through the private constructor. The root is exposed
 * both through getRoot and as the public container field.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;

public final class ListItemQuestionAnswer1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same LinearLayout as rootView, set from the one cast in bind.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final EditText etAnswer;

  @NonNull
  public final TextView tvQuestion;

  private ListItemQuestionAnswer1Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull EditText etAnswer, @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.container = container;
    this.etAnswer = etAnswer;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemQuestionAnswer1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemQuestionAnswer1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the returned binding always wraps the inflated row
    // and not the parent.
    View root = inflater.inflate(R.layout.list_item_question_answer_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemQuestionAnswer1Binding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with the id that was not found.
    int id;
    missingId: {
      // The root is cast before any child lookup, so a root of another type fails with
      // ClassCastException before any id is checked.
      LinearLayout container = (LinearLayout) rootView;

      // The etAnswer lookup comes first, so if both children are missing the error names etAnswer.
      id = R.id.etAnswer;
      EditText etAnswer = ViewBindings.findChildViewById(rootView, id);
      if (etAnswer == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      return new ListItemQuestionAnswer1Binding((LinearLayout) rootView, container, etAnswer,
          tvQuestion);
    }
    // getResourceName turns the failed int id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
