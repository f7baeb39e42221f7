package com.melletro.www.ui.shop;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.melletro.www.AppTestBase;
import com.melletro.www.R;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The store's screens (M): opening what a screen started, its rows, pictures and pickers. */
public abstract class ShopTestBase extends AppTestBase {

    /** Opens the screen that the activity started for a result; the request, to answer it. */
    protected static ShadowActivity.IntentForResult nextForResult(Activity from, Class<?> type) {
        ShadowActivity.IntentForResult request = shadowOf(from).getNextStartedActivityForResult();
        // A different started screen fails here, not in a later step.
        assertEquals(type.getName(), request.intent.getComponent().getClassName());
        return request;
    }

    /** Hands what the opened screen set as its result back to the screen that opened it. */
    protected static void answer(Activity from, ShadowActivity.IntentForResult request, Activity opened) {
        // The opened screen's result code and intent are passed back as its answer. idle() then
        // runs before the next step.
        shadowOf(from).receiveResult(request.intent, shadowOf(opened).getResultCode(), shadowOf(opened).getResultIntent());
        idle();
    }

    /** Answers the picture picker the activity started last with a small picture in the cache dir. */
    protected static void pickPicture(Activity activity, String name) throws IOException {
        // A real 8×8 JPEG file is written, so the app can read the picture through a file Uri.
        File file = new File(activity.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The picker must already have been started. Without one, pick is null and this line
        // fails.
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        idle();
    }

    /** Taps "从相册选择" in the photo pop that the screen shows. */
    protected static void selectPhotoInPop() {
        // The permission is granted first, so tapping "select photo" can go on to the picker that
        // pickPicture() answers.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_select_photo));
    }

    /** Taps the view of the dialog shown last. */
    protected static void clickInDialog(int id) {
        // Only the latest dialog can be reached. A tap meant for an earlier dialog must come
        // before the next dialog is shown.
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(id));
    }

    /** Lets a frame pass, so that lists lay out their changed rows. */
    protected static void frame() {
        shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
    }

    /** Picks province, city and area (positions in each list) in the address pop shown by the screen. */
    protected static void pickArea(Activity activity, int... positions) {
        DialogFragment pop = (DialogFragment) activity.getFragmentManager().findFragmentByTag("address");
        // The set keeps the lists in the order they were first found. Collecting again at each
        // level only appends lists that appeared after the previous pick, so the list for level n
        // stays at index n.
        Set<ListView> pages = new LinkedHashSet<>();
        for (int level = 0; level < positions.length; level++) {
            lists(pop.getDialog().getWindow().getDecorView(), pages);
            // The position is passed both as the position and as the id.
            new ArrayList<>(pages).get(level).performItemClick(null, positions[level], positions[level]);
            idle();
        }
    }

    /**
     * Collects every ListView under the view, depth first, parent before children.
     */
    private static void lists(View view, Set<ListView> into) {
        if (view instanceof ListView) {
            into.add((ListView) view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            lists(((ViewGroup) view).getChildAt(i), into);
        }
    }

    /** The texts of each row of the list, " | " between texts, one row a line. */
    protected static String rows(View root, int listId) {
        // Lets a frame pass first, so that changed rows are laid out.
        frame();
        RecyclerView list = root.findViewById(listId);
        StringBuilder out = new StringBuilder();
        // Only the rows laid out as children are read. count() gives the number the adapter holds.
        for (int i = 0; i < list.getChildCount(); i++) {
            StringBuilder row = new StringBuilder();
            texts(list.getChildAt(i), row);
            // trim() drops the last " | " separator's trailing space, so a row ends in " |".
            out.append(row.toString().trim()).append('\n');
        }
        return out.toString().trim();
    }

    protected static String rows(Activity activity, int listId) {
        return rows(activity.getWindow().getDecorView(), listId);
    }

    /** How many rows the list holds (a screen shows only the first ones). */
    protected static int count(Activity activity, int listId) {
        return ((RecyclerView) activity.findViewById(listId)).getAdapter().getItemCount();
    }

    /**
     * i counts laid-out children, so a row that is not on screen gives null.
     */
    protected static View row(Activity activity, int listId, int i) {
        frame();
        return ((RecyclerView) activity.findViewById(listId)).getChildAt(i);
    }

    private static void texts(View view, StringBuilder out) {
        // A view that is not visible is skipped along with everything under it.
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
