// Stand-in for in.srain.cube:ultra-ptr (load-more variant) PtrHandler2: what a pull-to-refresh frame asks and tells its owner.
package in.srain.cube.views.ptr;

import android.view.View;

public interface PtrHandler2 {
    /** Whether a pull down may start now. */
    boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header);

    /** A pull down was released far enough: load afresh, then call frame.refreshComplete(). */
    void onRefreshBegin(PtrFrameLayout frame);

    /** Whether a pull up (Mode.BOTH only) may start now. */
    boolean checkCanDoLoad(PtrFrameLayout frame, View content, View footer);

    /** A pull up was released far enough: load more, then call frame.refreshComplete(). */
    void onLoadBegin(PtrFrameLayout frame);
}
