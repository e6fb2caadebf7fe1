/*
 * List screen for pickup checks built on the shared recycler-view layout. The intent's keyword
 * extra and the binding go to SearchMealListVM. Both the title search icon and the back key start
 * the scanner and finish this activity, so the scanner replaces the list instead of stacking over
 * it.
 */
package com.hd.kzscanteen.module.getmeal.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.hd.kzscanteen.R;
import com.hd.kzscanteen.common.BaseActivity;
import com.hd.kzscanteen.databinding.CommonRecyclerViewBinding;
import com.hd.kzscanteen.module.getmeal.viewModel.SearchMealListVM;
import com.hd.kzscanteen.utils.ActivityUtils;
import com.hd.kzscanteen.zxing.activity.CaptureActivity;

/**
 * @description Controller控制层：连接View和ViewModel
 */
public class SearchMealListAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //通过布局名称（布局xml中的标签）生成对应的布局实例类
        CommonRecyclerViewBinding mBinding = DataBindingUtil.setContentView(this, R.layout.common_recycler_view);
        // keyword is null if the launcher passed none.
        mBinding.setViewModel(new SearchMealListVM(this, mBinding,getIntent().getStringExtra("keyword")));
        // 设置标题
        mBinding.titleBar.appbar.setBackOption(true);
        mBinding.titleBar.appbar.setTitle("取餐核查");
        mBinding.titleBar.appbar.setRightIconOption(R.drawable.search, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.push(SearchMealListAct.this, CaptureActivity.class);
                // Finishing right after the push removes this list from the back stack once the
                // scanner opens.
                finish();
            }
        });
    }

    /**
     * super.onBackPressed is never called, so the default back navigation does not run.
     */
    @Override
    public void onBackPressed() {
        // Back returns to the scanner, closing the list as the title search icon does.
        ActivityUtils.push(SearchMealListAct.this, CaptureActivity.class);
        finish();
    }
}
