package com.syviren.utils;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class AmiUtil {

    public static final String[] RF_VER = {"NW000001"};
    public static final String[] NODE_PATH = {"NW000002"};

    private static final String[] PROFILE_FIELDS = {"07100002", "07408002", "07409002"};
    private static final String[] ONLINE_LIST_REG_FIELDS = {"01C01002", "U7C00B02"};
    private static final String[] PATH_NODE_FIELDS = {"CONWG010", "01C01802", "WSDNTI02", "KFG3TI02"};

    /** A concentrator day-freezing file (CON0D...). */
    public static boolean isDayField(String field) {
        // A null field throws NullPointerException; only the prefix is checked, so any code
        // starting with CON0D counts as a day file.
        return field.startsWith("CON0D");
    }

    /** A concentrator month-freezing file (CONMN...). */
    public static boolean isMonthField(String field) {
        return field.startsWith("CONMN");
    }

    /** A concentrator day or month file, one row per meter point. */
    public static boolean isConField(String field) {
        return isDayField(field) || isMonthField(field);
    }

    /** A meter profile file (07100002, 07408002, 07409002). */
    public static boolean isProfileField(String field) {
        return contains(PROFILE_FIELDS, field);
    }

    /** The meter power profile (07100002). */
    public static boolean isMeterPower(String field) {
        return "07100002".equals(field);
    }

    /** A meter list / registration read (01C01002, U7C00B02). */
    public static boolean isOnlineListRegField(String field) {
        return contains(ONLINE_LIST_REG_FIELDS, field);
    }

    /** A routing read (CONWG010, 01C01802, WSDNTI02, KFG3TI02). */
    public static boolean isPathNodeField(String field) {
        return contains(PATH_NODE_FIELDS, field);
    }

    /** An RF version or node path read (RF_VER, NODE_PATH). */
    public static boolean isAmrNwDevice(String field) {
        return contains(RF_VER, field) || contains(NODE_PATH, field);
    }

    /** Whether the array holds the code. */
    public static boolean contains(String[] array, String code) {
        // Matching uses equals on each element, so case and padding must agree exactly; a null
        // array throws NullPointerException.
        return Arrays.asList(array).contains(code);
    }

    /** Splits "k1:v1;k2:v2" into a map with the given entry and key/value separators. */
    public static Map<String, String> strToMap(String text, String entrySeparator, String keyValueSeparator) {
        Map<String, String> map = new HashMap<>();
        // Pattern.quote makes separators such as "|" or "." literal instead of regex syntax. split
        // drops trailing empty entries, and a repeated key keeps its last value.
        for (String entry : text.split(Pattern.quote(entrySeparator))) {
            // The limit of 2 splits only at the first separator, so "a:b:c" gives key "a" and
            // value "b:c". An entry with no separator maps its key to "".
            String[] kv = entry.split(Pattern.quote(keyValueSeparator), 2);
            map.put(kv[0], kv.length > 1 ? kv[1] : "");
        }
        return map;
    }

    /** {shown value, value for PT/CT} of data "field=value"; flag 4 splits a value "a/b" into {a, b}. */
    public static String[] getPtctValueEx(Short flag, String data) {
        int eq = data.indexOf('=');
        // Data without "=" is taken whole as the value.
        String value = eq >= 0 ? data.substring(eq + 1) : data;
        int slash = value.indexOf('/');
        // Only flag 4 with a "/" splits, at the first slash: "12/34" gives {"12", "34"}. Any other
        // case returns the same value twice.
        if (flag != null && flag == 4 && slash >= 0) {
            return new String[] {value.substring(0, slash), value.substring(slash + 1)};
        }
        return new String[] {value, value};
    }

    /** value times PT x CT (flag 1), PT (flag 2) or CT (flag 3) of ptct "a/b|c/d"; otherwise value unchanged. */
    public static String getPtctValue(String ptct, String value, Short flag) {
        // Only flags 1 to 3 scale. Null, empty or out-of-range input returns value untouched.
        if (ptct == null || ptct.isEmpty() || flag == null || flag < 1 || flag > 3) {
            return value;
        }
        try {
            // Example with ptct "10000/100|200/5" and value 2: flag 1 gives 2*10000*200/(100*5) =
            // 8000, flag 2 gives 200, flag 3 gives 80.
            String[] ratios = ptct.split("\\|");
            String[] pt = ratios[0].split("/");
            String[] ct = ratios[1].split("/");
            BigDecimal numerator = new BigDecimal(value);
            BigDecimal denominator = BigDecimal.ONE;
            if (flag == 1 || flag == 2) {
                numerator = numerator.multiply(new BigDecimal(pt[0]));
                denominator = denominator.multiply(new BigDecimal(pt[1]));
            }
            if (flag == 1 || flag == 3) {
                numerator = numerator.multiply(new BigDecimal(ct[0]));
                denominator = denominator.multiply(new BigDecimal(ct[1]));
            }
            // DECIMAL128 bounds a non-terminating quotient such as 1/3 to 34 digits instead of
            // throwing. toPlainString keeps "8000" from becoming "8E+3".
            return numerator.divide(denominator, MathContext.DECIMAL128).stripTrailingZeros().toPlainString();
        } catch (RuntimeException e) {
            return value;
        }
    }

    /** "1" for a day field, "2" for a month field, "0" otherwise. */
    public static String checkDataType(String field) {
        if (isDayField(field)) {
            return "1";
        }
        return isMonthField(field) ? "2" : "0";
    }

    /** "1" for a real-time command (cmd_type R-...), "0" otherwise. */
    public static String checkDataSource(String cmdType) {
        // This is the same rule as checkOperator: only a non-null cmd_type with the "R-" prefix
        // gives "1".
        return cmdType != null && cmdType.startsWith("R-") ? "1" : "0";
    }

    /** "1" for a real-time command (cmd_type R-...), "0" otherwise. */
    public static String checkOperator(String cmdType) {
        return cmdType != null && cmdType.startsWith("R-") ? "1" : "0";
    }
}
