/*
 * Declares MyBatis operations for AmrSet records: selective insert and lookup by example record.
 */
package com.syviren.store.dao;

import com.syviren.model.AmrSet;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface AmrSetMapper {
    int insertSelective(AmrSet amSet);

    AmrSet selectByPrimaryKey(AmrSet amrSet);
}
