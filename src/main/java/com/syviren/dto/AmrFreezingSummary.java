/*
 * Holds one summary row as four mutable fields with plain getters and setters: two String keys and
 * two counts. total and succTotal are boxed Integers, so an unset count reads as null, not 0, and
 * unboxing it, as in total - succTotal, throws NullPointerException.
 */
package com.syviren.dto;

/** Freezing counts per branch and meter sort. */
public class AmrFreezingSummary {
    private String branchCode;
    private String meterSort;
    private Integer total;
    private Integer succTotal;

    public String getBranchCode() {
        return branchCode;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public String getMeterSort() {
        return meterSort;
    }

    public void setMeterSort(String meterSort) {
        this.meterSort = meterSort;
    }

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public Integer getSuccTotal() {
        return succTotal;
    }

    public void setSuccTotal(Integer succTotal) {
        this.succTotal = succTotal;
    }
}
