/*
 * Holds one device profile record as mutable fields with a getter and setter each and no other
 * logic. It has six header fields (deviceCode, profileId, version, ptct, captureTime, fuuid),
 * followed by twenty numbered pairs cfield1/cfieldValue1 through cfield20/cfieldValue20. Each pair
 * is two independent Strings: nothing ties a value to its field name, so setting one leaves the
 * other as it was. Accessor names are the field names with the first letter raised and no padding,
 * so pair 3 is reached through getCfield3 and setCfieldValue3, never getCfield03.
 */
package com.syviren.model;

import java.util.Date;

/** A profile row of a device; cfieldN/cfieldValueN are set by reflection. */
public class AmrDeviceProfile {
    /**
     * deviceCode and profileId are independent Strings that the class neither requires nor checks,
     * so a record can exist with both null.
     */
    private String deviceCode;
    private String profileId;
    /**
     * Boxed Short: null when unset, and only -32768 to 32767 fit, so an int must be cast to short,
     * which wraps silently (32768 becomes -32768).
     */
    private Short version;
    private String ptct;
    /**
     * The setter keeps the caller's Date object, so later changes to that Date show here too.
     */
    private Date captureTime;
    private String fuuid;
    /**
     * Pairs run from 1 to 20 with no gaps, so code that builds accessor names from a number must
     * stay in that range; no member exists for 0 or 21.
     */
    private String cfield1;
    private String cfieldValue1;
    private String cfield2;
    private String cfieldValue2;
    private String cfield3;
    private String cfieldValue3;
    private String cfield4;
    private String cfieldValue4;
    private String cfield5;
    private String cfieldValue5;
    private String cfield6;
    private String cfieldValue6;
    private String cfield7;
    private String cfieldValue7;
    private String cfield8;
    private String cfieldValue8;
    private String cfield9;
    private String cfieldValue9;
    private String cfield10;
    private String cfieldValue10;
    private String cfield11;
    private String cfieldValue11;
    private String cfield12;
    private String cfieldValue12;
    private String cfield13;
    private String cfieldValue13;
    private String cfield14;
    private String cfieldValue14;
    private String cfield15;
    private String cfieldValue15;
    private String cfield16;
    private String cfieldValue16;
    private String cfield17;
    private String cfieldValue17;
    private String cfield18;
    private String cfieldValue18;
    private String cfield19;
    private String cfieldValue19;
    private String cfield20;
    /**
     * Last pair: the record holds at most twenty name/value pairs.
     */
    private String cfieldValue20;

    public String getDeviceCode() {
        return deviceCode;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public String getProfileId() {
        return profileId;
    }

    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }

    public Short getVersion() {
        return version;
    }

    /**
     * Accepts null, which getVersion then returns; unboxing that into a short throws
     * NullPointerException.
     */
    public void setVersion(Short version) {
        this.version = version;
    }

    public String getPtct() {
        return ptct;
    }

    public void setPtct(String ptct) {
        this.ptct = ptct;
    }

    public Date getCaptureTime() {
        return captureTime;
    }

    public void setCaptureTime(Date captureTime) {
        this.captureTime = captureTime;
    }

    public String getFuuid() {
        return fuuid;
    }

    public void setFuuid(String fuuid) {
        this.fuuid = fuuid;
    }

    public String getCfield1() {
        return cfield1;
    }

    public void setCfield1(String cfield1) {
        this.cfield1 = cfield1;
    }

    public String getCfieldValue1() {
        return cfieldValue1;
    }

    public void setCfieldValue1(String cfieldValue1) {
        this.cfieldValue1 = cfieldValue1;
    }

    public String getCfield2() {
        return cfield2;
    }

    public void setCfield2(String cfield2) {
        this.cfield2 = cfield2;
    }

    public String getCfieldValue2() {
        return cfieldValue2;
    }

    public void setCfieldValue2(String cfieldValue2) {
        this.cfieldValue2 = cfieldValue2;
    }

    public String getCfield3() {
        return cfield3;
    }

    public void setCfield3(String cfield3) {
        this.cfield3 = cfield3;
    }

    public String getCfieldValue3() {
        return cfieldValue3;
    }

    public void setCfieldValue3(String cfieldValue3) {
        this.cfieldValue3 = cfieldValue3;
    }

    public String getCfield4() {
        return cfield4;
    }

    public void setCfield4(String cfield4) {
        this.cfield4 = cfield4;
    }

    public String getCfieldValue4() {
        return cfieldValue4;
    }

    public void setCfieldValue4(String cfieldValue4) {
        this.cfieldValue4 = cfieldValue4;
    }

    public String getCfield5() {
        return cfield5;
    }

    public void setCfield5(String cfield5) {
        this.cfield5 = cfield5;
    }

    public String getCfieldValue5() {
        return cfieldValue5;
    }

    public void setCfieldValue5(String cfieldValue5) {
        this.cfieldValue5 = cfieldValue5;
    }

    public String getCfield6() {
        return cfield6;
    }

    public void setCfield6(String cfield6) {
        this.cfield6 = cfield6;
    }

    public String getCfieldValue6() {
        return cfieldValue6;
    }

    public void setCfieldValue6(String cfieldValue6) {
        this.cfieldValue6 = cfieldValue6;
    }

    public String getCfield7() {
        return cfield7;
    }

    public void setCfield7(String cfield7) {
        this.cfield7 = cfield7;
    }

    public String getCfieldValue7() {
        return cfieldValue7;
    }

    public void setCfieldValue7(String cfieldValue7) {
        this.cfieldValue7 = cfieldValue7;
    }

    public String getCfield8() {
        return cfield8;
    }

    public void setCfield8(String cfield8) {
        this.cfield8 = cfield8;
    }

    public String getCfieldValue8() {
        return cfieldValue8;
    }

    public void setCfieldValue8(String cfieldValue8) {
        this.cfieldValue8 = cfieldValue8;
    }

    public String getCfield9() {
        return cfield9;
    }

    public void setCfield9(String cfield9) {
        this.cfield9 = cfield9;
    }

    public String getCfieldValue9() {
        return cfieldValue9;
    }

    public void setCfieldValue9(String cfieldValue9) {
        this.cfieldValue9 = cfieldValue9;
    }

    /**
     * From pair 10 the number has two digits, so sorting these names as text puts cfield10 to
     * cfield19 between cfield1 and cfield2 rather than after cfield9.
     */
    public String getCfield10() {
        return cfield10;
    }

    public void setCfield10(String cfield10) {
        this.cfield10 = cfield10;
    }

    public String getCfieldValue10() {
        return cfieldValue10;
    }

    public void setCfieldValue10(String cfieldValue10) {
        this.cfieldValue10 = cfieldValue10;
    }

    public String getCfield11() {
        return cfield11;
    }

    public void setCfield11(String cfield11) {
        this.cfield11 = cfield11;
    }

    public String getCfieldValue11() {
        return cfieldValue11;
    }

    public void setCfieldValue11(String cfieldValue11) {
        this.cfieldValue11 = cfieldValue11;
    }

    public String getCfield12() {
        return cfield12;
    }

    public void setCfield12(String cfield12) {
        this.cfield12 = cfield12;
    }

    public String getCfieldValue12() {
        return cfieldValue12;
    }

    public void setCfieldValue12(String cfieldValue12) {
        this.cfieldValue12 = cfieldValue12;
    }

    public String getCfield13() {
        return cfield13;
    }

    public void setCfield13(String cfield13) {
        this.cfield13 = cfield13;
    }

    public String getCfieldValue13() {
        return cfieldValue13;
    }

    public void setCfieldValue13(String cfieldValue13) {
        this.cfieldValue13 = cfieldValue13;
    }

    public String getCfield14() {
        return cfield14;
    }

    public void setCfield14(String cfield14) {
        this.cfield14 = cfield14;
    }

    public String getCfieldValue14() {
        return cfieldValue14;
    }

    public void setCfieldValue14(String cfieldValue14) {
        this.cfieldValue14 = cfieldValue14;
    }

    public String getCfield15() {
        return cfield15;
    }

    public void setCfield15(String cfield15) {
        this.cfield15 = cfield15;
    }

    public String getCfieldValue15() {
        return cfieldValue15;
    }

    public void setCfieldValue15(String cfieldValue15) {
        this.cfieldValue15 = cfieldValue15;
    }

    public String getCfield16() {
        return cfield16;
    }

    public void setCfield16(String cfield16) {
        this.cfield16 = cfield16;
    }

    public String getCfieldValue16() {
        return cfieldValue16;
    }

    public void setCfieldValue16(String cfieldValue16) {
        this.cfieldValue16 = cfieldValue16;
    }

    public String getCfield17() {
        return cfield17;
    }

    public void setCfield17(String cfield17) {
        this.cfield17 = cfield17;
    }

    public String getCfieldValue17() {
        return cfieldValue17;
    }

    public void setCfieldValue17(String cfieldValue17) {
        this.cfieldValue17 = cfieldValue17;
    }

    public String getCfield18() {
        return cfield18;
    }

    public void setCfield18(String cfield18) {
        this.cfield18 = cfield18;
    }

    public String getCfieldValue18() {
        return cfieldValue18;
    }

    public void setCfieldValue18(String cfieldValue18) {
        this.cfieldValue18 = cfieldValue18;
    }

    public String getCfield19() {
        return cfield19;
    }

    public void setCfield19(String cfield19) {
        this.cfield19 = cfield19;
    }

    public String getCfieldValue19() {
        return cfieldValue19;
    }

    public void setCfieldValue19(String cfieldValue19) {
        this.cfieldValue19 = cfieldValue19;
    }

    /**
     * getCfield20 and getCfieldValue20 close the numbered accessors; like every pair, both return
     * null until set.
     */
    public String getCfield20() {
        return cfield20;
    }

    public void setCfield20(String cfield20) {
        this.cfield20 = cfield20;
    }

    public String getCfieldValue20() {
        return cfieldValue20;
    }

    public void setCfieldValue20(String cfieldValue20) {
        this.cfieldValue20 = cfieldValue20;
    }
}
