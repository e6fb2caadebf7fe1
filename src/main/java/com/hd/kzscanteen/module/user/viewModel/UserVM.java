/*
 * View model for the canteen user home screen. It builds three shortcut grids (quick, reserve,
 * cook) whose tiles send the user to other screens after an audit-state check. It also runs a
 * chain of HTTP requests that fill one shared UserInfoMo. On success the chain is canteen info,
 * then today's sales, then today's head count. If the canteen-info request fails, the chain runs
 * yesterday's orders and then today's head count. For main accounts the chain ends with the
 * balance request. When the chain ends, the object is published through userInfo and stored back
 * in SharedInfo. Pull-to-refresh starts the chain again through the bound listener.
 */
package com.hd.kzscanteen.module.user.viewModel;

import android.Manifest;
import android.content.Intent;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.hd.kzscanteen.R;
import com.hd.kzscanteen.common.BaseHttpParams;
import com.hd.kzscanteen.common.WebViewActivity;
import com.hd.kzscanteen.databinding.ActivityUserBinding;
import com.hd.kzscanteen.module.businessopportunity.activity.BusinessOpportunityAct;
import com.hd.kzscanteen.module.bussinessetting.view.BussinessSettingAct;
import com.hd.kzscanteen.module.crash.view.CrashActivity;
import com.hd.kzscanteen.module.foodpurchasing.view.FoodPurchaseAct;
import com.hd.kzscanteen.module.goodmanage.view.AddGoodFirstAct;
import com.hd.kzscanteen.module.goodmanage.view.GoodListAct;
import com.hd.kzscanteen.module.introduce.model.RegisterInfo;
import com.hd.kzscanteen.module.introduce.view.ApplyBasicInfoAct;
import com.hd.kzscanteen.module.login.view.LoginAct;
import com.hd.kzscanteen.module.message.view.MessageAct;
import com.hd.kzscanteen.module.order.view.NowCookGoodListAct;
import com.hd.kzscanteen.module.order.view.NowCookOrderAct;
import com.hd.kzscanteen.module.order.view.OrderAct;
import com.hd.kzscanteen.module.setting.view.SystemSettingAct;
import com.hd.kzscanteen.module.user.Activity.UserAct;
import com.hd.kzscanteen.module.user.model.UserInfoMo;
import com.hd.kzscanteen.network.NetWork;
import com.hd.kzscanteen.network.RequestCallBack;
import com.hd.kzscanteen.utils.ActivityUtils;
import com.hd.kzscanteen.utils.HtmlUtils;
import com.hd.kzscanteen.utils.PermissionCheck;
import com.hd.kzscanteen.utils.StarUtil;
import com.hd.kzscanteen.utils.Toast;
import com.hd.kzscanteen.utils.customview.BubblePopupWindow;
import com.hd.kzscanteen.utils.model.QrcodeTimeMo;
import com.hd.kzscanteen.utils.model.QrcodeTimeParams;
import com.hd.kzscanteen.utils.sputils.SharedInfo;
import com.hd.kzscanteen.view.listener.PtrFrameListener;
import com.hd.kzscanteen.zxing.activity.CaptureActivity;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import static com.hd.kzscanteen.utils.ActivityUtils.push;

/**
 * Holds the activity and its binding for its whole life, so every click handler and network
 * callback writes straight into that activity's views.
 */
public class UserVM {
    UserAct                      mActivity;
    ActivityUserBinding          mBinding;
    CommonAdapter<String>        mCommonAdapterQuick;
    CommonAdapter<String>        mCommonAdapterReserve;
    CommonAdapter<String>        mCommonAdapterCook;
    /**
     * One shared account snapshot, read by every click handler and written by every request
     * callback. getCanteenInfo replaces it with a fresh copy from SharedInfo, so taps after a
     * refresh see the latest stored values.
     */
    UserInfoMo                   mUserInfoMo;
    /**
     * Reused for each redirect to ApplyBasicInfoAct. The three ids are copied in just before it is
     * put into the bundle, so the values come from the current mUserInfoMo.
     */
    RegisterInfo                 rInfo;
    /**
     * Each list is filled from the array below it in initAdapter. A tile's grid position is its
     * index in that array, and the position switches in convert and onClick depend on that order.
     */
    private List<String>         list_quick   = new ArrayList<>();
    private String[]             str_quicks   = {"新品上架", "业务设置", "提现"};
    private List<String>         list_reserve = new ArrayList<>();
    private String[]             str_reserve  = {"取餐核查", "食材采购", "预定订购", "菜品管理", "商机"};
    private List<String>         list_cook    = new ArrayList<>();
    private String[]             str_cook     = {"现炒订单", "菜品管理"};
    private RecyclerView         rv_reserve;
    private RecyclerView         rv_cook;
    /**
     * Bound to the layout's pull-to-refresh frame. Both the initial load and a pull call
     * getCanteenInfo(false), which runs the full request chain.
     */
    public final  ObservableField<PtrFrameListener> listener = new ObservableField<>();
    /**
     * Set only where a request path finishes: in the balance callbacks for main accounts, and in
     * the head-count callbacks otherwise. Layout bindings pick up the data from here.
     */
    public final  ObservableField<UserInfoMo> userInfo         = new ObservableField<>();

    public UserVM(UserAct activity, ActivityUserBinding binding) {
        mActivity = activity;
        mBinding = binding;
        // Read before initAdapter runs because the quick-grid convert reads supplyType and isMain
        // from this object to dim tiles.
        mUserInfoMo = SharedInfo.getInstance().getValue(UserInfoMo.class);

        rInfo = new RegisterInfo();


        // Fire-and-forget request. Its result goes into a static field of CaptureActivity and does
        // not touch this screen.
        getQrcodeTime();

        listener.set(new PtrFrameListener() {
            @Override
            public void ptrFrameRequest(PtrFrameLayout frame) {
                getCanteenInfo(false);
            }

            @Override
            public void ptrFrameRefresh() {

            }

            @Override
            public void ptrFrameInit(PtrClassicFrameLayout frame) {
                getCanteenInfo(false);
            }
        });
        // Built last, so the adapters are created after the stored user info and the refresh
        // listener are set up.
        initAdapter();
    }

    /**
     * Creates the three grid adapters. The quick grid's layout manager is not set here. The
     * reserve and cook grids are found inside their container views and given a 4-column vertical
     * grid.
     */
    private void initAdapter() {

        for (int i = 0; i < str_quicks.length; i++) list_quick.add(str_quicks[i]);

        mCommonAdapterQuick = new CommonAdapter<String>(mActivity, R.layout.item_main_tag, list_quick) {
            @Override
            protected void convert(ViewHolder holder, String s, int position) {
                // Enabled state and alpha are reset on every bind because holders are recycled.
                // Without this, a view dimmed to 0.7 for position 0 or 2 could stay dimmed when it
                // is rebound to an enabled tile.
                holder.getConvertView().setEnabled(true);
                holder.getConvertView().setAlpha(1.0f);
                switch (position) {
                    case 0:
                        holder.setImageDrawable(R.id.iv_img, ContextCompat.getDrawable(mActivity, R.drawable.img_main_newarrivals));

                        // A supplyType below 1, for example 0, dims and disables the new-item
                        // tile. Any value of 1 or more leaves it active.
                        if (mUserInfoMo.getSupplyType() < 1) {
                            holder.getConvertView().setEnabled(false);
                            holder.getConvertView().setAlpha(0.7f);
                        } else holder.getConvertView().setEnabled(true);
                        break;
                    case 1:
                        holder.setImageDrawable(R.id.iv_img, ContextCompat.getDrawable(mActivity, R.drawable.img_main_businesssetting));
                        break;
                    case 2:
                        holder.setImageDrawable(R.id.iv_img, ContextCompat.getDrawable(mActivity, R.drawable.img_main_withdrawals));
                        // Only isMain == 1 leaves the withdraw tile enabled. Every other value
                        // dims it.
                        if (mUserInfoMo.getIsMain() == 1) holder.getConvertView().setEnabled(true);
                        else {
                            holder.getConvertView().setEnabled(false);
                            holder.getConvertView().setAlpha(0.7f);
                        }
                        break;
                }
                holder.setText(R.id.tv_title, s);
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Audit gate shared by all three grids, cash and noAccount. auditedType 1
                        // redirects to ApplyBasicInfoAct with the ids in rInfo. 2 shows a toast. 3
                        // opens LoginAct and finishes this screen. Any other value falls through
                        // to the tile's real destination.
                        if (mUserInfoMo.getAuditedType() == 1) {
                            rInfo.setCanteenExtInfoId(mUserInfoMo.getCanteenExtInfoId());
                            rInfo.setCanteenBaseInfoId(mUserInfoMo.getCanteenBaseInfoId());
                            rInfo.setUserId(mUserInfoMo.getUserId());
                            Intent intent = new Intent();
                            Bundle mBundle = new Bundle();
                            mBundle.putSerializable("rInfo", rInfo);
                            intent.putExtras(mBundle);
                            push(mActivity, ApplyBasicInfoAct.class, intent);
                            // Only the quick grid finishes the home screen after redirecting to
                            // ApplyBasicInfoAct. The reserve and cook grids leave it on the back
                            // stack.
                            mActivity.finish();
                        } else if (mUserInfoMo.getAuditedType() == 2)
                            Toast.showToast("筷子说平台将在一个工作日内审核");
                        else {
                            if (mUserInfoMo.getAuditedType() == 3) {
                                push(mActivity, LoginAct.class);
                                mActivity.finish();
                                return;
                            }

                            // Positions follow str_quicks. 0 opens AddGoodFirstAct, 1 opens
                            // BussinessSettingAct, 2 opens CrashActivity.
                            switch (position) {
                                case 0:
                                    push(mActivity, AddGoodFirstAct.class);
                                    break;
                                case 1:
                                    push(mActivity, BussinessSettingAct.class);
                                    break;
                                case 2:
                                    // Repeats the isMain check made in convert, so the withdraw
                                    // destination is guarded here as well as by the tile's enabled
                                    // state.
                                    if (mUserInfoMo.getIsMain() == 1)
                                        push(mActivity, CrashActivity.class);
                                    else Toast.showToast("没有权限");
                                    break;
                            }
                        }
                    }
                });
            }
        };


        mBinding.rvQuickInto.setAdapter(mCommonAdapterQuick);


        mBinding.specialSp.setHandleClikeEventOnThis(mBinding.specialSp.getContentView());
        // The reserve grid lives inside the specialSp container, so it is looked up there rather
        // than taken from the binding.
        rv_reserve = (RecyclerView) mBinding.specialSp.findViewById(R.id.rv_reserve);

        for (int i = 0; i < str_reserve.length; i++) list_reserve.add(str_reserve[i]);
        // With 4 columns, the 5 reserve tiles wrap to two rows: 4 on the first row and 1 on the
        // second.
        rv_reserve.setLayoutManager(new GridLayoutManager(mActivity, 4, GridLayoutManager.VERTICAL, false));
        mCommonAdapterReserve = new CommonAdapter<String>(mActivity, R.layout.item_main_tag, list_reserve) {
            @Override
            protected void convert(ViewHolder holder, String s, int position) {
                // Unlike the quick grid, this grid never changes enabled state or alpha. Every
                // tile stays tappable, and the supplyType checks happen only at click time.
                switch (position) {
                    case 0:
                        holder.setImageDrawable(R.id.iv_img, ContextCompat.getDrawable(mActivity, R.drawable.img_main_meal_check));
                        break;
                    case 1:
                        holder.setImageDrawable(R.id.iv_img, ContextCompat.getDrawable(mActivity, R.drawable.img_main_ingredients_purchasing));
                        break;
                    case 2:
                        holder.setImageDrawable(R.id.iv_img, ContextCompat.getDrawable(mActivity, R.drawable.img_main_pre_order));
                        break;
                    case 3:
                        holder.setImageDrawable(R.id.iv_img, ContextCompat.getDrawable(mActivity, R.drawable.img_main_dishes_management));
                        break;
                    case 4:
                        holder.setImageDrawable(R.id.iv_img, ContextCompat.getDrawable(mActivity, R.drawable.img_main_business_opportunity));
                        break;
                }
                holder.setText(R.id.tv_title, s);
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mUserInfoMo.getAuditedType() == 1) {
                            rInfo.setCanteenExtInfoId(mUserInfoMo.getCanteenExtInfoId());
                            rInfo.setCanteenBaseInfoId(mUserInfoMo.getCanteenBaseInfoId());
                            rInfo.setUserId(mUserInfoMo.getUserId());
                            Intent intent = new Intent();
                            Bundle mBundle = new Bundle();
                            mBundle.putSerializable("rInfo", rInfo);
                            intent.putExtras(mBundle);
                            push(mActivity, ApplyBasicInfoAct.class, intent);
                        } else if (mUserInfoMo.getAuditedType() == 2)
                            Toast.showToast("筷子说平台将在一个工作日内审核");
                        else {
                            if (mUserInfoMo.getAuditedType() == 3) {
                                push(mActivity, LoginAct.class);
                                mActivity.finish();
                                return;
                            }


                            switch (position) {
                                case 0:
                                    // Asks for camera permission with request code 0xAAAA.
                                    // CaptureActivity opens only from the grant callback, with
                                    // flag 999. A denied request does nothing here.
                                    PermissionCheck.getInstance().askForPermissions(mActivity,
                                            new String[]{Manifest.permission.CAMERA}, 0xAAAA, new PermissionCheck.OnPermissionCheckListener() {
                                                @Override
                                                public void onPermissionGranted() {
                                                    push(mActivity, CaptureActivity.class, new Intent().putExtra("flag", 999));
                                                }
                                            });
                                    break;
                                case 1:
                                    push(mActivity, FoodPurchaseAct.class);
                                    break;
                                case 2:
                                    // Reserve ordering and dish management need supplyType 1 or 3,
                                    // while the cook grid needs 2 or 3. For example, supplyType 2
                                    // gets the toast on these two tiles but can open both cook
                                    // tiles, and 3 can open all four.
                                    if (mUserInfoMo.getSupplyType() == 1 || mUserInfoMo.getSupplyType() == 3) {
                                        Intent intent = new Intent();
                                        // Passes mode 89 to OrderAct. orderClick opens the same
                                        // screen with 88.
                                        intent.putExtra("mode", 89);
                                        push(mActivity, OrderAct.class, intent);
                                    } else Toast.showToast("请先进行业务设置");
                                    break;
                                case 3:
                                    if (mUserInfoMo.getSupplyType() == 1 || mUserInfoMo.getSupplyType() == 3)
                                        push(mActivity, GoodListAct.class);
                                    else Toast.showToast("请先进行业务设置");
                                    break;
                                case 4:
                                    push(mActivity, BusinessOpportunityAct.class);
                                    break;

                            }
                        }
                    }
                });
            }
        };
        rv_reserve.setAdapter(mCommonAdapterReserve);

        mBinding.specialNowCook.setHandleClikeEventOnThis(mBinding.specialNowCook.getContentView());
        // Found inside the specialNowCook container, like the reserve grid.
        rv_cook = (RecyclerView) mBinding.specialNowCook.findViewById(R.id.rv_cook);

        for (int i = 0; i < str_cook.length; i++) list_cook.add(str_cook[i]);
        // Only 2 tiles, so they fill half of the single 4-column row.
        rv_cook.setLayoutManager(new GridLayoutManager(mActivity, 4, GridLayoutManager.VERTICAL, false));
        mCommonAdapterCook = new CommonAdapter<String>(mActivity, R.layout.item_main_tag, list_cook) {
            @Override
            protected void convert(ViewHolder holder, String s, int position) {
                switch (position) {
                    case 0:
                        holder.setImageDrawable(R.id.iv_img, ContextCompat.getDrawable(mActivity, R.drawable.img_main_cook_pre_order));
                        break;
                    case 1:
                        holder.setImageDrawable(R.id.iv_img, ContextCompat.getDrawable(mActivity, R.drawable.img_main_cook_management));
                        break;

                }
                holder.setText(R.id.tv_title, s);
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mUserInfoMo.getAuditedType() == 1) {
                            rInfo.setCanteenExtInfoId(mUserInfoMo.getCanteenExtInfoId());
                            rInfo.setCanteenBaseInfoId(mUserInfoMo.getCanteenBaseInfoId());
                            rInfo.setUserId(mUserInfoMo.getUserId());
                            Intent intent = new Intent();
                            Bundle mBundle = new Bundle();
                            mBundle.putSerializable("rInfo", rInfo);
                            intent.putExtras(mBundle);
                            push(mActivity, ApplyBasicInfoAct.class, intent);
                        } else if (mUserInfoMo.getAuditedType() == 2)
                            Toast.showToast("筷子说平台将在一个工作日内审核");
                        else {
                            if (mUserInfoMo.getAuditedType() == 3) {
                                push(mActivity, LoginAct.class);
                                mActivity.finish();
                                return;
                            }
                            // The supplyType check runs after the audit gate, so a supplyType
                            // outside 2 and 3 only sees the toast once auditedType is not 1, 2 or
                            // 3.
                            if (mUserInfoMo.getSupplyType() == 2 || mUserInfoMo.getSupplyType() == 3)
                                switch (position) {
                                    case 0:
                                        push(mActivity, NowCookOrderAct.class);
                                        break;
                                    case 1:
                                        push(mActivity, NowCookGoodListAct.class);
                                        break;
                                }
                            else Toast.showToast("请先进行业务设置");
                        }
                    }
                });
            }
        };
        rv_cook.setAdapter(mCommonAdapterCook);
    }

    /**
     * Reads its own copy of the stored user info rather than the field. With no stored info, no
     * request is sent.
     */
    private void getQrcodeTime() {
        UserInfoMo mUserInfoMo = SharedInfo.getInstance().getValue(UserInfoMo.class);
        if (mUserInfoMo != null) {
            QrcodeTimeParams params = new QrcodeTimeParams(mUserInfoMo);
            NetWork.getApi().getSystemTime(params).enqueue(new RequestCallBack<QrcodeTimeMo>() {
                @Override
                public void onSuccess(Call<QrcodeTimeMo> call, Response<QrcodeTimeMo> response) {
                    if (response.body() != null) {
                        // Stores timeNum in the static CaptureActivity.qrcodeTime, so every later
                        // scan screen reads the value from the most recent successful response.
                        CaptureActivity.qrcodeTime = response.body().getTimeNum();
                    }
                }

                @Override
                public boolean onFailOtherDo(Call<QrcodeTimeMo> call, Throwable t) {
                    // A failure starts no follow-up request, and qrcodeTime keeps its previous
                    // value.
                    return true;
                }
            });
        }

    }

    /**
     * 获取餐厅基本信息
     */
    public void getCanteenInfo(final boolean isOnlyCanteenInfo) {
        // Re-reading from SharedInfo on each call picks up values saved by other screens. All
        // callbacks in the chain that follow write into this new object.
        mUserInfoMo = SharedInfo.getInstance().getValue(UserInfoMo.class);
        if (mUserInfoMo != null) {
            BaseHttpParams params = new BaseHttpParams(mUserInfoMo);
            // The dialog is shown before the call, and the dialog and ptrframe are passed to the
            // callback's constructor along with the serialized params.
            mActivity.mLoadingDialog.show();
            NetWork.getApi().getCanteenInfo(params).enqueue(new RequestCallBack<UserInfoMo>(mBinding.ptrframe, mActivity.mLoadingDialog, new Gson().toJson(params), false) {
                @Override
                public void onSuccess(Call<UserInfoMo> call, Response<UserInfoMo> response) {
                    if (response.body() != null) {
                        UserInfoMo userInfoMo = response.body();
                        if (userInfoMo != null) {
                            // The star bar's fill is worked out by StarUtil from serviceStar
                            // against the x137 dimension.
                            mBinding.cropIv.setPercent((float) StarUtil.calculateStarFullWidth(mActivity, R.dimen.x137, userInfoMo.getServiceStar(), 1));
                            // Fields are copied one by one onto the stored object instead of
                            // replacing it. Values the response does not supply, such as isMain,
                            // userId and userToken, keep their stored values.
                            mUserInfoMo.setLogo(userInfoMo.getLogo());
                            mUserInfoMo.setServiceStar(userInfoMo.getServiceStar());
                            mUserInfoMo.setName(userInfoMo.getName());
                            mUserInfoMo.setComplaintRate(userInfoMo.getComplaintRate());
                            mBinding.tvComplain.setText(HtmlUtils.getHtmlText(ActivityUtils.peek(), R.string.user_complain_percent, String.valueOf(userInfoMo.getComplaintRate()) + "%"));
                            mUserInfoMo.setIsMessage(userInfoMo.getIsMessage());
                            mUserInfoMo.setBusinessStatus(userInfoMo.getBusinessStatus());
                            mUserInfoMo.setFlagType(userInfoMo.getFlagType());
                            mUserInfoMo.setSupplyType(userInfoMo.getSupplyType());
                            // Any non-zero isMessage shows the dot. INVISIBLE keeps its space in
                            // the layout.
                            mBinding.dot.setVisibility(userInfoMo.getIsMessage() == 0 ? View.INVISIBLE : View.VISIBLE);
                            mUserInfoMo.setAuditedType(userInfoMo.getAuditedType());
                            mUserInfoMo.setCanteenExtInfoId(userInfoMo.getCanteenExtInfoId());
                            mUserInfoMo.setCanteenBaseInfoId(userInfoMo.getCanteenBaseInfoId());
                            // With isOnlyCanteenInfo true, the chain stops here. Nothing is
                            // published to userInfo or written to SharedInfo, and only the quick
                            // grid is rebound.
                            if (!isOnlyCanteenInfo) todaySaleHttp();
                            // Only the quick adapter is rebound, because it is the only one whose
                            // convert reads supplyType and isMain. The other grids read the
                            // current values when a tile is tapped.
                            mCommonAdapterQuick.notifyDataSetChanged();
                        }
                    }
                }

                @Override
                public boolean onFailOtherDo(Call<UserInfoMo> call, Throwable t) {
                    // The failure path skips today's sales and goes to yesterday's orders. Both
                    // paths end up in getTodayNumHttp.
                    if (!isOnlyCanteenInfo) getYesterdayOrdersHttp();
                    return true;
                }
            });
        }
    }

    /**
     * 获取余额、可提现金额和未出账金额
     */
    public void getBalanceInfoHttp() {
        // Returns without a request when no user info has been loaded.
        if (mUserInfoMo != null) {
            BaseHttpParams params = new BaseHttpParams(mUserInfoMo);
            NetWork.getApi().getBalanceInfo(params).enqueue(new RequestCallBack<UserInfoMo>(new Gson().toJson(params), false) {
                @Override
                public void onSuccess(Call<UserInfoMo> call, Response<UserInfoMo> response) {
                    if (response.body() != null) {
                        UserInfoMo userInfoMo = response.body();
                        if (userInfoMo != null) {
                            // Copies the balance, withdrawable amount and unbilled amount onto the
                            // shared object, then publishes and stores it. This finishes the chain
                            // for main accounts.
                            mUserInfoMo.setBalance(userInfoMo.getBalance());
                            mUserInfoMo.setCanWithdrawDeposit(userInfoMo.getCanWithdrawDeposit());
                            mUserInfoMo.setNoAccount(userInfoMo.getNoAccount());

                            userInfo.set(mUserInfoMo);
                            // Forces the pending binding pass to run now, so views bound to
                            // userInfo update within this callback rather than on a later frame.
                            mBinding.executePendingBindings();

                            // The merged object, including the sales, orders and head-count beans
                            // added earlier in the chain, is written back to SharedInfo.
                            SharedInfo.getInstance().setValue(UserInfoMo.class, mUserInfoMo);
                        }
                    }
                }

                @Override
                public boolean onFailOtherDo(Call<UserInfoMo> call, Throwable t) {
                    // On failure the object is published but not written to SharedInfo, so the
                    // stored copy keeps its earlier values.
                    userInfo.set(mUserInfoMo);
                    return true;
                }
            });
        }
    }

    /**
     * 获取昨日订单
     */
    public void getYesterdayOrdersHttp() {
        if (mUserInfoMo != null) {
            BaseHttpParams params = new BaseHttpParams(mUserInfoMo);
            NetWork.getApi().getYesterdayOrders(params).enqueue(new RequestCallBack<UserInfoMo.YesterdayOrdersBean>(new Gson().toJson(params), false) {
                @Override
                public void onSuccess(Call<UserInfoMo.YesterdayOrdersBean> call, Response<UserInfoMo.YesterdayOrdersBean> response) {
                    if (response.body() != null) {
                        UserInfoMo.YesterdayOrdersBean yesterdayOrdersBean = response.body();
                        // The bean is only stored when the body is present. A missing body still
                        // moves the chain on to the head count.
                        if (yesterdayOrdersBean != null) mUserInfoMo.setYesterdayOrdersBean(yesterdayOrdersBean);
                    }
                    getTodayNumHttp();
                }

                @Override
                public boolean onFailOtherDo(Call<UserInfoMo.YesterdayOrdersBean> call, Throwable t) {
                    // The chain goes on to today's head count whether this request succeeds or
                    // fails. A successful response also stores the bean.
                    getTodayNumHttp();
                    return true;
                }
            });
        }
    }

    /**
     * 获取当日人数
     */
    public void getTodayNumHttp() {
        // Last shared step of the chain. A main account continues to the balance request. Any
        // other account publishes and stores the object here and shows a dash placeholder in the
        // total-orders text.
        if (mUserInfoMo != null) {
            BaseHttpParams params = new BaseHttpParams(mUserInfoMo);
            NetWork.getApi().getTodayNum(params).enqueue(new RequestCallBack<UserInfoMo.TodayPersonBean>(new Gson().toJson(params), false) {
                @Override
                public void onSuccess(Call<UserInfoMo.TodayPersonBean> call, Response<UserInfoMo.TodayPersonBean> response) {
                    if (response.body() != null) {
                        UserInfoMo.TodayPersonBean todayPersonBean = response.body();

                        if (todayPersonBean != null) mUserInfoMo.setTodayPersonBean(todayPersonBean);
                        // isMain is not in the canteen-info copy, so this branch uses the value
                        // already in the stored object.
                        if (mUserInfoMo.getIsMain() == 1) getBalanceInfoHttp();
                        else {
                            userInfo.set(mUserInfoMo);
                            mBinding.executePendingBindings();
                            SharedInfo.getInstance().setValue(UserInfoMo.class, mUserInfoMo);
                            // Only non-main accounts get the placeholder. Main accounts never
                            // reach this line.
                            mBinding.tvTotalOrders.setText("——");
                        }
                    }
                }

                @Override
                public boolean onFailOtherDo(Call<UserInfoMo.TodayPersonBean> call, Throwable t) {
                    // The failure path takes the same branch as success, so the chain still ends
                    // with the object published and stored for main and non-main accounts alike.
                    if (mUserInfoMo.getIsMain() == 1) getBalanceInfoHttp();
                    else {
                        userInfo.set(mUserInfoMo);
                        mBinding.executePendingBindings();
                        SharedInfo.getInstance().setValue(UserInfoMo.class, mUserInfoMo);
                        mBinding.tvTotalOrders.setText("——");
                    }
                    return true;
                }
            });
        }
    }

    /**
     * 当日销售额
     */
    private void todaySaleHttp() {
        // No null check, because the only caller is the getCanteenInfo success callback, which
        // runs only after mUserInfoMo was found non-null.
        BaseHttpParams params = new BaseHttpParams(mUserInfoMo);
        NetWork.getApi().todaySale(params).enqueue(new RequestCallBack<UserInfoMo.TodaySaleBean>() {
            @Override
            public void onSuccess(Call<UserInfoMo.TodaySaleBean> call, Response<UserInfoMo.TodaySaleBean> response) {
                // The body is read without checking the response first. A null body only skips
                // storing the bean, and the chain still continues.
                UserInfoMo.TodaySaleBean todaySaleBean = response.body();
                if (todaySaleBean != null) {
                    mUserInfoMo.setTodaySaleBean(todaySaleBean);
                }
                // Both success and failure hand over to getTodayNumHttp, so the head count is
                // always requested once this step ends.
                getTodayNumHttp();
            }

            @Override
            public boolean onFailOtherDo(Call<UserInfoMo.TodaySaleBean> call, Throwable t) {
                getTodayNumHttp();
                return true;
            }
        });
    }

    /**
     * Builds a bubble popup sized from the x305 and y196 dimensions. It holds two rows that open
     * MessageAct and SystemSettingAct, and each row dismisses the popup after pushing its screen.
     */
    public void showMenu(View view) {
        final BubblePopupWindow leftTopWindow = new BubblePopupWindow(
                mActivity,
                mActivity.getResources().getDimensionPixelOffset(R.dimen.x305),
                mActivity.getResources().getDimensionPixelOffset(R.dimen.y196)
        );
        View bubbleView = LayoutInflater.from(mActivity).inflate(R.layout.index_popup_menu, null);
        LinearLayout note = bubbleView.findViewById(R.id.linearlayout_note);
        LinearLayout setting = bubbleView.findViewById(R.id.linearlayout_setting);
        note.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                push(mActivity, MessageAct.class);
                leftTopWindow.dismiss();
            }
        });
        setting.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                push(mActivity, SystemSettingAct.class);
                leftTopWindow.dismiss();
            }
        });
        TextView msgNum = bubbleView.findViewById(R.id.text_msg_num);
        // isMessage doubles as the badge count. For example, 3 shows "3", and 0 hides the badge
        // while keeping its space.
        if (mUserInfoMo.getIsMessage() == 0) {
            msgNum.setVisibility(View.INVISIBLE);
        } else {
            msgNum.setVisibility(View.VISIBLE);
            msgNum.setText("" + mUserInfoMo.getIsMessage());
        }
        leftTopWindow.setBubbleView(bubbleView);
        //在消息图标下方展示气泡菜单
        leftTopWindow.show(mBinding.framelayoutDot, Gravity.BOTTOM, mActivity.getResources().getDimensionPixelOffset(R.dimen.x255));
    }

    /**
     * Opens OrderAct with mode 88. The reserve-order tile opens it with 89.
     */
    public void orderClick(View view) {
        Intent intent = new Intent();
        intent.putExtra("mode", 88);
        push(mActivity, OrderAct.class, intent);
    }

    /**
     * Same audit gate and isMain check as the withdraw tile, but nothing dims this entry. A
     * non-main account gets the toast.
     */
    public void cash(View view) {
        if (mUserInfoMo.getAuditedType() == 1) {
            rInfo.setCanteenExtInfoId(mUserInfoMo.getCanteenExtInfoId());
            rInfo.setCanteenBaseInfoId(mUserInfoMo.getCanteenBaseInfoId());
            rInfo.setUserId(mUserInfoMo.getUserId());
            Intent intent = new Intent();
            Bundle mBundle = new Bundle();
            mBundle.putSerializable("rInfo", rInfo);
            intent.putExtras(mBundle);
            push(mActivity, ApplyBasicInfoAct.class, intent);
        } else if (mUserInfoMo.getAuditedType() == 2)
            Toast.showToast("筷子说平台将在一个工作日内审核");
        else {
            if (mUserInfoMo.getAuditedType() == 3) {
                push(mActivity, LoginAct.class);
                mActivity.finish();
                return;
            }
            if (mUserInfoMo.getIsMain() == 1)
                push(mActivity, CrashActivity.class);
            else Toast.showToast("没有权限");
        }
    }

    /**
     * After the audit gate, opens WebViewActivity on a server page for the unbilled amount. The
     * page is built from the base URL and the user's ids and token as query parameters, with
     * queryType fixed to 1.
     */
    public void noAccount(View view) {
        if (mUserInfoMo.getAuditedType() == 1) {
            rInfo.setCanteenExtInfoId(mUserInfoMo.getCanteenExtInfoId());
            rInfo.setCanteenBaseInfoId(mUserInfoMo.getCanteenBaseInfoId());
            rInfo.setUserId(mUserInfoMo.getUserId());
            Intent intent = new Intent();
            Bundle mBundle = new Bundle();
            mBundle.putSerializable("rInfo", rInfo);
            intent.putExtras(mBundle);
            push(mActivity, ApplyBasicInfoAct.class, intent);
        } else if (mUserInfoMo.getAuditedType() == 2)
            Toast.showToast("筷子说平台将在一个工作日内审核");
        else {
            if (mUserInfoMo.getAuditedType() == 3) {
                push(mActivity, LoginAct.class);
                mActivity.finish();
                return;
            }
            // A local copy is read fresh from SharedInfo and hides the field, so the URL uses the
            // stored values rather than the in-memory object.
            UserInfoMo mUserInfoMo = SharedInfo.getInstance().getValue(UserInfoMo.class);
            String url = NetWork.BASE_URL + "canteenBankCardCanteen/detailShow?" + "canteenId=" + mUserInfoMo.getCanteenId()
                    + "&userId=" + mUserInfoMo.getUserId() + "&userToken=" + mUserInfoMo.getUserToken() + "&mobilephone=" + mUserInfoMo.getMobilephone()
                    + "&queryType=" + "1";
            Intent intent = new Intent();
            intent.putExtra("url", url);
            intent.putExtra("title", "未出账");
            push(mActivity, WebViewActivity.class, intent);
        }
    }

    /**
     * Opens MessageAct directly. Unlike the grid tiles, it has no audit check.
     */
    public void message(View view) {
        push(mActivity, MessageAct.class);
    }

    /**
     * Opens SystemSettingAct directly, with no audit check.
     */
    public void setting(View view) {
        push(mActivity, SystemSettingAct.class);
    }

    /**
     * Uses the same camera-permission flow as the meal-check tile, but passes flag 888 to
     * CaptureActivity. There is no audit check, and a denied request does nothing here.
     */
    public void webLogin(View view) {
        PermissionCheck.getInstance().askForPermissions(mActivity,
                new String[]{Manifest.permission.CAMERA}, 0xAAAA, new PermissionCheck.OnPermissionCheckListener() {
                    @Override
                    public void onPermissionGranted() {
                        push(mActivity, CaptureActivity.class, new Intent().putExtra("flag", 888));
                    }
                });
    }
}
