/*
 * Turns the fragment_quiz_score layout into a typed holder: inflate builds the view tree and hands
 * it to bind, which finds seven child views by id and stores them, with the root, in final fields.
 * A caller gets the holder from one of the static methods, then reads the public fields or uses
 * getRoot as the view. The private constructor is reached only from bind. If a child is absent,
 * bind stops at the first missing one and throws rather than returning a partly filled holder.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;

/**
 * Binding for fragment_quiz_score: the score bar, the contributor and focus lists and the two buttons.
 */
public final class FragmentQuizScoreBinding implements ViewBinding {
  /**
   * Held as a LinearLayout because bind casts the given root to that type before storing it;
   * getRoot hands it out.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar arcProgress;

  @NonNull
  public final LinearLayout contributorsContainerLl;

  @NonNull
  public final LinearLayout contributorsListLl;

  @NonNull
  public final LinearLayout focusContainerLl;

  @NonNull
  public final LinearLayout focusListLl;

  @NonNull
  public final Button scoreDoneBtn;

  @NonNull
  public final Button startOverBtn;

  /**
   * Only bind calls this, after every lookup has returned a non-null view, so each public field is
   * set once and is never null.
   */
  private FragmentQuizScoreBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar arcProgress, @NonNull LinearLayout contributorsContainerLl, @NonNull LinearLayout contributorsListLl, @NonNull LinearLayout focusContainerLl, @NonNull LinearLayout focusListLl, @NonNull Button scoreDoneBtn, @NonNull Button startOverBtn) {
    this.rootView = rootView;
    this.arcProgress = arcProgress;
    this.contributorsContainerLl = contributorsContainerLl;
    this.contributorsListLl = contributorsListLl;
    this.focusContainerLl = focusContainerLl;
    this.focusListLl = focusListLl;
    this.scoreDoneBtn = scoreDoneBtn;
    this.startOverBtn = startOverBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuizScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so nothing is attached and the caller places getRoot where it is
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuizScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true, so here parent only
    // supplies layout parameters and the attach happens on the next line; with attachToParent
    // true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.fragment_quiz_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuizScoreBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each lookup leaves its id in id, and the first null breaks out past the
    // return so that the code below reports that id. Lookups run in field order, so if both
    // score_done_btn and start_over_btn are missing, the message names score_done_btn.
    missingId: {
      id = R.id.arc_progress;
      ProgressBar arcProgress = ViewBindings.findChildViewById(rootView, id);
      if (arcProgress == null) {
        break missingId;
      }

      id = R.id.contributors_container_ll;
      LinearLayout contributorsContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (contributorsContainerLl == null) {
        break missingId;
      }

      id = R.id.contributors_list_ll;
      LinearLayout contributorsListLl = ViewBindings.findChildViewById(rootView, id);
      if (contributorsListLl == null) {
        break missingId;
      }

      id = R.id.focus_container_ll;
      LinearLayout focusContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (focusContainerLl == null) {
        break missingId;
      }

      id = R.id.focus_list_ll;
      LinearLayout focusListLl = ViewBindings.findChildViewById(rootView, id);
      if (focusListLl == null) {
        break missingId;
      }

      id = R.id.score_done_btn;
      Button scoreDoneBtn = ViewBindings.findChildViewById(rootView, id);
      if (scoreDoneBtn == null) {
        break missingId;
      }

      id = R.id.start_over_btn;
      Button startOverBtn = ViewBindings.findChildViewById(rootView, id);
      if (startOverBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout; it runs only
      // once all seven children were found.
      return new FragmentQuizScoreBinding((LinearLayout) rootView, arcProgress, contributorsContainerLl, contributorsListLl, focusContainerLl, focusListLl, scoreDoneBtn, startOverBtn);
    }
    // Reached only through a break; getResourceName turns the int id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
