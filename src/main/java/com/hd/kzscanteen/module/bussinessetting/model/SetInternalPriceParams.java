/*
 * Request parameters that set internal prices for one enterprise: an enterpriseId plus a list of
 * entries, each pairing a goodId and an id with an internalPrice, on top of what the superclass
 * takes from the UserInfoMo. The list is stored as given, with no check for null, empty or
 * repeated goodId values.
 */
package com.hd.kzscanteen.module.bussinessetting.model;

import com.hd.kzscanteen.common.BaseHttpParams;
import com.hd.kzscanteen.module.user.model.UserInfoMo;

import java.util.List;

public class SetInternalPriceParams extends BaseHttpParams {

    /**
     * enterpriseId : 3523
     * internalPriceList : [{"goodId":6388,"id":2401,"internalPrice":0.01}]
     */

    private long enterpriseId;
    private List<InternalPriceBean> internalPriceList;

    public SetInternalPriceParams(UserInfoMo userInfoMo) {
        super(userInfoMo);
    }

    public void setEnterpriseId(long enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public long getEnterpriseId() {
        return enterpriseId;
    }

    public void setInternalPriceList(List<InternalPriceBean> internalPriceList) {
        this.internalPriceList = internalPriceList;
    }

    public List<InternalPriceBean> getInternalPriceList() {
        return internalPriceList;
    }

    public static class InternalPriceBean {
        /**
         * goodId : 6388
         * id : 2401
         * internalPrice : 0.01
         */

        private long goodId;
        private long id;
        /**
         * A double, so 0.01 from the sample is held as the nearest binary value rather than
         * exactly one hundredth.
         */
        private double internalPrice;



        public long getGoodId() {
            return goodId;
        }

        public void setGoodId(long goodId) {
            this.goodId = goodId;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public double getInternalPrice() {
            return internalPrice;
        }

        public void setInternalPrice(double internalPrice) {
            this.internalPrice = internalPrice;
        }
    }
}
