package tech.lorrivel;

import org.json.JSONObject;

/**
 * Builds a record from its JSON text through the record's own JSON reader.
 */
public class ProtocolParser {

    /**
     * Throws IllegalArgumentException when the text is not a JSON object or the record rejects
     * it.
     */
    public static <T> T parse(String json, Class<T> type) {
        try {
            T record = type.newInstance();
            ((ProtocolStruct) record).readJson(new JSONObject(json));
            return record;
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }
}
