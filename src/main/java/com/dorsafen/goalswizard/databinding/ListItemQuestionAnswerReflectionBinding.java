/*
 * Binds the list_item_question_answer_reflection layout, which has two answer EditTexts and three
 * question TextViews under a LinearLayout root. The two-argument inflate builds the tree and
 * passes its root to bind, and the one-argument form calls it with no parent. bind checks the five
 * children in a fixed order. Only when all are found does it call the private constructor, whose
 * fields callers then use to show questions and collect answers.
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

public final class ListItemQuestionAnswerReflectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAnswer1;

  @NonNull
  public final EditText etAnswer2;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvQuestion1;

  @NonNull
  public final TextView tvQuestion2;

  private ListItemQuestionAnswerReflectionBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAnswer1, @NonNull EditText etAnswer2, @NonNull TextView tvQuestion,
      @NonNull TextView tvQuestion1, @NonNull TextView tvQuestion2) {
    this.rootView = rootView;
    this.etAnswer1 = etAnswer1;
    this.etAnswer2 = etAnswer2;
    this.tvQuestion = tvQuestion;
    this.tvQuestion1 = tvQuestion1;
    this.tvQuestion2 = tvQuestion2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemQuestionAnswerReflectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater gives the root no layout params, so layout attributes on the
    // root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemQuestionAnswerReflectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the returned root is the row itself. When attachToParent is true,
    // addView below attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_question_answer_reflection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemQuestionAnswerReflectionBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with the id that was not found.
    int id;
    missingId: {
      // The answer fields are looked up before the question views. A row missing both et_answer_2
      // and tv_question_1 reports only et_answer_2.
      id = R.id.et_answer_1;
      EditText etAnswer1 = ViewBindings.findChildViewById(rootView, id);
      if (etAnswer1 == null) {
        break missingId;
      }

      id = R.id.et_answer_2;
      EditText etAnswer2 = ViewBindings.findChildViewById(rootView, id);
      if (etAnswer2 == null) {
        break missingId;
      }

      // Three separate ids are needed here, because each question TextView is looked up on its own
      // and stored in its own field.
      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_question_1;
      TextView tvQuestion1 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion1 == null) {
        break missingId;
      }

      // The last lookup is reached only if the four before it succeed, so this id is reported only
      // when every other child is present.
      id = R.id.tv_question_2;
      TextView tvQuestion2 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion2 == null) {
        break missingId;
      }

      // The root cast happens after all lookups pass. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new ListItemQuestionAnswerReflectionBinding((LinearLayout) rootView, etAnswer1, etAnswer2,
          tvQuestion, tvQuestion1, tvQuestion2);
    }
    // getResourceName converts the failed id into the resource's full name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
