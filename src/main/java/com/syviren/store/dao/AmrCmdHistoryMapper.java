/*
 * Declares MyBatis operations for command-history records, covering the live and history tables,
 * expiry lookup, status updates and selective insert.
 */
package com.syviren.store.dao;

import com.syviren.model.AmrCmdHistory;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface AmrCmdHistoryMapper {
    AmrCmdHistory selectByPrimaryKey(AmrCmdHistory record);

    List<AmrCmdHistory> selectByExpir();

    /**
     * AmrCmdController calls this once for each table, setting the record's table field before
     * each call.
     */
    int updateByTask(AmrCmdHistory record);

    int updateStatus(AmrCmdHistory record);

    int deleteByPrimaryKey(String meterCode);

    int deleteByPrimaryKeyHis(String meterCode);

    int insertSelective(AmrCmdHistory record);
}
