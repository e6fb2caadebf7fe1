/*
 * Callback a view raises to ask its handler to dial the given phone number.
 */
package com.hd.kzscanteen.module.order.viewevent;

public interface OrderDetailEvent {
    /**
     * 拨打电话
     *
     * @param phone
     */
    void dail(String phone);
}
