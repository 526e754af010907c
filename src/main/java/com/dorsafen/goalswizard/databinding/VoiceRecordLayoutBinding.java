/*
 * Gives typed access to the voice_record_layout views: start and stop controls, a seconds label,
 * two containers, a recordings list, a progress bar and a custom visualizer. The inflate overloads
 * inflate the layout and pass the root to bind, which resolves the eight children in a fixed
 * order. An instance is returned only when every child exists. The first absent child stops the
 * process with a NullPointerException naming its id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;
import com.dorsafen.goalswizard.ui.main.voicerecord.visualizer.VisualizerView;

public final class VoiceRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionRecordStart;

  @NonNull
  public final ImageView actionRecordStop;

  @NonNull
  public final TextView labelVoiceRecordSeconds;

  @NonNull
  public final ConstraintLayout recordButtonsContainer;

  @NonNull
  public final ConstraintLayout recorderContainer;

  @NonNull
  public final RecyclerView rvVoiceRecords;

  /**
   * Typed as the app's own VisualizerView, so the layout must place that exact class, or a
   * subclass, under the visualizer id.
   */
  @NonNull
  public final VisualizerView visualizer;

  @NonNull
  public final ProgressBar voiceRecordsProgressBar;

  /**
   * Only bind calls this constructor, after checking each argument for null, so the fields can be
   * read without null checks.
   */
  private VoiceRecordLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionRecordStart, @NonNull ImageView actionRecordStop,
      @NonNull TextView labelVoiceRecordSeconds,
      @NonNull ConstraintLayout recordButtonsContainer,
      @NonNull ConstraintLayout recorderContainer, @NonNull RecyclerView rvVoiceRecords,
      @NonNull VisualizerView visualizer, @NonNull ProgressBar voiceRecordsProgressBar) {
    this.rootView = rootView;
    this.actionRecordStart = actionRecordStart;
    this.actionRecordStop = actionRecordStop;
    this.labelVoiceRecordSeconds = labelVoiceRecordSeconds;
    this.recordButtonsContainer = recordButtonsContainer;
    this.recorderContainer = recorderContainer;
    this.rvVoiceRecords = rvVoiceRecords;
    this.visualizer = visualizer;
    this.voiceRecordsProgressBar = voiceRecordsProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind was given.
    return rootView;
  }

  @NonNull
  public static VoiceRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment; the root's layout_ parameters are not applied
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoiceRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; any attaching is done by the addView below.
    View root = inflater.inflate(R.layout.voice_record_layout, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiceRecordLayoutBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Each lookup sets id before searching, so any break leaves id equal to the view that was not
    // found.
    missingId: {
      id = R.id.action_record_start;
      TextView actionRecordStart = ViewBindings.findChildViewById(rootView, id);
      if (actionRecordStart == null) {
        break missingId;
      }

      id = R.id.action_record_stop;
      ImageView actionRecordStop = ViewBindings.findChildViewById(rootView, id);
      if (actionRecordStop == null) {
        break missingId;
      }

      id = R.id.label_voice_record_seconds;
      TextView labelVoiceRecordSeconds = ViewBindings.findChildViewById(rootView, id);
      if (labelVoiceRecordSeconds == null) {
        break missingId;
      }

      id = R.id.record_buttons_container;
      ConstraintLayout recordButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (recordButtonsContainer == null) {
        break missingId;
      }

      id = R.id.recorder_container;
      ConstraintLayout recorderContainer = ViewBindings.findChildViewById(rootView, id);
      if (recorderContainer == null) {
        break missingId;
      }

      id = R.id.rv_voice_records;
      RecyclerView rvVoiceRecords = ViewBindings.findChildViewById(rootView, id);
      if (rvVoiceRecords == null) {
        break missingId;
      }

      id = R.id.visualizer;
      // The generic lookup casts to VisualizerView on assignment; a different view class at this
      // id raises ClassCastException instead of taking the missing-view path.
      VisualizerView visualizer = ViewBindings.findChildViewById(rootView, id);
      if (visualizer == null) {
        break missingId;
      }

      id = R.id.voice_records_progress_bar;
      ProgressBar voiceRecordsProgressBar = ViewBindings.findChildViewById(rootView, id);
      // Reaching this break means the seven earlier children were all present and only
      // voice_records_progress_bar is missing.
      if (voiceRecordsProgressBar == null) {
        break missingId;
      }

      // The root cast happens after all lookups pass, so a non-ConstraintLayout root yields
      // ClassCastException rather than the missing-id message.
      return new VoiceRecordLayoutBinding((ConstraintLayout) rootView, actionRecordStart,
          actionRecordStop, labelVoiceRecordSeconds, recordButtonsContainer, recorderContainer,
          rvVoiceRecords, visualizer, voiceRecordsProgressBar);
    }
    // Converts the failing id into its resource name, e.g. one ending in id/rv_voice_records when
    // the list is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
