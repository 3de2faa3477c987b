/*
 * CORBA holder that lets a string sequence travel as an out or inout argument. Reading, writing
 * and the type code are all delegated to protocolListHelper. value is whatever was last read or
 * assigned, and starts as null.
 */
package com.quaradex.isa.ExtendedContentModule;

public final class protocolListHolder implements org.omg.CORBA.portable.Streamable
  {
  public String value[] = null;

  public protocolListHolder ()
  {
  }

  public protocolListHolder (String[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = com.quaradex.isa.ExtendedContentModule.protocolListHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.quaradex.isa.ExtendedContentModule.protocolListHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.quaradex.isa.ExtendedContentModule.protocolListHelper.type ();
  }

}
