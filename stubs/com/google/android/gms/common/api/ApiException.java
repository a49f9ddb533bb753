package com.google.android.gms.common.api;

/** Stand-in for Google sign-in (no network service here): a failed call with its status. */
public class ApiException extends Exception {
    public ApiException(Status status) {
        super("status " + status.statusCode);
    }
}
