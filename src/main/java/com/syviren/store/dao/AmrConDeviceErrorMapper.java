/*
 * Declares MyBatis operations for device-error records that take the whole record as key.
 * batchInsert writes a whole list in one call.
 */
package com.syviren.store.dao;

import com.syviren.model.AmrConDeviceError;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface AmrConDeviceErrorMapper {

    int deleteByPrimaryKey(AmrConDeviceError amrConDeviceError);

    int insertSelective(AmrConDeviceError amrConDeviceError);

    AmrConDeviceError selectByPrimaryKey(AmrConDeviceError amrConDeviceError);

    int updateByPrimaryKeySelective(AmrConDeviceError amrConDeviceError);

    int batchInsert(List<AmrConDeviceError> amList);
}
