package com.syviren.dao;

import com.syviren.model.AmDevice;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

/** Devices (am_device); the XML also holds selectRfCon, which is run by its statement id. */
@Mapper
public interface AmDeviceMapper {
    Integer selectMaxMetering(String deviceId);

    /**
     * A single result: null when no row matches, and MyBatis throws if several rows do.
     */
    AmDevice selectByDeviceNum(String deviceNum);

    int DeleteByIDAutoReg(String id);

    String loadMeterTypeById(String id);

    int insertSelective(AmDevice record);

    int updateServiceByNum(AmDevice record);

    /**
     * The addresses come as one string, not as a collection.
     */
    List<AmDevice> selectMetersByDeviceAddress(String inList);

    AmDevice selectByDeviceAddress(String addr);

    int updateByPrimaryKeySelective(AmDevice record);
}
