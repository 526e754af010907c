/*
 * Wraps the list_item_notes layout and exposes fifteen of its views as final public fields, so
 * callers reach them without repeated lookups. Both inflate overloads build the root from
 * R.layout.list_item_notes and pass it to bind. bind finds every required child in a fixed order,
 * then either returns a complete binding or throws naming the first id it could not find. The root
 * card also serves as containerNotes, so both fields hold one object.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.dorsafen.goalswizard.ui.main.RoundCornerLayoutCustom;
import com.dorsafen.goalswizard.ui.main.shadow.ShadowLayout;

public final class ListItemNotesBinding implements ViewBinding {
  /**
   * Same object as containerNotes; kept private and exposed only through getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ChipGroup chgTag;

  /**
   * Not found by id: bind fills it by casting the root, so it is the root card itself rather than
   * a child.
   */
  @NonNull
  public final CardView containerNotes;

  @NonNull
  public final ConstraintLayout groupHeader;

  @NonNull
  public final ImageView journalNoteCatIv;

  @NonNull
  public final TextView journalNoteDateTv;

  @NonNull
  public final TextView journalNoteDescTv;

  @NonNull
  public final ImageView journalNoteMoreIv;

  @NonNull
  public final RoundCornerLayoutCustom noteDetailImgContainer;

  @NonNull
  public final ImageView noteDetailIv;

  @NonNull
  public final TextView noteShowMoreImage;

  @NonNull
  public final TextView noteStatus;

  @NonNull
  public final TextView noteTypeTv;

  @NonNull
  public final RecyclerView rvVoiceRecords;

  @NonNull
  public final ShadowLayout shadowLayoutInside;

  @NonNull
  public final ShadowLayout shadowLayoutOutside;

  /**
   * Private so that instances come only from bind, after every argument has been found; the fields
   * are final and never change afterwards.
   */
  private ListItemNotesBinding(@NonNull CardView rootView, @NonNull ChipGroup chgTag,
      @NonNull CardView containerNotes, @NonNull ConstraintLayout groupHeader,
      @NonNull ImageView journalNoteCatIv, @NonNull TextView journalNoteDateTv,
      @NonNull TextView journalNoteDescTv, @NonNull ImageView journalNoteMoreIv,
      @NonNull RoundCornerLayoutCustom noteDetailImgContainer, @NonNull ImageView noteDetailIv,
      @NonNull TextView noteShowMoreImage, @NonNull TextView noteStatus,
      @NonNull TextView noteTypeTv, @NonNull RecyclerView rvVoiceRecords,
      @NonNull ShadowLayout shadowLayoutInside, @NonNull ShadowLayout shadowLayoutOutside) {
    this.rootView = rootView;
    this.chgTag = chgTag;
    this.containerNotes = containerNotes;
    this.groupHeader = groupHeader;
    this.journalNoteCatIv = journalNoteCatIv;
    this.journalNoteDateTv = journalNoteDateTv;
    this.journalNoteDescTv = journalNoteDescTv;
    this.journalNoteMoreIv = journalNoteMoreIv;
    this.noteDetailImgContainer = noteDetailImgContainer;
    this.noteDetailIv = noteDetailIv;
    this.noteShowMoreImage = noteShowMoreImage;
    this.noteStatus = noteStatus;
    this.noteTypeTv = noteTypeTv;
    this.rvVoiceRecords = rvVoiceRecords;
    this.shadowLayoutInside = shadowLayoutInside;
    this.shadowLayoutOutside = shadowLayoutOutside;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Narrows the ViewBinding return type to CardView so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ListItemNotesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so the root's own
    // layout attributes are ignored until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachment off so the call returns the layout root, not the parent; the
    // parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.list_item_notes, parent, false);
    // Attaching by hand keeps the parent-derived layout params and means bind receives the layout
    // root either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated view tree and never returns a partial binding; the root must be a
   * CardView or the casts below throw ClassCastException.
   */
  @NonNull
  public static ListItemNotesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first gap: if groupHeader and noteStatus
      // were both absent, id would still hold R.id.groupHeader when the block is left, and only
      // that id is reported.
      id = R.id.chg_tag;
      // The result type is inferred from the variable, so a view with this id but another class
      // fails here with ClassCastException rather than counting as missing.
      ChipGroup chgTag = ViewBindings.findChildViewById(rootView, id);
      if (chgTag == null) {
        break missingId;
      }

      // No lookup or null check: the root is the container, so this cast fails only if bind was
      // handed a non-CardView root.
      CardView containerNotes = (CardView) rootView;

      id = R.id.groupHeader;
      ConstraintLayout groupHeader = ViewBindings.findChildViewById(rootView, id);
      if (groupHeader == null) {
        break missingId;
      }

      id = R.id.journal_note_cat_iv;
      ImageView journalNoteCatIv = ViewBindings.findChildViewById(rootView, id);
      if (journalNoteCatIv == null) {
        break missingId;
      }

      id = R.id.journal_note_date_tv;
      TextView journalNoteDateTv = ViewBindings.findChildViewById(rootView, id);
      if (journalNoteDateTv == null) {
        break missingId;
      }

      id = R.id.journal_note_desc_tv;
      TextView journalNoteDescTv = ViewBindings.findChildViewById(rootView, id);
      if (journalNoteDescTv == null) {
        break missingId;
      }

      id = R.id.journal_note_more_iv;
      ImageView journalNoteMoreIv = ViewBindings.findChildViewById(rootView, id);
      if (journalNoteMoreIv == null) {
        break missingId;
      }

      id = R.id.note_detail_img_container;
      RoundCornerLayoutCustom noteDetailImgContainer = ViewBindings.findChildViewById(rootView, id);
      if (noteDetailImgContainer == null) {
        break missingId;
      }

      id = R.id.note_detail_iv;
      ImageView noteDetailIv = ViewBindings.findChildViewById(rootView, id);
      if (noteDetailIv == null) {
        break missingId;
      }

      id = R.id.note_show_more_image;
      TextView noteShowMoreImage = ViewBindings.findChildViewById(rootView, id);
      if (noteShowMoreImage == null) {
        break missingId;
      }

      id = R.id.note_status;
      TextView noteStatus = ViewBindings.findChildViewById(rootView, id);
      if (noteStatus == null) {
        break missingId;
      }

      id = R.id.note_type_tv;
      TextView noteTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (noteTypeTv == null) {
        break missingId;
      }

      id = R.id.rv_voice_records;
      RecyclerView rvVoiceRecords = ViewBindings.findChildViewById(rootView, id);
      if (rvVoiceRecords == null) {
        break missingId;
      }

      id = R.id.shadow_layout_inside;
      ShadowLayout shadowLayoutInside = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayoutInside == null) {
        break missingId;
      }

      id = R.id.shadow_layout_outside;
      ShadowLayout shadowLayoutOutside = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayoutOutside == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as containerNotes, which is why getRoot and
      // containerNotes return the same card.
      return new ListItemNotesBinding((CardView) rootView, chgTag, containerNotes, groupHeader,
          journalNoteCatIv, journalNoteDateTv, journalNoteDescTv, journalNoteMoreIv,
          noteDetailImgContainer, noteDetailIv, noteShowMoreImage, noteStatus, noteTypeTv,
          rvVoiceRecords, shadowLayoutInside, shadowLayoutOutside);
    }
    // Reached only after a break; getResourceName turns the saved id into its package:type/entry
    // name, such as one ending in id/chg_tag when that child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
