/*
 * Out or inout parameter carrier for ExtendedContent. _read, _write and _type all delegate to
 * ExtendedContentHelper.
 */
package com.quaradex.isa.ExtendedContentModule;

public final class ExtendedContentHolder
  implements org.omg.CORBA.portable.Streamable
{
  public ExtendedContent value;

  public ExtendedContentHolder()
  {}

  public ExtendedContentHolder(ExtendedContent initial)
  {
    value = initial;
  }

  public void _read(org.omg.CORBA.portable.InputStream i)
  {
    value = ExtendedContentHelper.read(i);
  }

  public void _write(org.omg.CORBA.portable.OutputStream o)
  {
    ExtendedContentHelper.write(o, value);
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return ExtendedContentHelper.type();
  }

} // class ExtendedContentHolder
