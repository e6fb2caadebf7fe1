/*
 * Defers a fragment's data loading until its view is ready and it is also visible to the user.
 */
package com.hd.kzscanteen.common;

/**
 * 懒加载Fragment：界面准备好（ready）并且对用户可见时才调用lazyLoad
 */
public abstract class BaseLazyFragment extends BaseFragment {
    private boolean isPrepared;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            onVisible();
        }
    }

    /**
     * 在onCreateView中视图创建完成后调用
     */
    protected void ready() {
        isPrepared = true;
        onVisible();
    }

    private void onVisible() {
        // Either event may come first, and whichever arrives second triggers lazyLoad; every later
        // setUserVisibleHint(true) loads again.
        if (isPrepared && getUserVisibleHint()) {
            lazyLoad();
        }
    }

    protected abstract void lazyLoad();
}
