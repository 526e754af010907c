/*
 * Gives typed access to the theme_fragment layout: a SwitchCompat and a RecyclerView under a
 * NestedScrollView root. inflate creates that tree and passes it to bind. bind looks up both
 * children by id and returns a binding only when both exist. If either is missing, it throws an
 * exception naming the missing id.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;

public final class ThemeFragmentBinding implements ViewBinding {
  /**
   * bind casts its argument to NestedScrollView, so the layout's top element must be of that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final SwitchCompat automaticModeSwitch;

  @NonNull
  public final RecyclerView fragmentThemeRv;

  private ThemeFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull SwitchCompat automaticModeSwitch, @NonNull RecyclerView fragmentThemeRv) {
    this.rootView = rootView;
    this.automaticModeSwitch = automaticModeSwitch;
    this.fragmentThemeRv = fragmentThemeRv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ThemeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThemeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; with attach false the inflater returns the scroll
    // view itself, which bind needs.
    View root = inflater.inflate(R.layout.theme_fragment, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThemeFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The switch is checked before the list, and id keeps the one being searched. If only the
    // RecyclerView is absent, the message names fragment_theme_rv.
    missingId: {
      id = R.id.automatic_mode_switch;
      SwitchCompat automaticModeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (automaticModeSwitch == null) {
        break missingId;
      }

      id = R.id.fragment_theme_rv;
      RecyclerView fragmentThemeRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentThemeRv == null) {
        break missingId;
      }

      return new ThemeFragmentBinding((NestedScrollView) rootView, automaticModeSwitch,
          fragmentThemeRv);
    }
    // Reports the missing view by resource name instead of its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
