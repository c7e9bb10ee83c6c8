/*
 * Declares a MyBatis lookup of SysFunctions records by permission key.
 */
package com.syviren.store.dao;

import com.syviren.model.SysFunctions;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface SysFunctionsMapper {
    SysFunctions selectByPrimaryKey(String permissionKey);
}
