/*
 * Inflates or wraps the fragment_morning_thoughts layout and exposes its root ConstraintLayout
 * together with three buttons, a NestedScrollView, two RecyclerViews and a caption TextView. Each
 * inflate method inflates the layout and passes its root to bind, the only caller of the private
 * constructor. bind checks the seven children in a fixed order and throws a NullPointerException
 * naming the first id it cannot find. A returned binding therefore has every field non-null.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;

public final class FragmentMorningThoughtsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAddQuestion;

  @NonNull
  public final Button btnDisplayHiddenQuestion;

  @NonNull
  public final Button btnNext;

  /**
   * findChildViewById searches below the root, so this and the other fields may sit at any depth,
   * not only as direct children.
   */
  @NonNull
  public final NestedScrollView nestedScroll;

  /**
   * Shares its type with rvQuestions; the two are distinguished only by their ids,
   * rv_morning_thoughts and rv_questions.
   */
  @NonNull
  public final RecyclerView rvMorningThoughts;

  @NonNull
  public final RecyclerView rvQuestions;

  @NonNull
  public final TextView tvCaption;

  private FragmentMorningThoughtsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAddQuestion, @NonNull Button btnDisplayHiddenQuestion,
      @NonNull Button btnNext, @NonNull NestedScrollView nestedScroll,
      @NonNull RecyclerView rvMorningThoughts, @NonNull RecyclerView rvQuestions,
      @NonNull TextView tvCaption) {
    this.rootView = rootView;
    this.btnAddQuestion = btnAddQuestion;
    this.btnDisplayHiddenQuestion = btnDisplayHiddenQuestion;
    this.btnNext = btnNext;
    this.nestedScroll = nestedScroll;
    this.rvMorningThoughts = rvMorningThoughts;
    this.rvQuestions = rvQuestions;
    this.tvCaption = tvCaption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMorningThoughtsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMorningThoughtsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added manually so that the layout's own root reaches bind. With
    // attachToParent true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_morning_thoughts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMorningThoughtsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is updated before every lookup. If btn_next were the first absent view, the two button
      // lookups before it would succeed and the message would name btn_next.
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

      id = R.id.nested_scroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.rv_morning_thoughts;
      RecyclerView rvMorningThoughts = ViewBindings.findChildViewById(rootView, id);
      if (rvMorningThoughts == null) {
        break missingId;
      }

      id = R.id.rv_questions;
      RecyclerView rvQuestions = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestions == null) {
        break missingId;
      }

      id = R.id.tv_caption;
      TextView tvCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvCaption == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast, otherwise ClassCastException is thrown.
      return new FragmentMorningThoughtsBinding((ConstraintLayout) rootView, btnAddQuestion,
          btnDisplayHiddenQuestion, btnNext, nestedScroll, rvMorningThoughts, rvQuestions,
          tvCaption);
    }
    // Only reached by breaking out of the block, with id holding the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
