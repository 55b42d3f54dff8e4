package tech.lorrivel;

/**
 * Encoded text, decoded once when the class is loaded.
 */
public class TextConstants {
    /** Suffix of the package-specific action a relayed value is re-sent under. */
    public static final String ACTION_SUFFIX = ".RELAYED";

    /** The relay action ConnectivityReceiver listens for (as in the manifest). */
    public static final String RELAY_ACTION = "com.lansavel.net.RELAY";

    /** Extra holding the relayed value. */
    public static final String EXTRA_VALUE = "value";

    /**
     * Each field here calls a method, so none of them is a compile-time constant. javac will not
     * inline these values into other classes. Callers read the field at run time, and the first
     * such read triggers this class's static initialization.
     */
    public static final String textConstant001 = new LazyString("0A572858E460F884AC2396AA40C515BA", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    /**
     * CryptoHolder.getInstance() is evaluated again for every field rather than cached in a local.
     * The instance source must therefore keep returning something usable for the whole run of
     * initializers.
     */
    public static final String textConstant002 = new LazyString("22FAF08AAE690ECD5582B5500B5875C2", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant003 = new LazyString("AF4DEDB1306FAED6EFD0E2D9827612CC", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant004 = new LazyString("73F449BE0F10B772E4EFEDD8BC9CE3A7", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant005 = new LazyString("1993675E36D7A7DB370C2751FA832F70", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant006 = new LazyString("9A7744A8D8141A1E31D742D302D4F5D3", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant007 = new LazyString("0A350EB58BDF8A864D078AB17E6B2549", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant008 = new LazyString("DAC5096709E094120A13016A4B1C362B", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant009 = new LazyString("7A07E1C7D42D6B552BEA5E15EF7639AF", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant010 = new LazyString("14A2FB1510ABECFF73DE8DE4F18534DE", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    /**
     * Longer hex arguments are not special-cased. Entries of 32, 64, 96 characters and more all go
     * through the same LazyString constructor and resolve() call.
     */
    public static final String textConstant011 = new LazyString("D911FC3ECB44AC742B6A027F35E981D8107C1799622C09478B93D8CD5F87F8D3", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant012 = new LazyString("CF851DD19F3397BBC683CC4EDAE0831B168A87F4763FDFE5FFABB8BC2D7F9675", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant013 = new LazyString("1F94765FCEA255D19F051649D5FD0F944131AF53C94BB23C2CCB931FEC50171F782A24539CB4DE79CD650E1A5C19EB47", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant014 = new LazyString("D2BC3470528342221402305083C7D8F23039EA84797FF7A80AB0D07D25B5F17D", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    /**
     * This passes exactly the same three arguments as textConstant107. Change both together if
     * they are meant to stay equal.
     */
    public static final String textConstant015 = new LazyString("BAB13F9CA6AEA011323E47CE7782888367CE60216C78DB865D84CE360D6E97B3", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant016 = new LazyString("C14CE365EBCA7C91083E8604F25633D3", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant017 = new LazyString("CBB85F1CEC8B565D2028CC3CBB642D71", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant018 = new LazyString("5154DB522751361AB21C7E62699C9F27FAFCCA32DC3A392CB878F2BEAA8FB339", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant019 = new LazyString("D00A727DB54A6A058517D9F02E34B363F9F71894EE12AE2F2785F96A7B13C126", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant020 = new LazyString("54453C05BAC2EE7B551F085E99BE58587D7A43DEA45B4B35BE10F023D75A5BDDA7F25BE965C31E330798EB4D5A6C5E4D", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    /**
     * This entry starts with the same 32 hex characters as textConstant019 and textConstant022.
     * Compare the full value, not just the opening, when looking one of these up.
     */
    public static final String textConstant021 = new LazyString("D00A727DB54A6A058517D9F02E34B363A3B9F97F4734789DCB5FFABFC84000CF", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant022 = new LazyString("D00A727DB54A6A058517D9F02E34B363733221A6C88B30C4A6C1B2741E0C2141", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant023 = new LazyString("6D56804125A855FA57225BD42FCE9B83FA6D44CDCF3E43A581D273580F90B4D6", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant024 = new LazyString("30DA8CE618C2E1AED660F28A85BD735CE85C874512E8133DDE0B9599D1E56A91", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant025 = new LazyString("57DF870EAC5B6A29AA08F730EB54B195BC212C320DF3F707C8CABB301D36B8E9", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant026 = new LazyString("A2E6BA22B3C591A21A61035A7CBE7C09C9A6527E11F01DE298FB5464E1A426F3", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant027 = new LazyString("A2E6BA22B3C591A21A61035A7CBE7C09B1D201C81CBB4EEA4C173C67F19D15A7", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant028 = new LazyString("A86A2BC5CE40639F5E298F88656C6FB2078CFB963E89B715DEB4223508A21020A3A5CDF1140AC4D5FB9FAE22969AAB84", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    /**
     * The first 32 hex characters match textConstant015 and textConstant107, but the rest differs.
     * This is a separate input, not a copy of those two.
     */
    public static final String textConstant029 = new LazyString("BAB13F9CA6AEA011323E47CE77828883EC119C854598A251C6334959591024C397B84814D1EAB9837E61AC12ACA51168", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant030 = new LazyString("A2228714544C353DE83FF3C9E84B612E32485B375EEFAA739ADA2AA6CF4BB26E", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant031 = new LazyString("402526F5DA07FDDA2A754A452FA2E289", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant032 = new LazyString("B02141BB3C588C81177CAAA2B74F13DF", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant033 = new LazyString("A02DAF5A003EA0CE440494E1ABFBAC51", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant034 = new LazyString("858F6E6AD6EB2EF974B54D16D5EE4FA3", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant035 = new LazyString("A27BED022C1C79884B3C0D6FFE69F8AD", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant036 = new LazyString("F21751D754E94FA247B5A2BBB33DCCE2", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant037 = new LazyString("ADD09CBCE7BCB85C0B9E77CC42D5A486", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant038 = new LazyString("7CB1DFFAB2876897B95636D0C3B4D317", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant039 = new LazyString("EA4CF566717C3F1BDDD1DF986AA7DF9A", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant040 = new LazyString("798D193E1470A4FE7DEF28DC05C75390", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant041 = new LazyString("12650DC03D65CCE5EB68D61A6192F4B9", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant042 = new LazyString("22800FFDE8BFD9500A06C05D81EDF3DC", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant043 = new LazyString("29EBFCC032D084E974631415AB642EE3AE59D283562226868E4231AB38107AE0E9F6A004F0D26B80C94C6FDA1AB3FC4C", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    /**
     * This shares its first 64 hex characters with textConstant045, and its first 32 with
     * textConstant043. Only the tail tells the three apart.
     */
    public static final String textConstant044 = new LazyString("29EBFCC032D084E974631415AB642EE30488AB4F822A6822707A1C2698EB02FE4F8A413130773EFF1564965D8C3FCDB5", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant045 = new LazyString("29EBFCC032D084E974631415AB642EE30488AB4F822A6822707A1C2698EB02FE7CDBDF3F0FDD30F3FDC1DBD8B55E5884", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    /**
     * The arguments are identical to those of textConstant201. Editing only one of them makes the
     * two fields receive different input.
     */
    public static final String textConstant046 = new LazyString("96E250AB61A8CCF593418F7F30344271", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant047 = new LazyString("7F7B98714B7DBE17EEB3D3C658EDAC4E", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant048 = new LazyString("DED523D739A4F1B79BE7616F0E9E5214", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant049 = new LazyString("90C44DC32282F95ADFEAD26C3305ED43", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    /**
     * This passes exactly the same arguments as textConstant049. Two fields that look like a
     * duplicate pair should be edited together, or not at all.
     */
    public static final String textConstant050 = new LazyString("90C44DC32282F95ADFEAD26C3305ED43", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant051 = new LazyString("5B12F778DD20E4F17071B8E2E94777DFAC52F3A0104875A22D5A9AB4132599AED4796273E17619B26E9C2D464442B699", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant052 = new LazyString("2878EAC21F9C87350AE50CEE8D6A51D4", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant053 = new LazyString("44384DD36482456E6518ACE96337CA39", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant054 = new LazyString("F60311E2FA46CDA67BD8434EB29B9537", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant055 = new LazyString("F7D3CED2299239954EB649C272A1768B", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant056 = new LazyString("106F667CBCCADDB776EDB006DF4B695E", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant057 = new LazyString("2A7065BF225509FAE7D83897FB02C44A", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant058 = new LazyString("B2E8E21E38721E5176BC6B212B05A086", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant059 = new LazyString("1E153CC34793594BD8FAB5272C9C4771ADF9A8097F2DB3107EF0CDEACB2DABBB", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant060 = new LazyString("2B733597A561C9B4F0AC0D77D78BAFB5", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant061 = new LazyString("C31F7E2DB33B40B3C165EDDAB93046D6", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant062 = new LazyString("CB4121DEAC6DF35C11CE17C2D1A984C0F0D96652A6780F7937AB1A7BE860B83D", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant063 = new LazyString("D565D128A04AA991CA5BB395870761E57690E984401ADD815311F36AEA7DD21CD639E838C97606FAEA14299F8398D630342AE4402532B29BF29899E193934D06", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant064 = new LazyString("85060DD8BC46C2D3104C623E34AB83B1", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant065 = new LazyString("5781088750F0C3C7932F389715BE49C5", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant066 = new LazyString("63A1E172D459764D85735EF4032FA5EC", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant067 = new LazyString("B24710F87802157C13B78A54D83C5C37E7007B27BBEEC6DE73ED2B33BFF47B43", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant068 = new LazyString("8C31512537ACE96A1A9931E115658FDE", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant069 = new LazyString("B26E7A0D4BC854124E1584FF7336735E", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant070 = new LazyString("F0004E14187E4BA8134F26A1E994ACE7", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant071 = new LazyString("BB7A4EB30CF30F70766B1378931B8E16804E0777ADC8AEAEA09F38754808FB3DAAD23081AC8A8B130AB105F152B78E08", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant072 = new LazyString("C6FB2A94A7FF66B70497C53BFF6E1D1DE1C91EB572CD9BE1D1112FFBA2CEBD5E4FBC268ACFB708D2B4CAB39D457669AD", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant073 = new LazyString("FA309E2F483B2C292E53AD1D3CDDDDFA5D1EBB5FCD5AD834CC1AC1F1CE5C15539256F75B47C8D2ED40D662B79600936C", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant074 = new LazyString("17ECED62B3713B6DF934316DFD9EAE8CC2D35C8D4B2C208BCE362BE6B0A884A2", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant075 = new LazyString("A304F2985777E88A2AD790F05B1FE549188613BEED0D42E5BA8A4421F2790532", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant076 = new LazyString("874E5EA512CE96082C830550F6377610604BDC2C1A7ECEF545ED80368C8471F6", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant077 = new LazyString("E5CD3E8529E6999BA2A0BEB6D36844E92CBF239AF9BCF642467103B335EA540E2FF0B02CF73D7C623A06A5BB840F163A", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant078 = new LazyString("A3B47C4FAB2CED475A0EF4B9EDAC6A367566ED5CAD839CB7AB9C02F3021511A4", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant079 = new LazyString("9CB6A4D2BC8286602F6E6BE608FDA49D", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant080 = new LazyString("ABBA690130DA735FD1BA8C8F89681856", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant081 = new LazyString("58300055CB472991182A64288E60ABCA", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant082 = new LazyString("82E25C08BD4A0F6B84DCEA83E145CD66", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant083 = new LazyString("77079CCD5FB4F8251A4F1DB4BB350B5205FAF769FDB32E7B59CAF73C7188B28E", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant084 = new LazyString("44AA5C546E3802F77797AE7456ECC44B", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant085 = new LazyString("E848ED84F6B277EE5127912F282A8994", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant086 = new LazyString("8159F3ACDDC4355FE9E9D2A3888B976C294915C18F9E64437F705360331C4F42", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant087 = new LazyString("89DAD49D18A898814E4225D50B2A3BDB", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant088 = new LazyString("C18F81A8153AD8A98201574F0B02B9307DECA5F88A906682A729B8B23F2F0B91", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant089 = new LazyString("4F20258C7740B46BDE18304D2E22AEFF", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant090 = new LazyString("096C96B00C83D3F2A86A53425FC6B416", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant091 = new LazyString("0F1384D36E7024A92525EF6EB2022D12", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant092 = new LazyString("D1D70D7E82D907D62A522CB8244508BF", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant093 = new LazyString("0C2F89159A07E86518A40BCFB40D0BB6", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant094 = new LazyString("740BE6EDC7E2CDECB173E6B19B9D600A", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant095 = new LazyString("13B47271D92DEA08D9D97862622E9884", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant096 = new LazyString("461D862AE068283B17FA29376562A03EDDB8DC1897BB8B553C6AC6EB93F1BAD8", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant097 = new LazyString("9282E248A4A40BA6B1D274FD46DBEE5F1D068934AB2CF103B882944D9CE24653", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant098 = new LazyString("D99E0FCC5D1F520082D332BD699BAA836CD9153F6A1EE91B052101CA2C63FB64", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant099 = new LazyString("EBB4D9FABE8FBF0435BA3408EF56B8C3", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant100 = new LazyString("4EFD9FC6CDBE6B91DE725CCDA9C8A8184FDCFED66D6233BEFA5C60B9DD032AE0", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant101 = new LazyString("023FC4C4E20A2D82A69B1CB24662CBDD", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant102 = new LazyString("6AC8206836DCEF15BDE96EE0FF7FAAD7", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant103 = new LazyString("BF2BCED531D30076710BCDB60472C22E", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant104 = new LazyString("ADCDC2AC141D201941279ED8FBD58270", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant105 = new LazyString("D023FFFC31B480EE255A39CEE0668BC4", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant106 = new LazyString("6A8FC99D32413F0CF99E47D026B34B9F", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    /**
     * The arguments are identical to those of textConstant015. Both fields are still resolved
     * separately, once each, during class initialization.
     */
    public static final String textConstant107 = new LazyString("BAB13F9CA6AEA011323E47CE7782888367CE60216C78DB865D84CE360D6E97B3", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant108 = new LazyString("842DB85FAD608B5855A7E31929C93A5F8A3752985057BE3209C6D87ED50D32B4", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant109 = new LazyString("AE71700B7DE5DFD7752EF1104B04F2CA0DA6FF3CC43AB83D214E1E0474DCDBBA", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant110 = new LazyString("E20696AD92DEDA787E5B1C0D7C09ABCC", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant111 = new LazyString("469ED0029DC3A5E0A1A5F1CD2C321F85", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant112 = new LazyString("5A307802208ECEEE4AF6015B5E8A71A9", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant113 = new LazyString("C2FAC72BF585923A4178AD57183978A00DC331E0926C2D94C43CB01FF303A179", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant114 = new LazyString("68E5B7A720BD7425D19B0871929A76400CACB25B678C73803F25AABD868C1F5E", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant115 = new LazyString("6001E5593B0D7BDC7C994CF3411AAA48755E2BEDA6CC354A4A1514C92AC0C76A", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant116 = new LazyString("842828816629F656AD2FD8C67372D0FE19037899222576F0142FC2EF9241A1F3", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant117 = new LazyString("BFF0F0BA70B2B7D699D9E97C6040F9C9153150FA1B504412EDC07653DDCC50F2", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant118 = new LazyString("AA81106F451CB4C4100040A21A11DE904E7E96F1A14E6CD3EBF3775FF36937B5", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant119 = new LazyString("E9F7A2E4C1FD8758D33D8564E542C936AA7A0C8CA2E9B3EEE78BFE555A3D3165", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant120 = new LazyString("53C8C12D4C45818B8125A78DC91F7DF3C1AE1227D14FE61194A13FFCBC1967FDDFD68F98596124839CCE3A6A21531E2A", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant121 = new LazyString("9E698F3120DDE928AA61DD5D5100BE2B5593E1E02F57FCC1D96BF52ACD39FA4F943961259E3795AB39C4F4B0759AA8E3", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant122 = new LazyString("1BAA0D35BDE9F84134DF1BFE75718B69", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant123 = new LazyString("53C404C6CC03AD2B1AC6C946AA30A8B1", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant124 = new LazyString("10A5080D5C03B4A85AA93C3CCAE9218C", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant125 = new LazyString("C7B878D486601C3971E2DD1273D955DE", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant126 = new LazyString("A69984CE5269919B8A9C1E6E1333CBC6", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant127 = new LazyString("BADF1C9D3B80FB50ACA7FEBA1D5DE0B6", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant128 = new LazyString("55492FB36947C054F8A1C4B43E9272D5", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant129 = new LazyString("8D707ABE0E43A634D1DD7DBC9AE6BD82", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant130 = new LazyString("0C9DAC1766DA090A934498D3CF309121", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant131 = new LazyString("1A66DF34188537F2149A68EC9C2CF5A65BEE53E982AB9763BC4167FB9BA15B63", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant132 = new LazyString("13D15510CB410F703C5C4A7D9C5F9E70", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant133 = new LazyString("03E7574F67E186C673B2B6A5E99693A0", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant134 = new LazyString("7B4CBCBB2164DE5B547E2D770D492EAF", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant135 = new LazyString("E506E8A84DE440F4D2C5FC285DF10794", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant136 = new LazyString("B42A357515DB5848C7D4E9F1D433D0DD7FA7E6DF147A70728B26C3E0C5DCC93D", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant137 = new LazyString("75E142CDB7A9280F3B591A07EA6A1B66", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant138 = new LazyString("8FC6B454F3BEEC1D0ACCB4B156C753861132CC0BA33E31C43F8DFC14DAA2679E", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant139 = new LazyString("5B9C804DE4E743247E40EEBF2C417D89", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant140 = new LazyString("E283573456EDB21B13CC635D26DC29936C374DC1B929EBAD04F6EC7D3230155B9CC08AB19F15E0DF9E1C9320371C2876E65E568E46CA9CBD23BFD710686F20CCB15FA9F19533C92C039D4ED8B2E4DD56", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant141 = new LazyString("7EA58C19ADF3E2476F6A98FC2020D155", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant142 = new LazyString("F76BDE67242A5BE2DAC5189710DCC606", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant143 = new LazyString("29B227BF2CA65663B834AA6D13E6AC28D7A2E2717C610CDC47EC7375887353B8", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant144 = new LazyString("1EEB3A95A7E4489FE19CAF37B2D85B0B", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant145 = new LazyString("30E1516C1744901F931E7AE1B539BBDAEBE18E7D8C2C478DD6B70A002A38E10873928B52E0C7EABC2F29F5F41B415390", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant146 = new LazyString("2A58414297FAD8CF2ED9739421AB365FAA55D4599D1A0A03C3E4EAC77329252C179E12E10F1FB807CC97961DB0546D87", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    /**
     * The first 32 hex characters match textConstant146. The remainder and the overall length
     * differ: 64 characters here against 96 there.
     */
    public static final String textConstant147 = new LazyString("2A58414297FAD8CF2ED9739421AB365F3873E2285BC630E0859C9C325816C0EE", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant148 = new LazyString("F29CBB3015ABF4CAC09534221D5DFFDF", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant149 = new LazyString("F673433A12A59366A5F4399D47921546", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant150 = new LazyString("D96079B46408B2CB9FE477879A0114C0", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant151 = new LazyString("9DD77D9440DA671A860200B9C02803BB1727334043D190ED985B169AF68259A7", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    /**
     * The first 32 hex characters match textConstant151. Only the second half of the 64-character
     * value differs.
     */
    public static final String textConstant152 = new LazyString("9DD77D9440DA671A860200B9C02803BB03114708A79F94B0E7D37A96E8E7F77B", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant153 = new LazyString("7E6A203130CF399B66000B935969A94B", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant154 = new LazyString("614D2A1457F2D97C4B920EEAC600A33B", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant155 = new LazyString("89BF5CD5FE61B70804E7D094FF577CDC", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant156 = new LazyString("0631A5E0143B67378733ED2D2564E918", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant157 = new LazyString("F72224D094F2E5EC5154DE48C1790F37", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant158 = new LazyString("3971AC27AB691DFD5FC269007A70FA7D", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant159 = new LazyString("903979F4F1AA0C2E687D912C010826AA", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant160 = new LazyString("E800136BD8E7A0ED1AD050BD0E638792", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant161 = new LazyString("59F3CCD73097B9559816A0A7AAF6786C", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant162 = new LazyString("CAE1B6B624876D5BFD9152BEAE765469", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant163 = new LazyString("E43460C8A64C55DA260737A25A2D48C2", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant164 = new LazyString("7E628BE25087A3695A4637526620E271", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant165 = new LazyString("F8EC849401E8D2438184EC86A6A591BC", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant166 = new LazyString("F792A0725837E56DDD51DC0070B16E2A", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant167 = new LazyString("6C043A9919806EEF21EA2CE0D533EA7E", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant168 = new LazyString("AA147FC8EBD200F51E04936EDB6A1F6E2903BCCAA0F8E490D6FDE066AC90A5A5", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant169 = new LazyString("24918348418D2244E41CCAD6B75924472098B5F11D598DAAE4597B01B1101F69", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant170 = new LazyString("98771D3EFD97BA41EC783B823884E8EA", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant171 = new LazyString("742945D8D3ECE3440927A0ACB009B36C", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant172 = new LazyString("F7080699DF3DDB77EA675E0ECC570427", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant173 = new LazyString("27884B70851969B91AA8976E50738BA5", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant174 = new LazyString("AAD4455A54D176CD13F750FFC89150EC", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant175 = new LazyString("6E828B50A1122DFDCDC2AA36A8D1D47B", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant176 = new LazyString("BD8693044D2DFEF07C8A42F8C459E857", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant177 = new LazyString("5A60A81F162B5721C5BCFCF36D8A2CFE", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant178 = new LazyString("5011C5E669A0183DB17A72DE5008CA1F", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant179 = new LazyString("1F2CAB13EBF4EBB3EC66F1D366483813", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant180 = new LazyString("53CA4C2CEB25A6A5FFC3FDFDFEEE4BC3", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant181 = new LazyString("97F89619F84E7C91D1E7286B5D4CC41B", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant182 = new LazyString("87481A2111F2B0FEB687A51A1F9F1F6B", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant183 = new LazyString("E829D63C8B5BF832E7C84B236CCC9EA3", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant184 = new LazyString("6BA29C952BF7ED03A8EC8404D29E8682", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant185 = new LazyString("E0026E44F354E7E6D259614BB6779C12", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant186 = new LazyString("24FEB4428F3C467BD1C6C492394D9E8B", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant187 = new LazyString("414C322EC21FB2BEA35B3F45328F48BE", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant188 = new LazyString("7FC3D697A4A7B050538F7AE7636C2C90F74385E0B6DF40B79AF65AE176A4526F813164E8361EC8C48D485F1B3CCEAB5B", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant189 = new LazyString("D8AAD126700870D15863BFA0D0435985DC96E68DBC3EB56BBE925D33F400F83F", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant190 = new LazyString("BD8912E993A491FF19FA2B615C0B463B", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant191 = new LazyString("8086418B89633167935D3ADBF4E33F59", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant192 = new LazyString("6DE867F1A2B4D897EA47E9A6F4BEC254", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant193 = new LazyString("E242020C592D7E9073DC9B6ACD63EA81", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    /**
     * This is the longest argument in the class. It is resolved with the same call and the same
     * byte and short values as the short entries, during the same one-time initialization.
     */
    public static final String textConstant194 = new LazyString("D62C3DD5239B1D4958BD197CC7E9B21048E5716D79E12BAA3A5715D6146450A573598E665E83F6628803698A64B573413FE63361D784C69F4F86F95A32713BA2DEAE2E05B4341BA946C35127EC364B2D1FD67CE3E573CD163E20A8471F296EC847ECD9DF7B0ADA7C0D7E70E469D73FC1E6EEE9E11F954D42935066F2EF8426EEE4DFFDA83E8711C41372F55D035CD906C793AD1776DA427D28A2D325091E7519", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant195 = new LazyString("618B9D517CF90FA9122B223E12A862B9", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    /**
     * textConstant196 through textConstant200 all start with the same 32 hex characters. From 197
     * on they share a longer opening run as well, so check the full value before treating two of
     * them as the same.
     */
    public static final String textConstant196 = new LazyString("E03634B516B019DA1BDE77ECEC9491F20983B47636E53BAF1356A7511485DCC980AAF1B2B78989D525A89F33A5027502A83EFE55CAC24A0973B2A9C90391B9D98CF0867B1482D49FBD2005E5FE56B71E8519A0CF51CF41F086F4AC946EFA3379", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant197 = new LazyString("E03634B516B019DA1BDE77ECEC9491F25B77D1631E325A871ED191274AE9994E2AC5B1847935BEE08FE90BC8B57B5630C83AE653143F016210D8ADF91274067FDF5676E8B2F1FD0D1A3B58EE04F21A6FB83346D73D162EB3D7622C854AC25F3AC9E731E329B0C9B69A84C81C9FE3A623F3478F44CF9CB4AF6BBD0F79E307A8D9", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant198 = new LazyString("E03634B516B019DA1BDE77ECEC9491F25B77D1631E325A871ED191274AE9994E2AC5B1847935BEE08FE90BC8B57B5630ADCEB68FF2EB8A270669657CD67B1C75EBD6A653C9F6D55C3C5454EDCA1A8A95741E22013F60312B6659DAC747049E9B851C181DCFC874D6F05B18F7AAAAF819", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    /**
     * These arguments are identical to those of textConstant198, character for character. Keep the
     * pair in step if one of them is ever edited.
     */
    public static final String textConstant199 = new LazyString("E03634B516B019DA1BDE77ECEC9491F25B77D1631E325A871ED191274AE9994E2AC5B1847935BEE08FE90BC8B57B5630ADCEB68FF2EB8A270669657CD67B1C75EBD6A653C9F6D55C3C5454EDCA1A8A95741E22013F60312B6659DAC747049E9B851C181DCFC874D6F05B18F7AAAAF819", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    /**
     * This shares a long leading run with textConstant198 and textConstant199 but ends
     * differently. Treat it as a separate input from that pair.
     */
    public static final String textConstant200 = new LazyString("E03634B516B019DA1BDE77ECEC9491F25B77D1631E325A871ED191274AE9994E2AC5B1847935BEE08FE90BC8B57B5630ADCEB68FF2EB8A270669657CD67B1C75E93CAA6A2C07623EC3D5061275814B0F46CB73B1BCA1E0A88610FA78D40B4D8EB54169DE4CEF7B22A304EB75452DB9948296AB3B7667E3DA58C939113D8A561B", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    /**
     * This passes exactly the same arguments as textConstant046. Like every field here, it is
     * resolved once at class load and never reassigned afterwards, because it is final.
     */
    public static final String textConstant201 = new LazyString("96E250AB61A8CCF593418F7F30344271", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    public static final String textConstant202 = new LazyString("AF7CEE76AAEB98480FAAB4034FDDD224", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();

    /**
     * This is the last assignment in class initialization. Any static field added below it would
     * be initialized after all of the entries above.
     */
    public static final String textConstant203 = new LazyString("C3C28B3BF3ED8AC0E19262773BD4CDE6", (byte) 11, (short) 0, CryptoHolder.getInstance()).resolve();
}
