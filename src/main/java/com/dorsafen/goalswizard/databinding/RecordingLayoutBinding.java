/*
 * Wraps an inflated layout whose ConstraintLayout root holds three ImageViews, a TextView, a
 * nested ConstraintLayout and a SeekBar. Each inflate overload passes the new root to bind, which
 * looks up the six children by id in a fixed order. If all are found, bind passes them to the
 * private constructor; otherwise it throws a NullPointerException carrying the resource name of
 * the first missing id. The resulting fields are final references into that one view tree.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;

/**
 * Holds no playback state of its own: the SeekBar position, the label text and the visibility of
 * each button live in the views themselves.
 */
public final class RecordingLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView actionDeleteAudio;

  @NonNull
  public final ImageView actionPauseAudio;

  @NonNull
  public final ImageView actionPlayAudio;

  @NonNull
  public final TextView labelAudioDuration;

  /**
   * This ConstraintLayout is a descendant found by id, separate from the root.
   */
  @NonNull
  public final ConstraintLayout playPauseButtonsContainer;

  @NonNull
  public final SeekBar timeViewSb;

  /**
   * Private, so every instance comes from bind after all six lookups succeed.
   */
  private RecordingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView actionDeleteAudio, @NonNull ImageView actionPauseAudio,
      @NonNull ImageView actionPlayAudio, @NonNull TextView labelAudioDuration,
      @NonNull ConstraintLayout playPauseButtonsContainer, @NonNull SeekBar timeViewSb) {
    this.rootView = rootView;
    this.actionDeleteAudio = actionDeleteAudio;
    this.actionPauseAudio = actionPauseAudio;
    this.actionPlayAudio = actionPlayAudio;
    this.labelAudioDuration = labelAudioDuration;
    this.playPauseButtonsContainer = playPauseButtonsContainer;
    this.timeViewSb = timeViewSb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root. The parent, when given, is
    // used only for its LayoutParams.
    View root = inflater.inflate(R.layout.recording_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout. Each child must have the declared class, or its
   * assignment throws ClassCastException even though the id was found.
   */
  @NonNull
  public static RecordingLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      // The lookup order sets which id is reported when several are missing. For example, with
      // action_play_audio and time_view_sb both absent, the message names action_play_audio
      // because it is checked third and the SeekBar last.
      id = R.id.action_delete_audio;
      ImageView actionDeleteAudio = ViewBindings.findChildViewById(rootView, id);
      if (actionDeleteAudio == null) {
        break missingId;
      }

      id = R.id.action_pause_audio;
      ImageView actionPauseAudio = ViewBindings.findChildViewById(rootView, id);
      if (actionPauseAudio == null) {
        break missingId;
      }

      id = R.id.action_play_audio;
      ImageView actionPlayAudio = ViewBindings.findChildViewById(rootView, id);
      if (actionPlayAudio == null) {
        break missingId;
      }

      id = R.id.label_audio_duration;
      TextView labelAudioDuration = ViewBindings.findChildViewById(rootView, id);
      if (labelAudioDuration == null) {
        break missingId;
      }

      id = R.id.play_pause_buttons_container;
      ConstraintLayout playPauseButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (playPauseButtonsContainer == null) {
        break missingId;
      }

      id = R.id.time_view_sb;
      SeekBar timeViewSb = ViewBindings.findChildViewById(rootView, id);
      if (timeViewSb == null) {
        break missingId;
      }

      // Reached only when all six lookups are non-null. The root cast comes last, so a wrong root
      // class is reported only after every child is present.
      return new RecordingLayoutBinding((ConstraintLayout) rootView, actionDeleteAudio,
          actionPauseAudio, actionPlayAudio, labelAudioDuration, playPauseButtonsContainer,
          timeViewSb);
    }
    // getResourceName yields a name such as com.dorsafen.goalswizard:id/time_view_sb, and the
    // following line puts that name at the end of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
