/*
 * Out or inout parameter carrier for ExtendedContentStoreFactory. _read fills the public value
 * field and _write sends it, both through ExtendedContentStoreFactoryHelper.
 */
package com.quaradex.isa.ExtendedContentModule;

public final class ExtendedContentStoreFactoryHolder
  implements org.omg.CORBA.portable.Streamable
{
  public ExtendedContentStoreFactory value;

  public ExtendedContentStoreFactoryHolder()
  {}

  public ExtendedContentStoreFactoryHolder(ExtendedContentStoreFactory initial)
  {
    value = initial;
  }

  public void _read(org.omg.CORBA.portable.InputStream i)
  {
    value = ExtendedContentStoreFactoryHelper.read(i);
  }

  public void _write(org.omg.CORBA.portable.OutputStream o)
  {
    ExtendedContentStoreFactoryHelper.write(o, value);
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return ExtendedContentStoreFactoryHelper.type();
  }

} // class ExtendedContentStoreFactoryHolder
