/*
 * Holds one probed base URL with its response time in milliseconds, where -1 marks a failed probe,
 * and compares two records by that time.
 */
package com.hd.kzscanteen.utils.testnet;

/**
 * 接口时间比较器
 */
public class NetParam  {
    //测试接口相应的时间
    private long timeInt;
    //接口地址
    private String httStr;

    public long getTimeInt() {
        return timeInt;
    }

    public void setTimeInt(long timeInt) {
        this.timeInt = timeInt;
    }

    public String getHttStr() {
        return httStr;
    }

    public void setHttStr(String httStr) {
        this.httStr = httStr;
    }

    //用于时间的大小排序
    public int compareTo(Object obj) {
        if ( this == obj ) {
            return 0;
        }
        if ( obj == null || !(obj instanceof NetParam) ) {
            return -1;
        }
        // A failed probe goes after the other record: -1 against 50 gives 1.
        if (timeInt == -1){
            return  1;
        }
        NetParam compare_object = (NetParam)obj;
        // 120 against 300 gives -1, and 50 against -1 also gives -1.
        if (timeInt<=compare_object.timeInt|| compare_object.timeInt<0){
            return -1;
        }
        return 1;
    }
}
