/*
 * Declares MyBatis operations for AmDeviceUnknowReg records: selective insert and update, deletion
 * by device code or by address, and lookup by address.
 */
package com.syviren.store.dao;

import com.syviren.store.dto.AmDeviceUnknowReg;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface AmDeviceUnknowRegMapper {
    int deleteByPrimaryKey(String deviceCode);

    int deleteByAddr(String addr);

    int insertSelective(AmDeviceUnknowReg record);

    AmDeviceUnknowReg selectByPrimaryKey(String addr);

    int updateByPrimaryKeySelective(AmDeviceUnknowReg record);

}
