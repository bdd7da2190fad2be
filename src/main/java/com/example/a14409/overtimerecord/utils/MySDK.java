package com.example.a14409.overtimerecord.utils;

/**
 * Stand-in for the ad and statistics SDK start-up: no third-party SDK is built in, so there is
 * nothing to start.
 */
public class MySDK {

    public static void initSdk() {
    }
}
