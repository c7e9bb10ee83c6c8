/*
 * Handles one JSON message; execute may throw any checked exception to its caller.
 */
package com.syviren.store.service;

import com.alibaba.fastjson.JSONObject;

public interface IProcess0112 {
    void execute(JSONObject jsonObject) throws Exception;
}
