package com.melletro.www.ui.order;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.melletro.www.AppTestBase;
import com.melletro.www.MainActivity;
import com.melletro.www.R;

import static org.junit.Assert.assertEquals;

/** Screens, rows and stand-in rows of the profit, orders and service jobs (G and H). */
public abstract class ServiceTestBase extends AppTestBase {

    /** The main screen of the logged-in agent with its tab (of tab_view or tab_viewb) tapped; the page's view. */
    protected static View tab(MainActivity main, int tabs, int index) {
        // The index counts the tab bar's children, so reordering the bar's layout shifts every
        // caller.
        click(((ViewGroup) main.findViewById(tabs)).getChildAt(index));
        // Only the visible fragment in fl_content counts, because pages of other tabs can sit
        // under the same id.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == R.id.fl_content && fragment.isVisible()) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no page");
    }

    /**
     * Gson's get returns null for a missing key, so an unknown key fails here with a
     * NullPointerException.
     */
    protected static String field(String table, String id, String key) {
        return row(table, id).get(key).getAsString();
    }

    /** The texts of each row of the list, " | " between texts, one row a line. */
    protected static String rows(View list) {
        StringBuilder out = new StringBuilder();
        // Only rows laid out as children are read, so rows scrolled off screen never appear.
        for (int i = 0; i < ((RecyclerView) list).getChildCount(); i++) {
            StringBuilder row = new StringBuilder();
            texts(((RecyclerView) list).getChildAt(i), row);
            // trim keeps the last " |", so a row reads like "a | b |".
            out.append(row.toString().trim()).append('\n');
        }
        // An empty list gives "".
        return out.toString().trim();
    }

    /**
     * The index counts laid-out children, not adapter positions.
     */
    protected static View row(View list, int i) {
        return ((RecyclerView) list).getChildAt(i);
    }

    protected static String texts(View view) {
        StringBuilder out = new StringBuilder();
        texts(view, out);
        return out.toString().trim();
    }

    private static void texts(View view, StringBuilder out) {
        // A view that is not VISIBLE drops its whole subtree from the text.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped so no " |  | " gaps appear; typed EditText values count too.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append(" | ");
        }
        // Depth-first, so the texts keep layout order.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** Taps the view of the dialog (a support DialogFragment) that the activity shows. */
    protected static void dialogClick(FragmentActivity activity, int id) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // The first dialog holding the id wins when several are shown.
            if (fragment instanceof DialogFragment && fragment.getView() != null && fragment.getView().findViewById(id) != null) {
                click(fragment.getView().findViewById(id));
                return;
            }
        }
        throw new AssertionError("no dialog");
    }

    /** Lets a second pass (ButtonUtils reads the real clock), so that a button guarded against quick clicks takes the next one. */
    }
