/*
 * Declares MyBatis access to month-freezing records and builds a summary per branch and meter
 * sort. selectSummary sets the period and table name on the caller's AmDevice and queries
 * amr_month_freezing, then amr_month_freezing_history, through selectSummaryEx. It folds the
 * running totals into the history list and returns that list.
 */
package com.syviren.store.dao;

import com.syviren.dto.AmrFreezingSummary;
import com.syviren.model.AmDevice;
import com.syviren.model.AmrMonthFreezing;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface AmrMonthFreezingMapper{
    AmrMonthFreezing selectByPrimaryKey(AmrMonthFreezing amrMonthFreezing);

    AmrMonthFreezing selectByDeviceNum(AmrMonthFreezing record);

    int deleteByPrimaryKey(AmrMonthFreezing record);

    int insertSelective(AmrMonthFreezing amrMonthFreezing);

    int updateVeeByPrimaryKeySelective(AmrMonthFreezing amrMonthFreezing);

    List<AmrFreezingSummary> selectSummaryEx(AmDevice record);

    default List<AmrFreezingSummary> selectSummary(AmDevice record, String dataPeriod){
        List<AmrFreezingSummary> execingList, finishedList;
        // This writes into the caller's record, so tmId and type remain set to these values after
        // the call returns.
        record.setTmId(dataPeriod);
        record.setType("amr_month_freezing");
        execingList = this.selectSummaryEx(record);
        record.setType("amr_month_freezing_history");
        finishedList = this.selectSummaryEx(record);
        // Null meter sorts are replaced by "-" so equals can compare them and nulls group
        // together. Example: history {B2, -, total 20, succ 15} plus running {B2, null, total 5,
        // succ 5} gives {B2, -, 25, 20}. Branch codes must be non-null because they are compared
        // with equals.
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
        // Any running row whose branch and sort pair is absent from history is appended, so pairs
        // that only exist in the running table still show up.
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
