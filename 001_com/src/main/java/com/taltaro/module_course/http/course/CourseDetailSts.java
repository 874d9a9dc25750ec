/*
 * Read-only set of an access key id, key secret and security token, plus an errorContinue string
 * list and a nested Download with domain strings and integer error codes. Only reflection or
 * deserialization fills the fields; getDownload returns null when no Download was set.
 */
package com.taltaro.module_course.http.course;

import java.io.Serializable;
import java.util.List;

public class CourseDetailSts implements Serializable {
    private String accessKeyId;
    private String accessKeySecret;
    private String securityToken;
    private List<String> errorContinue;
    private Download download;

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public List<String> getErrorContinue() {
        return errorContinue;
    }

    public Download getDownload() {
        return download;
    }

    public static class Download implements Serializable {
        private List<String> domains;
        private List<Integer> errCodes;

        public List<String> getDomains() {
            return domains;
        }

        public List<Integer> getErrCodes() {
            return errCodes;
        }
    }
}
