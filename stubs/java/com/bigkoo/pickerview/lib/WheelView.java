// Stand-in for com.bigkoo:pickerview WheelView: a vertical wheel of text items; drag or tap a row to turn it, the centre row is the current item.
package com.bigkoo.pickerview.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.listener.OnItemSelectedListener;

/**
 * Snaps straight to the chosen row when the finger lifts, with no fling or settling animation,
 * unlike the library's wheel, which keeps turning after a fling and eases onto a row.
 */
public class WheelView extends View {
    private static final int VISIBLE_ROWS = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int touchSlop;
    private ArrayWheelAdapter<?> adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private boolean cyclic = true;
    private float lineSpacingMultiplier = 1.6f;
    private int currentItem;
    private float dragOffset;
    private float downY;
    private boolean dragging;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Text size, colours and divider lines are fixed here, and any attributes given in layout
        // XML are ignored, whereas the library's wheel reads them from its own styleable
        // attributes.
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(ArrayWheelAdapter<?> adapter) {
        this.adapter = adapter;
        if (currentItem >= count()) {
            currentItem = 0;
        }
        requestLayout();
        invalidate();
    }

    /** Moves the wheel without telling the listener, as a program (not the user) does. */
    public void setCurrentItem(int currentItem) {
        this.currentItem = count() == 0 ? 0 : Math.max(0, Math.min(currentItem, count() - 1));
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        this.lineSpacingMultiplier = lineSpacingMultiplier;
        requestLayout();
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private float itemHeight() {
        return paint.getTextSize() * Math.max(1f, lineSpacingMultiplier);
    }

    /** The item that lies {@code rows} rows from the current one, or -1 past an end of a non-cyclic wheel. */
    private int indexAt(int rows) {
        int n = count();
        if (n == 0) {
            return -1;
        }
        int index = currentItem + rows;
        if (cyclic) {
            return ((index % n) + n) % n;
        }
        return index >= 0 && index < n ? index : -1;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight() * VISIBLE_ROWS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = itemHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(0, centerY - h / 2, getWidth(), centerY - h / 2, paint);
        canvas.drawLine(0, centerY + h / 2, getWidth(), centerY + h / 2, paint);
        int shift = Math.round(-dragOffset / h);
        float rest = dragOffset + shift * h;
        for (int row = -VISIBLE_ROWS / 2 - 1; row <= VISIBLE_ROWS / 2 + 1; row++) {
            int index = indexAt(shift + row);
            if (index < 0) {
                continue;
            }
            Object item = adapter.getItem(index);
            float y = centerY + row * h + rest;
            paint.setColor(row == 0 ? Color.BLACK : Color.GRAY);
            canvas.drawText(String.valueOf(item), centerX, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (count() == 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                dragging = false;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getY() - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    dragOffset = event.getY() - downY;
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                int rows = dragging
                        ? Math.round(-dragOffset / itemHeight())
                        : Math.round((event.getY() - getHeight() / 2f) / itemHeight());
                dragOffset = 0;
                dragging = false;
                select(rows);
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragOffset = 0;
                dragging = false;
                invalidate();
                return true;
            default:
                return true;
        }
    }

    /** Turns the wheel by {@code rows} (stopping at the ends unless cyclic) and tells the listener of a change. */
    private void select(int rows) {
        int n = count();
        int target = currentItem + rows;
        target = cyclic ? ((target % n) + n) % n : Math.max(0, Math.min(target, n - 1));
        boolean changed = target != currentItem;
        currentItem = target;
        invalidate();
        if (changed && onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(target);
        }
    }
}
