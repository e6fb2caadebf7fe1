/*
 * Chooses the fastest of four production backend URLs and hands it to the Retrofit setup in
 * NetWork. initChoiceHttps resets paramList and probes every URL, and each probe callback calls
 * toCompare, which posts message 0 once all results are in. The Handler then runs lastChoiceHttps
 * to sort, pick and, unless Constants.isUpdateRetrofit is set, rebase NetWork. httpStr is static,
 * so the chosen URL is shared process-wide and can be read at any time.
 */
package com.hd.kzscanteen.utils.testnet;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.hd.kzscanteen.common.Constants;
import com.hd.kzscanteen.network.NetWork;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 选择接口地址按顺序响应时间最小的地址，根据实际需求，
 * 如果有根据单一的条件就修改compareTo(Object obj)
 * private long timeInt; 接口响应的时间
 */
public class TestZsHttpNet {
    public static TestZsHttpNet testHttpNet;
    //设置当前使用的接口地址
    public static String httpStr = Constants.server("http://stapi.backend.example/");
    public static final String HTTPSTR = Constants.server("http://stapi.backend.example/");

    /**
     * HTTPSTR is listed first, so the all-failed fallback in lastChoiceHttp, httpStrs[0], equals
     * the default.
     */
    String[] httpStrs = new String[]{HTTPSTR,Constants.server("http://stapi1.backend.example/"),Constants.server("http://stapi2.backend.example/"),Constants.server("http://stapi3.backend.example/")};//正式服务器
    List<NetParam> paramList;
    Context mConext;

    public static TestZsHttpNet getInstance() {
        if (testHttpNet == null) {
            testHttpNet = new TestZsHttpNet();
        }
        return testHttpNet;
    }

    public String httpStr() {
        return httpStr;
    }

    public void initChoiceHttps() {
        if (paramList != null && paramList.size() > 0) {
            paramList.clear();
        } else {
            paramList = new ArrayList<NetParam>();
        }
        initChoiceHttp();
    }

    public void initChoiceHttp() {
        for (int i = 0; i < httpStrs.length; i++) {
            initChoiceHttp(httpStrs[i]);
        }
    }

    /**
     * 以下用于处理多线程结束后获取获取位置,
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                lastChoiceHttps();
            }

        }
    };

    /**
     * 用于选出响应最快的地址
     */
    public void lastChoiceHttps() {
        // Guards against running before initChoiceHttps or with no results, where get(0) would
        // otherwise throw.
        if (paramList == null || paramList.size() == 0) return;
        Collections.sort(paramList, COMPARATOR);
        NetParam netParam = paramList.get(0);
        // A non-positive head time means no probe gave a usable time, so the default HTTPSTR is
        // kept.
        if(netParam.getTimeInt()>0){
            httpStr = netParam.getHttStr();
        }else {
            httpStr = HTTPSTR;
        }
        //主服务器池更新retrofit
        if (!Constants.isUpdateRetrofit) {
            NetWork.BASE_URL = httpStr;
            NetWork.updateRetrofit(false);
        }
        for (int i = 0; i < paramList.size(); i++) {
            Log.e("netTest:", paramList.get(i).getTimeInt() + "最小的时间" + paramList.get(i).getHttStr());
        }
        Log.e("netTest:", netParam.getTimeInt() + "最小的时间" + httpStr + "当前");
    }

    /**
     * Linear alternative to sorting that neither touches NetWork nor is called by the Handler: it
     * seeds nTime with the first non-negative time, then keeps the smallest positive one. Times
     * [-1, 200, 150, 180] give index 2, and all -1 gives httpStrs[0].
     */
    public void lastChoiceHttp() {
        if (paramList == null || paramList.size() == 0) return;
        int numIndex = 0;
        long nTime = -1;
        NetParam netParam;
        for (int i = 0; i < paramList.size(); i++) {
            netParam = paramList.get(i);
            if (netParam.getTimeInt() >= 0) {
                nTime = netParam.getTimeInt();
                break;
            }

        }
        for (int i = 0; i < paramList.size(); i++) {
            netParam = paramList.get(i);
            if (nTime >= netParam.getTimeInt() && netParam.getTimeInt() > 0) {
                numIndex = i;
                nTime = netParam.getTimeInt();
            }

        }
        if (nTime==-1){
            httpStr = httpStrs[0];
        }else {
            NetParam netParamTime = paramList.get(numIndex);
            httpStr = netParamTime.getHttStr();
        }


        Log.e("netTest:", nTime + "最小的时间" + httpStr);
    }

    /**
     * 按接口响应时间排序
     */
    private static final Comparator<NetParam> COMPARATOR = new Comparator<NetParam>() {
        public int compare(NetParam compare1, NetParam compare) {
            return compare1.compareTo(compare);
        }
    };

    public void toCompare(long cTime, String httpStr, int errCode) {
        NetParam netParam = new NetParam();
        netParam.setTimeInt(cTime);
        netParam.setHttStr(httpStr);
        paramList.add(netParam);


        // Fires once the list holds one entry per URL, four here; any result added after that
        // posts the message again and repeats the choice.
        if (paramList.size() >= httpStrs.length) {
            mHandler.sendEmptyMessage(0);
        }
        if (errCode == 0) {
            Log.e("netTest:", "响应成功:onFinish()" + "当前时间:" + cTime + "当前地址:" + httpStr);
        } else {
            Log.e("netTest:", "响应失败:onError()" + "当前时间:-1" + "当前地址:" + httpStr);

        }

    }


    public void initChoiceHttp(final String nowhttpStr) {
        final StringBuilder buf = new StringBuilder(nowhttpStr);
        buf.append("common/nettest");
        // The timestamp is taken before the request, so the difference in onFinish is the
        // round-trip time; onError reports -1, which the sort places last.
        final long nTime = System.currentTimeMillis();
        TesthttpClient.getInstance().numNet(buf.toString(), new TesthttpClient.UpdateTypeListener() {

            @Override
            public void onFinish() {
                long cTime = System.currentTimeMillis() - nTime;
                toCompare(cTime, nowhttpStr, 0);
            }

            @Override
            public void onError() {
                toCompare(-1, nowhttpStr, -1);
            }
        });
    }

}
