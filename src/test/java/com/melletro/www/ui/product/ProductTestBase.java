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

    /** The dialog fragment the activity shows last. */
    protected static DialogFragment dialog(FragmentActivity activity) {
        // Keeps the last DialogFragment in manager order, so the newest of several wins.
        Fragment last = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment) {
                last = fragment;
            }
        }
        // With no dialog this returns null, and the caller's getView() then throws.
        return (DialogFragment) last;
    }

    /** The next click is not "too fast" (ButtonUtils keeps the last click's time). */
    }
