package com.melletro.www.ui.product;

import android.app.Activity;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melletro.www.AppTestBase;
import com.melletro.www.weight.ButtonUtils;

import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;

/** Finding rows and dialogs on the products screens (C and D jobs), on a screen tall enough for their lists. */
@Config(qualifiers = "w400dp-h2400dp")
public abstract class ProductTestBase extends AppTestBase {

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

    /** The list row under root that shows s. */
    protected static View row(View root, String s) {
        View view = find(root, s);
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The dialog fragment the activity shows last. */
    protected static DialogFragment dialog(FragmentActivity activity) {
        Fragment last = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment) {
                last = fragment;
            }
        }
        return (DialogFragment) last;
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
}
