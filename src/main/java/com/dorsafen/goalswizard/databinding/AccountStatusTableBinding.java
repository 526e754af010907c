/*
 * Binds the account status table layout, exposing its two text views and two table rows as typed
 * fields. inflate builds the view tree and hands its root to bind. bind checks the four children
 * in a fixed order and stops at the first absent one, throwing an exception that names it. getRoot
 * returns the TableLayout at the top so callers can place it on a screen.
 */
package com.dorsafen.goalswizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsafen.goalswizard.R;

public final class AccountStatusTableBinding implements ViewBinding {
    public final TextView accountStatusTablePro;
    public final TextView habitsAndRoutines;
    /**
     * Kept private and handed out through getRoot, typed as TableLayout because bind casts the
     * root to that class.
     */
    private final TableLayout rootView;
    public final TableRow tableListsRow;
    public final TableRow tableProjectsRow;

    private AccountStatusTableBinding(TableLayout rootView, TextView accountStatusTablePro, TextView habitsAndRoutines, TableRow tableListsRow, TableRow tableProjectsRow) {
        this.rootView = rootView;
        this.accountStatusTablePro = accountStatusTablePro;
        this.habitsAndRoutines = habitsAndRoutines;
        this.tableListsRow = tableListsRow;
        this.tableProjectsRow = tableProjectsRow;
    }

    @Override // androidx.viewbinding.ViewBinding
    public TableLayout getRoot() {
        return this.rootView;
    }

    public static AccountStatusTableBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AccountStatusTableBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.account_status_table, parent, false);
        // With attachToParent true the parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AccountStatusTableBinding bind(View rootView) {
        int id = R.id.account_status_table_pro;
        TextView accountStatusTablePro = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (accountStatusTablePro != null) {
            id = R.id.habits_and_routines;
            TextView habitsAndRoutines = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (habitsAndRoutines != null) {
                id = R.id.table_lists_row;
                // Each lookup is cast to the field's type, so a view with the right id but a
                // different class fails with ClassCastException rather than with the missing-view
                // message.
                TableRow tableListsRow = (TableRow) ViewBindings.findChildViewById(rootView, id);
                if (tableListsRow != null) {
                    id = R.id.table_projects_row;
                    TableRow tableProjectsRow = (TableRow) ViewBindings.findChildViewById(rootView, id);
                    if (tableProjectsRow != null) {
                        return new AccountStatusTableBinding((TableLayout) rootView, accountStatusTablePro, habitsAndRoutines, tableListsRow, tableProjectsRow);
                    }
                }
            }
        }
        // id holds the lookup that failed; table_projects_row is checked last, so it is reported
        // missing only after the other three were found.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
