/*
 * Request body carrying a list of window entries to save. Each entry pairs an id with a window
 * name.
 */
package com.hd.kzscanteen.module.bussinessetting.model;

import com.hd.kzscanteen.common.BaseHttpParams;
import com.hd.kzscanteen.module.user.model.UserInfoMo;

import java.util.List;

/**
 * 保存新增或改名的配菜窗口，新窗口的id为0
 */
public class SaveWindowParams extends BaseHttpParams {

    private List<ListBean> list;

    public SaveWindowParams(UserInfoMo userInfoMo) {
        super(userInfoMo);
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        /**
         * Sent as 0 when setId is never called, which is the case for a new window.
         */
        private long id;
        private String windowName;

        public void setId(long id) {
            this.id = id;
        }

        public void setWindowName(String windowName) {
            this.windowName = windowName;
        }
    }
}
