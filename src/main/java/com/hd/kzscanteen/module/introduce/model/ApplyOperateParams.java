package com.hd.kzscanteen.module.introduce.model;

/**
 * 完整入驻信息提交的返回，调用方只看是否有返回体
 */
public class ApplyOperateParams {
}
