/*
 * Binds the fragment_my_dreams layout, whose root is a FrameLayout, to a holder that exposes one
 * RecyclerView. Both inflate overloads inflate the layout and end in bind, and bind can also take
 * a root inflated elsewhere. bind throws when the child id is absent, so a built holder never has
 * a null view.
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

public final class FragmentMyDreamsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView dreamsQuestionsRv;

  private FragmentMyDreamsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView dreamsQuestionsRv) {
    this.rootView = rootView;
    this.dreamsQuestionsRv = dreamsQuestionsRv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyDreamsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyDreamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets parent supply layout params while the addView below does the
    // attaching, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_dreams, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyDreamsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the one that is missing.
    int id;
    // Breaking out skips the return and lands on the throw, with id still naming the lookup that
    // failed.
    missingId: {
      id = R.id.dreams_questions_rv;
      RecyclerView dreamsQuestionsRv = ViewBindings.findChildViewById(rootView, id);
      if (dreamsQuestionsRv == null) {
        break missingId;
      }

      return new FragmentMyDreamsBinding((FrameLayout) rootView, dreamsQuestionsRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
