package com.melletro.www.ui.main.invitation;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.melletro.www.AppTestBase;
import com.melletro.www.MainActivity;
import com.melletro.www.R;
import com.melletro.www.weight.ButtonUtils;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Screens and list rows of the reservation and invitation jobs (I and J), on a tall screen. */
@Config(qualifiers = "w411dp-h1200dp")
public abstract class InvitationTestBase extends AppTestBase {

    /** Logs in and opens the main screen on its tab i (tab_view for level 1, tab_viewb for 2). */
    protected static MainActivity mainTab(String phone, int tabs, int i) {
        loginAs(phone);
        MainActivity main = launch(MainActivity.class);
        click(((ViewGroup) main.findViewById(tabs)).getChildAt(i));
        return main;
    }

    /** Pulls the refresh layout down (dy > 0, refresh) or up (dy < 0, load more). */
    protected static void pull(View layout, float dy) {
        int[] actions = {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_MOVE,
                android.view.MotionEvent.ACTION_MOVE, android.view.MotionEvent.ACTION_UP};
        for (int i = 0; i < actions.length; i++) {
            layout.dispatchTouchEvent(android.view.MotionEvent.obtain(0, i, actions[i], 100, 500 + (i == 0 ? 0 : dy), 0));
        }
        idle();
    }

    /** Taps "确定" on the dialog the screen shows last. */
    protected static void dialogOk(android.support.v4.app.FragmentActivity activity) {
        android.support.v4.app.Fragment last = null;
        for (android.support.v4.app.Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            last = fragment instanceof android.support.v4.app.DialogFragment ? fragment : last;
        }
        click(last.getView().findViewById(R.id.tip_ok));
    }

    protected static JsonObject row(String table, String key, String value) {
        return backend.store.find(table, key, value);
    }

    /** The texts of each row of the list, " | " between texts, one row a line. */
    protected static String rows(View list) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < ((RecyclerView) list).getChildCount(); i++) {
            StringBuilder row = new StringBuilder();
            texts(((RecyclerView) list).getChildAt(i), row);
            out.append(row.toString().replaceAll(" \\| $", "")).append('\n');
        }
        return out.toString().trim();
    }

    protected static View item(View list, int i) {
        return ((RecyclerView) list).getChildAt(i);
    }

    /** The row of the list that shows the text. */
    protected static View item(View list, String text) {
        for (int i = 0; i < ((RecyclerView) list).getChildCount(); i++) {
            StringBuilder out = new StringBuilder();
            texts(item(list, i), out);
            if (out.toString().contains(text)) {
                return item(list, i);
            }
        }
        throw new AssertionError(text + " not in " + rows(list));
    }

    /** Makes a call of the page's as a web view does, on its own bridge thread, then lets the main thread run. */
    protected static void onBridgeThread(Runnable call) throws InterruptedException {
        Throwable[] crash = new Throwable[1];
        Thread bridge = new Thread(call);
        bridge.setUncaughtExceptionHandler((thread, e) -> crash[0] = e);
        bridge.start();
        bridge.join();
        if (crash[0] != null) {
            throw new AssertionError("the page's call crashed", crash[0]);
        }
        idle();
    }

    /** What the screen's web page calls as "showData" (the page itself is on a host not here). */
    @SuppressWarnings("unchecked")
    protected static <T> T page(Activity activity) {
        WebView web = (WebView) ((ViewGroup) activity.findViewById(R.id.webview)).getChildAt(0);
        return (T) shadowOf(web).getJavascriptInterface("showData");
    }

    /** Picks a province and a city, ticks the districts and confirms. */
    protected static void choose(ChoiceAdressActiity choice, String province, String city, String... districts) {
        click(item(choice.findViewById(R.id.choice_province).findViewById(R.id.myreeceyiew), province));
        click(item(choice.findViewById(R.id.choice_city).findViewById(R.id.myreeceyiew), city));
        for (String district : districts) {
            click(item(choice.findViewById(R.id.choice_distr).findViewById(R.id.myreeceyiew), district));
        }
        click(choice.findViewById(R.id.choice_sure));
    }

    private static void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append(" | ");
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
