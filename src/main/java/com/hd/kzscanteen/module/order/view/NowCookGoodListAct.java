/*
 * Activity that binds now_cook_good_list_act to a NowCookGoodListVm and stays subscribed to the
 * default EventBus from onCreate to onDestroy. A GoodsRequesParams event reloads the list from
 * page 0 on the main thread.
 */
package com.hd.kzscanteen.module.order.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.hd.kzscanteen.R;
import com.hd.kzscanteen.common.BaseActivity;
import com.hd.kzscanteen.databinding.NowCookGoodListActBinding;
import com.hd.kzscanteen.module.goodmanage.model.GoodsRequesParams;
import com.hd.kzscanteen.module.order.model.NowCookGoodListVm;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NowCookGoodListAct extends BaseActivity {
    NowCookGoodListVm nowCookGoodListVm;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NowCookGoodListActBinding mBinding = DataBindingUtil.setContentView(this, R.layout.now_cook_good_list_act);
        nowCookGoodListVm = new NowCookGoodListVm(this, mBinding);
        mBinding.setViewModel(nowCookGoodListVm);
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshList(GoodsRequesParams goodsRequesParams){
        // Resetting page first makes http_getData start from the first page. The event's contents
        // are not used.
        nowCookGoodListVm.page=0;
        nowCookGoodListVm.http_getData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate and again on each return to the foreground, so the number is
        // refetched every time.
        nowCookGoodListVm.http_getNumber();
    }
}
