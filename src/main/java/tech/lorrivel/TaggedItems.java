/*
 * Holds one placement's batch in two forms that carry the same two fields: JSON keyed by the
 * descriptors' names, and a tagged stream handled field by field. Each AdSource reads and writes
 * itself, so the items nest in both forms. Reads replace only the fields they find.
 */
package tech.lorrivel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One placement's batch in the ad config (EntryMap's value): whether the batch is used, and its
 * ad sources in waterfall order.
 */
public class TaggedItems implements ProtocolStruct
{
	private static final StructDesc structDesc = new StructDesc("");

	/** Written as 0/1 in the stream form, as a boolean in JSON. */
	public static final LazyString flagDesc = new LazyString("enabled", (byte) 8, (short) 1);
	public static final LazyString itemsDesc = new LazyString("items", (byte) 15, (short) 2);

	/**
	 * Defaults to true, so a record that lacks the enabled field counts as used in both forms.
	 */
	private boolean flag = true;
	private List<AdSource> items;

	public TaggedItems()
	{
	}

	public boolean getFlag()
	{
		return flag;
	}

	/** The live list, or null when the batch holds none. */
	public List<AdSource> getItems()
	{
		return items;
	}

	@Override
	public boolean equals(Object o)
	{
		if (!(o instanceof TaggedItems))
			return false;
		TaggedItems x = (TaggedItems) o;
		// Two records without items are equal when their flags match; otherwise the lists are
		// compared element by element.
		return flag == x.flag && (items == null ? x.items == null : items.equals(x.items));
	}

	@Override
	public int hashCode()
	{
		return 0;
	}

	@Override
	public void readJson(JSONObject json) throws ProtocolException
	{
		try
		{
			flag = json.optBoolean(flagDesc.resolve(), true);
			// Without the items key, items keeps its earlier value; an empty array gives an empty
			// list, not null.
			if (json.has(itemsDesc.resolve()))
			{
				JSONArray jarr = json.getJSONArray(itemsDesc.resolve());
				items = new ArrayList<>(jarr.length());
				for (int i = 0; i < jarr.length(); i++)
				{
					AdSource item = new AdSource();
					item.readJson(jarr.getJSONObject(i));
					items.add(item);
				}
			}
		}
		catch (Exception e)
		{
			// A failure partway through leaves items holding the elements read so far.
			throw new ProtocolException(e);
		}
	}

	@Override
	public void writeJson(JSONObject json) throws ProtocolException
	{
		try
		{
			json.put(flagDesc.resolve(), flag);
			// Null items writes no key, so reading the result back leaves items null on a fresh
			// record.
			if (items != null)
			{
				JSONArray jarr = new JSONArray();
				for (AdSource item : items)
				{
					JSONObject jo = new JSONObject();
					item.writeJson(jo);
					jarr.put(jo);
				}
				json.put(itemsDesc.resolve(), jarr);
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
		LazyString d;
		prot.readStructBegin();
		for (;;)
		{
			d = prot.readFieldBegin();
			if (d.kind == 0)
				break;
			// A field is taken only when its id and its kind both match; any other field is
			// skipped whole so that the stream stays aligned.
			if (d.flags == 1 && d.kind == 8)
				flag = prot.readI32() != 0;
			else if (d.flags == 2 && d.kind == 15)
			{
				ListHeader listHdr = prot.readListBegin();
				items = new ArrayList<>(listHdr.size);
				for (int j = 0; j < listHdr.size; j++)
				{
					AdSource item = new AdSource();
					item.readFrom(prot);
					items.add(item);
				}
				prot.readListEnd();
			}
			else
				ProtocolUtil.skip(prot, d.kind);
			prot.readFieldEnd();
		}
		prot.readStructEnd();
	}

	@Override
	public void writeTo(Protocol prot) throws ProtocolException
	{
		prot.writeStructBegin(structDesc);
		prot.writeFieldBegin(flagDesc);
		prot.writeI32(flag ? 1 : 0);
		prot.writeFieldEnd();
		if (items != null)
		{
			prot.writeFieldBegin(itemsDesc);
			prot.writeListBegin(new ListHeader((byte) 12, items.size()));
			for (AdSource item : items)
				item.writeTo(prot);
			prot.writeListEnd();
			prot.writeFieldEnd();
		}
		// The stop field is what ends readFrom's loop.
		prot.writeFieldStop();
		prot.writeStructEnd();
	}
}
