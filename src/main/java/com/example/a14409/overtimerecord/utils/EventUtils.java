package com.example.a14409.overtimerecord.utils;

import com.google.common.eventbus.EventBus;

/**
 * The app's one Guava bus for string messages ("updateHourlyWork", "logout", ...).
 */
public class EventUtils {
    public static EventBus eventBus = new EventBus();
}
