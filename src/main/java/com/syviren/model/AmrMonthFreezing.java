package com.syviren.model;

/** A month-freezing row; no members are used. */
public class AmrMonthFreezing {
}
