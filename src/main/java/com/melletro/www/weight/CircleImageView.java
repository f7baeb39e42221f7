/*
 * Clips the view to a circle that is centred and has a radius of half the shorter side, then lets
 * the normal image drawing run inside it.
 */
package com.melletro.www.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * 圆形图片（头像、logo）：按控件短边画成圆
 */
public class CircleImageView extends AppCompatImageView {
    private Path path = new Path();

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // CENTER_CROP fills the whole view, so the circular region has no empty corners.
        setScaleType(ScaleType.CENTER_CROP);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Rebuilt on every draw so size changes apply; for example, a 100×60 view gets a circle of
        // radius 30 at (50, 30).
        path.reset();
        path.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        // The clip has to be set before super.onDraw, or the image is drawn unclipped.
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
