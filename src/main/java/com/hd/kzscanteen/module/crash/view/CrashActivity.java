/*
 * Withdrawal screen: binds a CrashVM, which loads the account data and handles the buttons, and
 * sets up the title bar. Its right-hand bill action opens a WebViewActivity on a statement URL
 * built from the stored user's canteen id, user id, token and phone number. A text watcher on the
 * amount field keeps the withdraw button enabled only for amounts of at least 100. The same
 * watcher trims input to two decimal places.
 */
package com.hd.kzscanteen.module.crash.view;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.hd.kzscanteen.R;
import com.hd.kzscanteen.common.BaseActivity;
import com.hd.kzscanteen.common.WebViewActivity;
import com.hd.kzscanteen.databinding.CrashActBinding;
import com.hd.kzscanteen.module.crash.viewModel.CrashVM;
import com.hd.kzscanteen.module.user.model.UserInfoMo;
import com.hd.kzscanteen.network.NetWork;
import com.hd.kzscanteen.utils.ActivityUtils;
import com.hd.kzscanteen.utils.sputils.SharedInfo;

public class CrashActivity extends BaseActivity {
    CrashActBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.crash_act);
        mBinding.setViewModel(new CrashVM(this, mBinding));
        mBinding.titleBar.appbar.setTitle("提现");
        mBinding.titleBar.appbar.setBackOption(true);
        mBinding.titleBar.appbar.setRightTextOption("账单",new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserInfoMo userInfoMo = SharedInfo.getInstance().getValue(UserInfoMo.class);
                String url = NetWork.BASE_URL + "canteenBankCardCanteen/detailShow?canteenId=" + userInfoMo.getCanteenId() + "&userId=" + userInfoMo.getUserId() + "&userToken=" + userInfoMo.getUserToken() + "&mobilephone=" + userInfoMo.getMobilephone();
                Intent intent = new Intent();
                intent.putExtra("url", url);
                intent.putExtra("title", "账单");
                ActivityUtils.push(CrashActivity.this, WebViewActivity.class, intent);
            }
        });
        // Starts disabled because the field is empty; only the watcher below enables it.
        mBinding.tvCrash.setEnabled(false);
        initEditTextLisenter();
    }

    private void initEditTextLisenter() {
        mBinding.edtCrashAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable edt) {
                String temp = edt.toString();
                // posDot is -1 when the text has no dot, which ends the watcher after the button
                // check.
                int posDot = temp.indexOf(".");
                if (posDot == 0) {//如果第一个输入点，则过滤
                    // Deleting changes the text again, so the watcher runs once more on the
                    // shortened text and checks it then.
                    edt.delete(0, 1);
                } else {
                    if (!TextUtils.isEmpty(edt.toString())) {
                        // The button is enabled from 100 up: "99.9" keeps it disabled and "100"
                        // enables it. Double.valueOf also accepts a trailing dot such as "100.".
                        if (Double.valueOf(edt.toString()) >= 100) {
                            mBinding.tvCrash.setEnabled(true);
                        } else {
                            mBinding.tvCrash.setEnabled(false);
                        }
                    } else {
                        mBinding.tvCrash.setEnabled(false);
                    }

                    if (posDot < 0)
                        return;
                    else {
                        // Counts the digits after the dot; for "12.345" posDot is 2 and 6 - 2 - 1
                        // = 3 > 2, so the character at index 5 is removed, leaving "12.34".
                        if (temp.length() - posDot - 1 > 2) {
                            int selectionStart = posDot + 3;
                            int selectionEnd = posDot + 4;
                            edt.delete(selectionStart, selectionEnd);
                        }
                    }
                }
            }
        });
    }
}
