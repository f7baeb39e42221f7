/*
 * Adds 10 px above and below every RecyclerView item and none at the sides, so neighbouring rows
 * sit 20 px apart.
 */
package com.melletro.www.weight;

import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class RecycleGridDivider extends RecyclerView.ItemDecoration{
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        outRect.set(0,10,0,10);
    }
}
