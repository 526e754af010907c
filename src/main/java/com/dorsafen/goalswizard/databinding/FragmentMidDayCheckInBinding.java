/*
 * Binds the mid-day check-in layout, a NestedScrollView root holding three buttons and a
 * RecyclerView of daily reflections. Both inflate methods inflate without attaching, optionally
 * add the root to a parent, then call bind. bind finds the four children by id in a fixed order
 * and throws at the first absent one, so a returned binding has all four set.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;

public final class FragmentMidDayCheckInBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView, so getRoot returns that type and call sites need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnDisplayHiddenQuestion;

  @NonNull
  public final Button checkInAddQuestionBtn;

  @NonNull
  public final Button checkInNextBtn;

  @NonNull
  public final RecyclerView dailyReflectionsRv;

  private FragmentMidDayCheckInBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnDisplayHiddenQuestion, @NonNull Button checkInAddQuestionBtn,
      @NonNull Button checkInNextBtn, @NonNull RecyclerView dailyReflectionsRv) {
    this.rootView = rootView;
    this.btnDisplayHiddenQuestion = btnDisplayHiddenQuestion;
    this.checkInAddQuestionBtn = checkInAddQuestionBtn;
    this.checkInNextBtn = checkInNextBtn;
    this.dailyReflectionsRv = dailyReflectionsRv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMidDayCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached, with its XML layout params not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMidDayCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mid_day_check_in, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; the binding still wraps the inflated root
      // either way.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMidDayCheckInBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.btn_display_hidden_question;
      // Lookups search below the root, not the root itself, so none of these ids is matched if it
      // sits on the NestedScrollView.
      Button btnDisplayHiddenQuestion = ViewBindings.findChildViewById(rootView, id);
      if (btnDisplayHiddenQuestion == null) {
        break missingId;
      }

      id = R.id.check_in_add_question_btn;
      Button checkInAddQuestionBtn = ViewBindings.findChildViewById(rootView, id);
      if (checkInAddQuestionBtn == null) {
        break missingId;
      }

      id = R.id.check_in_next_btn;
      Button checkInNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (checkInNextBtn == null) {
        break missingId;
      }

      id = R.id.daily_reflections_rv;
      RecyclerView dailyReflectionsRv = ViewBindings.findChildViewById(rootView, id);
      if (dailyReflectionsRv == null) {
        break missingId;
      }

      // A root that is not a NestedScrollView fails this cast with ClassCastException.
      return new FragmentMidDayCheckInBinding((NestedScrollView) rootView, btnDisplayHiddenQuestion,
          checkInAddQuestionBtn, checkInNextBtn, dailyReflectionsRv);
    }
    // id names whichever of the four lookups came back null first; for example, it is
    // R.id.check_in_next_btn when both buttons before it were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
