// Stand-in for the renamed Thrift TMap: key kind, value kind and size of a map on the wire.
package tech.lorrivel;

public class MapHeader {
    public final byte keyKind;
    public final byte valueKind;
    public final int size;

    public MapHeader(byte keyKind, byte valueKind, int size) {
        this.keyKind = keyKind;
        this.valueKind = valueKind;
        this.size = size;
    }
}
