/*
 * Describes a file by six optional strings plus a page count and a last-modified time, and
 * converts that record to and from JSON and a Protocol stream. A null string is omitted on write
 * and left untouched on read. The two numbers are always written, even when zero. Each read or
 * setter of a number also raises its entry in the two-element flags array. matches compares every
 * string null-aware and the numbers by value, without looking at those flags.
 */
package tech.lorrivel;

import org.json.JSONObject;

public class FileInfo implements ProtocolStruct
{
	private static final StructDesc structDesc = new StructDesc("");

	/**
	 * Each descriptor's kind byte is what readFrom requires for that field number: 11 for the
	 * strings, 8 for the 32-bit pageCount, and 10 for the 64-bit lastModified.
	 */
	public static final LazyString titleDesc = new LazyString("AF4DEDB1306FAED6EFD0E2D9827612CC", (byte) 11, (short) 1, CryptoHolder.getInstance());
	public static final LazyString urlDesc = new LazyString("89FF6A768707C8CE191E99DB488EB8F7", (byte) 11, (short) 2, CryptoHolder.getInstance());
	public static final LazyString digestDesc = new LazyString("73F449BE0F10B772E4EFEDD8BC9CE3A7", (byte) 11, (short) 3, CryptoHolder.getInstance());
	public static final LazyString mimeTypeDesc = new LazyString("1993675E36D7A7DB370C2751FA832F70", (byte) 11, (short) 4, CryptoHolder.getInstance());
	public static final LazyString authorDesc = new LazyString("EA7E7F89216DBCDB449D6050646F0A66", (byte) 11, (short) 5, CryptoHolder.getInstance());
	public static final LazyString summaryDesc = new LazyString("51E43865B91EF6596C11C9AAD83AC119", (byte) 11, (short) 6, CryptoHolder.getInstance());
	public static final LazyString pageCountDesc = new LazyString("2F117289E55A9C382B05DD71FDD8A1D65223D3625315266F3C99438FA4508EEF", (byte) 8, (short) 7, CryptoHolder.getInstance());
	public static final LazyString lastModifiedDesc = new LazyString("C3C28B3BF3ED8AC0E19262773BD4CDE6", (byte) 10, (short) 8, CryptoHolder.getInstance());

	private long lastModified;
	private String mimeType;
	private String author;
	private String title;
	private String url;
	private String summary;
	private int pageCount;
	private String digest;
	/**
	 * Index 0 records that pageCount was set and index 1 that lastModified was; they change only
	 * through markPageCountSet and markLastModifiedSet.
	 */
	private boolean[] flags = new boolean[2];

	public void setDigest(String digest)
	{
		this.digest = digest;
	}

	public boolean hasDigest()
	{
		return (digest != null);
	}

	@Override
	public boolean equals(Object o)
	{
		return (o != null && o instanceof FileInfo) ? matches((FileInfo) o)
				: false;
	}

	public void setPageCount(int pageCount)
	{
		this.pageCount = pageCount;
		// The flag is raised even when the value is 0.
		markPageCountSet(true);
	}

	public void setLastModified(long lastModified)
	{
		this.lastModified = lastModified;
		markLastModifiedSet(true);
	}

	public void setTitle(String title)
	{
		this.title = title;
	}

	@Override
	public void readJson(JSONObject json) throws ProtocolException
	{
		reset();
		try
		{
			// A key absent from the JSON leaves its field with whatever value it held before,
			// since nothing is cleared before reading.
			if (json.has(titleDesc.resolve()))
			{
				title = json.optString(titleDesc.resolve());
			}
			if (json.has(urlDesc.resolve()))
			{
				url = json.optString(urlDesc.resolve());
			}
			if (json.has(digestDesc.resolve()))
			{
				digest = json.optString(digestDesc.resolve());
			}
			if (json.has(mimeTypeDesc.resolve()))
			{
				mimeType = json.optString(mimeTypeDesc.resolve());
			}
			if (json.has(authorDesc.resolve()))
			{
				author = json.optString(authorDesc.resolve());
			}
			if (json.has(summaryDesc.resolve()))
			{
				summary = json.optString(summaryDesc.resolve());
			}
			if (json.has(pageCountDesc.resolve()))
			{
				// optInt yields 0 when the value is not a number, and the flag is still raised in
				// that case.
				pageCount = json.optInt(pageCountDesc.resolve());
				markPageCountSet(true);
			}
			if (json.has(lastModifiedDesc.resolve()))
			{
				lastModified = json.optLong(lastModifiedDesc.resolve());
				markLastModifiedSet(true);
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
			// Kind 0 is the stop marker. Each case checks the kind as well as the field number, so
			// a field 8 sent with a kind other than 10 is skipped rather than misread.
			if (d.kind == 0)
				break;
			switch (d.flags)
			{
			case 1:
				if (d.kind == 11)
					title = prot.readString();
				else
					ProtocolUtil.skip(prot, d.kind);
				break;
			case 2:
				if (d.kind == 11)
					url = prot.readString();
				else
					ProtocolUtil.skip(prot, d.kind);
				break;
			case 3:
				if (d.kind == 11)
					digest = prot.readString();
				else
					ProtocolUtil.skip(prot, d.kind);
				break;
			case 4:
				if (d.kind == 11)
					mimeType = prot.readString();
				else
					ProtocolUtil.skip(prot, d.kind);
				break;
			case 5:
				if (d.kind == 11)
					author = prot.readString();
				else
					ProtocolUtil.skip(prot, d.kind);
				break;
			case 6:
				if (d.kind == 11)
					summary = prot.readString();
				else
					ProtocolUtil.skip(prot, d.kind);
				break;
			case 7:
				if (d.kind == 8)
				{
					pageCount = prot.readI32();
					markPageCountSet(true);
				}
				else
					ProtocolUtil.skip(prot, d.kind);
				break;
			case 8:
				if (d.kind == 10)
				{
					// Read with readI64 to match writeTo's writeI64 for kind 10; the flag is
					// raised as in the JSON path.
					lastModified = prot.readI64();
					markLastModifiedSet(true);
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

	public void markPageCountSet(boolean val)
	{
		this.flags[0] = val;
	}

	public boolean hasTitle()
	{
		return (title != null);
	}

	public boolean matches(FileInfo x)
	{
		boolean rv = false;
		if (x != null)
		{
			boolean a, b;
			a = hasTitle();
			b = x.hasTitle();
			// Each stage requires both sides null or both equal before moving on; the first
			// mismatch leaves rv false.
			if ((!a && !b) || (a && b && title.equals(x.title)))
			{
				a = hasUrl();
				b = x.hasUrl();
				if ((!a && !b) || (a && b && url.equals(x.url)))
				{
					a = hasDigest();
					b = x.hasDigest();
					if ((!a && !b) || (a && b && digest.equals(x.digest)))
					{
						a = hasMimeType();
						b = x.hasMimeType();
						if ((!a && !b) || (a && b && mimeType.equals(x.mimeType)))
						{
							a = hasAuthor();
							b = x.hasAuthor();
							if ((!a && !b) || (a && b && author.equals(x.author)))
							{
								a = hasSummary();
								b = x.hasSummary();
								// pageCount and lastModified are compared as plain numbers, so an
								// unset value and an explicit 0 count as equal.
								if (((!a && !b) || (a && b && summary.equals(x.summary)))
										&& pageCount == x.pageCount && lastModified == x.lastModified)
									rv = true;
							}
						}
					}
				}
			}
		}
		return rv;
	}

	@Override
	public int hashCode()
	{
		return 0;
	}

	public void setSummary(String summary)
	{
		this.summary = summary;
	}

	public boolean hasSummary()
	{
		return (summary != null);
	}

	public void reset()
	{
	}

	public void setUrl(String url)
	{
		this.url = url;
	}

	@Override
	public void writeJson(JSONObject json)
	{
		// writeJson declares no checked exception. The inner catch wraps failures as
		// ProtocolException, and the outer catch passes that on undeclared through rethrow.
		try
		{
			reset();
			try
			{
				if (title != null)
				{
					// The JSON key comes from titleDesc.resolve(), the same key readJson looks up;
					// the other strings follow the same pattern.
					String stitle = title;
					json.put(titleDesc.resolve(), stitle);
				}
				if (url != null)
				{
					String surl = url;
					json.put(urlDesc.resolve(), surl);
				}
				if (digest != null)
				{
					String sdigest = digest;
					json.put(digestDesc.resolve(), sdigest);
				}
				if (mimeType != null)
				{
					String smimeType = mimeType;
					json.put(mimeTypeDesc.resolve(), smimeType);
				}
				if (author != null)
				{
					String sauthor = author;
					json.put(authorDesc.resolve(), sauthor);
				}
				if (summary != null)
				{
					String ssummary = summary;
					json.put(summaryDesc.resolve(), ssummary);
				}
				// Written whether or not markPageCountSet ran, so an unset count appears as 0.
				Integer spageCount = pageCount;
				json.put(pageCountDesc.resolve(), spageCount);
				Long slastModified = lastModified;
				json.put(lastModifiedDesc.resolve(), slastModified);
			}
			catch (Exception e)
			{
				throw new ProtocolException(e);
			}
		}
		catch (Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}

	@Override
	public void writeTo(Protocol prot) throws ProtocolException
	{
		reset();
		prot.writeStructBegin(structDesc);
		if (title != null)
		{
			prot.writeFieldBegin(titleDesc);
			prot.writeString(title);
			prot.writeFieldEnd();
		}
		if (url != null)
		{
			prot.writeFieldBegin(urlDesc);
			prot.writeString(url);
			prot.writeFieldEnd();
		}
		if (digest != null)
		{
			prot.writeFieldBegin(digestDesc);
			prot.writeString(digest);
			prot.writeFieldEnd();
		}
		if (mimeType != null)
		{
			prot.writeFieldBegin(mimeTypeDesc);
			prot.writeString(mimeType);
			prot.writeFieldEnd();
		}
		if (author != null)
		{
			prot.writeFieldBegin(authorDesc);
			prot.writeString(author);
			prot.writeFieldEnd();
		}
		if (summary != null)
		{
			prot.writeFieldBegin(summaryDesc);
			prot.writeString(summary);
			prot.writeFieldEnd();
		}
		// Unlike the strings, both numbers are written unconditionally, so every encoded FileInfo
		// carries fields 7 and 8.
		prot.writeFieldBegin(pageCountDesc);
		prot.writeI32(pageCount);
		prot.writeFieldEnd();
		prot.writeFieldBegin(lastModifiedDesc);
		prot.writeI64(lastModified);
		prot.writeFieldEnd();
		prot.writeFieldStop();
		prot.writeStructEnd();
	}

	public void markLastModifiedSet(boolean val)
	{
		this.flags[1] = val;
	}

	public boolean hasUrl()
	{
		return (url != null);
	}

	public void setAuthor(String author)
	{
		this.author = author;
	}

	public boolean hasAuthor()
	{
		return (author != null);
	}

	public void setMimeType(String mimeType)
	{
		this.mimeType = mimeType;
	}

	public boolean hasMimeType()
	{
		return (mimeType != null);
	}

	// Rethrows a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		// The cast to T is erased, so the original throwable is thrown unchanged. The
		// RuntimeException return type only lets callers write throw rethrow(...).
		throw (T) thrown;
	}
}
