/*
 * Wraps the input connection that the framework creates for this field. Each finishComposingText
 * call from the input method then runs the default handling first and notifies the listener
 * afterwards.
 */
package com.hd.kzscanteen.view;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

/**
 * An EditText that tells its listener when the input method finishes composing, such as when a
 * pinyin word has been chosen, so the text is final.
 */
public class MyEditText extends AppCompatEditText {
    /**
     * May be null; it is checked on each call, so it can be set or replaced at any time.
     */
    private OnFinishComposingListener mFinishComposingListener;

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnFinishComposingListener(OnFinishComposingListener listener) {
        mFinishComposingListener = listener;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection connection = super.onCreateInputConnection(outAttrs);
        // A null connection means the view takes no input-method connection, so there is nothing
        // to wrap.
        if (connection == null) {
            return null;
        }
        return new InputConnectionWrapper(connection, true) {
            @Override
            public boolean finishComposingText() {
                // super runs first, so the composed text is committed before the listener is told.
                // The listener fires whatever super returns, and that result goes back to the
                // input method unchanged.
                boolean finished = super.finishComposingText();
                if (mFinishComposingListener != null) {
                    mFinishComposingListener.finishComposing();
                }
                return finished;
            }
        };
    }

    public interface OnFinishComposingListener {
        void finishComposing();
    }
}
