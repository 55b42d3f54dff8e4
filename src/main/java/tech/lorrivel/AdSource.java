/*
 * Holds one ad source entry and converts it to and from JSON or a field-by-field Protocol stream.
 * Both forms take their field names from the same four descriptors. The stream form matches each
 * field by its id and type code.
 */
package tech.lorrivel;

import org.json.JSONObject;

/**
 * One ad source of a placement's waterfall: its type label, the unit id to load, the load
 * timeout in milliseconds, and whether it is tried at all.
 */
public class AdSource implements ProtocolStruct
{
	private static final StructDesc structDesc = new StructDesc("");

	/**
	 * The byte and short are the type code and id that readFrom checks. For example, id 1 with
	 * code 11 is read as the label.
	 */
	public static final LazyString labelDesc = new LazyString("label", (byte) 11, (short) 1);
	public static final LazyString addressDesc = new LazyString("address", (byte) 11, (short) 2);
	public static final LazyString timeoutDesc = new LazyString("timeout", (byte) 10, (short) 3);
	/** Written as 0/1 in the stream form, as a boolean in JSON. */
	public static final LazyString enabledDesc = new LazyString("enabled", (byte) 8, (short) 4);

	private String label;
	private String address;
	private long timeout;
	/**
	 * Defaults to true, so a source whose JSON or stream lacks this field stays enabled.
	 */
	private boolean enabled = true;

	public AdSource()
	{
	}

	public String getLabel()
	{
		return label;
	}

	public String getAddress()
	{
		return address;
	}

	/** The load timeout in milliseconds. */
	public long getTimeout()
	{
		return timeout;
	}

	public boolean isEnabled()
	{
		return enabled;
	}

	@Override
	public boolean equals(Object o)
	{
		if (!(o instanceof AdSource))
			return false;
		AdSource x = (AdSource) o;
		// All four fields take part, and the two strings compare equal when both are null.
		return timeout == x.timeout && enabled == x.enabled
				&& (label == null ? x.label == null : label.equals(x.label))
				&& (address == null ? x.address == null : address.equals(x.address));
	}

	@Override
	public int hashCode()
	{
		return 0;
	}

	@Override
	public void readJson(JSONObject json) throws ProtocolException
	{
		// Fields missing from the JSON leave label and address null, timeout 0 and enabled true.
		label = json.optString(labelDesc.resolve(), null);
		address = json.optString(addressDesc.resolve(), null);
		timeout = json.optLong(timeoutDesc.resolve());
		enabled = json.optBoolean(enabledDesc.resolve(), true);
	}

	@Override
	public void writeJson(JSONObject json) throws ProtocolException
	{
		try
		{
			json.put(labelDesc.resolve(), label);
			json.put(addressDesc.resolve(), address);
			json.put(timeoutDesc.resolve(), timeout);
			json.put(enabledDesc.resolve(), enabled);
		}
		catch (Exception e)
		{
			// Any failure from put is rethrown wrapped in a ProtocolException.
			throw new ProtocolException(e);
		}
	}

	@Override
	public void readFrom(Protocol prot) throws ProtocolException
	{
		LazyString d;
		prot.readStructBegin();
		// Reads fields until one of kind 0 ends the struct. A field whose id and type pair matches
		// none of the four is skipped, even when the id alone matches.
		for (;;)
		{
			d = prot.readFieldBegin();
			if (d.kind == 0)
				break;
			if (d.flags == 1 && d.kind == 11)
				label = prot.readString();
			else if (d.flags == 2 && d.kind == 11)
				address = prot.readString();
			else if (d.flags == 3 && d.kind == 10)
				timeout = prot.readI64();
			else if (d.flags == 4 && d.kind == 8)
				enabled = prot.readI32() != 0;
			else
				ProtocolUtil.skip(prot, d.kind);
			// Every field, read or skipped, is closed before the next one begins.
			prot.readFieldEnd();
		}
		prot.readStructEnd();
	}

	@Override
	public void writeTo(Protocol prot) throws ProtocolException
	{
		prot.writeStructBegin(structDesc);
		// A null string is left out of the stream, so reading it back leaves that field null.
		// Timeout and enabled are written in every case.
		if (label != null)
		{
			prot.writeFieldBegin(labelDesc);
			prot.writeString(label);
			prot.writeFieldEnd();
		}
		if (address != null)
		{
			prot.writeFieldBegin(addressDesc);
			prot.writeString(address);
			prot.writeFieldEnd();
		}
		prot.writeFieldBegin(timeoutDesc);
		prot.writeI64(timeout);
		prot.writeFieldEnd();
		prot.writeFieldBegin(enabledDesc);
		// Stored as 1 or 0, and readFrom treats any nonzero value as true.
		prot.writeI32(enabled ? 1 : 0);
		prot.writeFieldEnd();
		prot.writeFieldStop();
		prot.writeStructEnd();
	}
}
