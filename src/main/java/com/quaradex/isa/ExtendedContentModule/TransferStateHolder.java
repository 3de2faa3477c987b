/*
 * Holds a mutable TransferState reference for Streamable use, with reading, writing and the type
 * code all handled by TransferStateHelper.
 */
package com.quaradex.isa.ExtendedContentModule;

public final class TransferStateHolder implements org.omg.CORBA.portable.Streamable
{
	public TransferState  value;
	
	
	public TransferStateHolder ()
	{
	}
	
	
	public TransferStateHolder (final TransferState initial)
	{
		value = initial;
	}
	
	
	public void _read (final org.omg.CORBA.portable.InputStream i)
	{
		// Decoding yields one of the shared singleton instances, not a new object.
		value = TransferStateHelper.read (i);
	}
	
	
	public void _write (final org.omg.CORBA.portable.OutputStream o)
	{
		TransferStateHelper.write (o, value);
	}
	
	
	public org.omg.CORBA.TypeCode _type ()
	{
		return TransferStateHelper.type ();
	}
	
	
}
