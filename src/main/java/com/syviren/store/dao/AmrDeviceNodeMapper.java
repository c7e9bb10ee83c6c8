/*
 * Declares MyBatis operations for AmrDeviceNode records: delete by concentrator ID, lookup by
 * device ID, inserts, and full, selective and BLOB-including updates.
 */
package com.syviren.store.dao;

import com.syviren.store.dto.AmrDeviceNode;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface AmrDeviceNodeMapper {
    int deleteByConID(String terminalCode);

    int insert(AmrDeviceNode record);

    int insertSelective(AmrDeviceNode record);

    AmrDeviceNode selectByDeviceID(String terminalCode);

    int updateByPrimaryKeySelective(AmrDeviceNode record);

    int updateByPrimaryKeyWithBLOBs(AmrDeviceNode record);

    int updateByPrimaryKey(AmrDeviceNode record);
}
