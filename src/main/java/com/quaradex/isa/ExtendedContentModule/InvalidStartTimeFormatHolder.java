/*
 * Carries an InvalidStartTimeFormat in a public value field as a Streamable, with marshalling and
 * type lookup handed to InvalidStartTimeFormatHelper.
 */
package com.quaradex.isa.ExtendedContentModule;

public final class InvalidStartTimeFormatHolder implements org.omg.CORBA.portable.Streamable
{
	public InvalidStartTimeFormat  value;
	
	
	public InvalidStartTimeFormatHolder ()
	{
	}
	
	
	public InvalidStartTimeFormatHolder (final InvalidStartTimeFormat initial)
	{
		value = initial;
	}
	
	
	public void _read (final org.omg.CORBA.portable.InputStream i)
	{
		// The decoded exception replaces whatever value held before.
		value = InvalidStartTimeFormatHelper.read (i);
	}
	
	
	public void _write (final org.omg.CORBA.portable.OutputStream o)
	{
		// Writes whatever value currently holds, in the helper's stream layout.
		InvalidStartTimeFormatHelper.write (o, value);
	}
	
	
	public org.omg.CORBA.TypeCode _type ()
	{
		return InvalidStartTimeFormatHelper.type ();
	}
	
	
}
