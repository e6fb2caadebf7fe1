/*
 * Both methods read the application's display metrics and return raw pixel counts, not dp.
 */
package com.hd.kzscanteen.utils;

import android.util.DisplayMetrics;

import com.hd.kzscanteen.MyApplication;

public class Display {
	// 获取屏幕分辨率宽度
	public static int getScreenWidth() {
		DisplayMetrics dm = MyApplication.getInstance().getResources()
				.getDisplayMetrics();
		int screenWidth = dm.widthPixels;
		return screenWidth;
	}

	// 获取屏幕分辨率高度
	public static int getScreenHeight() {
		DisplayMetrics dm = MyApplication.getInstance().getResources()
				.getDisplayMetrics();
		int screenHeight = dm.heightPixels;
		return screenHeight;
	}
}
