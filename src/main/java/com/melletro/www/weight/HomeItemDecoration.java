/*
 * Adds fixed 10-pixel spacing around RecyclerView items, choosing which edges get space from the
 * orientation of the parent's LinearLayoutManager; getItemOffsets asks getOrientation, which
 * throws for any other layout manager.
 */
package com.melletro.www.weight;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class HomeItemDecoration extends RecyclerView.ItemDecoration{

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
    }

    //指定Item Decoration的绘制方向和大小.根据方向,取出相应离的outRect的属性赋值大小
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int orientation=getOrientation(parent);
        // Vertical lists get space above and on both sides but none below, so two neighbouring
        // items are separated by one 10px gap, which is the lower item's top.
        if (orientation ==RecyclerView.VERTICAL){
            outRect.top=10;
            outRect.left=10;
            outRect.right=10;
        }
        else if(orientation ==RecyclerView.HORIZONTAL){
            // Horizontal lists get space on the left only.
            outRect.left=10;

        }
    }

    private int getOrientation(RecyclerView parent){

        if(parent.getLayoutManager() instanceof LinearLayoutManager){
            return ((LinearLayoutManager)parent.getLayoutManager()).getOrientation();
        }
        else{
            // Also reached when no layout manager is set, because a null fails the instanceof
            // test; subclasses of LinearLayoutManager pass.
            throw new IllegalStateException(
                    "DividerItemDecoration can only be used with a LinearLayoutManager.");
        }
    }
}
