/*
 * Handles push broadcasts, acting only on custom messages whose extras JSON carries a type field.
 * Types "1" and "2" show a cancel-order or meal-pickup toast. ALREADY_PAY with supplyType "2"
 * plays a voice alert for a signed-in user. RECEIVE_ORDER passes the order id and number to
 * JPHttpRequest.getOrderDetail, which fetches the order and queues its print.
 */
package com.hd.kzscanteen.utils.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.hd.kzscanteen.MyApplication;
import com.hd.kzscanteen.module.user.model.UserInfoMo;
import com.hd.kzscanteen.utils.Toast;
import com.hd.kzscanteen.utils.ToastVoiceUtil;
import com.hd.kzscanteen.utils.sputils.SharedInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义接收机类 只接收自定义消息
 **/

public class MyJPushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(final Context context, Intent intent) {

        Bundle bundle = intent.getExtras();
        // Broadcasts without extras are ignored entirely.
        if (bundle != null) {
            if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
                //接收自定义消息，此处只接收普通消息，通知类的消息系统会自动显示到通知栏中
                String extras = bundle.getString(JPushInterface.EXTRA_EXTRA);
                // Messages with no extras JSON stop here, before any parsing.
                if (TextUtils.isEmpty(extras)) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(extras);
                    // A message without a type key is ignored; malformed JSON is caught below and
                    // only logged.
                    if (jsonObject.has("type")) {
                        String type = jsonObject.optString("type");
                        // Type "1" shows the cancel-order toast and type "2" the meal-pickup
                        // toast.
                        if (type.equals("1") | type.equals("2")) {
                            if (type.equals("1")) {
                                Toast.showToast("取消订单");
                            } else {
                                Toast.showToast("取餐成功");
                            }
                        } else {
                            if (type.equals("ALREADY_PAY")){
                                String supplyType = jsonObject.optString("supplyType");
                                // Only supplyType "2" triggers the voice alert, and only when a
                                // stored user has a non-empty token.
                                if (!TextUtils.isEmpty(supplyType)&&supplyType.equals("2")){
                                    UserInfoMo userInfo = SharedInfo.getInstance().getValue(UserInfoMo.class);
                                    if (userInfo!=null&&!TextUtils.isEmpty(userInfo.getUserToken())){
                                        ToastVoiceUtil.onVoiceToast(MyApplication.getInstance().getApplicationContext(), "您有新的小炒订单");
                                    }
                                }
                            }else if (type.equals("RECEIVE_ORDER")){
                                // optString yields an empty string for a missing key, so the
                                // emptiness checks below drop messages that lack an id or orderNo.
                                String orderId = jsonObject.optString("id");
                                String orderNO = jsonObject.optString("orderNo");
                                UserInfoMo userInfo = SharedInfo.getInstance().getValue(UserInfoMo.class);
                                if (userInfo!=null&&!TextUtils.isEmpty(orderId)&&!TextUtils.isEmpty(orderNO)){
                                    // The id is converted to a long here; getOrderDetail checks
                                    // the stored user again itself.
                                    JPHttpRequest.getOrderDetail(Long.parseLong(orderId),orderNO);
                                }
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
                //接收通知
                String extras = bundle.getString(JPushInterface.EXTRA_EXTRA);
            } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
                //接收打开通知
            }
        }
    }
}
