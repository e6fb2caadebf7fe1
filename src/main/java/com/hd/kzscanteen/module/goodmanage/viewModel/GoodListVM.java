/*
 * Backs a goods list screen with paged loading, filters and status changes. The constructor wires
 * pull-to-refresh, reads the stored user's first business status as the week filter, loads page 1
 * and attaches the search box listeners. Tab clicks, popup picks and search edits each set
 * `weekCode` or `name`, reset `page` to 0 and call `goodsListHttp`, which increments `page` before
 * sending. List rows call back into `downClick`, `upClick` and `editClick`. Those send status
 * updates or open the editor, then change or remove the row in the shared `items` list.
 */
package com.hd.kzscanteen.module.goodmanage.viewModel;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.hd.kzscanteen.BR;
import com.hd.kzscanteen.R;
import com.hd.kzscanteen.common.EmptyState;
import com.hd.kzscanteen.databinding.GoodListActBinding;
import com.hd.kzscanteen.module.goodmanage.model.GoodsListMo;
import com.hd.kzscanteen.module.goodmanage.model.GoodsListParams;
import com.hd.kzscanteen.module.goodmanage.model.GoodsMuenMo;
import com.hd.kzscanteen.module.goodmanage.model.UpdateStatusParams;
import com.hd.kzscanteen.module.goodmanage.view.AddGoodAct;
import com.hd.kzscanteen.module.goodmanage.view.AddGoodFirstAct;
import com.hd.kzscanteen.module.goodmanage.view.GoodListAct;
import com.hd.kzscanteen.module.goodmanage.viewevent.GoodsListEvent;
import com.hd.kzscanteen.module.order.viewModel.GridePopupAdapter;
import com.hd.kzscanteen.module.user.model.UserInfoMo;
import com.hd.kzscanteen.network.NetWork;
import com.hd.kzscanteen.network.RequestCallBack;
import com.hd.kzscanteen.utils.ActivityUtils;
import com.hd.kzscanteen.utils.Utils;
import com.hd.kzscanteen.utils.customview.GridePopup;
import com.hd.kzscanteen.utils.sputils.SharedInfo;
import com.hd.kzscanteen.view.CustomDialog;
import com.hd.kzscanteen.view.listener.PtrFrameListener;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter.ItemView;
import me.tatarka.bindingcollectionadapter.ItemViewSelector;

import retrofit2.Call;
import retrofit2.Response;

public class GoodListVM implements GoodsListEvent {
    /**
     * Reset to 0 by `initListener`; no other shown code reads it.
     */
    public int type = 0;
    public final EmptyState emptyState = new EmptyState();
    public final ObservableField<PtrFrameListener> listener = new ObservableField<>();
    GoodListActBinding mBinding;
    GoodListAct mActivity;
    protected PtrClassicFrameLayout ptrFrame;
    /**
     * Number of the last page requested. A value of 0 means the next `goodsListHttp` call loads
     * page 1, so every filter change sets it to 0 first.
     */
    public int page;
    private static final int UP = 1;
    private static final int DOWN = 2;
    /**
     * Records which arrow the right tab shows: DOWN while it is unselected or after the popup
     * closes, UP while it is selected.
     */
    private int status = UP;
    /**
     * Week filter sent with each list request. It stays 0 when the stored user has no business
     * status, and the popup's "全部" entry also sets it to 0.
     */
    private int weekCode;
    /**
     * Search text filter; it is null whenever the search box is empty or a tab or popup choice
     * clears the search.
     */
    private String name;
    public ObservableBoolean updateStatus = new ObservableBoolean(false);


    /**
     * Rows bound to the list; page 1 replaces its contents, and later pages append to it.
     */
    public final ObservableList<GoodsListMo.GoodsInfoDTOBean> items = new ObservableArrayList<>();
    /**
     * This is the row whose status change was last requested. It is set by downClick/upClick and
     * read by updateStatusHttp when the request is sent.
     */
    private GoodsListMo.GoodsInfoDTOBean currentObject;// 当前正在更改状态的对象

    public GoodListVM(GoodListAct goodListAct, GoodListActBinding binding) {
        mBinding = binding;
        mActivity = goodListAct;
        ptrFrame = mBinding.ptrframe;
        // The listener must be set before the first request, because pull gestures call back into
        // `goodsListHttp` and reset `page`.
        initListener();
        UserInfoMo userInfoMo = SharedInfo.getInstance().getValue(UserInfoMo.class);
        if(userInfoMo!=null && userInfoMo.getBusinessStatus()!=null && userInfoMo.getBusinessStatus().size()>0){
            weekCode = userInfoMo.getBusinessStatus().get(0).getCode();
        }
        name = null;
        // Loads page 1, because `page` starts at 0 and `goodsListHttp` increments it before
        // sending.
        goodsListHttp();
        search();
    }

    public PtrClassicFrameLayout getPtrFrame() {
        return ptrFrame;
    }

    protected void setPtrFrame(PtrClassicFrameLayout ptrFrame) {
        this.ptrFrame = ptrFrame;
    }

    /**
     * A refresh gesture sets `page` to 0 and the following request callback loads page 1. A
     * load-more gesture keeps `page`, so the request asks for the next page.
     */
    private void initListener() {
        type = 0;

        listener.set(new PtrFrameListener() {
            @Override
            public void ptrFrameInit(PtrClassicFrameLayout p) {
                setPtrFrame(p);
            }

            @Override
            public void ptrFrameRefresh() {
                page = 0;
            }

            @Override
            public void ptrFrameRequest(PtrFrameLayout p) {
                goodsListHttp();
            }
        });
    }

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

    /**
     * Every row uses the same layout. This view model is passed as both the click handler and the
     * view model, so row buttons reach `downClick`, `upClick` and `editClick`.
     */
    protected void selectView(ItemView itemView, int position, GoodsListMo.GoodsInfoDTOBean item) {
        itemView.set(BR.item, R.layout.goods_list_item_layout);
        itemView.setVariable(BR.event,this);
        itemView.setVariable(BR.viewModel,this);
    }

    /**
     * The left tab uses the first business status of the stored user, when there is one.
     */
    public void setSelected(View v) {
        // Choosing the left tab reloads page 1 with no search text. Choosing the right tab only
        // opens the popup; the filter changes only when a popup item is picked.
        switch (v.getId()) {
            case R.id.text_tab_left:
                mBinding.textTabLeft.setSelected(true);
                mBinding.framelayoutRight.setSelected(false);
                page =0;
                UserInfoMo userInfoMo = SharedInfo.getInstance().getValue(UserInfoMo.class);
                if(userInfoMo!=null && userInfoMo.getBusinessStatus()!=null && userInfoMo.getBusinessStatus().size()>0){
                    weekCode = userInfoMo.getBusinessStatus().get(0).getCode();
                }
                name = null;
                if(!emptyState.isLoading())
                    emptyState.setLoading(true);
                goodsListHttp();
                break;
            case R.id.framelayout_right:
                showPopup();
                break;
        }
        // Runs after either branch, so the arrow follows whatever selection state the right frame
        // has at that point.
        arrow();
    }

    /**
     * The arrow image follows the right frame's selected state. Bounds are set from the drawable's
     * minimum size because `setCompoundDrawables` draws nothing for a drawable with no bounds.
     */
    private void arrow() {
        if (!mBinding.framelayoutRight.isSelected()) {//向下
            status = DOWN;
            Drawable leftDrawable = ContextCompat.getDrawable(mActivity, R.drawable.arrow_down);
            leftDrawable.setBounds(0, 0, leftDrawable.getMinimumWidth(), leftDrawable.getMinimumHeight());
            mBinding.textTabRight.setCompoundDrawables(null, null, leftDrawable, null);
        } else {
            status = UP;
            Drawable leftDrawable = ContextCompat.getDrawable(mActivity, R.drawable.arrow_up);
            leftDrawable.setBounds(0, 0, leftDrawable.getMinimumWidth(), leftDrawable.getMinimumHeight());
            mBinding.textTabRight.setCompoundDrawables(null, null, leftDrawable, null);
        }
    }

    /**
     * Lists the stored user's business statuses plus one extra entry with code 0, which stands for
     * all weeks. The popup is placed below the action bar.
     */
    private void showPopup() {
        final GridePopup popup = new GridePopup();
        UserInfoMo userInfoMo = SharedInfo.getInstance().getValue(UserInfoMo.class);

        final List<UserInfoMo.BusinessStatusBean> list = new ArrayList<>();
        // The statuses are copied into a new list, so appending the code-0 entry leaves the stored
        // user object unchanged.
        list.addAll(userInfoMo.getBusinessStatus());

        UserInfoMo.BusinessStatusBean bean = new UserInfoMo.BusinessStatusBean();
        bean.setCode(0);
        list.add(bean);

        GridePopupAdapter adapter = new GridePopupAdapter(mActivity, R.layout.item_gride_popup, list);
        popup.create(mActivity,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                0,
                adapter,
                0,
                R.layout.popup_base);

        if (!popup.isShowing()) {

            popup.showAtLocation(mBinding.goodListAct, Gravity.NO_GRAVITY, 0,mActivity.getResources().getDimensionPixelOffset(R.dimen.actionbar_height));
        }
        // Closing the popup in any way turns the arrow back to down. This includes a dismiss after
        // an item click.
        popup.setOnDismissListener(new GridePopup.OnDismissListener() {
            @Override
            public void onDismiss() {
                status = DOWN;
                Drawable leftDrawable = ContextCompat.getDrawable(mActivity, R.drawable.arrow_down);
                leftDrawable.setBounds(0, 0, leftDrawable.getMinimumWidth(), leftDrawable.getMinimumHeight());
                mBinding.textTabRight.setCompoundDrawables(null, null, leftDrawable, null);
            }
        });

        popup.setOnItemClickListener(new GridePopup.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder) {
                mBinding.textTabLeft.setSelected(false);
                mBinding.framelayoutRight.setSelected(true);
                // The last position is the appended code-0 entry.
                if(holder.getAdapterPosition()==list.size()-1){
                    weekCode = 0;
                    mBinding.textTabRight.setText("全部");
                }else{
                    weekCode = list.get(holder.getAdapterPosition()).getCode();
                    // The label is characters 5 through 9 of the supply time. The string must be
                    // at least 10 characters long, or `substring` throws.
                    mBinding.textTabRight.setText(list.get(holder.getAdapterPosition()).getSupplyTime().substring(5,10));

                }
                page = 0;
                name = null;
                if(!emptyState.isLoading())
                    emptyState.setLoading(true);
                goodsListHttp();
                popup.dismiss();
            }
        });
    }

    public void back(View view) {
        mActivity.finish();
    }


    public void addGood(View view) {
        ActivityUtils.push(mActivity, AddGoodFirstAct.class);
    }

    /**
     * Builds a request for 10 rows, with the offset set to the new page number, the current week
     * and name filters, and supply type 1. The response is then merged into `items`.
     */
    public void goodsListHttp() {
        page++;
        // Captured so that each callback can tell whether the user has moved to another page since
        // this request was sent.
        final int requestedPage = page;
        UserInfoMo userInfoMo = SharedInfo.getInstance().getValue(UserInfoMo.class);
        GoodsListParams requestParmars = new GoodsListParams(userInfoMo);
        requestParmars.setWeekCode(weekCode);
        requestParmars.setLimit(10);
        requestParmars.setOffset(page);
        requestParmars.setName(name);
        requestParmars.setSupplyType(1);

        NetWork.getApi()
                .goodsList(requestParmars)
                .enqueue(new RequestCallBack<GoodsListMo>(ptrFrame,"") {
                    @Override
                    public void onSuccess(Call<GoodsListMo> call, Response<GoodsListMo> response) {
                        // The loading flag is cleared before the stale-response check, so the
                        // spinner stops even when the result is ignored.
                        if (emptyState.isLoading()) {
                            emptyState.setLoading(false);
                        }

                        // A reply for a page that is no longer current is dropped. For example, a
                        // page-2 reply that arrives after a search reset `page` to 1 is ignored.
                        if (requestedPage != page) {
                            return;
                        }

                        GoodsListMo mo = response.body();
                        if(mo!=null&&mo.getGoodsInfoDTO()!=null){
                            for(GoodsListMo.GoodsInfoDTOBean bean : mo.getGoodsInfoDTO()){
                                boolean status = true;
                                boolean statusOther =false;
                                // Two flags are derived from the server status: `updateStatus` is
                                // true only for status 1, and `updateStatusOther` is true only for
                                // status 2. Any other status clears both flags.
                                if(bean.getStatus()==1)
                                    status = true;
                                else
                                    status = false;
                                if(bean.getStatus()==2)
                                    statusOther = true;
                                else
                                    statusOther = false;
                                bean.setUpdateStatus(status);
                                bean.setUpdateStatusOther(statusOther);
                            }
                            if(page==1)
                                items.clear();
                            items.addAll(mo.getGoodsInfoDTO());
                            // A page with fewer than 10 rows is taken as the last page, so only
                            // pull-to-refresh stays enabled. A full page also enables loading
                            // more.
                            if(mo.getGoodsInfoDTO().size()<10){
                                ptrFrame.setMode(PtrFrameLayout.Mode.REFRESH);
                            }else{
                                ptrFrame.setMode(PtrFrameLayout.Mode.BOTH);
                            }
                            // When the list is still empty after the merge, an empty prompt
                            // appears. Its retry action resets `page` to 0 and loads page 1 again.
                            if(items.size()<=0){
                                emptyState.setPrompt(R.string.no_data, view -> {
                                    emptyState.setLoading(true);
                                    page = 0;
                                    goodsListHttp();
                                });
                            }
                        }


                    }

                    @Override
                    public boolean onFailOtherDo(Call<GoodsListMo> call, Throwable t) {
                        // A failed page gives its number back so that the next load-more asks for
                        // the same page again. If a newer request has already moved `page` on, it
                        // is left alone.
                        if (requestedPage == page) {
                            page--;
                        }
                        if (emptyState.isLoading()) {
                            emptyState.setLoading(false);
                        }
                        if(ptrFrame!=null){
                            // The refresh header is closed here, because this callback handles the
                            // failure path.
                            ptrFrame.refreshComplete();
                        }
                        return true;
                    }
                });


        // These menu parameters are built from the same user and the same name filter, but no
        // shown code sends them.
        GoodsMuenMo requestParmars2 = new GoodsMuenMo(userInfoMo);
        requestParmars2.setSupplyType(1);
        requestParmars2.setStatus(0);
        if (!TextUtils.isEmpty(name))
            requestParmars2.setName(name);

    }

    /**
     * Sends a status change for one goods id. When `isEdit` is true, success opens the editor for
     * that id. Otherwise success updates the row to match the new status.
     */
    private void updateStatusHttp(int id, int status, boolean isEdit) {
        UserInfoMo userInfoMo = SharedInfo.getInstance().getValue(UserInfoMo.class);
        UpdateStatusParams requestParmars = new UpdateStatusParams(userInfoMo);
        requestParmars.setId(id);
        requestParmars.setStatus(status);
        // The target row is read from `currentObject` when the request is sent, so a later click
        // that reassigns `currentObject` cannot redirect this reply.
        final GoodsListMo.GoodsInfoDTOBean target = currentObject;
        NetWork.getApi()
                .updateStatus(requestParmars)
                .enqueue(new RequestCallBack<GoodsListMo>() {
                    @Override
                    public void onSuccess(Call<GoodsListMo> call, Response<GoodsListMo> response) {

                        if (isEdit) {
                            Intent intent = new Intent();
                            intent.putExtra("mode", 1);
                            intent.putExtra("goodsId", id);
                            intent.putExtra("intentType", 0);
                            ActivityUtils.push(mActivity, AddGoodAct.class, intent);
                        } else {

                            if (status == 1) {
                                // This acts on the row this request changed.
                                if (target != null){
                                    // Under the "全部" filter with the right tab selected, the row
                                    // stays and is marked as status 1. Under any other filter it
                                    // is removed from the list.
                                    if(mBinding.textTabRight.getText().toString().equals("全部")&& mBinding.textTabRight.isSelected()){
                                        target.setUpdateStatus(true);
                                        target.setUpdateStatusOther(false);
                                    }else{
                                        items.remove(target);
                                    }
                                }
                            } else if (status == 2) {
                                if (target != null)
                                {
                                    // A status-2 success keeps the row in the list for every
                                    // filter and only switches the row's two flags.
                                    target.setUpdateStatus(false);
                                    target.setUpdateStatusOther(true);

                                }
                            }
                        }

                    }

                    @Override
                    public boolean onFailOtherDo(Call<GoodsListMo> call, Throwable t) {

                        return false;
                    }
                });
    }

    /**
     * Every text change restarts at page 1 with the new filter. The Enter key also repeats the
     * request and hides the keyboard.
     */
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
                // Empty text becomes null, so an empty search box and a cleared search set the
                // same `name` value.
                if(mBinding.edtSearch.getText().toString().isEmpty()){
                    name = null;
                }else{
                    name = mBinding.edtSearch.getText().toString();
                }
                page = 0;
                if(!emptyState.isLoading())
                    emptyState.setLoading(true);
                goodsListHttp();
            }
        });
        mBinding.edtSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                switch (keyCode) {
                    case KeyEvent.KEYCODE_ENTER:
                        // Action value 1 is `KeyEvent.ACTION_UP`, so the request runs once per key
                        // press rather than on both down and up.
                        if(event.getAction()== 1 ){
                            if(mBinding.edtSearch.getText().toString().isEmpty()){
                                name = null;
                            }else{
                                name = mBinding.edtSearch.getText().toString();
                            }
                            page = 0;
                            if(!emptyState.isLoading())
                                emptyState.setLoading(true);
                            Utils.hideKeyboard(mActivity,mActivity.getCurrentFocus());
                            goodsListHttp();

                        }
                        break;
                    default:
                        break;
                }
                // Returning false leaves the key event unconsumed, so it also reaches the field's
                // default handling.
                return false;
            }
        });


    }

    @Override
    public void downClick(GoodsListMo.GoodsInfoDTOBean bean) {
        // Asks for confirmation before sending status 1. Only the "是" button, which is registered
        // as the negative button, sends the request.
        new CustomDialog.Builder(mActivity)
                .setTitle("下架")
                .setMessage("确定下架该菜品吗？")
                .setNegativeButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // currentObject is assigned before the request is sent, so the
                        // request keeps this row.
                        currentObject = bean;
                        updateStatusHttp(bean.getId(), 1, false);
                    }
                })
                .setPositiveButton("否", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .create()
                .show();
    }

    @Override
    public void upClick(GoodsListMo.GoodsInfoDTOBean bean) {
        // Sends status 2 right away with no confirmation dialog.
        currentObject = bean;
        updateStatusHttp(bean.getId(), 2, false);

    }

    @Override
    public void editClick(GoodsListMo.GoodsInfoDTOBean bean) {
        Intent intent = new Intent();
        intent.putExtra("mode", 1);
        intent.putExtra("intentType", 0);
        intent.putExtra("goodsId", bean.getId());
        ActivityUtils.push(mActivity, AddGoodAct.class, intent);


        if(mBinding.textTabRight.getText().toString().equals("全部")&& mBinding.textTabRight.isSelected()){
            if(!bean.getUpdateStatus()) {
                bean.setUpdateStatus(true);
                bean.setUpdateStatusOther(false);
            }
        }else{
            items.remove(bean);
        }
    }
}
