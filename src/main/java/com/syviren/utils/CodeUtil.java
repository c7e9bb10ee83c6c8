package com.syviren.utils;

import java.util.UUID;

public class CodeUtil {

    /** A new command code: a UUID without dashes. */
    public static String getCmdCode() {
        return newCode();
    }

    /** A new MQ message key: a UUID without dashes. */
    public static String getMqCode() {
        return newCode();
    }

    /** A new amr_read fuuid: a UUID without dashes. */
    public static String getReadCode() {
        return newCode();
    }

    /** A new amr_device_profile fuuid: a UUID without dashes. */
    public static String getAmrDeviceProfileCode() {
        return newCode();
    }

    private static String newCode() {
        // All four codes come from this generator. A code is 32 hex characters and is unique only
        // through the randomness of the UUID.
        return UUID.randomUUID().toString().replace("-", "");
    }
}
