package com.syviren.store.dto;

/** A row of the vt_amr_nw_device view; no members are used. */
public class VtAmrNwDevice {
}
