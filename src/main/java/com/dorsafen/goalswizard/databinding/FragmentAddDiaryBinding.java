/*
 * Binds fragment_add_diary to typed fields: a NestedScrollView root holding text views, edit
 * fields, a RecyclerView, a Button, a ChipGroup and an included voice-record section. bind
 * resolves fourteen ids in a fixed order and builds the binding only when every one is found. The
 * included section is exposed as its own VoiceRecordLayoutBinding rather than as a raw view. Both
 * inflate methods end in bind, so they report a missing view the same way.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.dorsafen.goalswizard.R;

public final class FragmentAddDiaryBinding implements ViewBinding {
  /**
   * getRoot returns this type, and bind casts whatever view it receives to it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout addDiaryDateContainer;

  @NonNull
  public final TextView addDiaryDateTv;

  @NonNull
  public final TextView addDiaryDayTv;

  @NonNull
  public final EditText addDiaryNoteIv;

  @NonNull
  public final RecyclerView addDiaryPicturesRv;

  @NonNull
  public final LinearLayout addDiaryTimeContainer;

  @NonNull
  public final TextView addDiaryTimeTv;

  @NonNull
  public final EditText addDiaryTitleIv;

  @NonNull
  public final Button addPictureBtn;

  @NonNull
  public final ChipGroup chgTag;

  @NonNull
  public final LinearLayout editDiaryTagContainer;

  @NonNull
  public final ImageView ivTags;

  @NonNull
  public final TextView tvLabelTags;

  /**
   * Typed as the included layout's binding rather than a View. Its value is what
   * VoiceRecordLayoutBinding.bind returned for the voice_record view.
   */
  @NonNull
  public final VoiceRecordLayoutBinding voiceRecord;

  /**
   * Private, so instances come only from bind after all fourteen lookups have succeeded. The
   * constructor itself does not check its arguments.
   */
  private FragmentAddDiaryBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout addDiaryDateContainer, @NonNull TextView addDiaryDateTv,
      @NonNull TextView addDiaryDayTv, @NonNull EditText addDiaryNoteIv,
      @NonNull RecyclerView addDiaryPicturesRv, @NonNull LinearLayout addDiaryTimeContainer,
      @NonNull TextView addDiaryTimeTv, @NonNull EditText addDiaryTitleIv,
      @NonNull Button addPictureBtn, @NonNull ChipGroup chgTag,
      @NonNull LinearLayout editDiaryTagContainer, @NonNull ImageView ivTags,
      @NonNull TextView tvLabelTags, @NonNull VoiceRecordLayoutBinding voiceRecord) {
    this.rootView = rootView;
    this.addDiaryDateContainer = addDiaryDateContainer;
    this.addDiaryDateTv = addDiaryDateTv;
    this.addDiaryDayTv = addDiaryDayTv;
    this.addDiaryNoteIv = addDiaryNoteIv;
    this.addDiaryPicturesRv = addDiaryPicturesRv;
    this.addDiaryTimeContainer = addDiaryTimeContainer;
    this.addDiaryTimeTv = addDiaryTimeTv;
    this.addDiaryTitleIv = addDiaryTitleIv;
    this.addPictureBtn = addPictureBtn;
    this.chgTag = chgTag;
    this.editDiaryTagContainer = editDiaryTagContainer;
    this.ivTags = ivTags;
    this.tvLabelTags = tvLabelTags;
    this.voiceRecord = voiceRecord;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddDiaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the call return this layout's NestedScrollView root. Passing true
    // would return the parent, which bind would then search and cast instead.
    View root = inflater.inflate(R.layout.fragment_add_diary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddDiaryBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup below skips construction and lands at the error code after the
    // block, with id naming the view that failed.
    missingId: {
      // Lookups run in this order, so when several views are missing the earliest one here is
      // reported. For example, with both the time text view and the chip group absent, the message
      // names add_diary_time_tv.
      id = R.id.add_diary_date_container;
      LinearLayout addDiaryDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (addDiaryDateContainer == null) {
        break missingId;
      }

      id = R.id.add_diary_date_tv;
      TextView addDiaryDateTv = ViewBindings.findChildViewById(rootView, id);
      if (addDiaryDateTv == null) {
        break missingId;
      }

      id = R.id.add_diary_day_tv;
      TextView addDiaryDayTv = ViewBindings.findChildViewById(rootView, id);
      if (addDiaryDayTv == null) {
        break missingId;
      }

      id = R.id.add_diary_note_iv;
      EditText addDiaryNoteIv = ViewBindings.findChildViewById(rootView, id);
      if (addDiaryNoteIv == null) {
        break missingId;
      }

      id = R.id.add_diary_pictures_rv;
      RecyclerView addDiaryPicturesRv = ViewBindings.findChildViewById(rootView, id);
      if (addDiaryPicturesRv == null) {
        break missingId;
      }

      id = R.id.add_diary_time_container;
      LinearLayout addDiaryTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (addDiaryTimeContainer == null) {
        break missingId;
      }

      id = R.id.add_diary_time_tv;
      TextView addDiaryTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (addDiaryTimeTv == null) {
        break missingId;
      }

      id = R.id.add_diary_title_iv;
      EditText addDiaryTitleIv = ViewBindings.findChildViewById(rootView, id);
      if (addDiaryTitleIv == null) {
        break missingId;
      }

      id = R.id.add_picture_btn;
      Button addPictureBtn = ViewBindings.findChildViewById(rootView, id);
      if (addPictureBtn == null) {
        break missingId;
      }

      id = R.id.chg_tag;
      ChipGroup chgTag = ViewBindings.findChildViewById(rootView, id);
      if (chgTag == null) {
        break missingId;
      }

      id = R.id.edit_diary_tag_container;
      LinearLayout editDiaryTagContainer = ViewBindings.findChildViewById(rootView, id);
      if (editDiaryTagContainer == null) {
        break missingId;
      }

      id = R.id.iv_tags;
      ImageView ivTags = ViewBindings.findChildViewById(rootView, id);
      if (ivTags == null) {
        break missingId;
      }

      id = R.id.tv_label_tags;
      TextView tvLabelTags = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTags == null) {
        break missingId;
      }

      id = R.id.voice_record;
      // Looked up as a plain View, since only the nested binding needs its concrete type. A null
      // here is reported as voice_record before the nested bind ever runs.
      View voiceRecord = ViewBindings.findChildViewById(rootView, id);
      if (voiceRecord == null) {
        break missingId;
      }
      // If VoiceRecordLayoutBinding.bind throws, the exception leaves this method directly and is
      // not turned into a missing-id message for voice_record.
      VoiceRecordLayoutBinding binding_voiceRecord = VoiceRecordLayoutBinding.bind(voiceRecord);

      // The cast requires the layout root to be a NestedScrollView. Otherwise ClassCastException
      // is thrown even though every child was found.
      return new FragmentAddDiaryBinding((NestedScrollView) rootView, addDiaryDateContainer,
          addDiaryDateTv, addDiaryDayTv, addDiaryNoteIv, addDiaryPicturesRv, addDiaryTimeContainer,
          addDiaryTimeTv, addDiaryTitleIv, addPictureBtn, chgTag, editDiaryTagContainer, ivTags,
          tvLabelTags, binding_voiceRecord);
    }
    // Reached only through a break, with id holding the first missing view. getResourceName
    // converts it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
