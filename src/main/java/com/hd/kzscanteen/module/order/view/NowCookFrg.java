/*
 * Fragment that binds now_cook_fragment to a NowCookVm built from its date and supplyCategoryId
 * arguments, and listens on the default EventBus. A CookRequestParmars event, delivered on the
 * main thread, reloads the order list from page 0 and refetches http_getPriData. It registers in
 * onCreateView and unregisters in onDestroy.
 */
package com.hd.kzscanteen.module.order.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hd.kzscanteen.R;
import com.hd.kzscanteen.common.BaseFragment;
import com.hd.kzscanteen.databinding.NowCookFragmentBinding;
import com.hd.kzscanteen.module.order.model.CookRequestParmars;
import com.hd.kzscanteen.module.order.viewModel.NowCookVm;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NowCookFrg extends BaseFragment {

    NowCookFragmentBinding binding;
    NowCookVm mCookVm;
    int enterpriseId = -1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.now_cook_fragment, container, false);
        // onCreateView can run more than once for the same fragment instance, and EventBus throws
        // if a subscriber that is already registered registers again.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        mCookVm = new NowCookVm(this,getArguments().getString("date"), getArguments().getInt("supplyCategoryId"),binding);
        binding.setViewModel(mCookVm);
        binding.executePendingBindings();
        return binding.getRoot();
    }


    public static NowCookFrg newInstance(String date, int supplyCategoryId) {
        Bundle args = new Bundle();
        args.putString("date", date);
        args.putInt("supplyCategoryId", supplyCategoryId);
        NowCookFrg fragment = new NowCookFrg();
        fragment.setArguments(args);
        return fragment;
    }

    public void setEnterpriseId(int enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public int getEnterpriseId() {
        return this.enterpriseId;
    }

    /**
     * The event's fields are never read; only its arrival matters. Nothing happens while the view
     * model has no mPtrFrame, and page is reset to 0 so the reload restarts from the first page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshList(CookRequestParmars bean) {
        if (mCookVm.mPtrFrame != null) {
            mCookVm.page = 0;
            mCookVm.getOrderListHttp(mCookVm.mPtrFrame);
            mCookVm.http_getPriData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
