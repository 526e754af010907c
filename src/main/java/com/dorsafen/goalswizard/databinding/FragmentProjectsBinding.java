/*
 * Wraps the projects layout, a FrameLayout holding one RecyclerView. bind resolves that list by
 * id, builds the binding when it exists and otherwise throws a NullPointerException naming the id.
 * Both inflate overloads inflate detached, optionally add the root to the parent, and end in bind.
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

/**
 * Binding for fragment_projects: the list of projects (goal categories that are not default) with
 * their goals.
 */
public final class FragmentProjectsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView projectsRv;

  /**
   * Private, so instances come only from bind after the list was found.
   */
  private FragmentProjectsBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView projectsRv) {
    this.rootView = rootView;
    this.projectsRv = projectsRv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProjectsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here; attaching happens below when requested.
    View root = inflater.inflate(R.layout.fragment_projects, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProjectsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single required child, the only id this binding can ever report missing is
      // projects_rv.
      id = R.id.projects_rv;
      RecyclerView projectsRv = ViewBindings.findChildViewById(rootView, id);
      if (projectsRv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a FrameLayout.
      return new FragmentProjectsBinding((FrameLayout) rootView, projectsRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
