// Stand-in for the renamed Thrift TStruct: the struct name handed to writeStructBegin.
package tech.lorrivel;

import org.apache.thrift.protocol.TStruct;

public class StructDesc {
    final TStruct struct;

    public StructDesc(String name) {
        struct = new TStruct(name);
    }
}
