/*
 * Wraps the dialog_send_print layout, whose CardView root holds four text views, and exposes each
 * child as a typed final field so callers need no further lookups. Both inflate overloads build
 * the view tree and pass its root to bind. bind looks up every child by id and then either builds
 * the object or throws an exception that names the first absent id.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;

/**
 * The constructor is private and is called only from bind, after every lookup has succeeded, so
 * each field of a returned instance is non-null.
 */
public final class DialogSendPrintBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView cancelDialogTv;

  @NonNull
  public final TextView postOnFacebookTv;

  @NonNull
  public final TextView printTv;

  @NonNull
  public final TextView sendByEmailTv;

  private DialogSendPrintBinding(@NonNull CardView rootView, @NonNull TextView cancelDialogTv,
      @NonNull TextView postOnFacebookTv, @NonNull TextView printTv,
      @NonNull TextView sendByEmailTv) {
    this.rootView = rootView;
    this.cancelDialogTv = cancelDialogTv;
    this.postOnFacebookTv = postOnFacebookTv;
    this.printTv = printTv;
    this.sendByEmailTv = sendByEmailTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSendPrintBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from a container and stays
    // detached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSendPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root. A given parent still supplies the
    // root's layout params. Attaching is done below only on request, and that step needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_send_print, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSendPrintBinding bind(@NonNull View rootView) {
    // Each step records the id it looks up, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cancel_dialog_tv;
      TextView cancelDialogTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelDialogTv == null) {
        // Leaves the block at the first absent view, so later ids are never checked. For example,
        // if print_tv is missing, id still holds R.id.print_tv and only that name is reported.
        break missingId;
      }

      id = R.id.post_on_facebook_tv;
      TextView postOnFacebookTv = ViewBindings.findChildViewById(rootView, id);
      if (postOnFacebookTv == null) {
        break missingId;
      }

      id = R.id.print_tv;
      TextView printTv = ViewBindings.findChildViewById(rootView, id);
      if (printTv == null) {
        break missingId;
      }

      id = R.id.send_by_email_tv;
      TextView sendByEmailTv = ViewBindings.findChildViewById(rootView, id);
      if (sendByEmailTv == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a CardView; any other root type fails here with a
      // ClassCastException instead of the missing-view error.
      return new DialogSendPrintBinding((CardView) rootView, cancelDialogTv, postOnFacebookTv,
          printTv, sendByEmailTv);
    }
    // Converts the stored int id into a readable name of the form package:id/entry, so the message
    // ends with, for example, "id/print_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
