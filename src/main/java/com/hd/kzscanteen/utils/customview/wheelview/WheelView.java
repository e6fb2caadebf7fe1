/*
 * Draws adapter items around a fixed middle slot and turns drags, flings and taps into a float
 * position, measured in items. While dragging, onTouchEvent moves position directly. Flings and
 * snaps are handed to a Scroller, and computeScroll converts its pixel offsets back into position.
 * Every move goes through setPosition, which clamps the value and updates currentItem through
 * changeCurrentItem. The settling flag tells computeScroll whether a finished run was a snap or a
 * fling, so every fling ends in a snap. onMeasure, onDraw and the touch code all size rows from
 * the same item height.
 */
package com.hd.kzscanteen.utils.customview.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel selector. The current item sits between the two lines in the middle; dragging
 * or flinging scrolls the items, and the wheel always comes to rest on one item. A tap above or
 * below the middle scrolls to the tapped item. Every change of the current item, by scrolling or
 * by code, is reported to the changing listeners.
 */
public class WheelView extends View {
    private static final int DEFAULT_VISIBLE_ITEMS = 5;
    private static final int DEFAULT_TEXT_SIZE_SP = 18;
    /**
     * Length in milliseconds of every snap animation, including the one started by a tap.
     */
    private static final int SCROLL_DURATION = 200;
    private static final int COLOR_SELECTED = 0xff333333;
    private static final int COLOR_NORMAL = 0xff999999;
    private static final int COLOR_LINE = 0xffdddddd;

    private ArrayWheelAdapter<?> adapter;
    private int visibleItems = DEFAULT_VISIBLE_ITEMS;
    /**
     * Kept equal to Math.round(position) by setPosition; starts at 0.
     */
    private int currentItem;
    /**
     * Scroll position in items: item i is in the middle when position == i.
     */
    private float position;
    private List<OnWheelChangedListener> changingListeners = new ArrayList<>();

    private Paint textPaint;
    private Paint linePaint;
    private float defaultTextSize;
    private Scroller scroller;
    /**
     * True while the scroller runs a snap to an exact item, and false during a fling or when idle.
     */
    private boolean settling;
    private VelocityTracker velocityTracker;
    private float downY;
    private float lastY;
    /**
     * Becomes true once the finger passes touchSlop; if it stays false, ACTION_UP treats the
     * gesture as a tap.
     */
    private boolean moved;
    private int touchSlop;
    private int minFlingVelocity;
    private int maxFlingVelocity;

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setColor(COLOR_LINE);
        linePaint.setStrokeWidth(Math.max(1, getResources().getDisplayMetrics().density));
        defaultTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, DEFAULT_TEXT_SIZE_SP,
                getResources().getDisplayMetrics());
        scroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    /**
     * Shows the adapter's items from the first one; a wheel that was elsewhere reports the move
     * to item 0.
     */
    public void setViewAdapter(ArrayWheelAdapter<?> adapter) {
        this.adapter = adapter;
        // The measured width depends on the widest item text and the height on the adapter's text
        // size, so a new adapter needs a new layout pass.
        requestLayout();
        setCurrentItem(0);
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        requestLayout();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Moves straight to index, held within the items.
     */
    public void setCurrentItem(int index) {
        // Stopping the scroller keeps the next computeScroll from overwriting the position set
        // here.
        scroller.forceFinished(true);
        settling = false;
        int count = getItemsCount();
        // For example, with 3 items, an index of 7 becomes 2 and -1 becomes 0.
        index = count == 0 ? 0 : Math.max(0, Math.min(index, count - 1));
        position = index;
        changeCurrentItem(index);
        invalidate();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    private int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private float getTextSize() {
        return adapter == null ? defaultTextSize : adapter.getTextSize();
    }

    private int getItemHeight() {
        // For example, 18sp at a scaled density of 2 gives 36px text, and (int) 79.2 gives rows
        // 79px tall.
        return (int) (getTextSize() * 2.2f);
    }

    private void changeCurrentItem(int index) {
        if (index == currentItem) {
            return;
        }
        int old = currentItem;
        currentItem = index;
        // Iterating over a copy lets a listener add listeners during its callback without a
        // ConcurrentModificationException.
        for (OnWheelChangedListener listener : new ArrayList<>(changingListeners)) {
            listener.onChanged(this, old, index);
        }
    }

    private void setPosition(float newPosition) {
        int count = getItemsCount();
        // With no items, Math.max(0, count - 1) is 0, so position is pinned to 0.
        position = Math.max(0, Math.min(newPosition, Math.max(0, count - 1)));
        // Math.round rounds half up, so 2.5 selects item 3 and 2.49 selects item 2, and
        // currentItem changes as soon as the middle line is crossed.
        changeCurrentItem(Math.round(position));
        invalidate();
    }

    private void scrollToItem(int index) {
        int itemHeight = getItemHeight();
        int from = Math.round(position * itemHeight);
        settling = true;
        scroller.forceFinished(true);
        // The scroller works in pixels. From position 1.4 with 79px rows, from is 111, and
        // snapping to item 2 scrolls by 158 - 111 = 47px.
        scroller.startScroll(0, from, 0, index * itemHeight - from, SCROLL_DURATION);
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (!scroller.computeScrollOffset()) {
            return;
        }
        // Runs on each animation frame, so the current item is reported as the scroll passes it.
        setPosition(scroller.getCurrY() / (float) getItemHeight());
        if (!scroller.isFinished()) {
            postInvalidate();
        } else if (settling) {
            settling = false;
            // Ends exactly on an integer, because the pixel-to-item division can leave a fraction.
            setPosition(Math.round(position));
        } else {
            // A fling stopped between items, so a snap starts; that snap sets settling, and the
            // next finish takes the branch above.
            scrollToItem(Math.round(position));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false when there are no items leaves these touches to other views.
        if (!isEnabled() || getItemsCount() == 0) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                settling = false;
                downY = lastY = event.getY();
                moved = false;
                if (getParent() != null) {
                    // Keeps a scrolling parent from taking vertical drags away from the wheel.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (!moved && Math.abs(event.getY() - downY) > touchSlop) {
                    moved = true;
                }
                if (moved) {
                    // The minus sign makes a downward drag of one row height move position back
                    // one item, towards earlier items.
                    setPosition(position - (event.getY() - lastY) / getItemHeight());
                }
                // lastY also follows the finger before the slop is passed, so the slop distance
                // itself never scrolls the wheel.
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                // The velocity is in pixels per second, capped at the platform maximum.
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                float velocity = velocityTracker.getYVelocity();
                if (!moved) {
                    // A tap: the row under the finger scrolls to the middle.
                    int offset = Math.round((event.getY() - getHeight() / 2f) / getItemHeight());
                    int target = Math.max(0, Math.min(currentItem + offset, getItemsCount() - 1));
                    scrollToItem(target);
                } else if (Math.abs(velocity) > minFlingVelocity) {
                    int itemHeight = getItemHeight();
                    // Clearing settling makes computeScroll start a snap to the nearest item when
                    // the fling ends.
                    settling = false;
                    // The velocity is negated because a downward finger must lower the offset; the
                    // bounds 0 and (count-1)*itemHeight keep the fling on the first and last
                    // items.
                    scroller.fling(0, Math.round(position * itemHeight), 0, (int) -velocity,
                            0, 0, 0, (getItemsCount() - 1) * itemHeight);
                    invalidate();
                } else {
                    scrollToItem(Math.round(position));
                }
                // The tracker is released after each gesture; the next event obtains a new one.
                velocityTracker.recycle();
                velocityTracker = null;
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture still comes to rest on the nearest item.
                scrollToItem(Math.round(position));
                velocityTracker.recycle();
                velocityTracker = null;
                break;
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        textPaint.setTextSize(getTextSize());
        float textWidth = 0;
        for (int i = 0; i < getItemsCount(); i++) {
            textWidth = Math.max(textWidth, textPaint.measureText(adapter.getItemText(i).toString()));
        }
        int itemHeight = getItemHeight();
        // One extra row height of horizontal room is added around the widest text.
        int width = (int) textWidth + itemHeight + getPaddingLeft() + getPaddingRight();
        int height = itemHeight * visibleItems + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int itemHeight = getItemHeight();
        // The middle slot is centred within the padded area, and the two separator lines sit half
        // a row above and below it.
        float centerY = (getPaddingTop() + getHeight() - getPaddingBottom()) / 2f;
        float centerX = (getPaddingLeft() + getWidth() - getPaddingRight()) / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, linePaint);

        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        textPaint.setTextSize(getTextSize());
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Offsetting by half of ascent plus descent centres each text's glyphs on its row's y.
        float baseline = -(fm.ascent + fm.descent) / 2;
        // Draws only rows that can be on screen: with a 395px view and 79px rows, range is
        // 395/79/2 + 1 = 3, so items from floor(position)-3 to ceil(position)+3 are drawn.
        int range = getHeight() / itemHeight / 2 + 1;
        int first = Math.max(0, (int) Math.floor(position) - range);
        int last = Math.min(count - 1, (int) Math.ceil(position) + range);
        for (int i = first; i <= last; i++) {
            float y = centerY + (i - position) * itemHeight;
            // Items fade towards the edges.
            float distance = Math.min(1f, Math.abs(y - centerY) / Math.max(1f, getHeight() / 2f));
            textPaint.setColor(i == currentItem ? COLOR_SELECTED : COLOR_NORMAL);
            // A centred row gets alpha 255; a row half the view height away or farther gets 255 *
            // 0.3, which is 76.
            textPaint.setAlpha((int) (255 * (1f - 0.7f * distance)));
            canvas.drawText(adapter.getItemText(i).toString(), centerX, y + baseline, textPaint);
        }
    }
}
