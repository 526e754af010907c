/*
 * Binds the list_item_question_answer layout, which has a question TextView and three Material
 * TextInputEditText answer fields under a LinearLayout root. inflate creates the tree and passes
 * its root to bind. bind fetches each child by id and builds the binding through the private
 * constructor. Unlike the other question bindings, the answer fields here use the Material text
 * input type and ids with underscores.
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

import com.google.android.material.textfield.TextInputEditText;
import com.dorsafen.goalswizard.R;

public final class ListItemQuestionAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field is typed as TextInputEditText, so callers can use that class's methods directly.
   */
  @NonNull
  public final TextInputEditText etAnswer1;

  @NonNull
  public final TextInputEditText etAnswer2;

  @NonNull
  public final TextInputEditText etAnswer3;

  @NonNull
  public final TextView tvQuestion;

  private ListItemQuestionAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText etAnswer1, @NonNull TextInputEditText etAnswer2,
      @NonNull TextInputEditText etAnswer3, @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.etAnswer1 = etAnswer1;
    this.etAnswer2 = etAnswer2;
    this.etAnswer3 = etAnswer3;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false here and done by addView below. The returned root is then always the
    // inflated row, not the parent.
    View root = inflater.inflate(R.layout.list_item_question_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemQuestionAnswerBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with the id that was not found.
    int id;
    missingId: {
      // findChildViewById is generic, and the result is cast on assignment. If the view under this
      // id is not a TextInputEditText, a ClassCastException is thrown instead of the missing-view
      // error.
      id = R.id.et_answer_1;
      TextInputEditText etAnswer1 = ViewBindings.findChildViewById(rootView, id);
      if (etAnswer1 == null) {
        break missingId;
      }

      id = R.id.et_answer_2;
      TextInputEditText etAnswer2 = ViewBindings.findChildViewById(rootView, id);
      if (etAnswer2 == null) {
        break missingId;
      }

      id = R.id.et_answer_3;
      TextInputEditText etAnswer3 = ViewBindings.findChildViewById(rootView, id);
      if (etAnswer3 == null) {
        break missingId;
      }

      // The question view is looked up last, so it is reported only when all three answer fields
      // are present.
      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // The root cast happens only after every lookup passes. A root that is not a LinearLayout
      // fails here with ClassCastException.
      return new ListItemQuestionAnswerBinding((LinearLayout) rootView, etAnswer1, etAnswer2,
          etAnswer3, tvQuestion);
    }
    // id holds the id whose lookup returned null, and getResourceName turns it into the name shown
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
