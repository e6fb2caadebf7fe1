/*
 * Sets up process-wide state when the application starts: it records itself as the global
 * instance, creates the Bluetooth receipt printer and parses the province and city data from the
 * assets once. Other classes reach these through getInstance(), the static ZQ_prn field and
 * getmLikeCityMo().
 */
package com.hd.kzscanteen;

import android.app.Application;

import com.google.gson.Gson;
import com.hd.kzscanteen.module.introduce.model.LikeCityMo;

import java.io.InputStreamReader;
import java.io.Reader;

import stub.device.BluetoothPrinter;

/**
 * 应用入口：保存全局实例、蓝牙小票打印机和省市区数据
 */
public class MyApplication extends Application {
    /**
     * Assigned in onCreate, so getInstance returns null until the application has been created.
     */
    private static MyApplication instance;
    /**
     * 蓝牙小票打印机，IntimiDateUtil 通过它连接并打印
     */
    public static BluetoothPrinter ZQ_prn;
    /**
     * 省市区数据，来自 assets/city.json
     */
    private LikeCityMo mLikeCityMo;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        ZQ_prn = new BluetoothPrinter();
        loadCity();
    }

    /**
     * 预先读取省市区数据，读取失败时为null，入驻页面提示"城市信息查询失败"
     */
    private void loadCity() {
        try {
            Reader reader = new InputStreamReader(getAssets().open("city.json"), "UTF-8");
            mLikeCityMo = new Gson().fromJson(reader, LikeCityMo.class);
            reader.close();
        } catch (Exception e) {
            mLikeCityMo = null;
        }
    }

    public LikeCityMo getmLikeCityMo() {
        return mLikeCityMo;
    }
}
