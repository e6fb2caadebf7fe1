/*
 * Request body for the withdrawal call: the user fields that BaseHttpParams takes from UserInfoMo,
 * plus the amount to withdraw in withdrawBalance.
 */
package com.hd.kzscanteen.module.crash.model;

import com.hd.kzscanteen.common.BaseHttpParams;
import com.hd.kzscanteen.module.user.model.UserInfoMo;

public class CrashParams extends BaseHttpParams {

    private double withdrawBalance;

    public CrashParams(UserInfoMo userInfoMo) {
        super(userInfoMo);
    }

    public double getWithdrawBalance() {
        return withdrawBalance;
    }

    public void setWithdrawBalance(double withdrawBalance) {
        this.withdrawBalance = withdrawBalance;
    }
}
