/*
 * Handles a $0112 JSON body by looking up the device by its addr, then copying field, data,
 * source_code and time into an AmrDeviceFields keyed by the device's id. It inserts that row when
 * selectByPrimaryKey finds none and updates it otherwise, so repeated messages overwrite the
 * stored value. An unknown address is logged at info level and dropped without an exception.
 */
package com.syviren.store.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.syviren.dao.AmrDeviceComMapper;
import com.syviren.dto.AmrDeviceCom;
import com.syviren.model.AmrDeviceFields;
import com.syviren.store.dao.AmrDeviceFieldsMapper;
import com.syviren.store.service.IProcess0112;
import com.syviren.utils.DateUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Keeps each device's latest value of a field in amr_device_fields.
 */
@Service
public class Process0112Impl implements IProcess0112 {

    private static final Logger logger = LoggerFactory.getLogger(Process0112Impl.class);

    @Autowired
    AmrDeviceComMapper amrDeviceComMapper;
    @Autowired
    AmrDeviceFieldsMapper amrDeviceFieldsMapper;

    @Override
    public void execute(JSONObject jsonObject) throws Exception {
        String addr = jsonObject.getString("addr");
        AmrDeviceCom device = amrDeviceComMapper.loadDeviceComEx(addr);
        if (device == null) {
            logger.info("0112 device is not existed: " + addr);
            return;
        }
        AmrDeviceFields amrDeviceFields = new AmrDeviceFields();
        amrDeviceFields.setDeviceCode(device.getId());
        amrDeviceFields.setFieldCode(jsonObject.getString("field"));
        amrDeviceFields.setFieldValue(jsonObject.getString("data"));
        amrDeviceFields.setCmdCode(jsonObject.getString("source_code"));
        // The time string is parsed with the pattern yyyy-MM-dd HH:mm:ss; text in any other layout
        // is passed to DateUtil as is.
        amrDeviceFields.setCmdTime(DateUtil.stringToDate(jsonObject.getString("time"), "yyyy-MM-dd HH:mm:ss"));
        // The same object serves as the key for the lookup and as the row to write, so the lookup
        // uses whichever of its fields form the primary key.
        if (amrDeviceFieldsMapper.selectByPrimaryKey(amrDeviceFields) == null) {
            amrDeviceFieldsMapper.insertSelective(amrDeviceFields);
        } else {
            amrDeviceFieldsMapper.updateByPrimaryKeySelective(amrDeviceFields);
        }
    }
}
