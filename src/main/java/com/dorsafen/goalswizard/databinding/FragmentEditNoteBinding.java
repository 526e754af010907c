/*
 * Wraps the fragment_edit_note layout, rooted at a RelativeLayout, in typed fields for its date
 * and time rows, image card and delete icon, add-picture button, category row, tag ChipGroup, note
 * EditText and an included voice-record layout. inflate delegates to bind, which looks up each
 * child in turn and breaks to a single error path on the first absent one. Two fields differ from
 * plain lookups: editNoteContainer is the root itself, and voiceRecord is a nested binding built
 * from the included view. The result either has every field set, or bind throws a
 * NullPointerException naming the missing id.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.dorsafen.goalswizard.R;

public final class FragmentEditNoteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addNoteDateContainer;

  @NonNull
  public final TextView addNoteDateTv;

  @NonNull
  public final TextView addNoteDayTv;

  @NonNull
  public final CardView addNoteImgContainer;

  @NonNull
  public final ImageView addNoteImgIv;

  @NonNull
  public final LinearLayout addNoteTimeContainer;

  @NonNull
  public final TextView addNoteTimeTv;

  @NonNull
  public final Button addPictureBtn;

  @NonNull
  public final ChipGroup chgTag;

  @NonNull
  public final ImageView deleteImgIv;

  @NonNull
  public final ConstraintLayout editNoteCatContainer;

  @NonNull
  public final ImageView editNoteCatIv;

  @NonNull
  public final TextView editNoteCatNameTv;

  @NonNull
  public final TextView editNoteCatTv;

  /**
   * Holds the root RelativeLayout, the same object getRoot returns, rather than a separately found
   * child.
   */
  @NonNull
  public final RelativeLayout editNoteContainer;

  @NonNull
  public final EditText editNoteEt;

  @NonNull
  public final LinearLayout editNoteTagContainer;

  @NonNull
  public final ImageView ivTags;

  @NonNull
  public final ConstraintLayout noteTextContainer;

  @NonNull
  public final TextView tvLabelTags;

  /**
   * Typed as another binding class rather than as a View. It holds what
   * VoiceRecordLayoutBinding.bind returned for the included view.
   */
  @NonNull
  public final VoiceRecordLayoutBinding voiceRecord;

  /**
   * Parameter order mirrors the final call in bind. Many parameters share types, including six
   * TextViews and four ImageViews, so a swap would compile but mislabel the fields.
   */
  private FragmentEditNoteBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addNoteDateContainer, @NonNull TextView addNoteDateTv,
      @NonNull TextView addNoteDayTv, @NonNull CardView addNoteImgContainer,
      @NonNull ImageView addNoteImgIv, @NonNull LinearLayout addNoteTimeContainer,
      @NonNull TextView addNoteTimeTv, @NonNull Button addPictureBtn, @NonNull ChipGroup chgTag,
      @NonNull ImageView deleteImgIv, @NonNull ConstraintLayout editNoteCatContainer,
      @NonNull ImageView editNoteCatIv, @NonNull TextView editNoteCatNameTv,
      @NonNull TextView editNoteCatTv, @NonNull RelativeLayout editNoteContainer,
      @NonNull EditText editNoteEt, @NonNull LinearLayout editNoteTagContainer,
      @NonNull ImageView ivTags, @NonNull ConstraintLayout noteTextContainer,
      @NonNull TextView tvLabelTags, @NonNull VoiceRecordLayoutBinding voiceRecord) {
    this.rootView = rootView;
    this.addNoteDateContainer = addNoteDateContainer;
    this.addNoteDateTv = addNoteDateTv;
    this.addNoteDayTv = addNoteDayTv;
    this.addNoteImgContainer = addNoteImgContainer;
    this.addNoteImgIv = addNoteImgIv;
    this.addNoteTimeContainer = addNoteTimeContainer;
    this.addNoteTimeTv = addNoteTimeTv;
    this.addPictureBtn = addPictureBtn;
    this.chgTag = chgTag;
    this.deleteImgIv = deleteImgIv;
    this.editNoteCatContainer = editNoteCatContainer;
    this.editNoteCatIv = editNoteCatIv;
    this.editNoteCatNameTv = editNoteCatNameTv;
    this.editNoteCatTv = editNoteCatTv;
    this.editNoteContainer = editNoteContainer;
    this.editNoteEt = editNoteEt;
    this.editNoteTagContainer = editNoteTagContainer;
    this.ivTags = ivTags;
    this.noteTextContainer = noteTextContainer;
    this.tvLabelTags = tvLabelTags;
    this.voiceRecord = voiceRecord;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, which leaves the returned root detached for the caller
    // to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attach set to false builds layout params for that parent without adding
    // the view. The addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_edit_note, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null. The view is
      // added once, with the params from inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditNoteBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the throw after it can still read which lookup failed.
    int id;
    missingId: {
      // The first absent view in this sequence is the one reported. No later lookups are attempted
      // after a break.
      id = R.id.add_note_date_container;
      LinearLayout addNoteDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (addNoteDateContainer == null) {
        break missingId;
      }

      id = R.id.add_note_date_tv;
      TextView addNoteDateTv = ViewBindings.findChildViewById(rootView, id);
      if (addNoteDateTv == null) {
        break missingId;
      }

      id = R.id.add_note_day_tv;
      TextView addNoteDayTv = ViewBindings.findChildViewById(rootView, id);
      if (addNoteDayTv == null) {
        break missingId;
      }

      id = R.id.add_note_img_container;
      CardView addNoteImgContainer = ViewBindings.findChildViewById(rootView, id);
      if (addNoteImgContainer == null) {
        break missingId;
      }

      id = R.id.add_note_img_iv;
      ImageView addNoteImgIv = ViewBindings.findChildViewById(rootView, id);
      if (addNoteImgIv == null) {
        break missingId;
      }

      id = R.id.add_note_time_container;
      LinearLayout addNoteTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (addNoteTimeContainer == null) {
        break missingId;
      }

      id = R.id.add_note_time_tv;
      TextView addNoteTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (addNoteTimeTv == null) {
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

      id = R.id.delete_img_iv;
      ImageView deleteImgIv = ViewBindings.findChildViewById(rootView, id);
      if (deleteImgIv == null) {
        break missingId;
      }

      id = R.id.edit_note_cat_container;
      ConstraintLayout editNoteCatContainer = ViewBindings.findChildViewById(rootView, id);
      if (editNoteCatContainer == null) {
        break missingId;
      }

      id = R.id.edit_note_cat_iv;
      ImageView editNoteCatIv = ViewBindings.findChildViewById(rootView, id);
      if (editNoteCatIv == null) {
        break missingId;
      }

      id = R.id.edit_note_cat_name_tv;
      TextView editNoteCatNameTv = ViewBindings.findChildViewById(rootView, id);
      if (editNoteCatNameTv == null) {
        break missingId;
      }

      id = R.id.edit_note_cat_tv;
      TextView editNoteCatTv = ViewBindings.findChildViewById(rootView, id);
      if (editNoteCatTv == null) {
        break missingId;
      }

      // This field is the root itself, so it is taken by cast rather than searched for, since
      // findChildViewById only searches below the root. id keeps the value edit_note_cat_tv here,
      // but no break can happen before id is next assigned.
      RelativeLayout editNoteContainer = (RelativeLayout) rootView;

      id = R.id.edit_note_et;
      EditText editNoteEt = ViewBindings.findChildViewById(rootView, id);
      if (editNoteEt == null) {
        break missingId;
      }

      id = R.id.edit_note_tag_container;
      LinearLayout editNoteTagContainer = ViewBindings.findChildViewById(rootView, id);
      if (editNoteTagContainer == null) {
        break missingId;
      }

      id = R.id.iv_tags;
      ImageView ivTags = ViewBindings.findChildViewById(rootView, id);
      if (ivTags == null) {
        break missingId;
      }

      id = R.id.note_text_container;
      ConstraintLayout noteTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (noteTextContainer == null) {
        break missingId;
      }

      id = R.id.tv_label_tags;
      TextView tvLabelTags = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTags == null) {
        break missingId;
      }

      // The included layout is first found as a plain View at its include id, and only after that
      // is it wrapped by VoiceRecordLayoutBinding.bind.
      id = R.id.voice_record;
      View voiceRecord = ViewBindings.findChildViewById(rootView, id);
      if (voiceRecord == null) {
        break missingId;
      }
      // Runs only after the include was found, so the nested bind never receives null. Anything
      // that nested call throws propagates directly and does not pass through this block's error
      // path.
      VoiceRecordLayoutBinding binding_voiceRecord = VoiceRecordLayoutBinding.bind(voiceRecord);

      // Needs the root to be a RelativeLayout. The same cast was already made for
      // editNoteContainer, so a wrong root type fails earlier, at that line.
      return new FragmentEditNoteBinding((RelativeLayout) rootView, addNoteDateContainer,
          addNoteDateTv, addNoteDayTv, addNoteImgContainer, addNoteImgIv, addNoteTimeContainer,
          addNoteTimeTv, addPictureBtn, chgTag, deleteImgIv, editNoteCatContainer, editNoteCatIv,
          editNoteCatNameTv, editNoteCatTv, editNoteContainer, editNoteEt, editNoteTagContainer,
          ivTags, noteTextContainer, tvLabelTags, binding_voiceRecord);
    }
    // If chg_tag is absent but all earlier views are present, id here equals R.id.chg_tag and the
    // message ends in id/chg_tag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
