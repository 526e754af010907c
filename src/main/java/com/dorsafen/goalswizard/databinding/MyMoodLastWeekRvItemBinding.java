/*
 * Binds the views of the my_mood_last_week_rv_item layout to typed, final fields so callers can
 * reach them without their own id lookups. Either inflate overload builds the view tree and passes
 * its root to bind. bind looks up every required child by id in a fixed order and builds the
 * binding only when all of them exist. On the first missing one it throws NullPointerException
 * naming that id's resource. Instances come only from bind, so every field is set once and none is
 * null.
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

/**
 * Holds references only; it adds no behaviour to the views, and the same object can be kept for
 * the life of the inflated row.
 */
public final class MyMoodLastWeekRvItemBinding implements ViewBinding {
  /**
   * The outermost view of the layout; bind casts it to ConstraintLayout, and the same object is
   * also exposed as shareItemContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomTv;

  /**
   * The day text views are numbered 1 to 7 in the same way as the myMoodViewTop and
   * myMoodViewBottom fields; each is found by its own id.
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
   * A descendant container found by id, distinct from the root, unlike shareItemContainer.
   */
  @NonNull
  public final ConstraintLayout myMoodStatisticContainer;

  @NonNull
  public final View myMoodViewBottom1;

  @NonNull
  public final View myMoodViewBottom2;

  @NonNull
  public final View myMoodViewBottom3;

  @NonNull
  public final View myMoodViewBottom4;

  @NonNull
  public final View myMoodViewBottom5;

  @NonNull
  public final View myMoodViewBottom6;

  @NonNull
  public final View myMoodViewBottom7;

  @NonNull
  public final View myMoodViewTop1;

  @NonNull
  public final View myMoodViewTop2;

  @NonNull
  public final View myMoodViewTop3;

  @NonNull
  public final View myMoodViewTop4;

  @NonNull
  public final View myMoodViewTop5;

  @NonNull
  public final View myMoodViewTop6;

  @NonNull
  public final View myMoodViewTop7;

  /**
   * Not looked up by id: bind assigns the root itself here, so this field and getRoot return the
   * same object.
   */
  @NonNull
  public final ConstraintLayout shareItemContainer;

  @NonNull
  public final TextView topTv;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewLine;

  /**
   * Stores its arguments without checks; bind, its only caller here, passes it only views it has
   * already found non-null.
   */
  private MyMoodLastWeekRvItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bottomTv, @NonNull TextView myMoodDay1, @NonNull TextView myMoodDay2,
      @NonNull TextView myMoodDay3, @NonNull TextView myMoodDay4, @NonNull TextView myMoodDay5,
      @NonNull TextView myMoodDay6, @NonNull TextView myMoodDay7,
      @NonNull ConstraintLayout myMoodStatisticContainer, @NonNull View myMoodViewBottom1,
      @NonNull View myMoodViewBottom2, @NonNull View myMoodViewBottom3,
      @NonNull View myMoodViewBottom4, @NonNull View myMoodViewBottom5,
      @NonNull View myMoodViewBottom6, @NonNull View myMoodViewBottom7,
      @NonNull View myMoodViewTop1, @NonNull View myMoodViewTop2, @NonNull View myMoodViewTop3,
      @NonNull View myMoodViewTop4, @NonNull View myMoodViewTop5, @NonNull View myMoodViewTop6,
      @NonNull View myMoodViewTop7, @NonNull ConstraintLayout shareItemContainer,
      @NonNull TextView topTv, @NonNull View viewDivider, @NonNull View viewLine) {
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
    this.myMoodViewBottom1 = myMoodViewBottom1;
    this.myMoodViewBottom2 = myMoodViewBottom2;
    this.myMoodViewBottom3 = myMoodViewBottom3;
    this.myMoodViewBottom4 = myMoodViewBottom4;
    this.myMoodViewBottom5 = myMoodViewBottom5;
    this.myMoodViewBottom6 = myMoodViewBottom6;
    this.myMoodViewBottom7 = myMoodViewBottom7;
    this.myMoodViewTop1 = myMoodViewTop1;
    this.myMoodViewTop2 = myMoodViewTop2;
    this.myMoodViewTop3 = myMoodViewTop3;
    this.myMoodViewTop4 = myMoodViewTop4;
    this.myMoodViewTop5 = myMoodViewTop5;
    this.myMoodViewTop6 = myMoodViewTop6;
    this.myMoodViewTop7 = myMoodViewTop7;
    this.shareItemContainer = shareItemContainer;
    this.topTv = topTv;
    this.viewDivider = viewDivider;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root for callers to place in a hierarchy themselves, as when inflate ran with
    // attachToParent false.
    return rootView;
  }

  @NonNull
  public static MyMoodLastWeekRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container to build layout parameters for the root,
    // so the root's layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyMoodLastWeekRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the layout's root rather
    // than the parent; a non-null parent still supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.my_mood_last_week_rv_item, parent, false);
    // Attaching is done by hand after inflation, so attachToParent true needs a non-null parent or
    // addView fails with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyMoodLastWeekRvItemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after the block exits early the error can name
    // the one that failed.
    int id;
    // A labeled block replaces nested ifs: each failed lookup breaks out, and success returns from
    // inside, so code after the block runs only for a missing view.
    missingId: {
      id = R.id.bottom_tv;
      // findChildViewById searches the views under rootView and returns null when none has the id,
      // which sends control to the error path.
      TextView bottomTv = ViewBindings.findChildViewById(rootView, id);
      if (bottomTv == null) {
        break missingId;
      }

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

      id = R.id.my_mood_statistic_container;
      // The lookup is generic, so the cast to ConstraintLayout happens at this assignment; a view
      // of another type with this id throws ClassCastException instead of taking the missing-id
      // path.
      ConstraintLayout myMoodStatisticContainer = ViewBindings.findChildViewById(rootView, id);
      if (myMoodStatisticContainer == null) {
        break missingId;
      }

      id = R.id.my_mood_view_bottom1;
      View myMoodViewBottom1 = ViewBindings.findChildViewById(rootView, id);
      if (myMoodViewBottom1 == null) {
        break missingId;
      }

      id = R.id.my_mood_view_bottom2;
      View myMoodViewBottom2 = ViewBindings.findChildViewById(rootView, id);
      if (myMoodViewBottom2 == null) {
        break missingId;
      }

      id = R.id.my_mood_view_bottom3;
      View myMoodViewBottom3 = ViewBindings.findChildViewById(rootView, id);
      if (myMoodViewBottom3 == null) {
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

      id = R.id.my_mood_view_top1;
      View myMoodViewTop1 = ViewBindings.findChildViewById(rootView, id);
      if (myMoodViewTop1 == null) {
        break missingId;
      }

      id = R.id.my_mood_view_top2;
      View myMoodViewTop2 = ViewBindings.findChildViewById(rootView, id);
      if (myMoodViewTop2 == null) {
        break missingId;
      }

      id = R.id.my_mood_view_top3;
      View myMoodViewTop3 = ViewBindings.findChildViewById(rootView, id);
      if (myMoodViewTop3 == null) {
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

      // Uses the root directly instead of a lookup, so no null check is needed; a root that is not
      // a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout shareItemContainer = (ConstraintLayout) rootView;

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

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all 26 id lookups succeed; with the root passed twice, as rootView and
      // as shareItemContainer, the constructor gets 28 arguments.
      return new MyMoodLastWeekRvItemBinding((ConstraintLayout) rootView, bottomTv, myMoodDay1,
          myMoodDay2, myMoodDay3, myMoodDay4, myMoodDay5, myMoodDay6, myMoodDay7,
          myMoodStatisticContainer, myMoodViewBottom1, myMoodViewBottom2, myMoodViewBottom3,
          myMoodViewBottom4, myMoodViewBottom5, myMoodViewBottom6, myMoodViewBottom7,
          myMoodViewTop1, myMoodViewTop2, myMoodViewTop3, myMoodViewTop4, myMoodViewTop5,
          myMoodViewTop6, myMoodViewTop7, shareItemContainer, topTv, viewDivider, viewLine);
    }
    // Turns the numeric id into its full resource name, in the form package:type/entry, so the
    // message names the layout entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported: if both my_mood_day3 and top_tv are
    // absent, the message names my_mood_day3 because it is checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
