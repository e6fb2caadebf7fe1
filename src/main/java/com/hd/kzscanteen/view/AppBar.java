/*
 * Shows a title bar built from the appbar layout, with a title and an optional control on each
 * side. The constructor inflates the layout into this view and hides every side view. Each option
 * setter shows one view on its side, hides the other, and puts its listener on that side's parent
 * container. The back option reuses the left icon slot and finds the hosting Activity by
 * unwrapping the view's context.
 */
package com.hd.kzscanteen.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.hd.kzscanteen.R;
import com.hd.kzscanteen.databinding.AppbarBinding;

/**
 * The screens' title bar, built from the appbar layout: a title in the middle, an optional icon
 * or text on each side. Sides start hidden until an option shows them.
 */
public class AppBar extends FrameLayout {
    /**
     * Assigned once in the constructor and read by every setter.
     */
    private AppbarBinding mBinding;

    public AppBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AppBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passing true attaches the inflated views directly as children of this FrameLayout.
        mBinding = AppbarBinding.inflate(LayoutInflater.from(context), this, true);
        // With all four side views gone, a bar with no options shows only its title; each option
        // setter makes exactly one view on its side visible again.
        mBinding.appbarLeft.setVisibility(GONE);
        mBinding.appbarLeftText.setVisibility(GONE);
        mBinding.appbarRight.setVisibility(GONE);
        mBinding.appbarRightText.setVisibility(GONE);
    }

    public void setTitle(String title) {
        mBinding.appbarTitle.setText(title);
    }

    public void setTitle(int resId) {
        mBinding.appbarTitle.setText(resId);
    }

    /**
     * true shows the back arrow, which acts as the back key of the screen that holds the bar;
     * false hides it.
     */
    public void setBackOption(boolean isBack) {
        if (isBack) {
            // The back arrow goes through the left icon slot, so it replaces any left icon and
            // listener set before.
            setLeftIconOption(R.drawable.arrow_back, new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getActivity can return null; the click then does nothing.
                    Activity activity = getActivity();
                    if (activity != null) {
                        activity.onBackPressed();
                    }
                }
            });
        } else {
            // The listener lives on leftParent, not the icon, so hiding the icon alone would leave
            // an invisible but clickable area; clearing the listener removes it.
            mBinding.appbarLeft.setVisibility(GONE);
            mBinding.leftParent.setOnClickListener(null);
        }
    }

    public void setLeftIconOption(int resId, OnClickListener listener) {
        // The icon and the text on one side share leftParent's single listener, so showing one
        // hides the other. The listener goes on the parent, so the whole side area takes clicks.
        mBinding.appbarLeftText.setVisibility(GONE);
        mBinding.appbarLeft.setImageResource(resId);
        mBinding.appbarLeft.setVisibility(VISIBLE);
        mBinding.leftParent.setOnClickListener(listener);
    }

    public void setRightIconOption(int resId, OnClickListener listener) {
        // Same rule as the left side: the icon replaces the text, and the listener goes on
        // rightParent.
        mBinding.appbarRightText.setVisibility(GONE);
        mBinding.appbarRight.setImageResource(resId);
        mBinding.appbarRight.setVisibility(VISIBLE);
        mBinding.rightParent.setOnClickListener(listener);
    }

    public void setRightTextOption(String text, OnClickListener listener) {
        // Text replaces any right icon, and this listener replaces the icon's listener on
        // rightParent.
        mBinding.appbarRight.setVisibility(GONE);
        mBinding.appbarRightText.setText(text);
        mBinding.appbarRightText.setVisibility(VISIBLE);
        mBinding.rightParent.setOnClickListener(listener);
    }

    /**
     * The view's context may be a wrapper, such as a theme wrapper, around the Activity. Base
     * contexts are unwrapped until an Activity appears. Null comes back when the chain ends at a
     * non-wrapper, for example under the application context.
     */
    private Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
