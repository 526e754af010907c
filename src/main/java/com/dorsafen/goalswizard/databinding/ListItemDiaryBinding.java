/*
 * Binds the diary list-item layout to typed fields. inflate expands list_item_diary and passes the
 * result to bind, which looks up eight required descendants by ID and stores them in a holder of
 * final fields together with the CardView root. Callers then read the public fields rather than
 * searching the tree again. bind checks the IDs in a fixed order and throws on the first one it
 * cannot find, so a binding object only exists with every field non-null.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.dorsafen.goalswizard.R;
import com.dorsafen.goalswizard.ui.main.shadow.ShadowLayout;

public final class ListItemDiaryBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the inflated root to CardView, so a layout whose top element
   * is another type fails with ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  /**
   * findChildViewById searches each child's subtree but never the root itself, so this ID must sit
   * below the card.
   */
  @NonNull
  public final ChipGroup chgTag;

  @NonNull
  public final TextView diaryDateTv;

  @NonNull
  public final TextView diaryDayTv;

  @NonNull
  public final TextView diaryStatus;

  @NonNull
  public final LinearLayout diarySubContainer;

  @NonNull
  public final ConstraintLayout groupHeader;

  @NonNull
  public final ShadowLayout shadowLayoutInside;

  @NonNull
  public final ShadowLayout shadowLayoutOutside;

  private ListItemDiaryBinding(@NonNull CardView rootView, @NonNull ChipGroup chgTag,
      @NonNull TextView diaryDateTv, @NonNull TextView diaryDayTv, @NonNull TextView diaryStatus,
      @NonNull LinearLayout diarySubContainer, @NonNull ConstraintLayout groupHeader,
      @NonNull ShadowLayout shadowLayoutInside, @NonNull ShadowLayout shadowLayoutOutside) {
    this.rootView = rootView;
    this.chgTag = chgTag;
    this.diaryDateTv = diaryDateTv;
    this.diaryDayTv = diaryDayTv;
    this.diaryStatus = diaryStatus;
    this.diarySubContainer = diarySubContainer;
    this.groupHeader = groupHeader;
    this.shadowLayoutInside = shadowLayoutInside;
    this.shadowLayoutOutside = shadowLayoutOutside;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDiaryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root's layout_ attributes have no container to build
    // LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told false, so parent only supplies LayoutParams. Attaching happens
    // through addView below, which dereferences parent, so attachToParent true with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.list_item_diary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDiaryBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first
    // missing view. Example: chg_tag is found and diary_date_tv is absent, so the block exits with
    // id equal to R.id.diary_date_tv and the later lookups are skipped.
    missingId: {
      id = R.id.chg_tag;
      ChipGroup chgTag = ViewBindings.findChildViewById(rootView, id);
      if (chgTag == null) {
        break missingId;
      }

      id = R.id.diary_date_tv;
      TextView diaryDateTv = ViewBindings.findChildViewById(rootView, id);
      if (diaryDateTv == null) {
        break missingId;
      }

      id = R.id.diary_day_tv;
      TextView diaryDayTv = ViewBindings.findChildViewById(rootView, id);
      if (diaryDayTv == null) {
        break missingId;
      }

      id = R.id.diary_status;
      TextView diaryStatus = ViewBindings.findChildViewById(rootView, id);
      if (diaryStatus == null) {
        break missingId;
      }

      id = R.id.diary_sub_container;
      LinearLayout diarySubContainer = ViewBindings.findChildViewById(rootView, id);
      if (diarySubContainer == null) {
        break missingId;
      }

      id = R.id.groupHeader;
      ConstraintLayout groupHeader = ViewBindings.findChildViewById(rootView, id);
      if (groupHeader == null) {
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

      return new ListItemDiaryBinding((CardView) rootView, chgTag, diaryDateTv, diaryDayTv,
          diaryStatus, diarySubContainer, groupHeader, shadowLayoutInside, shadowLayoutOutside);
    }
    // getResourceName maps the int ID back to a package:id/entry name, so the message shows the
    // layout ID rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
