/*
 * Carries an ExtendedContentEventChannel as an out or inout CORBA parameter. _read fills the
 * public value field and _write sends it, both through the helper.
 */
package com.quaradex.isa.ExtendedContentModule;

public final class ExtendedContentEventChannelHolder
  implements org.omg.CORBA.portable.Streamable
{
  public ExtendedContentEventChannel value;

  public ExtendedContentEventChannelHolder()
  {}

  public ExtendedContentEventChannelHolder(ExtendedContentEventChannel initial)
  {
    value = initial;
  }

  public void _read(org.omg.CORBA.portable.InputStream i)
  {
    value = ExtendedContentEventChannelHelper.read(i);
  }

  public void _write(org.omg.CORBA.portable.OutputStream o)
  {
    ExtendedContentEventChannelHelper.write(o, value);
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return ExtendedContentEventChannelHelper.type();
  }

} // class ExtendedContentEventChannelHolder
