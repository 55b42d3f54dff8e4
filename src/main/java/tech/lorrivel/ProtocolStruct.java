package tech.lorrivel;

import org.json.JSONObject;

/**
 * A record with two forms: a JSON object keyed by its field descriptors, and the tagged stream of
 * a Protocol.
 */
public interface ProtocolStruct {
    void readJson(JSONObject json) throws ProtocolException;

    void writeJson(JSONObject json) throws ProtocolException;

    void readFrom(Protocol prot) throws ProtocolException;

    void writeTo(Protocol prot) throws ProtocolException;
}
