/*
 * Edits the internal price of each goods item for one enterprise and submits the prices. The
 * constructor builds the list and its adapter, requests the enterprise's price list, and installs
 * the confirm handler. As the user types, the adapter reports each price text, which is parsed
 * into the row's bean, with -1 marking an unset price. Confirm copies every row into results and
 * posts them only if no row holds a negative price. Success opens the business opportunity screen
 * and closes this one.
 */
package com.hd.kzscanteen.module.bussinessetting.viewModel;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.EditText;

import com.google.gson.Gson;
import com.hd.kzscanteen.R;
import com.hd.kzscanteen.databinding.SetGoodsInternalPriceActBinding;
import com.hd.kzscanteen.module.businessopportunity.activity.BusinessOpportunityAct;
import com.hd.kzscanteen.module.bussinessetting.model.InternalPriceListMo;
import com.hd.kzscanteen.module.bussinessetting.model.InternalPriceListParams;
import com.hd.kzscanteen.module.bussinessetting.model.SetInternalPriceParams;
import com.hd.kzscanteen.module.bussinessetting.view.SetGoodsInternalPriceActivity;
import com.hd.kzscanteen.module.user.model.UserInfoMo;
import com.hd.kzscanteen.network.NetWork;
import com.hd.kzscanteen.network.RequestCallBack;
import com.hd.kzscanteen.utils.ActivityUtils;
import com.hd.kzscanteen.utils.Toast;
import com.hd.kzscanteen.utils.sputils.SharedInfo;
import com.hd.kzscanteen.view.DividerLine;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class SetGoodsInternalPriceVM {
    //上一页传过来的参数
    private long enterpriseId;
    //总布局Binding
    private SetGoodsInternalPriceActBinding binding;
    //列表展示商品数据
    SettingGoodsInternalPriceAdapter mAdapter;
    /**
     * Row beans shown by the adapter; an internalPrice of -1 means not yet set.
     */
    private List<InternalPriceListMo.ListBean> list = new ArrayList<>();
    /**
     * Request entries rebuilt from list on each confirm tap.
     */
    private List<SetInternalPriceParams.InternalPriceBean> results = new ArrayList<>();
    public LinkedList<EditText> edList = new LinkedList<>();

    private SetGoodsInternalPriceActivity activity;

    public SetGoodsInternalPriceVM(SetGoodsInternalPriceActivity activity, SetGoodsInternalPriceActBinding binding, long enterpriseId) {
        this.activity = activity;
        this.binding = binding;
        // The enterprise id from the previous screen is sent with both the load and the save
        // requests.
        this.enterpriseId = enterpriseId;
        // initRecyclerView runs first so that mAdapter exists before the list response calls
        // notifyDataSetChanged.
        initRecyclerView();
        initData();
        binding.textConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cleared first so that an earlier aborted attempt leaves no partial entries.
                results.clear();
                for (int i = 0; i < list.size(); i++) {
                    InternalPriceListMo.ListBean bean = list.get(i);
                    // Any negative price, including the -1 unset marker, aborts the whole
                    // submission with a toast, and no request is sent. With an empty list the loop
                    // adds nothing and an empty list is still submitted.
                    if (bean.getInternalPrice() < 0) {
                        Toast.showToast("内部价没有设置完成");
                        return;
                    }
                    SetInternalPriceParams.InternalPriceBean internalPriceBean = new SetInternalPriceParams.InternalPriceBean();
                    internalPriceBean.setGoodId(bean.getGoodId());
                    internalPriceBean.setId(bean.getId());
                    internalPriceBean.setInternalPrice(bean.getInternalPrice());
                    results.add(internalPriceBean);
                }
                setInternalPriceHttp();
            }
        });
    }

    private void initRecyclerView() {
        // Rows are separated by a divider coloured base_bg and sized by the y10 dimension.
        DividerLine mDividerLine = new DividerLine(0);
        mDividerLine.setColor(ContextCompat.getColor(activity, R.color.base_bg));
        mDividerLine.setSize(activity.getResources().getDimensionPixelOffset(R.dimen.y10));
        binding.recyclerview.addItemDecoration(mDividerLine);
        mAdapter = new SettingGoodsInternalPriceAdapter(activity, R.layout.set_goods_internal_price_item_layout, list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        binding.recyclerview.setAdapter(mAdapter);
        binding.recyclerview.setLayoutManager(layoutManager);
        mAdapter.setInternalPriceChangeListener(new SettingGoodsInternalPriceAdapter.InternalPriceChangeListener() {
            @Override
            public void change(InternalPriceListMo.ListBean adjustPriceBean, String price, int position) {
                // Acts only when the reported bean has the same goodId as the row at position, so
                // a report tied to a stale position cannot overwrite another item's price.
                if (adjustPriceBean.getGoodId() == list.get(position).getGoodId()) {
                    // The text is expected to begin with the ¥ sign, and the number is read from
                    // the second character on. For example, "¥12.5" sets 12.5.
                    if (!price.equals("¥") && price.length() > 1) {
                        char lastChar = price.charAt(price.length() - 1);
                        // a trailing decimal point is still being typed, so the price is left unchanged
                        if (!price.contains(".") || lastChar != '.') {
                            if (price.length() > 1) {
                                list.get(position).setInternalPrice(Double.valueOf(price.substring(1)));
                            } else {
                                list.get(position).setInternalPrice(0);
                            }
                        }
                    } else {
                        // Text of just "¥", or an empty text, resets the price to -1, the unset
                        // marker checked on confirm.
                        if (price.trim().length() == 1 && price.subSequence(0, 1).toString().equals("¥")) {
                            list.get(position).setInternalPrice(-1);
                        }
                        if (price.length() < 0 || price.isEmpty()) {
                            list.get(position).setInternalPrice(-1);//同set未设置
                        }
                    }
                }

            }
        });

    }

    private void initData() {
        internalPriceListHttp();
    }

    private void internalPriceListHttp() {
        // Without a stored user the list is never requested and stays empty.
        UserInfoMo userInfoMo = SharedInfo.getInstance().getValue(UserInfoMo.class);
        if (userInfoMo != null) {
            activity.mLoadingDialog.show();
            InternalPriceListParams internalPriceListParams = new InternalPriceListParams(userInfoMo);
            internalPriceListParams.setEnterpriseId(enterpriseId);
            NetWork.getApi().internalPriceList(internalPriceListParams).enqueue(new RequestCallBack<InternalPriceListMo>(activity.mLoadingDialog, new Gson().toJson(internalPriceListParams), true) {
                @Override
                public void onSuccess(Call<InternalPriceListMo> call, Response<InternalPriceListMo> response) {
                    if (response != null && response.body() != null && response.body().getList() != null) {
                        // Replaces rather than appends, so a repeated load does not duplicate
                        // rows.
                        list.clear();
                        list.addAll(response.body().getList());
                        for (int i = 0; i < list.size(); i++) {
                            // Each bean records its own index; for example, the third row gets
                            // position 2.
                            list.get(i).setPosition(i);
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                }

                @Override
                public boolean onFailOtherDo(Call<InternalPriceListMo> call, Throwable t) {
                    return false;
                }
            });
        }
    }

    private void setInternalPriceHttp() {
        UserInfoMo userInfoMo = SharedInfo.getInstance().getValue(UserInfoMo.class);
        if (userInfoMo != null) {
            activity.mLoadingDialog.show();
            SetInternalPriceParams mParams = new SetInternalPriceParams(userInfoMo);
            mParams.setEnterpriseId(enterpriseId);
            mParams.setInternalPriceList(results);
            NetWork.getApi().setInternalPrice(mParams).enqueue(new RequestCallBack<InternalPriceListMo>(activity.mLoadingDialog, new Gson().toJson(mParams), true) {
                @Override
                public void onSuccess(Call<InternalPriceListMo> call, Response<InternalPriceListMo> response) {
                    // The reply body is not examined; any success moves on to
                    // BusinessOpportunityAct and removes this screen from the back stack.
                    ActivityUtils.push(activity, BusinessOpportunityAct.class);
                    activity.finish();
                }

                @Override
                public boolean onFailOtherDo(Call<InternalPriceListMo> call, Throwable t) {
                    return false;
                }
            });
        }
    }
}
