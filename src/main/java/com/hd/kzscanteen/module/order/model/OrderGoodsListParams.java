/*
 * Paged request for dish sales in menu mode, filtered by supply category, eating time and ordering
 * unit, with the user info passed to BaseHttpParams.
 */
package com.hd.kzscanteen.module.order.model;

import com.hd.kzscanteen.common.BaseHttpParams;
import com.hd.kzscanteen.module.user.model.UserInfoMo;

/**
 * 菜单模式下商品销售列表的请求，offset为页码
 */
public class OrderGoodsListParams extends BaseHttpParams {

    /**
     * Both filter ids are ints, the same type as sysTimeCategoryId in SupplyCategoryMo and the id
     * in EnterpriseMo.
     */
    private int supplyCategoryId;
    private String eatTime;
    private int enterpriseId;
    private int limit;
    private int offset;

    public OrderGoodsListParams(UserInfoMo userInfoMo) {
        super(userInfoMo);
    }

    public void setSupplyCategoryId(int supplyCategoryId) {
        this.supplyCategoryId = supplyCategoryId;
    }

    public void setEatTime(String eatTime) {
        this.eatTime = eatTime;
    }

    public void setEnterpriseId(int enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }
}
