/*
 * Handler contract whose execute declares no checked exceptions, unlike IProcess0112.
 */
package com.syviren.store.service;

import com.alibaba.fastjson.JSONObject;

/**
 * 负荷统计数据上传接口
 *
 */
public interface IProcess0199 {
    void execute(JSONObject jsonObject);
}
