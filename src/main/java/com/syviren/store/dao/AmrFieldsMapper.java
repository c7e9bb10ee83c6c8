/*
 * Declares a MyBatis lookup of AmrFields records by field code.
 */
package com.syviren.store.dao;

import com.syviren.model.AmrFields;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface AmrFieldsMapper {
    AmrFields selectByPrimaryKey(String fieldCode);
}
