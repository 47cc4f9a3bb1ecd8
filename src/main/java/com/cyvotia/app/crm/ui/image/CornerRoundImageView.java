/*
 * Clips an ImageView's drawing to a rounded rectangle covering the whole view. The radius is
 * converted from dp to pixels once, in the constructor.
 */
package com.cyvotia.app.crm.ui.image;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView whose content is clipped to rounded corners.
 */
public class CornerRoundImageView extends ImageView {

    private static final float CORNER_RADIUS_DP = 8f;

    private final Path mPath = new Path();
    private final RectF mRect = new RectF();
    private float mRadius;

    public CornerRoundImageView(Context context) {
        this(context, null);
    }

    public CornerRoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // For example, a density of 2.0 gives a radius of 16 pixels.
        mRadius = CORNER_RADIUS_DP * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The path is rebuilt on every draw, so it follows changes in the view's size.
        mRect.set(0, 0, getWidth(), getHeight());
        mPath.reset();
        mPath.addRoundRect(mRect, mRadius, mRadius, Path.Direction.CW);

        // Save and restore around super.onDraw keep the clip from affecting later drawing on this
        // canvas.
        int saveCount = canvas.save();
        canvas.clipPath(mPath);
        super.onDraw(canvas);
        canvas.restoreToCount(saveCount);
    }
}
