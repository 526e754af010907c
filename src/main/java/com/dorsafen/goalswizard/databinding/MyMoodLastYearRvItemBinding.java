/*
 * Wraps one inflated list-item layout and keeps a final reference to each of its 35 named views,
 * so callers reach them as fields instead of repeated id lookups. Control runs from either inflate
 * overload into bind, and bind into the private constructor. bind finds every required child by id
 * in a fixed order and throws on the first one it cannot find, so any instance it returns has all
 * fields non-null. The object holds only these references into the tree given to bind, plus the
 * root, and never changes them.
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
 * Every field is final and set once in the constructor, so one instance always describes the
 * single view tree it was bound to. Binding a different tree, such as another inflated copy of the
 * same layout, needs a new call to bind.
 */
public final class MyMoodLastYearRvItemBinding implements ViewBinding {
  /**
   * This is the same object as shareItemContainer, because bind passes the root view in as both
   * arguments.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomTv;

  @NonNull
  public final TextView myMoodMonth1;

  @NonNull
  public final TextView myMoodMonth2;

  @NonNull
  public final TextView myMoodMonth3;

  @NonNull
  public final TextView myMoodMonth4;

  @NonNull
  public final TextView myMoodMonth5;

  /**
   * Unlike shareItemContainer, this ConstraintLayout is found among the root's descendants by its
   * own id, so it is a separate object from the root.
   */
  @NonNull
  public final ConstraintLayout myMoodStatisticContainer;

  /**
   * The twelve bottom views are declared, passed and looked up in string order of their names (1,
   * 10, 11, 12, 2 … 9), not numeric order. Code that walks them by position must go by the number
   * in the name.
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
  public final View myMoodViewBottom8;

  @NonNull
  public final View myMoodViewBottom9;

  /**
   * The twelve top views follow the same string order as the bottom views (1, 10, 11, 12, 2 … 9).
   * The top view numbered n and the bottom view numbered n share only their suffix; nothing here
   * ties them together.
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

  @NonNull
  public final View myMoodViewTop8;

  @NonNull
  public final View myMoodViewTop9;

  /**
   * Not looked up by id: bind casts the root itself into this field, so it is identical to what
   * getRoot returns.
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
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup has returned non-null.
   */
  private MyMoodLastYearRvItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bottomTv, @NonNull TextView myMoodMonth1, @NonNull TextView myMoodMonth2,
      @NonNull TextView myMoodMonth3, @NonNull TextView myMoodMonth4, @NonNull TextView myMoodMonth5,
      @NonNull ConstraintLayout myMoodStatisticContainer, @NonNull View myMoodViewBottom1,
      @NonNull View myMoodViewBottom10, @NonNull View myMoodViewBottom11,
      @NonNull View myMoodViewBottom12, @NonNull View myMoodViewBottom2,
      @NonNull View myMoodViewBottom3, @NonNull View myMoodViewBottom4,
      @NonNull View myMoodViewBottom5, @NonNull View myMoodViewBottom6,
      @NonNull View myMoodViewBottom7, @NonNull View myMoodViewBottom8,
      @NonNull View myMoodViewBottom9, @NonNull View myMoodViewTop1, @NonNull View myMoodViewTop10,
      @NonNull View myMoodViewTop11, @NonNull View myMoodViewTop12, @NonNull View myMoodViewTop2,
      @NonNull View myMoodViewTop3, @NonNull View myMoodViewTop4, @NonNull View myMoodViewTop5,
      @NonNull View myMoodViewTop6, @NonNull View myMoodViewTop7, @NonNull View myMoodViewTop8,
      @NonNull View myMoodViewTop9, @NonNull ConstraintLayout shareItemContainer,
      @NonNull TextView topTv, @NonNull View viewDivider, @NonNull View viewLine) {
    this.rootView = rootView;
    this.bottomTv = bottomTv;
    this.myMoodMonth1 = myMoodMonth1;
    this.myMoodMonth2 = myMoodMonth2;
    this.myMoodMonth3 = myMoodMonth3;
    this.myMoodMonth4 = myMoodMonth4;
    this.myMoodMonth5 = myMoodMonth5;
    this.myMoodStatisticContainer = myMoodStatisticContainer;
    this.myMoodViewBottom1 = myMoodViewBottom1;
    this.myMoodViewBottom10 = myMoodViewBottom10;
    this.myMoodViewBottom11 = myMoodViewBottom11;
    this.myMoodViewBottom12 = myMoodViewBottom12;
    this.myMoodViewBottom2 = myMoodViewBottom2;
    this.myMoodViewBottom3 = myMoodViewBottom3;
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
    this.myMoodViewTop2 = myMoodViewTop2;
    this.myMoodViewTop3 = myMoodViewTop3;
    this.myMoodViewTop4 = myMoodViewTop4;
    this.myMoodViewTop5 = myMoodViewTop5;
    this.myMoodViewTop6 = myMoodViewTop6;
    this.myMoodViewTop7 = myMoodViewTop7;
    this.myMoodViewTop8 = myMoodViewTop8;
    this.myMoodViewTop9 = myMoodViewTop9;
    this.shareItemContainer = shareItemContainer;
    this.topTv = topTv;
    this.viewDivider = viewDivider;
    this.viewLine = viewLine;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use layout-specific
   * methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no ViewGroup from which to build LayoutParams for the
   * layout's root. The root's own layout_* attributes are therefore not applied until some parent
   * later assigns params.
   */
  @NonNull
  public static MyMoodLastYearRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because the body calls addView on it.
   */
  @NonNull
  public static MyMoodLastYearRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes attachToRoot as false, even when a parent is given. The parent still
    // supplies LayoutParams for the root, and the returned view is the layout's root rather than
    // the parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.my_mood_last_year_rv_item, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, keeps the returned root view the one handed to bind.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must already hold the full layout and must be a ConstraintLayout. A missing child
   * gives a NullPointerException naming its id. A child with the right id but a different class
   * fails with ClassCastException at the assignment, because findChildViewById returns whatever
   * type the variable asks for.
   */
  @NonNull
  public static MyMoodLastYearRvItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      // The order of these 34 lookups decides which id is reported when several are absent. For
      // example, if both my_mood_view_bottom2 and my_mood_view_bottom10 are missing, bottom10 is
      // checked first, so the message names bottom10.
      id = R.id.bottom_tv;
      TextView bottomTv = ViewBindings.findChildViewById(rootView, id);
      if (bottomTv == null) {
        break missingId;
      }

      id = R.id.my_mood_month1;
      TextView myMoodMonth1 = ViewBindings.findChildViewById(rootView, id);
      if (myMoodMonth1 == null) {
        break missingId;
      }

      id = R.id.my_mood_month2;
      TextView myMoodMonth2 = ViewBindings.findChildViewById(rootView, id);
      if (myMoodMonth2 == null) {
        break missingId;
      }

      id = R.id.my_mood_month3;
      TextView myMoodMonth3 = ViewBindings.findChildViewById(rootView, id);
      if (myMoodMonth3 == null) {
        break missingId;
      }

      id = R.id.my_mood_month4;
      TextView myMoodMonth4 = ViewBindings.findChildViewById(rootView, id);
      if (myMoodMonth4 == null) {
        break missingId;
      }

      id = R.id.my_mood_month5;
      TextView myMoodMonth5 = ViewBindings.findChildViewById(rootView, id);
      if (myMoodMonth5 == null) {
        break missingId;
      }

      id = R.id.my_mood_statistic_container;
      ConstraintLayout myMoodStatisticContainer = ViewBindings.findChildViewById(rootView, id);
      if (myMoodStatisticContainer == null) {
        break missingId;
      }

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

      id = R.id.my_mood_view_top8;
      View myMoodViewTop8 = ViewBindings.findChildViewById(rootView, id);
      if (myMoodViewTop8 == null) {
        break missingId;
      }

      id = R.id.my_mood_view_top9;
      View myMoodViewTop9 = ViewBindings.findChildViewById(rootView, id);
      if (myMoodViewTop9 == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, the call fails here with ClassCastException. That
      // happens only after every earlier lookup has succeeded, so it is reported instead of any
      // missing-id error.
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

      // Reached only when all 34 lookups returned views, so no constructor argument can be null.
      return new MyMoodLastYearRvItemBinding((ConstraintLayout) rootView, bottomTv, myMoodMonth1,
          myMoodMonth2, myMoodMonth3, myMoodMonth4, myMoodMonth5, myMoodStatisticContainer,
          myMoodViewBottom1, myMoodViewBottom10, myMoodViewBottom11, myMoodViewBottom12,
          myMoodViewBottom2, myMoodViewBottom3, myMoodViewBottom4, myMoodViewBottom5,
          myMoodViewBottom6, myMoodViewBottom7, myMoodViewBottom8, myMoodViewBottom9,
          myMoodViewTop1, myMoodViewTop10, myMoodViewTop11, myMoodViewTop12, myMoodViewTop2,
          myMoodViewTop3, myMoodViewTop4, myMoodViewTop5, myMoodViewTop6, myMoodViewTop7,
          myMoodViewTop8, myMoodViewTop9, shareItemContainer, topTv, viewDivider, viewLine);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, for example
    // com.dorsafen.goalswizard:id/view_line. An id unknown to these Resources makes
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked exception, so none of the binding methods declares a throws clause. It
    // reaches whichever caller invoked inflate or bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
