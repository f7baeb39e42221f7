package com.melletro.www.ui.main;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.melletro.www.AppTestBase;

import static org.junit.Assert.assertEquals;

/** Screens, rows and stand-in rows of the "me" and money jobs (K and L). */
public abstract class MineTestBase extends AppTestBase {

    protected static JsonObject user(String id) {
        return backend.store.find("users", "id", id);
    }

    /** The texts of each row of the list, " | " between texts, one row a line. */
    protected static String rows(Activity activity, int listId) {
        RecyclerView list = activity.findViewById(listId);
        StringBuilder out = new StringBuilder();
        // Only rows the list has laid out as children are read, so rows scrolled out of view never
        // appear.
        for (int i = 0; i < list.getChildCount(); i++) {
            StringBuilder row = new StringBuilder();
            texts(list.getChildAt(i), row);
            // Trimming drops the last space, so texts "a" and "b" give the line "a | b |".
            out.append(row.toString().trim()).append('\n');
        }
        return out.toString().trim();
    }

    /** The view of row i of the list. */
    protected static View row(Activity activity, int listId, int i) {
        return ((RecyclerView) activity.findViewById(listId)).getChildAt(i);
    }

    private static void texts(View view, StringBuilder out) {
        // A view that is not visible is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts add nothing, so no empty part appears between bars.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append(" | ");
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
