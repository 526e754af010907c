/*
 * Wraps one inflated list-item layout whose root is a ConstraintLayout and exposes each named
 * child view as a typed final field, so callers read views directly instead of searching the
 * hierarchy themselves. Control enters through either inflate overload, which inflates the layout
 * resource and hands the root to bind, or through bind directly when the root already exists. bind
 * looks up every required child by resource ID in a fixed order and passes the results to the
 * private constructor, which only stores them. The first child that cannot be found aborts the
 * whole binding with an exception naming that ID, so a returned instance never holds a null field.
 * The root view is also exposed a second time under the shareItemContainer field.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;

public final class MyMoodLastMonthRvItemBinding implements ViewBinding {
  /**
   * Root of the inflated item and the object returned by getRoot; it is the same instance that
   * bind also stores in shareItemContainer, so both references always point at one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Text view found under R.id.bottom_tv; like every field here it is looked up once in bind and
   * never reassigned, so it stays tied to this item's view tree for the binding's lifetime.
   */
  @NonNull
  public final TextView bottomTv;

  /**
   * First of seven day text views, myMoodDay1 through myMoodDay7, each resolved from its own
   * my_mood_dayN ID in numeric order during bind.
   */
  @NonNull
  public final TextView myMoodDay1;

  @NonNull
  public final TextView myMoodDay2;

  @NonNull
  public final TextView myMoodDay3;

  @NonNull
  public final TextView myMoodDay4;

  @NonNull
  public final TextView myMoodDay5;

  @NonNull
  public final TextView myMoodDay6;

  @NonNull
  public final TextView myMoodDay7;

  /**
   * Child ConstraintLayout found under R.id.my_mood_statistic_container, typed as ConstraintLayout
   * so callers can use layout-specific methods without casting.
   */
  @NonNull
  public final ConstraintLayout myMoodStatisticContainer;

  /**
   * First of thirty plain View fields numbered 1 to 30 under the bottom prefix; the fields,
   * constructor parameters and lookups are listed in text order of the names (1, 10, 11 … 19, 2,
   * 20 …), not numeric order, so the number in a name, not its position, identifies the view.
   */
  @NonNull
  public final View myMoodViewBottom1;

  @NonNull
  public final View myMoodViewBottom10;

  @NonNull
  public final View myMoodViewBottom11;

  @NonNull
  public final View myMoodViewBottom12;

  @NonNull
  public final View myMoodViewBottom13;

  @NonNull
  public final View myMoodViewBottom14;

  @NonNull
  public final View myMoodViewBottom15;

  @NonNull
  public final View myMoodViewBottom16;

  @NonNull
  public final View myMoodViewBottom17;

  @NonNull
  public final View myMoodViewBottom18;

  @NonNull
  public final View myMoodViewBottom19;

  @NonNull
  public final View myMoodViewBottom2;

  @NonNull
  public final View myMoodViewBottom20;

  @NonNull
  public final View myMoodViewBottom21;

  @NonNull
  public final View myMoodViewBottom22;

  @NonNull
  public final View myMoodViewBottom23;

  @NonNull
  public final View myMoodViewBottom24;

  @NonNull
  public final View myMoodViewBottom25;

  @NonNull
  public final View myMoodViewBottom26;

  @NonNull
  public final View myMoodViewBottom27;

  @NonNull
  public final View myMoodViewBottom28;

  @NonNull
  public final View myMoodViewBottom29;

  @NonNull
  public final View myMoodViewBottom3;

  @NonNull
  public final View myMoodViewBottom30;

  @NonNull
  public final View myMoodViewBottom4;

  @NonNull
  public final View myMoodViewBottom5;

  @NonNull
  public final View myMoodViewBottom6;

  @NonNull
  public final View myMoodViewBottom7;

  @NonNull
  public final View myMoodViewBottom8;

  @NonNull
  public final View myMoodViewBottom9;

  /**
   * First of thirty plain View fields numbered 1 to 30 under the top prefix, listed in the same
   * text order as the bottom group; each pairs by name with an R.id.my_mood_view_topN lookup in
   * bind.
   */
  @NonNull
  public final View myMoodViewTop1;

  @NonNull
  public final View myMoodViewTop10;

  @NonNull
  public final View myMoodViewTop11;

  @NonNull
  public final View myMoodViewTop12;

  @NonNull
  public final View myMoodViewTop13;

  @NonNull
  public final View myMoodViewTop14;

  @NonNull
  public final View myMoodViewTop15;

  @NonNull
  public final View myMoodViewTop16;

  @NonNull
  public final View myMoodViewTop17;

  @NonNull
  public final View myMoodViewTop18;

  @NonNull
  public final View myMoodViewTop19;

  @NonNull
  public final View myMoodViewTop2;

  @NonNull
  public final View myMoodViewTop20;

  @NonNull
  public final View myMoodViewTop21;

  @NonNull
  public final View myMoodViewTop22;

  @NonNull
  public final View myMoodViewTop23;

  @NonNull
  public final View myMoodViewTop24;

  @NonNull
  public final View myMoodViewTop25;

  @NonNull
  public final View myMoodViewTop26;

  @NonNull
  public final View myMoodViewTop27;

  @NonNull
  public final View myMoodViewTop28;

  @NonNull
  public final View myMoodViewTop29;

  @NonNull
  public final View myMoodViewTop3;

  @NonNull
  public final View myMoodViewTop30;

  @NonNull
  public final View myMoodViewTop4;

  @NonNull
  public final View myMoodViewTop5;

  @NonNull
  public final View myMoodViewTop6;

  @NonNull
  public final View myMoodViewTop7;

  @NonNull
  public final View myMoodViewTop8;

  @NonNull
  public final View myMoodViewTop9;

  /**
   * Not looked up by ID: bind casts the root itself to ConstraintLayout and stores it here, so
   * this field and rootView are the same object.
   */
  @NonNull
  public final ConstraintLayout shareItemContainer;

  /**
   * Text view found under R.id.top_tv; its lookup runs after the root cast, so a missing top_tv is
   * reported only once every earlier view has been found.
   */
  @NonNull
  public final TextView topTv;

  /**
   * Plain View found under R.id.view_divider, the second-to-last lookup in bind.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Plain View found under R.id.view_line, the last lookup in bind; once it is found every
   * required view exists and construction can proceed.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private so that instances come only from bind, which guarantees every argument is non-null.
   * Most parameters share the type View, so swapping two of them in a call would still compile yet
   * bind the wrong views; the order here, the field order and the argument order in bind must stay
   * aligned.
   */
  private MyMoodLastMonthRvItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bottomTv, @NonNull TextView myMoodDay1, @NonNull TextView myMoodDay2,
      @NonNull TextView myMoodDay3, @NonNull TextView myMoodDay4, @NonNull TextView myMoodDay5,
      @NonNull TextView myMoodDay6, @NonNull TextView myMoodDay7,
      @NonNull ConstraintLayout myMoodStatisticContainer, @NonNull View myMoodViewBottom1,
      @NonNull View myMoodViewBottom10, @NonNull View myMoodViewBottom11,
      @NonNull View myMoodViewBottom12, @NonNull View myMoodViewBottom13,
      @NonNull View myMoodViewBottom14, @NonNull View myMoodViewBottom15,
      @NonNull View myMoodViewBottom16, @NonNull View myMoodViewBottom17,
      @NonNull View myMoodViewBottom18, @NonNull View myMoodViewBottom19,
      @NonNull View myMoodViewBottom2, @NonNull View myMoodViewBottom20,
      @NonNull View myMoodViewBottom21, @NonNull View myMoodViewBottom22,
      @NonNull View myMoodViewBottom23, @NonNull View myMoodViewBottom24,
      @NonNull View myMoodViewBottom25, @NonNull View myMoodViewBottom26,
      @NonNull View myMoodViewBottom27, @NonNull View myMoodViewBottom28,
      @NonNull View myMoodViewBottom29, @NonNull View myMoodViewBottom3,
      @NonNull View myMoodViewBottom30, @NonNull View myMoodViewBottom4,
      @NonNull View myMoodViewBottom5, @NonNull View myMoodViewBottom6,
      @NonNull View myMoodViewBottom7, @NonNull View myMoodViewBottom8,
      @NonNull View myMoodViewBottom9, @NonNull View myMoodViewTop1,
      @NonNull View myMoodViewTop10, @NonNull View myMoodViewTop11, @NonNull View myMoodViewTop12,
      @NonNull View myMoodViewTop13, @NonNull View myMoodViewTop14, @NonNull View myMoodViewTop15,
      @NonNull View myMoodViewTop16, @NonNull View myMoodViewTop17, @NonNull View myMoodViewTop18,
      @NonNull View myMoodViewTop19, @NonNull View myMoodViewTop2, @NonNull View myMoodViewTop20,
      @NonNull View myMoodViewTop21, @NonNull View myMoodViewTop22, @NonNull View myMoodViewTop23,
      @NonNull View myMoodViewTop24, @NonNull View myMoodViewTop25, @NonNull View myMoodViewTop26,
      @NonNull View myMoodViewTop27, @NonNull View myMoodViewTop28, @NonNull View myMoodViewTop29,
      @NonNull View myMoodViewTop3, @NonNull View myMoodViewTop30, @NonNull View myMoodViewTop4,
      @NonNull View myMoodViewTop5, @NonNull View myMoodViewTop6, @NonNull View myMoodViewTop7,
      @NonNull View myMoodViewTop8, @NonNull View myMoodViewTop9,
      @NonNull ConstraintLayout shareItemContainer, @NonNull TextView topTv,
      @NonNull View viewDivider, @NonNull View viewLine) {
    // Stores the root received from bind; getRoot hands back exactly this reference.
    this.rootView = rootView;
    this.bottomTv = bottomTv;
    this.myMoodDay1 = myMoodDay1;
    this.myMoodDay2 = myMoodDay2;
    this.myMoodDay3 = myMoodDay3;
    this.myMoodDay4 = myMoodDay4;
    this.myMoodDay5 = myMoodDay5;
    this.myMoodDay6 = myMoodDay6;
    this.myMoodDay7 = myMoodDay7;
    this.myMoodStatisticContainer = myMoodStatisticContainer;
    // The bottom and top groups are assigned in the same text order of names as the parameter
    // list, one assignment per parameter, with no copying or validation beyond what bind already
    // did.
    this.myMoodViewBottom1 = myMoodViewBottom1;
    this.myMoodViewBottom10 = myMoodViewBottom10;
    this.myMoodViewBottom11 = myMoodViewBottom11;
    this.myMoodViewBottom12 = myMoodViewBottom12;
    this.myMoodViewBottom13 = myMoodViewBottom13;
    this.myMoodViewBottom14 = myMoodViewBottom14;
    this.myMoodViewBottom15 = myMoodViewBottom15;
    this.myMoodViewBottom16 = myMoodViewBottom16;
    this.myMoodViewBottom17 = myMoodViewBottom17;
    this.myMoodViewBottom18 = myMoodViewBottom18;
    this.myMoodViewBottom19 = myMoodViewBottom19;
    this.myMoodViewBottom2 = myMoodViewBottom2;
    this.myMoodViewBottom20 = myMoodViewBottom20;
    this.myMoodViewBottom21 = myMoodViewBottom21;
    this.myMoodViewBottom22 = myMoodViewBottom22;
    this.myMoodViewBottom23 = myMoodViewBottom23;
    this.myMoodViewBottom24 = myMoodViewBottom24;
    this.myMoodViewBottom25 = myMoodViewBottom25;
    this.myMoodViewBottom26 = myMoodViewBottom26;
    this.myMoodViewBottom27 = myMoodViewBottom27;
    this.myMoodViewBottom28 = myMoodViewBottom28;
    this.myMoodViewBottom29 = myMoodViewBottom29;
    this.myMoodViewBottom3 = myMoodViewBottom3;
    this.myMoodViewBottom30 = myMoodViewBottom30;
    this.myMoodViewBottom4 = myMoodViewBottom4;
    this.myMoodViewBottom5 = myMoodViewBottom5;
    this.myMoodViewBottom6 = myMoodViewBottom6;
    this.myMoodViewBottom7 = myMoodViewBottom7;
    this.myMoodViewBottom8 = myMoodViewBottom8;
    this.myMoodViewBottom9 = myMoodViewBottom9;
    this.myMoodViewTop1 = myMoodViewTop1;
    this.myMoodViewTop10 = myMoodViewTop10;
    this.myMoodViewTop11 = myMoodViewTop11;
    this.myMoodViewTop12 = myMoodViewTop12;
    this.myMoodViewTop13 = myMoodViewTop13;
    this.myMoodViewTop14 = myMoodViewTop14;
    this.myMoodViewTop15 = myMoodViewTop15;
    this.myMoodViewTop16 = myMoodViewTop16;
    this.myMoodViewTop17 = myMoodViewTop17;
    this.myMoodViewTop18 = myMoodViewTop18;
    this.myMoodViewTop19 = myMoodViewTop19;
    this.myMoodViewTop2 = myMoodViewTop2;
    this.myMoodViewTop20 = myMoodViewTop20;
    this.myMoodViewTop21 = myMoodViewTop21;
    this.myMoodViewTop22 = myMoodViewTop22;
    this.myMoodViewTop23 = myMoodViewTop23;
    this.myMoodViewTop24 = myMoodViewTop24;
    this.myMoodViewTop25 = myMoodViewTop25;
    this.myMoodViewTop26 = myMoodViewTop26;
    this.myMoodViewTop27 = myMoodViewTop27;
    this.myMoodViewTop28 = myMoodViewTop28;
    this.myMoodViewTop29 = myMoodViewTop29;
    this.myMoodViewTop3 = myMoodViewTop3;
    this.myMoodViewTop30 = myMoodViewTop30;
    this.myMoodViewTop4 = myMoodViewTop4;
    this.myMoodViewTop5 = myMoodViewTop5;
    this.myMoodViewTop6 = myMoodViewTop6;
    this.myMoodViewTop7 = myMoodViewTop7;
    this.myMoodViewTop8 = myMoodViewTop8;
    this.myMoodViewTop9 = myMoodViewTop9;
    // Receives the same object as rootView, because bind passes the root cast to ConstraintLayout
    // for both arguments.
    this.shareItemContainer = shareItemContainer;
    this.topTv = topTv;
    this.viewDivider = viewDivider;
    this.viewLine = viewLine;
  }

  /**
   * Satisfies ViewBinding by returning the stored root, letting callers attach or display the
   * whole item without knowing its type beyond ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent and no attachment; with a null parent the inflater has no
   * parent from which to build layout parameters, so the root's layout attributes from the
   * resource are not applied until some parent later adds the view.
   */
  @NonNull
  public static MyMoodLastMonthRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the item layout and binds it in one call; parent, when given, supplies layout
   * parameters for the root, and attachToParent decides whether the root is also added to that
   * parent.
   */
  @NonNull
  public static MyMoodLastMonthRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment, so the inflater returns the layout's own root rather
    // than the parent; the parent is still used to generate layout parameters for that root.
    View root = inflater.inflate(R.layout.my_mood_last_month_rv_item, parent, false);
    // Attachment is done by hand after inflation; a caller passing true must also pass a non-null
    // parent, otherwise the addView call throws NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs whether or not the root was attached, and it searches only below the inflated
    // root, so the parent's other children never interfere with the lookups.
    return bind(root);
  }

  /**
   * Resolves every required child of rootView and returns a fully populated binding, or throws if
   * any one is absent. Example: if the layout had no my_mood_day3, the lookups for bottom_tv,
   * my_mood_day1 and my_mood_day2 succeed, id is then set to R.id.my_mood_day3, the lookup returns
   * null, control breaks out of the block, and the exception message names my_mood_day3.
   */
  @NonNull
  public static MyMoodLastMonthRvItemBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the lookup
    // that failed, which the error message then reports.
    int id;
    // Labeled block whose only exits are the return at its end or a break to the error path below;
    // each null check breaks out, skipping all later lookups.
    missingId: {
      id = R.id.bottom_tv;
      // findChildViewById searches the views below rootView for this ID and returns null when none
      // matches; the generic result is cast to TextView on assignment, so a matching view of
      // another type raises ClassCastException here instead of taking the missing-ID path.
      TextView bottomTv = ViewBindings.findChildViewById(rootView, id);
      if (bottomTv == null) {
        break missingId;
      }

      // The seven day views are resolved in numeric order, so when several are absent the
      // lowest-numbered one is the one reported.
      id = R.id.my_mood_day1;
      TextView myMoodDay1 = ViewBindings.findChildViewById(rootView, id);
      if (myMoodDay1 == null) {
        break missingId;
      }

      id = R.id.my_mood_day2;
      TextView myMoodDay2 = ViewBindings.findChildViewById(rootView, id);
      if (myMoodDay2 == null) {
        break missingId;
      }

      id = R.id.my_mood_day3;
      TextView myMoodDay3 = ViewBindings.findChildViewById(rootView, id);
      if (myMoodDay3 == null) {
        break missingId;
      }

      id = R.id.my_mood_day4;
      TextView myMoodDay4 = ViewBindings.findChildViewById(rootView, id);
      if (myMoodDay4 == null) {
        break missingId;
      }

      id = R.id.my_mood_day5;
      TextView myMoodDay5 = ViewBindings.findChildViewById(rootView, id);
      if (myMoodDay5 == null) {
        break missingId;
      }

      id = R.id.my_mood_day6;
      TextView myMoodDay6 = ViewBindings.findChildViewById(rootView, id);
      if (myMoodDay6 == null) {
        break missingId;
      }

      id = R.id.my_mood_day7;
      TextView myMoodDay7 = ViewBindings.findChildViewById(rootView, id);
      if (myMoodDay7 == null) {
        break missingId;
      }

      // Assigned to a ConstraintLayout variable, so the view under this ID must be a
      // ConstraintLayout or a subclass for the assignment to succeed.
      id = R.id.my_mood_statistic_container;
      ConstraintLayout myMoodStatisticContainer = ViewBindings.findChildViewById(rootView, id);
      if (myMoodStatisticContainer == null) {
        break missingId;
      }

      // Start of the thirty bottom-group lookups, performed in the same text order as the fields;
      // when several are missing, the first in this order (for example 10 before 2) is the one
      // named in the exception.
      id = R.id.my_mood_view_bottom1;
      View myMoodViewBottom1 = ViewBindings.findChildViewById(rootView, id);
      if (myMoodViewBottom1 == null) {
        break missingId;
      }

      id = R.id.my_mood_view_bottom10;
      View myMoodViewBottom10 = ViewBindings.findChildViewById(rootView, id);
      if (myMoodViewBottom10 == null) {
        break missingId;
      }

      id = R.id.my_mood_view_bottom11;
      View myMoodViewBottom11 = ViewBindings.findChildViewById(rootView, id);
      if (myMoodViewBottom11 == null) {
        break missingId;
      }

      id = R.id.my_mood_view_bottom12;
      View myMoodViewBottom12 = ViewBindings.findChildViewById(rootView, id);
      if (myMoodViewBottom12 == null) {
        break missingId;
      }

      id = R.id.my_mood_view_bottom13;
      View myMoodViewBottom13 = ViewBindings.findChildViewById(rootView, id);
      if (myMoodViewBottom13 == null) {
        break missingId;
      }

      id = R.id.my_mood_view_bottom14;
      View myMoodViewBottom14 = ViewBindings.findChildViewById(rootView, id);
      if (myMoodViewBottom14 == null) {
        break missingId;
      }

      id = R.id.my_mood_view_bottom15;
      View myMoodViewBottom15 = ViewBindings.findChildViewById(rootView, id);
      if (myMoodViewBottom15 == null) {
        break missingId;
      }

      id = R.id.my_mood_view_bottom16;
      View myMoodViewBottom16 = ViewBindings.findChildViewById(rootView, id);
      if (myMoodViewBottom16 == null) {
        break missingId;
      }

      id = R.id.my_mood_view_bottom17;
      View myMoodViewBottom17 = ViewBindings.findChildViewById(rootView, id);
      if (myMoodViewBottom17 == null) {
        break missingId;
      }

      id = R.id.my_mood_view_bottom18;
      View myMoodViewBottom18 = ViewBindings.findChildViewById(rootView, id);
      if (myMoodViewBottom18 == null) {
        break missingId;
      }

      id = R.id.my_mood_view_bottom19;
      View myMoodViewBottom19 = ViewBindings.findChildViewById(rootView, id);
      if (myMoodViewBottom19 == null) {
        break missingId;
      }

      id = R.id.my_mood_view_bottom2;
      View myMoodViewBottom2 = ViewBindings.findChildViewById(rootView, id);
      if (myMoodViewBottom2 == null) {
        break missingId;
      }

      id = R.id.my_mood_view_bottom20;
      View myMoodViewBottom20 = ViewBindings.findChildViewById(rootView, id);
      if (myMoodViewBottom20 == null) {
        break missingId;
      }

      id = R.id.my_mood_view_bottom21;
      View myMoodViewBottom21 = ViewBindings.findChildViewById(rootView, id);
      if (myMoodViewBottom21 == null) {
        break missingId;
      }

      id = R.id.my_mood_view_bottom22;
      View myMoodViewBottom22 = ViewBindings.findChildViewById(rootView, id);
      if (myMoodViewBottom22 == null) {
        break missingId;
      }

      id = R.id.my_mood_view_bottom23;
      View myMoodViewBottom23 = ViewBindings.findChildViewById(rootView, id);
      if (myMoodViewBottom23 == null) {
        break missingId;
      }

      id = R.id.my_mood_view_bottom24;
      View myMoodViewBottom24 = ViewBindings.findChildViewById(rootView, id);
      if (myMoodViewBottom24 == null) {
        break missingId;
      }

      id = R.id.my_mood_view_bottom25;
      View myMoodViewBottom25 = ViewBindings.findChildViewById(rootView, id);
      if (myMoodViewBottom25 == null) {
        break missingId;
      }

      id = R.id.my_mood_view_bottom26;
      View myMoodViewBottom26 = ViewBindings.findChildViewById(rootView, id);
      if (myMoodViewBottom26 == null) {
        break missingId;
      }

      id = R.id.my_mood_view_bottom27;
      View myMoodViewBottom27 = ViewBindings.findChildViewById(rootView, id);
      if (myMoodViewBottom27 == null) {
        break missingId;
      }

      id = R.id.my_mood_view_bottom28;
      View myMoodViewBottom28 = ViewBindings.findChildViewById(rootView, id);
      if (myMoodViewBottom28 == null) {
        break missingId;
      }

      id = R.id.my_mood_view_bottom29;
      View myMoodViewBottom29 = ViewBindings.findChildViewById(rootView, id);
      if (myMoodViewBottom29 == null) {
        break missingId;
      }

      id = R.id.my_mood_view_bottom3;
      View myMoodViewBottom3 = ViewBindings.findChildViewById(rootView, id);
      if (myMoodViewBottom3 == null) {
        break missingId;
      }

      id = R.id.my_mood_view_bottom30;
      View myMoodViewBottom30 = ViewBindings.findChildViewById(rootView, id);
      if (myMoodViewBottom30 == null) {
        break missingId;
      }

      id = R.id.my_mood_view_bottom4;
      View myMoodViewBottom4 = ViewBindings.findChildViewById(rootView, id);
      if (myMoodViewBottom4 == null) {
        break missingId;
      }

      id = R.id.my_mood_view_bottom5;
      View myMoodViewBottom5 = ViewBindings.findChildViewById(rootView, id);
      if (myMoodViewBottom5 == null) {
        break missingId;
      }

      id = R.id.my_mood_view_bottom6;
      View myMoodViewBottom6 = ViewBindings.findChildViewById(rootView, id);
      if (myMoodViewBottom6 == null) {
        break missingId;
      }

      id = R.id.my_mood_view_bottom7;
      View myMoodViewBottom7 = ViewBindings.findChildViewById(rootView, id);
      if (myMoodViewBottom7 == null) {
        break missingId;
      }

      id = R.id.my_mood_view_bottom8;
      View myMoodViewBottom8 = ViewBindings.findChildViewById(rootView, id);
      if (myMoodViewBottom8 == null) {
        break missingId;
      }

      id = R.id.my_mood_view_bottom9;
      View myMoodViewBottom9 = ViewBindings.findChildViewById(rootView, id);
      if (myMoodViewBottom9 == null) {
        break missingId;
      }

      // Start of the thirty top-group lookups, which run only after all thirty bottom views were
      // found, so a missing bottom view masks any missing top view.
      id = R.id.my_mood_view_top1;
      View myMoodViewTop1 = ViewBindings.findChildViewById(rootView, id);
      if (myMoodViewTop1 == null) {
        break missingId;
      }

      id = R.id.my_mood_view_top10;
      View myMoodViewTop10 = ViewBindings.findChildViewById(rootView, id);
      if (myMoodViewTop10 == null) {
        break missingId;
      }

      id = R.id.my_mood_view_top11;
      View myMoodViewTop11 = ViewBindings.findChildViewById(rootView, id);
      if (myMoodViewTop11 == null) {
        break missingId;
      }

      id = R.id.my_mood_view_top12;
      View myMoodViewTop12 = ViewBindings.findChildViewById(rootView, id);
      if (myMoodViewTop12 == null) {
        break missingId;
      }

      id = R.id.my_mood_view_top13;
      View myMoodViewTop13 = ViewBindings.findChildViewById(rootView, id);
      if (myMoodViewTop13 == null) {
        break missingId;
      }

      id = R.id.my_mood_view_top14;
      View myMoodViewTop14 = ViewBindings.findChildViewById(rootView, id);
      if (myMoodViewTop14 == null) {
        break missingId;
      }

      id = R.id.my_mood_view_top15;
      View myMoodViewTop15 = ViewBindings.findChildViewById(rootView, id);
      if (myMoodViewTop15 == null) {
        break missingId;
      }

      id = R.id.my_mood_view_top16;
      View myMoodViewTop16 = ViewBindings.findChildViewById(rootView, id);
      if (myMoodViewTop16 == null) {
        break missingId;
      }

      id = R.id.my_mood_view_top17;
      View myMoodViewTop17 = ViewBindings.findChildViewById(rootView, id);
      if (myMoodViewTop17 == null) {
        break missingId;
      }

      id = R.id.my_mood_view_top18;
      View myMoodViewTop18 = ViewBindings.findChildViewById(rootView, id);
      if (myMoodViewTop18 == null) {
        break missingId;
      }

      id = R.id.my_mood_view_top19;
      View myMoodViewTop19 = ViewBindings.findChildViewById(rootView, id);
      if (myMoodViewTop19 == null) {
        break missingId;
      }

      id = R.id.my_mood_view_top2;
      View myMoodViewTop2 = ViewBindings.findChildViewById(rootView, id);
      if (myMoodViewTop2 == null) {
        break missingId;
      }

      id = R.id.my_mood_view_top20;
      View myMoodViewTop20 = ViewBindings.findChildViewById(rootView, id);
      if (myMoodViewTop20 == null) {
        break missingId;
      }

      id = R.id.my_mood_view_top21;
      View myMoodViewTop21 = ViewBindings.findChildViewById(rootView, id);
      if (myMoodViewTop21 == null) {
        break missingId;
      }

      id = R.id.my_mood_view_top22;
      View myMoodViewTop22 = ViewBindings.findChildViewById(rootView, id);
      if (myMoodViewTop22 == null) {
        break missingId;
      }

      id = R.id.my_mood_view_top23;
      View myMoodViewTop23 = ViewBindings.findChildViewById(rootView, id);
      if (myMoodViewTop23 == null) {
        break missingId;
      }

      id = R.id.my_mood_view_top24;
      View myMoodViewTop24 = ViewBindings.findChildViewById(rootView, id);
      if (myMoodViewTop24 == null) {
        break missingId;
      }

      id = R.id.my_mood_view_top25;
      View myMoodViewTop25 = ViewBindings.findChildViewById(rootView, id);
      if (myMoodViewTop25 == null) {
        break missingId;
      }

      id = R.id.my_mood_view_top26;
      View myMoodViewTop26 = ViewBindings.findChildViewById(rootView, id);
      if (myMoodViewTop26 == null) {
        break missingId;
      }

      id = R.id.my_mood_view_top27;
      View myMoodViewTop27 = ViewBindings.findChildViewById(rootView, id);
      if (myMoodViewTop27 == null) {
        break missingId;
      }

      id = R.id.my_mood_view_top28;
      View myMoodViewTop28 = ViewBindings.findChildViewById(rootView, id);
      if (myMoodViewTop28 == null) {
        break missingId;
      }

      id = R.id.my_mood_view_top29;
      View myMoodViewTop29 = ViewBindings.findChildViewById(rootView, id);
      if (myMoodViewTop29 == null) {
        break missingId;
      }

      id = R.id.my_mood_view_top3;
      View myMoodViewTop3 = ViewBindings.findChildViewById(rootView, id);
      if (myMoodViewTop3 == null) {
        break missingId;
      }

      id = R.id.my_mood_view_top30;
      View myMoodViewTop30 = ViewBindings.findChildViewById(rootView, id);
      if (myMoodViewTop30 == null) {
        break missingId;
      }

      id = R.id.my_mood_view_top4;
      View myMoodViewTop4 = ViewBindings.findChildViewById(rootView, id);
      if (myMoodViewTop4 == null) {
        break missingId;
      }

      id = R.id.my_mood_view_top5;
      View myMoodViewTop5 = ViewBindings.findChildViewById(rootView, id);
      if (myMoodViewTop5 == null) {
        break missingId;
      }

      id = R.id.my_mood_view_top6;
      View myMoodViewTop6 = ViewBindings.findChildViewById(rootView, id);
      if (myMoodViewTop6 == null) {
        break missingId;
      }

      id = R.id.my_mood_view_top7;
      View myMoodViewTop7 = ViewBindings.findChildViewById(rootView, id);
      if (myMoodViewTop7 == null) {
        break missingId;
      }

      id = R.id.my_mood_view_top8;
      View myMoodViewTop8 = ViewBindings.findChildViewById(rootView, id);
      if (myMoodViewTop8 == null) {
        break missingId;
      }

      // Last of the numbered lookups; reaching the next statement means all sixty numbered views
      // plus the day and container views were found.
      id = R.id.my_mood_view_top9;
      View myMoodViewTop9 = ViewBindings.findChildViewById(rootView, id);
      if (myMoodViewTop9 == null) {
        break missingId;
      }

      // The root is cast rather than searched, and id is not updated, so a root that is not a
      // ConstraintLayout fails with ClassCastException at this line rather than with the
      // missing-ID message.
      ConstraintLayout shareItemContainer = (ConstraintLayout) rootView;

      // Lookups resume after the root cast, so a missing top_tv is only reported once all earlier
      // views have been resolved.
      id = R.id.top_tv;
      TextView topTv = ViewBindings.findChildViewById(rootView, id);
      if (topTv == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Final required lookup; the error message can name any ID from bottom_tv through view_line,
      // depending on which one fails first.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Every variable passed here has been checked non-null, which makes the constructor's
      // @NonNull annotations hold; the arguments must stay in exactly the constructor's parameter
      // order, since most share the type View.
      return new MyMoodLastMonthRvItemBinding((ConstraintLayout) rootView, bottomTv, myMoodDay1,
          myMoodDay2, myMoodDay3, myMoodDay4, myMoodDay5, myMoodDay6, myMoodDay7,
          myMoodStatisticContainer, myMoodViewBottom1, myMoodViewBottom10, myMoodViewBottom11,
          myMoodViewBottom12, myMoodViewBottom13, myMoodViewBottom14, myMoodViewBottom15,
          myMoodViewBottom16, myMoodViewBottom17, myMoodViewBottom18, myMoodViewBottom19,
          myMoodViewBottom2, myMoodViewBottom20, myMoodViewBottom21, myMoodViewBottom22,
          myMoodViewBottom23, myMoodViewBottom24, myMoodViewBottom25, myMoodViewBottom26,
          myMoodViewBottom27, myMoodViewBottom28, myMoodViewBottom29, myMoodViewBottom3,
          myMoodViewBottom30, myMoodViewBottom4, myMoodViewBottom5, myMoodViewBottom6,
          myMoodViewBottom7, myMoodViewBottom8, myMoodViewBottom9, myMoodViewTop1, myMoodViewTop10,
          myMoodViewTop11, myMoodViewTop12, myMoodViewTop13, myMoodViewTop14, myMoodViewTop15,
          myMoodViewTop16, myMoodViewTop17, myMoodViewTop18, myMoodViewTop19, myMoodViewTop2,
          myMoodViewTop20, myMoodViewTop21, myMoodViewTop22, myMoodViewTop23, myMoodViewTop24,
          myMoodViewTop25, myMoodViewTop26, myMoodViewTop27, myMoodViewTop28, myMoodViewTop29,
          myMoodViewTop3, myMoodViewTop30, myMoodViewTop4, myMoodViewTop5, myMoodViewTop6,
          myMoodViewTop7, myMoodViewTop8, myMoodViewTop9, shareItemContainer, topTv, viewDivider,
          viewLine);
    }
    // Reached only through a break, with id holding the failed lookup's ID; getResourceName turns
    // that integer into the resource's full name in package:type/entry form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so bind never hands back a partially filled binding;
    // callers get either all views or this exception carrying the missing ID's name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
