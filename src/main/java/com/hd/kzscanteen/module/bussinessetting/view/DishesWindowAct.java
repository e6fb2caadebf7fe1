/*
 * Shows the dishes window screen: the layout is inflated through data binding, a new
 * DishesWindowVM built from the activity and binding is attached, and the shared title bar gets
 * its title and a back option.
 */
package com.hd.kzscanteen.module.bussinessetting.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.hd.kzscanteen.R;
import com.hd.kzscanteen.common.BaseActivity;
import com.hd.kzscanteen.databinding.DishesWindowBinding;
import com.hd.kzscanteen.module.bussinessetting.viewModel.DishesWindowVM;

public class DishesWindowAct extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DishesWindowBinding binding= (DishesWindowBinding) DataBindingUtil.setContentView(this,R.layout.dishes_window);
        binding.setViewModel(new DishesWindowVM(this,binding));
        binding.titleBar.appbar.setTitle("配菜窗口");
        binding.titleBar.appbar.setBackOption(true);
    }
}
