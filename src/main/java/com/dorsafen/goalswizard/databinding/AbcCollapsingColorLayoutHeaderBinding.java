/*
 * Wraps a header layout with two text views and a button in typed references, so callers use
 * fields instead of repeated lookups. Both inflate overloads build the view tree and hand its root
 * to bind, which looks up each child by id and throws if any is missing. bind is the only caller
 * of the private constructor, so a returned binding holds every reference.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;

public final class AbcCollapsingColorLayoutHeaderBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView textView;
    public final TextView textView2;
    public final Button viewColor;

    private AbcCollapsingColorLayoutHeaderBinding(ConstraintLayout rootView, TextView textView, TextView textView2, Button viewColor) {
        this.rootView = rootView;
        this.textView = textView;
        this.textView2 = textView2;
        this.viewColor = viewColor;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static AbcCollapsingColorLayoutHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AbcCollapsingColorLayoutHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attaching off lets the parent shape the root's layout
        // parameters, while the add happens only below and only when asked for.
        View root = inflater.inflate(R.layout.abc_collapsing_color_layout_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AbcCollapsingColorLayoutHeaderBinding bind(View rootView) {
        // id is updated before each lookup so the exception names the first missing view; with
        // textView present but textView2 absent, the message names textView2.
        int id = R.id.textView;
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (textView != null) {
            id = R.id.textView2;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView2 != null) {
                id = R.id.view_color;
                Button viewColor = (Button) ViewBindings.findChildViewById(rootView, id);
                if (viewColor != null) {
                    return new AbcCollapsingColorLayoutHeaderBinding((ConstraintLayout) rootView, textView, textView2, viewColor);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
