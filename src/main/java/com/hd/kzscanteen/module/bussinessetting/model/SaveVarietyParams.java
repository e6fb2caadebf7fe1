/*
 * Request body carrying a list of variety entries to save. Each entry pairs an id with a food
 * name.
 */
package com.hd.kzscanteen.module.bussinessetting.model;

import com.hd.kzscanteen.common.BaseHttpParams;
import com.hd.kzscanteen.module.user.model.UserInfoMo;

import java.util.List;

/**
 * 保存新增或改名的商品品种，新品种的id为0
 */
public class SaveVarietyParams extends BaseHttpParams {

    private List<ListBean> list;

    public SaveVarietyParams(UserInfoMo userInfoMo) {
        super(userInfoMo);
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        /**
         * Sent as 0 when setId is never called, which is the case for a new variety.
         */
        private long id;
        private String foodName;

        public void setId(long id) {
            this.id = id;
        }

        public void setFoodName(String foodName) {
            this.foodName = foodName;
        }
    }
}
