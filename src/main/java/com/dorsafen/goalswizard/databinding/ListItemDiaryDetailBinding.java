/*
 * Binds the diary detail card layout, list_item_diary_detail, to typed fields. inflate expands the
 * layout and calls bind. bind searches the tree for ten required views by ID (five TextViews, a
 * ChipGroup, a header ConstraintLayout and three RecyclerViews) and keeps them with the CardView
 * root. Any missing ID aborts binding with an exception naming it, so a returned binding has no
 * null fields.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.dorsafen.goalswizard.R;

public final class ListItemDiaryDetailBinding implements ViewBinding {
  /**
   * The same object getRoot returns. It is cast from the inflated root, so the layout's top
   * element must be a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ChipGroup chgTag;

  @NonNull
  public final TextView diaryDetailDescTv;

  /**
   * Typed as TextView, and the assignment from findChildViewById depends on that type. A different
   * element type under this ID would throw ClassCastException during bind.
   */
  @NonNull
  public final TextView diaryDetailMoreBtn;

  @NonNull
  public final TextView diaryDetailTimeTv;

  @NonNull
  public final TextView diaryDetailTitleTv;

  /**
   * Only the RecyclerView itself is bound. No adapter or layout manager is set here, so whoever
   * uses the binding must supply both before any items appear.
   */
  @NonNull
  public final RecyclerView diaryDetailsPicturesRv;

  @NonNull
  public final TextView diaryStatus;

  @NonNull
  public final ConstraintLayout groupHeader;

  @NonNull
  public final RecyclerView rvDiaryItemMoodMeter;

  @NonNull
  public final RecyclerView rvVoiceRecords;

  private ListItemDiaryDetailBinding(@NonNull CardView rootView, @NonNull ChipGroup chgTag,
      @NonNull TextView diaryDetailDescTv, @NonNull TextView diaryDetailMoreBtn,
      @NonNull TextView diaryDetailTimeTv, @NonNull TextView diaryDetailTitleTv,
      @NonNull RecyclerView diaryDetailsPicturesRv, @NonNull TextView diaryStatus,
      @NonNull ConstraintLayout groupHeader, @NonNull RecyclerView rvDiaryItemMoodMeter,
      @NonNull RecyclerView rvVoiceRecords) {
    this.rootView = rootView;
    this.chgTag = chgTag;
    this.diaryDetailDescTv = diaryDetailDescTv;
    this.diaryDetailMoreBtn = diaryDetailMoreBtn;
    this.diaryDetailTimeTv = diaryDetailTimeTv;
    this.diaryDetailTitleTv = diaryDetailTitleTv;
    this.diaryDetailsPicturesRv = diaryDetailsPicturesRv;
    this.diaryStatus = diaryStatus;
    this.groupHeader = groupHeader;
    this.rvDiaryItemMoodMeter = rvDiaryItemMoodMeter;
    this.rvVoiceRecords = rvVoiceRecords;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDiaryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root's layout_ attributes cannot become LayoutParams until
    // the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDiaryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build matching LayoutParams without attaching.
    // Attachment, if requested, is the explicit addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_diary_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDiaryDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is set to the ID being searched before each lookup, so breaking out leaves the first
    // missing ID in id. Example: if diary_detail_more_btn is absent, the block exits after two
    // successful lookups with id equal to R.id.diary_detail_more_btn.
    missingId: {
      id = R.id.chg_tag;
      ChipGroup chgTag = ViewBindings.findChildViewById(rootView, id);
      if (chgTag == null) {
        break missingId;
      }

      id = R.id.diary_detail_desc_tv;
      TextView diaryDetailDescTv = ViewBindings.findChildViewById(rootView, id);
      if (diaryDetailDescTv == null) {
        break missingId;
      }

      id = R.id.diary_detail_more_btn;
      TextView diaryDetailMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (diaryDetailMoreBtn == null) {
        break missingId;
      }

      id = R.id.diary_detail_time_tv;
      TextView diaryDetailTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (diaryDetailTimeTv == null) {
        break missingId;
      }

      id = R.id.diary_detail_title_tv;
      TextView diaryDetailTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (diaryDetailTitleTv == null) {
        break missingId;
      }

      id = R.id.diary_details_pictures_rv;
      RecyclerView diaryDetailsPicturesRv = ViewBindings.findChildViewById(rootView, id);
      if (diaryDetailsPicturesRv == null) {
        break missingId;
      }

      id = R.id.diary_status;
      TextView diaryStatus = ViewBindings.findChildViewById(rootView, id);
      if (diaryStatus == null) {
        break missingId;
      }

      id = R.id.groupHeader;
      ConstraintLayout groupHeader = ViewBindings.findChildViewById(rootView, id);
      if (groupHeader == null) {
        break missingId;
      }

      id = R.id.rv_diary_item_mood_meter;
      RecyclerView rvDiaryItemMoodMeter = ViewBindings.findChildViewById(rootView, id);
      if (rvDiaryItemMoodMeter == null) {
        break missingId;
      }

      id = R.id.rv_voice_records;
      RecyclerView rvVoiceRecords = ViewBindings.findChildViewById(rootView, id);
      if (rvVoiceRecords == null) {
        break missingId;
      }

      return new ListItemDiaryDetailBinding((CardView) rootView, chgTag, diaryDetailDescTv,
          diaryDetailMoreBtn, diaryDetailTimeTv, diaryDetailTitleTv, diaryDetailsPicturesRv,
          diaryStatus, groupHeader, rvDiaryItemMoodMeter, rvVoiceRecords);
    }
    // Converts id to its package:id/entry resource name and reports it in the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
