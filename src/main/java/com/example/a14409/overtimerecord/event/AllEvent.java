package com.example.a14409.overtimerecord.event;

import com.google.common.eventbus.EventBus;

/**
 * Guava buses per topic.
 */
public class AllEvent {
    /**
     * Plan types changed: subscribers reload their type list.
     */
    public static EventBus PlanTypeEvent = new EventBus();
}
