// Stand-in for in.srain.cube:ultra-ptr (load-more variant) PtrDefaultHandler2: its default checks, pull only when the content can't scroll further that way.
package in.srain.cube.views.ptr;

import android.view.View;
import android.view.ViewGroup;

public abstract class PtrDefaultHandler2 {

    /** True when nothing in the content can scroll further up, so it is at its top. */
    public static boolean checkContentCanBePulledDown(PtrFrameLayout frame, View content, View header) {
        return !canScroll(content, -1);
    }

    /** True when nothing in the content can scroll further down, so it is at its end. */
    public static boolean checkContentCanBePulledUp(PtrFrameLayout frame, View content, View footer) {
        return !canScroll(content, 1);
    }

    /** Whether the view, or a shown view inside it, can still scroll vertically in that direction. */
    private static boolean canScroll(View view, int direction) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScroll(group.getChildAt(i), direction)) {
                    return true;
                }
            }
        }
        return false;
    }
}
