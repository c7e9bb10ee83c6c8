package com.syviren.model;

/** An online row; no members are used. */
public class AmrOnline {
}
