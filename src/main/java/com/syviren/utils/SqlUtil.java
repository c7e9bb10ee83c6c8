package com.syviren.utils;

public class SqlUtil {

    /** The SQL timestamp literal of a "yyyy-MM-dd HH:mm:ss" text (PostgreSQL form). */
    public static String SQLDTFormat(String dateTime, String dbType) {
        return "to_timestamp('" + dateTime + "','YYYY-MM-DD HH24:MI:SS')";
    }

    /** Appends to prevSql (";"-joined) an insert that updates updateFields when keyFields already exist. */
    public static String ConnSQLBIU(String dbType, String allFields, String keyFields, String table,
            String updateFields, String insertValues, String prevSql) {
        StringBuilder set = new StringBuilder();
        for (String field : updateFields.split(",")) {
            if (set.length() > 0) {
                set.append(", ");
            }
            // EXCLUDED is the row that was proposed for insertion. ON CONFLICT needs a unique
            // index or constraint on exactly keyFields.
            set.append(field).append(" = EXCLUDED.").append(field);
        }
        String sql = "INSERT INTO " + table + " (" + allFields + ") VALUES (" + insertValues + ")"
                + " ON CONFLICT (" + keyFields + ") DO UPDATE SET " + set;
        // prevSql must not be null. An empty prevSql adds no leading ";", so "A" followed by "B"
        // gives "A;B".
        return prevSql + (prevSql.isEmpty() ? "" : ";") + sql;
    }
}
