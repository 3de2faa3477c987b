/*
 * Wraps a TransferRateOutOfRange in a public value field as a Streamable; reading, writing and the
 * type code all go through TransferRateOutOfRangeHelper.
 */
package com.quaradex.isa.ExtendedContentModule;

public final class TransferRateOutOfRangeHolder implements org.omg.CORBA.portable.Streamable
{
	public TransferRateOutOfRange  value;
	
	
	public TransferRateOutOfRangeHolder ()
	{
	}
	
	
	public TransferRateOutOfRangeHolder (final TransferRateOutOfRange initial)
	{
		value = initial;
	}
	
	
	public void _read (final org.omg.CORBA.portable.InputStream i)
	{
		// Replaces value with a new instance decoded from the stream.
		value = TransferRateOutOfRangeHelper.read (i);
	}
	
	
	public void _write (final org.omg.CORBA.portable.OutputStream o)
	{
		TransferRateOutOfRangeHelper.write (o, value);
	}
	
	
	public org.omg.CORBA.TypeCode _type ()
	{
		return TransferRateOutOfRangeHelper.type ();
	}
	
	
}
