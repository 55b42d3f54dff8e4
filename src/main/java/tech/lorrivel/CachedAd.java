/*
 * A preloaded ad, its type label and its cache time in milliseconds.
 */
package tech.lorrivel;

public class CachedAd {

    public Object ad;
    public String type;
    public long timestamp;
}
