/*
 * Global flags and the override for the server address.
 */
package com.hd.kzscanteen.common;

/**
 * 全局常量
 */
public class Constants {
    /**
     * 为true时使用体验账号的服务器，主服务器池不再切换retrofit
     */
    public static boolean isUpdateRetrofit = false;

    /**
     * 系统属性 kzs.server 给出后台地址（如 http://127.0.0.1:8123/）：
     * 设置了就用它代替代码中的服务器地址
     */
    public static String server(String host) {
        String server = System.getProperty("kzs.server");
        if (server == null || server.isEmpty()) {
            return host;
        }
        return server.endsWith("/") ? server : server + "/";
    }
}
