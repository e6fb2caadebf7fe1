/*
 * Clips the image's drawing to a rounded rectangle as large as the view, with a corner radius
 * fixed at construction.
 */
package com.hd.kzscanteen.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * An image view with rounded corners: whatever it shows is clipped to a rounded rectangle.
 */
public class CornerImageView extends AppCompatImageView {
    private static final int RADIUS_DP = 4;

    private float mRadius;
    private Path mPath = new Path();
    private RectF mRect = new RectF();

    public CornerImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CornerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Converts dp to pixels once; at density 3 the radius is 4 × 3 = 12 px.
        mRadius = RADIUS_DP * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The path and rect are fields reused every frame, so onDraw allocates nothing. Reset
        // drops the last frame's shape, so a size change takes effect.
        mPath.reset();
        mRect.set(0, 0, getWidth(), getHeight());
        mPath.addRoundRect(mRect, mRadius, mRadius, Path.Direction.CW);
        // save and restore keep the clip limited to the image drawing, so later drawing on the
        // same canvas is not clipped.
        canvas.save();
        canvas.clipPath(mPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
