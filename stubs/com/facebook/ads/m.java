// Stand-in for the Facebook Audience Network ad interface (obfuscated "m"): the type every ad callback receives.
package com.facebook.ads;

public interface m {
}
