/*
 * Binds the fragment_my_skills layout, rooted in a ScrollView, to a holder. It exposes an
 * add-skills ConstraintLayout with its icon and label, a skills questions RecyclerView and a
 * skills RecyclerView. The two inflate overloads differ only in how they handle parent and
 * attachment, and both finish in bind. bind resolves five ids one after another and returns a
 * holder only when all are found; otherwise it throws a NullPointerException that names the
 * missing id.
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

public final class FragmentMySkillsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout addSkills;

  @NonNull
  public final ImageView addSkillsIcon;

  @NonNull
  public final TextView addSkillsLabel;

  @NonNull
  public final RecyclerView skillsQuestionsRv;

  @NonNull
  public final RecyclerView skillsRv;

  private FragmentMySkillsBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout addSkills, @NonNull ImageView addSkillsIcon,
      @NonNull TextView addSkillsLabel, @NonNull RecyclerView skillsQuestionsRv,
      @NonNull RecyclerView skillsRv) {
    this.rootView = rootView;
    this.addSkills = addSkills;
    this.addSkillsIcon = addSkillsIcon;
    this.addSkillsLabel = addSkillsLabel;
    this.skillsQuestionsRv = skillsQuestionsRv;
    this.skillsRv = skillsRv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMySkillsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is neither attached nor given container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMySkillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false makes inflate return the layout's root rather than parent, which is what bind
    // needs; attaching happens only through addView.
    View root = inflater.inflate(R.layout.fragment_my_skills, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMySkillsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the one that is missing.
    int id;
    // For example, if skills_rv is the only absent view, the first four lookups pass, id becomes
    // skills_rv, and the break sends control to the throw with that id.
    missingId: {
      id = R.id.add_skills;
      ConstraintLayout addSkills = ViewBindings.findChildViewById(rootView, id);
      if (addSkills == null) {
        break missingId;
      }

      id = R.id.add_skills_icon;
      ImageView addSkillsIcon = ViewBindings.findChildViewById(rootView, id);
      if (addSkillsIcon == null) {
        break missingId;
      }

      id = R.id.add_skills_label;
      TextView addSkillsLabel = ViewBindings.findChildViewById(rootView, id);
      if (addSkillsLabel == null) {
        break missingId;
      }

      id = R.id.skills_questions_rv;
      RecyclerView skillsQuestionsRv = ViewBindings.findChildViewById(rootView, id);
      if (skillsQuestionsRv == null) {
        break missingId;
      }

      id = R.id.skills_rv;
      RecyclerView skillsRv = ViewBindings.findChildViewById(rootView, id);
      if (skillsRv == null) {
        break missingId;
      }

      // The root must be a ScrollView for this cast to pass.
      return new FragmentMySkillsBinding((ScrollView) rootView, addSkills, addSkillsIcon,
          addSkillsLabel, skillsQuestionsRv, skillsRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
