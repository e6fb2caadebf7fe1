/*
 * Callback a view raises when the open action is clicked on one order list item.
 */
package com.hd.kzscanteen.module.order.viewevent;

import com.hd.kzscanteen.module.order.model.OrderMo;

public interface OrderGoodsListEvent {
    /**
     * 开启
     *
     * @param item
     */
    void openClick(OrderMo.ListBean item);
}
