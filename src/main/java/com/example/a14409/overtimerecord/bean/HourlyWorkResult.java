package com.example.a14409.overtimerecord.bean;

import com.example.a14409.overtimerecord.entity.original.HourlyWorkBean;

import java.util.List;

/**
 * The sync server's hourly-work list; each row's time is "yyyy-MM-dd HH:mm:ss".
 */
public class HourlyWorkResult {

    public static class Data {
        private List<HourlyWorkBean> rows;

        public List<HourlyWorkBean> getRows() {
            return rows;
        }
    }
}
