/*
 * Holds typed references to the views of the send or print choice dialog: a ConstraintLayout root
 * with an inner container, a title, three options for text only, image only, and text and image,
 * three horizontal dividers and a floating cancel button. Callers inflate the layout through an
 * inflate overload, which passes the root on to bind, or call bind with a root they inflated
 * themselves. bind resolves all nine children in order before the private constructor runs, and
 * throws a NullPointerException naming the first id it could not find. Each field is final and
 * non-null once an instance exists.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorsafen.goalswizard.R;

public final class DialogFragmentSendPrintBinding implements ViewBinding {
  /**
   * bind casts its argument to ConstraintLayout, so any other root class fails with
   * ClassCastException rather than the missing-id exception.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three dividers are plain View references; bind accepts any view class under their ids.
   */
  @NonNull
  public final View dividerHorizontal1;

  @NonNull
  public final View dividerHorizontal2;

  @NonNull
  public final View dividerHorizontal3;

  /**
   * A Material FloatingActionButton; the lookup throws ClassCastException if the
   * send_print_btn_cancel id names a view of another class.
   */
  @NonNull
  public final FloatingActionButton sendPrintBtnCancel;

  /**
   * Inner container, separate from the root, so callers can work on the content group without
   * touching the root view.
   */
  @NonNull
  public final ConstraintLayout sendPrintContainer;

  @NonNull
  public final TextView sendPrintDialogImageOnly;

  @NonNull
  public final TextView sendPrintDialogTextAndImage;

  @NonNull
  public final TextView sendPrintDialogTextOnly;

  @NonNull
  public final TextView sendPrintDialogTitle;

  /**
   * Private; only bind creates instances, after all nine lookups returned non-null views.
   */
  private DialogFragmentSendPrintBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerHorizontal1, @NonNull View dividerHorizontal2,
      @NonNull View dividerHorizontal3, @NonNull FloatingActionButton sendPrintBtnCancel,
      @NonNull ConstraintLayout sendPrintContainer, @NonNull TextView sendPrintDialogImageOnly,
      @NonNull TextView sendPrintDialogTextAndImage, @NonNull TextView sendPrintDialogTextOnly,
      @NonNull TextView sendPrintDialogTitle) {
    this.rootView = rootView;
    this.dividerHorizontal1 = dividerHorizontal1;
    this.dividerHorizontal2 = dividerHorizontal2;
    this.dividerHorizontal3 = dividerHorizontal3;
    this.sendPrintBtnCancel = sendPrintBtnCancel;
    this.sendPrintContainer = sendPrintContainer;
    this.sendPrintDialogImageOnly = sendPrintDialogImageOnly;
    this.sendPrintDialogTextAndImage = sendPrintDialogTextAndImage;
    this.sendPrintDialogTextOnly = sendPrintDialogTextOnly;
    this.sendPrintDialogTitle = sendPrintDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returned as ConstraintLayout, narrowing the View type of ViewBinding so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static DialogFragmentSendPrintBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, leaving the root detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentSendPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only provides layout params. attachToParent true with a
    // null parent fails in addView with a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_fragment_send_print, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentSendPrintBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so a break leaves the id of the first missing view for the
    // message below.
    missingId: {
      id = R.id.divider_horizontal1;
      View dividerHorizontal1 = ViewBindings.findChildViewById(rootView, id);
      if (dividerHorizontal1 == null) {
        break missingId;
      }

      id = R.id.divider_horizontal2;
      View dividerHorizontal2 = ViewBindings.findChildViewById(rootView, id);
      if (dividerHorizontal2 == null) {
        break missingId;
      }

      id = R.id.divider_horizontal3;
      View dividerHorizontal3 = ViewBindings.findChildViewById(rootView, id);
      if (dividerHorizontal3 == null) {
        break missingId;
      }

      id = R.id.send_print_btn_cancel;
      // The typed assignment here throws ClassCastException if the id resolves to something other
      // than a FloatingActionButton.
      FloatingActionButton sendPrintBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (sendPrintBtnCancel == null) {
        break missingId;
      }

      id = R.id.send_print_container;
      ConstraintLayout sendPrintContainer = ViewBindings.findChildViewById(rootView, id);
      if (sendPrintContainer == null) {
        break missingId;
      }

      id = R.id.send_print_dialog_image_only;
      TextView sendPrintDialogImageOnly = ViewBindings.findChildViewById(rootView, id);
      if (sendPrintDialogImageOnly == null) {
        break missingId;
      }

      id = R.id.send_print_dialog_text_and_image;
      TextView sendPrintDialogTextAndImage = ViewBindings.findChildViewById(rootView, id);
      if (sendPrintDialogTextAndImage == null) {
        break missingId;
      }

      id = R.id.send_print_dialog_text_only;
      TextView sendPrintDialogTextOnly = ViewBindings.findChildViewById(rootView, id);
      if (sendPrintDialogTextOnly == null) {
        break missingId;
      }

      id = R.id.send_print_dialog_title;
      TextView sendPrintDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (sendPrintDialogTitle == null) {
        break missingId;
      }

      // All lookups succeeded, so every argument is non-null and the root cast is the last check.
      return new DialogFragmentSendPrintBinding((ConstraintLayout) rootView, dividerHorizontal1,
          dividerHorizontal2, dividerHorizontal3, sendPrintBtnCancel, sendPrintContainer,
          sendPrintDialogImageOnly, sendPrintDialogTextAndImage, sendPrintDialogTextOnly,
          sendPrintDialogTitle);
    }
    // Example: if the dividers and cancel button resolve but send_print_container does not, the
    // message is Missing required view with ID: com.dorsafen.goalswizard:id/send_print_container;
    // later ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
