/*
 * Holds an optional string-keyed table of TaggedItems and converts it to and from two forms: a
 * JSON object stored under the key that entriesDesc resolves to, and a Protocol stream where the
 * table is a single map field. Both read paths build a fresh table. Both write paths leave the
 * field out when the table is null, so an absent table and an empty one stay distinct. equals
 * defers to matches, which compares whole tables.
 */
package tech.lorrivel;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;

import org.json.JSONObject;

public class EntryMap implements ProtocolStruct
{
	private static final StructDesc structDesc = new StructDesc("");

	/**
	 * Its kind 13 and field number 1 are the values readFrom checks before treating a field as
	 * this map.
	 */
	public static final LazyString entriesDesc = new LazyString("ADD09CBCE7BCB85C0B9E77CC42D5A486", (byte) 13, (short) 1, CryptoHolder.getInstance());

	/**
	 * Null means no table was ever set or read; putEntry creates it on first use.
	 */
	private Hashtable entries;

	public boolean hasEntries()
	{
		return (entries != null);
	}

	@Override
	public boolean equals(Object o)
	{
		return (o != null && o instanceof EntryMap) ? matches((EntryMap) o)
				: false;
	}

	public int size()
	{
		return (entries == null) ? 0 : entries.size();
	}

	public void putEntry(String key, TaggedItems v)
	{
		if (entries == null)
		{
			entries = new Hashtable();
		}
		// Hashtable rejects a null key or value with NullPointerException, and a repeated key
		// replaces the earlier entry.
		entries.put(key, v);
	}

	@Override
	public void readJson(JSONObject json) throws ProtocolException
	{
		reset();
		try
		{
			if (json.has(entriesDesc.resolve()))
			{
				// If the value under this key is not a JSON object, this is null and the failure
				// surfaces as ProtocolException.
				JSONObject jobj = json.optJSONObject(entriesDesc.resolve());
				// A capacity of twice the entry count keeps the table under Hashtable's 0.75 load
				// factor: 5 entries get room for 10, so no rehash happens while filling.
				entries = new Hashtable(jobj.length() * 2);
				for (Iterator iter = jobj.keys(); iter.hasNext();)
				{
					String key = ((String) iter.next());
					TaggedItems val = new TaggedItems();
					val.readJson(jobj.optJSONObject(key));
					entries.put(key, val);
				}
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
		MapHeader mapHdr;
		prot.readStructBegin();
		LazyString d;

		for (;;)
		{
			d = prot.readFieldBegin();
			// Kind 0 is the stop marker written by writeFieldStop and ends the struct.
			if (d.kind == 0)
				break;

			switch (d.flags)
			{
			case 1:
				// Field number 1 is taken as the map only when its kind is 13; any other kind, and
				// any other field number, is skipped whole.
				if (d.kind == 13)
				{
					mapHdr = prot.readMapBegin();
					entries = new Hashtable(mapHdr.size * 2);
					int j = mapHdr.size;
					while (j-- > 0)
					{
						String key = prot.readString();
						TaggedItems val = new TaggedItems();
						val.readFrom(prot);
						entries.put(key, val);
					}
					prot.readMapEnd();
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

	public boolean matches(EntryMap x)
	{
		boolean rv = false;
		if (x != null)
		{
			boolean a, b;
			a = hasEntries();
			b = x.hasEntries();
			// Both tables absent, or both present and equal; Hashtable.equals ignores insertion
			// order.
			if ((!a && !b) || (a && b && entries.equals(x.entries)))
				rv = true;
		}
		return rv;
	}

	@Override
	public int hashCode()
	{
		return 0;
	}

	public Hashtable getEntries()
	{
		return entries;
	}

	@Override
	public void writeJson(JSONObject json) throws ProtocolException
	{
		reset();
		try
		{
			if (entries != null)
			{
				JSONObject jobj = new JSONObject();
				// Hashtable enumeration order is unspecified, so key order in the output need not
				// follow insertion order.
				for (Enumeration e = entries.keys(); e.hasMoreElements();)
				{
					String key = (String) e.nextElement();
					TaggedItems val = (TaggedItems) entries.get(key);
					JSONObject jo = new JSONObject();
					val.writeJson(jo);
					jobj.put(key, jo);
				}
				json.put(entriesDesc.resolve(), jobj);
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
		if (entries != null)
		{
			prot.writeFieldBegin(entriesDesc);
			// Key kind 11 and value kind 12 are the kinds the other structs here use for strings
			// and nested structs.
			prot.writeMapBegin(new MapHeader((byte) 11, (byte) 12, entries.size()));
			for (Enumeration e = entries.keys(); e.hasMoreElements();)
			{
				String key = (String) e.nextElement();
				prot.writeString(key);
				TaggedItems val = (TaggedItems) entries.get(key);
				val.writeTo(prot);
			}
			prot.writeMapEnd();
			prot.writeFieldEnd();
		}
		prot.writeFieldStop();
		prot.writeStructEnd();
	}

	public void reset()
	{
	}
}
