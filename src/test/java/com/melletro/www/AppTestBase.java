package com.melletro.www;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;

import com.melletro.www.utils.SPUtils;
import com.melletro.www.weight.ButtonUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;

import backend.BackendServer;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the backend stand-in once, seeds it anew for every test, and runs the app's io work on the
 * calling thread so that a test only has to idle the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static BackendServer backend;

    /** A fresh EventBus: the screens of earlier tests are never destroyed, so they stay registered. */
    @Before
    @After
    public void freshEventBus() throws ReflectiveOperationException {
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    @Before
    public void startBackend() throws IOException {
        if (backend == null) {
            backend = BackendServer.start(BackendServer.PORT);
        }
        backend.store.reset();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void resetRx() {
        RxJavaPlugins.reset();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        idle();
        return controller.get();
    }

    protected static <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** Logs in as LoginActivity does: code from the stand-in, then the saved token and level. */
    protected static void loginAs(String phone) {
        String userId = backend.store.find("users", "phone", phone).get("id").getAsString();
        String level = backend.store.find("users", "phone", phone).get("level").getAsString();
        SPUtils.put(RuntimeEnvironment.getApplication(), "token", backend.store.newToken(userId));
        SPUtils.put(RuntimeEnvironment.getApplication(), "level", level);
        SPUtils.put(RuntimeEnvironment.getApplication(), "myphone", phone);
    }

    /** The screen that `from` opened last, which must be of this type, launched. */
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = started(from);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return launch(type, intent);
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
        idle();
    }

    protected static JsonObject row(String table, String id) {
        return backend.store.find(table, "id", id);
    }

    /** The first shown TextView under root whose text holds s, or null. */
    protected static TextView find(View root, String s) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(s)) {
            return (TextView) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = find(((ViewGroup) root).getChildAt(i), s);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    protected static TextView find(Activity activity, String s) {
        return find(activity.getWindow().getDecorView(), s);
    }

    /** The innermost list row under root that shows s. */
    protected static View row(View root, String s) {
        View view = find(root, s);
        assertNotNull("no row shows " + s, view);
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Takes the steps while the backend refuses this path with the message, then serves it again. */
    protected static void refusing(String path, String message, Runnable steps) {
        BackendServer.Route route = backend.route(path);
        backend.route(path, request -> {
            throw new BackendServer.Refusal("1", message);
        });
        try {
            steps.run();
        } finally {
            backend.route(path, route);
        }
    }

    /** The next click is not "too fast" (ButtonUtils keeps the last click's time). */
    protected static void slowly() {
        try {
            Field last = ButtonUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, -1000);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    protected static void click(View view) {
        view.performClick();
        idle();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The texts that the screen shows, in view order. */
    protected static String screenText(Activity activity) {
        StringBuilder out = new StringBuilder();
        collect(activity.getWindow().getDecorView(), out);
        return out.toString().trim();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append(" | ");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The activity the given one started last. */
    protected static Intent started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
