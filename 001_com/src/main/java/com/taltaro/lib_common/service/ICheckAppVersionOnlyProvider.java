package com.taltaro.lib_common.service;

/** Asks whether the installed version is the latest, without any dialog. */
public interface ICheckAppVersionOnlyProvider {
    void check(CheckResult result);

    interface CheckResult {
        /**
         * Called with the check's outcome together with a version name.
         */
        void isLatestVersion(boolean isLatest, String versionName);
    }
}
