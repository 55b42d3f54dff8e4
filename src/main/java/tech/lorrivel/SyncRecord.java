/*
 * Holds one record of text, integer, long and double values and moves it between a JSON object and
 * a field-tagged Protocol stream. Each value has a LazyString constant carrying a
 * run-time-resolved key, a type code and a numeric field id: readJson and writeJson look keys up
 * through resolve(), readFrom matches incoming field ids and kinds against the same numbers, and
 * writeTo hands the constants to writeFieldBegin. A text value counts as present when it is
 * non-null. Numeric setters and both readers also record presence in a 26-slot flag array, but
 * only the revision slot changes what is compared or written. Text is emitted only when non-null
 * and revision only when flagged; every other number is always emitted, so an unset number goes
 * out as 0.
 */
package tech.lorrivel;

import org.json.JSONObject;

public class SyncRecord implements ProtocolStruct {

    /**
     * Struct descriptor passed to writeStructBegin in writeTo; readFrom never consults it, so its
     * contents do not affect how incoming data is matched.
     */
    private static final StructDesc DESC = new StructDesc("");

    /**
     * In every constant the second argument is the kind that readFrom expects for that field (11
     * read with readString, 8 with readInt, 10 with readLong, 4 with readDouble) and the third is
     * the id used as a case label in readFrom's switch. readJson and writeJson never use the
     * constructor string directly; they always call resolve() to get the key.
     */
    public static final LazyString TITLE = new LazyString("40AA41BCF7BAD5C7FC282648832E62BA", (byte) 11, (short) 1, CryptoHolder.getInstance());
    public static final LazyString AUTHOR = new LazyString("0F1384D36E7024A92525EF6EB2022D12", (byte) 11, (short) 2, CryptoHolder.getInstance());
    public static final LazyString PUBLISHER = new LazyString("86D0A84AA77913B4C2F27CAF65F46D96", (byte) 11, (short) 3, CryptoHolder.getInstance());
    /**
     * Kind 8 pairs with the int field pages. If a stream sends id 4 with any other kind, readFrom
     * skips the value and leaves pages untouched.
     */
    public static final LazyString PAGES = new LazyString("153EF043830013C92516D769EFA34DF5", (byte) 8, (short) 4, CryptoHolder.getInstance());
    public static final LazyString LANGUAGE = new LazyString("FCE8FEFE99EFC776DFD501E4566FB4B9", (byte) 11, (short) 5, CryptoHolder.getInstance());
    public static final LazyString EDITION = new LazyString("192211C62A77468016A0C04BF48FD13E", (byte) 8, (short) 6, CryptoHolder.getInstance());
    public static final LazyString ISBN = new LazyString("5DA5DD4AD90E05432665E9D2C695D09D", (byte) 11, (short) 7, CryptoHolder.getInstance());
    /**
     * Kind 10 marks a long-valued field, so createdAt and updatedAt are read with readLong and
     * written with writeLong.
     */
    public static final LazyString CREATED_AT = new LazyString("419AA8774A9A4AF75B54D6D8BF8C8112", (byte) 10, (short) 8, CryptoHolder.getInstance());
    public static final LazyString UPDATED_AT = new LazyString("CCE3E0981EC88D567BB7F1E9323CBE50", (byte) 10, (short) 9, CryptoHolder.getInstance());
    public static final LazyString SUMMARY = new LazyString("C14CE365EBCA7C91083E8604F25633D3", (byte) 11, (short) 10, CryptoHolder.getInstance());
    /**
     * Ids jump from 10 to 12 here. readFrom has no case for 11, so an incoming field with id 11
     * reaches the default branch and is skipped.
     */
    public static final LazyString RATING = new LazyString("0F81903E50226FF65B0FB3475C595CAE", (byte) 8, (short) 12, CryptoHolder.getInstance());
    public static final LazyString GENRE = new LazyString("CF851DD19F3397BBC683CC4EDAE0831B168A87F4763FDFE5FFABB8BC2D7F9675", (byte) 11, (short) 13, CryptoHolder.getInstance());
    public static final LazyString SIZE_BYTES = new LazyString("B9D447B0D066E22B558E6DE710A76A76", (byte) 10, (short) 14, CryptoHolder.getInstance());
    public static final LazyString VERSION = new LazyString("C6A0078BDD46EF2F585B70669928C1EF", (byte) 10, (short) 15, CryptoHolder.getInstance());
    /**
     * Ids 16 to 19 are not used by any constant, so fields arriving with those ids are skipped on
     * read. The next constants run 20 to 33 without gaps.
     */
    public static final LazyString COVER_URL = new LazyString("096C96B00C83D3F2A86A53425FC6B416", (byte) 11, (short) 20, CryptoHolder.getInstance());
    public static final LazyString THUMB_URL = new LazyString("D2C51CB5C9CA0C328DFBD09F8CB32454", (byte) 11, (short) 21, CryptoHolder.getInstance());
    public static final LazyString SOURCE_URL = new LazyString("84FA091CA3F5CDA42DD3F064CEB90E78", (byte) 11, (short) 22, CryptoHolder.getInstance());
    public static final LazyString LICENSE = new LazyString("665BD384AC4B7108D1BC3D03D86E6C8E", (byte) 11, (short) 23, CryptoHolder.getInstance());
    public static final LazyString CATEGORY = new LazyString("44D6ABC02507AEC1EE2D382D586F1B16", (byte) 11, (short) 24, CryptoHolder.getInstance());
    public static final LazyString SERIES = new LazyString("8997BF1E17254DBC2D1AC90EED1D6FF4", (byte) 11, (short) 25, CryptoHolder.getInstance());
    public static final LazyString VOLUME = new LazyString("E9CB47A82F857558377C5AE7498EB71D", (byte) 8, (short) 26, CryptoHolder.getInstance());
    public static final LazyString REGION = new LazyString("9B4793A07416877D981E4D77DB1C3016", (byte) 11, (short) 27, CryptoHolder.getInstance());
    public static final LazyString BINDING = new LazyString("7EE9356661DB427B055C43066BFCD6AA", (byte) 11, (short) 28, CryptoHolder.getInstance());
    public static final LazyString NOTES = new LazyString("854279ACD052A66874269667AE182A15", (byte) 11, (short) 29, CryptoHolder.getInstance());
    public static final LazyString FORMAT = new LazyString("7AB539C0D4E23F8E0231CA5F1214E33D", (byte) 11, (short) 30, CryptoHolder.getInstance());
    public static final LazyString COPIES = new LazyString("BB9C991AE2808D0298FBB81A35BDBFE6", (byte) 8, (short) 31, CryptoHolder.getInstance());
    public static final LazyString SEQUENCE = new LazyString("3A291977A40DA049C4B669639916ED82", (byte) 8, (short) 32, CryptoHolder.getInstance());
    public static final LazyString IMPRINT = new LazyString("8BED0CFAC6919077DD95B7D62C0CAD86", (byte) 11, (short) 33, CryptoHolder.getInstance());
    /**
     * Id 34 is unused, so it also falls to the default skip in readFrom.
     */
    public static final LazyString COUNTRY_CODE = new LazyString("5CE09B55D44539B6282C30C9C085D269", (byte) 11, (short) 35, CryptoHolder.getInstance());
    public static final LazyString SHIPPING = new LazyString("4CA91CB0E64F5F01333D9B3D324D16F5", (byte) 11, (short) 36, CryptoHolder.getInstance());
    public static final LazyString ORIGIN = new LazyString("2D98A9D7737D1D8AAEE18CA99B189C2C", (byte) 11, (short) 37, CryptoHolder.getInstance());
    public static final LazyString WARRANTY = new LazyString("728A3F00EE7605BCB2E5CB591B617E36", (byte) 11, (short) 38, CryptoHolder.getInstance());
    public static final LazyString KEYWORDS = new LazyString("6B6393E743D7279FCA9A3A8BCAAAA650", (byte) 11, (short) 39, CryptoHolder.getInstance());
    /**
     * Declaration order does not drive output order. writeTo emits fields in ascending id order,
     * so this id-90 field comes out after TAGLINE (82) even though it is declared here among the
     * thirties.
     */
    public static final LazyString SUBTITLE = new LazyString("55ABEA959B45068C195E4850C5A94A88", (byte) 11, (short) 90, CryptoHolder.getInstance());
    public static final LazyString REVISION = new LazyString("4AE0596A07779C1164E80C4BAF6316ED", (byte) 8, (short) 91, CryptoHolder.getInstance());
    public static final LazyString CHECKSUM = new LazyString("8057C0BE310A5BA550D78170D3497386", (byte) 11, (short) 92, CryptoHolder.getInstance());
    /**
     * Ids 40 to 44 carry a second group of text values whose presence checks are named hasCover,
     * hasSource, hasLicense, hasSeries and hasRegion. The last three of those read licenseFile,
     * seriesFile and regionFile, not license, series and region.
     */
    public static final LazyString COVER = new LazyString("EBCD17FA0312675B6BD6C31F97DDB460", (byte) 11, (short) 40, CryptoHolder.getInstance());
    public static final LazyString SOURCE = new LazyString("F37ADB3F5047D1490AAB9455E6664097", (byte) 11, (short) 41, CryptoHolder.getInstance());
    public static final LazyString LICENSE_FILE = new LazyString("DC36D8B3CF3EF991555F3E38C23C0405", (byte) 11, (short) 42, CryptoHolder.getInstance());
    public static final LazyString SERIES_FILE = new LazyString("C7F2CED5135920151C2224B874D1B907", (byte) 11, (short) 43, CryptoHolder.getInstance());
    public static final LazyString REGION_FILE = new LazyString("3F28A9253D1CBCEB6AD96C87817CC08D", (byte) 11, (short) 44, CryptoHolder.getInstance());
    /**
     * Kind 4 is the only double kind in this class. It is used by price and discount, which
     * readFrom reads with readDouble.
     */
    public static final LazyString PRICE = new LazyString("A0A156D909CC6A48EA99868BE43DE0C8", (byte) 4, (short) 45, CryptoHolder.getInstance());
    public static final LazyString DISCOUNT = new LazyString("180310273EB1C8369910479D785AD3C4", (byte) 4, (short) 46, CryptoHolder.getInstance());
    public static final LazyString NOTES_FILE = new LazyString("6E828B50A1122DFDCDC2AA36A8D1D47B", (byte) 11, (short) 47, CryptoHolder.getInstance());
    /**
     * After a gap from 48 to 59, ids 60 to 71 cover the integer block from weight to stock, apart
     * from 61, which is a text field.
     */
    public static final LazyString WEIGHT = new LazyString("C2E4B49E1242F71CA6EFCC12CE7D6E52", (byte) 8, (short) 60, CryptoHolder.getInstance());
    public static final LazyString BARCODE = new LazyString("F0004E14187E4BA8134F26A1E994ACE7", (byte) 11, (short) 61, CryptoHolder.getInstance());
    public static final LazyString MIN_ORDER = new LazyString("A634C8910F396045AE9F9DB83AF15DCD", (byte) 8, (short) 62, CryptoHolder.getInstance());
    public static final LazyString MAX_ORDER = new LazyString("6C79B9D2D348BAFFD2183CE7E36767D1", (byte) 8, (short) 63, CryptoHolder.getInstance());
    public static final LazyString BATCH_SIZE = new LazyString("18379BBA895EE5FE8486E79FEC2D09ED", (byte) 8, (short) 64, CryptoHolder.getInstance());
    public static final LazyString LEAD_DAYS = new LazyString("96B02A700FB96FCD99FC0D72ADC88B08", (byte) 8, (short) 65, CryptoHolder.getInstance());
    public static final LazyString PRIORITY = new LazyString("7ABA8DB3DEF234DE11972767212F954C", (byte) 8, (short) 66, CryptoHolder.getInstance());
    public static final LazyString TIER = new LazyString("A5FC93401DC395685F497B2B4B651389", (byte) 8, (short) 67, CryptoHolder.getInstance());
    public static final LazyString SCORE = new LazyString("4A6C239BCFE99715925F3E37AB0B02D4", (byte) 8, (short) 68, CryptoHolder.getInstance());
    public static final LazyString LEVEL = new LazyString("35DAFB876B9385FEE9B6F52C70E66EFE", (byte) 8, (short) 69, CryptoHolder.getInstance());
    public static final LazyString ORDINAL = new LazyString("55492FB36947C054F8A1C4B43E9272D5", (byte) 8, (short) 70, CryptoHolder.getInstance());
    public static final LazyString STOCK = new LazyString("8D707ABE0E43A634D1DD7DBC9AE6BD82", (byte) 8, (short) 71, CryptoHolder.getInstance());
    public static final LazyString MATERIAL = new LazyString("43A550D0B30172EED0939D61D89F2554", (byte) 11, (short) 72, CryptoHolder.getInstance());
    public static final LazyString FINISH = new LazyString("672C9433E06A535A810F9B5058A3214E", (byte) 11, (short) 73, CryptoHolder.getInstance());
    public static final LazyString STYLE = new LazyString("BAC9850316D6698CA9F8D689AC1917D5", (byte) 11, (short) 74, CryptoHolder.getInstance());
    public static final LazyString BARCODE_ALT = new LazyString("CA22B049BFC3592F211AD3D3125AF1A0", (byte) 11, (short) 75, CryptoHolder.getInstance());
    public static final LazyString WIDTH_CM = new LazyString("B053CB82768FF301BB84BB6278D3DC24", (byte) 8, (short) 80, CryptoHolder.getInstance());
    public static final LazyString LOCALE = new LazyString("2A27A82652F5246FC31977E1D73FBDC5", (byte) 11, (short) 81, CryptoHolder.getInstance());
    public static final LazyString TAGLINE = new LazyString("498DA71609CFCFCF903662525A54FB23", (byte) 11, (short) 82, CryptoHolder.getInstance());
    /**
     * Id 100 is the largest id, so writeTo writes this field last, immediately before
     * writeFieldStop.
     */
    public static final LazyString LENGTH_CM = new LazyString("F864AB17603B1ECA18FB22B346C87F43", (byte) 8, (short) 100, CryptoHolder.getInstance());

    /**
     * A text field that is null counts as absent. Its has* method returns false, writeJson and
     * writeTo leave it out, and sameAs treats two nulls as equal.
     */
    private String title;
    private String author;
    private String publisher;
    /**
     * The numeric fields start at 0, 0L or 0.0 and are written out whether or not a value was ever
     * set, so an unset value cannot be told from an explicit zero on output.
     */
    private int pages;
    private String language;
    private int edition;
    private String isbn;
    private long createdAt;
    private long updatedAt;
    private String summary;
    private int rating;
    private String genre;
    private long sizeBytes;
    private long version;
    private String coverUrl;
    private String thumbUrl;
    private String sourceUrl;
    private String license;
    private String category;
    private String series;
    private int volume;
    private String region;
    private String binding;
    private String notes;
    private String format;
    private int copies;
    private int sequence;
    private String imprint;
    private String countryCode;
    private String shipping;
    private String origin;
    private String warranty;
    private String keywords;
    private String cover;
    private String source;
    private String licenseFile;
    private String seriesFile;
    private String regionFile;
    /**
     * Prices are plain doubles, so the sameAs comparison and the JSON output follow double
     * semantics. For example, 0.0 and -0.0 compare equal under !=.
     */
    private double price;
    private double discount;
    private String notesFile;

    /**
     * There is one slot per numeric field, indexed 0 to 25 by the mark* methods in the order they
     * are declared further down. Within this class only slot 10 (revision) is read back, by
     * hasRevision.
     */
    private boolean[] flags = new boolean[26];

    /**
     * A fresh record has every text field null, every number zero and every flag false. That is
     * why writeTo on an empty record still emits all numeric fields except revision, all as 0.
     */
    public SyncRecord() {
    }

    public boolean hasTitle() {
        return title != null;
    }

    /**
     * Passing null clears the title, so hasTitle becomes false and both writers leave it out. Text
     * setters never touch the flag array.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public boolean hasAuthor() {
        return author != null;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public boolean hasPublisher() {
        return publisher != null;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    /**
     * Besides storing the value, this sets flags[0] through markPages. Nothing in this class reads
     * that slot back, so the flag has no effect on writing or comparing.
     */
    public void setPages(int pages) {
        this.pages = pages;
        markPages(true);
    }

    public boolean hasLanguage() {
        return language != null;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    /**
     * Same pattern as setPages, using slot 1.
     */
    public void setEdition(int edition) {
        this.edition = edition;
        markEdition(true);
    }

    public boolean hasIsbn() {
        return isbn != null;
    }

    public void setIsbn(String isbn) {
        this.isbn = isbn;
    }

    /**
     * Marks slot 2. The long is stored as given; nothing here checks its range or units.
     */
    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
        markCreatedAt(true);
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
        markUpdatedAt(true);
    }

    public boolean hasSummary() {
        return summary != null;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    /**
     * Marks slot 4. Like every plain int field, the rating is compared by value in sameAs whatever
     * its flag says.
     */
    public void setRating(int rating) {
        this.rating = rating;
        markRating(true);
    }

    public boolean hasGenre() {
        return genre != null;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    /**
     * Marks slot 5. writeTo emits this value with writeLong whether or not the setter was ever
     * called.
     */
    public void setSizeBytes(long sizeBytes) {
        this.sizeBytes = sizeBytes;
        markSizeBytes(true);
    }

    public void setVersion(long version) {
        this.version = version;
        markVersion(true);
    }

    public boolean hasCoverUrl() {
        return coverUrl != null;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    /**
     * thumbUrl is assigned only by readJson and readFrom. The same holds for sourceUrl, license,
     * countryCode, origin, warranty and subtitle, so within this class these values can only come
     * from input.
     */
    public boolean hasThumbUrl() {
        return thumbUrl != null;
    }

    public boolean hasSourceUrl() {
        return sourceUrl != null;
    }

    /**
     * This checks license (id 23). hasLicense further down checks licenseFile (id 42), so the two
     * names are easy to swap by mistake.
     */
    public boolean hasLicenseValue() {
        return license != null;
    }

    public boolean hasCategory() {
        return category != null;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * This checks series (id 25). hasSeries checks seriesFile (id 43).
     */
    public boolean hasSeriesName() {
        return series != null;
    }

    public void setSeries(String series) {
        this.series = series;
    }

    public void setVolume(int volume) {
        this.volume = volume;
        markVolume(true);
    }

    /**
     * This checks region (id 27). hasRegion checks regionFile (id 44).
     */
    public boolean hasRegionName() {
        return region != null;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public boolean hasBinding() {
        return binding != null;
    }

    public void setBinding(String binding) {
        this.binding = binding;
    }

    /**
     * This checks notes (id 29). hasNotes checks notesFile (id 47).
     */
    public boolean hasNotesValue() {
        return notes != null;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public boolean hasFormatValue() {
        return format != null;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public void setCopies(int copies) {
        this.copies = copies;
        markCopies(true);
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
        markSequence(true);
    }

    public boolean hasImprint() {
        return imprint != null;
    }

    public void setImprint(String imprint) {
        this.imprint = imprint;
    }

    public boolean hasCountryCode() {
        return countryCode != null;
    }

    public boolean hasShipping() {
        return shipping != null;
    }

    public void setShipping(String shipping) {
        this.shipping = shipping;
    }

    public boolean hasOrigin() {
        return origin != null;
    }

    public boolean hasWarranty() {
        return warranty != null;
    }

    public boolean hasKeywordsValue() {
        return keywords != null;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public boolean hasCover() {
        return cover != null;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public boolean hasSource() {
        return source != null;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * This tests licenseFile, not license. sameAs uses it to guard the licenseFile comparison.
     */
    public boolean hasLicense() {
        return licenseFile != null;
    }

    public void setLicenseFile(String licenseFile) {
        this.licenseFile = licenseFile;
    }

    /**
     * This tests seriesFile, the id 43 value, not the series name at id 25.
     */
    public boolean hasSeries() {
        return seriesFile != null;
    }

    public void setSeriesFile(String seriesFile) {
        this.seriesFile = seriesFile;
    }

    /**
     * This tests regionFile (id 44), not region (id 27).
     */
    public boolean hasRegion() {
        return regionFile != null;
    }

    public void setRegionFile(String regionFile) {
        this.regionFile = regionFile;
    }

    public void setPrice(double price) {
        this.price = price;
        markPrice(true);
    }

    public void setDiscount(double discount) {
        this.discount = discount;
        markDiscount(true);
    }

    /**
     * This tests notesFile (id 47), not notes (id 29).
     */
    public boolean hasNotes() {
        return notesFile != null;
    }

    public void setNotesFile(String notesFile) {
        this.notesFile = notesFile;
    }

    /**
     * Fields from here on are declared next to their setters rather than in the block above. Java
     * does not care about the position, but any new numeric field also needs its own slot in the
     * flag array.
     */
    private int weight;

    /**
     * Marks slot 13, which comes right after discount's slot 12.
     */
    public void setWeight(int weight) {
        this.weight = weight;
        markWeight(true);
    }

    private String barcode;

    public boolean hasBarcode() {
        return barcode != null;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    /**
     * The integer fields minOrder through stock take consecutive slots 14 to 23, in the same order
     * as their ids 62 to 71.
     */
    private int minOrder;

    public void setMinOrder(int minOrder) {
        this.minOrder = minOrder;
        markMinOrder(true);
    }

    private int maxOrder;

    public void setMaxOrder(int maxOrder) {
        this.maxOrder = maxOrder;
        markMaxOrder(true);
    }

    private int batchSize;

    public void setBatchSize(int batchSize) {
        this.batchSize = batchSize;
        markBatchSize(true);
    }

    private int leadDays;

    public void setLeadDays(int leadDays) {
        this.leadDays = leadDays;
        markLeadDays(true);
    }

    private int priority;

    public void setPriority(int priority) {
        this.priority = priority;
        markPriority(true);
    }

    private int tier;

    public void setTier(int tier) {
        this.tier = tier;
        markTier(true);
    }

    private int score;

    public void setScore(int score) {
        this.score = score;
        markScore(true);
    }

    private int level;

    public void setLevel(int level) {
        this.level = level;
        markLevel(true);
    }

    private int ordinal;

    public void setOrdinal(int ordinal) {
        this.ordinal = ordinal;
        markOrdinal(true);
    }

    private int stock;

    public void setStock(int stock) {
        this.stock = stock;
        markStock(true);
    }

    /**
     * This method refers to subtitle before the field is declared on the next lines. That is legal
     * for fields in Java.
     */
    public boolean hasSubtitle() {
        return subtitle != null;
    }

    private String subtitle;

    public boolean hasMaterial() {
        return material != null;
    }

    public void setMaterial(String material) {
        this.material = material;
    }

    public boolean hasFinish() {
        return finish != null;
    }

    public void setFinish(String finish) {
        this.finish = finish;
    }

    public boolean hasStyle() {
        return style != null;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public boolean hasBarcodeAlt() {
        return barcodeAlt != null;
    }

    public void setBarcodeAlt(String barcodeAlt) {
        this.barcodeAlt = barcodeAlt;
    }

    private String material;
    private String finish;
    private String style;
    private String barcodeAlt;

    /**
     * Revision differs from every other number: both writers emit it and sameAs compares it only
     * when its flag is set. The stored int alone does not decide whether it is present.
     */
    private int revision;

    /**
     * Presence comes from the flag, not from the value. For example, setRevision(0) makes this
     * true, while a record that never had a revision returns false even though the field holds 0
     * as well.
     */
    public boolean hasRevision() {
        return flags[10];
    }

    /**
     * Setting any value, including 0, turns revision on for writeTo, writeJson and sameAs. To turn
     * it off again, call markRevision(false); the stored number stays but is ignored.
     */
    public void setRevision(int revision) {
        this.revision = revision;
        markRevision(true);
    }

    private String checksum;

    public boolean hasChecksum() {
        return checksum != null;
    }

    public void setChecksum(String checksum) {
        this.checksum = checksum;
    }

    private int widthCm;

    /**
     * Marks slot 24. Like the other plain int fields, widthCm is always written.
     */
    public void setWidthCm(int widthCm) {
        this.widthCm = widthCm;
        markWidthCm(true);
    }

    private int lengthCm;

    /**
     * Marks slot 25, the last slot in the 26-entry array.
     */
    public void setLengthCm(int lengthCm) {
        this.lengthCm = lengthCm;
        markLengthCm(true);
    }

    private String locale;

    public boolean hasLocale() {
        return locale != null;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    private String tagline;

    public boolean hasTagline() {
        return tagline != null;
    }

    public void setTagline(String tagline) {
        this.tagline = tagline;
    }

    /**
     * The mark methods are public, so callers can set or clear a flag without changing the value.
     * For every slot except 10 this changes nothing that this class observes.
     */
    public void markPages(boolean flag) {
        flags[0] = flag;
    }

    public void markEdition(boolean flag) {
        flags[1] = flag;
    }

    public void markCreatedAt(boolean flag) {
        flags[2] = flag;
    }

    public void markUpdatedAt(boolean flag) {
        flags[3] = flag;
    }

    public void markRating(boolean flag) {
        flags[4] = flag;
    }

    public void markSizeBytes(boolean flag) {
        flags[5] = flag;
    }

    public void markVersion(boolean flag) {
        flags[6] = flag;
    }

    public void markVolume(boolean flag) {
        flags[7] = flag;
    }

    public void markCopies(boolean flag) {
        flags[8] = flag;
    }

    public void markSequence(boolean flag) {
        flags[9] = flag;
    }

    /**
     * Slot 10 is the only flag with an effect here. Clearing it makes hasRevision false, which
     * drops revision from writeTo and writeJson and makes sameAs skip the revision comparison when
     * the other record is also unflagged.
     */
    public void markRevision(boolean flag) {
        flags[10] = flag;
    }

    public void markPrice(boolean flag) {
        flags[11] = flag;
    }

    public void markDiscount(boolean flag) {
        flags[12] = flag;
    }

    public void markWeight(boolean flag) {
        flags[13] = flag;
    }

    public void markMinOrder(boolean flag) {
        flags[14] = flag;
    }

    public void markMaxOrder(boolean flag) {
        flags[15] = flag;
    }

    public void markBatchSize(boolean flag) {
        flags[16] = flag;
    }

    public void markLeadDays(boolean flag) {
        flags[17] = flag;
    }

    public void markPriority(boolean flag) {
        flags[18] = flag;
    }

    public void markTier(boolean flag) {
        flags[19] = flag;
    }

    public void markScore(boolean flag) {
        flags[20] = flag;
    }

    public void markLevel(boolean flag) {
        flags[21] = flag;
    }

    public void markOrdinal(boolean flag) {
        flags[22] = flag;
    }

    public void markStock(boolean flag) {
        flags[23] = flag;
    }

    public void markWidthCm(boolean flag) {
        flags[24] = flag;
    }

    public void markLengthCm(boolean flag) {
        // Index 25 is the highest valid slot for new boolean[26]. A new numeric field given slot
        // 26 without enlarging the array would throw ArrayIndexOutOfBoundsException when marked.
        flags[25] = flag;
    }

    @Override
    public boolean equals(Object o) {
        // Any SyncRecord, including a subclass instance, is handed to sameAs. Every other type,
        // and null, gives false.
        if (o == null || !(o instanceof SyncRecord)) {
            return false;
        }
        SyncRecord other = (SyncRecord) o;
        return sameAs(other);
    }

    /**
     * Compares field by field and stops at the first difference. Text uses String.equals, where
     * null on both sides counts as equal. Plain numbers use == or != whatever their flags say, and
     * revision is compared only through its flag.
     */
    public boolean sameAs(SyncRecord other) {
        if (other == null) {
            return false;
        }
        // This pattern fails when either side is present, unless both are present and equal. For
        // example, null against null passes; null against a string fails because the outer test is
        // true and the inner conjunction is false; two equal strings pass.
        if ((hasTitle() || other.hasTitle()) && !(hasTitle() && other.hasTitle() && title.equals(other.title))) {
            return false;
        }
        if ((hasAuthor() || other.hasAuthor()) && !(hasAuthor() && other.hasAuthor() && author.equals(other.author))) {
            return false;
        }
        if ((hasPublisher() || other.hasPublisher()) && !(hasPublisher() && other.hasPublisher() && publisher.equals(other.publisher))) {
            return false;
        }
        // Raw value comparison. A record where setPages(0) was called equals one where pages was
        // never set, because flags[0] is not consulted.
        if (pages != other.pages) {
            return false;
        }
        if ((hasLanguage() || other.hasLanguage()) && !(hasLanguage() && other.hasLanguage() && language.equals(other.language))) {
            return false;
        }
        if (edition != other.edition) {
            return false;
        }
        if ((hasIsbn() || other.hasIsbn()) && !(hasIsbn() && other.hasIsbn() && isbn.equals(other.isbn))) {
            return false;
        }
        // Longs are compared with != as well, so timestamps must match exactly, down to the last
        // unit stored.
        if (createdAt != other.createdAt) {
            return false;
        }
        if (updatedAt != other.updatedAt) {
            return false;
        }
        if ((hasSummary() || other.hasSummary()) && !(hasSummary() && other.hasSummary() && summary.equals(other.summary))) {
            return false;
        }
        if (rating != other.rating) {
            return false;
        }
        if ((hasGenre() || other.hasGenre()) && !(hasGenre() && other.hasGenre() && genre.equals(other.genre))) {
            return false;
        }
        if (sizeBytes != other.sizeBytes) {
            return false;
        }
        if (version != other.version) {
            return false;
        }
        if ((hasCoverUrl() || other.hasCoverUrl()) && !(hasCoverUrl() && other.hasCoverUrl() && coverUrl.equals(other.coverUrl))) {
            return false;
        }
        // thumbUrl, sourceUrl and license follow the same null-aware rule as the text fields
        // above, even though they can only be filled from input.
        if ((hasThumbUrl() || other.hasThumbUrl()) && !(hasThumbUrl() && other.hasThumbUrl() && thumbUrl.equals(other.thumbUrl))) {
            return false;
        }
        if ((hasSourceUrl() || other.hasSourceUrl()) && !(hasSourceUrl() && other.hasSourceUrl() && sourceUrl.equals(other.sourceUrl))) {
            return false;
        }
        // This guard is hasLicenseValue, which tests license; the licenseFile comparison later
        // uses hasLicense.
        if ((hasLicenseValue() || other.hasLicenseValue()) && !(hasLicenseValue() && other.hasLicenseValue() && license.equals(other.license))) {
            return false;
        }
        if ((hasCategory() || other.hasCategory()) && !(hasCategory() && other.hasCategory() && category.equals(other.category))) {
            return false;
        }
        if ((hasSeriesName() || other.hasSeriesName()) && !(hasSeriesName() && other.hasSeriesName() && series.equals(other.series))) {
            return false;
        }
        if (volume != other.volume) {
            return false;
        }
        if ((hasRegionName() || other.hasRegionName()) && !(hasRegionName() && other.hasRegionName() && region.equals(other.region))) {
            return false;
        }
        if ((hasBinding() || other.hasBinding()) && !(hasBinding() && other.hasBinding() && binding.equals(other.binding))) {
            return false;
        }
        if ((hasNotesValue() || other.hasNotesValue()) && !(hasNotesValue() && other.hasNotesValue() && notes.equals(other.notes))) {
            return false;
        }
        if ((hasFormatValue() || other.hasFormatValue()) && !(hasFormatValue() && other.hasFormatValue() && format.equals(other.format))) {
            return false;
        }
        if (copies != other.copies) {
            return false;
        }
        if (sequence != other.sequence) {
            return false;
        }
        if ((hasImprint() || other.hasImprint()) && !(hasImprint() && other.hasImprint() && imprint.equals(other.imprint))) {
            return false;
        }
        if ((hasCountryCode() || other.hasCountryCode()) && !(hasCountryCode() && other.hasCountryCode() && countryCode.equals(other.countryCode))) {
            return false;
        }
        if ((hasShipping() || other.hasShipping()) && !(hasShipping() && other.hasShipping() && shipping.equals(other.shipping))) {
            return false;
        }
        if ((hasOrigin() || other.hasOrigin()) && !(hasOrigin() && other.hasOrigin() && origin.equals(other.origin))) {
            return false;
        }
        if ((hasWarranty() || other.hasWarranty()) && !(hasWarranty() && other.hasWarranty() && warranty.equals(other.warranty))) {
            return false;
        }
        if ((hasKeywordsValue() || other.hasKeywordsValue()) && !(hasKeywordsValue() && other.hasKeywordsValue() && keywords.equals(other.keywords))) {
            return false;
        }
        if ((hasSubtitle() || other.hasSubtitle()) && !(hasSubtitle() && other.hasSubtitle() && subtitle.equals(other.subtitle))) {
            return false;
        }
        // The same presence rule as for text, driven by the flag. One side flagged with revision 0
        // and the other unflagged counts as different. Two unflagged records pass even if their
        // stored revision numbers differ.
        if ((hasRevision() || other.hasRevision()) && !(hasRevision() && other.hasRevision() && revision == other.revision)) {
            return false;
        }
        if ((hasChecksum() || other.hasChecksum()) && !(hasChecksum() && other.hasChecksum() && checksum.equals(other.checksum))) {
            return false;
        }
        if ((hasCover() || other.hasCover()) && !(hasCover() && other.hasCover() && cover.equals(other.cover))) {
            return false;
        }
        if ((hasSource() || other.hasSource()) && !(hasSource() && other.hasSource() && source.equals(other.source))) {
            return false;
        }
        // The guard names here match the licenseFile, seriesFile and regionFile values being
        // compared, not license, series and region.
        if ((hasLicense() || other.hasLicense()) && !(hasLicense() && other.hasLicense() && licenseFile.equals(other.licenseFile))) {
            return false;
        }
        if ((hasSeries() || other.hasSeries()) && !(hasSeries() && other.hasSeries() && seriesFile.equals(other.seriesFile))) {
            return false;
        }
        if ((hasRegion() || other.hasRegion()) && !(hasRegion() && other.hasRegion() && regionFile.equals(other.regionFile))) {
            return false;
        }
        // Doubles are compared with !=, so 0.0 and -0.0 count as the same price. Values that
        // differ only by rounding count as different.
        if (price != other.price) {
            return false;
        }
        if (discount != other.discount) {
            return false;
        }
        // notesFile is guarded by hasNotes, whereas the notes comparison above uses hasNotesValue.
        if ((hasNotes() || other.hasNotes()) && !(hasNotes() && other.hasNotes() && notesFile.equals(other.notesFile))) {
            return false;
        }
        if (weight != other.weight) {
            return false;
        }
        if ((hasBarcode() || other.hasBarcode()) && !(hasBarcode() && other.hasBarcode() && barcode.equals(other.barcode))) {
            return false;
        }
        if (minOrder != other.minOrder) {
            return false;
        }
        if (maxOrder != other.maxOrder) {
            return false;
        }
        if (batchSize != other.batchSize) {
            return false;
        }
        if (leadDays != other.leadDays) {
            return false;
        }
        if (priority != other.priority) {
            return false;
        }
        if (tier != other.tier) {
            return false;
        }
        if (score != other.score) {
            return false;
        }
        if (level != other.level) {
            return false;
        }
        if (ordinal != other.ordinal) {
            return false;
        }
        // The plain int block weight through stock has no flag check; only values matter.
        if (stock != other.stock) {
            return false;
        }
        if ((hasMaterial() || other.hasMaterial()) && !(hasMaterial() && other.hasMaterial() && material.equals(other.material))) {
            return false;
        }
        if ((hasFinish() || other.hasFinish()) && !(hasFinish() && other.hasFinish() && finish.equals(other.finish))) {
            return false;
        }
        if ((hasStyle() || other.hasStyle()) && !(hasStyle() && other.hasStyle() && style.equals(other.style))) {
            return false;
        }
        if ((hasBarcodeAlt() || other.hasBarcodeAlt()) && !(hasBarcodeAlt() && other.hasBarcodeAlt() && barcodeAlt.equals(other.barcodeAlt))) {
            return false;
        }
        if (widthCm != other.widthCm) {
            return false;
        }
        if ((hasLocale() || other.hasLocale()) && !(hasLocale() && other.hasLocale() && locale.equals(other.locale))) {
            return false;
        }
        if ((hasTagline() || other.hasTagline()) && !(hasTagline() && other.hasTagline() && tagline.equals(other.tagline))) {
            return false;
        }
        // lengthCm is the last field checked, mirroring its position as the highest id.
        if (lengthCm != other.lengthCm) {
            return false;
        }
        // Reached only when every field passed, so two freshly constructed records are equal.
        return true;
    }

    @Override
    public int hashCode() {
        // Every instance returns 0, which keeps hashCode consistent with equals whatever fields
        // sameAs compares. All records share one hash value.
        return 0;
    }

    /**
     * The body has no statements, so the calls at the start of readJson, writeJson and writeTo and
     * at the end of readFrom leave every flag as it was. For example, after setRevision(5),
     * reading input without id 91 keeps revision 5 flagged.
     */
    public void clearFlags() {
    }

    @Override
    public void readJson(JSONObject node) throws ProtocolException {
        // Has no effect on the flags, so presence recorded before this call carries over into the
        // record after reading.
        clearFlags();
        // Keys absent from node leave their fields unchanged, so reading into a used record merges
        // the input over the old values rather than replacing them.
        try {
            // Each lookup calls resolve() twice, once for has and once for the read, so both use
            // the same key text as long as resolve returns the same value each time.
            if (node.has(TITLE.resolve())) {
                // optString is called only after has succeeds. In org.json a JSON null comes back
                // as an empty string here, not as Java null, so a null entry still makes hasTitle
                // true.
                title = node.optString(TITLE.resolve());
            }
            if (node.has(AUTHOR.resolve())) {
                author = node.optString(AUTHOR.resolve());
            }
            if (node.has(PUBLISHER.resolve())) {
                publisher = node.optString(PUBLISHER.resolve());
            }
            // optInt falls back to 0 when the value cannot be read as a number. The flag is still
            // set in that case, because the branch depends only on has.
            if (node.has(PAGES.resolve())) {
                pages = node.optInt(PAGES.resolve());
                markPages(true);
            }
            if (node.has(LANGUAGE.resolve())) {
                language = node.optString(LANGUAGE.resolve());
            }
            if (node.has(EDITION.resolve())) {
                edition = node.optInt(EDITION.resolve());
                markEdition(true);
            }
            if (node.has(ISBN.resolve())) {
                isbn = node.optString(ISBN.resolve());
            }
            if (node.has(CREATED_AT.resolve())) {
                // optLong gives 0 for a value that cannot be read as a number, so a malformed
                // timestamp reads as 0 instead of failing.
                createdAt = node.optLong(CREATED_AT.resolve());
                markCreatedAt(true);
            }
            if (node.has(UPDATED_AT.resolve())) {
                updatedAt = node.optLong(UPDATED_AT.resolve());
                markUpdatedAt(true);
            }
            if (node.has(SUMMARY.resolve())) {
                summary = node.optString(SUMMARY.resolve());
            }
            if (node.has(RATING.resolve())) {
                rating = node.optInt(RATING.resolve());
                markRating(true);
            }
            if (node.has(GENRE.resolve())) {
                genre = node.optString(GENRE.resolve());
            }
            if (node.has(SIZE_BYTES.resolve())) {
                sizeBytes = node.optLong(SIZE_BYTES.resolve());
                markSizeBytes(true);
            }
            if (node.has(VERSION.resolve())) {
                version = node.optLong(VERSION.resolve());
                markVersion(true);
            }
            if (node.has(COVER_URL.resolve())) {
                coverUrl = node.optString(COVER_URL.resolve());
            }
            if (node.has(THUMB_URL.resolve())) {
                thumbUrl = node.optString(THUMB_URL.resolve());
            }
            if (node.has(SOURCE_URL.resolve())) {
                sourceUrl = node.optString(SOURCE_URL.resolve());
            }
            if (node.has(LICENSE.resolve())) {
                license = node.optString(LICENSE.resolve());
            }
            if (node.has(CATEGORY.resolve())) {
                category = node.optString(CATEGORY.resolve());
            }
            if (node.has(SERIES.resolve())) {
                series = node.optString(SERIES.resolve());
            }
            if (node.has(VOLUME.resolve())) {
                volume = node.optInt(VOLUME.resolve());
                markVolume(true);
            }
            if (node.has(REGION.resolve())) {
                region = node.optString(REGION.resolve());
            }
            if (node.has(BINDING.resolve())) {
                binding = node.optString(BINDING.resolve());
            }
            if (node.has(NOTES.resolve())) {
                notes = node.optString(NOTES.resolve());
            }
            if (node.has(FORMAT.resolve())) {
                format = node.optString(FORMAT.resolve());
            }
            if (node.has(COPIES.resolve())) {
                copies = node.optInt(COPIES.resolve());
                markCopies(true);
            }
            if (node.has(SEQUENCE.resolve())) {
                sequence = node.optInt(SEQUENCE.resolve());
                markSequence(true);
            }
            if (node.has(IMPRINT.resolve())) {
                imprint = node.optString(IMPRINT.resolve());
            }
            if (node.has(COUNTRY_CODE.resolve())) {
                countryCode = node.optString(COUNTRY_CODE.resolve());
            }
            if (node.has(SHIPPING.resolve())) {
                shipping = node.optString(SHIPPING.resolve());
            }
            if (node.has(ORIGIN.resolve())) {
                origin = node.optString(ORIGIN.resolve());
            }
            if (node.has(WARRANTY.resolve())) {
                warranty = node.optString(WARRANTY.resolve());
            }
            if (node.has(KEYWORDS.resolve())) {
                keywords = node.optString(KEYWORDS.resolve());
            }
            if (node.has(COVER.resolve())) {
                cover = node.optString(COVER.resolve());
            }
            if (node.has(SOURCE.resolve())) {
                source = node.optString(SOURCE.resolve());
            }
            if (node.has(LICENSE_FILE.resolve())) {
                licenseFile = node.optString(LICENSE_FILE.resolve());
            }
            if (node.has(SERIES_FILE.resolve())) {
                seriesFile = node.optString(SERIES_FILE.resolve());
            }
            if (node.has(REGION_FILE.resolve())) {
                regionFile = node.optString(REGION_FILE.resolve());
            }
            if (node.has(PRICE.resolve())) {
                // optDouble gives NaN for a value that cannot be read as a number. The price then
                // becomes NaN and is flagged as set.
                price = node.optDouble(PRICE.resolve());
                markPrice(true);
            }
            if (node.has(DISCOUNT.resolve())) {
                discount = node.optDouble(DISCOUNT.resolve());
                markDiscount(true);
            }
            if (node.has(NOTES_FILE.resolve())) {
                notesFile = node.optString(NOTES_FILE.resolve());
            }
            if (node.has(WEIGHT.resolve())) {
                weight = node.optInt(WEIGHT.resolve());
                markWeight(true);
            }
            if (node.has(BARCODE.resolve())) {
                barcode = node.optString(BARCODE.resolve());
            }
            if (node.has(MIN_ORDER.resolve())) {
                minOrder = node.optInt(MIN_ORDER.resolve());
                markMinOrder(true);
            }
            if (node.has(MAX_ORDER.resolve())) {
                maxOrder = node.optInt(MAX_ORDER.resolve());
                markMaxOrder(true);
            }
            if (node.has(BATCH_SIZE.resolve())) {
                batchSize = node.optInt(BATCH_SIZE.resolve());
                markBatchSize(true);
            }
            if (node.has(LEAD_DAYS.resolve())) {
                leadDays = node.optInt(LEAD_DAYS.resolve());
                markLeadDays(true);
            }
            if (node.has(PRIORITY.resolve())) {
                priority = node.optInt(PRIORITY.resolve());
                markPriority(true);
            }
            if (node.has(TIER.resolve())) {
                tier = node.optInt(TIER.resolve());
                markTier(true);
            }
            if (node.has(SCORE.resolve())) {
                score = node.optInt(SCORE.resolve());
                markScore(true);
            }
            if (node.has(LEVEL.resolve())) {
                level = node.optInt(LEVEL.resolve());
                markLevel(true);
            }
            if (node.has(ORDINAL.resolve())) {
                ordinal = node.optInt(ORDINAL.resolve());
                markOrdinal(true);
            }
            if (node.has(STOCK.resolve())) {
                stock = node.optInt(STOCK.resolve());
                markStock(true);
            }
            if (node.has(MATERIAL.resolve())) {
                material = node.optString(MATERIAL.resolve());
            }
            if (node.has(FINISH.resolve())) {
                finish = node.optString(FINISH.resolve());
            }
            if (node.has(STYLE.resolve())) {
                style = node.optString(STYLE.resolve());
            }
            if (node.has(BARCODE_ALT.resolve())) {
                barcodeAlt = node.optString(BARCODE_ALT.resolve());
            }
            if (node.has(WIDTH_CM.resolve())) {
                widthCm = node.optInt(WIDTH_CM.resolve());
                markWidthCm(true);
            }
            if (node.has(LOCALE.resolve())) {
                locale = node.optString(LOCALE.resolve());
            }
            if (node.has(TAGLINE.resolve())) {
                tagline = node.optString(TAGLINE.resolve());
            }
            // The last four keys are read in a different order from the ids, but each lookup is
            // independent, so the order does not change the result.
            if (node.has(SUBTITLE.resolve())) {
                subtitle = node.optString(SUBTITLE.resolve());
            }
            // Besides lengthCm further down, this is one of the spots that sets the revision flag,
            // which later makes writeJson and writeTo emit it.
            if (node.has(REVISION.resolve())) {
                revision = node.optInt(REVISION.resolve());
                markRevision(true);
            }
            if (node.has(CHECKSUM.resolve())) {
                checksum = node.optString(CHECKSUM.resolve());
            }
            if (node.has(LENGTH_CM.resolve())) {
                lengthCm = node.optInt(LENGTH_CM.resolve());
                markLengthCm(true);
            }
        } catch (Exception e) {
            throw new ProtocolException(e);
        }
    }

    @Override
    public void writeJson(JSONObject node) throws ProtocolException {
        // Like in readJson, this call changes no flag, so whether revision is written depends on
        // what was marked earlier.
        clearFlags();
        // Entries are put into the caller's node. Existing keys with the same resolved name are
        // overwritten, while a text field that is null leaves any key already in node untouched.
        try {
            if (title != null) {
                // Copying into a local does not change the result; put receives the same String
                // reference.
                String sTitle = title;
                node.put(TITLE.resolve(), sTitle);
            }
            if (author != null) {
                String sAuthor = author;
                node.put(AUTHOR.resolve(), sAuthor);
            }
            if (publisher != null) {
                String sPublisher = publisher;
                node.put(PUBLISHER.resolve(), sPublisher);
            }
            // Numbers are boxed and always written, so an unset pages appears as 0 in the output
            // object.
            Integer iPages = pages;
            node.put(PAGES.resolve(), iPages);
            if (language != null) {
                String sLanguage = language;
                node.put(LANGUAGE.resolve(), sLanguage);
            }
            Integer iEdition = edition;
            node.put(EDITION.resolve(), iEdition);
            if (isbn != null) {
                String sIsbn = isbn;
                node.put(ISBN.resolve(), sIsbn);
            }
            // Longs are written unconditionally, so a record never given timestamps still produces
            // both keys with 0.
            Long lCreatedAt = createdAt;
            node.put(CREATED_AT.resolve(), lCreatedAt);
            Long lUpdatedAt = updatedAt;
            node.put(UPDATED_AT.resolve(), lUpdatedAt);
            if (summary != null) {
                String sSummary = summary;
                node.put(SUMMARY.resolve(), sSummary);
            }
            Integer iRating = rating;
            node.put(RATING.resolve(), iRating);
            if (genre != null) {
                String sGenre = genre;
                node.put(GENRE.resolve(), sGenre);
            }
            Long lSizeBytes = sizeBytes;
            node.put(SIZE_BYTES.resolve(), lSizeBytes);
            Long lVersion = version;
            node.put(VERSION.resolve(), lVersion);
            if (coverUrl != null) {
                String sCoverUrl = coverUrl;
                node.put(COVER_URL.resolve(), sCoverUrl);
            }
            if (thumbUrl != null) {
                String sThumbUrl = thumbUrl;
                node.put(THUMB_URL.resolve(), sThumbUrl);
            }
            if (sourceUrl != null) {
                String sSourceUrl = sourceUrl;
                node.put(SOURCE_URL.resolve(), sSourceUrl);
            }
            if (license != null) {
                String sLicense = license;
                node.put(LICENSE.resolve(), sLicense);
            }
            if (category != null) {
                String sCategory = category;
                node.put(CATEGORY.resolve(), sCategory);
            }
            if (series != null) {
                String sSeries = series;
                node.put(SERIES.resolve(), sSeries);
            }
            Integer iVolume = volume;
            node.put(VOLUME.resolve(), iVolume);
            if (region != null) {
                String sRegion = region;
                node.put(REGION.resolve(), sRegion);
            }
            if (binding != null) {
                String sBinding = binding;
                node.put(BINDING.resolve(), sBinding);
            }
            if (notes != null) {
                String sNotes = notes;
                node.put(NOTES.resolve(), sNotes);
            }
            if (format != null) {
                String sFormat = format;
                node.put(FORMAT.resolve(), sFormat);
            }
            Integer iCopies = copies;
            node.put(COPIES.resolve(), iCopies);
            Integer iSequence = sequence;
            node.put(SEQUENCE.resolve(), iSequence);
            if (imprint != null) {
                String sImprint = imprint;
                node.put(IMPRINT.resolve(), sImprint);
            }
            if (countryCode != null) {
                String sCountryCode = countryCode;
                node.put(COUNTRY_CODE.resolve(), sCountryCode);
            }
            if (shipping != null) {
                String sShipping = shipping;
                node.put(SHIPPING.resolve(), sShipping);
            }
            if (origin != null) {
                String sOrigin = origin;
                node.put(ORIGIN.resolve(), sOrigin);
            }
            if (warranty != null) {
                String sWarranty = warranty;
                node.put(WARRANTY.resolve(), sWarranty);
            }
            if (keywords != null) {
                String sKeywords = keywords;
                node.put(KEYWORDS.resolve(), sKeywords);
            }
            if (cover != null) {
                String sCover = cover;
                node.put(COVER.resolve(), sCover);
            }
            if (source != null) {
                String sSource = source;
                node.put(SOURCE.resolve(), sSource);
            }
            if (licenseFile != null) {
                String sLicenseFile = licenseFile;
                node.put(LICENSE_FILE.resolve(), sLicenseFile);
            }
            if (seriesFile != null) {
                String sSeriesFile = seriesFile;
                node.put(SERIES_FILE.resolve(), sSeriesFile);
            }
            if (regionFile != null) {
                String sRegionFile = regionFile;
                node.put(REGION_FILE.resolve(), sRegionFile);
            }
            // org.json rejects non-finite numbers, so a NaN or infinite price or discount makes
            // put throw. The exception becomes a ProtocolException, and keys written before that
            // point remain in node.
            Double dPrice = price;
            node.put(PRICE.resolve(), dPrice);
            Double dDiscount = discount;
            node.put(DISCOUNT.resolve(), dDiscount);
            if (notesFile != null) {
                String sNotesFile = notesFile;
                node.put(NOTES_FILE.resolve(), sNotesFile);
            }
            Integer iWeight = weight;
            node.put(WEIGHT.resolve(), iWeight);
            if (barcode != null) {
                String sBarcode = barcode;
                node.put(BARCODE.resolve(), sBarcode);
            }
            Integer iMinOrder = minOrder;
            node.put(MIN_ORDER.resolve(), iMinOrder);
            Integer iMaxOrder = maxOrder;
            node.put(MAX_ORDER.resolve(), iMaxOrder);
            Integer iBatchSize = batchSize;
            node.put(BATCH_SIZE.resolve(), iBatchSize);
            Integer iLeadDays = leadDays;
            node.put(LEAD_DAYS.resolve(), iLeadDays);
            Integer iPriority = priority;
            node.put(PRIORITY.resolve(), iPriority);
            Integer iTier = tier;
            node.put(TIER.resolve(), iTier);
            Integer iScore = score;
            node.put(SCORE.resolve(), iScore);
            Integer iLevel = level;
            node.put(LEVEL.resolve(), iLevel);
            Integer iOrdinal = ordinal;
            node.put(ORDINAL.resolve(), iOrdinal);
            Integer iStock = stock;
            node.put(STOCK.resolve(), iStock);
            if (material != null) {
                String sMaterial = material;
                node.put(MATERIAL.resolve(), sMaterial);
            }
            if (finish != null) {
                String sFinish = finish;
                node.put(FINISH.resolve(), sFinish);
            }
            if (style != null) {
                String sStyle = style;
                node.put(STYLE.resolve(), sStyle);
            }
            if (barcodeAlt != null) {
                String sBarcodeAlt = barcodeAlt;
                node.put(BARCODE_ALT.resolve(), sBarcodeAlt);
            }
            Integer iWidthCm = widthCm;
            node.put(WIDTH_CM.resolve(), iWidthCm);
            if (locale != null) {
                String sLocale = locale;
                node.put(LOCALE.resolve(), sLocale);
            }
            if (tagline != null) {
                String sTagline = tagline;
                node.put(TAGLINE.resolve(), sTagline);
            }
            if (subtitle != null) {
                String sSubtitle = subtitle;
                node.put(SUBTITLE.resolve(), sSubtitle);
            }
            // Revision is written only while slot 10 is set. A revision of 0 is written if
            // setRevision(0) was called, but not for a fresh record.
            if (hasRevision()) {
                Integer iRevision = revision;
                node.put(REVISION.resolve(), iRevision);
            }
            if (checksum != null) {
                String sChecksum = checksum;
                node.put(CHECKSUM.resolve(), sChecksum);
            }
            // lengthCm is written last and unconditionally, like the other plain ints.
            Integer iLengthCm = lengthCm;
            node.put(LENGTH_CM.resolve(), iLengthCm);
        } catch (Exception e) {
            throw new ProtocolException(e);
        }
    }

    @Override
    public void readFrom(Protocol in) throws ProtocolException {
        // The reader must be positioned at the start of a struct; readStructBegin is called once,
        // and readStructEnd is called only after the stop field is seen.
        in.readStructBegin();
        while (true) {
            // The returned LazyString carries the incoming field's kind and id. Here flags holds
            // the id that the switch compares with the numbers given to the constants.
            LazyString field = in.readFieldBegin();
            // A kind of 0 ends the field list. That is the only way out of the loop, so a stream
            // that never sends it keeps the loop reading until the protocol throws.
            if (field.kind == 0) {
                break;
            }
            // Fields may arrive in any order and repeat. A repeated id simply overwrites the
            // earlier value, because each case assigns directly.
            switch (field.flags) {
                case 1: {
                    // A value is taken only when both the id and the kind match the constant. For
                    // example, id 1 with kind 11 is read as the title, while id 1 with kind 8 is
                    // skipped and title keeps its previous value.
                    if (field.kind == 11) {
                        title = in.readString();
                    } else {
                        // Skipping consumes the value according to its kind, which keeps the
                        // stream aligned for the next readFieldBegin.
                        ProtocolUtil.skip(in, field.kind);
                    }
                    break;
                }
                case 2: {
                    if (field.kind == 11) {
                        author = in.readString();
                    } else {
                        ProtocolUtil.skip(in, field.kind);
                    }
                    break;
                }
                case 3: {
                    if (field.kind == 11) {
                        publisher = in.readString();
                    } else {
                        ProtocolUtil.skip(in, field.kind);
                    }
                    break;
                }
                case 4: {
                    if (field.kind == 8) {
                        // As in readJson, the flag is set only when the value is actually read,
                        // never on a skipped mismatch.
                        pages = in.readInt();
                        markPages(true);
                    } else {
                        ProtocolUtil.skip(in, field.kind);
                    }
                    break;
                }
                case 5: {
                    if (field.kind == 11) {
                        language = in.readString();
                    } else {
                        ProtocolUtil.skip(in, field.kind);
                    }
                    break;
                }
                case 6: {
                    if (field.kind == 8) {
                        edition = in.readInt();
                        markEdition(true);
                    } else {
                        ProtocolUtil.skip(in, field.kind);
                    }
                    break;
                }
                case 7: {
                    if (field.kind == 11) {
                        isbn = in.readString();
                    } else {
                        ProtocolUtil.skip(in, field.kind);
                    }
                    break;
                }
                case 8: {
                    if (field.kind == 10) {
                        createdAt = in.readLong();
                        markCreatedAt(true);
                    } else {
                        ProtocolUtil.skip(in, field.kind);
                    }
                    break;
                }
                case 9: {
                    if (field.kind == 10) {
                        updatedAt = in.readLong();
                        markUpdatedAt(true);
                    } else {
                        ProtocolUtil.skip(in, field.kind);
                    }
                    break;
                }
                case 10: {
                    if (field.kind == 11) {
                        summary = in.readString();
                    } else {
                        ProtocolUtil.skip(in, field.kind);
                    }
                    break;
                }
                // There is no case for id 11 between 10 and 12, so that id reaches the default
                // skip.
                case 12: {
                    if (field.kind == 8) {
                        rating = in.readInt();
                        markRating(true);
                    } else {
                        ProtocolUtil.skip(in, field.kind);
                    }
                    break;
                }
                case 13: {
                    if (field.kind == 11) {
                        genre = in.readString();
                    } else {
                        ProtocolUtil.skip(in, field.kind);
                    }
                    break;
                }
                case 14: {
                    if (field.kind == 10) {
                        sizeBytes = in.readLong();
                        markSizeBytes(true);
                    } else {
                        ProtocolUtil.skip(in, field.kind);
                    }
                    break;
                }
                case 15: {
                    if (field.kind == 10) {
                        version = in.readLong();
                        markVersion(true);
                    } else {
                        ProtocolUtil.skip(in, field.kind);
                    }
                    break;
                }
                // Ids 16 to 19 have no case and fall to default, as does id 34 further down.
                case 20: {
                    if (field.kind == 11) {
                        coverUrl = in.readString();
                    } else {
                        ProtocolUtil.skip(in, field.kind);
                    }
                    break;
                }
                case 21: {
                    if (field.kind == 11) {
                        thumbUrl = in.readString();
                    } else {
                        ProtocolUtil.skip(in, field.kind);
                    }
                    break;
                }
                case 22: {
                    if (field.kind == 11) {
                        sourceUrl = in.readString();
                    } else {
                        ProtocolUtil.skip(in, field.kind);
                    }
                    break;
                }
                case 23: {
                    if (field.kind == 11) {
                        license = in.readString();
                    } else {
                        ProtocolUtil.skip(in, field.kind);
                    }
                    break;
                }
                case 24: {
                    if (field.kind == 11) {
                        category = in.readString();
                    } else {
                        ProtocolUtil.skip(in, field.kind);
                    }
                    break;
                }
                case 25: {
                    if (field.kind == 11) {
                        series = in.readString();
                    } else {
                        ProtocolUtil.skip(in, field.kind);
                    }
                    break;
                }
                case 26: {
                    if (field.kind == 8) {
                        volume = in.readInt();
                        markVolume(true);
                    } else {
                        ProtocolUtil.skip(in, field.kind);
                    }
                    break;
                }
                case 27: {
                    if (field.kind == 11) {
                        region = in.readString();
                    } else {
                        ProtocolUtil.skip(in, field.kind);
                    }
                    break;
                }
                case 28: {
                    if (field.kind == 11) {
                        binding = in.readString();
                    } else {
                        ProtocolUtil.skip(in, field.kind);
                    }
                    break;
                }
                case 29: {
                    if (field.kind == 11) {
                        notes = in.readString();
                    } else {
                        ProtocolUtil.skip(in, field.kind);
                    }
                    break;
                }
                case 30: {
                    if (field.kind == 11) {
                        format = in.readString();
                    } else {
                        ProtocolUtil.skip(in, field.kind);
                    }
                    break;
                }
                case 31: {
                    if (field.kind == 8) {
                        copies = in.readInt();
                        markCopies(true);
                    } else {
                        ProtocolUtil.skip(in, field.kind);
                    }
                    break;
                }
                case 32: {
                    if (field.kind == 8) {
                        sequence = in.readInt();
                        markSequence(true);
                    } else {
                        ProtocolUtil.skip(in, field.kind);
                    }
                    break;
                }
                case 33: {
                    if (field.kind == 11) {
                        imprint = in.readString();
                    } else {
                        ProtocolUtil.skip(in, field.kind);
                    }
                    break;
                }
                case 35: {
                    if (field.kind == 11) {
                        countryCode = in.readString();
                    } else {
                        ProtocolUtil.skip(in, field.kind);
                    }
                    break;
                }
                case 36: {
                    if (field.kind == 11) {
                        shipping = in.readString();
                    } else {
                        ProtocolUtil.skip(in, field.kind);
                    }
                    break;
                }
                case 37: {
                    if (field.kind == 11) {
                        origin = in.readString();
                    } else {
                        ProtocolUtil.skip(in, field.kind);
                    }
                    break;
                }
                case 38: {
                    if (field.kind == 11) {
                        warranty = in.readString();
                    } else {
                        ProtocolUtil.skip(in, field.kind);
                    }
                    break;
                }
                case 39: {
                    if (field.kind == 11) {
                        keywords = in.readString();
                    } else {
                        ProtocolUtil.skip(in, field.kind);
                    }
                    break;
                }
                case 40: {
                    if (field.kind == 11) {
                        cover = in.readString();
                    } else {
                        ProtocolUtil.skip(in, field.kind);
                    }
                    break;
                }
                case 41: {
                    if (field.kind == 11) {
                        source = in.readString();
                    } else {
                        ProtocolUtil.skip(in, field.kind);
                    }
                    break;
                }
                case 42: {
                    if (field.kind == 11) {
                        licenseFile = in.readString();
                    } else {
                        ProtocolUtil.skip(in, field.kind);
                    }
                    break;
                }
                case 43: {
                    if (field.kind == 11) {
                        seriesFile = in.readString();
                    } else {
                        ProtocolUtil.skip(in, field.kind);
                    }
                    break;
                }
                case 44: {
                    if (field.kind == 11) {
                        regionFile = in.readString();
                    } else {
                        ProtocolUtil.skip(in, field.kind);
                    }
                    break;
                }
                case 45: {
                    // Prices must arrive with kind 4; any other kind is skipped and leaves the
                    // previous price and flag unchanged.
                    if (field.kind == 4) {
                        price = in.readDouble();
                        markPrice(true);
                    } else {
                        ProtocolUtil.skip(in, field.kind);
                    }
                    break;
                }
                case 46: {
                    if (field.kind == 4) {
                        discount = in.readDouble();
                        markDiscount(true);
                    } else {
                        ProtocolUtil.skip(in, field.kind);
                    }
                    break;
                }
                case 47: {
                    if (field.kind == 11) {
                        notesFile = in.readString();
                    } else {
                        ProtocolUtil.skip(in, field.kind);
                    }
                    break;
                }
                case 60: {
                    if (field.kind == 8) {
                        weight = in.readInt();
                        markWeight(true);
                    } else {
                        ProtocolUtil.skip(in, field.kind);
                    }
                    break;
                }
                case 61: {
                    if (field.kind == 11) {
                        barcode = in.readString();
                    } else {
                        ProtocolUtil.skip(in, field.kind);
                    }
                    break;
                }
                case 62: {
                    if (field.kind == 8) {
                        minOrder = in.readInt();
                        markMinOrder(true);
                    } else {
                        ProtocolUtil.skip(in, field.kind);
                    }
                    break;
                }
                case 63: {
                    if (field.kind == 8) {
                        maxOrder = in.readInt();
                        markMaxOrder(true);
                    } else {
                        ProtocolUtil.skip(in, field.kind);
                    }
                    break;
                }
                case 64: {
                    if (field.kind == 8) {
                        batchSize = in.readInt();
                        markBatchSize(true);
                    } else {
                        ProtocolUtil.skip(in, field.kind);
                    }
                    break;
                }
                case 65: {
                    if (field.kind == 8) {
                        leadDays = in.readInt();
                        markLeadDays(true);
                    } else {
                        ProtocolUtil.skip(in, field.kind);
                    }
                    break;
                }
                case 66: {
                    if (field.kind == 8) {
                        priority = in.readInt();
                        markPriority(true);
                    } else {
                        ProtocolUtil.skip(in, field.kind);
                    }
                    break;
                }
                case 67: {
                    if (field.kind == 8) {
                        tier = in.readInt();
                        markTier(true);
                    } else {
                        ProtocolUtil.skip(in, field.kind);
                    }
                    break;
                }
                case 68: {
                    if (field.kind == 8) {
                        score = in.readInt();
                        markScore(true);
                    } else {
                        ProtocolUtil.skip(in, field.kind);
                    }
                    break;
                }
                case 69: {
                    if (field.kind == 8) {
                        level = in.readInt();
                        markLevel(true);
                    } else {
                        ProtocolUtil.skip(in, field.kind);
                    }
                    break;
                }
                case 70: {
                    if (field.kind == 8) {
                        ordinal = in.readInt();
                        markOrdinal(true);
                    } else {
                        ProtocolUtil.skip(in, field.kind);
                    }
                    break;
                }
                case 71: {
                    if (field.kind == 8) {
                        stock = in.readInt();
                        markStock(true);
                    } else {
                        ProtocolUtil.skip(in, field.kind);
                    }
                    break;
                }
                case 72: {
                    if (field.kind == 11) {
                        material = in.readString();
                    } else {
                        ProtocolUtil.skip(in, field.kind);
                    }
                    break;
                }
                case 73: {
                    if (field.kind == 11) {
                        finish = in.readString();
                    } else {
                        ProtocolUtil.skip(in, field.kind);
                    }
                    break;
                }
                case 74: {
                    if (field.kind == 11) {
                        style = in.readString();
                    } else {
                        ProtocolUtil.skip(in, field.kind);
                    }
                    break;
                }
                case 75: {
                    if (field.kind == 11) {
                        barcodeAlt = in.readString();
                    } else {
                        ProtocolUtil.skip(in, field.kind);
                    }
                    break;
                }
                case 80: {
                    if (field.kind == 8) {
                        widthCm = in.readInt();
                        markWidthCm(true);
                    } else {
                        ProtocolUtil.skip(in, field.kind);
                    }
                    break;
                }
                case 81: {
                    if (field.kind == 11) {
                        locale = in.readString();
                    } else {
                        ProtocolUtil.skip(in, field.kind);
                    }
                    break;
                }
                case 82: {
                    if (field.kind == 11) {
                        tagline = in.readString();
                    } else {
                        ProtocolUtil.skip(in, field.kind);
                    }
                    break;
                }
                case 90: {
                    if (field.kind == 11) {
                        subtitle = in.readString();
                    } else {
                        ProtocolUtil.skip(in, field.kind);
                    }
                    break;
                }
                // Reading this id is one way to set the revision flag; writeTo and writeJson then
                // include the revision even if its value is 0.
                case 91: {
                    if (field.kind == 8) {
                        revision = in.readInt();
                        markRevision(true);
                    } else {
                        ProtocolUtil.skip(in, field.kind);
                    }
                    break;
                }
                case 92: {
                    if (field.kind == 11) {
                        checksum = in.readString();
                    } else {
                        ProtocolUtil.skip(in, field.kind);
                    }
                    break;
                }
                case 100: {
                    if (field.kind == 8) {
                        lengthCm = in.readInt();
                        markLengthCm(true);
                    } else {
                        ProtocolUtil.skip(in, field.kind);
                    }
                    break;
                }
                // Unknown ids are consumed and dropped, so data written with extra fields can
                // still be read; those fields are lost when the record is written again.
                default:
                    ProtocolUtil.skip(in, field.kind);
                    break;
            }
            // Called after every field, whether it was read or skipped, so the protocol sees a
            // matching end for each readFieldBegin.
            in.readFieldEnd();
        }
        in.readStructEnd();
        // Has no effect on the flags, so flags set while reading, including revision, survive this
        // call and steer the next write.
        clearFlags();
    }

    @Override
    public void writeTo(Protocol out) throws ProtocolException {
        // No flag changes here, so whether revision is written reflects setRevision, markRevision
        // or an earlier read.
        clearFlags();
        out.writeStructBegin(DESC);
        // A null text field produces no field at all. A reader then keeps whatever value it
        // already held for that id, which is null for a fresh record.
        if (title != null) {
            out.writeFieldBegin(TITLE);
            out.writeString(title);
            out.writeFieldEnd();
        }
        if (author != null) {
            out.writeFieldBegin(AUTHOR);
            out.writeString(author);
            out.writeFieldEnd();
        }
        if (publisher != null) {
            out.writeFieldBegin(PUBLISHER);
            out.writeString(publisher);
            out.writeFieldEnd();
        }
        // Numeric fields are always written, each framed by writeFieldBegin with its constant and
        // closed by writeFieldEnd.
        out.writeFieldBegin(PAGES);
        out.writeInt(pages);
        out.writeFieldEnd();
        if (language != null) {
            out.writeFieldBegin(LANGUAGE);
            out.writeString(language);
            out.writeFieldEnd();
        }
        out.writeFieldBegin(EDITION);
        out.writeInt(edition);
        out.writeFieldEnd();
        if (isbn != null) {
            out.writeFieldBegin(ISBN);
            out.writeString(isbn);
            out.writeFieldEnd();
        }
        out.writeFieldBegin(CREATED_AT);
        out.writeLong(createdAt);
        out.writeFieldEnd();
        out.writeFieldBegin(UPDATED_AT);
        out.writeLong(updatedAt);
        out.writeFieldEnd();
        if (summary != null) {
            out.writeFieldBegin(SUMMARY);
            out.writeString(summary);
            out.writeFieldEnd();
        }
        out.writeFieldBegin(RATING);
        out.writeInt(rating);
        out.writeFieldEnd();
        if (genre != null) {
            out.writeFieldBegin(GENRE);
            out.writeString(genre);
            out.writeFieldEnd();
        }
        out.writeFieldBegin(SIZE_BYTES);
        out.writeLong(sizeBytes);
        out.writeFieldEnd();
        out.writeFieldBegin(VERSION);
        out.writeLong(version);
        out.writeFieldEnd();
        if (coverUrl != null) {
            out.writeFieldBegin(COVER_URL);
            out.writeString(coverUrl);
            out.writeFieldEnd();
        }
        if (thumbUrl != null) {
            out.writeFieldBegin(THUMB_URL);
            out.writeString(thumbUrl);
            out.writeFieldEnd();
        }
        if (sourceUrl != null) {
            out.writeFieldBegin(SOURCE_URL);
            out.writeString(sourceUrl);
            out.writeFieldEnd();
        }
        if (license != null) {
            out.writeFieldBegin(LICENSE);
            out.writeString(license);
            out.writeFieldEnd();
        }
        if (category != null) {
            out.writeFieldBegin(CATEGORY);
            out.writeString(category);
            out.writeFieldEnd();
        }
        if (series != null) {
            out.writeFieldBegin(SERIES);
            out.writeString(series);
            out.writeFieldEnd();
        }
        out.writeFieldBegin(VOLUME);
        out.writeInt(volume);
        out.writeFieldEnd();
        if (region != null) {
            out.writeFieldBegin(REGION);
            out.writeString(region);
            out.writeFieldEnd();
        }
        if (binding != null) {
            out.writeFieldBegin(BINDING);
            out.writeString(binding);
            out.writeFieldEnd();
        }
        if (notes != null) {
            out.writeFieldBegin(NOTES);
            out.writeString(notes);
            out.writeFieldEnd();
        }
        if (format != null) {
            out.writeFieldBegin(FORMAT);
            out.writeString(format);
            out.writeFieldEnd();
        }
        out.writeFieldBegin(COPIES);
        out.writeInt(copies);
        out.writeFieldEnd();
        out.writeFieldBegin(SEQUENCE);
        out.writeInt(sequence);
        out.writeFieldEnd();
        if (imprint != null) {
            out.writeFieldBegin(IMPRINT);
            out.writeString(imprint);
            out.writeFieldEnd();
        }
        if (countryCode != null) {
            out.writeFieldBegin(COUNTRY_CODE);
            out.writeString(countryCode);
            out.writeFieldEnd();
        }
        if (shipping != null) {
            out.writeFieldBegin(SHIPPING);
            out.writeString(shipping);
            out.writeFieldEnd();
        }
        if (origin != null) {
            out.writeFieldBegin(ORIGIN);
            out.writeString(origin);
            out.writeFieldEnd();
        }
        if (warranty != null) {
            out.writeFieldBegin(WARRANTY);
            out.writeString(warranty);
            out.writeFieldEnd();
        }
        if (keywords != null) {
            out.writeFieldBegin(KEYWORDS);
            out.writeString(keywords);
            out.writeFieldEnd();
        }
        if (cover != null) {
            out.writeFieldBegin(COVER);
            out.writeString(cover);
            out.writeFieldEnd();
        }
        if (source != null) {
            out.writeFieldBegin(SOURCE);
            out.writeString(source);
            out.writeFieldEnd();
        }
        if (licenseFile != null) {
            out.writeFieldBegin(LICENSE_FILE);
            out.writeString(licenseFile);
            out.writeFieldEnd();
        }
        if (seriesFile != null) {
            out.writeFieldBegin(SERIES_FILE);
            out.writeString(seriesFile);
            out.writeFieldEnd();
        }
        if (regionFile != null) {
            out.writeFieldBegin(REGION_FILE);
            out.writeString(regionFile);
            out.writeFieldEnd();
        }
        // Doubles go out with writeDouble, matching kind 4, which readFrom expects for id 45.
        out.writeFieldBegin(PRICE);
        out.writeDouble(price);
        out.writeFieldEnd();
        out.writeFieldBegin(DISCOUNT);
        out.writeDouble(discount);
        out.writeFieldEnd();
        if (notesFile != null) {
            out.writeFieldBegin(NOTES_FILE);
            out.writeString(notesFile);
            out.writeFieldEnd();
        }
        out.writeFieldBegin(WEIGHT);
        out.writeInt(weight);
        out.writeFieldEnd();
        if (barcode != null) {
            out.writeFieldBegin(BARCODE);
            out.writeString(barcode);
            out.writeFieldEnd();
        }
        out.writeFieldBegin(MIN_ORDER);
        out.writeInt(minOrder);
        out.writeFieldEnd();
        out.writeFieldBegin(MAX_ORDER);
        out.writeInt(maxOrder);
        out.writeFieldEnd();
        out.writeFieldBegin(BATCH_SIZE);
        out.writeInt(batchSize);
        out.writeFieldEnd();
        out.writeFieldBegin(LEAD_DAYS);
        out.writeInt(leadDays);
        out.writeFieldEnd();
        out.writeFieldBegin(PRIORITY);
        out.writeInt(priority);
        out.writeFieldEnd();
        out.writeFieldBegin(TIER);
        out.writeInt(tier);
        out.writeFieldEnd();
        out.writeFieldBegin(SCORE);
        out.writeInt(score);
        out.writeFieldEnd();
        out.writeFieldBegin(LEVEL);
        out.writeInt(level);
        out.writeFieldEnd();
        out.writeFieldBegin(ORDINAL);
        out.writeInt(ordinal);
        out.writeFieldEnd();
        out.writeFieldBegin(STOCK);
        out.writeInt(stock);
        out.writeFieldEnd();
        if (material != null) {
            out.writeFieldBegin(MATERIAL);
            out.writeString(material);
            out.writeFieldEnd();
        }
        if (finish != null) {
            out.writeFieldBegin(FINISH);
            out.writeString(finish);
            out.writeFieldEnd();
        }
        if (style != null) {
            out.writeFieldBegin(STYLE);
            out.writeString(style);
            out.writeFieldEnd();
        }
        if (barcodeAlt != null) {
            out.writeFieldBegin(BARCODE_ALT);
            out.writeString(barcodeAlt);
            out.writeFieldEnd();
        }
        out.writeFieldBegin(WIDTH_CM);
        out.writeInt(widthCm);
        out.writeFieldEnd();
        if (locale != null) {
            out.writeFieldBegin(LOCALE);
            out.writeString(locale);
            out.writeFieldEnd();
        }
        if (tagline != null) {
            out.writeFieldBegin(TAGLINE);
            out.writeString(tagline);
            out.writeFieldEnd();
        }
        if (subtitle != null) {
            out.writeFieldBegin(SUBTITLE);
            out.writeString(subtitle);
            out.writeFieldEnd();
        }
        // The one numeric field written conditionally, driven by slot 10 rather than by the value.
        if (hasRevision()) {
            out.writeFieldBegin(REVISION);
            out.writeInt(revision);
            out.writeFieldEnd();
        }
        if (checksum != null) {
            out.writeFieldBegin(CHECKSUM);
            out.writeString(checksum);
            out.writeFieldEnd();
        }
        // Written last, because id 100 is the highest. The ascending order is kept throughout
        // writeTo, though readFrom does not depend on it.
        out.writeFieldBegin(LENGTH_CM);
        out.writeInt(lengthCm);
        out.writeFieldEnd();
        // Comes after every field and before writeStructEnd, matching readFrom, which reads fields
        // until it gets one of kind 0 and only then calls readStructEnd.
        out.writeFieldStop();
        out.writeStructEnd();
    }

}
