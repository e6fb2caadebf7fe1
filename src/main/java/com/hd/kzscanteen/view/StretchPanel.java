package com.hd.kzscanteen.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A collapsible panel. Its first child is the content view, always shown; its second child is
 * the stretch view, which opens below it and starts closed. Each open or close is reported to
 * the OnStretchListener.
 */
public class StretchPanel extends LinearLayout {
    private View mContentView;
    private View mStretchView;
    private boolean mIsOpened;
    private OnStretchListener mOnStretchListener;

    public StretchPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mContentView = getChildAt(0);
        mStretchView = getChildAt(1);
        if (mStretchView != null) {
            mStretchView.setVisibility(GONE);
        }
    }

    public View getContentView() {
        return mContentView;
    }

    public View getStretchView() {
        return mStretchView;
    }

    public boolean isStretchViewOpened() {
        return mIsOpened;
    }

    public void openStretchView() {
        setOpened(true);
    }

    public void closeStretchView() {
        setOpened(false);
    }

    /**
     * A click on view opens the panel when it is closed and closes it when it is open.
     */
    public void setHandleClikeEventOnThis(View view) {
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setOpened(!mIsOpened);
            }
        });
    }

    public void setOnStretchListener(OnStretchListener listener) {
        mOnStretchListener = listener;
    }

    private void setOpened(boolean opened) {
        mIsOpened = opened;
        if (mStretchView != null) {
            mStretchView.setVisibility(opened ? VISIBLE : GONE);
        }
        if (mOnStretchListener != null) {
            mOnStretchListener.onStretchFinished(opened);
        }
    }

    public interface OnStretchListener {
        void onStretchFinished(boolean isOpened);
    }
}
