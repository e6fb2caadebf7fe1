package com.hd.kzscanteen.view;

import android.content.Context;
import android.graphics.Canvas;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * An image cut off at a share of its width, from the left: the filled part of a star rating.
 */
public class CropImageView extends AppCompatImageView {
    private float mPercent = 1.0f;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * percent from 0 to 1 is the share of the width that shows; values outside are held to it.
     */
    public void setPercent(float percent) {
        mPercent = Math.max(0f, Math.min(percent, 1f));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        canvas.clipRect(0, 0, getWidth() * mPercent, getHeight());
        super.onDraw(canvas);
        canvas.restore();
    }
}
