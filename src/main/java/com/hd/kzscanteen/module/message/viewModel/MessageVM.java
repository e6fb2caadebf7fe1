/*
 * Backs the paged message list: pull-to-refresh callbacks drive requests of ten messages per page,
 * replies fill the shared items list, and the frame mode tells whether more pages may exist. The
 * page counter is shared state. Refresh and retry set it to 0, and each request increments it
 * before sending, so page 1 means the list is replaced. Tapping a row remembers its position and
 * opens the detail screen; when that screen reports back, refreshClickItem marks the same row
 * read.
 */
package com.hd.kzscanteen.module.message.viewModel;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.hd.kzscanteen.BR;
import com.hd.kzscanteen.R;
import com.hd.kzscanteen.common.BaseRecyclerViewVM;
import com.hd.kzscanteen.common.EmptyState;
import com.hd.kzscanteen.databinding.CommonRecyclerViewBinding;
import com.hd.kzscanteen.module.message.model.MessageMo;
import com.hd.kzscanteen.module.message.model.MessageParams;
import com.hd.kzscanteen.module.message.view.MessageAct;
import com.hd.kzscanteen.module.message.view.MessageDetailAct;
import com.hd.kzscanteen.module.user.model.UserInfoMo;
import com.hd.kzscanteen.network.NetWork;
import com.hd.kzscanteen.network.RequestCallBack;
import com.hd.kzscanteen.utils.ActivityUtils;
import com.hd.kzscanteen.utils.sputils.SharedInfo;
import com.hd.kzscanteen.view.listener.PtrFrameListener;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;

import me.tatarka.bindingcollectionadapter.ItemView;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 消息页面viewModel
 */
public class MessageVM extends BaseRecyclerViewVM<MessageMo.ResultBean> {
    MessageAct mActivity;
    CommonRecyclerViewBinding mBingding;
    /**
     * Page of the request in flight or last loaded; it starts at 0, so the first request sends 1.
     */
    private int page;
    //记录选择的第几条item
    private int selectItemPosition;

    public MessageVM(MessageAct messageAct, CommonRecyclerViewBinding binding) {
        this.mActivity = messageAct;
        this.mBingding = binding;
        this.hidden.set(false);
        type = 0;

        listener.set(new PtrFrameListener() {
            @Override
            public void ptrFrameInit(PtrClassicFrameLayout ptrFrame) {
                // ptrFrame is stored before the first request because the reply handlers use it to
                // set the mode.
                setPtrFrame(ptrFrame);
                getMessageListHttp();//列表信息请求
            }

            @Override
            public void ptrFrameRefresh() {
                // Only resets the counter; the next getMessageListHttp then sends page 1 and
                // clears the list.
                page = 0;
            }

            @Override
            public void ptrFrameRequest(PtrFrameLayout ptrFrame) {
                getMessageListHttp();
            }
        });
    }


    //item布局及点击监听
    @Override
    protected void selectView(ItemView itemView, final int selectItemPosition, final MessageMo.ResultBean itemData) {
        itemView.set(BR.item, R.layout.item_message)
                .setOnItemClickListener(new ItemView.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // The outer class name is needed because the parameter selectItemPosition
                        // hides the field; the click position, not that parameter, is stored.
                        MessageVM.this.selectItemPosition = position;
                        //跳转到详情
                        ActivityUtils.push(mActivity, MessageDetailAct.class, new Intent().putExtra("messageId", items.get(position).getId()));
                    }
                });
    }

    //更新被点击条目为已读状态
    public void refreshClickItem() {
        // Assumes the row at the stored position is still the one that was opened.
        items.get(selectItemPosition).setReadStatus(1);
        mBingding.recyclerview.getAdapter().notifyItemChanged(selectItemPosition);
    }

    //请求列表信息
    public void getMessageListHttp() {

        // Incremented before the request, so the page sent is one past the last loaded; a failure
        // undoes it.
        page++;

        UserInfoMo userInfoMo = SharedInfo.getInstance().getValue(UserInfoMo.class);
        MessageParams messageParams = new MessageParams(userInfoMo);
        messageParams.setLimit(10);
        // The offset field carries the page number, not an item count: the third request sends 3
        // with limit 10.
        messageParams.setOffset(page);

        NetWork.getApi()
                .getMessageList(messageParams)
                .enqueue(new RequestCallBack<MessageMo>(ptrFrame, new Gson().toJson(messageParams)) {
                    @Override
                    public void onSuccess(Call<MessageMo> call, Response<MessageMo> response) {
                        if (response.body() != null) {
                            MessageMo messageMo = response.body();
                            // The list is cleared whenever page 1 arrives, even when it is empty.
                            // Later pages are appended.
                            if (page == 1) {// 刷新数据
                                items.clear();
                            }
                            if (messageMo != null && messageMo.getResult() != null && messageMo.getResult().size() > 0) {
                                items.addAll(messageMo.getResult());
                            }
                            if (emptyState.isLoading()) {
                                emptyState.setLoading(false);
                            }
                            // A short page ends paging. For example, 7 results leave only REFRESH,
                            // while exactly 10 keep load-more enabled through BOTH, even if no
                            // later page exists.
                            if (messageMo.getResult() == null || messageMo.getResult().size() < 10) ptrFrame.setMode(PtrFrameLayout.Mode.REFRESH);
                            else ptrFrame.setMode(PtrFrameLayout.Mode.BOTH);
                            // Checked after appending, so an empty later page leaves the earlier
                            // rows shown without the empty prompt.
                            if (items.size() <= 0) {
                                //无数据按显示无数据样式
                                emptyState.setPrompt(R.string.message_nodata,
                                        new EmptyState.PageLoadingClick() {
                                            @Override
                                            public void onClick(View view) {
                                                emptyState.setLoading(true);
                                                // Retry restarts from page 1, so its reply replaces
                                                // the list.
                                                page = 0;
                                                getMessageListHttp();
                                            }
                                        });
                            }
                        }
                    }

                    @Override
                    public boolean onFailOtherDo(Call<MessageMo> call, Throwable t) {
                        // Rolls back the increment, so the next pull asks for the same page again.
                        page--;
                        if (emptyState.isLoading()) {
                            emptyState.setLoading(false);
                        }
                        emptyState.setPrompt(R.string.no_network_msg,
                                new EmptyState.PageLoadingClick() {
                                    @Override
                                    public void onClick(View view) {
                                        emptyState.setLoading(true);
                                        page = 0;
                                        getMessageListHttp();
                                    }
                                });
                        return true;
                    }
                });
    }
}
