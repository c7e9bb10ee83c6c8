package com.syviren.build.exception;

/**
 * Unchecked error of the service, carrying the code that is answered to the caller.
 */
public class InheExceptionBase extends RuntimeException {

    private final int errorCode;

    /**
     * The message goes to RuntimeException; errorCode travels separately for the answer.
     */
    public InheExceptionBase(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
