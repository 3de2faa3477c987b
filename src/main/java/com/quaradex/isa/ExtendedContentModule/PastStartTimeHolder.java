/*
 * Holds a PastStartTime in a mutable value field so it can travel as a Streamable, with all
 * marshalling done by PastStartTimeHelper.
 */
package com.quaradex.isa.ExtendedContentModule;

public final class PastStartTimeHolder implements org.omg.CORBA.portable.Streamable
{
	public PastStartTime  value;
	
	
	public PastStartTimeHolder ()
	{
	}
	
	
	public PastStartTimeHolder (final PastStartTime initial)
	{
		value = initial;
	}
	
	
	public void _read (final org.omg.CORBA.portable.InputStream i)
	{
		// Overwrites value with a freshly decoded exception.
		value = PastStartTimeHelper.read (i);
	}
	
	
	public void _write (final org.omg.CORBA.portable.OutputStream o)
	{
		PastStartTimeHelper.write (o, value);
	}
	
	
	public org.omg.CORBA.TypeCode _type ()
	{
		return PastStartTimeHelper.type ();
	}
	
	
}
