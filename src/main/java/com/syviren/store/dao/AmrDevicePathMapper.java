/*
 * Declares MyBatis operations for AmrDevicePath records: delete by concentrator code, lookup by
 * terminal code, inserts and updates.
 */
package com.syviren.store.dao;

import com.syviren.store.dto.AmrDevicePath;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface AmrDevicePathMapper {
    int deleteByConCode(String con);

    int insert(AmrDevicePath record);

    int insertSelective(AmrDevicePath record);

    AmrDevicePath selectByPrimaryKey(String terminalCode);

    int updateByPrimaryKeySelective(AmrDevicePath record);

    int updateByPrimaryKey(AmrDevicePath record);
}
