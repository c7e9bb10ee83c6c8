/*
 * Declares MyBatis operations for AmrRealOperation records keyed by command group ID: lookup,
 * selective insert and delete.
 */
package com.syviren.store.dao;

import com.syviren.model.AmrRealOperation;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface AmrRealOperationMapper {
    AmrRealOperation selectByPrimaryKey(String cmdGroupId);

    int insertSelective(AmrRealOperation amrRealOperation);

    int deleteByCode(String cmdGroupId);
}
