/*
 * Binds the list_root_more_item layout, whose LinearLayout root holds a nested RecyclerView, a
 * button, two images, three text views, a plain view, two inner LinearLayouts and a progress bar.
 * inflate builds the tree without attaching it, attaches it only on request, then hands the root
 * to bind. bind performs eleven lookups in a fixed order and returns a binding only when every one
 * succeeds; the first id not found ends the search and is reported by resource name in a
 * NullPointerException. getRoot exposes the LinearLayout that bind received, so a holder can add
 * it to its parent.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;

public final class ListRootMoreItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested list inside this row; its adapter and layout manager are not set by this binding and
   * must be configured by the caller.
   */
  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final Button listRootMoreItemBtn;

  @NonNull
  public final ImageView listRootMoreItemIconLeft;

  @NonNull
  public final ImageView listRootMoreItemIv;

  @NonNull
  public final TextView listRootMoreItemTv;

  @NonNull
  public final TextView listRootMoreItemTv1;

  @NonNull
  public final TextView listRootMoreItemTv2;

  /**
   * Declared as plain View, so the lookup accepts any widget type carrying this id.
   */
  @NonNull
  public final View listRootMoreItemV;

  /**
   * A child LinearLayout distinct from the root; bind finds it by its own id rather than reusing
   * the root.
   */
  @NonNull
  public final LinearLayout premiumContainer;

  @NonNull
  public final ProgressBar reSyncPb;

  /**
   * Another inner LinearLayout, looked up separately like premiumContainer.
   */
  @NonNull
  public final LinearLayout subItem;

  private ListRootMoreItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView itemList, @NonNull Button listRootMoreItemBtn,
      @NonNull ImageView listRootMoreItemIconLeft, @NonNull ImageView listRootMoreItemIv,
      @NonNull TextView listRootMoreItemTv, @NonNull TextView listRootMoreItemTv1,
      @NonNull TextView listRootMoreItemTv2, @NonNull View listRootMoreItemV,
      @NonNull LinearLayout premiumContainer, @NonNull ProgressBar reSyncPb,
      @NonNull LinearLayout subItem) {
    this.rootView = rootView;
    this.itemList = itemList;
    this.listRootMoreItemBtn = listRootMoreItemBtn;
    this.listRootMoreItemIconLeft = listRootMoreItemIconLeft;
    this.listRootMoreItemIv = listRootMoreItemIv;
    this.listRootMoreItemTv = listRootMoreItemTv;
    this.listRootMoreItemTv1 = listRootMoreItemTv1;
    this.listRootMoreItemTv2 = listRootMoreItemTv2;
    this.listRootMoreItemV = listRootMoreItemV;
    this.premiumContainer = premiumContainer;
    this.reSyncPb = reSyncPb;
    this.subItem = subItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRootMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and false, so the returned root has no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRootMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the returned view the row itself; with true the inflater would return the
    // parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.list_root_more_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRootMoreItemBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which the error below names.
    int id;
    missingId: {
      // Search order decides which id is reported: if both item_list and sub_item are absent, only
      // item_list appears in the message.
      id = R.id.item_list;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.list_root_more_item_btn;
      Button listRootMoreItemBtn = ViewBindings.findChildViewById(rootView, id);
      if (listRootMoreItemBtn == null) {
        break missingId;
      }

      id = R.id.list_root_more_item_icon_left;
      ImageView listRootMoreItemIconLeft = ViewBindings.findChildViewById(rootView, id);
      if (listRootMoreItemIconLeft == null) {
        break missingId;
      }

      id = R.id.list_root_more_item_iv;
      ImageView listRootMoreItemIv = ViewBindings.findChildViewById(rootView, id);
      if (listRootMoreItemIv == null) {
        break missingId;
      }

      id = R.id.list_root_more_item_tv;
      TextView listRootMoreItemTv = ViewBindings.findChildViewById(rootView, id);
      if (listRootMoreItemTv == null) {
        break missingId;
      }

      id = R.id.list_root_more_item_tv1;
      TextView listRootMoreItemTv1 = ViewBindings.findChildViewById(rootView, id);
      if (listRootMoreItemTv1 == null) {
        break missingId;
      }

      id = R.id.list_root_more_item_tv2;
      TextView listRootMoreItemTv2 = ViewBindings.findChildViewById(rootView, id);
      if (listRootMoreItemTv2 == null) {
        break missingId;
      }

      id = R.id.list_root_more_item_v;
      View listRootMoreItemV = ViewBindings.findChildViewById(rootView, id);
      if (listRootMoreItemV == null) {
        break missingId;
      }

      id = R.id.premium_container;
      LinearLayout premiumContainer = ViewBindings.findChildViewById(rootView, id);
      if (premiumContainer == null) {
        break missingId;
      }

      // The id keeps its mixed-case resource name, so the R.id field is referenced exactly as
      // declared.
      id = R.id.reSyncPb;
      ProgressBar reSyncPb = ViewBindings.findChildViewById(rootView, id);
      if (reSyncPb == null) {
        break missingId;
      }

      id = R.id.sub_item;
      LinearLayout subItem = ViewBindings.findChildViewById(rootView, id);
      if (subItem == null) {
        break missingId;
      }

      // All eleven references are non-null at this point; the root cast still requires the
      // layout's top element to be a LinearLayout.
      return new ListRootMoreItemBinding((LinearLayout) rootView, itemList, listRootMoreItemBtn,
          listRootMoreItemIconLeft, listRootMoreItemIv, listRootMoreItemTv, listRootMoreItemTv1,
          listRootMoreItemTv2, listRootMoreItemV, premiumContainer, reSyncPb, subItem);
    }
    // id holds the last lookup attempted, which is the one that returned null and sent control out
    // of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
