/*
 * Model for a list of cooperation applications whose entries derive their display values from two
 * codes. originatorRole picks the status text, both button texts, the background drawable and the
 * text colour. cooperationType picks the type label and whether the reset control is visible. The
 * drawable and colour getters resolve resources through the context returned by
 * ActivityUtils.peek(), so they are looked up on every call rather than stored.
 */
package com.hd.kzscanteen.module.businessopportunity.model;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.hd.kzscanteen.R;
import com.hd.kzscanteen.utils.ActivityUtils;

import java.util.List;

public class CooperationApplicationMo {


    /**
     * Null until setList is called; getList hands back the same reference.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private int id;
        private String enterpriseName;
        private long enterpriseId;
        private String createTime;
        private int originatorRole;
        private int cooperationType;
        private double discount;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getEnterpriseName() {
            return enterpriseName;
        }

        public void setEnterpriseName(String enterpriseName) {
            this.enterpriseName = enterpriseName;
        }

        public long getEnterpriseId() {
            return enterpriseId;
        }

        public void setEnterpriseId(long enterpriseId) {
            this.enterpriseId = enterpriseId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getOriginatorRole() {
            return originatorRole;
        }

        public void setOriginatorRole(int originatorRole) {
            this.originatorRole = originatorRole;
        }

        public int getCooperationType() {
            return cooperationType;
        }

        public void setCooperationType(int cooperationType) {
            this.cooperationType = cooperationType;
        }

        public double getDiscount() {
            return discount;
        }

        public void setDiscount(double discount) {
            this.discount = discount;
        }

        public String getStatusText() {
            // Role 1 reads 我收到的申请 (received) and role 2 reads 我发出的申请 (sent); any other role gives
            // an empty string.
            return originatorRole == 1 ? "我收到的申请" : originatorRole == 2 ? "我发出的申请" : "";
        }

        public String getButtonFirstText() {
            // Role 1 entries get the 不同意 / 同意 pair from these two getters, and role 2 entries get
            // 内部供餐 / 协议供餐; other roles leave both buttons empty.
            return originatorRole == 1 ? "不同意" : originatorRole == 2 ? "内部供餐" : "";
        }

        public String getButtonSecondText() {
            return originatorRole == 1 ? "同意" : originatorRole == 2 ? "协议供餐" : "";
        }

        public String getTypeText() {
            return cooperationType == 1 ? "内部供餐" : cooperationType == 2 ? "议价供餐" : "";
        }

        public Drawable getDrawable() {
            // Only role 1 uses shape_negative; role 2 and every unknown role fall through to
            // shape_position.
            return originatorRole == 1 ? ContextCompat.getDrawable(ActivityUtils.peek(), R.drawable.shape_negative) :
                    originatorRole == 2 ? ContextCompat.getDrawable(ActivityUtils.peek(), R.drawable.shape_position) :
                            ContextCompat.getDrawable(ActivityUtils.peek(), R.drawable.shape_position);
        }

        public int getTextColor() {
            // Same split as the drawable: text_grey for role 1 and base_black for every other
            // role.
            return originatorRole == 1 ? ContextCompat.getColor(ActivityUtils.peek(), R.color.text_grey) :
                    originatorRole == 2 ? ContextCompat.getColor(ActivityUtils.peek(), R.color.base_black) :
                            ContextCompat.getColor(ActivityUtils.peek(), R.color.base_black);
        }

        public boolean isReSetVisibility() {
            // True only for cooperationType 2; type 1 and any unknown code give false.
            switch (cooperationType) {
                case 1:
                    return false;
                case 2:
                    return true;
                default:
                    return false;
            }
        }
    }
}
