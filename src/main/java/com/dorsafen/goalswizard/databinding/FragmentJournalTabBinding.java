/*
 * Binds the journal tab layout: a RecyclerView of journals plus an included layout, exposed as its
 * own ShareRecyclerViewTempBinding. bind finds the RecyclerView, then finds the include's root
 * view by id and hands it to the nested class's bind, so the nested binding is built inside this
 * one. A missing RecyclerView or include root ends in this class's missing-view exception.
 * Whatever the nested bind throws passes through unchanged, since nothing here catches it.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;

public final class FragmentJournalTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvJournals;

  /**
   * This field is a binding, not a view; reach the include's widgets through its fields and its
   * root through its getRoot.
   */
  @NonNull
  public final ShareRecyclerViewTempBinding shareRecyclerViewJournal;

  private FragmentJournalTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvJournals,
      @NonNull ShareRecyclerViewTempBinding shareRecyclerViewJournal) {
    this.rootView = rootView;
    this.rvJournals = rvJournals;
    this.shareRecyclerViewJournal = shareRecyclerViewJournal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJournalTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJournalTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_journal_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJournalTabBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.rv_journals;
      RecyclerView rvJournals = ViewBindings.findChildViewById(rootView, id);
      if (rvJournals == null) {
        break missingId;
      }

      id = R.id.share_recycler_view_journal;
      // Looked up as a plain View because the nested binding's bind takes a View and does its own
      // typing.
      View shareRecyclerViewJournal = ViewBindings.findChildViewById(rootView, id);
      if (shareRecyclerViewJournal == null) {
        break missingId;
      }
      // This runs only after the null check, so the nested bind never receives null from here.
      ShareRecyclerViewTempBinding binding_shareRecyclerViewJournal = ShareRecyclerViewTempBinding.bind(shareRecyclerViewJournal);

      return new FragmentJournalTabBinding((ConstraintLayout) rootView, rvJournals,
          binding_shareRecyclerViewJournal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
