/*
 * Enum of date pattern strings; each constant carries its pattern, which getValue returns, and HH
 * gives hours on the 24-hour clock.
 */
package com.hd.kzscanteen.utils.model;

/**
 * 日期格式
 */
public class DateFormatter {

    public enum DateFormatEnum {
        /**
         * 精确到秒
         */
        SS("yyyy-MM-dd HH:mm:ss");

        private final String value;

        DateFormatEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
