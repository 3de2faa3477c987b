/*
 * Wraps a PastEndTime in a public value field as a Streamable, passing reads, writes and type
 * queries to PastEndTimeHelper.
 */
package com.quaradex.isa.ExtendedContentModule;

public final class PastEndTimeHolder implements org.omg.CORBA.portable.Streamable
{
	public PastEndTime  value;
	
	
	public PastEndTimeHolder ()
	{
	}
	
	
	public PastEndTimeHolder (final PastEndTime initial)
	{
		value = initial;
	}
	
	
	public void _read (final org.omg.CORBA.portable.InputStream i)
	{
		// The previous value is replaced, not updated in place.
		value = PastEndTimeHelper.read (i);
	}
	
	
	public void _write (final org.omg.CORBA.portable.OutputStream o)
	{
		PastEndTimeHelper.write (o, value);
	}
	
	
	public org.omg.CORBA.TypeCode _type ()
	{
		return PastEndTimeHelper.type ();
	}
	
	
}
