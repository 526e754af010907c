/*
 * Gives typed access to the fragment_diary_detail layout: a FrameLayout root holding a list and an
 * included subtree. inflate builds the root and passes it to bind. bind finds the list, then finds
 * the included view and wraps it in its own ShareRecyclerViewTempBinding, so this holder gives
 * nested typed access instead of a raw view. A missing view at either level ends the bind with an
 * exception.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;

public final class FragmentDiaryDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView diaryDetailRv;

  /**
   * Holds the wrapper for the included subtree rather than the subtree's view, so callers reach
   * its children through this field.
   */
  @NonNull
  public final ShareRecyclerViewTempBinding shareRecyclerViewDiary;

  private FragmentDiaryDetailBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView diaryDetailRv,
      @NonNull ShareRecyclerViewTempBinding shareRecyclerViewDiary) {
    this.rootView = rootView;
    this.diaryDetailRv = diaryDetailRv;
    this.shareRecyclerViewDiary = shareRecyclerViewDiary;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attachment, so the caller must add getRoot() to a hierarchy.
   */
  @NonNull
  public static FragmentDiaryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment happens by addView rather than through the inflater, so bind always gets the layout
   * root; attachToParent true with a null parent throws NullPointerException.
   */
  @NonNull
  public static FragmentDiaryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_diary_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks diary_detail_rv first, then share_recycler_view_diary; if both are missing the message
   * names diary_detail_rv.
   */
  @NonNull
  public static FragmentDiaryDetailBinding bind(@NonNull View rootView) {
    // Resolves each required child in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.diary_detail_rv;
      RecyclerView diaryDetailRv = ViewBindings.findChildViewById(rootView, id);
      if (diaryDetailRv == null) {
        break missingId;
      }

      id = R.id.share_recycler_view_diary;
      // Found as a plain View because it is only handed to the nested bind below; its own children
      // are checked there, not here.
      View shareRecyclerViewDiary = ViewBindings.findChildViewById(rootView, id);
      if (shareRecyclerViewDiary == null) {
        break missingId;
      }
      // Runs outside this method's missing-id handling, so any exception from the nested bind
      // propagates unchanged and is not reported through the missing-view message below.
      ShareRecyclerViewTempBinding binding_shareRecyclerViewDiary = ShareRecyclerViewTempBinding.bind(shareRecyclerViewDiary);

      return new FragmentDiaryDetailBinding((FrameLayout) rootView, diaryDetailRv,
          binding_shareRecyclerViewDiary);
    }
    // Only the two lookups in this method can arrive here; id names whichever of them came back
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
