/*
 * Holds one page of cooperation opportunities. Each entry carries an id, a name, an address and a
 * raw distance that is only exposed as formatted text.
 */
package com.hd.kzscanteen.module.businessopportunity.model;

import com.hd.kzscanteen.utils.arith.DistanceUtil;

import java.util.List;

/**
 * 合作商机列表
 */
public class CooperationOpportunityMo {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private long id;
        private String eName;
        private String address;
        private double distance;

        public long getId() {
            return id;
        }

        public String getEName() {
            return eName;
        }

        public String getAddress() {
            return address;
        }

        /**
         * There is no numeric getter, so anything that sorts or compares by distance cannot get
         * the raw value from here.
         */
        public String getDistanceStr() {
            return DistanceUtil.convert(distance);
        }
    }
}
