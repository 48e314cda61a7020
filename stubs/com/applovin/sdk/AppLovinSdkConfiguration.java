// Stand-in for the AppLovin SDK's AppLovinSdkConfiguration (nothing configured here).
package com.applovin.sdk;

public interface AppLovinSdkConfiguration {
}
