/*
 * Declares MyBatis operations for AmrOnline records: lookup by example record and selective
 * insert.
 */
package com.syviren.store.dao;

import com.syviren.model.AmrOnline;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface AmrOnlineMapper {
    AmrOnline selectByPrimaryKey(AmrOnline amrOnline);

    int insertSelective(AmrOnline amrOnline);
}
