/*
 * Request defaults. The base URL, app identifier and channel can be changed. The protocol type and
 * version are fixed and go into every signed header set, and two path segments name the versioned
 * domains.
 */
package com.eltenor.owner.base.api.helper;

public class ApiDefaults {

    public static String baseUrl = "https://api.example";

    public static String appIden = "personal-sample";

    public static String channel = "sample";

    public static final String protocolType = "1";
    public static final String protocolVersion = "3.0";

    /**
     * These segments equal the literal paths that ApiHelper appends when it builds its two domain
     * URLs.
     */
    public static class DomainPaths {
        public static final String v1Path = "personal2";
        public static final String v2Path = "apis";
    }

}
