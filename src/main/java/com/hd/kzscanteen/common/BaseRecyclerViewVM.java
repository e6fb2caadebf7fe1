/*
 * Base view model for list screens, whose subclasses fill items and implement selectView. The
 * itemView selector is the object layouts bind to, and it forwards each row's position and item to
 * selectView. The observable fields notify bound views when they change.
 */
package com.hd.kzscanteen.common;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;

import com.hd.kzscanteen.view.listener.PtrFrameListener;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import me.tatarka.bindingcollectionadapter.ItemView;
import me.tatarka.bindingcollectionadapter.ItemViewSelector;

/**
 * 列表页（common_recycler_view等）的ViewModel基类。
 * items为列表数据，selectView决定每一行的布局和变量；type为分割线方向（0、1，其它不加）；
 * hidden隐藏标题栏，specialempty显示特殊空页面，bottom显示底部按钮栏
 */
public abstract class BaseRecyclerViewVM<T> {
    public final ObservableList<T> items = new ObservableArrayList<>();
    public final ObservableField<PtrFrameListener> listener = new ObservableField<>();
    public final EmptyState emptyState = new EmptyState();
    public final ObservableBoolean hidden = new ObservableBoolean(true);
    public final ObservableBoolean specialempty = new ObservableBoolean(false);
    public final ObservableBoolean bottom = new ObservableBoolean(false);
    /**
     * Plain int, not observable, so changing it after binding sends no notification to the view.
     */
    public int type = 0;

    /**
     * Null until a subclass calls setPtrFrame.
     */
    protected PtrClassicFrameLayout ptrFrame;

    public final ItemViewSelector<T> itemView = new ItemViewSelector<T>() {
        @Override
        public void select(ItemView itemView, int position, T item) {
            selectView(itemView, position, item);
        }

        @Override
        public int viewTypeCount() {
            return 0;
        }
    };

    protected abstract void selectView(ItemView itemView, int position, T item);

    protected void setPtrFrame(PtrClassicFrameLayout ptrFrame) {
        this.ptrFrame = ptrFrame;
    }
}
