/*
 * Binds the timer and stopwatch layout to typed fields. These are the start, pause, reset and set
 * texts, the time display with its image, label and progress bar, the name and note labels, a
 * guideline and three containers. inflate loads the layout resource and passes its root to bind.
 * bind resolves the fourteen children one by one and calls the private constructor only after
 * every lookup has returned a view. Callers then use the public final fields for individual views
 * and getRoot for the whole tree. If any child is absent, bind throws with that child's ID instead
 * of returning a binding.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;

public final class FragmentTimerStopwatchBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, as the ViewBinding contract expects the inflated
   * root there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionPause;

  @NonNull
  public final TextView actionStart;

  @NonNull
  public final ConstraintLayout actionStartStopContainer;

  @NonNull
  public final TextView actionTimekeeperReset;

  @NonNull
  public final TextView actionTimekeeperSet;

  /**
   * Although a guideline is a ConstraintLayout positioning helper rather than visible content, it
   * is looked up like any other child, so the layout must give it this ID or bind fails.
   */
  @NonNull
  public final Guideline guidelineTimekeeper;

  @NonNull
  public final ImageView imageViewTime;

  @NonNull
  public final TextView labelName;

  @NonNull
  public final TextView labelNote;

  @NonNull
  public final TextView labelTextTime;

  /**
   * Looked up by R.id.progressBar, the one camelCase ID in this layout, so the layout's ID must
   * keep exactly that spelling.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textViewTime;

  @NonNull
  public final ConstraintLayout timekeeperTimeContainer;

  @NonNull
  public final ConstraintLayout timekeeperTitleNoteContainer;

  /**
   * Only bind calls this, after each of the fourteen lookups succeeded, so every stored field is
   * non-null.
   */
  private FragmentTimerStopwatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionPause, @NonNull TextView actionStart,
      @NonNull ConstraintLayout actionStartStopContainer,
      @NonNull TextView actionTimekeeperReset, @NonNull TextView actionTimekeeperSet,
      @NonNull Guideline guidelineTimekeeper, @NonNull ImageView imageViewTime,
      @NonNull TextView labelName, @NonNull TextView labelNote, @NonNull TextView labelTextTime,
      @NonNull ProgressBar progressBar, @NonNull TextView textViewTime,
      @NonNull ConstraintLayout timekeeperTimeContainer,
      @NonNull ConstraintLayout timekeeperTitleNoteContainer) {
    this.rootView = rootView;
    this.actionPause = actionPause;
    this.actionStart = actionStart;
    this.actionStartStopContainer = actionStartStopContainer;
    this.actionTimekeeperReset = actionTimekeeperReset;
    this.actionTimekeeperSet = actionTimekeeperSet;
    this.guidelineTimekeeper = guidelineTimekeeper;
    this.imageViewTime = imageViewTime;
    this.labelName = labelName;
    this.labelNote = labelNote;
    this.labelTextTime = labelTextTime;
    this.progressBar = progressBar;
    this.textViewTime = textViewTime;
    this.timekeeperTimeContainer = timekeeperTimeContainer;
    this.timekeeperTitleNoteContainer = timekeeperTitleNoteContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimerStopwatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, leaving the caller to add the root to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimerStopwatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only feeds layout params, since attachment is declined here; attaching happens
    // below on request, so attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_timer_stopwatch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimerStopwatchBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in the listed order, and the first null ends the block. Worked case: with the
    // three action texts found but the reset text missing, id is left at
    // R.id.action_timekeeper_reset. The remaining ten lookups are skipped and the exception names
    // the reset text.
    missingId: {
      id = R.id.action_pause;
      TextView actionPause = ViewBindings.findChildViewById(rootView, id);
      if (actionPause == null) {
        break missingId;
      }

      id = R.id.action_start;
      TextView actionStart = ViewBindings.findChildViewById(rootView, id);
      if (actionStart == null) {
        break missingId;
      }

      id = R.id.action_start_stop_container;
      ConstraintLayout actionStartStopContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionStartStopContainer == null) {
        break missingId;
      }

      id = R.id.action_timekeeper_reset;
      TextView actionTimekeeperReset = ViewBindings.findChildViewById(rootView, id);
      if (actionTimekeeperReset == null) {
        break missingId;
      }

      id = R.id.action_timekeeper_set;
      TextView actionTimekeeperSet = ViewBindings.findChildViewById(rootView, id);
      if (actionTimekeeperSet == null) {
        break missingId;
      }

      id = R.id.guideline_timekeeper;
      Guideline guidelineTimekeeper = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTimekeeper == null) {
        break missingId;
      }

      id = R.id.image_view_time;
      ImageView imageViewTime = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTime == null) {
        break missingId;
      }

      id = R.id.label_name;
      TextView labelName = ViewBindings.findChildViewById(rootView, id);
      if (labelName == null) {
        break missingId;
      }

      id = R.id.label_note;
      TextView labelNote = ViewBindings.findChildViewById(rootView, id);
      if (labelNote == null) {
        break missingId;
      }

      id = R.id.label_text_time;
      TextView labelTextTime = ViewBindings.findChildViewById(rootView, id);
      if (labelTextTime == null) {
        break missingId;
      }

      // This ID breaks the snake_case pattern used for the other children, and a mismatch in case
      // against the layout would make this lookup return null and bind throw.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.text_view_time;
      TextView textViewTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewTime == null) {
        break missingId;
      }

      id = R.id.timekeeper_time_container;
      ConstraintLayout timekeeperTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (timekeeperTimeContainer == null) {
        break missingId;
      }

      id = R.id.timekeeper_title_note_container;
      ConstraintLayout timekeeperTitleNoteContainer = ViewBindings.findChildViewById(rootView, id);
      if (timekeeperTitleNoteContainer == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeeded; the cast requires a ConstraintLayout
      // root and otherwise throws ClassCastException.
      return new FragmentTimerStopwatchBinding((ConstraintLayout) rootView, actionPause,
          actionStart, actionStartStopContainer, actionTimekeeperReset, actionTimekeeperSet,
          guidelineTimekeeper, imageViewTime, labelName, labelNote, labelTextTime, progressBar,
          textViewTime, timekeeperTimeContainer, timekeeperTitleNoteContainer);
    }
    // id holds the ID of the first child that was not found, and getResourceName converts it into
    // the readable resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
