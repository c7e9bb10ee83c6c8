/*
 * Declares MyBatis access to day-freezing records and builds a summary per branch and meter sort.
 * selectSummary sets the period and table name on the caller's AmDevice and queries
 * amr_day_freezing, then amr_day_freezing_history, through selectSummaryEx. It merges the running
 * rows into the history list and returns that list.
 */
package com.syviren.store.dao;

import com.syviren.dto.AmrFreezingSummary;
import com.syviren.model.AmDevice;
import com.syviren.model.AmrDayFreezing;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface AmrDayFreezingMapper {
    AmrDayFreezing selectByPrimaryKey(AmrDayFreezing amrDayFreezing);

    int deleteByPrimaryKey(AmrDayFreezing record);

    int insertSelective(AmrDayFreezing amrDayFreezing);

    AmrDayFreezing selectByDeviceNum(AmrDayFreezing record);

    int updateVeeByPrimaryKeySelective(AmrDayFreezing amrDayFreezing);

    List<AmrFreezingSummary> selectSummaryEx(AmDevice record);

    default List<AmrFreezingSummary> selectSummary(AmDevice record, String dataPeriod){
        List<AmrFreezingSummary> execingList, finishedList;
        // The caller's record is changed here, so its tmId and type keep these values after the
        // method returns.
        record.setTmId(dataPeriod);
        record.setType("amr_day_freezing");
        execingList = this.selectSummaryEx(record);
        record.setType("amr_day_freezing_history");
        finishedList = this.selectSummaryEx(record);
        // A null meter sort becomes "-" so equals never runs on null and null sorts group
        // together. Example: history row {B1, -, total 10, succ 8} plus running row {B1, null,
        // total 3, succ 1} gives {B1, -, 13, 9}. Branch codes are compared with equals, so they
        // must be non-null.
        for (AmrFreezingSummary finished : finishedList){
            if (finished.getMeterSort() == null){
                finished.setMeterSort("-");
            }
            for (AmrFreezingSummary execing : execingList){
                if (execing.getMeterSort() == null){
                    execing.setMeterSort("-");
                }
                if (finished.getBranchCode().equals(execing.getBranchCode()) && finished.getMeterSort().equals(execing.getMeterSort())){
                    finished.setTotal(finished.getTotal() + execing.getTotal());
                    finished.setSuccTotal(finished.getSuccTotal() + execing.getSuccTotal());
                }
            }
        }
        // Running rows that have no matching history row are appended as they are. This way every
        // branch and sort pair found in either table appears in the result.
        for (AmrFreezingSummary execing : execingList){
            if (execing.getMeterSort() == null){
                execing.setMeterSort("-");
            }
            if (finishedList.stream().noneMatch(finished -> finished.getBranchCode().equals(execing.getBranchCode()) && finished.getMeterSort().equals(execing.getMeterSort()))){
                finishedList.add(execing);
            }
        }
        return finishedList;
    }


}
