/*
 * Searches orders by a keyword and lists each match in a row. Tapping a row opens
 * SearchMealDetailAct for that order. The constructor starts the search at once. The request
 * callback appends results to items and shows the empty state when nothing was added.
 */
package com.hd.kzscanteen.module.getmeal.viewModel;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.hd.kzscanteen.BR;
import com.hd.kzscanteen.R;
import com.hd.kzscanteen.common.BaseRecyclerViewVM;
import com.hd.kzscanteen.databinding.CommonRecyclerViewBinding;
import com.hd.kzscanteen.module.getmeal.model.SearchMealListMo;
import com.hd.kzscanteen.module.getmeal.model.SearchMealListParams;
import com.hd.kzscanteen.module.getmeal.view.SearchMealDetailAct;
import com.hd.kzscanteen.module.getmeal.view.SearchMealListAct;
import com.hd.kzscanteen.module.user.model.UserInfoMo;
import com.hd.kzscanteen.network.NetWork;
import com.hd.kzscanteen.network.RequestCallBack;
import com.hd.kzscanteen.utils.ActivityUtils;
import com.hd.kzscanteen.utils.sputils.SharedInfo;

import me.tatarka.bindingcollectionadapter.ItemView;

import retrofit2.Call;
import retrofit2.Response;

public class SearchMealListVM extends BaseRecyclerViewVM<SearchMealListMo.ListBean> {
    SearchMealListAct mActivity;
    CommonRecyclerViewBinding mBinding;
    public SearchMealListVM(SearchMealListAct searchMealActivity, CommonRecyclerViewBinding binding,String keyword) {
        super();
        this.mActivity = searchMealActivity;
        this.mBinding = binding;
        hidden.set(false);
        type = 0;
        getSearchMealHttp(keyword);
    }

    @Override
    protected void selectView(ItemView itemView, int position, SearchMealListMo.ListBean item) {
        // The click handler reads the tapped row from items using the position passed to
        // onItemClick, not the position given to selectView.
        itemView.set(BR.item,R.layout.item_search_meal_layout).setOnItemClickListener(new ItemView.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                Intent intent = new Intent();
                // The extras carry the order number and the id. The id is sent as text by
                // appending an empty string to it.
                intent.putExtra("type",666);
                intent.putExtra("orderNo",items.get(position).getOrderNo());
                intent.putExtra("orderId",items.get(position).getId()+"");
                ActivityUtils.push(mActivity, SearchMealDetailAct.class,intent);
            }
        });
    }

    /**
     * Builds params from the UserInfoMo in SharedInfo plus the keyword. No loading dialog is
     * passed to the callback.
     */
    private void getSearchMealHttp(String keyword) {
        UserInfoMo userInfoMo =SharedInfo.getInstance().getValue(UserInfoMo.class);
        SearchMealListParams params = new SearchMealListParams(userInfoMo);
        params.setSearchName(keyword);
        Call<SearchMealListMo> call = NetWork.getApi().getOrderInspectList(params);
        call.enqueue(new RequestCallBack<SearchMealListMo>(new Gson().toJson(params),true) {
            @Override
            public void onSuccess(Call<SearchMealListMo> call, Response<SearchMealListMo> response) {
                // 界面初始化
                if (emptyState.isLoading()){
                    emptyState.setLoading(false);
                }
                if (response.body()!=null) {
                    SearchMealListMo searchMealListMo = response.body();
                    // Results are appended to whatever items already holds.
                    if (searchMealListMo != null && searchMealListMo.getList() != null) {
                        items.addAll(searchMealListMo.getList());
                    }
                }
                // This check covers every path through onSuccess. A null body, a null list or an
                // empty list all leave items at size 0 and set the empty state.
                if (items.size()<=0){
                    specialempty.set(true);
                }
            }

            @Override
            public boolean onFailOtherDo(Call<SearchMealListMo> call, Throwable t) {
                // On failure the empty state shows the no-network message instead of the ordinary
                // empty prompt.
                specialempty.set(true);
                if (emptyState.isLoading()){
                    emptyState.setLoading(false);
                }
                emptyState.setPrompt(R.string.no_network_msg);
                return true;
            }
        });
    }
}
