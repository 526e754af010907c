/*
 * Binds the fragment_my_priorities layout, whose root is a ScrollView, to a holder. It exposes an
 * add-core-value ConstraintLayout with its icon and label, and two RecyclerViews, one for core
 * questions and one for core values. Callers get a holder from either inflate overload or from
 * bind on an existing root. Every path goes through bind, which resolves each id once and stores
 * the views in final fields.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;

public final class FragmentMyPrioritiesBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout addCoreValue;

  @NonNull
  public final ImageView addCoreValueIcon;

  @NonNull
  public final TextView addCoreValueLabel;

  @NonNull
  public final RecyclerView coreQuestionsRv;

  @NonNull
  public final RecyclerView coreValuesRv;

  private FragmentMyPrioritiesBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout addCoreValue, @NonNull ImageView addCoreValueIcon,
      @NonNull TextView addCoreValueLabel, @NonNull RecyclerView coreQuestionsRv,
      @NonNull RecyclerView coreValuesRv) {
    this.rootView = rootView;
    this.addCoreValue = addCoreValue;
    this.addCoreValueIcon = addCoreValueIcon;
    this.addCoreValueLabel = addCoreValueLabel;
    this.coreQuestionsRv = coreQuestionsRv;
    this.coreValuesRv = coreValuesRv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyPrioritiesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyPrioritiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true, inflate would return parent rather than the layout's root. Passing
    // false and then calling addView keeps root pointing at the layout's own root view for bind.
    View root = inflater.inflate(R.layout.fragment_my_priorities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyPrioritiesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the one that is missing.
    int id;
    // The add row is checked first, then the two lists, in the order below. The first null exits
    // the block, and the throw reports that id with the rest left unchecked.
    missingId: {
      id = R.id.add_core_value;
      ConstraintLayout addCoreValue = ViewBindings.findChildViewById(rootView, id);
      if (addCoreValue == null) {
        break missingId;
      }

      id = R.id.add_core_value_icon;
      ImageView addCoreValueIcon = ViewBindings.findChildViewById(rootView, id);
      if (addCoreValueIcon == null) {
        break missingId;
      }

      id = R.id.add_core_value_label;
      TextView addCoreValueLabel = ViewBindings.findChildViewById(rootView, id);
      if (addCoreValueLabel == null) {
        break missingId;
      }

      id = R.id.core_questions_rv;
      RecyclerView coreQuestionsRv = ViewBindings.findChildViewById(rootView, id);
      if (coreQuestionsRv == null) {
        break missingId;
      }

      id = R.id.core_values_rv;
      RecyclerView coreValuesRv = ViewBindings.findChildViewById(rootView, id);
      if (coreValuesRv == null) {
        break missingId;
      }

      // Needs a ScrollView root; other root types throw ClassCastException.
      return new FragmentMyPrioritiesBinding((ScrollView) rootView, addCoreValue, addCoreValueIcon,
          addCoreValueLabel, coreQuestionsRv, coreValuesRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
