/*
 * MyBatis mapper reading one model row by its meter model key.
 */
package com.syviren.dao;

import com.syviren.model.SysModel;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface SysModelMapper {
    SysModel selectByPrimaryKey(String meterModel);
}
