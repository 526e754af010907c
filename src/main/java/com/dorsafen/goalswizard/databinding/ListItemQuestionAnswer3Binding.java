/*
 * Binds the list_item_question_answer_3 layout, which has a question TextView and three answer
 * EditTexts under a LinearLayout root. The two-argument inflate builds the tree and passes its
 * root to bind, and the one-argument form calls it with no parent. bind looks up the four children
 * in a fixed order and, only when all are found, calls the private constructor. Callers then fill
 * or read the answers through the public fields.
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

public final class ListItemQuestionAnswer3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAnswer;

  @NonNull
  public final EditText etAnswer2;

  @NonNull
  public final EditText etAnswer3;

  @NonNull
  public final TextView tvQuestion;

  private ListItemQuestionAnswer3Binding(@NonNull LinearLayout rootView,
      @NonNull EditText etAnswer, @NonNull EditText etAnswer2, @NonNull EditText etAnswer3,
      @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.etAnswer = etAnswer;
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
  public static ListItemQuestionAnswer3Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, so layout attributes on
    // the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemQuestionAnswer3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied for layout params only. Attaching happens through addView below, so
    // the binding always wraps the inflated row.
    View root = inflater.inflate(R.layout.list_item_question_answer_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemQuestionAnswer3Binding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with the id that was not found.
    int id;
    // The lookups run in order from etAnswer through etAnswer3 to tvQuestion. The first null stops
    // the search, so the error names only the earliest missing view.
    missingId: {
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

      // The third answer field is checked after the first two. If only this view is absent, the
      // error reports R.id.etAnswer3.
      id = R.id.etAnswer3;
      EditText etAnswer3 = ViewBindings.findChildViewById(rootView, id);
      if (etAnswer3 == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all four children are found. A root of
      // another type throws ClassCastException.
      return new ListItemQuestionAnswer3Binding((LinearLayout) rootView, etAnswer, etAnswer2,
          etAnswer3, tvQuestion);
    }
    // getResourceName converts the stored int id into the resource's full name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
