/*
 * Runs the second step of adding a dish. It lays out the screen for one of three sales modes,
 * gathers material rows, prices, supply days, categories and a window, checks them, and posts
 * everything as one multipart request. The constructor queues two requests: one for the form's
 * reference data and one for name suggestions based on the dish name in the intent. It then builds
 * the mode-dependent layout, adds one blank material row and preselects weekdays from the stored
 * user. Material rows live in three parallel EditText lists whose indices must match the child
 * order of llMaterials. republic leads to subimitData, which fills mMaterialList through
 * getMaterialsParams before http_submit serialises it.
 */
package com.hd.kzscanteen.module.goodmanage.viewModel;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.hd.kzscanteen.R;
import com.hd.kzscanteen.common.BaseHttpParams;
import com.hd.kzscanteen.databinding.AddGoodTwoActBinding;
import com.hd.kzscanteen.module.goodmanage.model.GoodsDetailMo;
import com.hd.kzscanteen.module.goodmanage.model.GoodsIntentMo;
import com.hd.kzscanteen.module.goodmanage.model.GoodsMo;
import com.hd.kzscanteen.module.goodmanage.model.GoodsRequesParams;
import com.hd.kzscanteen.module.goodmanage.view.AddGoodTwoAct;
import com.hd.kzscanteen.module.user.model.UserInfoMo;
import com.hd.kzscanteen.network.NetWork;
import com.hd.kzscanteen.network.RequestCallBack;
import com.hd.kzscanteen.utils.DateUtils;
import com.hd.kzscanteen.utils.Display;
import com.hd.kzscanteen.utils.Toast;
import com.hd.kzscanteen.utils.arith.Arith;
import com.hd.kzscanteen.utils.customview.TimePickerPopup;
import com.hd.kzscanteen.utils.sputils.SharedInfo;
import com.hd.kzscanteen.view.SpinnerPopup;
import com.hd.kzscanteen.view.StretchPanel;
import com.hd.kzscanteen.view.popupwindow.PopupFoodSelect;
import com.hd.kzscanteen.view.selecttitleview.HorizontalItemView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Holds all form state for the screen and installs the listeners on its views. It is built from
 * the activity, its binding, the launching intent and a mode number that decides which sections
 * and request fields apply.
 */
public class AddGoodTwoVm {
    AddGoodTwoAct mActivity;
    /**
     * Type code passed to showPopuwindows. The same value picks the window adapter and tells the
     * item-click handler which field to fill.
     */
    public static final int POPU_WINDOWS = 1;
    AddGoodTwoActBinding mBinding;
    /**
     * initView only changes visibility for 0, 1 and 2. addMaterialsItem and http_submit treat any
     * value other than 0 and 1 like 2: both usage inputs show and supplyType becomes 3.
     */
    int mode;//0:预定 1：现炒菜品 2.现炒加预定
    /**
     * Read from the "intentBean" extra. Its name seeds the suggestion search, and its name,
     * details, variety, cuisine and taste ids and image paths go into the submit request.
     */
    private GoodsIntentMo intentBean;
    UserInfoMo userInfoMo;
    /**
     * Rebuilt by getSupplyIds on each call from the adapter's current selection.
     */
    private List<Integer> selectCategorys = new ArrayList<>();
    /**
     * Weekday codes 1 for Monday through 7 for Sunday, as mapped in daysClick. setSelectDatas
     * toggles them, and http_submit sends them as JSON under goodsInfoSupplyTime.
     */
    private List<Integer> selectDays = new ArrayList<>();
    /**
     * One entry per material row, parallel to usedReserveEdits and usedNowEdits. Index i in all
     * three lists and child i of llMaterials are the same row, and the delete handlers keep them
     * in step.
     */
    private List<EditText> nameEdits = new ArrayList<>();
    private List<EditText> usedReserveEdits = new ArrayList<>();//预定用量
    private List<EditText> usedNowEdits = new ArrayList<>();//现炒用量

    /**
     * Reference data set by http_toAdd. It stays null until that request succeeds, so
     * addMaterialsOptionClick shows a failure toast instead of a picker before then.
     */
    GoodsMo mGoodsMo;
    List<GoodsMo.XyBusinessInfoDTOsBean> mAllProtocolCompanys;
    List<GoodsMo.BusinessInfoDTOsBean> mAllinternalCompanys;
    List<GoodsMo.SupplyCagegoryListBean> mAllSupplyCagegorys;
    List<UserInfoMo.BusinessStatusBean> days;
    /**
     * Starts empty and is replaced only when the response carries a non-empty window list. The
     * spinner popup shows it and indexes into it on selection.
     */
    List<GoodsMo.WindowListBean> windows = new ArrayList<>();
    /**
     * Id of the window picked in the popup. It stays 0 until a pick and is sent as windowId for
     * modes 0 and 2.
     */
    long mWindindowId;
    SupplyCagegoryAdapter mSupplyCagegoryAdapter;
    ProtocolCompanyAdapter mProtocolCompanyAdapter;
    InternalCompanyAdapter mInternalCompanyAdapter;
    PopupFoodSelect pickerPopup;//食材选择框
    private List<GoodsRequesParams.GoodMaterialParam> mMaterialList = new ArrayList<>();
    final List<String> supplyCagegorys = new ArrayList<>();
    /**
     * Used as the tag of the next row's delete buttons. It is incremented after each row is added
     * and reset to the child count after a delete.
     */
    int currentMaterialPosition = 0;//下一行食材的位置（删除某行后重新计算）
    private List<GoodsRequesParams.GoodInternalPriceParam> priceParams = new ArrayList<>();//内部价参数请求实体
    /**
     * Keyed by enterprise id, so editing one company's internal price replaces its earlier entry
     * instead of adding another. priceParams is rebuilt from the values after each change.
     */
    private HashMap<Integer, GoodsRequesParams.GoodInternalPriceParam> mapParams = new HashMap<>();

    /**
     * Suggestions from http_getLikeFood. Clicks on the horizontal view pass a position into this
     * list.
     */
    private List<LikeFoodMo.LikeFoodListMo> likeList = new ArrayList<>();

    /**
     * Both requests are only queued through enqueue, so mGoodsMo and the adapters are still null
     * while the rest of this constructor runs. The outside-price watcher in setInputStyle checks
     * for that before touching them.
     */
    public AddGoodTwoVm(AddGoodTwoAct activity, AddGoodTwoActBinding addGoodActBinding, Intent intent, int mode) {
        mActivity = activity;
        mBinding = addGoodActBinding;
        this.mode = mode;
        // The dish name, description, category ids and image file paths entered earlier arrive in
        // this extra.
        intentBean = (GoodsIntentMo) intent.getSerializableExtra("intentBean");
        // Kept for initDays. The network methods read the stored user again from SharedInfo when
        // they run.
        userInfoMo = SharedInfo.getInstance().getValue(UserInfoMo.class);
        //所有集团信息和相关数据
        http_toAdd();
        //猜你喜欢
        http_getLikeFood(intentBean.getName());
        initView();
        // A null bean leaves the name empty. This first row gets delete tag 0.
        addMaterialsItem(null);//默认添加一行
        setInputStyle();
        // Runs before the weekday views are marked selected. Their selected state is then taken
        // from selectDays.
        initDays();
        // Both "not for sale" toggles start selected. http_submit maps a selected toggle to "0"
        // for isPublish and isPublishNowCook.
        mBinding.ivReservecookSel.setSelected(true);
        mBinding.ivNowcookSel.setSelected(true);

        //按已选供应时间选中
        mBinding.tvMonday.setSelected(selectDays.contains(1));
        mBinding.tvTuseday.setSelected(selectDays.contains(2));
        mBinding.tvWednesday.setSelected(selectDays.contains(3));
        mBinding.tvThursday.setSelected(selectDays.contains(4));
        mBinding.tvFriday.setSelected(selectDays.contains(5));
        mBinding.tvSaturday.setSelected(selectDays.contains(6));
        mBinding.tvSunday.setSelected(selectDays.contains(7));
    }

    /**
     * Shows sections by mode. 0 shows the reserve header, reserve price, book shelves and reserve
     * weight. 1 shows the now-cook price, now-cook shelves and now-cook weight. 2 shows both sets.
     * It also wires the special-price panel and its end-date field.
     */
    private void initView() {
        if (mode == 0) {
            mBinding.llReserveTop.setVisibility(View.VISIBLE);
            mBinding.llReservePrice.setVisibility(View.VISIBLE);
            mBinding.llNoecookPrice.setVisibility(View.GONE);
            mBinding.llStirFryShelvesNow.setVisibility(View.GONE);
            mBinding.llBookShelves.setVisibility(View.VISIBLE);
            mBinding.edtWeight.setVisibility(View.VISIBLE);
            mBinding.edtNowWeight.setVisibility(View.GONE);
        } else if (mode == 1) {
            mBinding.llReserveTop.setVisibility(View.GONE);
            mBinding.llReservePrice.setVisibility(View.GONE);
            mBinding.llNoecookPrice.setVisibility(View.VISIBLE);
            mBinding.llStirFryShelvesNow.setVisibility(View.VISIBLE);
            mBinding.llBookShelves.setVisibility(View.GONE);
            mBinding.edtWeight.setVisibility(View.GONE);
            mBinding.edtNowWeight.setVisibility(View.VISIBLE);
        } else if (mode == 2) {
            mBinding.llReserveTop.setVisibility(View.VISIBLE);
            mBinding.llReservePrice.setVisibility(View.VISIBLE);
            mBinding.llNoecookPrice.setVisibility(View.VISIBLE);
            mBinding.llStirFryShelvesNow.setVisibility(View.VISIBLE);
            mBinding.llBookShelves.setVisibility(View.VISIBLE);
            mBinding.edtWeight.setVisibility(View.VISIBLE);
            mBinding.edtNowWeight.setVisibility(View.VISIBLE);
        }
        // The panel header toggles the panel. subimitData and http_submit read isStretchViewOpened
        // to decide whether the special-price fields are required and sent.
        mBinding.specialSp.setHandleClikeEventOnThis(mBinding.specialSp.getContentView());
        // When the stretch animation ends, the switch icon's selected state follows whether the
        // panel ended open or closed.
        mBinding.specialSp.setOnStretchListener(new StretchPanel.OnStretchListener() {
            @Override
            public void onStretchFinished(boolean isOpened) {
                if (isOpened) {
                    mBinding.specialSp.getContentView().findViewById(R.id.iv_special_switch).setSelected(true);
                } else {
                    mBinding.specialSp.getContentView().findViewById(R.id.iv_special_switch).setSelected(false);
                }
            }
        });
        // The end date sits inside the stretch view and is set by the picker rather than typed.
        // subimitData requires it to be non-empty when the panel is open.
        TextView tv_end_time = mBinding.specialSp.getStretchView().findViewById(R.id.tv_end_time);
        tv_end_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTime(tv_end_time);
            }
        });
    }

    /**
     * Opens a picker at half the screen height and writes only year, month and day, joined by
     * hyphens, into the given TextView. Hour and minute are logged but dropped, and subimitData
     * later parses the text with DateUtils.DateStyleYMD.
     */
    private void selectTime(TextView tvShowTime) {
        TimePickerPopup pickerPopup = new TimePickerPopup();
        pickerPopup.create(mActivity, -1,
                Display.getScreenHeight() / 2);
        pickerPopup.show(mBinding.parent, 2);//年月日
        pickerPopup.setConfirmListener(new TimePickerPopup.ConfirmListener() {
            @Override
            public void confirm(View view, String currentYear, String currentMonth, String currentDay, String currentHour, String currentMinute) {
                Log.e("选中的日期", currentYear + "-" + currentMonth + "-" + currentDay + "  " + currentHour + ":" + currentMinute);
                tvShowTime.setText(currentYear + "-" + currentMonth + "-" + currentDay);
            }
        });
    }


    /**
     * Asks for material names matching the dish name with query type 1. The suggestion title and
     * row are shown only when the returned list is non-empty. With no stored user, no request is
     * sent.
     */
    private void http_getLikeFood(String materialName) {
        mActivity.mLoadingDialog.show();
        UserInfoMo userInfoMo = SharedInfo.getInstance().getValue(UserInfoMo.class);
        if (userInfoMo != null) {
            // The query params are built from the stored user and also serialised to JSON for
            // RequestCallBack together with the loading dialog.
            FinderMateriaParams parmars = new FinderMateriaParams(userInfoMo);
            parmars.setQueryType(1);
            parmars.setQueryName(materialName);
            NetWork.getApi().getMaterialNameList(parmars).enqueue(new RequestCallBack<LikeFoodMo>(mActivity.mLoadingDialog, new Gson().toJson(parmars), false) {
                @Override
                public void onSuccess(Call<LikeFoodMo> call, Response<LikeFoodMo> response) {
                    if (response.body() != null) {
                        if (response.body().getList() != null) {
                            // Clearing before addAll makes a later response replace the
                            // suggestions rather than append to them.
                            likeList.clear();
                            likeList.addAll(response.body().getList());
                            if (likeList.size() > 0) {
                                mBinding.tvLikesearchTitle.setVisibility(View.VISIBLE);
                                mBinding.horizonTitleView.setVisibility(View.VISIBLE);
                            } else {
                                mBinding.tvLikesearchTitle.setVisibility(View.GONE);
                                mBinding.horizonTitleView.setVisibility(View.GONE);
                            }
                            // Rebinds the horizontal view even for an empty list, so an earlier
                            // binding never outlives the data.
                            addLikeFood();
                        }
                    }
                }

                @Override
                public boolean onFailOtherDo(Call<LikeFoodMo> call, Throwable t) {
                    return false;
                }
            });
        }
    }

    /**
     * Loads the form's reference data with the stored user's base params. The response holds
     * supply categories, protocol and internal companies, windows and material categories. A
     * non-null body is kept in mGoodsMo and drives the recycler setup and the window list.
     */
    private void http_toAdd() {
        mActivity.mLoadingDialog.show();
        UserInfoMo userInfoMo = SharedInfo.getInstance().getValue(UserInfoMo.class);
        if (userInfoMo != null) {
            BaseHttpParams params = new BaseHttpParams(userInfoMo);
            NetWork.getApi().toAddOrUpdate(params).enqueue(new RequestCallBack<GoodsMo>(mActivity.mLoadingDialog, new Gson().toJson(params), false) {
                @Override
                public void onSuccess(Call<GoodsMo> call, Response<GoodsMo> response) {
                    if (response.body() != null) {
                        mGoodsMo = response.body();
                        // Must run after mGoodsMo is assigned, since initRecyclerviewAndAdapter
                        // reads the field rather than taking a parameter.
                        initRecyclerviewAndAdapter();
                        setPopuDatas(mGoodsMo);//窗口信息
                    }
                }

                @Override
                public boolean onFailOtherDo(Call<GoodsMo> call, Throwable t) {
                    return false;
                }
            });
        }
    }

    /**
     * Tapping a suggestion adds a new material row prefilled with that name. Existing rows are
     * left as they are, so a blank default row stays above it. The same list is then set on the
     * view again.
     */
    private void addLikeFood() {
        mBinding.horizonTitleView.setStrList(likeList);
        mBinding.horizonTitleView.setItemClickListener(new HorizontalItemView.onItemClickListener() {
            @Override
            public void onClick(int position) {
                GoodsDetailMo.GoodsInfoDTOBean.GoodsMaterialDTOsBean bean = new GoodsDetailMo.GoodsInfoDTOBean.GoodsMaterialDTOsBean();
                bean.setName(likeList.get(position).getName());
                addMaterialsItem(bean);
                mBinding.horizonTitleView.setStrList(likeList);
            }
        });
    }

    /**
     * A null response or an empty window list keeps the current windows list, which starts empty.
     */
    private void setPopuDatas(GoodsMo goodsMo) {
        if (goodsMo != null) {
            if (goodsMo.getWindowList() != null && goodsMo.getWindowList().size() > 0) {
                windows = goodsMo.getWindowList();//弹窗
            }
        }
    }

    /**
     * Inflates one material row, appends it to llMaterials and registers its name and two usage
     * fields in the parallel lists, so list index equals child index. Mode 2 rows use the taller
     * y180 height because both usage inputs show; other modes use y90. Both delete buttons get the
     * row's index as their tag. Every usage field gets a two-decimal input limit.
     */
    private void addMaterialsItem(GoodsDetailMo.GoodsInfoDTOBean.GoodsMaterialDTOsBean goodsMaterialDTOsBean) {
        View item = LayoutInflater.from(mActivity).inflate(R.layout.layout_food_material_item, null);
        LinearLayout.LayoutParams params;
        if (mode == 2) {
            params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, mActivity.getResources().getDimensionPixelOffset(R.dimen.y180));
        } else {
            params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, mActivity.getResources().getDimensionPixelOffset(R.dimen.y90));
        }
        item.setLayoutParams(params);
        mBinding.llMaterials.addView(item);
        EditText edtName = item.findViewById(R.id.edt_name);
        EditText et_used_reser = item.findViewById(R.id.et_name_reser);
        ImageView iv_delete_reser = item.findViewById(R.id.iv_delete_reser);
        EditText edt_used_now = item.findViewById(R.id.edt_used_now);
        ImageView iv_delete_now = item.findViewById(R.id.iv_delete_now);
        LinearLayout ll_nowcook_add = item.findViewById(R.id.ll_nowcook_add);
        LinearLayout ll_reserve_add = item.findViewById(R.id.ll_reserve_add);
        View view_hiddenline = item.findViewById(R.id.view_hiddenline);
        nameEdits.add(edtName);
        usedReserveEdits.add(et_used_reser);//预定加热用量
        usedNowEdits.add(edt_used_now);//现炒
        //现货销售添加按钮是否隐藏
        if (mode == 0) {
            ll_nowcook_add.setVisibility(View.GONE);
            ll_reserve_add.setVisibility(View.VISIBLE);
            view_hiddenline.setVisibility(View.GONE);
        } else if (mode == 1) {
            ll_nowcook_add.setVisibility(View.VISIBLE);
            ll_reserve_add.setVisibility(View.GONE);
            view_hiddenline.setVisibility(View.GONE);
        } else {
            ll_nowcook_add.setVisibility(View.VISIBLE);
            ll_reserve_add.setVisibility(View.VISIBLE);
            view_hiddenline.setVisibility(View.VISIBLE);
        }
        //填充名称
        if (goodsMaterialDTOsBean != null) {
            if (!TextUtils.isEmpty(goodsMaterialDTOsBean.getName())) {
                edtName.setText(goodsMaterialDTOsBean.getName());
            }
        }
        // Both buttons of a row carry the same index so either can delete the row. The value is
        // taken before currentMaterialPosition is incremented at the end of this method.
        iv_delete_now.setTag(currentMaterialPosition);
        iv_delete_reser.setTag(currentMaterialPosition);
        Log.e("setTag = ", currentMaterialPosition + "");
        // The two delete handlers do the same work. Each removes child tag-index from llMaterials
        // and the same index from all three lists, then lowers the tags of later rows by one so
        // they keep matching child indices.
        iv_delete_reser.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Log.e("getTag = ", (int) v.getTag() + "");
                // The int casts make List.remove use the index overload rather than
                // remove(Object). Example: rows tagged 0, 1, 2 with row 1 deleted leave two rows;
                // the old row 2's tag drops to 1, and currentMaterialPosition becomes 2 for the
                // next row.
                mBinding.llMaterials.removeView(mBinding.llMaterials.getChildAt((int) v.getTag()));
                nameEdits.remove((int) v.getTag());
                usedReserveEdits.remove((int) v.getTag());//预定
                usedNowEdits.remove((int) v.getTag());//现炒用量
                for (int i = (int) v.getTag(); i < mBinding.llMaterials.getChildCount(); i++) {
                    mBinding.llMaterials.getChildAt(i).findViewById(R.id.iv_delete_reser)
                            .setTag((int) mBinding.llMaterials.getChildAt(i).findViewById(R.id.iv_delete_reser).getTag() - 1);
                    mBinding.llMaterials.getChildAt(i).findViewById(R.id.iv_delete_now)
                            .setTag((int) mBinding.llMaterials.getChildAt(i).findViewById(R.id.iv_delete_now).getTag() - 1);
                }
                currentMaterialPosition = mBinding.llMaterials.getChildCount();
            }
        });
        iv_delete_now.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Log.e("getTag = ", (int) v.getTag() + "");
                mBinding.llMaterials.removeView(mBinding.llMaterials.getChildAt((int) v.getTag()));
                nameEdits.remove((int) v.getTag());
                usedReserveEdits.remove((int) v.getTag());//预定
                usedNowEdits.remove((int) v.getTag());//现炒用量
                for (int i = (int) v.getTag(); i < mBinding.llMaterials.getChildCount(); i++) {
                    mBinding.llMaterials.getChildAt(i).findViewById(R.id.iv_delete_now)
                            .setTag((int) mBinding.llMaterials.getChildAt(i).findViewById(R.id.iv_delete_now).getTag() - 1);
                    mBinding.llMaterials.getChildAt(i).findViewById(R.id.iv_delete_reser)
                            .setTag((int) mBinding.llMaterials.getChildAt(i).findViewById(R.id.iv_delete_reser).getTag() - 1);
                }
                currentMaterialPosition = mBinding.llMaterials.getChildCount();
            }
        });

        // Limits reserve usage to two decimals. A leading dot is deleted, and a third decimal
        // digit is cut. The edit re-fires this watcher, so longer pasted fractions shrink one
        // digit per pass.
        et_used_reser.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String temp = s.toString();
                if (temp.contains(".")) {
                    int posDot = temp.indexOf(".");
                    if (posDot == 0) {
                        et_used_reser.getEditableText().delete(0, 1);
                    } else if (posDot > 0) {
                        if (temp.length() - posDot - 1 > 2) {
                            // Example: for "1.234", posDot is 1 and three digits follow, so
                            // delete(4, 5) removes the "4" and leaves "1.23". The re-fired call
                            // sees two decimals and stops.
                            et_used_reser.getEditableText().delete(posDot + 3, posDot + 4);
                        }

                    }

                }
            }
        });
        // Same two-decimal rule as the reserve field, applied to the now-cook usage of this row.
        edt_used_now.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String temp = s.toString();
                if (temp.contains(".")) {
                    int posDot = temp.indexOf(".");
                    if (posDot == 0) {
                        edt_used_now.getEditableText().delete(0, 1);
                    } else if (posDot > 0) {
                        if (temp.length() - posDot - 1 > 2) {
                            edt_used_now.getEditableText().delete(posDot + 3, posDot + 4);
                        }

                    }

                }
            }
        });
        // Moves the counter past this row so the next inflated row's tags equal its child index.
        currentMaterialPosition++;
    }

    /**
     * Builds the three lists from mGoodsMo: supply categories in a four-column grid, and protocol
     * and internal companies in vertical lists. Each company section is hidden when its list is
     * empty. Lists that are null in the response are skipped, leaving their adapters null.
     */
    private void initRecyclerviewAndAdapter() {
        if (mGoodsMo != null) {
            if (mGoodsMo.getSupplyCagegoryList() != null) {
                mAllSupplyCagegorys = mGoodsMo.getSupplyCagegoryList();
                mSupplyCagegoryAdapter = new SupplyCagegoryAdapter(mActivity,
                        R.layout.item_addgood_supply_layout, mAllSupplyCagegorys);
                GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 4);
                mBinding.supplyCagegoryRecycler.setLayoutManager(gridLayoutManager);
                mBinding.supplyCagegoryRecycler.setAdapter(mSupplyCagegoryAdapter);
            }

            // The outside-price watcher later writes discount prices into these items and
            // refreshes mProtocolCompanyAdapter, so this adapter shows the recalculated values.
            if (mGoodsMo.getXyBusinessInfoDTOs() != null) {
                mAllProtocolCompanys = mGoodsMo.getXyBusinessInfoDTOs();
                if (mAllProtocolCompanys.size() > 0) {
                    mBinding.llProtocolPrice.setVisibility(View.VISIBLE);
                } else {
                    mBinding.llProtocolPrice.setVisibility(View.GONE);
                }
                LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
                mProtocolCompanyAdapter = new ProtocolCompanyAdapter(mActivity,
                        R.layout.item_addgood_protocol_layout, mAllProtocolCompanys);
                mBinding.protocolRecycler.setLayoutManager(layoutManager);
                mBinding.protocolRecycler.setAdapter(mProtocolCompanyAdapter);
            }
            if (mGoodsMo.getBusinessInfoDTOs() != null) {
                mAllinternalCompanys = mGoodsMo.getBusinessInfoDTOs();
                if (mAllinternalCompanys.size() > 0) {
                    mBinding.llInternalPrice.setVisibility(View.VISIBLE);
                } else {
                    mBinding.llInternalPrice.setVisibility(View.GONE);
                }
                LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
                mInternalCompanyAdapter = new InternalCompanyAdapter(mActivity,
                        R.layout.item_addgood_internal_layout, mAllinternalCompanys);
                mInternalCompanyAdapter.setInputType(1);//添加
                mBinding.internalRecycler.setLayoutManager(layoutManager);
                mBinding.internalRecycler.setAdapter(mInternalCompanyAdapter);
                // Each internal price edit replaces that enterprise's entry in mapParams. Empty
                // text is stored as price 0, and the entry carries the list item's own id.
                // priceParams is then rebuilt from the map, so it holds one entry per company
                // edited at least once, in the map's iteration order.
                mInternalCompanyAdapter.setInternalPriceChangeListener(new InternalCompanyAdapter.InternalPriceChangeListener() {
                    @Override
                    public void change(GoodsMo.BusinessInfoDTOsBean bean, String str, int position) {
                        if (bean.getEnterpriseId() == mAllinternalCompanys.get(position).getEnterpriseId()) {
                            mapParams.remove(bean.getEnterpriseId());//去除键值对
                            GoodsRequesParams.GoodInternalPriceParam goodInternalPriceParam
                                    = new GoodsRequesParams.GoodInternalPriceParam();
                            goodInternalPriceParam.setEnterPriseId(bean.getEnterpriseId());
                            if (!TextUtils.isEmpty(str)) {
                                goodInternalPriceParam.setInternalPrice(Double.valueOf(str));
                            } else {
                                goodInternalPriceParam.setInternalPrice(0D);
                            }
                            goodInternalPriceParam.setId(mAllinternalCompanys.get(position).getId());
                            mapParams.put(bean.getEnterpriseId(), goodInternalPriceParam);
                            // Clearing before refilling keeps priceParams equal to the map's
                            // values. isInternalPriceInput compares its size with the company
                            // count, and http_submit sends it as internalPriceList.
                            priceParams.clear();
                            for (Integer key : mapParams.keySet()) {
                                priceParams.add(mapParams.get(key));
                            }

                        }
                    }
                });
            }


        }
    }

    /**
     * Attaches the two-decimal limiter to the outside price, now-cook price, both weight fields
     * and the special price. The outside-price watcher also recalculates every protocol company's
     * discount price from the current text.
     */
    private void setInputStyle() {
        mBinding.edtOutPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String temp = s.toString();
                if (temp.contains(".")) {
                    int posDot = temp.indexOf(".");
                    if (posDot == 0) {
                        mBinding.edtOutPrice.getEditableText().delete(0, 1);
                        // The deletion re-fires this watcher, and that nested call recalculates
                        // prices on the updated text, so this pass stops here.
                        return;
                    } else if (posDot > 0) {
                        if (temp.length() - posDot - 1 > 2) {
                            mBinding.edtOutPrice.getEditableText().delete(posDot + 3, posDot + 4);
                        }

                    }

                }
                // The discount price is outside price × (discount × 0.1). Example: price 25 with
                // discount 8 gives 25 × 0.8, that is 20. A trailing dot such as "12." still parses
                // as 12.
                if (s.toString().length() > 0 && mAllProtocolCompanys != null && mAllProtocolCompanys.size() > 0) {
                    for (int i = 0; i < mAllProtocolCompanys.size(); i++) {
                        mAllProtocolCompanys.get(i).setDiscountPrice(
                                Arith.mul(Double.parseDouble(s.toString()),
                                        Arith.mul(mAllProtocolCompanys.get(i).getDiscount(), 0.1))
                        );
                    }
                } else if (mAllProtocolCompanys != null) {
                    for (int i = 0; i < mAllProtocolCompanys.size(); i++) {
                        mAllProtocolCompanys.get(i).setDiscountPrice(0D);
                    }
                }

                // The adapter is null until the reference data arrives, so typing a price early
                // only updates nothing.
                if (mProtocolCompanyAdapter != null) {
                    mProtocolCompanyAdapter.notifyDataSetChanged();
                }
            }
        });


        // Now-cook price, reserve weight and now-cook weight below all use the same leading-dot
        // and two-decimal rule without other side effects.
        mBinding.etNowPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String temp = s.toString();
                if (temp.contains(".")) {
                    int posDot = temp.indexOf(".");
                    if (posDot == 0) {
                        mBinding.etNowPrice.getEditableText().delete(0, 1);
                    } else if (posDot > 0) {
                        if (temp.length() - posDot - 1 > 2) {
                            mBinding.etNowPrice.getEditableText().delete(posDot + 3, posDot + 4);
                        }

                    }

                }
            }
        });
        mBinding.edtWeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String temp = s.toString();
                if (temp.contains(".")) {
                    int posDot = temp.indexOf(".");
                    if (posDot == 0) {
                        mBinding.edtWeight.getEditableText().delete(0, 1);
                    } else if (posDot > 0) {
                        if (temp.length() - posDot - 1 > 2) {
                            mBinding.edtWeight.getEditableText().delete(posDot + 3, posDot + 4);
                        }

                    }

                }
            }
        });
        mBinding.edtNowWeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String temp = s.toString();
                if (temp.contains(".")) {
                    int posDot = temp.indexOf(".");
                    if (posDot == 0) {
                        mBinding.edtNowWeight.getEditableText().delete(0, 1);
                    } else if (posDot > 0) {
                        if (temp.length() - posDot - 1 > 2) {
                            mBinding.edtNowWeight.getEditableText().delete(posDot + 3, posDot + 4);
                        }

                    }

                }
            }
        });
        // The special price field lives inside the stretch view, like the end-date field, and is
        // looked up there again when submitting.
        EditText edt_special_price = mBinding.specialSp.getStretchView().findViewById(R.id.edt_special_price);
        edt_special_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String temp = s.toString();
                if (temp.contains(".")) {
                    int posDot = temp.indexOf(".");
                    if (posDot == 0) {
                        edt_special_price.getEditableText().delete(0, 1);
                    } else if (posDot > 0) {
                        if (temp.length() - posDot - 1 > 2) {
                            edt_special_price.getEditableText().delete(posDot + 3, posDot + 4);
                        }

                    }

                }
            }
        });
    }

    /**
     * Publish handler. All checks happen in subimitData, which calls http_submit only after every
     * check for the current mode passes.
     */
    public void republic(View view) {
        subimitData();
    }

    /**
     * Adds a blank row at the end, using the current value of currentMaterialPosition as its tag.
     */
    public void addMaterialsClick(View view) {
        addMaterialsItem(null);
    }

    /**
     * 添加常用食材
     *
     * @param view
     */
    public void addMaterialsOptionClick(View view) {
        // Needs the reference data with a material list. Before http_toAdd succeeds, or when the
        // list is absent, only a failure toast appears.
        if (mGoodsMo != null && mGoodsMo.getCategoryMaterialList() != null) {
            pickerPopup = new PopupFoodSelect();
            pickerPopup.create(mActivity, -1, -2,
                    mGoodsMo.getCategoryMaterialList(), new PopupFoodSelect.onSelItemListener() {
                        @Override
                        public void onItemSelect(List<String> ar) {
                            // Every name picked adds its own prefilled row after the existing
                            // ones. Blank rows already on screen remain and are skipped when the
                            // params are built, as long as all three fields stay empty.
                            for (int i = 0; i < ar.size(); i++) {
                                GoodsDetailMo.GoodsInfoDTOBean.GoodsMaterialDTOsBean bean
                                        = new GoodsDetailMo.GoodsInfoDTOBean.GoodsMaterialDTOsBean();
                                bean.setName(ar.get(i));
                                addMaterialsItem(bean);
                            }
                        }
                    });
            pickerPopup.show(mBinding.parent);
        } else {
            Toast.showToast("食材信息查询失败");
        }
    }


    /**
     * 预定不售
     *
     * @param view
     */
    public void reserveClick(View view) {
        // Selected means the reserve item is not put on sale. http_submit sends isPublish "0" when
        // selected and "1" otherwise.
        if (mBinding.ivReservecookSel.isSelected()) {
            mBinding.ivReservecookSel.setSelected(false);
        } else {
            mBinding.ivReservecookSel.setSelected(true);
        }
    }

    /**
     * 现炒不售
     *
     * @param view
     */
    public void nowcookClick(View view) {
        // Same toggle for the now-cook item, sent as isPublishNowCook.
        if (mBinding.ivNowcookSel.isSelected()) {
            mBinding.ivNowcookSel.setSelected(false);
        } else {
            mBinding.ivNowcookSel.setSelected(true);
        }
    }

    /**
     * Maps each weekday view to its code, 1 for Monday through 7 for Sunday, and toggles it. Ids
     * not listed are ignored.
     */
    public void daysClick(View v) {
        switch (v.getId()) {
            case R.id.tv_monday:
                setSelectDatas(selectDays, mBinding.tvMonday, 1);
                break;
            case R.id.tv_tuseday:
                setSelectDatas(selectDays, mBinding.tvTuseday, 2);
                break;
            case R.id.tv_wednesday:
                setSelectDatas(selectDays, mBinding.tvWednesday, 3);
                break;
            case R.id.tv_thursday:
                setSelectDatas(selectDays, mBinding.tvThursday, 4);
                break;
            case R.id.tv_friday:
                setSelectDatas(selectDays, mBinding.tvFriday, 5);
                break;
            case R.id.tv_saturday:
                setSelectDatas(selectDays, mBinding.tvSaturday, 6);
                break;
            case R.id.tv_sunday:
                setSelectDatas(selectDays, mBinding.tvSunday, 7);
                break;
        }
    }

    /**
     * id is an Integer, so datas.remove(id) removes the matching value. With an int argument,
     * remove(7) would target position 7 instead. The view's selected state follows the list so the
     * two agree.
     */
    private void setSelectDatas(List<Integer> datas, TextView selectTv, Integer id) {
        if (datas.contains(id)) {
            datas.remove(id);
            selectTv.setSelected(false);
        } else {
            datas.add(id);
            selectTv.setSelected(true);
        }
    }


    /**
     * 窗口
     *
     * @param view
     */
    public void windowsClick(View view) {
        showPopuwindows(POPU_WINDOWS);
    }

    /**
     * Builds a bottom spinner popup over windows. Picking an item stores its id and shows its name
     * in tvShowWindow, which subimitData checks against empty text and the placeholder.
     */
    private void showPopuwindows(int type) {
        // Stays null for any type other than POPU_WINDOWS, since the switch has no other case.
        SpinnerPopupAdapter adapter = null;
        switch (type) {
            case POPU_WINDOWS:
                adapter = new SpinnerPopupAdapter<GoodsMo.WindowListBean>(mActivity, POPU_WINDOWS,
                        R.layout.item_spinner_popup, windows);
                break;
        }
        SpinnerPopup spinnerPopup = new SpinnerPopup();
        spinnerPopup.create(mActivity, -1, -2, 0,
                adapter, 1,
                R.layout.popup_base);
        spinnerPopup.showAtLocation(mBinding.parent, Gravity.BOTTOM, 0, 0);
        spinnerPopup.setOnItemClickListener(new SpinnerPopup.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder) {
                switch (type) {
                    case POPU_WINDOWS:
                        // The adapter position indexes windows, the same list the adapter was
                        // built from, so id and name come from the tapped item.
                        mWindindowId = windows.get(holder.getAdapterPosition()).getId();
                        mBinding.tvShowWindow.setText(windows.get(holder.getAdapterPosition()).getWindowName());
                        break;
                }
                spinnerPopup.dismiss();
            }
        });
    }


    //发布
    private void subimitData() {
        if (mode == 0 || mode == 2) {
            if (TextUtils.isEmpty(mBinding.tvShowWindow.getText().toString())
                    || mBinding.tvShowWindow.getText().toString().equals("请选择")) {
                Toast.showToast("请选择配菜窗口");
                return;
            }
            // Reads the adapter built in initRecyclerviewAndAdapter, which exists once http_toAdd
            // has returned a category list.
            if (mSupplyCagegoryAdapter.getSelectCategorys().size() == 0) {
                Toast.showToast("请选择供应类目");
                return;
            }
            if (selectDays.size() == 0) {
                Toast.showToast("请选择供应时间");
                return;
            }
            // getNumbers rejects text with no digit, such as "" or ".", before parseDouble runs. A
            // parsed value of 0, for example "0.00", is rejected too.
            if (TextUtils.isEmpty(getNumbers(mBinding.edtWeight.getText().toString()))
                    || Double.parseDouble(mBinding.edtWeight.getText().toString()) == 0) {
                Toast.showToast("请输入菜品份量");
                return;
            }
            if (mode == 2) {
                if (TextUtils.isEmpty(getNumbers(mBinding.edtNowWeight.getText().toString()))
                        || Double.parseDouble(mBinding.edtNowWeight.getText().toString()) == 0) {
                    Toast.showToast("请输入菜品份量");
                    return;
                }
            }

            // getMaterialsParams rebuilds mMaterialList and returns true when a non-blank row is
            // incomplete or has a zero amount. A false result with an empty list means every row
            // was blank.
            if (getMaterialsParams()) {
                if (mMaterialList.size() == 0 && nameEdits.size() == 0) {
                    Toast.showToast("请至少填写一行食材");
                    return;
                }
                Toast.showToast("请正确填写食材名称及用量");
                return;
            } else {
                if (mMaterialList.size() == 0) {
                    Toast.showToast("请至少填写一行食材");
                    return;
                }
            }
            if (TextUtils.isEmpty(getNumbers(mBinding.edtOutPrice.getText().toString()))
                    || Double.parseDouble(mBinding.edtOutPrice.getText().toString()) == 0) {
                Toast.showToast("请输入外部价");
                return;
            }
            // Passes when there are no internal companies, or when at least as many prices were
            // entered as there are companies.
            if (!isInternalPriceInput()) {
                Toast.showToast("请输入内部价");
                return;
            }
            // Special-price fields are checked only when the panel is open. They need a price
            // containing a digit, a nonzero count and a chosen end date.
            if (mBinding.specialSp.isStretchViewOpened()) {
                if (TextUtils.isEmpty(getNumbers(((EditText) mBinding.specialSp.getStretchView().findViewById(R.id.edt_special_price)).getText().toString()))) {
                    Toast.showToast("请输入特价金额");
                    return;
                }
                if (TextUtils.isEmpty(getNumbers(((EditText) mBinding.specialSp.getStretchView().findViewById(R.id.edt_count)).getText().toString()))
                        || Double.parseDouble(((EditText) mBinding.specialSp.getStretchView().findViewById(R.id.edt_count)).getText().toString()) == 0) {
                    Toast.showToast("请输入特价份数");
                    return;
                }
                if (TextUtils.isEmpty(((TextView) mBinding.specialSp.getStretchView().findViewById(R.id.tv_end_time)).getText().toString())) {
                    Toast.showToast("请选择特价截至时间");
                    return;
                }
                String specialTime = ((TextView) mBinding.specialSp.getStretchView().findViewById(R.id.tv_end_time)).getText().toString();
                // Both values come from DateUtils with DateStyleYMD. An end date earlier than the
                // current value stops submission.
                long selTime = DateUtils.getLongDate(specialTime, DateUtils.DateStyleYMD);
                long nowTime = DateUtils.getNowTime(DateUtils.DateStyleYMD);
                if (selTime < nowTime) {
                    Toast.showToast("特价截至时间不能大于当前时间");
                    return;
                }
            }
        }
        // In mode 2 this block runs after the first, so the now-cook weight is checked twice and
        // mMaterialList is rebuilt again from the same rows.
        if (mode == 1 || mode == 2) {
            if (TextUtils.isEmpty(getNumbers(mBinding.edtNowWeight.getText().toString()))
                    || Double.parseDouble(mBinding.edtNowWeight.getText().toString()) == 0) {
                Toast.showToast("请输入菜品份量");
                return;
            }
            if (getMaterialsParams()) {
                if (mMaterialList.size() == 0 && nameEdits.size() == 0) {
                    Toast.showToast("请至少填写一行食材");
                    return;
                }
                Toast.showToast("请正确填写食材名称及用量");
                return;
            } else {
                if (mMaterialList.size() == 0) {
                    Toast.showToast("请至少填写一行食材");
                    return;
                }
            }
            if (TextUtils.isEmpty(getNumbers(mBinding.etNowPrice.getText().toString()))
                    || Double.parseDouble(mBinding.etNowPrice.getText().toString()) == 0) {
                Toast.showToast("请输入现炒定价");
                return;
            }
        }

        http_submit();
    }

    /**
     * Rebuilds mMaterialList from the rows and returns true when the user must fix a row. Rows
     * with all three fields empty are skipped. Modes 0 and 1 flag a bad row but keep looping. Mode
     * 2 returns true at the first bad row and leaves the list partly filled.
     */
    private boolean getMaterialsParams() {
        mMaterialList.clear();
        boolean isNeedToast = false;
        for (int i = 0; i < nameEdits.size(); i++) {
            // A fresh param per row keeps every list entry independent of the others.
            GoodsRequesParams.GoodMaterialParam param = new GoodsRequesParams.GoodMaterialParam();
            if (!TextUtils.isEmpty(nameEdits.get(i).getText().toString()) || !TextUtils.isEmpty(usedReserveEdits.get(i).getText().toString())
                    || !TextUtils.isEmpty(usedNowEdits.get(i).getText().toString())) {
                // Mode 0 needs a name and a reserve amount containing a digit and not equal to 0.
                // The amount is stored via setAmount.
                if (mode == 0) {
                    if (TextUtils.isEmpty(nameEdits.get(i).getText().toString()) || TextUtils.isEmpty(usedReserveEdits.get(i).getText().toString())
                            || TextUtils.isEmpty(getNumbers(usedReserveEdits.get(i).getText().toString()))) {
                        isNeedToast = true;//填写不完整
                    } else {
                        if (Double.parseDouble(usedReserveEdits.get(i).getText().toString()) == 0) {
                            isNeedToast = true;
                        } else {
                            param.setName(nameEdits.get(i).getText().toString());
                            param.setAmount(Double.parseDouble(usedReserveEdits.get(i).getText().toString()));
                            mMaterialList.add(param);
                        }
                    }
                }
                // Mode 1 applies the same rule to the now-cook usage and stores it via
                // setNowCookAmount.
                if (mode == 1) {
                    if (TextUtils.isEmpty(nameEdits.get(i).getText().toString()) || TextUtils.isEmpty(usedNowEdits.get(i).getText().toString())
                            || TextUtils.isEmpty(getNumbers(usedNowEdits.get(i).getText().toString()))) {
                        isNeedToast = true;//填写不完整
                    } else {
                        if (Double.parseDouble(usedNowEdits.get(i).getText().toString()) == 0) {
                            isNeedToast = true;
                        } else {
                            param.setName(nameEdits.get(i).getText().toString());
                            param.setNowCookAmount(Double.parseDouble(usedNowEdits.get(i).getText().toString()));
                            mMaterialList.add(param);
                        }
                    }
                }
                // Mode 2 needs a name and at least one usage; a missing usage copies the other.
                // Example: reserve 50 with now-cook empty gives amount 50 and nowCookAmount 50.
                // Reserve 0 with now-cook 30 gives 30 for both.
                if (mode == 2) {
                    if (TextUtils.isEmpty(nameEdits.get(i).getText().toString()))
                        return true;
                    if (TextUtils.isEmpty(usedReserveEdits.get(i).getText().toString()) && TextUtils.isEmpty(usedNowEdits.get(i).getText().toString()))
                        return true;
                    if (TextUtils.isEmpty(getNumbers(usedNowEdits.get(i).getText().toString())) && TextUtils.isEmpty(usedReserveEdits.get(i).getText().toString()))
                        return true;
                    if (TextUtils.isEmpty(getNumbers(usedNowEdits.get(i).getText().toString()))
                            && !TextUtils.isEmpty(getNumbers(usedReserveEdits.get(i).getText().toString()))) {
                        if (Double.parseDouble(usedReserveEdits.get(i).getText().toString()) == 0)
                            return true;
                    }
                    if (TextUtils.isEmpty(usedReserveEdits.get(i).getText().toString()) && !TextUtils.isEmpty(usedNowEdits.get(i).getText().toString())) {
                        if (Double.parseDouble(usedNowEdits.get(i).getText().toString()) == 0)
                            return true;
                    }
                    param.setName(nameEdits.get(i).getText().toString());
                    if (!TextUtils.isEmpty(usedReserveEdits.get(i).getText().toString())
                            && Double.parseDouble(usedReserveEdits.get(i).getText().toString()) != 0) {
                        param.setAmount(Double.parseDouble(usedReserveEdits.get(i).getText().toString()));
                    } else {
                        param.setAmount(Double.parseDouble(usedNowEdits.get(i).getText().toString()));
                    }
                    if (!TextUtils.isEmpty(usedNowEdits.get(i).getText().toString())
                            && Double.parseDouble(usedNowEdits.get(i).getText().toString()) != 0) {
                        param.setNowCookAmount(Double.parseDouble(usedNowEdits.get(i).getText().toString()));
                    } else {
                        param.setNowCookAmount(Double.parseDouble(usedReserveEdits.get(i).getText().toString()));
                    }
                    // Rejects a row whose two usages both came out as 0, for example "0" in each
                    // field.
                    if (param.getAmount() == 0 && param.getNowCookAmount() == 0) {
                        return true;
                    } else {
                        mMaterialList.add(param);
                    }
                }
            }

        }
        return isNeedToast;
    }

    /**
     * Returns the first run of digits, or "" when there is none. Callers only test the result for
     * emptiness to be sure a field has a digit. Example: "12.5" gives "12" and "." gives "".
     */
    public String getNumbers(String content) {
        Pattern pattern = Pattern.compile("\\d+");
        Matcher matcher = pattern.matcher(content);
        if (matcher.find()) {
            return matcher.group(0);
        }
        return "";
    }

    /**
     * Returns false only when internal companies exist and fewer prices than companies were
     * entered. priceParams grows only through the adapter's change callback, so an untouched
     * company leaves it short.
     */
    private boolean isInternalPriceInput() {
        if (mAllinternalCompanys != null && mAllinternalCompanys.size() > 0) {
            if (priceParams.size() < mAllinternalCompanys.size()) {
                return false;
            } else {
                for (int i = 0; i < priceParams.size(); i++) {
                }
            }
        }
        return true;
    }

    /**
     * Collects the ids of the categories selected in the adapter, in the adapter's order. The
     * returned list is the reused field, cleared on each call.
     */
    private List<Integer> getSupplyIds() {
        selectCategorys.clear();
        for (int i = 0; i < mSupplyCagegoryAdapter.getSelectCategorys().size(); i++) {
            selectCategorys.add(mSupplyCagegoryAdapter.getSelectCategorys().get(i).getId());
        }
        return selectCategorys;
    }

    /**
     * Seeds selectDays with the codes of the stored user's business days, so those weekdays start
     * selected. No user, or an empty list, leaves every day unselected.
     */
    private void initDays() {
        if (userInfoMo != null) {
            days = userInfoMo.getBusinessStatus();
            if (days != null && days.size() > 0) {
                for (int i = 0; i < days.size(); i++) {
                    selectDays.add(days.get(i).getCode());
                }
            }
        }
    }

    /**
     * Builds a map of text/plain and file parts and posts it with addGoods. Common fields go in
     * for all modes. Reserve fields are added for modes 0 and 2, now-cook fields for 1 and 2.
     * mMaterialList must already hold the rows built by getMaterialsParams during subimitData.
     */
    private void http_submit() {
        mActivity.mLoadingDialog.show();
        UserInfoMo userInfoMo = SharedInfo.getInstance().getValue(UserInfoMo.class);
        if (userInfoMo != null) {
            Map<String, RequestBody> map = new HashMap<>();
            // Each non-empty path becomes a file part. The key embeds the filename, so the part
            // header names the field "fileImgs" with that filename. Several images can then share
            // one field name while keeping distinct map keys.
            for (int i = 0; i < intentBean.getFilesName().size(); i++) {
                if (!TextUtils.isEmpty(intentBean.getFilesName().get(i))) {
                    File file = new File(intentBean.getFilesName().get(i));
                    RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                    map.put("fileImgs\"; filename=\"" + intentBean.getFilesName().get(i), requestBody);
                }
            }
            RequestBody String_canteenId = RequestBody.create(MediaType.parse("text/plain"), userInfoMo.getCanteenId() + "");
            map.put("canteenId", String_canteenId);

            RequestBody String_android = RequestBody.create(MediaType.parse("text/plain"), "1");
            map.put("android", String_android);

            RequestBody String_callAction = RequestBody.create(MediaType.parse("text/plain"), "add");
            map.put("callAction", String_callAction);

            RequestBody String_name = RequestBody.create(MediaType.parse("text/plain"), intentBean.getName());
            map.put("name", String_name);

            RequestBody String_details = RequestBody.create(MediaType.parse("text/plain"), intentBean.getDetails());
            map.put("details", String_details);

            RequestBody String_varietieId = RequestBody.create(MediaType.parse("text/plain"), intentBean.getVarietieId()+"");
            map.put("varietieId", String_varietieId);

            RequestBody String_cuisineId = RequestBody.create(MediaType.parse("text/plain"), intentBean.getCuisineId() + "");
            map.put("cuisineId", String_cuisineId);

            RequestBody String_tasteId = RequestBody.create(MediaType.parse("text/plain"), intentBean.getTasteId() + "");
            map.put("tasteId", String_tasteId);

            // Sends the list exactly as the last getMaterialsParams call left it, serialised as
            // JSON.
            RequestBody String_materialList = RequestBody.create(MediaType.parse("text/plain"), new Gson().toJson(mMaterialList));
            map.put("materialList", String_materialList);

            if (mode == 0 || mode == 2) {
                RequestBody String_totalWeight = RequestBody.create(MediaType.parse("text/plain"), mBinding.edtWeight.getText().toString());
                map.put("totalWeight", String_totalWeight);

                // getSupplyIds rebuilds the id list from the adapter's selection at the moment of
                // sending.
                RequestBody String_supplyIds = RequestBody.create(MediaType.parse("text/plain"), new Gson().toJson(getSupplyIds()));
                map.put("supplyIds", String_supplyIds);//供应类目id集合

                // Holds 0 when no window was picked. subimitData only checks the shown text, not
                // this id.
                RequestBody String_windowId = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(mWindindowId) + "");
                map.put("windowId", String_windowId);//窗口

                RequestBody String_goodsInfoSupplyTime = RequestBody.create(MediaType.parse("text/plain"), new Gson().toJson(selectDays));
                map.put("goodsInfoSupplyTime", String_goodsInfoSupplyTime);//供应时间

                RequestBody String_price = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(mBinding.edtOutPrice.getText().toString()));
                map.put("price", String_price);

                RequestBody String_internalPriceList = RequestBody.create(MediaType.parse("text/plain"), new Gson().toJson(priceParams));
                map.put("internalPriceList", String_internalPriceList);//内部价集合

                // Inverts the toggle: a selected "not for sale" icon sends "0", an unselected one
                // "1".
                RequestBody String_isPublish = RequestBody.create(MediaType.parse("text/plain"), mBinding.ivReservecookSel.isSelected() ? "0" : "1");
                map.put("isPublish", String_isPublish);

                // With the panel open, the flag is 1 and the price, count and end date are added.
                // Otherwise only flag 0 is sent.
                if (mBinding.specialSp.isStretchViewOpened()) {
                    RequestBody String_agreementSpecialPriceFlag = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(1));
                    map.put("agreementSpecialPriceFlag", String_agreementSpecialPriceFlag);

                    RequestBody String_specialPrice = RequestBody.create(MediaType.parse("text/plain"), ((EditText) mBinding.specialSp.getStretchView().findViewById(R.id.edt_special_price)).getText().toString());
                    map.put("specialPrice", String_specialPrice);

                    RequestBody String_specialNums = RequestBody.create(MediaType.parse("text/plain"), ((EditText) mBinding.specialSp.getStretchView().findViewById(R.id.edt_count)).getText().toString());
                    map.put("specialNums", String_specialNums);

                    RequestBody String_specialTime = RequestBody.create(MediaType.parse("text/plain"), ((TextView) mBinding.specialSp.getStretchView().findViewById(R.id.tv_end_time)).getText().toString());
                    map.put("specialTime", String_specialTime);
                } else {
                    RequestBody String_agreementSpecialPriceFlag = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(0));
                    map.put("agreementSpecialPriceFlag", String_agreementSpecialPriceFlag);
                }
            }
            if (mode == 1 || mode == 2) {
                RequestBody String_nowCookPrice = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(mBinding.etNowPrice.getText()));
                map.put("nowCookPrice", String_nowCookPrice);

                RequestBody String_totalWeightNowCook = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(mBinding.edtNowWeight.getText()));
                map.put("totalWeightNowCook", String_totalWeightNowCook);

                RequestBody String_isPublishNowCook = RequestBody.create(MediaType.parse("text/plain"), mBinding.ivNowcookSel.isSelected() ? "0" : "1");
                map.put("isPublishNowCook", String_isPublishNowCook);

            }

            // supplyType is 1 for mode 0, 2 for mode 1 and 3 for any other mode, matching the else
            // branches elsewhere.
            if (mode == 0) {
                RequestBody String_supplyType = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(1));
                map.put("supplyType", String_supplyType);
            } else if (mode == 1) {
                RequestBody String_supplyType = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(2));
                map.put("supplyType", String_supplyType);
            } else {
                RequestBody String_supplyType = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(3));
                map.put("supplyType", String_supplyType);
            }

            NetWork.getApi().addGoods((map))
                    .enqueue(new RequestCallBack<GoodsRequesParams>(mActivity.mLoadingDialog, "", true) {
                        @Override
                        public void onSuccess(Call<GoodsRequesParams> call, Response<GoodsRequesParams> response) {
                            // Only an HTTP 200 shows the success toast, posts a GoodsRequesParams
                            // event built from the user, sets RESULT_OK and finishes the activity.
                            // Other codes leave the screen open.
                            if (response.code() == 200) {
                                Toast.showToast("添加成功!");
                                EventBus.getDefault().post(new GoodsRequesParams(userInfoMo));
                                Intent intent = new Intent();
                                mActivity.setResult(Activity.RESULT_OK, intent);
                                mActivity.finish();
                            }
                        }

                        @Override
                        public boolean onFailOtherDo(Call<GoodsRequesParams> call, Throwable t) {
                            return false;
                        }
                    });
        }


    }
}
