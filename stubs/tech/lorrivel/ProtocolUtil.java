// Stand-in for the renamed Thrift TProtocolUtil: skips one value of the given kind through libthrift.
package tech.lorrivel;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocolUtil;

public class ProtocolUtil {
    /** Reads and drops one value of the given wire kind, nested values included. */
    public static void skip(Protocol prot, byte kind) throws ProtocolException {
        try {
            TProtocolUtil.skip(prot.prot, kind);
        } catch (TException e) {
            throw new ProtocolException(e);
        }
    }
}
