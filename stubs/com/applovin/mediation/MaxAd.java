// Stand-in for the AppLovin MAX SDK's MaxAd (no ad is ever loaded here).
package com.applovin.mediation;

public interface MaxAd {
}
