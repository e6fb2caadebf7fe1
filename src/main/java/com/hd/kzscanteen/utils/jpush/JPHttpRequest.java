/*
 * Fetches an order's details after a push and schedules that order's print on a background thread.
 * getOrderDetail loads the stored user and sends the detail request asynchronously. When the
 * response body carries an order DTO, it starts a thread. All such threads share three static
 * timing fields under the class lock: the last print time, the accumulated wait and the current
 * per-order delay. As a result, orders that arrive close together are queued with ever longer
 * sleeps.
 */
package com.hd.kzscanteen.utils.jpush;

import android.util.Log;

import com.google.gson.Gson;
import com.hd.kzscanteen.MyApplication;
import com.hd.kzscanteen.module.order.model.OrderDetailMo;
import com.hd.kzscanteen.module.order.model.OrderDetailParams;
import com.hd.kzscanteen.module.user.model.UserInfoMo;
import com.hd.kzscanteen.network.NetWork;
import com.hd.kzscanteen.network.RequestCallBack;
import com.hd.kzscanteen.utils.DateUtils;
import com.hd.kzscanteen.utils.IntimiDateUtil;
import com.hd.kzscanteen.utils.sputils.SharedInfo;

import retrofit2.Call;
import retrofit2.Response;

public class JPHttpRequest {
    /**
     * Time of the most recent print, taken from DateUtils.getNowTime; 0 means no print has
     * happened yet, which forces the first order to print at once.
     */
    private static long endTime = 0;
    /**
     * Delay built up by queued orders; it is reset to 0 only on an immediate print, so each queued
     * order sleeps longer than the one queued before it.
     */
    private static long waitTime = 0;
    /**
     * Per-order delay derived from the item count, overwritten by each thread inside the lock just
     * before it is used.
     */
    private static long waitC = 0;

    public static void getOrderDetail(long orderId, String orderNo) {
        UserInfoMo userInfo = SharedInfo.getInstance().getValue(UserInfoMo.class);
        // With no stored user, nothing is requested or printed.
        if (userInfo != null) {
            OrderDetailParams orderDetailParams = new OrderDetailParams(userInfo);
            orderDetailParams.setId(orderId);
            orderDetailParams.setOrderNo(orderNo);
            NetWork.getApi().getOrderDetail(orderDetailParams).enqueue(new RequestCallBack<OrderDetailMo>(new Gson().toJson(orderDetailParams), false) {
                @Override
                public void onSuccess(Call<OrderDetailMo> call, Response<OrderDetailMo> response) {
                    if (response.body() != null) {
                        OrderDetailMo orderDetailMo = response.body();
                        if (orderDetailMo != null) {
                            // Only bodies that carry an order DTO lead to a print.
                            if (orderDetailMo.getOrderADTO() != null) {
                                // Print on a background thread, spacing consecutive prints by a delay
                                // that grows with the number of order items
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        long nowTime = DateUtils.getNowTime(DateUtils.DateStyleHMS);
                                        long sleepFor = -1;
                                        // The lock covers reading and updating the shared timing
                                        // fields but is released before sleeping, so later orders
                                        // can queue while this one waits.
                                        synchronized (JPHttpRequest.class) {
                                            // Integer division: 12 items gives 12/5=2, so 2000;
                                            // fewer than 5 items gives 0.
                                            waitC = (orderDetailMo.getOrderADTO().getOrderGoodsItemADTOs().size() / 5) * 1000;
                                            Log.i("ysh", "run");
                                            Log.i("ysh", "waitTime=" + waitTime);
                                            Log.i("ysh", "endTime=" + endTime);
                                            Log.i("ysh", "nowTime=" + nowTime);
                                            Log.i("ysh", "-------------------------");
                                            Log.i("ysh", "waitC = " + waitC);
                                            if (endTime == 0) {
                                                Log.i("ysh", "初始打印");
                                                waitTime = 0;
                                                endTime = nowTime;
                                                IntimiDateUtil.setJpTitle(MyApplication.getInstance().getApplicationContext(),
                                                        orderDetailMo.getOrderADTO());
                                            } else {
                                                // Example: with 7 items waitC is 1000, so a gap of
                                                // more than 4000 since the last print prints at
                                                // once, while a gap of 1000 adds 4000 to waitTime
                                                // and sleeps that long.
                                                if (nowTime - endTime > (waitC + 3000)) {
                                                    Log.i("ysh", "直接打印");
                                                    waitTime = 0;
                                                    endTime = nowTime;
                                                    IntimiDateUtil.setJpTitle(MyApplication.getInstance().getApplicationContext(),
                                                            orderDetailMo.getOrderADTO());
                                                } else {
                                                    Log.i("ysh", "等待打印");
                                                    // Two 7-item orders arriving inside the window after
                                                    // an immediate print sleep 4000 and 8000
                                                    // respectively, because waitTime keeps growing.
                                                    waitTime = waitTime + waitC + 3000;
                                                    sleepFor = waitTime;
                                                }
                                            }
                                        }
                                        if (sleepFor >= 0) {
                                            try {
                                                // An interrupted sleep only prints the stack trace;
                                                // the print below still runs.
                                                Thread.sleep(sleepFor);
                                            } catch (InterruptedException e) {
                                                e.printStackTrace();
                                            }
                                            synchronized (JPHttpRequest.class) {
                                                // The delayed print moves endTime to when it
                                                // actually runs but leaves waitTime as accumulated.
                                                endTime = DateUtils.getNowTime(DateUtils.DateStyleHMS);
                                                IntimiDateUtil.setJpTitle(MyApplication.getInstance().getApplicationContext(),
                                                        orderDetailMo.getOrderADTO());
                                            }
                                        }
                                    }
                                }).start();
                            }
                        }
                    }
                }

                @Override
                public boolean onFailOtherDo(Call<OrderDetailMo> call, Throwable t) {
                    // Failures take no action here beyond returning true to RequestCallBack.
                    return true;
                }
            });
        }
    }
}
