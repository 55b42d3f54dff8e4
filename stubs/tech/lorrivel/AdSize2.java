// Stand-in for the Google Mobile Ads AdSize: a width and height in dp.
package tech.lorrivel;

public final class AdSize2 {
    public static final AdSize2 BANNER = new AdSize2(320, 50);

    private final int width;
    private final int height;

    public AdSize2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AdSize2 && ((AdSize2) o).width == width && ((AdSize2) o).height == height;
    }

    @Override
    public int hashCode() {
        return width * 31 + height;
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
