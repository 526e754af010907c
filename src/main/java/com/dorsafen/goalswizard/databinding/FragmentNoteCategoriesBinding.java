/*
 * Wraps the inflated note-categories layout so callers reach its three child views through typed
 * fields instead of repeated lookups. Both inflate overloads end in bind, and bind can also take
 * an existing view directly. bind resolves every child or throws, so a constructed instance holds
 * only non-null views.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;

public final class FragmentNoteCategoriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addCategoryIv;

  @NonNull
  public final RecyclerView categoryRv;

  @NonNull
  public final EditText setCategoryEt;

  private FragmentNoteCategoriesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addCategoryIv, @NonNull RecyclerView categoryRv,
      @NonNull EditText setCategoryEt) {
    this.rootView = rootView;
    this.addCategoryIv = addCategoryIv;
    this.categoryRv = categoryRv;
    this.setCategoryEt = setCategoryEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoteCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoteCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that match it. Attachment is fixed
    // to false so that the inflater returns the layout root itself rather than the parent.
    View root = inflater.inflate(R.layout.fragment_note_categories, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, otherwise addView fails with a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoteCategoriesBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the failure message names the first missing view.
    int id;
    missingId: {
      id = R.id.add_category_iv;
      TextView addCategoryIv = ViewBindings.findChildViewById(rootView, id);
      if (addCategoryIv == null) {
        break missingId;
      }

      id = R.id.category_rv;
      RecyclerView categoryRv = ViewBindings.findChildViewById(rootView, id);
      if (categoryRv == null) {
        break missingId;
      }

      id = R.id.set_category_et;
      EditText setCategoryEt = ViewBindings.findChildViewById(rootView, id);
      if (setCategoryEt == null) {
        break missingId;
      }

      // The cast requires the layout root itself to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentNoteCategoriesBinding((LinearLayout) rootView, addCategoryIv, categoryRv,
          setCategoryEt);
    }
    // This point is reached only through a break, so id still holds the first id whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
