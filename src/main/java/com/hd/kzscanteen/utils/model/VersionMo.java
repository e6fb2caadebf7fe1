/*
 * Version reply with getters only; nothing in the class assigns its fields, so they stay 0 and
 * null unless filled from outside.
 */
package com.hd.kzscanteen.utils.model;

/**
 * 新版本信息：isForceUpdate 0普通升级，1强制升级，其它无更新；filePath为安装包地址
 */
public class VersionMo {

    private int isForceUpdate;
    private String filePath;

    public int getIsForceUpdate() {
        return isForceUpdate;
    }

    public String getFilePath() {
        return filePath;
    }
}
