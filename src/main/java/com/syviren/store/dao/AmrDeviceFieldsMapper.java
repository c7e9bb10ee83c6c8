/*
 * Declares MyBatis operations for AmrDeviceFields records, passing the whole record as the key for
 * lookup, selective insert and selective update.
 */
package com.syviren.store.dao;

import com.syviren.model.AmrDeviceFields;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface AmrDeviceFieldsMapper {
    AmrDeviceFields selectByPrimaryKey(AmrDeviceFields amrDeviceFields);

    int insertSelective(AmrDeviceFields amrDeviceFields);

    int updateByPrimaryKeySelective(AmrDeviceFields amrDeviceFields);
}
