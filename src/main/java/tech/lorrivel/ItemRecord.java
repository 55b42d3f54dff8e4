/*
 * Holds a record of 33 values, 19 strings and 14 numbers (seven int, seven long), and moves it to
 * and from two forms: a JSON object keyed by each field constant's resolved name, and a Protocol
 * stream in which every field is tagged with a numeric id and a type code. The static constants
 * tie each field to its id and type. writeTo emits those constants, and readFrom's switch must
 * agree with them; readJson and writeJson use their resolved names as keys. A string counts as
 * present when it is non-null, while numeric setters and readers also set a slot in presentFlags.
 * sameAs compares values only, and equals delegates to it.
 */
package tech.lorrivel;

import org.json.JSONObject;

/**
 * Instances are mutable: both readers write into the existing fields, so reusing one record for a
 * second read keeps any value the second input leaves out.
 */
public class ItemRecord implements ProtocolStruct {
	/**
	 * Passed to writeStructBegin at the start of every writeTo and shared by all instances.
	 */
	private final static StructDesc STRUCT_DESC = new StructDesc("");

	/**
	 * Each constant pairs a resolved name, used as the JSON key, with a type code (8 int, 10 long,
	 * 11 string) and a field id. TITLE_FIELD is type 11 with id 1, matching case 1 of readFrom,
	 * which accepts only type 11 there. Ids run from 1 to 33 without gaps, in the same order as
	 * the instance fields below.
	 */
	public final static LazyString TITLE_FIELD = new LazyString("096C96B00C83D3F2A86A53425FC6B416", (byte)11, (short)1, CryptoHolder.getInstance());
	public final static LazyString KIND_FIELD = new LazyString("F864AB17603B1ECA18FB22B346C87F43", (byte)8, (short)2, CryptoHolder.getInstance());
	public final static LazyString AUTHOR_FIELD = new LazyString("7EE9356661DB427B055C43066BFCD6AA", (byte)11, (short)3, CryptoHolder.getInstance());
	public final static LazyString URL_FIELD = new LazyString("05BD894867B2FF57AE5546C41F821AB1", (byte)11, (short)4, CryptoHolder.getInstance());
	/**
	 * Type-10 constants such as this one map to long fields written with writeI64; type-8
	 * constants such as KIND_FIELD map to int fields written with writeI32.
	 */
	public final static LazyString CREATED_AT_FIELD = new LazyString("C1C9FDFC7DC61C9E2800AA2429291FE2", (byte)10, (short)5, CryptoHolder.getInstance());
	public final static LazyString UPDATED_AT_FIELD = new LazyString("419AA8774A9A4AF75B54D6D8BF8C8112", (byte)10, (short)6, CryptoHolder.getInstance());
	public final static LazyString SUMMARY_FIELD = new LazyString("44D6ABC02507AEC1EE2D382D586F1B16", (byte)11, (short)7, CryptoHolder.getInstance());
	public final static LazyString BODY_FIELD = new LazyString("8057C0BE310A5BA550D78170D3497386", (byte)11, (short)8, CryptoHolder.getInstance());
	public final static LazyString LANGUAGE_FIELD = new LazyString("CF851DD19F3397BBC683CC4EDAE0831B168A87F4763FDFE5FFABB8BC2D7F9675", (byte)11, (short)9, CryptoHolder.getInstance());
	public final static LazyString SOURCE_FIELD = new LazyString("F0004E14187E4BA8134F26A1E994ACE7", (byte)11, (short)10, CryptoHolder.getInstance());
	public final static LazyString SIZE_FIELD = new LazyString("CCE3E0981EC88D567BB7F1E9323CBE50", (byte)10, (short)11, CryptoHolder.getInstance());
	public final static LazyString CATEGORY_FIELD = new LazyString("C4B4523EE493A49E4D12C0D6315A1AB6", (byte)11, (short)12, CryptoHolder.getInstance());
	public final static LazyString SCORE_FIELD = new LazyString("98F3FC09B95695FFD07BEA62D37D5786", (byte)10, (short)13, CryptoHolder.getInstance());
	public final static LazyString VIEWS_FIELD = new LazyString("09EF451A0CA2859F48F9669F8D20D1DF", (byte)10, (short)14, CryptoHolder.getInstance());
	public final static LazyString LIKES_FIELD = new LazyString("FAE8E0A0910D2F43F5A1560FD130AEB7", (byte)10, (short)15, CryptoHolder.getInstance());
	public final static LazyString TAG_FIELD = new LazyString("854279ACD052A66874269667AE182A15", (byte)11, (short)16, CryptoHolder.getInstance());
	public final static LazyString LABEL_FIELD = new LazyString("47CE1F60B6199A3A3D27E082263BEF0D", (byte)11, (short)17, CryptoHolder.getInstance());
	public final static LazyString LEVEL_FIELD = new LazyString("E9CB47A82F857558377C5AE7498EB71D", (byte)8, (short)18, CryptoHolder.getInstance());
	public final static LazyString REGION_FIELD = new LazyString("9B4793A07416877D981E4D77DB1C3016", (byte)11, (short)19, CryptoHolder.getInstance());
	public final static LazyString ZONE_FIELD = new LazyString("5E592F139FA8D2AED65B66C1443FBF8F", (byte)11, (short)20, CryptoHolder.getInstance());
	public final static LazyString RANK_FIELD = new LazyString("55492FB36947C054F8A1C4B43E9272D5", (byte)8, (short)21, CryptoHolder.getInstance());
	public final static LazyString EMAIL_FIELD = new LazyString("40AA41BCF7BAD5C7FC282648832E62BA", (byte)11, (short)22, CryptoHolder.getInstance());
	public final static LazyString STATUS_FIELD = new LazyString("806A39085F5C58305C9EEEFDFF901543", (byte)8, (short)23, CryptoHolder.getInstance());
	public final static LazyString NOTE_FIELD = new LazyString("F76BDE67242A5BE2DAC5189710DCC606", (byte)11, (short)24, CryptoHolder.getInstance());
	public final static LazyString REMARK_FIELD = new LazyString("29B227BF2CA65663B834AA6D13E6AC28D7A2E2717C610CDC47EC7375887353B8", (byte)11, (short)25, CryptoHolder.getInstance());
	public final static LazyString WEIGHT_FIELD = new LazyString("192211C62A77468016A0C04BF48FD13E", (byte)8, (short)26, CryptoHolder.getInstance());
	public final static LazyString HOST_FIELD = new LazyString("5DA5DD4AD90E05432665E9D2C695D09D", (byte)11, (short)27, CryptoHolder.getInstance());
	public final static LazyString PORT_FIELD = new LazyString("C3C28B3BF3ED8AC0E19262773BD4CDE6", (byte)10, (short)28, CryptoHolder.getInstance());
	public final static LazyString PATH_FIELD = new LazyString("159D74DDA555F4E169EEC3AF415E5A5C", (byte)11, (short)29, CryptoHolder.getInstance());
	public final static LazyString CODE_FIELD = new LazyString("153EF043830013C92516D769EFA34DF5", (byte)8, (short)30, CryptoHolder.getInstance());
	public final static LazyString TOKEN_FIELD = new LazyString("FCE8FEFE99EFC776DFD501E4566FB4B9", (byte)11, (short)31, CryptoHolder.getInstance());
	public final static LazyString COUNT_FIELD = new LazyString("8D707ABE0E43A634D1DD7DBC9AE6BD82", (byte)8, (short)32, CryptoHolder.getInstance());
	public final static LazyString EXTRA_FIELD = new LazyString("C14CE365EBCA7C91083E8604F25633D3", (byte)11, (short)33, CryptoHolder.getInstance());

	/**
	 * String fields use null for absent, and each has a has method that tests only that.
	 */
	private String title;
	/**
	 * Numeric fields have no null state, so an unset zero cannot be told from a set zero by value;
	 * the matching presentFlags slot is what records a set.
	 */
	private int kind;
	private String author;
	private String url;
	private long createdAt;
	private long updatedAt;
	private String summary;
	private String body;
	private String language;
	private String source;
	private long size;
	private String category;
	private long score;
	private long views;
	private long likes;
	private String tag;
	private String label;
	private int level;
	private String region;
	private String zone;
	private int rank;
	private String email;
	private int status;
	private String note;
	private String remark;
	private int weight;
	private String host;
	private long port;
	private String path;
	private int code;
	private String token;
	private int count;
	private String extra;

	/**
	 * Slots follow the numeric fields in id order: 0 kind, 1 createdAt, 2 updatedAt, 3 size, 4
	 * score, 5 views, 6 likes, 7 level, 8 rank, 9 status, 10 weight, 11 port, 12 code, 13 count.
	 * Setters and both readers set them, but sameAs, writeJson and writeTo do not consult them.
	 */
	private boolean[] presentFlags = new boolean[14]; // one flag per primitive field

	/**
	 * String setters store the reference as given, null included, and touch no flag. Passing null
	 * makes the field absent for has, sameAs and both writers.
	 */
	public void setExtra(String extra) {
		this.extra = extra;
	}

	/**
	 * The has methods exist only for string fields and test for null, so an empty string counts as
	 * present.
	 */
	public boolean hasPath() {
		return path != null;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	/**
	 * markCode writes slot 12. Like every mark method, it sets the flag to the argument, so
	 * passing false clears it without changing code.
	 */
	public void markCode(boolean flag) {
		presentFlags[12] = flag;
	}

	public boolean hasEmail() {
		return email != null;
	}

	/**
	 * Numeric setters store the value and then mark its slot, here slot 8. The slot is marked even
	 * when the value is zero.
	 */
	public void setRank(int rank) {
		this.rank = rank;
		markRank(true);
	}

	/**
	 * setSize marks slot 3 after storing the value.
	 */
	public void setSize(long size) {
		this.size = size;
		markSize(true);
	}

	public void setUrl(String url) {
		this.url = url;
	}

	/**
	 * Slot 2 belongs to updatedAt.
	 */
	public void markUpdatedAt(boolean flag) {
		presentFlags[2] = flag;
	}

	public boolean hasUrl() {
		return url != null;
	}

	public void setHost(String host) {
		this.host = host;
	}

	/**
	 * Slot 13 belongs to count, the last numeric field by id.
	 */
	public void markCount(boolean flag) {
		presentFlags[13] = flag;
	}

	public boolean hasNote() {
		return note != null;
	}

	public boolean hasExtra() {
		return extra != null;
	}

	@Override
	public boolean equals(Object other) {
		// Anything that is not an ItemRecord, null included, is unequal; otherwise the result is
		// sameAs's field-by-field comparison.
		if (other != null && other instanceof ItemRecord) {
			return sameAs((ItemRecord) other);
		}
		return false;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	/**
	 * Slot 9 belongs to status.
	 */
	public void markStatus(boolean flag) {
		presentFlags[9] = flag;
	}

	public boolean hasLabel() {
		return label != null;
	}

	/**
	 * setKind(0) still marks slot 0, so a zero kind set on purpose is flagged, although sameAs
	 * ignores that difference.
	 */
	public void setKind(int kind) {
		this.kind = kind;
		markKind(true);
	}

	public void setCreatedAt(long createdAt) {
		this.createdAt = createdAt;
		markCreatedAt(true);
	}

	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * Reads only the keys the object contains, so a key absent from the JSON leaves that field's
	 * current value and flag as they were. Each key is found by resolving the field constant, once
	 * for has and again for the get. org.json's optInt and optLong return 0 when a value cannot be
	 * converted, so a malformed number reads as 0 and still marks its slot.
	 */
	@Override
	public void readJson(JSONObject json) throws ProtocolException {
		reset();

		try {
			if (json.has(TITLE_FIELD.resolve())) {
				// String keys set no flag; a string's presence is judged only by whether it is
				// non-null.
				title = json.optString(TITLE_FIELD.resolve());
			}
			if (json.has(KIND_FIELD.resolve())) {
				// optInt converts non-integer numbers, so a JSON value of 3.7 reads as 3.
				kind = json.optInt(KIND_FIELD.resolve());
				markKind(true);
			}
			if (json.has(AUTHOR_FIELD.resolve())) {
				author = json.optString(AUTHOR_FIELD.resolve());
			}
			if (json.has(URL_FIELD.resolve())) {
				url = json.optString(URL_FIELD.resolve());
			}
			if (json.has(CREATED_AT_FIELD.resolve())) {
				createdAt = json.optLong(CREATED_AT_FIELD.resolve());
				markCreatedAt(true);
			}
			if (json.has(UPDATED_AT_FIELD.resolve())) {
				updatedAt = json.optLong(UPDATED_AT_FIELD.resolve());
				markUpdatedAt(true);
			}
			if (json.has(SUMMARY_FIELD.resolve())) {
				summary = json.optString(SUMMARY_FIELD.resolve());
			}
			if (json.has(BODY_FIELD.resolve())) {
				body = json.optString(BODY_FIELD.resolve());
			}
			if (json.has(LANGUAGE_FIELD.resolve())) {
				language = json.optString(LANGUAGE_FIELD.resolve());
			}
			if (json.has(SOURCE_FIELD.resolve())) {
				source = json.optString(SOURCE_FIELD.resolve());
			}
			if (json.has(SIZE_FIELD.resolve())) {
				size = json.optLong(SIZE_FIELD.resolve());
				markSize(true);
			}
			if (json.has(CATEGORY_FIELD.resolve())) {
				category = json.optString(CATEGORY_FIELD.resolve());
			}
			if (json.has(SCORE_FIELD.resolve())) {
				score = json.optLong(SCORE_FIELD.resolve());
				markScore(true);
			}
			if (json.has(VIEWS_FIELD.resolve())) {
				views = json.optLong(VIEWS_FIELD.resolve());
				markViews(true);
			}
			if (json.has(LIKES_FIELD.resolve())) {
				likes = json.optLong(LIKES_FIELD.resolve());
				markLikes(true);
			}
			if (json.has(TAG_FIELD.resolve())) {
				tag = json.optString(TAG_FIELD.resolve());
			}
			if (json.has(LABEL_FIELD.resolve())) {
				label = json.optString(LABEL_FIELD.resolve());
			}
			if (json.has(LEVEL_FIELD.resolve())) {
				level = json.optInt(LEVEL_FIELD.resolve());
				markLevel(true);
			}
			if (json.has(REGION_FIELD.resolve())) {
				region = json.optString(REGION_FIELD.resolve());
			}
			if (json.has(ZONE_FIELD.resolve())) {
				zone = json.optString(ZONE_FIELD.resolve());
			}
			if (json.has(RANK_FIELD.resolve())) {
				rank = json.optInt(RANK_FIELD.resolve());
				markRank(true);
			}
			if (json.has(EMAIL_FIELD.resolve())) {
				email = json.optString(EMAIL_FIELD.resolve());
			}
			if (json.has(STATUS_FIELD.resolve())) {
				status = json.optInt(STATUS_FIELD.resolve());
				markStatus(true);
			}
			if (json.has(NOTE_FIELD.resolve())) {
				note = json.optString(NOTE_FIELD.resolve());
			}
			if (json.has(REMARK_FIELD.resolve())) {
				remark = json.optString(REMARK_FIELD.resolve());
			}
			if (json.has(WEIGHT_FIELD.resolve())) {
				weight = json.optInt(WEIGHT_FIELD.resolve());
				markWeight(true);
			}
			if (json.has(HOST_FIELD.resolve())) {
				host = json.optString(HOST_FIELD.resolve());
			}
			if (json.has(PORT_FIELD.resolve())) {
				port = json.optLong(PORT_FIELD.resolve());
				markPort(true);
			}
			if (json.has(PATH_FIELD.resolve())) {
				path = json.optString(PATH_FIELD.resolve());
			}
			if (json.has(CODE_FIELD.resolve())) {
				code = json.optInt(CODE_FIELD.resolve());
				markCode(true);
			}
			if (json.has(TOKEN_FIELD.resolve())) {
				token = json.optString(TOKEN_FIELD.resolve());
			}
			if (json.has(COUNT_FIELD.resolve())) {
				count = json.optInt(COUNT_FIELD.resolve());
				markCount(true);
			}
			if (json.has(EXTRA_FIELD.resolve())) {
				extra = json.optString(EXTRA_FIELD.resolve());
			}
		} catch(Exception e) {
			// Any exception thrown while reading, including one from resolving a name, is wrapped
			// so callers see only ProtocolException. Fields assigned before the failure keep their
			// new values.
			throw new ProtocolException(e);
		}
	}

	/**
	 * Reads fields until the stop field, dispatching on the id in field.flags and checking the
	 * type code in field.kind before reading. Fields may arrive in any order, and a repeated id
	 * overwrites the earlier value. Exceptions from the Protocol calls pass through unwrapped,
	 * unlike in readJson.
	 */
	@Override
	public void readFrom(Protocol in) throws ProtocolException {
		in.readStructBegin();

		while (true) {
			// The descriptor that comes back reuses the LazyString type: its kind holds the type
			// code and its flags hold the field id.
			LazyString field = in.readFieldBegin();

			// type 0 ends the struct
			if (field.kind == 0) {
				break;
			}
			// type codes: 8 = int, 10 = long, 11 = string
			switch (field.flags) {
				// Case labels are the field ids of the constants. The type checked in each case
				// must equal that constant's type code, or a value written by writeTo would be
				// skipped.
				case 1:
					if (field.kind == 11) {
						title = in.readString();
					}
					else {
						// A known id with an unexpected type is skipped rather than rejected. skip
						// consumes the value's bytes so the next readFieldBegin starts at a field
						// boundary, and the field keeps its prior value.
						ProtocolUtil.skip(in, field.kind);
					}

					break;

				case 2:
					if (field.kind == 8) {
						kind = in.readI32();
						// Numeric cases mark their slot only when the type matched and the value
						// was read.
						markKind(true);
					}
					else {
						ProtocolUtil.skip(in, field.kind);
					}

					break;

				case 3:
					if (field.kind == 11) {
						author = in.readString();
					}
					else {
						ProtocolUtil.skip(in, field.kind);
					}

					break;

				case 4:
					if (field.kind == 11) {
						url = in.readString();
					}
					else {
						ProtocolUtil.skip(in, field.kind);
					}

					break;

				case 5:
					if (field.kind == 10) {
						createdAt = in.readI64();
						markCreatedAt(true);
					}
					else {
						ProtocolUtil.skip(in, field.kind);
					}

					break;

				case 6:
					if (field.kind == 10) {
						updatedAt = in.readI64();
						markUpdatedAt(true);
					}
					else {
						ProtocolUtil.skip(in, field.kind);
					}

					break;

				case 7:
					if (field.kind == 11) {
						summary = in.readString();
					}
					else {
						ProtocolUtil.skip(in, field.kind);
					}

					break;

				case 8:
					if (field.kind == 11) {
						body = in.readString();
					}
					else {
						ProtocolUtil.skip(in, field.kind);
					}

					break;

				case 9:
					if (field.kind == 11) {
						language = in.readString();
					}
					else {
						ProtocolUtil.skip(in, field.kind);
					}

					break;

				case 10:
					if (field.kind == 11) {
						source = in.readString();
					}
					else {
						ProtocolUtil.skip(in, field.kind);
					}

					break;

				case 11:
					if (field.kind == 10) {
						size = in.readI64();
						markSize(true);
					}
					else {
						ProtocolUtil.skip(in, field.kind);
					}

					break;

				case 12:
					if (field.kind == 11) {
						category = in.readString();
					}
					else {
						ProtocolUtil.skip(in, field.kind);
					}

					break;

				case 13:
					if (field.kind == 10) {
						score = in.readI64();
						markScore(true);
					}
					else {
						ProtocolUtil.skip(in, field.kind);
					}

					break;

				case 14:
					if (field.kind == 10) {
						views = in.readI64();
						markViews(true);
					}
					else {
						ProtocolUtil.skip(in, field.kind);
					}

					break;

				case 15:
					if (field.kind == 10) {
						likes = in.readI64();
						markLikes(true);
					}
					else {
						ProtocolUtil.skip(in, field.kind);
					}

					break;

				case 16:
					if (field.kind == 11) {
						tag = in.readString();
					}
					else {
						ProtocolUtil.skip(in, field.kind);
					}

					break;

				case 17:
					if (field.kind == 11) {
						label = in.readString();
					}
					else {
						ProtocolUtil.skip(in, field.kind);
					}

					break;

				case 18:
					if (field.kind == 8) {
						level = in.readI32();
						markLevel(true);
					}
					else {
						ProtocolUtil.skip(in, field.kind);
					}

					break;

				case 19:
					if (field.kind == 11) {
						region = in.readString();
					}
					else {
						ProtocolUtil.skip(in, field.kind);
					}

					break;

				case 20:
					if (field.kind == 11) {
						zone = in.readString();
					}
					else {
						ProtocolUtil.skip(in, field.kind);
					}

					break;

				case 21:
					if (field.kind == 8) {
						rank = in.readI32();
						markRank(true);
					}
					else {
						ProtocolUtil.skip(in, field.kind);
					}

					break;

				case 22:
					if (field.kind == 11) {
						email = in.readString();
					}
					else {
						ProtocolUtil.skip(in, field.kind);
					}

					break;

				case 23:
					if (field.kind == 8) {
						status = in.readI32();
						markStatus(true);
					}
					else {
						ProtocolUtil.skip(in, field.kind);
					}

					break;

				case 24:
					if (field.kind == 11) {
						note = in.readString();
					}
					else {
						ProtocolUtil.skip(in, field.kind);
					}

					break;

				case 25:
					if (field.kind == 11) {
						remark = in.readString();
					}
					else {
						ProtocolUtil.skip(in, field.kind);
					}

					break;

				case 26:
					if (field.kind == 8) {
						weight = in.readI32();
						markWeight(true);
					}
					else {
						ProtocolUtil.skip(in, field.kind);
					}

					break;

				case 27:
					if (field.kind == 11) {
						host = in.readString();
					}
					else {
						ProtocolUtil.skip(in, field.kind);
					}

					break;

				case 28:
					if (field.kind == 10) {
						port = in.readI64();
						markPort(true);
					}
					else {
						ProtocolUtil.skip(in, field.kind);
					}

					break;

				case 29:
					if (field.kind == 11) {
						path = in.readString();
					}
					else {
						ProtocolUtil.skip(in, field.kind);
					}

					break;

				case 30:
					if (field.kind == 8) {
						code = in.readI32();
						markCode(true);
					}
					else {
						ProtocolUtil.skip(in, field.kind);
					}

					break;

				case 31:
					if (field.kind == 11) {
						token = in.readString();
					}
					else {
						ProtocolUtil.skip(in, field.kind);
					}

					break;

				case 32:
					if (field.kind == 8) {
						count = in.readI32();
						markCount(true);
					}
					else {
						ProtocolUtil.skip(in, field.kind);
					}

					break;

				case 33:
					if (field.kind == 11) {
						extra = in.readString();
					}
					else {
						ProtocolUtil.skip(in, field.kind);
					}

					break;

				// Ids outside 1 to 33 are skipped according to their type, so an unknown field
				// does not stop the read.
				default:
					ProtocolUtil.skip(in, field.kind);
			}

			// readFieldEnd runs after every field, skipped ones included, but not after the stop
			// field, which leaves the loop first.
			in.readFieldEnd();
		}

		// readStructEnd pairs with the readStructBegin at the top of the method.
		in.readStructEnd();
		reset();
	}

	/**
	 * Slot 0 belongs to kind, the first numeric field by id.
	 */
	public void markKind(boolean flag) {
		presentFlags[0] = flag;
	}

	public boolean hasTitle() {
		return title != null;
	}

	/**
	 * Compares all 33 fields in id order and returns at the first difference. Strings match when
	 * both are null or both are equal; numbers match by ==. presentFlags plays no part, so a
	 * record whose kind was never set equals one given setKind(0).
	 */
	public boolean sameAs(ItemRecord other) {
		if (other == null) {
			return false;
		}

		// A null title never matches "". The has checks guard the equals call, so a null on either
		// side is never dereferenced.
		if (!((!hasTitle() && !other.hasTitle()) || (hasTitle() && other.hasTitle() && title.equals(other.title)))) {
			return false;
		}

		// Numbers are compared by value only; int and long fields alike have no absent state here.
		if (!(kind == other.kind)) {
			return false;
		}

		if (!((!hasAuthor() && !other.hasAuthor()) || (hasAuthor() && other.hasAuthor() && author.equals(other.author)))) {
			return false;
		}

		if (!((!hasUrl() && !other.hasUrl()) || (hasUrl() && other.hasUrl() && url.equals(other.url)))) {
			return false;
		}

		if (!(createdAt == other.createdAt)) {
			return false;
		}

		if (!(updatedAt == other.updatedAt)) {
			return false;
		}

		if (!((!hasSummary() && !other.hasSummary()) || (hasSummary() && other.hasSummary() && summary.equals(other.summary)))) {
			return false;
		}

		if (!((!hasBody() && !other.hasBody()) || (hasBody() && other.hasBody() && body.equals(other.body)))) {
			return false;
		}

		if (!((!hasLanguage() && !other.hasLanguage()) || (hasLanguage() && other.hasLanguage() && language.equals(other.language)))) {
			return false;
		}

		if (!((!hasSource() && !other.hasSource()) || (hasSource() && other.hasSource() && source.equals(other.source)))) {
			return false;
		}

		if (!(size == other.size)) {
			return false;
		}

		if (!((!hasCategory() && !other.hasCategory()) || (hasCategory() && other.hasCategory() && category.equals(other.category)))) {
			return false;
		}

		if (!(score == other.score)) {
			return false;
		}

		if (!(views == other.views)) {
			return false;
		}

		if (!(likes == other.likes)) {
			return false;
		}

		if (!((!hasTag() && !other.hasTag()) || (hasTag() && other.hasTag() && tag.equals(other.tag)))) {
			return false;
		}

		if (!((!hasLabel() && !other.hasLabel()) || (hasLabel() && other.hasLabel() && label.equals(other.label)))) {
			return false;
		}

		if (!(level == other.level)) {
			return false;
		}

		if (!((!hasRegion() && !other.hasRegion()) || (hasRegion() && other.hasRegion() && region.equals(other.region)))) {
			return false;
		}

		if (!((!hasZone() && !other.hasZone()) || (hasZone() && other.hasZone() && zone.equals(other.zone)))) {
			return false;
		}

		if (!(rank == other.rank)) {
			return false;
		}

		if (!((!hasEmail() && !other.hasEmail()) || (hasEmail() && other.hasEmail() && email.equals(other.email)))) {
			return false;
		}

		if (!(status == other.status)) {
			return false;
		}

		if (!((!hasNote() && !other.hasNote()) || (hasNote() && other.hasNote() && note.equals(other.note)))) {
			return false;
		}

		if (!((!hasRemark() && !other.hasRemark()) || (hasRemark() && other.hasRemark() && remark.equals(other.remark)))) {
			return false;
		}

		if (!(weight == other.weight)) {
			return false;
		}

		if (!((!hasHost() && !other.hasHost()) || (hasHost() && other.hasHost() && host.equals(other.host)))) {
			return false;
		}

		if (!(port == other.port)) {
			return false;
		}

		if (!((!hasPath() && !other.hasPath()) || (hasPath() && other.hasPath() && path.equals(other.path)))) {
			return false;
		}

		if (!(code == other.code)) {
			return false;
		}

		if (!((!hasToken() && !other.hasToken()) || (hasToken() && other.hasToken() && token.equals(other.token)))) {
			return false;
		}

		if (!(count == other.count)) {
			return false;
		}

		if (!((!hasExtra() && !other.hasExtra()) || (hasExtra() && other.hasExtra() && extra.equals(other.extra)))) {
			return false;
		}

		// Reached only when all 33 checks pass.
		return true;
	}

	@Override
	public int hashCode() {
		return 0;
	}

	/**
	 * setCode marks slot 12 after storing the value.
	 */
	public void setCode(int code) {
		this.code = code;
		markCode(true);
	}

	public void setLikes(long likes) {
		this.likes = likes;
		markLikes(true);
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	/**
	 * Slot 5 belongs to views.
	 */
	public void markViews(boolean flag) {
		presentFlags[5] = flag;
	}

	public boolean hasLanguage() {
		return language != null;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

	/**
	 * Slot 8 belongs to rank.
	 */
	public void markRank(boolean flag) {
		presentFlags[8] = flag;
	}

	public boolean hasTag() {
		return tag != null;
	}

	public void setRegion(String region) {
		this.region = region;
	}

	/**
	 * Slot 10 belongs to weight.
	 */
	public void markWeight(boolean flag) {
		presentFlags[10] = flag;
	}

	public boolean hasRegion() {
		return region != null;
	}

	public void setCount(int count) {
		this.count = count;
		markCount(true);
	}

	public void setPort(long port) {
		this.port = port;
		markPort(true);
	}

	public void setSource(String source) {
		this.source = source;
	}

	/**
	 * Slot 6 belongs to likes.
	 */
	public void markLikes(boolean flag) {
		presentFlags[6] = flag;
	}

	public boolean hasSource() {
		return source != null;
	}

	public boolean hasToken() {
		return token != null;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public boolean hasRemark() {
		return remark != null;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	/**
	 * Slot 7 belongs to level.
	 */
	public void markLevel(boolean flag) {
		presentFlags[7] = flag;
	}

	public boolean hasCategory() {
		return category != null;
	}

	public void setLevel(int level) {
		this.level = level;
		markLevel(true);
	}

	public void setUpdatedAt(long updatedAt) {
		this.updatedAt = updatedAt;
		markUpdatedAt(true);
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	/**
	 * Adds keys to the given object rather than replacing it, so keys already there survive unless
	 * overwritten. Strings are written only when non-null, while all 14 numbers are written every
	 * time, boxed as Integer or Long, whether or not their slot is marked. For a new record this
	 * yields 14 keys, each 0, and no string keys.
	 */
	@Override
	public void writeJson(JSONObject json) throws ProtocolException {
		reset();

		try {
			if (title != null) {
				String obj = title;
				json.put(TITLE_FIELD.resolve(), obj);
			}
			// kind is written unconditionally, so reading this JSON back through readJson marks
			// kind present even if it was never set.
			Integer obj = kind;
			json.put(KIND_FIELD.resolve(), obj);
			if (author != null) {
				String obj2 = author;
				json.put(AUTHOR_FIELD.resolve(), obj2);
			}
			if (url != null) {
				String obj3 = url;
				json.put(URL_FIELD.resolve(), obj3);
			}
			Long obj4 = createdAt;
			json.put(CREATED_AT_FIELD.resolve(), obj4);
			Long obj5 = updatedAt;
			json.put(UPDATED_AT_FIELD.resolve(), obj5);
			if (summary != null) {
				String obj6 = summary;
				json.put(SUMMARY_FIELD.resolve(), obj6);
			}
			if (body != null) {
				String obj7 = body;
				json.put(BODY_FIELD.resolve(), obj7);
			}
			if (language != null) {
				String obj8 = language;
				json.put(LANGUAGE_FIELD.resolve(), obj8);
			}
			if (source != null) {
				String obj9 = source;
				json.put(SOURCE_FIELD.resolve(), obj9);
			}
			Long obj10 = size;
			json.put(SIZE_FIELD.resolve(), obj10);
			if (category != null) {
				String obj11 = category;
				json.put(CATEGORY_FIELD.resolve(), obj11);
			}
			Long obj12 = score;
			json.put(SCORE_FIELD.resolve(), obj12);
			Long obj13 = views;
			json.put(VIEWS_FIELD.resolve(), obj13);
			Long obj14 = likes;
			json.put(LIKES_FIELD.resolve(), obj14);
			if (tag != null) {
				String obj15 = tag;
				json.put(TAG_FIELD.resolve(), obj15);
			}
			if (label != null) {
				String obj16 = label;
				json.put(LABEL_FIELD.resolve(), obj16);
			}
			Integer obj17 = level;
			json.put(LEVEL_FIELD.resolve(), obj17);
			if (region != null) {
				String obj18 = region;
				json.put(REGION_FIELD.resolve(), obj18);
			}
			if (zone != null) {
				String obj19 = zone;
				json.put(ZONE_FIELD.resolve(), obj19);
			}
			Integer obj20 = rank;
			json.put(RANK_FIELD.resolve(), obj20);
			if (email != null) {
				String obj21 = email;
				json.put(EMAIL_FIELD.resolve(), obj21);
			}
			Integer obj22 = status;
			json.put(STATUS_FIELD.resolve(), obj22);
			if (note != null) {
				String obj23 = note;
				json.put(NOTE_FIELD.resolve(), obj23);
			}
			if (remark != null) {
				String obj24 = remark;
				json.put(REMARK_FIELD.resolve(), obj24);
			}
			Integer obj25 = weight;
			json.put(WEIGHT_FIELD.resolve(), obj25);
			if (host != null) {
				String obj26 = host;
				json.put(HOST_FIELD.resolve(), obj26);
			}
			Long obj27 = port;
			json.put(PORT_FIELD.resolve(), obj27);
			if (path != null) {
				String obj28 = path;
				json.put(PATH_FIELD.resolve(), obj28);
			}
			Integer obj29 = code;
			json.put(CODE_FIELD.resolve(), obj29);
			if (token != null) {
				String obj30 = token;
				json.put(TOKEN_FIELD.resolve(), obj30);
			}
			Integer obj31 = count;
			json.put(COUNT_FIELD.resolve(), obj31);
			if (extra != null) {
				String obj32 = extra;
				json.put(EXTRA_FIELD.resolve(), obj32);
			}
		} catch(Exception e) {
			// Failures from put or resolve are wrapped in ProtocolException, and keys put before
			// the failure remain in json.
			throw new ProtocolException(e);
		}
	}

	/**
	 * Writes fields in ascending id order, 1 to 33, with the same presence rule as writeJson: null
	 * strings are left out and all 14 numeric fields are written.
	 */
	@Override
	public void writeTo(Protocol out) throws ProtocolException {
		reset();

		// Every field after this call is bracketed by writeFieldBegin and writeFieldEnd.
		out.writeStructBegin(STRUCT_DESC);

		// A null string writes nothing, so a readFrom of this output leaves that field unchanged
		// on the reading record rather than setting it to null.
		if (title != null) {
			out.writeFieldBegin(TITLE_FIELD);
			out.writeString(title);
			out.writeFieldEnd();
		}
		// KIND_FIELD carries type 8 and id 2, the pair that case 2 of readFrom accepts, and
		// writeI32 matches that type. Changing one side without the other makes the reader skip
		// the value.
		out.writeFieldBegin(KIND_FIELD);
		out.writeI32(kind);
		out.writeFieldEnd();
		if (author != null) {
			out.writeFieldBegin(AUTHOR_FIELD);
			out.writeString(author);
			out.writeFieldEnd();
		}
		if (url != null) {
			out.writeFieldBegin(URL_FIELD);
			out.writeString(url);
			out.writeFieldEnd();
		}
		out.writeFieldBegin(CREATED_AT_FIELD);
		out.writeI64(createdAt);
		out.writeFieldEnd();
		out.writeFieldBegin(UPDATED_AT_FIELD);
		out.writeI64(updatedAt);
		out.writeFieldEnd();
		if (summary != null) {
			out.writeFieldBegin(SUMMARY_FIELD);
			out.writeString(summary);
			out.writeFieldEnd();
		}
		if (body != null) {
			out.writeFieldBegin(BODY_FIELD);
			out.writeString(body);
			out.writeFieldEnd();
		}
		if (language != null) {
			out.writeFieldBegin(LANGUAGE_FIELD);
			out.writeString(language);
			out.writeFieldEnd();
		}
		if (source != null) {
			out.writeFieldBegin(SOURCE_FIELD);
			out.writeString(source);
			out.writeFieldEnd();
		}
		// SIZE_FIELD is type 10 with id 11: it is written with writeI64 and read by case 11 with
		// readI64.
		out.writeFieldBegin(SIZE_FIELD);
		out.writeI64(size);
		out.writeFieldEnd();
		if (category != null) {
			out.writeFieldBegin(CATEGORY_FIELD);
			out.writeString(category);
			out.writeFieldEnd();
		}
		out.writeFieldBegin(SCORE_FIELD);
		out.writeI64(score);
		out.writeFieldEnd();
		out.writeFieldBegin(VIEWS_FIELD);
		out.writeI64(views);
		out.writeFieldEnd();
		out.writeFieldBegin(LIKES_FIELD);
		out.writeI64(likes);
		out.writeFieldEnd();
		if (tag != null) {
			out.writeFieldBegin(TAG_FIELD);
			out.writeString(tag);
			out.writeFieldEnd();
		}
		if (label != null) {
			out.writeFieldBegin(LABEL_FIELD);
			out.writeString(label);
			out.writeFieldEnd();
		}
		out.writeFieldBegin(LEVEL_FIELD);
		out.writeI32(level);
		out.writeFieldEnd();
		if (region != null) {
			out.writeFieldBegin(REGION_FIELD);
			out.writeString(region);
			out.writeFieldEnd();
		}
		if (zone != null) {
			out.writeFieldBegin(ZONE_FIELD);
			out.writeString(zone);
			out.writeFieldEnd();
		}
		out.writeFieldBegin(RANK_FIELD);
		out.writeI32(rank);
		out.writeFieldEnd();
		if (email != null) {
			out.writeFieldBegin(EMAIL_FIELD);
			out.writeString(email);
			out.writeFieldEnd();
		}
		out.writeFieldBegin(STATUS_FIELD);
		out.writeI32(status);
		out.writeFieldEnd();
		if (note != null) {
			out.writeFieldBegin(NOTE_FIELD);
			out.writeString(note);
			out.writeFieldEnd();
		}
		if (remark != null) {
			out.writeFieldBegin(REMARK_FIELD);
			out.writeString(remark);
			out.writeFieldEnd();
		}
		out.writeFieldBegin(WEIGHT_FIELD);
		out.writeI32(weight);
		out.writeFieldEnd();
		if (host != null) {
			out.writeFieldBegin(HOST_FIELD);
			out.writeString(host);
			out.writeFieldEnd();
		}
		out.writeFieldBegin(PORT_FIELD);
		out.writeI64(port);
		out.writeFieldEnd();
		if (path != null) {
			out.writeFieldBegin(PATH_FIELD);
			out.writeString(path);
			out.writeFieldEnd();
		}
		out.writeFieldBegin(CODE_FIELD);
		out.writeI32(code);
		out.writeFieldEnd();
		if (token != null) {
			out.writeFieldBegin(TOKEN_FIELD);
			out.writeString(token);
			out.writeFieldEnd();
		}
		out.writeFieldBegin(COUNT_FIELD);
		out.writeI32(count);
		out.writeFieldEnd();
		if (extra != null) {
			out.writeFieldBegin(EXTRA_FIELD);
			out.writeString(extra);
			out.writeFieldEnd();
		}
		// writeFieldStop closes the field list before writeStructEnd, matching readFrom, which
		// leaves its loop on a type-0 field and only then calls readStructEnd.
		out.writeFieldStop();
		out.writeStructEnd();
	}

	/**
	 * Slot 1 belongs to createdAt.
	 */
	public void markCreatedAt(boolean flag) {
		presentFlags[1] = flag;
	}

	public boolean hasAuthor() {
		return author != null;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public boolean hasHost() {
		return host != null;
	}

	public void setWeight(int weight) {
		this.weight = weight;
		markWeight(true);
	}

	public void setViews(long views) {
		this.views = views;
		markViews(true);
	}

	public void setBody(String body) {
		this.body = body;
	}

	/**
	 * Slot 4 belongs to score.
	 */
	public void markScore(boolean flag) {
		presentFlags[4] = flag;
	}

	public boolean hasBody() {
		return body != null;
	}

	public void reset() {
	}

	public void setStatus(int status) {
		this.status = status;
		markStatus(true);
	}

	/**
	 * setScore marks slot 4 after storing the value; sameAs compares the full long with ==.
	 */
	public void setScore(long score) {
		this.score = score;
		markScore(true);
	}

	public void setSummary(String summary) {
		this.summary = summary;
	}

	/**
	 * Slot 3 belongs to size.
	 */
	public void markSize(boolean flag) {
		presentFlags[3] = flag;
	}

	public boolean hasSummary() {
		return summary != null;
	}

	/**
	 * setZone also takes null, which drops the zone key from the output of both writers.
	 */
	public void setZone(String zone) {
		this.zone = zone;
	}

	/**
	 * Slot 11 belongs to port, the last of the seven long fields by id.
	 */
	public void markPort(boolean flag) {
		presentFlags[11] = flag;
	}

	public boolean hasZone() {
		return zone != null;
	}
}
