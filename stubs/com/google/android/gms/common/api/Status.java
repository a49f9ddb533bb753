package com.google.android.gms.common.api;

/** Stand-in for Google sign-in (no network service here): a result status code. */
public class Status {
    public static final Status RESULT_INTERNAL_ERROR = new Status(8);

    final int statusCode;

    public Status(int statusCode) {
        this.statusCode = statusCode;
    }
}
