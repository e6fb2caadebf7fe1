// Stand-in for in.srain.cube:ultra-ptr (load-more variant) PtrFrameLayout: a frame that turns a vertical drag on its content into a refresh (down) or a load (up).
package in.srain.cube.views.ptr;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class PtrFrameLayout extends FrameLayout {

    /** REFRESH: pull down only; BOTH: pull down to refresh and pull up to load more. */
    public enum Mode {
        REFRESH, BOTH
    }

    protected static final int STATE_IDLE = 0;
    protected static final int STATE_PULL_DOWN = 1;
    protected static final int STATE_PULL_UP = 2;
    protected static final int STATE_REFRESHING = 3;
    protected static final int STATE_LOADING = 4;

    /** A drag moves the content by half the finger's way. */
    private static final float RESISTANCE = 0.5f;

    private Mode mode = Mode.REFRESH;
    private PtrHandler2 ptrHandler;
    private boolean disableWhenHorizontalMove;
    private int state = STATE_IDLE;
    private float downX, downY;
    private boolean tracking;
    private final int touchSlop;
    /** How far the content must be pulled for a release to start a refresh or a load. */
    private final int triggerDistance;
    protected View headerView;
    protected View footerView;

    public PtrFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = (int) (60 * context.getResources().getDisplayMetrics().density);
    }

    public void setPtrHandler(PtrHandler2 ptrHandler) {
        this.ptrHandler = ptrHandler;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public Mode getMode() {
        return mode;
    }

    /** Ignore a gesture that starts out more sideways than vertical (leaves it to a horizontal child). */
    public void disableWhenHorizontalMove(boolean disable) {
        this.disableWhenHorizontalMove = disable;
    }

    /** True from a released pull until refreshComplete(), for a refresh and for a load. */
    public boolean isRefreshing() {
        return state == STATE_REFRESHING || state == STATE_LOADING;
    }

    /** Ends the running refresh or load and puts the content back. */
    public void refreshComplete() {
        if (isRefreshing()) {
            moveTo(STATE_IDLE, 0);
        }
    }

    /** The first child that is neither header nor footer. */
    private View getContentView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != headerView && child != footerView) {
                return child;
            }
        }
        return null;
    }

    protected int getTriggerDistance() {
        return triggerDistance;
    }

    /** Called on every change of state or pull distance; the classic frame shows it. */
    protected void onPtrStateChanged(int oldState, int newState, float distance) {
    }

    private void moveTo(int newState, float offset) {
        int oldState = state;
        state = newState;
        View content = getContentView();
        if (content != null) {
            content.setTranslationY(offset);
        }
        onPtrStateChanged(oldState, newState, Math.abs(offset));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return track(ev, false) || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return track(ev, true) || super.onTouchEvent(ev);
    }

    /**
     * Follows one gesture. Returns true once it has become a pull (so the frame takes the touch),
     * and on a down seen by onTouchEvent, so that the rest of a gesture no child wanted comes here.
     */
    private boolean track(MotionEvent ev, boolean own) {
        View content = getContentView();
        if (!isEnabled() || ptrHandler == null || content == null || isRefreshing()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                tracking = true;
                return own;
            case MotionEvent.ACTION_MOVE: {
                if (!tracking) {
                    return false;
                }
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                if (state == STATE_IDLE) {
                    if (Math.abs(dy) < touchSlop && Math.abs(dx) < touchSlop) {
                        return own;
                    }
                    if (Math.abs(dx) > Math.abs(dy)) {
                        if (disableWhenHorizontalMove) {
                            tracking = false;
                        }
                        return false;
                    }
                    if (dy > 0 && ptrHandler.checkCanDoRefresh(this, content, headerView)) {
                        state = STATE_PULL_DOWN;
                    } else if (dy < 0 && mode == Mode.BOTH && ptrHandler.checkCanDoLoad(this, content, footerView)) {
                        state = STATE_PULL_UP;
                    } else {
                        tracking = false;
                        return false;
                    }
                }
                float offset = dy * RESISTANCE;
                if (state == STATE_PULL_DOWN) {
                    moveTo(STATE_PULL_DOWN, Math.max(0, offset));
                } else {
                    moveTo(STATE_PULL_UP, Math.min(0, offset));
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                tracking = false;
                if (state != STATE_PULL_DOWN && state != STATE_PULL_UP) {
                    return false;
                }
                boolean released = ev.getActionMasked() == MotionEvent.ACTION_UP
                        && Math.abs(content.getTranslationY()) >= triggerDistance;
                if (!released) {
                    moveTo(STATE_IDLE, 0);
                } else if (state == STATE_PULL_DOWN) {
                    moveTo(STATE_REFRESHING, triggerDistance);
                    ptrHandler.onRefreshBegin(this);
                } else {
                    moveTo(STATE_LOADING, -triggerDistance);
                    ptrHandler.onLoadBegin(this);
                }
                return true;
            }
            default:
                return false;
        }
    }
}
