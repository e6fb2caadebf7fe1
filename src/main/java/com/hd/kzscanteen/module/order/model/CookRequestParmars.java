package com.hd.kzscanteen.module.order.model;

/**
 * 现炒订单有变化时在EventBus上发出的事件，收到后列表重新加载
 */
public class CookRequestParmars {
}
