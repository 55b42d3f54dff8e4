/*
 * Holds a flat record of seventeen string fields and fourteen int or long fields, each tied to a
 * numeric id from 1 to 31, and converts it to and from two forms: a tagged field stream through
 * Protocol in readFrom and writeTo, and a JSONObject keyed by whatever the LazyString descriptors
 * resolve to in readJson and writeJson. A string field counts as absent when null and is written
 * only when set, while every int and long field is written on each call, as 0 if never set.
 * Setters and both readers mark int and long fields in a shared boolean array. isSameAs backs
 * equals, pairing absent strings with absent strings and comparing numbers by value.
 */
package tech.lorrivel;

import org.json.JSONObject;

/**
 * Instances are mutable and hold no lock. Both read methods fill fields in place over whatever the
 * instance already holds, so a reused instance keeps any field that the new input does not
 * mention.
 */
public class SyncRecord2 implements ProtocolStruct {

    /**
     * Passed to writeStructBegin as the struct header on every write. readFrom never checks a
     * struct descriptor; it only calls readStructBegin, so nothing on the read side depends on
     * this value.
     */
    private static final StructDesc EMPTY_STRUCT = new StructDesc("");
    /**
     * Each descriptor is built from a hex string, a type code, a field id and the shared
     * FieldNameCipher instance. The type code is 11 for every string field, 8 for every int field
     * and 10 for every long field, matching the kind readFrom accepts for that id. The id matches
     * the case number in readFrom's switch. writeTo hands the whole descriptor to writeFieldBegin,
     * and both JSON methods call resolve() on it to get the object key.
     */
    public static final LazyString NAME_FIELD = new LazyString("E43802F3140C3B550E2D8D2BB8EA7B28", (byte) 11, (short) 1, FieldNameCipher.instance());
    public static final LazyString DESCRIPTION_FIELD = new LazyString("679F937D8A81197B28B93F13B17A7209", (byte) 11, (short) 2, FieldNameCipher.instance());
    public static final LazyString URL_FIELD = new LazyString("ED140F07F6B900E6CA41BA3B8511EF28", (byte) 11, (short) 3, FieldNameCipher.instance());
    /**
     * First int descriptor. Type code 8 also appears on RANK, VERSION, SIZE, STATUS, PRIORITY and
     * FLAGS. A stream entry with id 4 but any other kind is skipped rather than read into count.
     */
    public static final LazyString COUNT_FIELD = new LazyString("FA67C4DABEF7C97A7560D48DFC336DB7", (byte) 8, (short) 4, FieldNameCipher.instance());
    public static final LazyString TOKEN_FIELD = new LazyString("7E16A1262B53B52AED99E17F842BD8BE", (byte) 11, (short) 5, FieldNameCipher.instance());
    /**
     * Type code 10 marks the long fields: START_TIME, END_TIME and ids 23 to 27. Each of these is
     * read with readI64 and written with writeI64, so changing a code here without changing both
     * methods would misalign the stream.
     */
    public static final LazyString START_TIME_FIELD = new LazyString("5743284F92E979FE4D6E14F3CE79CFA5", (byte) 10, (short) 6, FieldNameCipher.instance());
    public static final LazyString END_TIME_FIELD = new LazyString("D9F1EE7F402926C93A2F74FF078071E1", (byte) 10, (short) 7, FieldNameCipher.instance());
    public static final LazyString HOST_FIELD = new LazyString("1E3C0AB68C087C4F40E4B36C0D2D21DF", (byte) 11, (short) 8, FieldNameCipher.instance());
    public static final LazyString PATH_FIELD = new LazyString("884589E34308B13BA505583E079A0A0F", (byte) 11, (short) 9, FieldNameCipher.instance());
    public static final LazyString MIME_FIELD = new LazyString("AA9F4DA2B022745C737A132240AFB413", (byte) 11, (short) 10, FieldNameCipher.instance());
    public static final LazyString LABEL_FIELD = new LazyString("2D6482FA98963A02CD6C30376F5DEB34", (byte) 11, (short) 11, FieldNameCipher.instance());
    public static final LazyString RANK_FIELD = new LazyString("55AB5F619902931348395423E414B836", (byte) 8, (short) 12, FieldNameCipher.instance());
    public static final LazyString REGION_FIELD = new LazyString("9715D98D0E4B8E6FB537D2F632BA0820", (byte) 11, (short) 13, FieldNameCipher.instance());
    public static final LazyString OWNER_FIELD = new LazyString("595CBD7CD9076C914FFA760E09C73F95", (byte) 11, (short) 14, FieldNameCipher.instance());
    public static final LazyString VERSION_FIELD = new LazyString("C274AA9C78A3D7C329DB287FE5F2BB0B", (byte) 8, (short) 15, FieldNameCipher.instance());
    public static final LazyString HASH_FIELD = new LazyString("F63DEDC3407A4B5362AC9E421D071137", (byte) 11, (short) 16, FieldNameCipher.instance());
    public static final LazyString CHECKSUM_FIELD = new LazyString("6B8B8004AACE8E9BA451EC44F9488F1C", (byte) 11, (short) 17, FieldNameCipher.instance());
    public static final LazyString CODE_FIELD = new LazyString("8E9FEB3FBC3E644E5910DFAE3485F17543975A4D0D6A595067F098BF9B998BB5", (byte) 11, (short) 18, FieldNameCipher.instance());
    public static final LazyString NOTE_FIELD = new LazyString("75320C38B6368194574BA816F01D7302", (byte) 11, (short) 19, FieldNameCipher.instance());
    public static final LazyString SIZE_FIELD = new LazyString("5E64BCF2DE6D8749958C3CBD1D15A33E", (byte) 8, (short) 20, FieldNameCipher.instance());
    public static final LazyString KEY_FIELD = new LazyString("39A369A8CC5D7709B2E2783C8B0A0841", (byte) 11, (short) 21, FieldNameCipher.instance());
    public static final LazyString SECRET_FIELD = new LazyString("33ACC508CF916FC655B004720C1D2505", (byte) 11, (short) 22, FieldNameCipher.instance());
    /**
     * Ids 23 to 27 all carry type code 10 and map, in order, to createdAt, updatedAt, expiresAt,
     * deletedAt and syncedAt.
     */
    public static final LazyString CREATED_AT_FIELD = new LazyString("6D701E45C063104366FBEE00377BFEBD", (byte) 10, (short) 23, FieldNameCipher.instance());
    public static final LazyString UPDATED_AT_FIELD = new LazyString("B699549D1975199EAB847B300DC948CB", (byte) 10, (short) 24, FieldNameCipher.instance());
    public static final LazyString EXPIRES_AT_FIELD = new LazyString("D1F1EFAA25C1FDD30C019EE3DB7310A5", (byte) 10, (short) 25, FieldNameCipher.instance());
    public static final LazyString DELETED_AT_FIELD = new LazyString("11AF43B1196630D2AFC653DCE946FB1E", (byte) 10, (short) 26, FieldNameCipher.instance());
    public static final LazyString SYNCED_AT_FIELD = new LazyString("EEADC7C545E4C97838A208FCE19567A6", (byte) 10, (short) 27, FieldNameCipher.instance());
    public static final LazyString STATUS_FIELD = new LazyString("9DEBF0F3E33552E19DF6EF95077FB2D5", (byte) 8, (short) 28, FieldNameCipher.instance());
    public static final LazyString REASON_FIELD = new LazyString("90ABE83C5F15A7CC0F476DC781FCAEE1", (byte) 11, (short) 29, FieldNameCipher.instance());
    public static final LazyString PRIORITY_FIELD = new LazyString("717A18C92A89BEA4A63373D62088E554", (byte) 8, (short) 30, FieldNameCipher.instance());
    /**
     * FLAGS_FIELD carries the highest id, 31. An incoming id above 31 or below 1 falls to the
     * default branch of readFrom and is skipped.
     */
    public static final LazyString FLAGS_FIELD = new LazyString("5C03B1B3BF912968D2E712EF94BD840E", (byte) 8, (short) 31, FieldNameCipher.instance());
    
    /**
     * Null means absent for every string field: the hasX methods test for non-null, writeTo and
     * writeJson leave null ones out, and readFrom and readJson assign a string field only when it
     * appears in the input.
     */
    private String name; // 1
    private String description; // 2
    private String url; // 3
    /**
     * Int and long fields have no null state. A value never set stays 0, is still written as 0 by
     * writeTo and writeJson, and isSameAs compares it directly with no regard to presenceFlags.
     */
    private int count; // 4
    private String token; // 5
    private long startTime; // 6
    private long endTime; // 7
    private String host; // 8
    private String path; // 9
    private String mime; // 10
    private String label; // 11
    private int rank; // 12
    private String region; // 13
    private String owner; // 14
    private int version; // 15
    private String hash; // 16
    private String checksum; // 17
    private String code; // 18
    private String note; // 19
    private int size; // 20
    private String key; // 21
    private String secret; // 22
    private long createdAt; // 23
    private long updatedAt; // 24
    private long expiresAt; // 25
    private long deletedAt; // 26
    private long syncedAt; // 27
    private int status; // 28
    private String reason; // 29
    private int priority; // 30
    private int flags; // 31
    /**
     * Slot order follows the setXPresent methods: 0 count, 1 startTime, 2 endTime, 3 rank, 4
     * version, 5 size, 6 createdAt, 7 updatedAt, 8 expiresAt, 9 deletedAt, 10 syncedAt, 11 status,
     * 12 priority, 13 flags. Setters, readFrom and readJson only ever set slots to true; a slot
     * goes back to false only through an explicit setXPresent(false).
     */
    private boolean[] presenceFlags; // one per primitive field

    public SyncRecord2() {
        // Fourteen slots, one for each int and long field, which keeps the fixed indexes 0 to 13
        // in the setXPresent methods in bounds. A new numeric field needs this size raised and the
        // next free index given to its own setter.
        presenceFlags = new boolean[14];
    }

    /**
     * Passing null makes the field absent, so writeTo and writeJson leave it out and isSameAs treats
     * it as unset.
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Any non-null string, an empty one included, counts as present. This test is the only
     * presence record that string fields have, since they have no slot in presenceFlags.
     */
    public boolean hasName() {
        return this.name != null;
    }

    /**
     * Same null-means-absent rule as setName; the reference is stored as given, with no check on
     * its content.
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Drives whether id 2 is written and how isSameAs pairs descriptions.
     */
    public boolean hasDescription() {
        return this.description != null;
    }

    /**
     * Same rule as setName: passing null drops id 3 from both output forms.
     */
    public void setUrl(String value) {
        this.url = value;
    }

    public boolean hasUrl() {
        return this.url != null;
    }

    /**
     * Stores the value and marks slot 0 in one step. Calling it with 0 still marks the field
     * present, which is the only way a set zero differs from a never-set count.
     */
    public void setCount(int value) {
        this.count = value;
        setCountPresent(true);
    }

    /**
     * Same null-means-absent rule as setName, applied to id 5.
     */
    public void setToken(String value) {
        this.token = value;
    }

    public boolean hasToken() {
        return this.token != null;
    }

    /**
     * Marks slot 1. writeTo and writeJson send startTime whether or not this was ever called.
     */
    public void setStartTime(long value) {
        this.startTime = value;
        setStartTimePresent(true);
    }

    /**
     * Marks slot 2 alongside the value.
     */
    public void setEndTime(long value) {
        this.endTime = value;
        setEndTimePresent(true);
    }

    /**
     * Null removes id 8 from both output forms.
     */
    public void setHost(String value) {
        this.host = value;
    }

    public boolean hasHost() {
        return this.host != null;
    }

    public void setPath(String value) {
        this.path = value;
    }

    public boolean hasPath() {
        return this.path != null;
    }

    public void setMime(String value) {
        this.mime = value;
    }

    public boolean hasMime() {
        return this.mime != null;
    }

    /**
     * Null removes id 11 from both output forms.
     */
    public void setLabel(String value) {
        this.label = value;
    }

    public boolean hasLabel() {
        return this.label != null;
    }

    /**
     * Marks slot 3 alongside the value.
     */
    public void setRank(int value) {
        this.rank = value;
        setRankPresent(true);
    }

    public void setRegion(String value) {
        this.region = value;
    }

    public boolean hasRegion() {
        return this.region != null;
    }

    public void setOwner(String value) {
        this.owner = value;
    }

    public boolean hasOwner() {
        return this.owner != null;
    }

    /**
     * Marks slot 4 alongside the value.
     */
    public void setVersion(int value) {
        this.version = value;
        setVersionPresent(true);
    }

    public void setHash(String value) {
        this.hash = value;
    }

    public boolean hasHash() {
        return this.hash != null;
    }

    public void setChecksum(String value) {
        this.checksum = value;
    }

    public boolean hasChecksum() {
        return this.checksum != null;
    }

    /**
     * Null removes id 18 from both output forms; any non-null value goes out unchanged.
     */
    public void setCode(String value) {
        this.code = value;
    }

    public boolean hasCode() {
        return this.code != null;
    }

    public void setNote(String value) {
        this.note = value;
    }

    public boolean hasNote() {
        return this.note != null;
    }

    /**
     * Marks slot 5 alongside the value.
     */
    public void setSize(int value) {
        this.size = value;
        setSizePresent(true);
    }

    /**
     * Same null-means-absent rule as the other string setters; setKey(null) drops id 21 from both
     * writeTo and writeJson output.
     */
    public void setKey(String key) {
        this.key = key;
    }

    public boolean hasKey() {
        return this.key != null;
    }

    /**
     * Passing null removes id 22 from both output forms; otherwise the string goes out as stored
     * in each.
     */
    public void setSecret(String secret) {
        this.secret = secret;
    }

    public boolean hasSecret() {
        return this.secret != null;
    }

    /**
     * Marks slot 6 alongside the value.
     */
    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
        setCreatedAtPresent(true);
    }

    /**
     * Marks slot 7 alongside the value.
     */
    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
        setUpdatedAtPresent(true);
    }

    /**
     * Marks slot 8 alongside the value.
     */
    public void setExpiresAt(long expiresAt) {
        this.expiresAt = expiresAt;
        setExpiresAtPresent(true);
    }

    /**
     * Marks slot 9. An unset deletedAt is still written as 0, not left out.
     */
    public void setDeletedAt(long deletedAt) {
        this.deletedAt = deletedAt;
        setDeletedAtPresent(true);
    }

    /**
     * Marks slot 10 alongside the value.
     */
    public void setSyncedAt(long syncedAt) {
        this.syncedAt = syncedAt;
        setSyncedAtPresent(true);
    }

    /**
     * Marks slot 11 alongside the value.
     */
    public void setStatus(int status) {
        this.status = status;
        setStatusPresent(true);
    }

    /**
     * Null removes id 29 from both output forms.
     */
    public void setReason(String reason) {
        this.reason = reason;
    }

    public boolean hasReason() {
        return this.reason != null;
    }

    /**
     * Marks slot 12 alongside the value.
     */
    public void setPriority(int priority) {
        this.priority = priority;
        setPriorityPresent(true);
    }

    /**
     * Marks slot 13, the last slot in presenceFlags.
     */
    public void setFlags(int flags) {
        this.flags = flags;
        setFlagsPresent(true);
    }

    /**
     * Called at the end of readFrom and at the start of writeTo, readJson and writeJson, so anything
     * added here runs at each of those points.
     */
    public void reset() {
    }

    @Override
    public void readFrom(Protocol in) throws ProtocolException {
        // Consumes the struct header before the field loop. Nothing is cleared first, so any field
        // missing from the stream keeps the value it had before the call.
        in.readStructBegin();
        // One field per pass. The loop leaves only through a kind-0 header or an exception thrown
        // by the protocol.
        while (true) {
            LazyString schemeField = in.readFieldBegin();
            // Kind 0 ends the field list and carries no id or value, so the method closes the
            // struct, runs reset() and returns without calling readFieldEnd.
            if (schemeField.kind == 0) {
                in.readStructEnd();
                reset();
                return;
            }
            // The header's flags member holds the field id here and selects the case; each case
            // number equals the id on one of the *_FIELD constants.
            int value = schemeField.flags;
            switch (value) {
                // Every case follows one pattern: read only if the kind matches the field's
                // declared type, else skip the value by its kind so the stream stays aligned for
                // the next header. A mismatched kind leaves the field with whatever it held
                // before.
                case 1:
                    if (schemeField.kind == 11) {
                        // A repeated id simply overwrites the earlier value, so the last
                        // occurrence in the stream wins.
                        this.name = in.readString();
                        break;
                    } else {
                        ProtocolUtil.skip(in, (schemeField.kind));
                        break;
                    }
                case 2:
                    if (schemeField.kind == 11) {
                        this.description = in.readString();
                        break;
                    } else {
                        ProtocolUtil.skip(in, (schemeField.kind));
                        break;
                    }
                case 3:
                    if (schemeField.kind == 11) {
                        this.url = in.readString();
                        break;
                    } else {
                        ProtocolUtil.skip(in, (schemeField.kind));
                        break;
                    }
                case 4:
                    // Int and long cases also mark the field's presence slot, here slot 0, right
                    // after the value is read; string cases have no slot and rely on the field
                    // becoming non-null.
                    if (schemeField.kind == 8) {
                        this.count = in.readI32();
                        setCountPresent(true);
                        break;
                    } else {
                        ProtocolUtil.skip(in, (schemeField.kind));
                        break;
                    }
                case 5:
                    if (schemeField.kind == 11) {
                        this.token = in.readString();
                        break;
                    } else {
                        ProtocolUtil.skip(in, (schemeField.kind));
                        break;
                    }
                case 6:
                    // Kind 10 is read as a 64-bit value, and startTime then marks slot 1.
                    if (schemeField.kind == 10) {
                        this.startTime = in.readI64();
                        setStartTimePresent(true);
                        break;
                    } else {
                        ProtocolUtil.skip(in, (schemeField.kind));
                        break;
                    }
                case 7:
                    if (schemeField.kind == 10) {
                        this.endTime = in.readI64();
                        setEndTimePresent(true);
                        break;
                    } else {
                        ProtocolUtil.skip(in, (schemeField.kind));
                        break;
                    }
                case 8:
                    if (schemeField.kind == 11) {
                        this.host = in.readString();
                        break;
                    } else {
                        ProtocolUtil.skip(in, (schemeField.kind));
                        break;
                    }
                case 9:
                    if (schemeField.kind == 11) {
                        this.path = in.readString();
                        break;
                    } else {
                        ProtocolUtil.skip(in, (schemeField.kind));
                        break;
                    }
                case 10:
                    if (schemeField.kind == 11) {
                        this.mime = in.readString();
                        break;
                    } else {
                        ProtocolUtil.skip(in, (schemeField.kind));
                        break;
                    }
                case 11:
                    if (schemeField.kind == 11) {
                        this.label = in.readString();
                        break;
                    } else {
                        ProtocolUtil.skip(in, (schemeField.kind));
                        break;
                    }
                case 12:
                    if (schemeField.kind == 8) {
                        this.rank = in.readI32();
                        setRankPresent(true);
                        break;
                    } else {
                        ProtocolUtil.skip(in, (schemeField.kind));
                        break;
                    }
                case 13:
                    if (schemeField.kind == 11) {
                        this.region = in.readString();
                        break;
                    } else {
                        ProtocolUtil.skip(in, (schemeField.kind));
                        break;
                    }
                case 14:
                    if (schemeField.kind == 11) {
                        this.owner = in.readString();
                        break;
                    } else {
                        ProtocolUtil.skip(in, (schemeField.kind));
                        break;
                    }
                case 15:
                    if (schemeField.kind == 8) {
                        this.version = in.readI32();
                        setVersionPresent(true);
                        break;
                    } else {
                        ProtocolUtil.skip(in, (schemeField.kind));
                        break;
                    }
                case 16:
                    if (schemeField.kind == 11) {
                        this.hash = in.readString();
                        break;
                    } else {
                        ProtocolUtil.skip(in, (schemeField.kind));
                        break;
                    }
                case 17:
                    if (schemeField.kind == 11) {
                        this.checksum = in.readString();
                        break;
                    } else {
                        ProtocolUtil.skip(in, (schemeField.kind));
                        break;
                    }
                case 18:
                    if (schemeField.kind == 11) {
                        this.code = in.readString();
                        break;
                    } else {
                        ProtocolUtil.skip(in, (schemeField.kind));
                        break;
                    }
                case 19:
                    if (schemeField.kind == 11) {
                        this.note = in.readString();
                        break;
                    } else {
                        ProtocolUtil.skip(in, (schemeField.kind));
                        break;
                    }
                case 20:
                    if (schemeField.kind == 8) {
                        this.size = in.readI32();
                        setSizePresent(true);
                        break;
                    } else {
                        ProtocolUtil.skip(in, (schemeField.kind));
                        break;
                    }
                case 21:
                    if (schemeField.kind == 11) {
                        this.key = in.readString();
                        break;
                    } else {
                        ProtocolUtil.skip(in, (schemeField.kind));
                        break;
                    }
                case 22:
                    if (schemeField.kind == 11) {
                        // Read the same way as every other string field; a header for id 22 with a
                        // non-string kind is skipped.
                        this.secret = in.readString();
                        break;
                    } else {
                        ProtocolUtil.skip(in, (schemeField.kind));
                        break;
                    }
                case 23:
                    if (schemeField.kind == 10) {
                        this.createdAt = in.readI64();
                        setCreatedAtPresent(true);
                        break;
                    } else {
                        ProtocolUtil.skip(in, (schemeField.kind));
                        break;
                    }
                case 24:
                    if (schemeField.kind == 10) {
                        this.updatedAt = in.readI64();
                        setUpdatedAtPresent(true);
                        break;
                    } else {
                        ProtocolUtil.skip(in, (schemeField.kind));
                        break;
                    }
                case 25:
                    if (schemeField.kind == 10) {
                        this.expiresAt = in.readI64();
                        setExpiresAtPresent(true);
                        break;
                    } else {
                        ProtocolUtil.skip(in, (schemeField.kind));
                        break;
                    }
                case 26:
                    if (schemeField.kind == 10) {
                        this.deletedAt = in.readI64();
                        setDeletedAtPresent(true);
                        break;
                    } else {
                        ProtocolUtil.skip(in, (schemeField.kind));
                        break;
                    }
                case 27:
                    if (schemeField.kind == 10) {
                        this.syncedAt = in.readI64();
                        setSyncedAtPresent(true);
                        break;
                    } else {
                        ProtocolUtil.skip(in, (schemeField.kind));
                        break;
                    }
                case 28:
                    if (schemeField.kind == 8) {
                        this.status = in.readI32();
                        setStatusPresent(true);
                        break;
                    } else {
                        ProtocolUtil.skip(in, (schemeField.kind));
                        break;
                    }
                case 29:
                    if (schemeField.kind == 11) {
                        this.reason = in.readString();
                        break;
                    } else {
                        ProtocolUtil.skip(in, (schemeField.kind));
                        break;
                    }
                case 30:
                    if (schemeField.kind == 8) {
                        this.priority = in.readI32();
                        setPriorityPresent(true);
                        break;
                    } else {
                        ProtocolUtil.skip(in, (schemeField.kind));
                        break;
                    }
                case 31:
                    // Last known id; after this only the default branch remains.
                    if (schemeField.kind == 8) {
                        this.flags = in.readI32();
                        setFlagsPresent(true);
                        break;
                    } else {
                        ProtocolUtil.skip(in, (schemeField.kind));
                        break;
                    }
                // Unknown ids are skipped by kind, so a stream carrying ids outside 1 to 31 can
                // still be read. The skipped values are dropped, not kept anywhere on the record.
                default:
                    ProtocolUtil.skip(in, (schemeField.kind));
                    break;
                }
            // Closes the field header read at the top of the loop. It runs after both a read and a
            // skip, but not for the stop entry, which returns earlier.
            in.readFieldEnd();
        }
    }

    @Override
    public void writeTo(Protocol out) throws ProtocolException {
        reset();
        // Fields are written in ascending id order from 1 to 31, the same order as readFrom's
        // cases, although readFrom accepts them in any order.
        out.writeStructBegin(EMPTY_STRUCT);
        // String fields go out only when non-null, so a null name means id 1 is absent from the
        // stream and a reader keeps its own earlier value for it.
        if (hasName()) {
            out.writeFieldBegin(NAME_FIELD);
            out.writeString(this.name);
            out.writeFieldEnd();
        }
        if (hasDescription()) {
            out.writeFieldBegin(DESCRIPTION_FIELD);
            out.writeString(this.description);
            out.writeFieldEnd();
        }
        if (hasUrl()) {
            out.writeFieldBegin(URL_FIELD);
            out.writeString(this.url);
            out.writeFieldEnd();
        }
        
        // count is written every time without looking at slot 0; a record whose count was never
        // set still sends 0 under id 4.
        out.writeFieldBegin(COUNT_FIELD);
        out.writeI32(this.count);
        out.writeFieldEnd();

        if (hasToken()) {
            out.writeFieldBegin(TOKEN_FIELD);
            out.writeString(this.token);
            out.writeFieldEnd();
        }

        // Both time fields go out as 64-bit values on every call; for example, a record with only
        // setStartTime(5) writes id 6 with 5 and id 7 with 0.
        out.writeFieldBegin(START_TIME_FIELD);
        out.writeI64(this.startTime);
        out.writeFieldEnd();

        out.writeFieldBegin(END_TIME_FIELD);
        out.writeI64(this.endTime);
        out.writeFieldEnd();

        if (hasHost()) {
            out.writeFieldBegin(HOST_FIELD);
            out.writeString(this.host);
            out.writeFieldEnd();
        }
        if (hasPath()) {
            out.writeFieldBegin(PATH_FIELD);
            out.writeString(this.path);
            out.writeFieldEnd();
        }
        if (hasMime()) {
            out.writeFieldBegin(MIME_FIELD);
            out.writeString(this.mime);
            out.writeFieldEnd();
        }
        if (hasLabel()) {
            out.writeFieldBegin(LABEL_FIELD);
            out.writeString(this.label);
            out.writeFieldEnd();
        }

        // rank has no presence check either and goes out under id 12 on each write.
        out.writeFieldBegin(RANK_FIELD);
        out.writeI32(this.rank);
        out.writeFieldEnd();

        if (hasRegion()) {
            out.writeFieldBegin(REGION_FIELD);
            out.writeString(this.region);
            out.writeFieldEnd();
        }
        if (hasOwner()) {
            out.writeFieldBegin(OWNER_FIELD);
            out.writeString(this.owner);
            out.writeFieldEnd();
        }

        // version is written unconditionally under id 15.
        out.writeFieldBegin(VERSION_FIELD);
        out.writeI32(this.version);
        out.writeFieldEnd();
        
        if (hasHash()) {
            out.writeFieldBegin(HASH_FIELD);
            out.writeString(this.hash);
            out.writeFieldEnd();
        }
        if (hasChecksum()) {
            out.writeFieldBegin(CHECKSUM_FIELD);
            out.writeString(this.checksum);
            out.writeFieldEnd();
        }
        if (hasCode()) {
            out.writeFieldBegin(CODE_FIELD);
            out.writeString(this.code);
            out.writeFieldEnd();
        }
        if (hasNote()) {
            out.writeFieldBegin(NOTE_FIELD);
            out.writeString(this.note);
            out.writeFieldEnd();
        }

        // size is written unconditionally under id 20.
        out.writeFieldBegin(SIZE_FIELD);
        out.writeI32(this.size);
        out.writeFieldEnd();

        if (hasKey()) {
            out.writeFieldBegin(KEY_FIELD);
            out.writeString(this.key);
            out.writeFieldEnd();
        }
        if (hasSecret()) {
            out.writeFieldBegin(SECRET_FIELD);
            out.writeString(this.secret);
            out.writeFieldEnd();
        }

        // The five long fields with ids 23 to 27 are written back to back and unconditionally, so
        // an unset deletedAt goes out as 0 rather than being left out.
        out.writeFieldBegin(CREATED_AT_FIELD);
        out.writeI64(this.createdAt);
        out.writeFieldEnd();

        out.writeFieldBegin(UPDATED_AT_FIELD);
        out.writeI64(this.updatedAt);
        out.writeFieldEnd();

        out.writeFieldBegin(EXPIRES_AT_FIELD);
        out.writeI64(this.expiresAt);
        out.writeFieldEnd();

        out.writeFieldBegin(DELETED_AT_FIELD);
        out.writeI64(this.deletedAt);
        out.writeFieldEnd();

        out.writeFieldBegin(SYNCED_AT_FIELD);
        out.writeI64(this.syncedAt);
        out.writeFieldEnd();

        out.writeFieldBegin(STATUS_FIELD);
        out.writeI32(this.status);
        out.writeFieldEnd();

        // reason is the last string field; like the others it is left out when null.
        if (hasReason()) {
            out.writeFieldBegin(REASON_FIELD);
            out.writeString(this.reason);
            out.writeFieldEnd();
        }
        // priority and flags close the list as ints, and like every other numeric field they carry
        // no presence check.
        out.writeFieldBegin(PRIORITY_FIELD);
        out.writeI32(this.priority);
        out.writeFieldEnd();

        out.writeFieldBegin(FLAGS_FIELD);
        out.writeI32(this.flags);
        out.writeFieldEnd();

        // Ends the field list ahead of the struct close; without it a reader has no end marker
        // after the last field.
        out.writeFieldStop();
        out.writeStructEnd();
    }

    @Override
    public void readJson(JSONObject in) throws ProtocolException {
        reset();
        // Everything sits inside one try, so the first exception from resolve() or the JSONObject
        // stops the read with the fields before it already assigned.
        try {
            // Each key is resolved twice, once for has and once for the get. A key missing from
            // the object leaves the field unchanged rather than clearing it.
            if (in.has(NAME_FIELD.resolve())) {
                // optString turns a non-string value into its string form, so a JSON number 7
                // under this key becomes the string "7".
                this.name = in.optString(NAME_FIELD.resolve());
            }
            if (in.has(DESCRIPTION_FIELD.resolve())) {
                this.description = in.optString(DESCRIPTION_FIELD.resolve());
            }
            if (in.has(URL_FIELD.resolve())) {
                this.url = in.optString(URL_FIELD.resolve());
            }
            if (in.has(COUNT_FIELD.resolve())) {
                // optInt returns 0 when the value cannot be read as an int, and the presence slot
                // is set anyway, so a non-numeric value stores 0 marked present. A numeric string
                // such as "12" is parsed to 12.
                this.count = in.optInt(COUNT_FIELD.resolve());
                setCountPresent(true);
            }
            if (in.has(TOKEN_FIELD.resolve())) {
                this.token = in.optString(TOKEN_FIELD.resolve());
            }
            if (in.has(START_TIME_FIELD.resolve())) {
                // optLong follows the same rules for 64-bit values; a double such as 1.9 is
                // narrowed to 1.
                this.startTime = in.optLong(START_TIME_FIELD.resolve());
                setStartTimePresent(true);
            }
            if (in.has(END_TIME_FIELD.resolve())) {
                this.endTime = in.optLong(END_TIME_FIELD.resolve());
                setEndTimePresent(true);
            }
            if (in.has(HOST_FIELD.resolve())) {
                this.host = in.optString(HOST_FIELD.resolve());
            }
            if (in.has(PATH_FIELD.resolve())) {
                this.path = in.optString(PATH_FIELD.resolve());
            }
            if (in.has(MIME_FIELD.resolve())) {
                this.mime = in.optString(MIME_FIELD.resolve());
            }
            if (in.has(LABEL_FIELD.resolve())) {
                this.label = in.optString(LABEL_FIELD.resolve());
            }
            if (in.has(RANK_FIELD.resolve())) {
                this.rank = in.optInt(RANK_FIELD.resolve());
                setRankPresent(true);
            }
            if (in.has(REGION_FIELD.resolve())) {
                this.region = in.optString(REGION_FIELD.resolve());
            }
            if (in.has(OWNER_FIELD.resolve())) {
                this.owner = in.optString(OWNER_FIELD.resolve());
            }
            if (in.has(VERSION_FIELD.resolve())) {
                // A JSON number outside int range is narrowed by intValue, so 4294967297 is stored
                // as 1 and still marks slot 4.
                this.version = in.optInt(VERSION_FIELD.resolve());
                setVersionPresent(true);
            }
            if (in.has(HASH_FIELD.resolve())) {
                this.hash = in.optString(HASH_FIELD.resolve());
            }
            if (in.has(CHECKSUM_FIELD.resolve())) {
                this.checksum = in.optString(CHECKSUM_FIELD.resolve());
            }
            if (in.has(CODE_FIELD.resolve())) {
                this.code = in.optString(CODE_FIELD.resolve());
            }
            if (in.has(NOTE_FIELD.resolve())) {
                this.note = in.optString(NOTE_FIELD.resolve());
            }
            if (in.has(SIZE_FIELD.resolve())) {
                this.size = in.optInt(SIZE_FIELD.resolve());
                setSizePresent(true);
            }
            if (in.has(KEY_FIELD.resolve())) {
                this.key = in.optString(KEY_FIELD.resolve());
            }
            if (in.has(SECRET_FIELD.resolve())) {
                // Read like every other string key; a missing key keeps the previous secret.
                this.secret = in.optString(SECRET_FIELD.resolve());
            }
            if (in.has(CREATED_AT_FIELD.resolve())) {
                // The five long keys are read with optLong and each marks its own slot, 6 to 10.
                this.createdAt = in.optLong(CREATED_AT_FIELD.resolve());
                setCreatedAtPresent(true);
            }
            if (in.has(UPDATED_AT_FIELD.resolve())) {
                this.updatedAt = in.optLong(UPDATED_AT_FIELD.resolve());
                setUpdatedAtPresent(true);
            }
            if (in.has(EXPIRES_AT_FIELD.resolve())) {
                this.expiresAt = in.optLong(EXPIRES_AT_FIELD.resolve());
                setExpiresAtPresent(true);
            }
            if (in.has(DELETED_AT_FIELD.resolve())) {
                this.deletedAt = in.optLong(DELETED_AT_FIELD.resolve());
                setDeletedAtPresent(true);
            }
            if (in.has(SYNCED_AT_FIELD.resolve())) {
                this.syncedAt = in.optLong(SYNCED_AT_FIELD.resolve());
                setSyncedAtPresent(true);
            }
            if (in.has(STATUS_FIELD.resolve())) {
                this.status = in.optInt(STATUS_FIELD.resolve());
                setStatusPresent(true);
            }
            if (in.has(REASON_FIELD.resolve())) {
                this.reason = in.optString(REASON_FIELD.resolve());
            }
            if (in.has(PRIORITY_FIELD.resolve())) {
                this.priority = in.optInt(PRIORITY_FIELD.resolve());
                setPriorityPresent(true);
            }
            if (in.has(FLAGS_FIELD.resolve())) {
                // Last key read; if all earlier steps succeeded, the record now holds every key
                // the object supplied.
                this.flags = in.optInt(FLAGS_FIELD.resolve());
                setFlagsPresent(true);
            }
        } catch (Exception ex) {
            // Wraps whatever was thrown, runtime exceptions included, so callers of readJson only
            // need to handle ProtocolException.
            throw new ProtocolException(ex);
        }
    }

    /**
     * Mirrors writeTo. Null strings are left out, and all int and long fields are put as Integer
     * or Long, so a later readJson marks every one of them present.
     */
    @Override
    public void writeJson(JSONObject out) throws ProtocolException {
        reset();
        // Any failure inside leaves the puts already made in out, since the JSONObject is filled
        // in place and nothing is rolled back.
        try {
            // A null string field is skipped entirely rather than put as a JSON null.
            if (hasName()) {
                String nameValue = this.name;
                out.put(NAME_FIELD.resolve(), nameValue);
            }
            if (hasDescription()) {
                String descValue = this.description;
                out.put(DESCRIPTION_FIELD.resolve(), descValue);
            }
            if (hasUrl()) {
                String urlValue = this.url;
                out.put(URL_FIELD.resolve(), urlValue);
            }

            // count goes in as an Integer every time, so an unset count still produces its key
            // with value 0.
            Integer countValue = Integer.valueOf(this.count);
            out.put(COUNT_FIELD.resolve(), countValue);

            if (hasToken()) {
                String tokenValue = this.token;
                out.put(TOKEN_FIELD.resolve(), tokenValue);
            }
            // Long fields go in as Long values, so a reader using optLong gets the full 64-bit
            // value back.
            Long startTimeValue = Long.valueOf(this.startTime);
            out.put(START_TIME_FIELD.resolve(), startTimeValue);

            Long endTimeValue = Long.valueOf(this.endTime);
            out.put(END_TIME_FIELD.resolve(), endTimeValue);

            if (hasHost()) {
                String hostValue = this.host;
                out.put(HOST_FIELD.resolve(), hostValue);
            }
            if (hasPath()) {
                String pathValue = this.path;
                out.put(PATH_FIELD.resolve(), pathValue);
            }
            if (hasMime()) {
                String mimeValue = this.mime;
                out.put(MIME_FIELD.resolve(), mimeValue);
            }
            if (hasLabel()) {
                String labelValue = this.label;
                out.put(LABEL_FIELD.resolve(), labelValue);
            }

            Integer rankValue = Integer.valueOf(this.rank);
            out.put(RANK_FIELD.resolve(), rankValue);

            if (hasRegion()) {
                String regionValue = this.region;
                out.put(REGION_FIELD.resolve(), regionValue);
            }
            if (hasOwner()) {
                String ownerValue = this.owner;
                out.put(OWNER_FIELD.resolve(), ownerValue);
            }

            Integer versionValue = Integer.valueOf(this.version);
            out.put(VERSION_FIELD.resolve(), versionValue);

            if (hasHash()) {
                String hashValue = this.hash;
                out.put(HASH_FIELD.resolve(), hashValue);
            }
            if (hasChecksum()) {
                String chkValue = this.checksum;
                out.put(CHECKSUM_FIELD.resolve(), chkValue);
            }
            if (hasCode()) {
                String codeValue = this.code;
                out.put(CODE_FIELD.resolve(), codeValue);
            }
            if (hasNote()) {
                String noteValue = this.note;
                out.put(NOTE_FIELD.resolve(), noteValue);
            }

            Integer sizeValue = Integer.valueOf(this.size);
            out.put(SIZE_FIELD.resolve(), sizeValue);

            if (hasKey()) {
                // Put under the resolved key only when key is non-null.
                String kPayload = this.key;
                out.put(KEY_FIELD.resolve(), kPayload);
            }
            if (hasSecret()) {
                String secretValue = this.secret;
                out.put(SECRET_FIELD.resolve(), secretValue);
            }

            // The five long fields with ids 23 to 27 are put unconditionally, each as a Long, 0
            // when never set.
            Long createdValue = Long.valueOf(this.createdAt);
            out.put(CREATED_AT_FIELD.resolve(), createdValue);

            Long updatedValue = Long.valueOf(this.updatedAt);
            out.put(UPDATED_AT_FIELD.resolve(), updatedValue);

            Long expiresValue = Long.valueOf(this.expiresAt);
            out.put(EXPIRES_AT_FIELD.resolve(), expiresValue);

            Long deletedValue = Long.valueOf(this.deletedAt);
            out.put(DELETED_AT_FIELD.resolve(), deletedValue);

            Long syncedValue = Long.valueOf(this.syncedAt);
            out.put(SYNCED_AT_FIELD.resolve(), syncedValue);

            Integer statusValue = Integer.valueOf(this.status);
            out.put(STATUS_FIELD.resolve(), statusValue);

            if (hasReason()) {
                String reasonValue = this.reason;
                out.put(REASON_FIELD.resolve(), reasonValue);
            }
            Integer priorityValue = Integer.valueOf(this.priority);
            out.put(PRIORITY_FIELD.resolve(), priorityValue);

            // Last put; with no exception, out now holds one key for each non-null string and one
            // for each of the fourteen numeric fields.
            Integer flagsValue = Integer.valueOf(this.flags);
            out.put(FLAGS_FIELD.resolve(), flagsValue);
        } catch (Exception ex) {
            // Same wrapping as readJson, so both JSON methods surface failures as
            // ProtocolException.
            throw new ProtocolException(ex);
        }
    }

    /**
     * Compares field by field in id order and stops at the first difference; returns true only
     * when all 31 fields match, and false for null. presenceFlags take no part, so a record whose
     * count was set to 0 matches one that never set count.
     */
    public boolean isSameAs(SyncRecord2 sr2) {
        // Starts false so a null argument and every early mismatch fall through to the final
        // return.
        boolean match = false;

        if (sr2 != null) {

            boolean nameString = hasName();
            boolean nameValue = sr2.hasName();
            // A string pair matches when both sides are null, or both are non-null and equal by
            // String.equals; "a" against null fails. The hasX tests come first, so equals is never
            // called on a null.
            if ((!nameString && !nameValue) || (nameString && nameValue && this.name.equals(sr2.name))) {

                boolean descString = hasDescription();
                boolean descValue = sr2.hasDescription();
                if ((!descString && !descValue) || (descString && descValue && this.description.equals(sr2.description))) {

                    boolean urlString = hasUrl();
                    boolean urlValue = sr2.hasUrl();
                    if ((!urlString && !urlValue) || (urlString && urlValue && this.url.equals(sr2.url))) {
                        // Numeric fields compare by value only, with no check of whether either
                        // side was ever set.
                        if (this.count == sr2.count) {

                            boolean tokenString = hasToken();
                            boolean tokenValue = sr2.hasToken();
                            if ((!tokenString && !tokenValue) || (tokenString && tokenValue && this.token.equals(sr2.token))) {
                                if (this.startTime == sr2.startTime) {
                                    if (this.endTime == sr2.endTime) {

                                        boolean hostString = hasHost();
                                        boolean hostValue = sr2.hasHost();
                                        if ((!hostString && !hostValue) || (hostString && hostValue && this.host.equals(sr2.host))) {

                                            boolean pathString = hasPath();
                                            boolean pathValue = sr2.hasPath();
                                            if ((!pathString && !pathValue) || (pathString && pathValue && this.path.equals(sr2.path))) {

                                                boolean mimeString = hasMime();
                                                boolean mimeValue = sr2.hasMime();
                                                if ((!mimeString && !mimeValue) || (mimeString && mimeValue && this.mime.equals(sr2.mime))) {

                                                    boolean labelString = hasLabel();
                                                    boolean labelValue = sr2.hasLabel();
                                                    if ((!labelString && !labelValue) || (labelString && labelValue && this.label.equals(sr2.label))) {

                                                        // rank is compared after the label check, in the
                                                        // same id order writeTo uses.
                                                        if (this.rank == sr2.rank) {
                                                            boolean regionString = hasRegion();
                                                            boolean regionValue = sr2.hasRegion();
                                                            if ((!regionString && !regionValue) || (regionString && regionValue && this.region.equals(sr2.region))) {

                                                                boolean ownerString = hasOwner();
                                                                boolean ownerValue = sr2.hasOwner();
                                                                if ((!ownerString && !ownerValue) || (ownerString && ownerValue && this.owner.equals(sr2.owner))) {

                                                                    if (this.version == sr2.version) {

                                                                        boolean hashString = hasHash();
                                                                        boolean hashValue = sr2.hasHash();
                                                                        if ((!hashString && !hashValue) || (hashString && hashValue && this.hash.equals(sr2.hash))) {

                                                                            boolean chkString = hasChecksum();
                                                                            boolean chkValue = sr2.hasChecksum();
                                                                            if ((!chkString && !chkValue) || (chkString && chkValue && this.checksum.equals(sr2.checksum))) {

                                                                                boolean codeString = hasCode();
                                                                                boolean codeValue = sr2.hasCode();
                                                                                if ((!codeString && !codeValue) || (codeString && codeValue && this.code.equals(sr2.code))) {

                                                                                    boolean noteString = hasNote();
                                                                                    boolean noteValue = sr2.hasNote();
                                                                                    if ((!noteString && !noteValue) || (noteString && noteValue && this.note.equals(sr2.note))) {

                                                                                        // size compares by value; 0 on one side against an
                                                                                        // unset size on the other passes.
                                                                                        if (this.size == sr2.size) {
                                                                                            boolean keyString = hasKey();
                                                                                            boolean keyValue = sr2.hasKey();
                                                                                            if ((!keyString && !keyValue) || (keyString && keyValue && this.key.equals(sr2.key))) {

                                                                                                boolean sString = hasSecret();
                                                                                                boolean sValue = sr2.hasSecret();
                                                                                                if ((!sString && !sValue) || (sString && sValue && this.secret.equals(sr2.secret))) {

                                                                                                    // The five long fields compare with ==; createdAt
                                                                                                    // 100 against 100 passes, while 100 against 0 ends
                                                                                                    // the chain with false.
                                                                                                    if (this.createdAt == sr2.createdAt) {
                                                                                                        if (this.updatedAt == sr2.updatedAt) {
                                                                                                            if (this.expiresAt == sr2.expiresAt) {
                                                                                                                if (this.deletedAt == sr2.deletedAt) {
                                                                                                                    if (this.syncedAt == sr2.syncedAt) {
                                                                                                                        if (this.status == sr2.status) {

                                                                                                                            boolean rString = hasReason();
                                                                                                                            boolean rValue = sr2.hasReason();
                                                                                                                            if ((!rString && !rValue) || (rString && rValue && this.reason.equals(sr2.reason))) {
                                                                                                                                if (this.priority == sr2.priority) {
                                                                                                                                    if (this.flags == sr2.flags) {
                                                                                                                                        // Reached only when every one of the 31 comparisons
                                                                                                                                        // passed.
                                                                                                                                        match = true;
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return match;
    }

    @Override
    public boolean equals(Object reference) {
        // instanceof is false for null, so the cast only runs on a SyncRecord2 or a subclass; the
        // field comparison is left to isSameAs.
        return reference != null
                && reference instanceof SyncRecord2
                && isSameAs((SyncRecord2) reference);
    }

    @Override
    public int hashCode() {
        // A constant keeps the equals and hashCode contract for any two equal records. A
        // field-based hash would have to use exactly the values isSameAs compares, or equal
        // records could hash apart.
        return 0;
    }

    public void setCountPresent(boolean countPresent) {
        // Writes slot 0 without touching count. Passing false clears the mark but leaves the
        // value, which writeTo and writeJson still send.
        this.presenceFlags[0] = countPresent;
    }

    public void setStartTimePresent(boolean startTimePresent) {
        // Slot 1 belongs to startTime; its value is left as it is.
        this.presenceFlags[1] = startTimePresent;
    }

    public void setEndTimePresent(boolean endTimePresent) {
        // Slot 2 belongs to endTime.
        this.presenceFlags[2] = endTimePresent;
    }

    public void setRankPresent(boolean rankPresent) {
        // Slot 3 belongs to rank.
        this.presenceFlags[3] = rankPresent;
    }

    public void setVersionPresent(boolean versionPresent) {
        // Slot 4 belongs to version.
        this.presenceFlags[4] = versionPresent;
    }

    public void setSizePresent(boolean sizePresent) {
        // Slot 5 belongs to size.
        this.presenceFlags[5] = sizePresent;
    }

    public void setCreatedAtPresent(boolean createdAtPresent) {
        // Slots 6 to 10 hold the five long fields with ids 23 to 27, in id order.
        this.presenceFlags[6] = createdAtPresent;
    }

    public void setUpdatedAtPresent(boolean updatedAtPresent) {
        this.presenceFlags[7] = updatedAtPresent;
    }

    public void setExpiresAtPresent(boolean expiresAtPresent) {
        this.presenceFlags[8] = expiresAtPresent;
    }

    public void setDeletedAtPresent(boolean deletedAtPresent) {
        this.presenceFlags[9] = deletedAtPresent;
    }

    public void setSyncedAtPresent(boolean syncedAtPresent) {
        this.presenceFlags[10] = syncedAtPresent;
    }

    public void setStatusPresent(boolean statusPresent) {
        // Slot 11 belongs to status.
        this.presenceFlags[11] = statusPresent;
    }

    public void setPriorityPresent(boolean countPresent) {
        // Slot 12 belongs to priority, though the parameter carries another field's name.
        this.presenceFlags[12] = countPresent;
    }

    public void setFlagsPresent(boolean flagsPresent) {
        // Slot 13 is the last index that the fourteen-slot array allows.
        this.presenceFlags[13] = flagsPresent;
    }

}
