/*
 * Checks that the records keep their content through a JSON round trip and through a round trip in
 * the Protocol tagged stream. Also checks that reading skips fields it cannot place, and that
 * broken input fails with ProtocolException. The entries() and samples() helpers build the
 * records: an Envelope holding a SyncRecord and an EntryMap of one TaggedItems batch, plus a
 * StringLists record. Each round trip writes a record, creates a blank one of the same class
 * through its no-argument constructor, reads it back and compares the two with equals.
 */
package records;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.fail;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

import tech.lorrivel.EntryMap;
import tech.lorrivel.Envelope;
import tech.lorrivel.LazyString;
import tech.lorrivel.Protocol;
import tech.lorrivel.ProtocolException;
import tech.lorrivel.ProtocolStruct;
import tech.lorrivel.StringLists;
import tech.lorrivel.StructDesc;
import tech.lorrivel.SyncRecord;
import tech.lorrivel.TaggedItems;

/** The records' JSON and tagged-stream forms. */
public class RecordsTest {

    /**
     * Builds a batch of two items from JSON, the first with the given address, and stores it under
     * the key "home". Callers vary only that address to get records that differ deep inside.
     */
    private static EntryMap entries(String firstAddress) throws Exception {
        TaggedItems batch = new TaggedItems();
        batch.readJson(new JSONObject("{\"enabled\":false,\"items\":["
                + "{\"label\":\"banner\",\"address\":\"" + firstAddress + "\",\"timeout\":3000},"
                + "{\"label\":\"native\",\"address\":\"unit-2\",\"enabled\":false}]}"));
        EntryMap map = new EntryMap();
        map.putEntry("home", batch);
        return map;
    }

    /** An envelope with a nested record and a map of item lists, and a record of two string lists. */
    private static ProtocolStruct[] samples(String firstAddress) throws Exception {
        SyncRecord info = new SyncRecord();
        info.setTitle("Battery");
        info.setPages(12);
        info.setPrice(1.5);
        info.setCreatedAt(1700000000000L);
        StringLists lists = new StringLists();
        // The JSON keys are the names the field descriptors resolve to, which readJson must
        // accept.
        lists.readJson(new JSONObject()
                .put(StringLists.keysDesc.resolve(), new JSONArray().put("a").put("b"))
                .put(StringLists.valuesDesc.resolve(), new JSONArray().put("c")));
        return new ProtocolStruct[] {new Envelope(info, entries(firstAddress)), lists};
    }

    @Test
    public void jsonRoundTripGivesAnEqualRecord() throws Exception {
        for (ProtocolStruct record : samples("unit-1")) {
            JSONObject json = new JSONObject();
            record.writeJson(json);
            ProtocolStruct copy = record.getClass().newInstance();
            // Reparses the written text, so the copy is read from fresh JSON and not from the
            // object that was written.
            copy.readJson(new JSONObject(json.toString()));
            assertEquals(record, copy);
        }
        // Equality looks down to the items of a batch.
        assertNotEquals(samples("unit-1")[0], samples("unit-9")[0]);
    }

    @Test
    public void streamRoundTripGivesAnEqualRecord() throws Exception {
        for (ProtocolStruct record : samples("unit-1")) {
            Protocol prot = new Protocol();
            // One Protocol serves as both sink and source: reads consume what the writes appended,
            // in order.
            record.writeTo(prot);
            ProtocolStruct copy = record.getClass().newInstance();
            copy.readFrom(prot);
            assertEquals(record, copy);
        }
    }

    @Test
    public void unknownAndMistypedFieldsAreSkipped() throws Exception {
        Protocol prot = new Protocol();
        // Hand-writes an envelope stream with two fields for Envelope to skip, id 99 holding a
        // nested StringLists record and id 1 holding a plain string, followed by a real entries
        // field.
        prot.writeStructBegin(new StructDesc(""));
        prot.writeFieldBegin(new LazyString("", (byte) 12, (short) 99));
        samples("unit-1")[1].writeTo(prot);
        prot.writeFieldEnd();
        prot.writeFieldBegin(new LazyString("", (byte) 11, (short) 1));
        prot.writeString("not a record");
        prot.writeFieldEnd();
        prot.writeFieldBegin(Envelope.entriesDesc);
        entries("unit-1").writeTo(prot);
        prot.writeFieldEnd();
        prot.writeFieldStop();
        prot.writeStructEnd();
        // A value after the struct's end. Reading it back as "next" proves that readFrom consumed
        // exactly the struct, skipped fields included.
        prot.writeString("next");

        Envelope read = new Envelope();
        read.readFrom(prot);
        // The expected envelope has no info record, so neither skipped field set anything.
        assertEquals(new Envelope(null, entries("unit-1")), read);
        assertEquals("next", prot.readString());
    }

    @Test
    public void brokenInputFailsWithProtocolException() throws Exception {
        Protocol prot = new Protocol();
        prot.writeStructBegin(new StructDesc(""));
        // A field header with no body and no stop marker. The test catches only ProtocolException,
        // so reading must fail with that type.
        prot.writeFieldBegin(Envelope.entriesDesc);
        try {
            new Envelope().readFrom(prot);
            fail("truncated stream was read");
        } catch (ProtocolException expected) {
        }
        try {
            // A plain string where the entries map belongs must also fail with ProtocolException.
            new EntryMap().readJson(new JSONObject().put(EntryMap.entriesDesc.resolve(), "x"));
            fail("a text was read as a map");
        } catch (ProtocolException expected) {
        }
    }
}
