/*
 * Holds the dishes window list. A window's name can be edited in place, and its checkedDel value
 * can only be written.
 */
package com.hd.kzscanteen.module.bussinessetting.model;

import java.util.List;

/**
 * 配菜窗口列表
 */
public class DishesWindowMo {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private long id;
        private String windowName;
        /**
         * There is no getter, so this value leaves the object only through serialization.
         */
        private int checkedDel;

        public long getId() {
            return id;
        }

        public String getWindowName() {
            return windowName;
        }

        /**
         * Lets an edit screen rename the window in the loaded list before the save request is
         * built.
         */
        public void setWindowName(String windowName) {
            this.windowName = windowName;
        }

        public void setCheckedDel(int checkedDel) {
            this.checkedDel = checkedDel;
        }
    }
}
