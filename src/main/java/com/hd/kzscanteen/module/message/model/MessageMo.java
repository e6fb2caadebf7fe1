/*
 * Reply for the message list, where result holds ResultBean items. Each item has an id, a read
 * status and a nested text bean with title, message and post time. ResultBean is observable, so a
 * bound list row redraws when its read status changes.
 */
package com.hd.kzscanteen.module.message.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.hd.kzscanteen.BR;

import java.util.List;

/**
 * 消息列表，也作为详情加载后的EventBus事件，让列表把打开的消息标为已读
 */
public class MessageMo {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    /**
     * readStatus为1表示已读；它改变时通知BR.readStatus（20），列表项的未读圆点随之更新
     */
    public static class ResultBean extends BaseObservable {

        private int id;
        private int readStatus;
        private SysMessageTextADTOBean sysMessageTextADTO;

        public int getId() {
            return id;
        }

        @Bindable
        public int getReadStatus() {
            return readStatus;
        }

        /**
         * Only this setter refreshes bound views; writing the field any other way leaves them
         * showing the old state.
         */
        public void setReadStatus(int readStatus) {
            this.readStatus = readStatus;
            notifyPropertyChanged(BR.readStatus);
        }

        public SysMessageTextADTOBean getSysMessageTextADTO() {
            return sysMessageTextADTO;
        }

        public static class SysMessageTextADTOBean {

            private String title;
            private String message;
            private String postTime;

            public String getTitle() {
                return title;
            }

            public String getMessage() {
                return message;
            }

            public String getPostTime() {
                return postTime;
            }
        }
    }
}
