/*
 * Binds the activity details time section layout, collecting twenty-six named children into typed
 * fields: containers, two unset buttons, hour and minute number pickers, radio buttons, labels, a
 * guideline, a date-and-time picker and an included time picker section with its own binding. The
 * inflate overloads create the view tree and pass its root to bind, the only place a binding is
 * constructed. bind checks each child in a fixed order and returns only when all are present;
 * otherwise it throws an exception naming the first missing id. Nothing here sets values,
 * listeners or visibility; that is left to whoever holds the binding.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;
import com.dorsafen.goalswizard.R;

public final class ActivityDetailsTimeContentBinding implements ViewBinding {
    /**
     * Containers are bound only as ConstraintLayout or LinearLayout references; showing or hiding
     * the sections they hold is up to the caller.
     */
    public final ConstraintLayout advancedTimeContainer;
    /**
     * Plain Button references; this class registers no listeners on them.
     */
    public final Button btnUnsetEveryDuration;
    public final Button btnUnsetTime;
    public final ConstraintLayout dayPartsContainer;
    public final ConstraintLayout defaultTimeContainer;
    /**
     * Binding object for an included layout, created by passing the include's root view to
     * SelectTimePickerContainerBinding.bind instead of a view reference.
     */
    public final SelectTimePickerContainerBinding firstOccurrenceTimeContainer;
    /**
     * A ConstraintLayout helper that only positions other views, yet bind requires it just like
     * the visible children.
     */
    public final Guideline guidelineCenterV;
    /**
     * No minimum, maximum or current value is set on either picker here; their ranges come from
     * the layout or from the caller.
     */
    public final NumberPicker npEveryDurationHours;
    public final NumberPicker npEveryDurationMinutes;
    /**
     * Only the id and class of each radio button are checked; whether they share a RadioGroup and
     * exclude each other is decided by the layout, not by this binding.
     */
    public final RadioButton rbEveryTime;
    public final RadioButton rbPartAfternoon;
    public final RadioButton rbPartEvening;
    public final RadioButton rbPartMorning;
    /**
     * Declared as TextView although its neighbours with the same prefix are RadioButton, so any
     * TextView subclass under rb_set_time satisfies bind.
     */
    public final TextView rbSetTime;
    public final RadioButton rbSpecificTime;
    public final LinearLayout repetitionDurationContainer;
    public final ConstraintLayout repetitionEveryTopContainer;
    public final ConstraintLayout repetitionPickerContainer;
    public final LinearLayout repetitionSpecificContainer;
    /**
     * Date-and-time picker view from the singledateandtimepicker library; the cast in bind ties
     * this binding to that class, so a different widget under this id needs a matching change
     * here.
     */
    public final SingleDateAndTimePicker singleDayPickerActivityDetails;
    public final TextView tvDayPartsTitle;
    public final TextView tvEveryLabel;
    public final TextView tvLabelEveryDurationHours;
    public final TextView tvLabelEveryDurationMinutes;
    public final TextView tvSetSpecificTimeTitle;
    public final TextView tvTimeTitleLabel;
    /**
     * Top-level view of the inflated layout, returned by getRoot; bind casts it to
     * ConstraintLayout before storing it.
     */
    private final ConstraintLayout rootView;

    /**
     * Twenty-seven parameters that bind fills in the same order; many share the type TextView or
     * RadioButton, so swapping two of them would still compile but wire fields to the wrong views.
     */
    private ActivityDetailsTimeContentBinding(ConstraintLayout rootView, ConstraintLayout advancedTimeContainer, Button btnUnsetEveryDuration, Button btnUnsetTime, ConstraintLayout dayPartsContainer, ConstraintLayout defaultTimeContainer, SelectTimePickerContainerBinding firstOccurrenceTimeContainer, Guideline guidelineCenterV, NumberPicker npEveryDurationHours, NumberPicker npEveryDurationMinutes, RadioButton rbEveryTime, RadioButton rbPartAfternoon, RadioButton rbPartEvening, RadioButton rbPartMorning, TextView rbSetTime, RadioButton rbSpecificTime, LinearLayout repetitionDurationContainer, ConstraintLayout repetitionEveryTopContainer, ConstraintLayout repetitionPickerContainer, LinearLayout repetitionSpecificContainer, SingleDateAndTimePicker singleDayPickerActivityDetails, TextView tvDayPartsTitle, TextView tvEveryLabel, TextView tvLabelEveryDurationHours, TextView tvLabelEveryDurationMinutes, TextView tvSetSpecificTimeTitle, TextView tvTimeTitleLabel) {
        this.rootView = rootView;
        this.advancedTimeContainer = advancedTimeContainer;
        this.btnUnsetEveryDuration = btnUnsetEveryDuration;
        this.btnUnsetTime = btnUnsetTime;
        this.dayPartsContainer = dayPartsContainer;
        this.defaultTimeContainer = defaultTimeContainer;
        this.firstOccurrenceTimeContainer = firstOccurrenceTimeContainer;
        this.guidelineCenterV = guidelineCenterV;
        this.npEveryDurationHours = npEveryDurationHours;
        this.npEveryDurationMinutes = npEveryDurationMinutes;
        this.rbEveryTime = rbEveryTime;
        this.rbPartAfternoon = rbPartAfternoon;
        this.rbPartEvening = rbPartEvening;
        this.rbPartMorning = rbPartMorning;
        this.rbSetTime = rbSetTime;
        this.rbSpecificTime = rbSpecificTime;
        this.repetitionDurationContainer = repetitionDurationContainer;
        this.repetitionEveryTopContainer = repetitionEveryTopContainer;
        this.repetitionPickerContainer = repetitionPickerContainer;
        this.repetitionSpecificContainer = repetitionSpecificContainer;
        this.singleDayPickerActivityDetails = singleDayPickerActivityDetails;
        this.tvDayPartsTitle = tvDayPartsTitle;
        this.tvEveryLabel = tvEveryLabel;
        this.tvLabelEveryDurationHours = tvLabelEveryDurationHours;
        this.tvLabelEveryDurationMinutes = tvLabelEveryDurationMinutes;
        this.tvSetSpecificTimeTitle = tvSetSpecificTimeTitle;
        this.tvTimeTitleLabel = tvTimeTitleLabel;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates without a parent, so the returned root is detached and its root layout attributes
     * are not applied against any container.
     */
    public static ActivityDetailsTimeContentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityDetailsTimeContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attaching off lets the inflater build layout parameters from parent
        // while leaving the add to the next step; with attachToParent true a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.activity_details_time_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing child is reported only after the view has
        // already been attached to parent.
        return bind(root);
    }

    public static ActivityDetailsTimeContentBinding bind(View rootView) {
        // Twenty-six lookups follow, each nested inside the previous success; if all views up to
        // rb_set_time exist but rb_specific_time does not, the exception names rb_specific_time
        // and later views are never looked up.
        int id = R.id.advanced_time_container;
        ConstraintLayout advancedTimeContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (advancedTimeContainer != null) {
            id = R.id.btn_unset_every_duration;
            Button btnUnsetEveryDuration = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnUnsetEveryDuration != null) {
                id = R.id.btn_unset_time;
                Button btnUnsetTime = (Button) ViewBindings.findChildViewById(rootView, id);
                if (btnUnsetTime != null) {
                    id = R.id.day_parts_container;
                    ConstraintLayout dayPartsContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                    if (dayPartsContainer != null) {
                        id = R.id.default_time_container;
                        ConstraintLayout defaultTimeContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                        if (defaultTimeContainer != null) {
                            id = R.id.first_occurrence_time_container;
                            // Fetched as a plain View because only the include's root is needed; a
                            // null here throws with id set to first_occurrence_time_container.
                            View view = ViewBindings.findChildViewById(rootView, id);
                            if (view != null) {
                                // The nested bind runs in the middle of the chain, before the
                                // guideline lookup, so if it throws, none of the later lookups
                                // below run.
                                SelectTimePickerContainerBinding firstOccurrenceTimeContainer = SelectTimePickerContainerBinding.bind(view);
                                id = R.id.guideline_center_v;
                                Guideline guidelineCenterV = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                if (guidelineCenterV != null) {
                                    id = R.id.np_every_duration_hours;
                                    // Hours and minutes are separate pickers, each required on its
                                    // own; a layout carrying only one of them fails at the other's
                                    // id.
                                    NumberPicker npEveryDurationHours = (NumberPicker) ViewBindings.findChildViewById(rootView, id);
                                    if (npEveryDurationHours != null) {
                                        id = R.id.np_every_duration_minutes;
                                        NumberPicker npEveryDurationMinutes = (NumberPicker) ViewBindings.findChildViewById(rootView, id);
                                        if (npEveryDurationMinutes != null) {
                                            id = R.id.rb_every_time;
                                            // Four radio buttons are looked up in a row, each cast
                                            // to RadioButton, so a plain button under any of these
                                            // ids fails with ClassCastException.
                                            RadioButton rbEveryTime = (RadioButton) ViewBindings.findChildViewById(rootView, id);
                                            if (rbEveryTime != null) {
                                                id = R.id.rb_part_afternoon;
                                                RadioButton rbPartAfternoon = (RadioButton) ViewBindings.findChildViewById(rootView, id);
                                                if (rbPartAfternoon != null) {
                                                    id = R.id.rb_part_evening;
                                                    RadioButton rbPartEvening = (RadioButton) ViewBindings.findChildViewById(rootView, id);
                                                    if (rbPartEvening != null) {
                                                        id = R.id.rb_part_morning;
                                                        RadioButton rbPartMorning = (RadioButton) ViewBindings.findChildViewById(rootView, id);
                                                        if (rbPartMorning != null) {
                                                            id = R.id.rb_set_time;
                                                            // Cast only to TextView, unlike the RadioButton
                                                            // casts around it.
                                                            TextView rbSetTime = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (rbSetTime != null) {
                                                                id = R.id.rb_specific_time;
                                                                RadioButton rbSpecificTime = (RadioButton) ViewBindings.findChildViewById(rootView, id);
                                                                if (rbSpecificTime != null) {
                                                                    id = R.id.repetition_duration_container;
                                                                    // Two containers in this run must be LinearLayout
                                                                    // while the two between them must be
                                                                    // ConstraintLayout; changing a container's class in
                                                                    // the layout requires changing its cast and field
                                                                    // here.
                                                                    LinearLayout repetitionDurationContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                    if (repetitionDurationContainer != null) {
                                                                        id = R.id.repetition_every_top_container;
                                                                        ConstraintLayout repetitionEveryTopContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                        if (repetitionEveryTopContainer != null) {
                                                                            id = R.id.repetition_picker_container;
                                                                            ConstraintLayout repetitionPickerContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                            if (repetitionPickerContainer != null) {
                                                                                id = R.id.repetition_specific_container;
                                                                                LinearLayout repetitionSpecificContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                if (repetitionSpecificContainer != null) {
                                                                                    id = R.id.single_day_picker_activity_details;
                                                                                    // A view under this id that is not the library
                                                                                    // picker fails with ClassCastException, not with the
                                                                                    // missing-view exception.
                                                                                    SingleDateAndTimePicker singleDayPickerActivityDetails = (SingleDateAndTimePicker) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (singleDayPickerActivityDetails != null) {
                                                                                        id = R.id.tv_day_parts_title;
                                                                                        // The five remaining lookups are labels, each cast
                                                                                        // only to TextView.
                                                                                        TextView tvDayPartsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (tvDayPartsTitle != null) {
                                                                                            id = R.id.tv_every_label;
                                                                                            TextView tvEveryLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (tvEveryLabel != null) {
                                                                                                id = R.id.tv_label_every_duration_hours;
                                                                                                TextView tvLabelEveryDurationHours = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvLabelEveryDurationHours != null) {
                                                                                                    id = R.id.tv_label_every_duration_minutes;
                                                                                                    TextView tvLabelEveryDurationMinutes = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (tvLabelEveryDurationMinutes != null) {
                                                                                                        id = R.id.tv_set_specific_time_title;
                                                                                                        TextView tvSetSpecificTimeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (tvSetSpecificTimeTitle != null) {
                                                                                                            id = R.id.tv_time_title_label;
                                                                                                            // Last lookup; reaching it means every earlier check
                                                                                                            // has already passed, since each sits inside the
                                                                                                            // previous one.
                                                                                                            TextView tvTimeTitleLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (tvTimeTitleLabel != null) {
                                                                                                                // Arguments follow constructor order, pairing each
                                                                                                                // local with its same-named field and the root cast
                                                                                                                // to ConstraintLayout.
                                                                                                                return new ActivityDetailsTimeContentBinding((ConstraintLayout) rootView, advancedTimeContainer, btnUnsetEveryDuration, btnUnsetTime, dayPartsContainer, defaultTimeContainer, firstOccurrenceTimeContainer, guidelineCenterV, npEveryDurationHours, npEveryDurationMinutes, rbEveryTime, rbPartAfternoon, rbPartEvening, rbPartMorning, rbSetTime, rbSpecificTime, repetitionDurationContainer, repetitionEveryTopContainer, repetitionPickerContainer, repetitionSpecificContainer, singleDayPickerActivityDetails, tvDayPartsTitle, tvEveryLabel, tvLabelEveryDurationHours, tvLabelEveryDurationMinutes, tvSetSpecificTimeTitle, tvTimeTitleLabel);
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached on the first null lookup; getResourceName turns the stored id into its full
        // resource name, so a missing tv_time_title_label yields a message ending in
        // com.dorsafen.goalswizard:id/tv_time_title_label.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
