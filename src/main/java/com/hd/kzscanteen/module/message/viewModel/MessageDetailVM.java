/*
 * Loads one message by id and exposes it through an observable field for data binding. The
 * constructor reads the stored user info and starts the request immediately, so the id must be
 * known at construction. While the call runs, the activity's loading dialog is shown and handed to
 * RequestCallBack. A successful reply stores the message and posts events, so the list screen can
 * mark the message read and user data can be refreshed. A failure shows the no-network prompt.
 */
package com.hd.kzscanteen.module.message.viewModel;

import android.databinding.ObservableField;

import com.google.gson.Gson;
import com.hd.kzscanteen.R;
import com.hd.kzscanteen.common.EmptyState;
import com.hd.kzscanteen.databinding.MessageDetailActBinding;
import com.hd.kzscanteen.module.message.model.MessageDetailMo;
import com.hd.kzscanteen.module.message.model.MessageDetailParams;
import com.hd.kzscanteen.module.message.model.MessageMo;
import com.hd.kzscanteen.module.message.view.MessageDetailAct;
import com.hd.kzscanteen.module.user.model.UserInfoMo;
import com.hd.kzscanteen.network.NetWork;
import com.hd.kzscanteen.network.RequestCallBack;
import com.hd.kzscanteen.utils.sputils.SharedInfo;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 消息详情ViewModel
 */
public class MessageDetailVM {
    public final EmptyState emptyState = new EmptyState();
    public ObservableField<MessageDetailMo> message = new ObservableField<>();
    MessageDetailAct mActivity;
    MessageDetailActBinding mBinding;
    UserInfoMo userInfoMo;
    int messageId;

    public MessageDetailVM(MessageDetailAct messageDetailAct, MessageDetailActBinding mBinding, int messageId) {
        this.mActivity = messageDetailAct;
        this.mBinding = mBinding;
        this.messageId = messageId;
        userInfoMo = SharedInfo.getInstance().getValue(UserInfoMo.class);
        getMessageDetail();
    }

    private void getMessageDetail() {
        // mLoadingDialog is read from the activity, so it must already exist when this view model
        // is constructed.
        mActivity.mLoadingDialog.show();
        MessageDetailParams messageDetailParams = new MessageDetailParams(userInfoMo);
        messageDetailParams.setId(messageId);
        NetWork.getApi()
                .getMessageDetail(messageDetailParams)
                .enqueue(new RequestCallBack<MessageDetailMo>(mActivity.mLoadingDialog,
                        new Gson().toJson(messageDetailParams), true) {
                    @Override
                    public void onSuccess(Call<MessageDetailMo> call, Response<MessageDetailMo> response) {
                        if (response.body() != null) {
                            if (response.body() != null) {
                                message.set(response.body());
                                // 返回消息页刷新列表
                                EventBus.getDefault().post(new MessageMo());
                                // Posted alongside the list event; any subscriber to UserInfoMo
                                // receives a new empty instance, not the loaded user.
                                EventBus.getDefault().post(new UserInfoMo());
                            }
                        }
                        // The loading flag is cleared whether or not a body arrived, so an empty
                        // reply leaves the message unset and no longer loading.
                        if (emptyState.isLoading()) {
                            emptyState.setLoading(false);
                        }
                    }

                    @Override
                    public boolean onFailOtherDo(Call<MessageDetailMo> call, Throwable t) {
                        if (emptyState.isLoading()) {
                            emptyState.setLoading(false);
                        }
                        // Unlike the list screen, no retry action is attached, so the request runs
                        // once per activity creation.
                        emptyState.setPrompt(R.string.no_network_msg);
                        return true;
                    }
                });
    }
}
