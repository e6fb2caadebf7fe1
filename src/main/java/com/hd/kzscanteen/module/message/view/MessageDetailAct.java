/*
 * Activity showing one message: it inflates the detail layout and passes the binding and the
 * "messageId" intent extra to MessageDetailVM, which fetches the message at once, then sets the
 * back button and title.
 */
package com.hd.kzscanteen.module.message.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.hd.kzscanteen.R;
import com.hd.kzscanteen.common.BaseActivity;
import com.hd.kzscanteen.databinding.MessageDetailActBinding;
import com.hd.kzscanteen.module.message.viewModel.MessageDetailVM;

/**
 * 消息详情
 */
public class MessageDetailAct extends BaseActivity {
    MessageDetailActBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.message_detail_act);
        // A missing extra yields -1, which is still sent as the id.
        MessageDetailVM messageDetailVM = new MessageDetailVM(this, mBinding, getIntent().getIntExtra("messageId", -1));
        mBinding.setViewModel(messageDetailVM);
        mBinding.titleBar.appbar.setBackOption(true);
        mBinding.titleBar.appbar.setTitle(getString(R.string.message_detail_title));
    }
}
