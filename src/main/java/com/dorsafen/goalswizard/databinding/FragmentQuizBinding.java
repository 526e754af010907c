/*
 * Gives typed access to the quiz layout: one question label and five answer groups, each made of a
 * container, an icon and a label. bind resolves all sixteen children by id and builds the binding
 * only when every one is found. Otherwise the first absent id in its sequence is thrown as a
 * NullPointerException naming that resource. Both inflate overloads end in bind, so a binding
 * holds every view or is never made. The class keeps references only; it sets no listeners and
 * tracks no selected answer.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;

/**
 * Binding for fragment_quiz: the question and, for each of the five answers, its container, check mark and label.
 */
public final class FragmentQuizBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView quizQuestionTv;

  /**
   * Each answer follows one pattern: the bare name is the ImageView, the Container suffix is the
   * LinearLayout around it, and the Tv suffix is its TextView label.
   */
  @NonNull
  public final ImageView quizHardly;

  @NonNull
  public final LinearLayout quizHardlyContainer;

  @NonNull
  public final TextView quizHardlyTv;

  @NonNull
  public final ImageView quizMostly;

  @NonNull
  public final LinearLayout quizMostlyContainer;

  @NonNull
  public final TextView quizMostlyTv;

  @NonNull
  public final ImageView quizNo;

  @NonNull
  public final LinearLayout quizNoContainer;

  @NonNull
  public final TextView quizNoTv;

  @NonNull
  public final ImageView quizSometimes;

  @NonNull
  public final LinearLayout quizSometimesContainer;

  @NonNull
  public final TextView quizSometimesTv;

  @NonNull
  public final ImageView quizYes;

  @NonNull
  public final LinearLayout quizYesContainer;

  @NonNull
  public final TextView quizYesTv;

  /**
   * Stores the sixteen views in field order without checks. Only bind calls it, after it has
   * confirmed that each view is non-null.
   */
  private FragmentQuizBinding(@NonNull LinearLayout rootView, @NonNull TextView quizQuestionTv, @NonNull ImageView quizHardly, @NonNull LinearLayout quizHardlyContainer, @NonNull TextView quizHardlyTv, @NonNull ImageView quizMostly, @NonNull LinearLayout quizMostlyContainer, @NonNull TextView quizMostlyTv, @NonNull ImageView quizNo, @NonNull LinearLayout quizNoContainer, @NonNull TextView quizNoTv, @NonNull ImageView quizSometimes, @NonNull LinearLayout quizSometimesContainer, @NonNull TextView quizSometimesTv, @NonNull ImageView quizYes, @NonNull LinearLayout quizYesContainer, @NonNull TextView quizYesTv) {
    this.rootView = rootView;
    this.quizQuestionTv = quizQuestionTv;
    this.quizHardly = quizHardly;
    this.quizHardlyContainer = quizHardlyContainer;
    this.quizHardlyTv = quizHardlyTv;
    this.quizMostly = quizMostly;
    this.quizMostlyContainer = quizMostlyContainer;
    this.quizMostlyTv = quizMostlyTv;
    this.quizNo = quizNo;
    this.quizNoContainer = quizNoContainer;
    this.quizNoTv = quizNoTv;
    this.quizSometimes = quizSometimes;
    this.quizSometimesContainer = quizSometimesContainer;
    this.quizSometimesTv = quizSometimesTv;
    this.quizYes = quizYes;
    this.quizYesContainer = quizYesContainer;
    this.quizYesTv = quizYesTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuizBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root's XML layout params are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; the root is attached below only on request, so bind sees the same
    // view either way.
    View root = inflater.inflate(R.layout.fragment_quiz, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuizBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block replaces nested ifs. Each failed lookup breaks out with id still set to
    // its own resource, so one throw site serves all sixteen checks.
    missingId: {
      // findChildViewById searches every descendant, so these views may sit inside the answer
      // containers. The question label is checked first.
      id = R.id.quiz_question_tv;
      TextView quizQuestionTv = ViewBindings.findChildViewById(rootView, id);
      if (quizQuestionTv == null) {
        break missingId;
      }

      // From here each answer group is checked as icon, then container, then label. If only the
      // hardly container is absent, quiz_hardly_container is reported.
      id = R.id.quiz_hardly;
      ImageView quizHardly = ViewBindings.findChildViewById(rootView, id);
      if (quizHardly == null) {
        break missingId;
      }

      id = R.id.quiz_hardly_container;
      LinearLayout quizHardlyContainer = ViewBindings.findChildViewById(rootView, id);
      if (quizHardlyContainer == null) {
        break missingId;
      }

      id = R.id.quiz_hardly_tv;
      TextView quizHardlyTv = ViewBindings.findChildViewById(rootView, id);
      if (quizHardlyTv == null) {
        break missingId;
      }

      id = R.id.quiz_mostly;
      ImageView quizMostly = ViewBindings.findChildViewById(rootView, id);
      if (quizMostly == null) {
        break missingId;
      }

      id = R.id.quiz_mostly_container;
      LinearLayout quizMostlyContainer = ViewBindings.findChildViewById(rootView, id);
      if (quizMostlyContainer == null) {
        break missingId;
      }

      id = R.id.quiz_mostly_tv;
      TextView quizMostlyTv = ViewBindings.findChildViewById(rootView, id);
      if (quizMostlyTv == null) {
        break missingId;
      }

      // The groups are checked in the order hardly, mostly, no, sometimes, yes. If the no and yes
      // labels were both absent, only quiz_no_tv would be named.
      id = R.id.quiz_no;
      ImageView quizNo = ViewBindings.findChildViewById(rootView, id);
      if (quizNo == null) {
        break missingId;
      }

      id = R.id.quiz_no_container;
      LinearLayout quizNoContainer = ViewBindings.findChildViewById(rootView, id);
      if (quizNoContainer == null) {
        break missingId;
      }

      id = R.id.quiz_no_tv;
      TextView quizNoTv = ViewBindings.findChildViewById(rootView, id);
      if (quizNoTv == null) {
        break missingId;
      }

      id = R.id.quiz_sometimes;
      ImageView quizSometimes = ViewBindings.findChildViewById(rootView, id);
      if (quizSometimes == null) {
        break missingId;
      }

      id = R.id.quiz_sometimes_container;
      LinearLayout quizSometimesContainer = ViewBindings.findChildViewById(rootView, id);
      if (quizSometimesContainer == null) {
        break missingId;
      }

      id = R.id.quiz_sometimes_tv;
      TextView quizSometimesTv = ViewBindings.findChildViewById(rootView, id);
      if (quizSometimesTv == null) {
        break missingId;
      }

      id = R.id.quiz_yes;
      ImageView quizYes = ViewBindings.findChildViewById(rootView, id);
      if (quizYes == null) {
        break missingId;
      }

      id = R.id.quiz_yes_container;
      LinearLayout quizYesContainer = ViewBindings.findChildViewById(rootView, id);
      if (quizYesContainer == null) {
        break missingId;
      }

      id = R.id.quiz_yes_tv;
      TextView quizYesTv = ViewBindings.findChildViewById(rootView, id);
      if (quizYesTv == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed. The root cast throws ClassCastException if
      // the top element is not a LinearLayout.
      return new FragmentQuizBinding((LinearLayout) rootView, quizQuestionTv, quizHardly, quizHardlyContainer, quizHardlyTv, quizMostly, quizMostlyContainer, quizMostlyTv, quizNo, quizNoContainer, quizNoTv, quizSometimes, quizSometimesContainer, quizSometimesTv, quizYes, quizYesContainer, quizYesTv);
    }
    // Reached only through break. getResourceName gives the full package:id/entry name of the
    // failing view, for example the quiz_yes_tv entry when that label alone is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
