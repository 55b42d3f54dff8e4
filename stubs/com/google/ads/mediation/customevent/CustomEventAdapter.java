// Stand-in for the Google Mobile Ads CustomEventAdapter: no members are used.
package com.google.ads.mediation.customevent;

public final class CustomEventAdapter {
}
