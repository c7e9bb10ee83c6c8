/*
 * Declares MyBatis create, read, update and delete operations for AmrConScheme records keyed by
 * conCode, with full, selective and BLOB-including update variants.
 */
package com.syviren.store.dao;

import com.syviren.store.dto.AmrConScheme;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface AmrConSchemeMapper {
    int deleteByPrimaryKey(String conCode);

    int insert(AmrConScheme record);

    int insertSelective(AmrConScheme record);

    AmrConScheme selectByPrimaryKey(String conCode);

    int updateByPrimaryKeySelective(AmrConScheme record);

    int updateByPrimaryKeyWithBLOBs(AmrConScheme record);

    int updateByPrimaryKey(AmrConScheme record);
}
