// Stand-in for the renamed Thrift TProtocol: hands every call on to libthrift's binary protocol over a memory transport.
package tech.lorrivel;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.transport.TMemoryBuffer;

/**
 * A record stream: what is written can then be read back from the same object. Field headers are
 * LazyStrings (kind = wire type, flags = field id).
 */
public class Protocol {
    /**
     * Always a binary protocol over an in-memory buffer, unlike Thrift's TProtocol, which runs on
     * whatever transport it is built with.
     */
    final TProtocol prot;

    public Protocol() throws ProtocolException {
        try {
            // The buffer starts at 256 bytes and grows as needed; reads return the written bytes
            // in the order they were written.
            prot = new TBinaryProtocol(new TMemoryBuffer(256));
        } catch (TException e) {
            throw new ProtocolException(e);
        }
    }

    public void readStructBegin() throws ProtocolException {
        try { prot.readStructBegin(); } catch (TException e) { throw new ProtocolException(e); }
    }

    public void readStructEnd() throws ProtocolException {
        try { prot.readStructEnd(); } catch (TException e) { throw new ProtocolException(e); }
    }

    /**
     * The binary protocol writes no field names, so only the kind and id read back match what was
     * written.
     */
    public LazyString readFieldBegin() throws ProtocolException {
        try {
            TField f = prot.readFieldBegin();
            return new LazyString(f.name, f.type, f.id);
        } catch (TException e) {
            throw new ProtocolException(e);
        }
    }

    public void readFieldEnd() throws ProtocolException {
        try { prot.readFieldEnd(); } catch (TException e) { throw new ProtocolException(e); }
    }

    public MapHeader readMapBegin() throws ProtocolException {
        try {
            TMap m = prot.readMapBegin();
            return new MapHeader(m.keyType, m.valueType, m.size);
        } catch (TException e) {
            throw new ProtocolException(e);
        }
    }

    public void readMapEnd() throws ProtocolException {
        try { prot.readMapEnd(); } catch (TException e) { throw new ProtocolException(e); }
    }

    public ListHeader readListBegin() throws ProtocolException {
        try {
            TList l = prot.readListBegin();
            return new ListHeader(l.elemType, l.size);
        } catch (TException e) {
            throw new ProtocolException(e);
        }
    }

    public void readListEnd() throws ProtocolException {
        try { prot.readListEnd(); } catch (TException e) { throw new ProtocolException(e); }
    }

    public String readString() throws ProtocolException {
        try { return prot.readString(); } catch (TException e) { throw new ProtocolException(e); }
    }

    public int readI32() throws ProtocolException {
        try { return prot.readI32(); } catch (TException e) { throw new ProtocolException(e); }
    }

    public int readInt() throws ProtocolException {
        return readI32();
    }

    public long readI64() throws ProtocolException {
        try { return prot.readI64(); } catch (TException e) { throw new ProtocolException(e); }
    }

    public long readLong() throws ProtocolException {
        return readI64();
    }

    public double readDouble() throws ProtocolException {
        try { return prot.readDouble(); } catch (TException e) { throw new ProtocolException(e); }
    }

    /**
     * The binary protocol writes nothing for a struct start, so the name in desc never reaches the
     * wire.
     */
    public void writeStructBegin(StructDesc desc) throws ProtocolException {
        try { prot.writeStructBegin(desc.struct); } catch (TException e) { throw new ProtocolException(e); }
    }

    public void writeStructEnd() throws ProtocolException {
        try { prot.writeStructEnd(); } catch (TException e) { throw new ProtocolException(e); }
    }

    public void writeFieldBegin(LazyString field) throws ProtocolException {
        try {
            prot.writeFieldBegin(new TField(field.text, field.kind, field.flags));
        } catch (TException e) {
            throw new ProtocolException(e);
        }
    }

    public void writeFieldEnd() throws ProtocolException {
        try { prot.writeFieldEnd(); } catch (TException e) { throw new ProtocolException(e); }
    }

    public void writeFieldStop() throws ProtocolException {
        try { prot.writeFieldStop(); } catch (TException e) { throw new ProtocolException(e); }
    }

    public void writeMapBegin(MapHeader map) throws ProtocolException {
        try {
            prot.writeMapBegin(new TMap(map.keyKind, map.valueKind, map.size));
        } catch (TException e) {
            throw new ProtocolException(e);
        }
    }

    public void writeMapEnd() throws ProtocolException {
        try { prot.writeMapEnd(); } catch (TException e) { throw new ProtocolException(e); }
    }

    public void writeListBegin(ListHeader list) throws ProtocolException {
        try {
            prot.writeListBegin(new TList(list.elemKind, list.size));
        } catch (TException e) {
            throw new ProtocolException(e);
        }
    }

    public void writeListEnd() throws ProtocolException {
        try { prot.writeListEnd(); } catch (TException e) { throw new ProtocolException(e); }
    }

    public void writeString(String v) throws ProtocolException {
        try { prot.writeString(v); } catch (TException e) { throw new ProtocolException(e); }
    }

    public void writeI32(int v) throws ProtocolException {
        try { prot.writeI32(v); } catch (TException e) { throw new ProtocolException(e); }
    }

    public void writeInt(int v) throws ProtocolException {
        writeI32(v);
    }

    public void writeI64(long v) throws ProtocolException {
        try { prot.writeI64(v); } catch (TException e) { throw new ProtocolException(e); }
    }

    public void writeLong(long v) throws ProtocolException {
        writeI64(v);
    }

    public void writeDouble(double v) throws ProtocolException {
        try { prot.writeDouble(v); } catch (TException e) { throw new ProtocolException(e); }
    }
}
