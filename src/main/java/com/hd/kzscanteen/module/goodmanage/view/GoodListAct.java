/*
 * Shows the goods list through GoodListVM, starting with the left tab selected. While registered
 * with EventBus between onCreate and onDestroy, any posted GoodsRequesParams event makes it reload
 * the list from page 0.
 */
package com.hd.kzscanteen.module.goodmanage.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.hd.kzscanteen.R;
import com.hd.kzscanteen.common.BaseActivity;
import com.hd.kzscanteen.databinding.GoodListActBinding;
import com.hd.kzscanteen.module.goodmanage.model.GoodsRequesParams;
import com.hd.kzscanteen.module.goodmanage.viewModel.GoodListVM;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GoodListAct extends BaseActivity {
    GoodListActBinding mBinding;
    GoodListVM goodListVM;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置页面的布局
        mBinding = DataBindingUtil.setContentView(this, R.layout.good_list_act);
        goodListVM = new GoodListVM(this, mBinding);
        mBinding.setViewModel(goodListVM);
        mBinding.textTabLeft.setSelected(true);
        // Registration comes after goodListVM is created, because refreshList uses it and may run
        // on the main thread as soon as an event is posted.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshList(GoodsRequesParams goodsRequesParams){
        // Resetting page before the request makes the reload start from the first page; the
        // event's own fields are not used.
        goodListVM.page=0;
        goodListVM.goodsListHttp();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This undoes the register call in onCreate, so later events no longer reach this
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
