/*
 * Binds fragment_add_project to typed fields: a ScrollView root with a ConstraintLayout, two
 * EditTexts, an LCollapsingLayout and a DatePicker among its descendants. bind resolves the five
 * ids in order. The root itself is not looked up but cast, so rootContainer is a separate inner
 * view, distinct from what getRoot returns.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;
import com.dorsafen.goalswizard.widgets.LCollapsingLayout;

public final class FragmentAddProjectBinding implements ViewBinding {
  /**
   * The outer ScrollView returned by getRoot; the inner root_container is held separately in
   * rootContainer.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText addProjectCategoryTv;

  @NonNull
  public final EditText addProjectNoteTv;

  @NonNull
  public final LCollapsingLayout containerDueDate;

  @NonNull
  public final DatePicker dueDateDp;

  /**
   * Found by id below the ScrollView, unlike rootView, which is the very view passed to bind.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  private FragmentAddProjectBinding(@NonNull ScrollView rootView,
      @NonNull EditText addProjectCategoryTv, @NonNull EditText addProjectNoteTv,
      @NonNull LCollapsingLayout containerDueDate, @NonNull DatePicker dueDateDp,
      @NonNull ConstraintLayout rootContainer) {
    this.rootView = rootView;
    this.addProjectCategoryTv = addProjectCategoryTv;
    this.addProjectNoteTv = addProjectNoteTv;
    this.containerDueDate = containerDueDate;
    this.dueDateDp = dueDateDp;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Attaching happens below, so the returned view is
    // this layout's ScrollView rather than the parent.
    View root = inflater.inflate(R.layout.fragment_add_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddProjectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add_project_category_tv;
      EditText addProjectCategoryTv = ViewBindings.findChildViewById(rootView, id);
      if (addProjectCategoryTv == null) {
        break missingId;
      }

      id = R.id.add_project_note_tv;
      EditText addProjectNoteTv = ViewBindings.findChildViewById(rootView, id);
      if (addProjectNoteTv == null) {
        break missingId;
      }

      id = R.id.container_due_date;
      // The lookup is typed to LCollapsingLayout, so a view with this id of any other class fails
      // with ClassCastException instead of the missing-id error.
      LCollapsingLayout containerDueDate = ViewBindings.findChildViewById(rootView, id);
      if (containerDueDate == null) {
        break missingId;
      }

      id = R.id.due_date_dp;
      DatePicker dueDateDp = ViewBindings.findChildViewById(rootView, id);
      if (dueDateDp == null) {
        break missingId;
      }

      id = R.id.root_container;
      ConstraintLayout rootContainer = ViewBindings.findChildViewById(rootView, id);
      if (rootContainer == null) {
        break missingId;
      }

      // Once every lookup has succeeded, the only remaining failure is this cast, which requires
      // the passed root to be a ScrollView.
      return new FragmentAddProjectBinding((ScrollView) rootView, addProjectCategoryTv,
          addProjectNoteTv, containerDueDate, dueDateDp, rootContainer);
    }
    // For example, a layout lacking due_date_dp reaches here with id set to it, because the three
    // earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
