/*
 * Activity showing the message list: it binds the shared recycler layout to a MessageVM, which
 * loads and pages the list, and sets a back button and title. While it is alive it listens on the
 * default EventBus, so a MessageMo posted from the detail screen marks the last opened row as
 * read.
 */
package com.hd.kzscanteen.module.message.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.hd.kzscanteen.R;
import com.hd.kzscanteen.common.BaseActivity;
import com.hd.kzscanteen.databinding.CommonRecyclerViewBinding;
import com.hd.kzscanteen.module.message.model.MessageMo;
import com.hd.kzscanteen.module.message.viewModel.MessageVM;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 消息列表
 */
public class MessageAct extends BaseActivity {
    MessageVM messageVM;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        CommonRecyclerViewBinding binding = DataBindingUtil.setContentView(this, R.layout.common_recycler_view);
        messageVM = new MessageVM(this, binding);
        binding.setViewModel(messageVM);
        binding.titleBar.appbar.setBackOption(true);
        binding.titleBar.appbar.setTitle(getString(R.string.message_title));

        // Registered after messageVM is assigned, because refreshMessage dereferences it when an
        // event arrives.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in onCreate; without it the bus would keep delivering events
        // to a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Runs on the main thread because it touches the RecyclerView adapter; the contents of the
     * posted object are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshMessage(MessageMo messageMo) {
        messageVM.refreshClickItem();
    }
}
