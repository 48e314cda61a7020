// Stand-in for the Google Mobile Ads SDK's RequestConfiguration: the test device ids.
package com.google.android.gms.ads;

import java.util.List;

/**
 * Only test device ids are kept here; the SDK's class also has content-rating options.
 */
public class RequestConfiguration {
    private final List<String> testDeviceIds;

    private RequestConfiguration(List<String> testDeviceIds) {
        this.testDeviceIds = testDeviceIds;
    }

    public static class Builder {
        private List<String> testDeviceIds;

        public Builder setTestDeviceIds(List<String> ids) {
            testDeviceIds = ids;
            return this;
        }

        public RequestConfiguration build() {
            return new RequestConfiguration(testDeviceIds);
        }
    }
}
