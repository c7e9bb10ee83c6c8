/*
 * MyBatis mapper fetching one dictionary entry; the @Param names bind table and code in the SQL.
 */
package com.syviren.dao;

import com.syviren.model.SysDictionary;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface SysDictionaryMapper {
    SysDictionary selectByTableAndCode(@Param("table") String table, @Param("code") String code);
}
