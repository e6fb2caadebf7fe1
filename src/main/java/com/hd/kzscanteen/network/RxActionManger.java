/*
 * Contract for keeping RxJava subscriptions under tags so that one tag, or all of them, can be
 * cancelled.
 */
package com.hd.kzscanteen.network;

import rx.Subscription;

/**
 * <pre>
 *     desc   : 订阅管理接口
 * </pre>
 */
public interface RxActionManger<T>{
    void add(T tag, Subscription subscription);
    void remove(T tag);
    void cancel(T tag);
    void cancelAll();
}
