package com.example.a14409.overtimerecord.event;

/**
 * A message posted on the default greenrobot EventBus, e.g. "hide_ad".
 */
public class EventMessage {
    private String message;

    public EventMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
