// Stand-in for the AppLovin MAX SDK's MaxAd: this build serves no ads, so none is ever handed out.
package com.applovin.mediation;

public interface MaxAd {
}
