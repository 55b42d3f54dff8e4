/*
 * Ad dimensions that wrap an AdSize2 and delegate width, height, equality, hashing and text form
 * to it. The preset constants build their AdSize2 through the private constructor, and any other
 * size comes in through the public one.
 */
package tech.lorrivel;

@Deprecated
public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50, "mb");

    /**
     * FLUID carries the negative pair -1 and -2 rather than pixel sizes, so a caller reading
     * getWidth or getHeight can get negative values.
     */
    public static final AdSize FLUID = new AdSize(-1, -2, "mb");

    private final AdSize2 adSize;

    public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250, "as");

    public static final AdSize FULL_BANNER = new AdSize(468, 60, "as");

    public static final AdSize LEADERBOARD = new AdSize(728, 90, "as");

    public static final AdSize WIDE_SKYSCRAPER = new AdSize(160, 600, "as");


    private AdSize(int i, int j, String str) {
        this(new AdSize2(i, j));
    }

    public AdSize(AdSize2 size) {
        this.adSize = size;
    }

    /**
     * Equality depends only on the wrapped AdSize2, so an instance built through the public
     * constructor equals a preset whenever their AdSize2 values are equal; hashCode delegates the
     * same way, which keeps the two consistent.
     */
    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof AdSize)) {
            return false;
        }
        AdSize that = (AdSize) o;
        return this.adSize.equals(that.adSize);
    }

    public final int getHeight() {
        return this.adSize.getHeight();
    }

    @Override
    public final int hashCode() {
        return this.adSize.hashCode();
    }

    public final int getWidth() {
        return this.adSize.getWidth();
    }

    @Override
    public final String toString() {
        return this.adSize.toString();
    }
}
