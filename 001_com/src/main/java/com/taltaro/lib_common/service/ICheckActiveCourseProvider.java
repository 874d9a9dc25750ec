package com.taltaro.lib_common.service;

/** Checks whether the user has activated a course, and leads to activation if not. */
public interface ICheckActiveCourseProvider {
    void execute();

    /**
     * Same check, with the outcome reported through active() or unActive().
     */
    void execute(CheckActiveCourseCallback callback);

    interface CheckActiveCourseCallback {
        void active();

        void unActive();
    }
}
