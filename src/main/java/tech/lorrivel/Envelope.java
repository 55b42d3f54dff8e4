/*
 * Pairs an optional SyncRecord with an optional EntryMap and delegates their encoding to those
 * types. In both JSON and Protocol form, each part is wrapped as a nested struct field. An absent
 * part is omitted on write and left null on read. matches treats a part as equal only when both
 * sides lack it or both hold matching values.
 */
package tech.lorrivel;

import org.json.JSONObject;

public class Envelope implements ProtocolStruct
{
	private static final StructDesc structDesc = new StructDesc("");

	public static final LazyString infoDesc = new LazyString("F21751D754E94FA247B5A2BBB33DCCE2", (byte) 12, (short) 1, CryptoHolder.getInstance());
	/**
	 * Field number 10 with kind 12 is the pair readFrom requires before handing the stream to
	 * EntryMap.readFrom.
	 */
	public static final LazyString entriesDesc = new LazyString("ADD09CBCE7BCB85C0B9E77CC42D5A486", (byte) 12, (short) 10, CryptoHolder.getInstance());

	private SyncRecord info;
	private EntryMap entries;

	public Envelope()
	{
	}

	/**
	 * Stores the given references as is; either may be null, and a null part is left out when
	 * writing.
	 */
	public Envelope(SyncRecord info, EntryMap entries)
	{
		this();
		this.info = info;
		this.entries = entries;
	}

	public void reset()
	{
	}

	@Override
	public boolean equals(Object o)
	{
		return (o != null && o instanceof Envelope) ? matches((Envelope) o)
				: false;
	}

	@Override
	public void readJson(JSONObject json) throws ProtocolException
	{
		reset();
		try
		{
			if (json.has(infoDesc.resolve()))
			{
				info = new SyncRecord();
				info.readJson(json.optJSONObject(infoDesc.resolve()));
			}
			if (json.has(entriesDesc.resolve()))
			{
				entries = new EntryMap();
				entries.readJson(json.optJSONObject(entriesDesc.resolve()));
			}
		}
		catch (Exception e)
		{
			throw new ProtocolException(e);
		}
	}

	@Override
	public void readFrom(Protocol prot) throws ProtocolException
	{
		prot.readStructBegin();
		LazyString d;

		for (;;)
		{
			d = prot.readFieldBegin();
			// Kind 0 is the stop marker. A field with a known number but the wrong kind, or with
			// an unknown number, is skipped whole.
			if (d.kind == 0)
				break;
			switch (d.flags)
			{
			case 1:
				if (d.kind == 12)
				{
					info = new SyncRecord();
					info.readFrom(prot);
				}
				else
					ProtocolUtil.skip(prot, d.kind);
				break;
			case 10:
				if (d.kind == 12)
				{
					// A fresh EntryMap is built for each occurrence, so a repeated field 10
					// replaces the earlier one.
					entries = new EntryMap();
					entries.readFrom(prot);
				}
				else
					ProtocolUtil.skip(prot, d.kind);
				break;
			default:
				ProtocolUtil.skip(prot, d.kind);
			}
			prot.readFieldEnd();
		}
		prot.readStructEnd();
		reset();
	}

	public boolean hasInfo()
	{
		return (info != null);
	}

	public boolean matches(Envelope x)
	{
		boolean rv = false;
		if (x != null)
		{
			boolean a, b;
			a = hasInfo();
			b = x.hasInfo();
			// SyncRecord equality is decided by its sameAs, and entries are compared only after
			// info agrees.
			if ((!a && !b) || (a && b && info.sameAs(x.info)))
			{
				a = hasEntries();
				b = x.hasEntries();
				if ((!a && !b) || (a && b && entries.matches(x.entries)))
					rv = true;
			}
		}
		return rv;
	}

	@Override
	public int hashCode()
	{
		return 0;
	}

	@Override
	public void writeJson(JSONObject json) throws ProtocolException
	{
		reset();
		try
		{
			// Each part is written into its own JSON object and nested under its key, mirroring
			// how readJson unpacks it.
			if (info != null)
			{
				JSONObject oinfo = new JSONObject();
				info.writeJson(oinfo);
				json.put(infoDesc.resolve(), oinfo);
			}
			if (entries != null)
			{
				JSONObject oentries = new JSONObject();
				entries.writeJson(oentries);
				json.put(entriesDesc.resolve(), oentries);
			}
		}
		catch (Exception e)
		{
			throw new ProtocolException(e);
		}
	}

	@Override
	public void writeTo(Protocol prot) throws ProtocolException
	{
		reset();
		prot.writeStructBegin(structDesc);
		if (info != null)
		{
			prot.writeFieldBegin(infoDesc);
			info.writeTo(prot);
			prot.writeFieldEnd();
		}
		if (entries != null)
		{
			prot.writeFieldBegin(entriesDesc);
			entries.writeTo(prot);
			prot.writeFieldEnd();
		}
		prot.writeFieldStop();
		prot.writeStructEnd();
	}

	public boolean hasEntries()
	{
		return (entries != null);
	}
}
