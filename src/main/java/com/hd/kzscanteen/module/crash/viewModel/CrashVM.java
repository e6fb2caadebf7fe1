/*
 * Holds the withdrawal screen's state. On creation it fetches the bank card and
 * withdrawable-balance data into the observable crash field, and clears emptyState's loading flag
 * when either callback runs. crashClick checks the typed amount against getCanWithdrawDeposit and
 * only then calls getCrashMo, which sends a CrashParams request. takeAllCash fills the field with
 * the whole balance and clear empties it; both changes go through the activity's text watcher.
 */
package com.hd.kzscanteen.module.crash.viewModel;

import android.databinding.ObservableField;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.hd.kzscanteen.R;
import com.hd.kzscanteen.common.BaseHttpParams;
import com.hd.kzscanteen.common.EmptyState;
import com.hd.kzscanteen.databinding.CrashActBinding;
import com.hd.kzscanteen.module.crash.model.CrashMo;
import com.hd.kzscanteen.module.crash.model.CrashParams;
import com.hd.kzscanteen.module.crash.view.CrashActivity;
import com.hd.kzscanteen.module.user.model.UserInfoMo;
import com.hd.kzscanteen.network.NetWork;
import com.hd.kzscanteen.network.RequestCallBack;
import com.hd.kzscanteen.utils.BitmapUtil;
import com.hd.kzscanteen.utils.Toast;
import com.hd.kzscanteen.utils.sputils.SharedInfo;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

public class CrashVM {
    /**
     * Null until the first request succeeds with a body; crashClick and takeAllCash both return
     * early while it is null.
     */
    public ObservableField<CrashMo> crash = new ObservableField<>();
    CrashActivity mActivity;
    CrashActBinding mBinding;
    public final EmptyState emptyState = new EmptyState();

    public CrashVM(CrashActivity crashActivity, CrashActBinding binding) {
        mActivity = crashActivity;
        mBinding = binding;
        getCrashDataHttp();
    }

    private void getCrashDataHttp() {
        mActivity.mLoadingDialog.show();
        UserInfoMo userInfoMo = SharedInfo.getInstance().getValue(UserInfoMo.class);
        // Without stored user info no request is sent.
        if (userInfoMo != null) {
            BaseHttpParams baseHttpParams = new BaseHttpParams(userInfoMo);
            NetWork.getApi().getCashBankcardInfo(baseHttpParams)
                    .enqueue(new RequestCallBack<CrashMo>(mActivity.mLoadingDialog, new Gson().toJson(baseHttpParams), true) {
                        @Override
                        public void onSuccess(Call<CrashMo> call, Response<CrashMo> response) {
                            if (response.body() != null) {
                                CrashMo mo = response.body();
                                if (mo != null) {
                                    crash.set(mo);
                                }
                            }
                            if (emptyState.isLoading()) {
                                emptyState.setLoading(false);
                            }
                        }

                        @Override
                        public boolean onFailOtherDo(Call<CrashMo> call, Throwable t) {
                            // On failure the loading flag is cleared and emptyState is given the
                            // no-network prompt.
                            if (emptyState.isLoading()) {
                                emptyState.setLoading(false);
                            }
                            emptyState.setPrompt(R.string.no_network_msg);
                            return true;
                        }
                    });
        }
    }

    public void crashClick(View view) {
        if (crash.get() != null) {
            // An empty field only shows a prompt to enter an amount; the minimum of 100 is
            // enforced solely by the disabled button in the activity.
            if (TextUtils.isEmpty(mBinding.edtCrashAmount.getText().toString())) {
                Toast.showToast("请输入提现金额");
                return;
            } else {
                // An amount equal to the withdrawable amount passes. Only a larger amount is rejected.
                if (crash.get().getCanWithdrawDeposit() < Double.valueOf(mBinding.edtCrashAmount.getText().toString())) {
                    Toast.showToast("可提现余额不足，请重新输入");
                    return;
                } else {
                    getCrashMo();
                }
            }
        }
    }

    /**
     * Called only from crashClick after validation, so the field holds a parseable number here.
     */
    private void getCrashMo() {
        mActivity.mLoadingDialog.show();
        UserInfoMo userInfoMo = SharedInfo.getInstance().getValue(UserInfoMo.class);
        if (userInfoMo != null) {
            CrashParams crashParams = new CrashParams(userInfoMo);
            // Parses the field a second time rather than reusing the value checked in crashClick.
            crashParams.setWithdrawBalance(Double.valueOf(mBinding.edtCrashAmount.getText().toString()));
            NetWork.getApi().getCash(crashParams)
                    .enqueue(new RequestCallBack<CrashMo>(mActivity.mLoadingDialog, new Gson().toJson(crashParams), false) {
                        @Override
                        public void onSuccess(Call<CrashMo> call, Response<CrashMo> response) {
                            Toast.showToast("提现成功");
                            // Posts a new, empty UserInfoMo on the default EventBus to subscribers
                            // of that type, then closes the screen.
                            EventBus.getDefault().post(new UserInfoMo());
                            mActivity.finish();
                        }

                        @Override
                        public boolean onFailOtherDo(Call<CrashMo> call, Throwable t) {
                            return true;
                        }
                    });
        }
    }

    public void clear(View view) {
        mBinding.edtCrashAmount.setText("");
    }

    public Drawable getBankIcon() {
        // Decodes the icon and builds a new drawable on every call, multiplying its colors by
        // app_base_color so white areas take that color.
        Drawable button = new BitmapDrawable(mActivity.getResources(), BitmapUtil.readBitmap(mActivity, R.drawable.icon_bank));
        button.setColorFilter(mActivity.getResources().getColor(R.color.app_base_color), PorterDuff.Mode.MULTIPLY);
        return button;
    }

    public void takeAllCash(View view) {
        // Account data may not have loaded yet
        if (crash.get() == null) {
            return;
        }
        if (crash.get().getCanWithdrawDeposit() > 0) {
            // String.valueOf on a double keeps a decimal part, e.g. 250.0 becomes "250.0". Setting
            // the text runs the activity's watcher, which enables the button for 100 or more.
            mBinding.edtCrashAmount.setText(String.valueOf(crash.get().getCanWithdrawDeposit()));
        } else {
            Toast.showToast("当前可提现余额为0");
        }
    }
}
