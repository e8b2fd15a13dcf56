/*
 * Holds an 11-digit mobile number pattern and a default phone number.
 */
package com.example.administrator.activity;

import androidx.lifecycle.ViewModel;

public class MainViewModel extends ViewModel {
    //手机号正则表达式
    public String reg = "1(3|4|5|6|7|8|9)\\d{9}";

    public String phone = "13000000000";
}
