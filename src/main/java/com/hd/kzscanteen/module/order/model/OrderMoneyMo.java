/*
 * Read-only reply with the order count as an int and the order amount as a double.
 */
package com.hd.kzscanteen.module.order.model;

/**
 * 订单数与订单金额
 */
public class OrderMoneyMo {

    private int orderAggregate;
    private double orderMoney;

    public int getOrderAggregate() {
        return orderAggregate;
    }

    public double getOrderMoney() {
        return orderMoney;
    }
}
