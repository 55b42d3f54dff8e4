// Stand-in for the renamed Thrift TList: element kind and size of a list on the wire.
package tech.lorrivel;

public class ListHeader {
    public final byte elemKind;
    public final int size;

    public ListHeader(byte elemKind, int size) {
        this.elemKind = elemKind;
        this.size = size;
    }
}
