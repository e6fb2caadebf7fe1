/*
 * Builds the picture-source sheet in code as a white column: two choice rows, a 1 px line, an 8 dp
 * gap and a cancel row. The column fills the screen width, and the window sits at the bottom. The
 * activity is used only for that width. Click handlers read mListener at click time, so
 * setListener can run after construction.
 */
package com.hd.kzscanteen.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hd.kzscanteen.R;

/**
 * Bottom dialog that asks where a picture comes from: 拍照 (camera), 从相册选择 (gallery) or 取消.
 * Each choice closes the dialog; the first two then call the listener.
 */
public class UploadAvatarDialog extends Dialog {
    /**
     * Read only when a choice is clicked; while it is null, the choices just close the dialog.
     */
    private UploadAvatarListener mListener;

    public UploadAvatarDialog(Context context, Activity activity) {
        super(context, R.style.MyDialog);
        // Must come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        layout.addView(item(context, "拍照", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the listener runs, so it is already gone when the
                // listener acts.
                dismiss();
                if (mListener != null) {
                    mListener.camera();
                }
            }
        }));
        layout.addView(line(context));
        layout.addView(item(context, "从相册选择", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mListener != null) {
                    mListener.choose();
                }
            }
        }));
        // The gap reuses line's colour, but its 1 px params are replaced with an 8 dp height (16
        // px at density 2) to set cancel apart from the choices.
        View gap = line(context);
        gap.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(context, 8)));
        layout.addView(gap);
        layout.addView(item(context, "取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        }));
        // The width is the full screen width in pixels. Bottom gravity on the window then places
        // the sheet along the screen's bottom edge.
        setContentView(layout, new ViewGroup.LayoutParams(
                activity.getResources().getDisplayMetrics().widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT));
        getWindow().setGravity(Gravity.BOTTOM);
    }

    public void setListener(UploadAvatarListener listener) {
        mListener = listener;
    }

    /**
     * Rows are added without params, so the vertical LinearLayout gives them full width and wrap
     * height, and the whole row takes the click. 14 dp of padding above and below sets the row
     * height.
     */
    private TextView item(Context context, String text, View.OnClickListener listener) {
        TextView item = new TextView(context);
        item.setText(text);
        item.setTextColor(ContextCompat.getColor(context, R.color.base_black));
        item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        item.setGravity(Gravity.CENTER);
        item.setPadding(0, dp(context, 14), 0, dp(context, 14));
        item.setOnClickListener(listener);
        return item;
    }

    /**
     * 1 pixel tall, not 1 dp.
     */
    private View line(Context context) {
        View line = new View(context);
        line.setBackgroundColor(ContextCompat.getColor(context, R.color.base_bg));
        line.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        return line;
    }

    /**
     * The int cast truncates: 14 dp at density 1.5 gives 21 px.
     */
    private int dp(Context context, int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }

    public interface UploadAvatarListener {
        void camera();

        void choose();
    }
}
