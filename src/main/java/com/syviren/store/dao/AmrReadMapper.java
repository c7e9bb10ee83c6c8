/*
 * Declares MyBatis operations for AmrRead records: delete by device ID, single insert and batch
 * insert of a list.
 */
package com.syviren.store.dao;

import com.syviren.model.AmrRead;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface AmrReadMapper {
    int deleteByOld(String devID);

    int insertSelective(AmrRead amrRead);

    int batchInsert(List<AmrRead> ars);
}
