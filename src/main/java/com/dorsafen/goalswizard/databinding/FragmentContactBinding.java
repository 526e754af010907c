/*
 * Gives typed access to the fragment_contact layout: a scrolling root holding a text field, an
 * image and a list. inflate builds the layout and hands it to bind. bind checks the three children
 * in order, and the first one it cannot find stops the whole binding with an exception.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;

public final class FragmentContactBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText addNewContactEt;

  @NonNull
  public final ImageView addNewContactIv;

  @NonNull
  public final RecyclerView addNewContactRv;

  private FragmentContactBinding(@NonNull NestedScrollView rootView,
      @NonNull EditText addNewContactEt, @NonNull ImageView addNewContactIv,
      @NonNull RecyclerView addNewContactRv) {
    this.rootView = rootView;
    this.addNewContactEt = addNewContactEt;
    this.addNewContactIv = addNewContactIv;
    this.addNewContactRv = addNewContactRv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * No parent is used, so the root gets no parent layout params and stays detached until the
   * caller adds it.
   */
  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by addView after inflation rather than by the inflater, so bind always
   * receives the layout root itself; attachToParent true with a null parent throws
   * NullPointerException.
   */
  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks add_new_contact_et, then add_new_contact_iv, then add_new_contact_rv; with the list
   * missing but the other two present, id ends as add_new_contact_rv and that name goes into the
   * message.
   */
  @NonNull
  public static FragmentContactBinding bind(@NonNull View rootView) {
    // Resolves each required child in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.add_new_contact_et;
      EditText addNewContactEt = ViewBindings.findChildViewById(rootView, id);
      if (addNewContactEt == null) {
        break missingId;
      }

      id = R.id.add_new_contact_iv;
      ImageView addNewContactIv = ViewBindings.findChildViewById(rootView, id);
      if (addNewContactIv == null) {
        break missingId;
      }

      id = R.id.add_new_contact_rv;
      RecyclerView addNewContactRv = ViewBindings.findChildViewById(rootView, id);
      if (addNewContactRv == null) {
        break missingId;
      }

      // Only reached once all three children were found, so every public field is non-null.
      return new FragmentContactBinding((NestedScrollView) rootView, addNewContactEt,
          addNewContactIv, addNewContactRv);
    }
    // Converts the id of the failed lookup into its resource name so the message names the view
    // instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
