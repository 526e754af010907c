/*
 * Gives typed access to the two text views of a collapsing header layout. Callers get it by
 * inflating, which forwards the new root to bind, or by calling bind on an existing view; bind
 * resolves both children by id and throws before construction if either is absent.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;

public final class AbcCollapsingLayoutHeaderBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView textView;
    public final TextView textView2;

    private AbcCollapsingLayoutHeaderBinding(ConstraintLayout rootView, TextView textView, TextView textView2) {
        this.rootView = rootView;
        this.textView = textView;
        this.textView2 = textView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static AbcCollapsingLayoutHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AbcCollapsingLayoutHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.abc_collapsing_layout_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AbcCollapsingLayoutHeaderBinding bind(View rootView) {
        int id = R.id.textView;
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (textView != null) {
            id = R.id.textView2;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView2 != null) {
                // The cast assumes the layout's root is a ConstraintLayout; any other root type
                // fails here with ClassCastException instead of the missing-view exception.
                return new AbcCollapsingLayoutHeaderBinding((ConstraintLayout) rootView, textView, textView2);
            }
        }
        // Reached only when a lookup returned null, with id still holding that lookup's id, so a
        // missing textView2 is reported by its own resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
