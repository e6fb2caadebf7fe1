/*
 * Builds the confirmation dialog in code. The Builder stores texts and listeners, then create()
 * assembles a white rounded column: an optional title, an optional message, a 1 px divider and a
 * row of buttons. The column becomes the dialog's content at four fifths of the screen width. Each
 * button comes from button(), which passes the dialog and BUTTON_NEGATIVE or BUTTON_POSITIVE to
 * its listener and then dismisses. dp() turns the dp sizes used throughout into pixels.
 */
package com.hd.kzscanteen.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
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
 * The app's confirmation dialog: a title, a message and two buttons side by side, the negative
 * one on the left. A button runs its listener and closes the dialog.
 */
public class CustomDialog extends Dialog {

    /**
     * requestWindowFeature has to run before any content is set, and create() sets the content
     * only afterwards.
     */
    public CustomDialog(Context context) {
        super(context, R.style.MyDialog);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * Every field stays null until its setter runs; a null title, message or button text leaves
     * that part out of the dialog.
     */
    public static class Builder {
        private Context context;
        private String title;
        private String message;
        private String positiveButtonText;
        private String negativeButtonText;
        private DialogInterface.OnClickListener positiveButtonClickListener;
        private DialogInterface.OnClickListener negativeButtonClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setPositiveButton(String positiveButtonText, DialogInterface.OnClickListener listener) {
            this.positiveButtonText = positiveButtonText;
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(String negativeButtonText, DialogInterface.OnClickListener listener) {
            this.negativeButtonText = negativeButtonText;
            this.negativeButtonClickListener = listener;
            return this;
        }

        public CustomDialog create() {
            // The dialog is created first so each button's click handler can capture it.
            final CustomDialog dialog = new CustomDialog(context);
            // 16 dp of padding; at density 2 this is 32 px.
            int gap = dp(16);
            int textColor = ContextCompat.getColor(context, R.color.base_black);

            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.WHITE);
            background.setCornerRadius(dp(8));
            layout.setBackgroundDrawable(background);

            // The title has no bottom padding, so the message's top padding alone provides the gap
            // between them.
            if (title != null) {
                TextView titleView = new TextView(context);
                titleView.setText(title);
                titleView.setTextColor(textColor);
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                titleView.setGravity(Gravity.CENTER);
                titleView.setPadding(gap, gap, gap, 0);
                layout.addView(titleView);
            }
            if (message != null) {
                TextView messageView = new TextView(context);
                messageView.setText(message);
                messageView.setTextColor(ContextCompat.getColor(context, R.color.text_grey));
                messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                messageView.setGravity(Gravity.CENTER);
                messageView.setPadding(gap, gap, gap, gap);
                layout.addView(messageView);
            }

            // The divider is 1 pixel tall, not 1 dp. It is added even when there is no title or
            // message.
            View line = new View(context);
            line.setBackgroundColor(ContextCompat.getColor(context, R.color.base_bg));
            layout.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

            LinearLayout buttons = new LinearLayout(context);
            buttons.setOrientation(LinearLayout.HORIZONTAL);
            // The negative button is added first so it sits on the left. Each button has width 0
            // and weight 1, so a lone button fills the row and two buttons split it evenly.
            if (negativeButtonText != null) {
                buttons.addView(button(dialog, negativeButtonText, negativeButtonClickListener,
                        DialogInterface.BUTTON_NEGATIVE, textColor));
            }
            if (positiveButtonText != null) {
                buttons.addView(button(dialog, positiveButtonText, positiveButtonClickListener,
                        DialogInterface.BUTTON_POSITIVE, ContextCompat.getColor(context, R.color.app_base_color)));
            }
            layout.addView(buttons);

            // Integer math on the pixel width: 1080 × 4 / 5 = 864 px; the height wraps the
            // content.
            dialog.setContentView(layout, new ViewGroup.LayoutParams(
                    context.getResources().getDisplayMetrics().widthPixels * 4 / 5,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return dialog;
        }

        /**
         * which is passed on to the listener, so one listener shared by both buttons can tell them
         * apart.
         */
        private TextView button(final CustomDialog dialog, String text,
                                final DialogInterface.OnClickListener listener, final int which, int color) {
            TextView button = new TextView(context);
            button.setText(text);
            button.setTextColor(color);
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            button.setGravity(Gravity.CENTER);
            button.setPadding(0, dp(12), 0, dp(12));
            button.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A null listener is allowed, and the button then only closes the dialog. The
                    // listener runs before dismiss, so it sees the dialog still showing.
                    if (listener != null) {
                        listener.onClick(dialog, which);
                    }
                    dialog.dismiss();
                }
            });
            return button;
        }

        /**
         * The int cast truncates: 16 dp at density 1.5 gives 24 px, while 1 dp at density 0.75
         * gives 0.
         */
        private int dp(int value) {
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                    context.getResources().getDisplayMetrics());
        }
    }
}
