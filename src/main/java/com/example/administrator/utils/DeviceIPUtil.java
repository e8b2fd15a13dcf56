/*
 * Walks each network interface and each of its addresses in the order the system lists them. It
 * stops at the first address that is both IPv4 and not loopback and returns its text form. On a
 * device with several networks, the address chosen depends on that order.
 */
package com.example.administrator.utils;

import android.content.Context;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

/**
 * 设备当前的 IPv4 地址（非回环），取不到时为空串。
 */
public class DeviceIPUtil {

    /**
     * The context is never read; the address comes only from java.net.
     */
    public static String getIpAddress(Context context) {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException | NullPointerException e) {
            e.printStackTrace();
        }
        return "";
    }
}
