/*
 * MyBatis mapper that loads one device's communication data by address.
 */
package com.syviren.dao;

import com.syviren.dto.AmrDeviceCom;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface AmrDeviceComMapper {
    AmrDeviceCom loadDeviceComEx(String addr);
}
