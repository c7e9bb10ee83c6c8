package com.syviren.store.dto;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * The type of the database the hand-built SQL is written for.
 */
@Component
public class DbType {

    /**
     * There is no default value, so application startup fails if inhe.db-type is not configured.
     */
    @Value("${inhe.db-type}")
    private String dbType;

    public String getDbType() {
        return dbType;
    }
}
