/*
 * Declares MyBatis operations for AmrDeviceProfile records: lookup by example record and selective
 * insert.
 */
package com.syviren.store.dao;

import com.syviren.model.AmrDeviceProfile;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface AmrDeviceProfileMapper {
    AmrDeviceProfile selectByPrimaryKey(AmrDeviceProfile deviceProfile);

    int insertSelective(AmrDeviceProfile deviceProfile);
}
