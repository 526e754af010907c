/*
 * Binds the list_item_question_answer_2 layout, which has a question TextView and two answer
 * EditTexts under a LinearLayout root. inflate creates the tree and passes its root to bind. bind
 * checks the three children in a fixed order and hands them to the private constructor. Unlike the
 * single-answer binding, the root is reachable only through getRoot.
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

public final class ListItemQuestionAnswer2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAnswer;

  @NonNull
  public final EditText etAnswer2;

  @NonNull
  public final TextView tvQuestion;

  private ListItemQuestionAnswer2Binding(@NonNull LinearLayout rootView, @NonNull EditText etAnswer,
      @NonNull EditText etAnswer2, @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.etAnswer = etAnswer;
    this.etAnswer2 = etAnswer2;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemQuestionAnswer2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemQuestionAnswer2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps the returned root the row itself.
    // A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_question_answer_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemQuestionAnswer2Binding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with the id that was not found.
    int id;
    missingId: {
      // R.id.etAnswer is one int shared by every layout that uses that id name. The lookup is
      // scoped to rootView, so it finds only this row's view.
      id = R.id.etAnswer;
      EditText etAnswer = ViewBindings.findChildViewById(rootView, id);
      if (etAnswer == null) {
        break missingId;
      }

      // The second answer is checked after the first, so when both are missing only etAnswer is
      // reported.
      id = R.id.etAnswer2;
      EditText etAnswer2 = ViewBindings.findChildViewById(rootView, id);
      if (etAnswer2 == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // The root is cast only after all three lookups pass. A root of another type therefore fails
      // with ClassCastException rather than the missing-view error.
      return new ListItemQuestionAnswer2Binding((LinearLayout) rootView, etAnswer, etAnswer2,
          tvQuestion);
    }
    // id holds the id of the lookup that returned null, which names the view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
