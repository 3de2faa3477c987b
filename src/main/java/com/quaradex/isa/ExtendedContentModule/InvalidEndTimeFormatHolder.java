/*
 * Wraps an InvalidEndTimeFormat in a mutable value field so it can be passed as a Streamable,
 * delegating reading, writing and type lookup to InvalidEndTimeFormatHelper.
 */
package com.quaradex.isa.ExtendedContentModule;

public final class InvalidEndTimeFormatHolder implements org.omg.CORBA.portable.Streamable
{
	public InvalidEndTimeFormat  value;
	
	
	public InvalidEndTimeFormatHolder ()
	{
	}
	
	
	public InvalidEndTimeFormatHolder (final InvalidEndTimeFormat initial)
	{
		value = initial;
	}
	
	
	public void _read (final org.omg.CORBA.portable.InputStream i)
	{
		value = InvalidEndTimeFormatHelper.read (i);
	}
	
	
	public void _write (final org.omg.CORBA.portable.OutputStream o)
	{
		InvalidEndTimeFormatHelper.write (o, value);
	}
	
	
	public org.omg.CORBA.TypeCode _type ()
	{
		// Returns the type code cached by the helper, building it on first use.
		return InvalidEndTimeFormatHelper.type ();
	}
	
	
}
