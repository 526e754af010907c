/*
 * Gives typed access to the fragment_export_data layout: two TextViews, a ConstraintLayout and a
 * RecyclerView under a LinearLayout root. The inflate overloads build the view tree and hand its
 * root to bind, which finds the four children in order and throws on the first one absent. Callers
 * hold the returned binding and reach the views through its public final fields, which are never
 * null.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;

public final class FragmentExportDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView exportFormatTv;

  /**
   * Held as a ConstraintLayout, so the view with id export_format_type must be that layout type or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout exportFormatType;

  @NonNull
  public final RecyclerView exportOptionsRv;

  @NonNull
  public final TextView exportTv;

  private FragmentExportDataBinding(@NonNull LinearLayout rootView,
      @NonNull TextView exportFormatTv, @NonNull ConstraintLayout exportFormatType,
      @NonNull RecyclerView exportOptionsRv, @NonNull TextView exportTv) {
    this.rootView = rootView;
    this.exportFormatTv = exportFormatTv;
    this.exportFormatType = exportFormatType;
    this.exportOptionsRv = exportOptionsRv;
    this.exportTv = exportTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExportDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExportDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets a non-null parent provide layout params only; addView below does the
    // attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_export_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExportDataBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Order matters for the message: if export_format_tv and export_tv are both absent, only
      // export_format_tv is reported, because the block is left at the first failure.
      id = R.id.export_format_tv;
      TextView exportFormatTv = ViewBindings.findChildViewById(rootView, id);
      if (exportFormatTv == null) {
        break missingId;
      }

      id = R.id.export_format_type;
      ConstraintLayout exportFormatType = ViewBindings.findChildViewById(rootView, id);
      if (exportFormatType == null) {
        break missingId;
      }

      id = R.id.export_options_rv;
      RecyclerView exportOptionsRv = ViewBindings.findChildViewById(rootView, id);
      if (exportOptionsRv == null) {
        break missingId;
      }

      id = R.id.export_tv;
      TextView exportTv = ViewBindings.findChildViewById(rootView, id);
      if (exportTv == null) {
        break missingId;
      }

      // Only reached once all four checks passed; the cast needs the layout root to be a
      // LinearLayout.
      return new FragmentExportDataBinding((LinearLayout) rootView, exportFormatTv,
          exportFormatType, exportOptionsRv, exportTv);
    }
    // The name has the form package:id/entry, for example ending in id/export_options_rv when the
    // list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
