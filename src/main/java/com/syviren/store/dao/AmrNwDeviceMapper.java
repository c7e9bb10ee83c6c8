/*
 * Declares MyBatis operations for AmrNwDevice records. selectByCon returns VtAmrNwDevice rows; the
 * count and maximum-times queries per concentrator return plain ints. Records can also be deleted
 * by concentrator ID.
 */
package com.syviren.store.dao;

import com.syviren.model.AmrNwDevice;
import com.syviren.store.dto.VtAmrNwDevice;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface AmrNwDeviceMapper {
    int insertSelective(AmrNwDevice amrNwDevice);

    AmrNwDevice selectByPrimaryKey(AmrNwDevice amrNwDevice);

    List<VtAmrNwDevice> selectByCon(AmrNwDevice amrNwDevice);

    int updateByPrimaryKeySelective(AmrNwDevice amrNwDevice);

    int selectCountByConId(String conCode);

    int selectMaxTimesByConId(String conCode);

    int deleteByConId(String conId);

}
