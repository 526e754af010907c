/*
 * Gives typed access to the fragment_daily_reflections layout: a scrolling root with three buttons
 * and a question list. inflate produces the root and passes it to bind. bind fills the four fields
 * only after finding every child, so a holder never exists with a view missing. Callers that
 * already have the inflated root can skip inflate and call bind on it.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;

public final class FragmentDailyReflectionsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnAddQuestion;

  @NonNull
  public final Button btnDisplayHiddenQuestion;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final RecyclerView rvQuestions;

  private FragmentDailyReflectionsBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnAddQuestion, @NonNull Button btnDisplayHiddenQuestion,
      @NonNull Button btnNext, @NonNull RecyclerView rvQuestions) {
    this.rootView = rootView;
    this.btnAddQuestion = btnAddQuestion;
    this.btnDisplayHiddenQuestion = btnDisplayHiddenQuestion;
    this.btnNext = btnNext;
    this.rvQuestions = rvQuestions;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attachment, so the root has no parent layout params until the caller
   * adds it somewhere.
   */
  @NonNull
  public static FragmentDailyReflectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment goes through addView rather than the inflater's own attach flag, so the returned
   * binding always wraps the inflated root; attachToParent true with a null parent throws
   * NullPointerException.
   */
  @NonNull
  public static FragmentDailyReflectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_daily_reflections, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are tried in the order btn_add_question, btn_display_hidden_question, btn_next,
   * rv_questions; if only btn_next is absent, the first two succeed and the exception names
   * btn_next.
   */
  @NonNull
  public static FragmentDailyReflectionsBinding bind(@NonNull View rootView) {
    // Resolves each required child in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btn_add_question;
      Button btnAddQuestion = ViewBindings.findChildViewById(rootView, id);
      if (btnAddQuestion == null) {
        break missingId;
      }

      id = R.id.btn_display_hidden_question;
      Button btnDisplayHiddenQuestion = ViewBindings.findChildViewById(rootView, id);
      if (btnDisplayHiddenQuestion == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.rv_questions;
      RecyclerView rvQuestions = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestions == null) {
        break missingId;
      }

      // All four lookups succeeded by this point; the NestedScrollView cast is the only check on
      // the root's type.
      return new FragmentDailyReflectionsBinding((NestedScrollView) rootView, btnAddQuestion,
          btnDisplayHiddenQuestion, btnNext, rvQuestions);
    }
    // Because id is reassigned before each lookup, it holds the id that failed, and
    // getResourceName gives the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
