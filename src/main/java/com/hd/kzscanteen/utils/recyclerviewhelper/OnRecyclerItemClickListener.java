/*
 * Passes each touch event the RecyclerView routes here to a GestureDetectorCompat. The detector's
 * listener looks up the row under a single tap or long press and hands its holder to the abstract
 * onItemClick or onItemLongClick. Because onInterceptTouchEvent always returns false, scrolling
 * and the rows' own click handling go on as usual while the detector still sees the gesture.
 * Subclasses supply only the two callbacks.
 */
package com.hd.kzscanteen.utils.recyclerviewhelper;

import android.support.v4.view.GestureDetectorCompat;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Reports taps and long presses on a RecyclerView's rows with the row's holder. Touches that hit
 * no row are ignored, and the touch itself is never consumed.
 */
public abstract class OnRecyclerItemClickListener implements RecyclerView.OnItemTouchListener {
    private GestureDetectorCompat mGestureDetector;
    private RecyclerView recyclerView;

    public OnRecyclerItemClickListener(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // The gesture listener is an inner class, so it reaches recyclerView and the abstract
        // callbacks of this instance.
        mGestureDetector = new GestureDetectorCompat(recyclerView.getContext(), new ItemTouchHelperGestureListener());
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        mGestureDetector.onTouchEvent(e);
        // Returning false means RecyclerView never sends the gesture to onTouchEvent; the detector
        // is fed here instead.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        mGestureDetector.onTouchEvent(e);
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    public abstract void onItemClick(RecyclerView.ViewHolder vh);

    public abstract void onItemLongClick(RecyclerView.ViewHolder vh);

    private class ItemTouchHelperGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // The coordinates are relative to the RecyclerView; a tap on empty space or in a gap
            // between rows finds no child and reports nothing.
            View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
            if (child != null) {
                onItemClick(recyclerView.getChildViewHolder(child));
            }
            // This true only tells the detector the tap was handled; it does not consume the
            // RecyclerView's touch.
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
            if (child != null) {
                onItemLongClick(recyclerView.getChildViewHolder(child));
            }
        }
    }
}
