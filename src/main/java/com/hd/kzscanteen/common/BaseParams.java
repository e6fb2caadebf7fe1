package com.hd.kzscanteen.common;

import android.os.Environment;

import java.io.File;

/**
 * H5页面地址和本地路径
 */
public class BaseParams {
    /**
     * H5页面所在的服务器
     */
    public static final String H5_HOST = Constants.server("http://www.canteen-app.example/");
    /**
     * 用户协议
     */
    public static final String H5_AGREEMENT = H5_HOST + "html/agreement.html";
    /**
     * 关于我们
     */
    public static final String H5_ABOUT = H5_HOST + "html/about.html";
    /**
     * 常见问题
     */
    public static final String H5_PROBLEM = H5_HOST + "html/problem.html";
    /**
     * 异常信息文件目录
     */
    public static final String EXCEPTION_PATH = Environment.getExternalStorageDirectory().getPath()
            + File.separator + "kzscanteen" + File.separator + "exception";
}
