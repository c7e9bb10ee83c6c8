/*
 * Declares MyBatis operations over AmDeviceUnknow records keyed by a report number: lookup,
 * selective insert and update, deletion by that key or by a meters string, and list queries by
 * example record or by address.
 */
package com.syviren.store.dao;

import com.syviren.model.AmDeviceUnknow;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface AmDeviceUnknowMapper {

    AmDeviceUnknow selectByPrimaryKey(String reportNo);

    int insertSelective(AmDeviceUnknow deviceUnknown);

    int DeleteRecordByCon(String reportNo);

    int DeleteRecordMeters(@Param("meters")String meters);

    List<AmDeviceUnknow> selectByConOrAddr(AmDeviceUnknow deviceUnknown);

    List<AmDeviceUnknow> selectByConOrAddr1(@Param("addr")String addr,@Param("tc1")String tc1);

    int updateByPrimaryKeySelective(AmDeviceUnknow deviceUnknown);
}
