// Stand-in for the Facebook Audience Network Ad interface: the type every ad callback receives.
package com.facebook.ads;

public interface Ad {
}
