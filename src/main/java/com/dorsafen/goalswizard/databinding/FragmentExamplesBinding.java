/*
 * Connects the fragment_examples layout to typed fields. The fields are a title EditText in its
 * container, a category image and label, an add icon, a divider, a progress bar, and two
 * RecyclerViews, each with its own icon, title and title container. inflate creates the view tree
 * and passes its root to bind. bind fetches the fifteen children one after another in field order.
 * The first absent child ends the search with an exception naming it, so a binding only exists
 * once all fifteen are present and the ConstraintLayout root is stored.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;

public final class FragmentExamplesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addGoalPlusIv;

  /**
   * Typed as plain View, so whatever widget carries the divider2 id is accepted without a type
   * check.
   */
  @NonNull
  public final View divider2;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ConstraintLayout etTitleContainer;

  @NonNull
  public final ImageView imvCategory;

  @NonNull
  public final ProgressBar progressBarExampleFragment;

  /**
   * The regular and template lists each come with an icon, a title TextView and a ConstraintLayout
   * container of matching name; all eight are required by bind like every other field.
   */
  @NonNull
  public final RecyclerView rvExamplesRegular;

  @NonNull
  public final ImageView rvExamplesRegularIcon;

  @NonNull
  public final TextView rvExamplesRegularTitle;

  @NonNull
  public final ConstraintLayout rvExamplesRegularTitleContainer;

  @NonNull
  public final RecyclerView rvExamplesTemplate;

  @NonNull
  public final ImageView rvExamplesTemplateIcon;

  @NonNull
  public final TextView rvExamplesTemplateTitle;

  @NonNull
  public final ConstraintLayout rvExamplesTemplateTitleContainer;

  @NonNull
  public final TextView tvLabelCategory;

  /**
   * Private, so the only way to get an instance is bind, and every argument here has already
   * passed its null check.
   */
  private FragmentExamplesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addGoalPlusIv, @NonNull View divider2, @NonNull EditText etTitle,
      @NonNull ConstraintLayout etTitleContainer, @NonNull ImageView imvCategory,
      @NonNull ProgressBar progressBarExampleFragment, @NonNull RecyclerView rvExamplesRegular,
      @NonNull ImageView rvExamplesRegularIcon, @NonNull TextView rvExamplesRegularTitle,
      @NonNull ConstraintLayout rvExamplesRegularTitleContainer,
      @NonNull RecyclerView rvExamplesTemplate, @NonNull ImageView rvExamplesTemplateIcon,
      @NonNull TextView rvExamplesTemplateTitle,
      @NonNull ConstraintLayout rvExamplesTemplateTitleContainer,
      @NonNull TextView tvLabelCategory) {
    this.rootView = rootView;
    this.addGoalPlusIv = addGoalPlusIv;
    this.divider2 = divider2;
    this.etTitle = etTitle;
    this.etTitleContainer = etTitleContainer;
    this.imvCategory = imvCategory;
    this.progressBarExampleFragment = progressBarExampleFragment;
    this.rvExamplesRegular = rvExamplesRegular;
    this.rvExamplesRegularIcon = rvExamplesRegularIcon;
    this.rvExamplesRegularTitle = rvExamplesRegularTitle;
    this.rvExamplesRegularTitleContainer = rvExamplesRegularTitleContainer;
    this.rvExamplesTemplate = rvExamplesTemplate;
    this.rvExamplesTemplateIcon = rvExamplesTemplateIcon;
    this.rvExamplesTemplateTitle = rvExamplesTemplateTitle;
    this.rvExamplesTemplateTitleContainer = rvExamplesTemplateTitleContainer;
    this.tvLabelCategory = tvLabelCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExamplesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExamplesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so a non-null parent only sets layout params; attaching happens by
    // hand below, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_examples, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExamplesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Each step overwrites id before searching, so when a step fails, id names exactly that
      // view. For example, if the first five views exist but progress_bar_example_fragment does
      // not, the block is left with id equal to R.id.progress_bar_example_fragment, and the
      // remaining nine lookups never run.
      id = R.id.add_goal_plus_iv;
      ImageView addGoalPlusIv = ViewBindings.findChildViewById(rootView, id);
      if (addGoalPlusIv == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.et_title_container;
      // findChildViewById infers its return type from this declaration, so a view with this id but
      // of another class throws ClassCastException here rather than being reported as missing.
      ConstraintLayout etTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (etTitleContainer == null) {
        break missingId;
      }

      id = R.id.imv_category;
      ImageView imvCategory = ViewBindings.findChildViewById(rootView, id);
      if (imvCategory == null) {
        break missingId;
      }

      id = R.id.progress_bar_example_fragment;
      ProgressBar progressBarExampleFragment = ViewBindings.findChildViewById(rootView, id);
      if (progressBarExampleFragment == null) {
        break missingId;
      }

      id = R.id.rv_examples_regular;
      RecyclerView rvExamplesRegular = ViewBindings.findChildViewById(rootView, id);
      if (rvExamplesRegular == null) {
        break missingId;
      }

      id = R.id.rv_examples_regular_icon;
      ImageView rvExamplesRegularIcon = ViewBindings.findChildViewById(rootView, id);
      if (rvExamplesRegularIcon == null) {
        break missingId;
      }

      id = R.id.rv_examples_regular_title;
      TextView rvExamplesRegularTitle = ViewBindings.findChildViewById(rootView, id);
      if (rvExamplesRegularTitle == null) {
        break missingId;
      }

      id = R.id.rv_examples_regular_title_container;
      // Checked after the regular title; the template group that follows is searched in the same
      // icon, title, container order.
      ConstraintLayout rvExamplesRegularTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvExamplesRegularTitleContainer == null) {
        break missingId;
      }

      id = R.id.rv_examples_template;
      RecyclerView rvExamplesTemplate = ViewBindings.findChildViewById(rootView, id);
      if (rvExamplesTemplate == null) {
        break missingId;
      }

      id = R.id.rv_examples_template_icon;
      ImageView rvExamplesTemplateIcon = ViewBindings.findChildViewById(rootView, id);
      if (rvExamplesTemplateIcon == null) {
        break missingId;
      }

      id = R.id.rv_examples_template_title;
      TextView rvExamplesTemplateTitle = ViewBindings.findChildViewById(rootView, id);
      if (rvExamplesTemplateTitle == null) {
        break missingId;
      }

      id = R.id.rv_examples_template_title_container;
      ConstraintLayout rvExamplesTemplateTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvExamplesTemplateTitleContainer == null) {
        break missingId;
      }

      id = R.id.tv_label_category;
      TextView tvLabelCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelCategory == null) {
        break missingId;
      }

      // Runs only when all fifteen checks passed; the cast needs the layout root to be a
      // ConstraintLayout.
      return new FragmentExamplesBinding((ConstraintLayout) rootView, addGoalPlusIv, divider2,
          etTitle, etTitleContainer, imvCategory, progressBarExampleFragment, rvExamplesRegular,
          rvExamplesRegularIcon, rvExamplesRegularTitle, rvExamplesRegularTitleContainer,
          rvExamplesTemplate, rvExamplesTemplateIcon, rvExamplesTemplateTitle,
          rvExamplesTemplateTitleContainer, tvLabelCategory);
    }
    // Turns the int held in id into a name of the form package:id/entry, so the message shows
    // which of the fifteen views was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
