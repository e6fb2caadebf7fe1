/*
 * Holds one day's purchase list. Each entry turns its amount and unit into a styled line.
 */
package com.hd.kzscanteen.module.foodpurchasing.model;

import android.text.Spanned;

import com.hd.kzscanteen.utils.HtmlUtils;
import com.hd.kzscanteen.utils.arith.DoubleFormatter;

import java.util.List;

/**
 * 某天的食材采购列表
 */
public class FoodPurchaseMo {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String name;
        private double amount;
        private String unit;

        public String getName() {
            return name;
        }

        /**
         * 采购量一行，数量高亮，例如"采购量：12.50 kg"
         */
        public Spanned getItemBottomText() {
            // The format string is fed to HtmlUtils, so a unit containing markup characters would
            // be read as HTML.
            return HtmlUtils.getHtmlTextForXML("采购量：<font color='#FF8C00'>%s</font> %s", DoubleFormatter.format(amount), unit);
        }
    }
}
