/*
 * Throttles clicks across the whole process: isFastClick returns true, and restarts the 1000 ms
 * window, only once a second has passed since the last accepted click.
 */
package com.example.administrator.utils;

/**
 * 防止重复点击：距上次放行不足 1 秒的点击返回 false，调用方直接 return。
 */
public class Utils {

    private static final int MIN_CLICK_DELAY_TIME = 1000;
    private static long lastClickTime;

    public static boolean isFastClick() {
        long curClickTime = System.currentTimeMillis();
        if (curClickTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = curClickTime;
            return true;
        }
        return false;
    }
}
