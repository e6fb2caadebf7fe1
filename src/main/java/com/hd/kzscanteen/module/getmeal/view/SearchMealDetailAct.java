/*
 * Detail screen for one pickup check. It reads type, result, orderNo and orderId from the
 * launching intent and passes them with the binding into a GetMealDetailVM. It then sets up a
 * title bar whose search icon opens the scanner.
 */
package com.hd.kzscanteen.module.getmeal.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.hd.kzscanteen.R;
import com.hd.kzscanteen.common.BaseActivity;
import com.hd.kzscanteen.databinding.SearchMealDetailActBinding;
import com.hd.kzscanteen.module.getmeal.viewModel.GetMealDetailVM;
import com.hd.kzscanteen.utils.ActivityUtils;
import com.hd.kzscanteen.zxing.activity.CaptureActivity;

/**
 * @Description 取餐核查详情
 */
public class SearchMealDetailAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Falls back to -1 when the intent carries no type extra.
        int type = getIntent().getIntExtra("type", -1);
        // The binding has to exist before the view model, because GetMealDetailVM takes it in its
        // constructor.
        SearchMealDetailActBinding mBinding = DataBindingUtil.setContentView(this,R.layout.search_meal_detail_act);
        // Any string extra the launcher did not supply arrives here as null.
        mBinding.setViewModel(new GetMealDetailVM(this,mBinding,type,getIntent().getStringExtra("result"),getIntent().getStringExtra("orderNo"),getIntent().getStringExtra("orderId")));

        mBinding.titleBar.appbar.setTitle(getString(R.string.get_meal_title));
        mBinding.titleBar.appbar.setBackOption(true);
        mBinding.titleBar.appbar.setRightIconOption(R.drawable.search, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the list screen, this activity is not finished, so it stays underneath
                // the scanner.
                ActivityUtils.push(SearchMealDetailAct.this, CaptureActivity.class);
            }
        });
    }

}
