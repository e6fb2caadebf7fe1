/*
 * Drives a screen listing goods of supply type 2. It loads them page by page from the server into
 * the observable items list, filtered by the search box text and by a status filter picked in a
 * popup, and shows status counts in tvTips. The pull-to-refresh listener, the search input, the
 * popup options and the empty-state retry all reset or advance the shared page counter and call
 * http_getData, which also calls http_getNumber to refresh the counts. Row actions arrive through
 * GoodsListEvent and send status changes via updateStatusHttp, whose callback patches or removes
 * currentObject locally; editClick opens AddGoodAct instead.
 */
package com.hd.kzscanteen.module.order.model;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.hd.kzscanteen.BR;
import com.hd.kzscanteen.R;
import com.hd.kzscanteen.common.EmptyState;
import com.hd.kzscanteen.databinding.NowCookGoodListActBinding;
import com.hd.kzscanteen.module.goodmanage.model.GoodsListMo;
import com.hd.kzscanteen.module.goodmanage.model.GoodsListParams;
import com.hd.kzscanteen.module.goodmanage.model.GoodsMuenMo;
import com.hd.kzscanteen.module.goodmanage.model.GoodsMuenRequestMo;
import com.hd.kzscanteen.module.goodmanage.model.UpdateStatusParams;
import com.hd.kzscanteen.module.goodmanage.view.AddGoodAct;
import com.hd.kzscanteen.module.goodmanage.view.AddGoodFirstAct;
import com.hd.kzscanteen.module.goodmanage.viewevent.GoodsListEvent;
import com.hd.kzscanteen.module.order.view.NowCookGoodListAct;
import com.hd.kzscanteen.module.user.model.UserInfoMo;
import com.hd.kzscanteen.network.NetWork;
import com.hd.kzscanteen.network.RequestCallBack;
import com.hd.kzscanteen.utils.ActivityUtils;
import com.hd.kzscanteen.utils.Utils;
import com.hd.kzscanteen.utils.customview.wheelview.PopupUtil;
import com.hd.kzscanteen.utils.sputils.SharedInfo;
import com.hd.kzscanteen.view.CustomDialog;
import com.hd.kzscanteen.view.listener.PtrFrameListener;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;

import me.tatarka.bindingcollectionadapter.ItemView;
import me.tatarka.bindingcollectionadapter.ItemViewSelector;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Bound to the activity layout and to each row. Its state lives in fields that the network
 * callbacks read after the user action that started them has finished.
 */
public class NowCookGoodListVm implements GoodsListEvent {

    private NowCookGoodListAct mActivity;
    private NowCookGoodListActBinding mBinding;

    /**
     * Pull-to-refresh container taken from the binding; it is handed to RequestCallBack and
     * switched between REFRESH-only and BOTH modes depending on page size.
     */
    protected PtrClassicFrameLayout ptrFrame;

    /**
     * Current search text. It is added as the name filter to both the list and the count requests
     * only when it is not blank after trimming, though the untrimmed text is what gets sent.
     */
    private String name = "";
    public int type = 0;

    /**
     * Status codes for a good: the list maps 1 to updateStatus and 2 to updateStatusOther, and the
     * same values are compared against selectState.
     */
    private static final int UP = 1;
    private static final int DOWN = 2;

    public final EmptyState emptyState = new EmptyState();
    public final ObservableField<PtrFrameListener> listener = new ObservableField<>();

    /**
     * Set to DOWN when the filter popup closes, together with the down arrow on textTab.
     */
    private int status = UP;

    /**
     * Number of the last page requested, starting at 1. Callers set it to 0 before calling
     * http_getData to restart from the first page, because http_getData increments it first.
     */
    public int page;

    /**
     * Status filter sent with list requests: 0 from the all-dishes option, 2 from tv_the_shelves,
     * 1 from tv_off_the_shelf. updateStatusHttp and editClick compare it with UP and DOWN to
     * decide whether a changed row still belongs in the list.
     */
    private int selectState = 0;

    public NowCookGoodListVm(NowCookGoodListAct activity, NowCookGoodListActBinding mBinding) {
        this.mActivity = activity;
        this.mBinding = mBinding;
        this.ptrFrame = mBinding.ptrframe;
        // The constructor loads nothing itself; the first request comes from ptrFrameInit or from
        // search input.
        initListener();
        search();
    }

    private void initListener() {

        type = 0;
        listener.set(new PtrFrameListener() {

            @Override
            public void ptrFrameInit(PtrClassicFrameLayout ptrFrame) {
                http_getData();
            }

            @Override
            public void ptrFrameRefresh() {
                // Only resets the counter, so the next http_getData call asks for page 1, which
                // clears items before adding the results.
                page = 0;
            }

            @Override
            public void ptrFrameRequest(PtrFrameLayout ptrFrame) {
                http_getData();
            }
        });
    }

    public void search() {

        mBinding.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit restarts the search: page goes to 0, so the request fetches page 1
                // and replaces the list.
                if (mBinding.edtSearch.getText().toString().isEmpty()) {
                    name = "";
                } else {
                    name = mBinding.edtSearch.getText().toString();
                }
                page = 0;
                // Shows the loading state unless it is already shown; both callbacks in
                // http_getData turn it off again.
                if (!emptyState.isLoading()) {
                    emptyState.setLoading(true);
                }
                http_getData();
            }
        });
        mBinding.edtSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Reacts only to the key release, so one Enter press triggers one search;
                // returning false leaves the event unconsumed for other handlers.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    if (mBinding.edtSearch.getText().toString().isEmpty()) {
                        name = "";
                    } else {
                        name = mBinding.edtSearch.getText().toString();
                    }
                    page = 0;
                    if (!emptyState.isLoading()) {
                        emptyState.setLoading(true);
                    }
                    Utils.hideKeyboard(mActivity, mActivity.getCurrentFocus());
                    http_getData();
                    return false;
                }
                return false;
            }
        });
    }

    public void http_getData() {
        // Incrementing first keeps page equal to the page of the newest request, and requestPage
        // freezes that number for the callbacks. Example: a search resets page to 0, this makes it
        // 1, and a later load-more makes it 2.
        page++;
        final int requestPage = page;
        final UserInfoMo userInfoMo = SharedInfo.getInstance().getValue(UserInfoMo.class);
        final GoodsListParams params = new GoodsListParams(userInfoMo);
        params.setWeekCode(0);
        params.setLimit(10);
        // The page number itself is sent as the offset, with 10 items per page.
        params.setOffset(page);
        if (!TextUtils.isEmpty(name.trim())) {
            params.setName(name);
        }
        params.setSupplyType(2);
        params.setStatus(selectState);
        NetWork.getApi()
                .goodsList(params)
                .enqueue(new RequestCallBack<GoodsListMo>(ptrFrame, "") {

                    @Override
                    public void onSuccess(Call<GoodsListMo> call, Response<GoodsListMo> response) {
                        // Loading is cleared before the staleness check, so even a discarded
                        // response hides it.
                        if (emptyState.isLoading()) {
                            emptyState.setLoading(false);
                        }
                        GoodsListMo mo = response.body();
                        // Drops responses of superseded requests. Example: a load-more requests
                        // page 2, then a search resets and requests page 1; when the page-2
                        // response arrives, requestPage 2 differs from page 1 and it is ignored.
                        if (requestPage != page) return;

                        if (mo == null || mo.getGoodsInfoDTO() == null) return;
                        for (GoodsListMo.GoodsInfoDTOBean b : mo.getGoodsInfoDTO()) {
                            boolean up, down;
                            // Copies the numeric status into two booleans for the row layout: 1
                            // sets updateStatus, 2 sets updateStatusOther, and any other value
                            // leaves both false.
                            up = b.getStatus() == 1;
                            down = b.getStatus() == 2;
                            b.setUpdateStatus(up);
                            b.setUpdateStatusOther(down);
                        }


                        // Page 1 means a fresh load, so the old rows are replaced instead of
                        // appended.
                        if (page == 1) {
                            items.clear();
                        }

                        items.addAll(mo.getGoodsInfoDTO());

                        // A short page marks the end of the data. With 7 results load-more is
                        // turned off (REFRESH mode); with exactly 10 both directions stay enabled,
                        // so a further request may come back empty.
                        if (mo.getGoodsInfoDTO().size() < 10) {
                            ptrFrame.setMode(PtrFrameLayout.Mode.REFRESH);
                        } else {
                            ptrFrame.setMode(PtrFrameLayout.Mode.BOTH);
                        }

                        // Only an empty overall list shows the no-data prompt; its retry restarts
                        // from page 1.
                        if (items.size() <= 0) {
                            emptyState.setPrompt(R.string.no_data, new EmptyState.PageLoadingClick() {
                                @Override
                                public void onClick(View v) {
                                    emptyState.setLoading(true);
                                    page = 0;
                                    http_getData();
                                }
                            });
                        }
                    }

                    @Override
                    public boolean onFailOtherDo(Call<GoodsListMo> call, Throwable t) {
                        if (emptyState.isLoading()) {
                            emptyState.setLoading(false);
                        }
                        if (ptrFrame != null) {
                            ptrFrame.refreshComplete();
                        }
                        // Undoes this request's increment so the next load asks for the same page
                        // again. Example: page 3 fails, page returns to 2, and the next load-more
                        // requests 3. It is skipped if a newer request has already moved page on.
                        if (requestPage == page) {
                            page--;
                        }
                        return true;
                    }

                });

        // Counts are refreshed on every list load, independently of the list response.
        http_getNumber();
    }

    public final ObservableList<GoodsListMo.GoodsInfoDTOBean> items = new ObservableArrayList<>();
    public final ItemViewSelector<GoodsListMo.GoodsInfoDTOBean> itemView = new ItemViewSelector<GoodsListMo.GoodsInfoDTOBean>() {
        @Override
        public void select(ItemView itemView, int position, GoodsListMo.GoodsInfoDTOBean item) {
            selectView(itemView, position, item);
        }

        @Override
        public int viewTypeCount() {
            return 0;
        }
    };

    // Raw numbers are the generated data-binding variable ids
    protected void selectView(ItemView itemView, int position, GoodsListMo.GoodsInfoDTOBean item) {
        // Every row uses the same layout and gets this object as both event and viewModel, so the
        // row layout can reach this object's GoodsListEvent methods.
        itemView.set(BR.item, R.layout.now_cook_list_item_layout);
        itemView.setVariable(BR.event, NowCookGoodListVm.this);
        itemView.setVariable(BR.viewModel, NowCookGoodListVm.this);
    }

    private void showPopup() {
        final PopupWindow popup = PopupUtil.showView(mActivity, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, R.layout.popup_cook_state);
        TextView tv_alldishes = popup.getContentView().findViewById(R.id.tv_all_dishes);
        TextView tv_the_shelves = popup.getContentView().findViewById(R.id.tv_the_shelves);
        TextView tv_off_the_shelf = popup.getContentView().findViewById(R.id.tv_off_the_shelf);
        // Placed at x 0 and one action-bar height down; textTab only supplies the window the popup
        // attaches to.
        popup.showAtLocation(mBinding.textTab, Gravity.NO_GRAVITY, 0, mActivity.getResources().getDimensionPixelOffset(R.dimen.actionbar_height));
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs however the popup closes. setBounds is needed because setCompoundDrawables
                // draws a drawable at its own bounds, and background alpha is restored to 1.0.
                status = DOWN;
                Drawable right = ContextCompat.getDrawable(mActivity, R.drawable.arrow_down);
                right.setBounds(0, 0, right.getMinimumWidth(), right.getMinimumHeight());
                NowCookGoodListVm.this.mBinding.textTab.setCompoundDrawables(null, null, right, null);
                PopupUtil.backgroundAlpha(mActivity, 1.0f);
            }
        });
        tv_alldishes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each option sets the filter, restarts from page 1, closes the popup and relabels
                // textTab.
                selectState = 0;
                page = 0;
                http_getData();
                popup.dismiss();
                mBinding.textTab.setText("全部");
            }
        });
        tv_the_shelves.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectState = 2;
                page = 0;
                http_getData();
                popup.dismiss();
                mBinding.textTab.setText("上架");
            }
        });
        tv_off_the_shelf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectState = 1;
                page = 0;
                http_getData();
                popup.dismiss();
                mBinding.textTab.setText("下架");
            }
        });
    }

    public void back(View view) {
        mActivity.finish();
    }

    public void addGood(View view) {
        ActivityUtils.push(mActivity, AddGoodFirstAct.class);
    }

    public void clickstate(View view) {
        showPopup();
    }

    public void http_getNumber() {

        final UserInfoMo userInfoMo = SharedInfo.getInstance().getValue(UserInfoMo.class);
        final GoodsMuenMo requestParmars = new GoodsMuenMo(userInfoMo);
        requestParmars.setSupplyType(2);
        requestParmars.setStatus(0);
        if (!TextUtils.isEmpty(name.trim())) {
            requestParmars.setName(name);
        }
        NetWork.getApi().getListCount(requestParmars)
                .enqueue(new RequestCallBack<GoodsMuenRequestMo>() {

                    @Override
                    public boolean onFailOtherDo(Call<GoodsMuenRequestMo> call, Throwable t) {
                        return false;
                    }

                    @Override
                    public void onSuccess(Call<GoodsMuenRequestMo> call, Response<GoodsMuenRequestMo> response) {
                        // The total is the sum of the two counts; for example, 6 up and 4 down
                        // show a total of 10. The request itself always uses status 0 and only the
                        // name filter.
                        mBinding.tvTips.setText("全部菜品" + (response.body().getStatusDown() + response.body().getStatusUp()) + "," +
                                "上架" + response.body().getStatusUp() + "," + "下架" + response.body().getStatusDown());
                    }
                });
    }

    /**
     * Sends the new status for one good. With isEdit the success callback opens the edit screen;
     * otherwise it updates currentObject, which callers assign right after this call. That order
     * works because enqueue returns at once and the callback arrives later on the main thread.
     */
    private void updateStatusHttp(final int id, final int status, final boolean isEdit) {
        UserInfoMo userInfoMo = SharedInfo.getInstance().getValue(UserInfoMo.class);
        UpdateStatusParams params = new UpdateStatusParams(userInfoMo);
        params.setId(id);
        params.setStatus(status);
        NetWork.getApi()
                .updateStatus(params)
                .enqueue(new RequestCallBack<GoodsListMo>() {

                    @Override
                    public boolean onFailOtherDo(Call<GoodsListMo> call, Throwable t) {
                        return false;
                    }

                    @Override
                    public void onSuccess(Call<GoodsListMo> call, Response<GoodsListMo> response) {

                        if (isEdit) {
                            Intent intent = new Intent();
                            intent.putExtra("mode", 1);
                            intent.putExtra("goodsId", id);
                            ActivityUtils.push(mActivity, AddGoodAct.class, intent);
                        } else {
                            // A row whose new status no longer matches the active filter is
                            // removed; otherwise its status is updated in place. Example: with
                            // selectState 2, a change to 1 removes the row; with selectState 0 the
                            // row just gets status 1.
                            if (status == UP) {
                                if (currentObject != null) {
                                    if (selectState == DOWN) {
                                        items.remove(currentObject);
                                        http_getNumber();
                                    } else {
                                        currentObject.setStatus(UP);
                                    }
                                }
                            } else if (status == DOWN) {
                                if (currentObject != null) {
                                    if (selectState == UP) {
                                        items.remove(currentObject);
                                    } else {
                                        currentObject.setStatus(DOWN);
                                    }

                                }
                            }
                        }
                        // Counts refresh after every successful change; the removal in the UP
                        // branch requests them a second time.
                        http_getNumber();
                    }
                });

    }

    /**
     * Row whose status change is in flight, read by the callback in updateStatusHttp. Only one is
     * tracked, so a second click before the first response replaces it.
     */
    private GoodsListMo.GoodsInfoDTOBean currentObject;

    @Override
    public void downClick(final GoodsListMo.GoodsInfoDTOBean goodsInfoDTOBean) {
        // Asks before changing anything: sending status 1 (UP) is wired to the negative button,
        // while the positive button's listener is empty.
        new CustomDialog.Builder(mActivity)
                .setTitle("下架")
                .setMessage("确定下架该菜品吗？")
                .setNegativeButton("是", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Assigned after the call but before its callback can run.
                        updateStatusHttp(goodsInfoDTOBean.getId(), UP, false);
                        currentObject = goodsInfoDTOBean;
                    }
                })
                .setPositiveButton("否",
                        new android.content.DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        }).create().show();
    }

    @Override
    public void upClick(GoodsListMo.GoodsInfoDTOBean goodsInfoDTOBean) {
        // Sends status 2 (DOWN) immediately, without a dialog.
        updateStatusHttp(goodsInfoDTOBean.getId(), DOWN, false);
        currentObject = goodsInfoDTOBean;
    }

    @Override
    public void editClick(GoodsListMo.GoodsInfoDTOBean goodsInfoDTOBean) {

        // Opens the editor with mode 1 and intentType 1, then adjusts the list at once without
        // waiting for any result: under filter 1 or 2 the row is removed, and under filter 0 its
        // status is set to 1.
        Intent intent = new Intent();
        intent.putExtra("mode", 1);
        intent.putExtra("goodsId", goodsInfoDTOBean.getId());
        intent.putExtra("intentType", 1);
        ActivityUtils.push(mActivity, AddGoodAct.class, intent);

        if (selectState == UP || selectState == DOWN) {
            items.remove(goodsInfoDTOBean);
        } else {
            Log.i("NowCookGoodListVm", "goodsInfoDTOBean.getStatus() = " + goodsInfoDTOBean.getStatus());
            if (goodsInfoDTOBean.getStatus() != UP) {
                goodsInfoDTOBean.setStatus(UP);
            }
        }

    }
}
