/*
 * Runs any given string as the whole statement, because ${} pastes it in verbatim instead of
 * binding it as a parameter.
 */
package com.syviren.store.dao;

import org.apache.ibatis.annotations.Insert;
import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface ExecSql {
    @Insert("${sqlStr}")
    void execSQL(@Param("sqlStr")String sqlStr);

}
