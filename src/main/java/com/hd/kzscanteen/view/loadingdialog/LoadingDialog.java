/*
 * Builds a dark rounded box in the constructor, with a spinner above the loading text, and sets it
 * as the dialog content. close() dismisses only when the dialog is showing, so it can be called
 * repeatedly, or before show().
 */
package com.hd.kzscanteen.view.loadingdialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.hd.kzscanteen.R;

/**
 * The modal spinner shown while a request runs: show() puts it up, close() takes it down. A touch
 * outside does not close it.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context, R.style.MyDialog);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Only touches outside are ignored; cancelable keeps Dialog's default.
        setCanceledOnTouchOutside(false);

        // 20 dp is the base unit: the full padding, half of it as the corner radius and the gap
        // above the text. At density 2 these are 40, 20 and 20 px.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20,
                context.getResources().getDisplayMetrics());
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        // An ARGB colour: black with alpha 0xcc, so mostly opaque.
        background.setColor(0xcc000000);
        background.setCornerRadius(padding / 2f);
        layout.setBackgroundDrawable(background);

        layout.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setText(R.string.page_loading);
        text.setTextColor(Color.WHITE);
        text.setPadding(0, padding / 2, 0, 0);
        layout.addView(text);
        setContentView(layout);
    }

    /**
     * The isShowing check means a dialog that was never shown, or is already closed, is left
     * alone.
     */
    public void close() {
        if (isShowing()) {
            dismiss();
        }
    }
}
