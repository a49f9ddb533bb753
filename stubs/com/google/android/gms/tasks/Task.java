package com.google.android.gms.tasks;

/** Stand-in for Google sign-in (no network service here): a finished task that may have failed. */
public class Task<T> {
    private final Exception failure;

    public Task(Exception failure) {
        this.failure = failure;
    }

    /** Throws the failure when it is of the given type; with no failure there is no result either. */
    public <X extends Throwable> T getResult(Class<X> type) throws X {
        if (failure == null) return null;
        if (type.isInstance(failure)) throw type.cast(failure);
        throw new IllegalStateException(failure);
    }
}
