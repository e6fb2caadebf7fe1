/*
 * Contract for screens that use a pull-to-refresh frame: set up the PtrClassicFrameLayout, reload
 * data, and load data for a given frame.
 */
package com.hd.kzscanteen.view.listener;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;

public interface PtrFrameListener {

    /**
     * 刷新数据
     */
    void ptrFrameRefresh();

    /**
     * 初始化Ptr
     */
    void ptrFrameInit(PtrClassicFrameLayout ptrFrame);

    /**
     * 请求数据
     */
    void ptrFrameRequest(PtrFrameLayout frame);
}
