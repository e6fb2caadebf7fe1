package com.hd.kzscanteen.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.hd.kzscanteen.common.EmptyState;
import com.hd.kzscanteen.databinding.PageLoadingLayoutBinding;

/**
 * The loading or empty placeholder of a page, built from page_loading_layout and driven by the
 * page's EmptyState: a progress bar while the state has no image, else the image, with the
 * state's prompt below.
 */
public class PageLoadingView extends FrameLayout {
    private PageLoadingLayoutBinding mBinding;

    public PageLoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBinding = PageLoadingLayoutBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setEmptyState(EmptyState emptyState) {
        mBinding.setState(emptyState);
    }
}
