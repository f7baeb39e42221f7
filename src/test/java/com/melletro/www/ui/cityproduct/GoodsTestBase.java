package com.melletro.www.ui.cityproduct;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.melletro.www.AppTestBase;
import com.melletro.www.MainActivity;
import com.melletro.www.R;
import com.melletro.www.weight.ButtonUtils;

import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** Helpers for the ordering-goods and grants jobs (E, F): rows, dialogs, the ordering tab. */
@Config(qualifiers = "w400dp-h3000dp")
public abstract class GoodsTestBase extends AppTestBase {

    /** Logs in, opens the main screen and taps its last tab, the ordering page (订货). */
    protected static View orderingTab(String phone) {
        // The login has to happen before the launch, so that the main screen is built for this
        // user.
        loginAs(phone);
        MainActivity main = launch(MainActivity.class);
        // The tab bar depends on the user's stored level: level "1" uses R.id.tab_view, and any
        // other level uses R.id.tab_viewb.
        ViewGroup tabs = main.findViewById("1".equals(backend.store.find("users", "phone", phone).get("level").getAsString()) ? R.id.tab_view : R.id.tab_viewb);
        // The ordering tab is taken to be the last child of the bar. The text check below catches
        // a reordered bar.
        View tab = tabs.getChildAt(tabs.getChildCount() - 1);
        assertEquals("订货", ((TextView) tab).getText().toString());
        click(tab);
        // Several fragments can be attached at once. Only the visible one in fl_content is the
        // page the tap just opened.
        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            if (page.isVisible() && page.getId() == R.id.fl_content) {
                return page.getView();
            }
        }
        // Reached when no fragment in fl_content is visible after the tap.
        throw new AssertionError("no page shows");
    }

    /** Taps a view of the dialog shown last. */
    protected static void inDialog(int id) {
        // Only the dialog shown most recently is searched. Call this right after the tap that
        // opens the dialog, or an older dialog gets the click.
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(id));
    }
}
