// Stand-in for Facebook's audience network SDK: no ad service here; see README.
package com.facebook.ads;

public class AdSettings {
    /**
     * Ignored, unlike the real SDK.
     */
    public static void addTestDevice(String deviceId) {
    }
}
