package com.hd.kzscanteen.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A divider between RecyclerView rows. HORIZONTAL (0) draws a line under each row of a vertical
 * list, any other value (1) a line to the right of each column of a horizontal list. The line is size
 * pixels thick and starts marginLeft pixels in from the list's left edge.
 */
public class DividerLine extends RecyclerView.ItemDecoration {
    private static final int HORIZONTAL = 0;

    private int mOrientation;
    private int mSize = 1;
    private int mMarginLeft;
    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DividerLine(int orientation) {
        mOrientation = orientation;
        mPaint.setColor(0xffe5e5e5);
        mPaint.setStyle(Paint.Style.FILL);
    }

    public void setColor(int color) {
        mPaint.setColor(color);
    }

    public void setSize(int size) {
        mSize = size;
    }

    public void setMarginLeft(int marginLeft) {
        mMarginLeft = marginLeft;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (mOrientation == HORIZONTAL) {
            outRect.set(0, 0, 0, mSize);
        } else {
            outRect.set(0, 0, mSize, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (mOrientation == HORIZONTAL) {
                int top = child.getBottom() + params.bottomMargin;
                c.drawRect(parent.getPaddingLeft() + mMarginLeft, top,
                        parent.getWidth() - parent.getPaddingRight(), top + mSize, mPaint);
            } else {
                int left = child.getRight() + params.rightMargin;
                c.drawRect(left, parent.getPaddingTop(), left + mSize,
                        parent.getHeight() - parent.getPaddingBottom(), mPaint);
            }
        }
    }
}
