/*
 * Holds the three unit counts, which are read-only and filled by deserialization.
 */
package com.hd.kzscanteen.module.businessopportunity.model;

/**
 * 合作单位数量：全部、未配置、已配置
 */
public class CooperationUnitsCountsMo {

    private int total;
    private int notConfigured;
    private int configured;

    public int getTotal() {
        return total;
    }

    public int getNotConfigured() {
        return notConfigured;
    }

    public int getConfigured() {
        return configured;
    }
}
