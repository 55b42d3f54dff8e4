// Stand-in for the renamed Thrift TException: wraps the failure of a record's wire or JSON form.
package tech.lorrivel;

public class ProtocolException extends Exception {
    public ProtocolException(Throwable cause) {
        super(cause);
    }
}
