/*
 * Binds the list_item_diary_sub row, whose root is a LinearLayout, to typed fields. inflate
 * expands the layout and calls bind. bind takes the root itself as the container field and then
 * finds seven required descendants by ID. The first ID not found ends binding with a
 * NullPointerException naming it. Otherwise every field of the returned holder is non-null.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;

public final class ListItemDiarySubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView. bind assigns the cast root here without any ID lookup,
   * so this field can never be the cause of a missing-ID exception.
   */
  @NonNull
  public final LinearLayout diarySubContainerLl;

  @NonNull
  public final TextView diarySubDescTv;

  /**
   * Typed as plain View, so any view class carrying diary_sub_desc_v satisfies bind.
   */
  @NonNull
  public final View diarySubDescV;

  @NonNull
  public final TextView diarySubTimeTv;

  @NonNull
  public final TextView diarySubTitleTv;

  @NonNull
  public final RecyclerView rvDiaryMoodMeter;

  @NonNull
  public final RecyclerView rvVoiceRecords;

  @NonNull
  public final LinearLayout timeContainer;

  private ListItemDiarySubBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout diarySubContainerLl, @NonNull TextView diarySubDescTv,
      @NonNull View diarySubDescV, @NonNull TextView diarySubTimeTv,
      @NonNull TextView diarySubTitleTv, @NonNull RecyclerView rvDiaryMoodMeter,
      @NonNull RecyclerView rvVoiceRecords, @NonNull LinearLayout timeContainer) {
    this.rootView = rootView;
    this.diarySubContainerLl = diarySubContainerLl;
    this.diarySubDescTv = diarySubDescTv;
    this.diarySubDescV = diarySubDescV;
    this.diarySubTimeTv = diarySubTimeTv;
    this.diarySubTitleTv = diarySubTitleTv;
    this.rvDiaryMoodMeter = rvDiaryMoodMeter;
    this.rvVoiceRecords = rvVoiceRecords;
    this.timeContainer = timeContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDiarySubBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDiarySubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for LayoutParams. The optional attach is the addView below,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.list_item_diary_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDiarySubBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is only a cast, with no lookup. A root that is not a LinearLayout throws
      // ClassCastException here, before any ID is checked.
      LinearLayout diarySubContainerLl = (LinearLayout) rootView;

      // From here on, each ID is stored in id before its lookup, so a break leaves id naming the
      // missing view. For example, a missing time_container is reported after six successful
      // lookups.
      id = R.id.diary_sub_desc_tv;
      TextView diarySubDescTv = ViewBindings.findChildViewById(rootView, id);
      if (diarySubDescTv == null) {
        break missingId;
      }

      id = R.id.diary_sub_desc_v;
      View diarySubDescV = ViewBindings.findChildViewById(rootView, id);
      if (diarySubDescV == null) {
        break missingId;
      }

      id = R.id.diary_sub_time_tv;
      TextView diarySubTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (diarySubTimeTv == null) {
        break missingId;
      }

      id = R.id.diary_sub_title_tv;
      TextView diarySubTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (diarySubTitleTv == null) {
        break missingId;
      }

      id = R.id.rv_diary_mood_meter;
      RecyclerView rvDiaryMoodMeter = ViewBindings.findChildViewById(rootView, id);
      if (rvDiaryMoodMeter == null) {
        break missingId;
      }

      id = R.id.rv_voice_records;
      RecyclerView rvVoiceRecords = ViewBindings.findChildViewById(rootView, id);
      if (rvVoiceRecords == null) {
        break missingId;
      }

      id = R.id.time_container;
      LinearLayout timeContainer = ViewBindings.findChildViewById(rootView, id);
      if (timeContainer == null) {
        break missingId;
      }

      return new ListItemDiarySubBinding((LinearLayout) rootView, diarySubContainerLl,
          diarySubDescTv, diarySubDescV, diarySubTimeTv, diarySubTitleTv, rvDiaryMoodMeter,
          rvVoiceRecords, timeContainer);
    }
    // Turns the missing ID into its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
