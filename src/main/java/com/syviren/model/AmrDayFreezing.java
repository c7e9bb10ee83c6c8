package com.syviren.model;

/** A day-freezing row; no members are used. */
public class AmrDayFreezing {
}
