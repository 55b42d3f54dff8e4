/*
 * Carries two optional lists of strings, keys and values, and converts them to and from JSON
 * arrays and Protocol lists. The two lists are handled independently on every path: each is read
 * only if present, written only if non-null, and compared in turn by matches. A null list and an
 * empty list differ, because an empty one is still written as a zero-length array or list.
 */
package tech.lorrivel;

import java.util.Enumeration;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONObject;

public class StringLists implements ProtocolStruct
{
	private static final StructDesc structDesc = new StructDesc("");

	/**
	 * Kind 15 marks a list field; readFrom takes field 1 as keys and field 2 as values only when
	 * they carry that kind.
	 */
	public static final LazyString keysDesc = new LazyString("A6320F2F0433CD84E3124967BFCAC1E1", (byte) 15, (short) 1, CryptoHolder.getInstance());
	public static final LazyString valuesDesc = new LazyString("2336F0774276627D1979B89E92F7A6A4", (byte) 15, (short) 2, CryptoHolder.getInstance());

	/**
	 * Both hold String elements; writeJson and writeTo cast each element to String.
	 */
	private Vector values;
	private Vector keys;

	public StringLists()
	{
	}

	public void reset()
	{
	}

	@Override
	public boolean equals(Object o)
	{
		return (o != null && o instanceof StringLists) ? matches((StringLists) o)
				: false;
	}

	@Override
	public void readJson(JSONObject json) throws ProtocolException
	{
		reset();
		try
		{
			if (json.has(keysDesc.resolve()))
			{
				JSONArray jarr;
				jarr = json.optJSONArray(keysDesc.resolve());
				// If the key holds something other than an array, jarr is null and the failure
				// surfaces as ProtocolException.
				keys = new Vector(jarr.length());
				for (int i = 0; i < jarr.length(); i++)
				{
					// optString converts a non-string element to its string form, so every stored
					// element is a String.
					Object val = jarr.optString(i);
					keys.addElement(val);
				}
			}
			if (json.has(valuesDesc.resolve()))
			{
				JSONArray jarr;
				jarr = json.optJSONArray(valuesDesc.resolve());
				values = new Vector(jarr.length());
				for (int i = 0; i < jarr.length(); i++)
				{
					Object val = jarr.optString(i);
					values.addElement(val);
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
		ListHeader listHdr;
		prot.readStructBegin();
		LazyString d;

		for (;;)
		{
			d = prot.readFieldBegin();
			// The stop marker ends the loop, and unknown field numbers are skipped whole.
			if (d.kind == 0)
				break;

			switch (d.flags)
			{
			case 1:
				if (d.kind == 15)
				{
					listHdr = prot.readListBegin();
					// Sized from the header; a count of 0 leaves an empty but non-null list, which
					// matches treats as different from an absent one.
					keys = new Vector(listHdr.size);
					int j = listHdr.size;
					while (j-- > 0)
					{
						String v = prot.readString();
						keys.addElement(v);
					}
					prot.readListEnd();
				}
				else
					ProtocolUtil.skip(prot, d.kind);
				break;
			case 2:
				if (d.kind == 15)
				{
					listHdr = prot.readListBegin();
					values = new Vector(listHdr.size);
					int j = listHdr.size;
					while (j-- > 0)
					{
						String v = prot.readString();
						values.addElement(v);
					}
					prot.readListEnd();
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

	public boolean hasKeys()
	{
		return (keys != null);
	}

	public boolean matches(StringLists x)
	{
		boolean rv = false;
		if (x != null)
		{
			boolean a, b;
			a = hasKeys();
			b = x.hasKeys();
			// Vector.equals compares element by element in order, so the same strings in a
			// different order do not match.
			if ((!a && !b) || (a && b && keys.equals(x.keys)))
			{
				a = hasValues();
				b = x.hasValues();
				if ((!a && !b) || (a && b && values.equals(x.values)))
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
			if (keys != null)
			{
				JSONArray jarr = new JSONArray();
				for (Enumeration e = keys.elements(); e.hasMoreElements();)
				{
					jarr.put((String) e.nextElement());
				}
				json.put(keysDesc.resolve(), jarr);
			}
			if (values != null)
			{
				JSONArray jarr = new JSONArray();
				for (Enumeration e = values.elements(); e.hasMoreElements();)
				{
					jarr.put((String) e.nextElement());
				}
				json.put(valuesDesc.resolve(), jarr);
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
		if (keys != null)
		{
			prot.writeFieldBegin(keysDesc);
			// Element kind 11 is the string kind, matching the readString calls in readFrom.
			prot.writeListBegin(new ListHeader((byte) 11, keys.size()));
			for (Enumeration e = keys.elements(); e.hasMoreElements();)
			{
				String v = (String) e.nextElement();
				prot.writeString(v);
			}
			prot.writeListEnd();
			prot.writeFieldEnd();
		}
		if (values != null)
		{
			prot.writeFieldBegin(valuesDesc);
			// The values list uses the same header layout as keys, with its own element count.
			prot.writeListBegin(new ListHeader((byte) 11, values.size()));
			for (Enumeration e = values.elements(); e.hasMoreElements();)
			{
				String v = (String) e.nextElement();
				prot.writeString(v);
			}
			prot.writeListEnd();
			prot.writeFieldEnd();
		}
		prot.writeFieldStop();
		prot.writeStructEnd();
	}

	public boolean hasValues()
	{
		return (values != null);
	}
}
