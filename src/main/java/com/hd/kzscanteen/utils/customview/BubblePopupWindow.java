package com.hd.kzscanteen.utils.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

/**
 * A white speech-bubble popup: the content view set by setBubbleView, with a small arrow that
 * points at the anchor. It closes on an outside tap or back.
 */
public class BubblePopupWindow extends PopupWindow {
    private LinearLayout bubbleLayout;
    private ArrowView arrowView;
    private View bubbleView;
    private int arrowSize;

    public BubblePopupWindow(Context context, int width, int height) {
        super(width, height);
        float density = context.getResources().getDisplayMetrics().density;
        arrowSize = (int) (8 * density);
        bubbleLayout = new LinearLayout(context);
        bubbleLayout.setOrientation(LinearLayout.VERTICAL);
        arrowView = new ArrowView(context);
        setContentView(bubbleLayout);
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setBubbleView(View view) {
        bubbleView = view;
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(arrowSize / 2f);
        bubbleView.setBackgroundDrawable(background);
    }

    /**
     * Shows the bubble below the anchor for Gravity.BOTTOM and above it otherwise. bubbleOffset is
     * where the arrow sits, from the bubble's left edge; the bubble is placed so that the arrow
     * points at the middle of the anchor.
     */
    public void show(View anchor, int gravity, int bubbleOffset) {
        boolean below = gravity == Gravity.BOTTOM;
        bubbleLayout.removeAllViews();
        LinearLayout.LayoutParams arrowParams = new LinearLayout.LayoutParams(arrowSize * 2, arrowSize);
        arrowParams.leftMargin = Math.max(0, bubbleOffset - arrowSize);
        LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 0, 1);
        arrowView.pointsUp = below;
        if (below) {
            bubbleLayout.addView(arrowView, arrowParams);
            bubbleLayout.addView(bubbleView, contentParams);
        } else {
            bubbleLayout.addView(bubbleView, contentParams);
            bubbleLayout.addView(arrowView, arrowParams);
        }

        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        int x = location[0] + anchor.getWidth() / 2 - bubbleOffset;
        int y = below ? location[1] + anchor.getHeight() : location[1] - getHeight();
        showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
    }

    /**
     * The bubble's triangle, pointing up at an anchor above it or down at one below it.
     */
    private static class ArrowView extends View {
        private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private Path path = new Path();
        boolean pointsUp = true;

        ArrowView(Context context) {
            super(context);
            paint.setColor(Color.WHITE);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            path.reset();
            if (pointsUp) {
                path.moveTo(0, getHeight());
                path.lineTo(getWidth() / 2f, 0);
                path.lineTo(getWidth(), getHeight());
            } else {
                path.moveTo(0, 0);
                path.lineTo(getWidth() / 2f, getHeight());
                path.lineTo(getWidth(), 0);
            }
            path.close();
            canvas.drawPath(path, paint);
        }
    }
}
