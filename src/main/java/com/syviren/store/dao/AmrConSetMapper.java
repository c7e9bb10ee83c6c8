/*
 * Declares MyBatis operations for AmrConSet records: lookup by data type, selective insert and
 * selective update.
 */
package com.syviren.store.dao;

import com.syviren.model.AmrConSet;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface AmrConSetMapper {
    int insertSelective(AmrConSet amrConSet);

    AmrConSet selectByPrimaryKey(String dataType);

    int updateByPrimaryKeySelective(AmrConSet amrConSet);
}
