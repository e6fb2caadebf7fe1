/*
 * Withdrawal information as loaded from the server. Only the balance gets a formatted text form.
 */
package com.hd.kzscanteen.module.crash.model;

import com.hd.kzscanteen.utils.arith.DoubleFormatter;

/**
 * 提现信息：账户余额、可提现金额，flag表示是否已绑定银行卡，bankNumText为银行卡的显示文字
 */
public class CrashMo {

    private double balance;
    private double canWithdrawDeposit;
    private boolean flag;
    private String bankNumText;

    public double getBalance() {
        return balance;
    }

    public double getCanWithdrawDeposit() {
        return canWithdrawDeposit;
    }

    public boolean isFlag() {
        return flag;
    }

    public String getBankNumText() {
        return bankNumText;
    }

    /**
     * The balance text comes from DoubleFormatter. canWithdrawDeposit has no such helper and is
     * returned raw.
     */
    public String getBalanceText() {
        return DoubleFormatter.format(balance);
    }
}
