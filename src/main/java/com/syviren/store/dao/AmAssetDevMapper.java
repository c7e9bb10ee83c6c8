/*
 * Declares MyBatis operations for asset-device records: a pattern-style lookup by example and an
 * update keyed by a string.
 */
package com.syviren.store.dao;

import com.syviren.store.dto.AmAssetDev;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface AmAssetDevMapper {
    AmAssetDev selectByKeyLike(AmAssetDev record);

    int updateByPrimaryKey(String record);
}
