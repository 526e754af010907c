/*
 * Holds typed references to the views of the fragment_goal_details layout, whose root is a
 * ScrollView, so callers can reach each child through a field instead of a lookup. An instance
 * comes from inflate, which inflates the layout and can attach it to a parent, or from bind, which
 * takes a root that is already inflated. bind looks up each required child by resource id in a
 * fixed order and stops at the first one it cannot find, throwing a NullPointerException that
 * names that id. All fields are final and are set once by the private constructor, so every
 * reference in one instance comes from the same root.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dorsafen.goalswizard.R;
import com.dorsafen.goalswizard.widgets.LCollapsingColorLayout;
import com.dorsafen.goalswizard.widgets.LCollapsingLayout;
import com.dorsafen.goalswizard.widgets.WEditText;

/**
 * Implementing ViewBinding lets code written against that interface get the root through getRoot
 * without knowing this concrete type.
 */
public final class FragmentGoalDetailsBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns it typed as ScrollView.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final Button btnUnsetTargetDate;

    @NonNull
    public final LCollapsingColorLayout colorContainer;

    /**
     * Holds a ColorPickerBinding that bind builds around the view with id color_picker_container,
     * not that view itself, so the views under it are reached through this nested binding.
     */
    @NonNull
    public final ColorPickerBinding colorPickerContainer;

    @NonNull
    public final LCollapsingLayout containerStartingDate;

    @NonNull
    public final LCollapsingLayout containerTargetDate;

    @NonNull
    public final DatePicker dpStartingDate;

    @NonNull
    public final DatePicker dpTargetDate;

    /**
     * Typed as ConstraintLayout rather than EditText, so text methods such as getText are not
     * available on this field; etUnit below is typed the same way.
     */
    @NonNull
    public final ConstraintLayout etCategory;

    @NonNull
    public final EditText etDoDifferently;

    @NonNull
    public final EditText etGain;

    @NonNull
    public final EditText etHoldingBack;

    @NonNull
    public final EditText etImportance;

    @NonNull
    public final EditText etName;

    @NonNull
    public final EditText etNote;

    @NonNull
    public final EditText etObstacle;

    @NonNull
    public final EditText etPrice;

    @NonNull
    public final EditText etRisk;

    /**
     * The only field typed as WEditText, while the other editable fields are plain EditText; code
     * that needs WEditText members can use this field without a cast.
     */
    @NonNull
    public final WEditText etStartingValue;

    @NonNull
    public final ConstraintLayout etUnit;

    @NonNull
    public final LinearLayout extendOptions;

    @NonNull
    public final ConstraintLayout extendableContainer;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView ivStartingValue;

    @NonNull
    public final MaterialCardView materialCardView;

    /**
     * A ConstraintLayout found beneath the ScrollView root, separate from rootView, which getRoot
     * returns.
     */
    @NonNull
    public final ConstraintLayout rootContainer;

    @NonNull
    public final ConstraintLayout targetValueContainer;

    @NonNull
    public final EditText targetValueEt;

    @NonNull
    public final ConstraintLayout targetValueEtContainer;

    @NonNull
    public final ImageView targetValueIv;

    @NonNull
    public final TextView tvDoDifferently;

    @NonNull
    public final TextView tvGain;

    @NonNull
    public final TextView tvHoldingBack;

    @NonNull
    public final TextView tvImageLabel;

    @NonNull
    public final TextView tvImportance;

    @NonNull
    public final TextView tvLabelDigDeeper;

    @NonNull
    public final TextView tvObstacle;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvRisk;

    @NonNull
    public final TextView tvSelectedCategory;

    @NonNull
    public final TextView tvTitleLabel;

    @NonNull
    public final TextView tvUnitLabel;

    @NonNull
    public final ImageView unitAddIv;

    @NonNull
    public final TextView unitAddTextTv;

    /**
     * Private, so bind is the only caller. Many neighbouring parameters share a type (several
     * EditText and TextView in a row), so swapping two arguments in bind would still compile but
     * would wire a field to the wrong view; keep the argument order in bind matching this list.
     */
    private FragmentGoalDetailsBinding(@NonNull ScrollView rootView, @NonNull Button btnUnsetTargetDate,
            @NonNull LCollapsingColorLayout colorContainer, @NonNull ColorPickerBinding colorPickerContainer,
            @NonNull LCollapsingLayout containerStartingDate, @NonNull LCollapsingLayout containerTargetDate,
            @NonNull DatePicker dpStartingDate, @NonNull DatePicker dpTargetDate,
            @NonNull ConstraintLayout etCategory, @NonNull EditText etDoDifferently, @NonNull EditText etGain,
            @NonNull EditText etHoldingBack, @NonNull EditText etImportance, @NonNull EditText etName,
            @NonNull EditText etNote, @NonNull EditText etObstacle, @NonNull EditText etPrice,
            @NonNull EditText etRisk, @NonNull WEditText etStartingValue, @NonNull ConstraintLayout etUnit,
            @NonNull LinearLayout extendOptions, @NonNull ConstraintLayout extendableContainer,
            @NonNull ImageView ivIcon, @NonNull ImageView ivStartingValue,
            @NonNull MaterialCardView materialCardView, @NonNull ConstraintLayout rootContainer,
            @NonNull ConstraintLayout targetValueContainer, @NonNull EditText targetValueEt,
            @NonNull ConstraintLayout targetValueEtContainer, @NonNull ImageView targetValueIv,
            @NonNull TextView tvDoDifferently, @NonNull TextView tvGain, @NonNull TextView tvHoldingBack,
            @NonNull TextView tvImageLabel, @NonNull TextView tvImportance, @NonNull TextView tvLabelDigDeeper,
            @NonNull TextView tvObstacle, @NonNull TextView tvPrice, @NonNull TextView tvRisk,
            @NonNull TextView tvSelectedCategory, @NonNull TextView tvTitleLabel, @NonNull TextView tvUnitLabel,
            @NonNull ImageView unitAddIv, @NonNull TextView unitAddTextTv) {
        // Stored without any check; the cast to ScrollView has already happened in bind before
        // this constructor runs.
        this.rootView = rootView;
        this.btnUnsetTargetDate = btnUnsetTargetDate;
        this.colorContainer = colorContainer;
        this.colorPickerContainer = colorPickerContainer;
        this.containerStartingDate = containerStartingDate;
        this.containerTargetDate = containerTargetDate;
        this.dpStartingDate = dpStartingDate;
        this.dpTargetDate = dpTargetDate;
        this.etCategory = etCategory;
        this.etDoDifferently = etDoDifferently;
        this.etGain = etGain;
        this.etHoldingBack = etHoldingBack;
        this.etImportance = etImportance;
        this.etName = etName;
        this.etNote = etNote;
        this.etObstacle = etObstacle;
        this.etPrice = etPrice;
        this.etRisk = etRisk;
        this.etStartingValue = etStartingValue;
        this.etUnit = etUnit;
        this.extendOptions = extendOptions;
        this.extendableContainer = extendableContainer;
        this.ivIcon = ivIcon;
        this.ivStartingValue = ivStartingValue;
        this.materialCardView = materialCardView;
        this.rootContainer = rootContainer;
        this.targetValueContainer = targetValueContainer;
        this.targetValueEt = targetValueEt;
        this.targetValueEtContainer = targetValueEtContainer;
        this.targetValueIv = targetValueIv;
        this.tvDoDifferently = tvDoDifferently;
        this.tvGain = tvGain;
        this.tvHoldingBack = tvHoldingBack;
        this.tvImageLabel = tvImageLabel;
        this.tvImportance = tvImportance;
        this.tvLabelDigDeeper = tvLabelDigDeeper;
        this.tvObstacle = tvObstacle;
        this.tvPrice = tvPrice;
        this.tvRisk = tvRisk;
        this.tvSelectedCategory = tvSelectedCategory;
        this.tvTitleLabel = tvTitleLabel;
        this.tvUnitLabel = tvUnitLabel;
        this.unitAddIv = unitAddIv;
        this.unitAddTextTv = unitAddTextTv;
    }

    /**
     * Narrows the return type to ScrollView, so callers can use scrolling methods on the root
     * without a cast.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        // Returns the same root passed to bind, and so the same view that inflate may have added
        // to a parent.
        return rootView;
    }

    /**
     * Passes a null parent, so LayoutInflater has no ViewGroup from which to build layout params
     * for the root, and the root is left unattached for the caller to add.
     */
    @NonNull
    public static FragmentGoalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGoalDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false: with true, LayoutInflater.inflate returns the parent instead of the
        // inflated view, and bind needs the layout's own ScrollView root. The parent is still used
        // to build layout params for the root; attaching is done by hand below.
        View root = inflater.inflate(R.layout.fragment_goal_details, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after the root has been attached, so if a required view is missing the
        // exception is thrown with the root already added to the parent.
        return bind(root);
    }

    /**
     * Expects rootView to be a ScrollView holding every id looked up below; a missing id causes a
     * NullPointerException and a root of another type a ClassCastException.
     */
    @NonNull
    public static FragmentGoalDetailsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Any break out of this labeled block skips the return and falls through to the error code
        // after it, so the only way to return normally is to find every view.
        missingId: {
            // Each step assigns id before its lookup, so when a break happens id still holds the
            // id that was not found, and the error message after the block can name it.
            id = R.id.btn_unset_target_date;
            // findChildViewById searches the views beneath rootView and returns null when none has
            // the id. Its generic result is cast on assignment to the local's type, so a view with
            // the right id but the wrong class throws ClassCastException here instead of taking
            // the break.
            Button btnUnsetTargetDate = ViewBindings.findChildViewById(rootView, id);
            if (btnUnsetTargetDate == null) {
                break missingId;
            }

            id = R.id.colorContainer;
            LCollapsingColorLayout colorContainer = ViewBindings.findChildViewById(rootView, id);
            if (colorContainer == null) {
                break missingId;
            }

            id = R.id.color_picker_container;
            // Looked up as a plain View because it is wrapped in its own binding right after the
            // null check.
            View colorPickerContainer = ViewBindings.findChildViewById(rootView, id);
            if (colorPickerContainer == null) {
                break missingId;
            }
            // Wrapping happens here, between lookups, so whatever ColorPickerBinding.bind does
            // with this view runs before any of the later views are checked.
            ColorPickerBinding binding_colorPickerContainer = ColorPickerBinding.bind(colorPickerContainer);

            id = R.id.container_starting_date;
            LCollapsingLayout containerStartingDate = ViewBindings.findChildViewById(rootView, id);
            if (containerStartingDate == null) {
                break missingId;
            }

            id = R.id.container_target_date;
            LCollapsingLayout containerTargetDate = ViewBindings.findChildViewById(rootView, id);
            if (containerTargetDate == null) {
                break missingId;
            }

            id = R.id.dp_starting_date;
            DatePicker dpStartingDate = ViewBindings.findChildViewById(rootView, id);
            if (dpStartingDate == null) {
                break missingId;
            }

            id = R.id.dp_target_date;
            DatePicker dpTargetDate = ViewBindings.findChildViewById(rootView, id);
            if (dpTargetDate == null) {
                break missingId;
            }

            // The found view must be a ConstraintLayout or a subclass of it, or this assignment
            // throws a ClassCastException.
            id = R.id.et_category;
            ConstraintLayout etCategory = ViewBindings.findChildViewById(rootView, id);
            if (etCategory == null) {
                break missingId;
            }

            id = R.id.et_do_differently;
            EditText etDoDifferently = ViewBindings.findChildViewById(rootView, id);
            if (etDoDifferently == null) {
                break missingId;
            }

            id = R.id.et_gain;
            EditText etGain = ViewBindings.findChildViewById(rootView, id);
            if (etGain == null) {
                break missingId;
            }

            id = R.id.et_holding_back;
            EditText etHoldingBack = ViewBindings.findChildViewById(rootView, id);
            if (etHoldingBack == null) {
                break missingId;
            }

            id = R.id.et_importance;
            EditText etImportance = ViewBindings.findChildViewById(rootView, id);
            if (etImportance == null) {
                break missingId;
            }

            id = R.id.et_name;
            EditText etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.et_note;
            EditText etNote = ViewBindings.findChildViewById(rootView, id);
            if (etNote == null) {
                break missingId;
            }

            id = R.id.et_obstacle;
            EditText etObstacle = ViewBindings.findChildViewById(rootView, id);
            if (etObstacle == null) {
                break missingId;
            }

            id = R.id.et_price;
            EditText etPrice = ViewBindings.findChildViewById(rootView, id);
            if (etPrice == null) {
                break missingId;
            }

            id = R.id.et_risk;
            EditText etRisk = ViewBindings.findChildViewById(rootView, id);
            if (etRisk == null) {
                break missingId;
            }

            // The found view must be a WEditText or a subclass of it; a plain EditText with this
            // id would fail the cast on assignment.
            id = R.id.et_starting_value;
            WEditText etStartingValue = ViewBindings.findChildViewById(rootView, id);
            if (etStartingValue == null) {
                break missingId;
            }

            id = R.id.et_unit;
            ConstraintLayout etUnit = ViewBindings.findChildViewById(rootView, id);
            if (etUnit == null) {
                break missingId;
            }

            id = R.id.extend_options;
            LinearLayout extendOptions = ViewBindings.findChildViewById(rootView, id);
            if (extendOptions == null) {
                break missingId;
            }

            id = R.id.extendable_container;
            ConstraintLayout extendableContainer = ViewBindings.findChildViewById(rootView, id);
            if (extendableContainer == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.iv_starting_value;
            ImageView ivStartingValue = ViewBindings.findChildViewById(rootView, id);
            if (ivStartingValue == null) {
                break missingId;
            }

            id = R.id.materialCardView;
            MaterialCardView materialCardView = ViewBindings.findChildViewById(rootView, id);
            if (materialCardView == null) {
                break missingId;
            }

            id = R.id.root_container;
            ConstraintLayout rootContainer = ViewBindings.findChildViewById(rootView, id);
            if (rootContainer == null) {
                break missingId;
            }

            id = R.id.target_value_container;
            ConstraintLayout targetValueContainer = ViewBindings.findChildViewById(rootView, id);
            if (targetValueContainer == null) {
                break missingId;
            }

            id = R.id.target_value_et;
            EditText targetValueEt = ViewBindings.findChildViewById(rootView, id);
            if (targetValueEt == null) {
                break missingId;
            }

            id = R.id.target_value_et_container;
            ConstraintLayout targetValueEtContainer = ViewBindings.findChildViewById(rootView, id);
            if (targetValueEtContainer == null) {
                break missingId;
            }

            id = R.id.target_value_iv;
            ImageView targetValueIv = ViewBindings.findChildViewById(rootView, id);
            if (targetValueIv == null) {
                break missingId;
            }

            id = R.id.tv_do_differently;
            TextView tvDoDifferently = ViewBindings.findChildViewById(rootView, id);
            if (tvDoDifferently == null) {
                break missingId;
            }

            id = R.id.tv_gain;
            TextView tvGain = ViewBindings.findChildViewById(rootView, id);
            if (tvGain == null) {
                break missingId;
            }

            id = R.id.tv_holding_back;
            TextView tvHoldingBack = ViewBindings.findChildViewById(rootView, id);
            if (tvHoldingBack == null) {
                break missingId;
            }

            id = R.id.tv_image_label;
            TextView tvImageLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvImageLabel == null) {
                break missingId;
            }

            id = R.id.tv_importance;
            TextView tvImportance = ViewBindings.findChildViewById(rootView, id);
            if (tvImportance == null) {
                break missingId;
            }

            id = R.id.tv_label_dig_deeper;
            TextView tvLabelDigDeeper = ViewBindings.findChildViewById(rootView, id);
            if (tvLabelDigDeeper == null) {
                break missingId;
            }

            id = R.id.tv_obstacle;
            TextView tvObstacle = ViewBindings.findChildViewById(rootView, id);
            if (tvObstacle == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_risk;
            TextView tvRisk = ViewBindings.findChildViewById(rootView, id);
            if (tvRisk == null) {
                break missingId;
            }

            id = R.id.tv_selected_category;
            TextView tvSelectedCategory = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectedCategory == null) {
                break missingId;
            }

            id = R.id.tv_title_label;
            TextView tvTitleLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleLabel == null) {
                break missingId;
            }

            id = R.id.tv_unit_label;
            TextView tvUnitLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvUnitLabel == null) {
                break missingId;
            }

            id = R.id.unit_add_iv;
            ImageView unitAddIv = ViewBindings.findChildViewById(rootView, id);
            if (unitAddIv == null) {
                break missingId;
            }

            // The last lookup. Because each step runs in order and stops at the first null, only
            // the first missing view is reported: if both et_name and tv_gain were missing, id
            // would hold R.id.et_name, since et_name is checked first.
            id = R.id.unit_add_text_tv;
            TextView unitAddTextTv = ViewBindings.findChildViewById(rootView, id);
            if (unitAddTextTv == null) {
                break missingId;
            }

            // The cast of the root happens only after every child lookup has succeeded, so a root
            // that is not a ScrollView but has all ids fails here with ClassCastException, not
            // with the missing-view error.
            return new FragmentGoalDetailsBinding((ScrollView) rootView, btnUnsetTargetDate, colorContainer,
                    binding_colorPickerContainer, containerStartingDate, containerTargetDate, dpStartingDate, dpTargetDate,
                    etCategory, etDoDifferently, etGain, etHoldingBack, etImportance, etName, etNote, etObstacle, etPrice,
                    etRisk, etStartingValue, etUnit, extendOptions, extendableContainer, ivIcon, ivStartingValue,
                    materialCardView, rootContainer, targetValueContainer, targetValueEt, targetValueEtContainer,
                    targetValueIv, tvDoDifferently, tvGain, tvHoldingBack, tvImageLabel, tvImportance, tvLabelDigDeeper,
                    tvObstacle, tvPrice, tvRisk, tvSelectedCategory, tvTitleLabel, tvUnitLabel, unitAddIv, unitAddTextTv);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full name in
        // package:type/entry form, so the message shows a readable id instead of an integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Reported as an unchecked NullPointerException, so a caller that wants to handle a layout
        // without one of these views has to catch that type explicitly.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
