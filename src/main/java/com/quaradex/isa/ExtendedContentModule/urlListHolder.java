/*
 * Same holder pattern for the url list. _read replaces value with a sequence decoded by
 * urlListHelper, _write hands value to that helper unchanged, and _type reports the helper's type
 * code.
 */
package com.quaradex.isa.ExtendedContentModule;

public final class urlListHolder implements org.omg.CORBA.portable.Streamable
  {
  public String value[] = null;

  public urlListHolder ()
  {
  }

  public urlListHolder (String[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = com.quaradex.isa.ExtendedContentModule.urlListHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.quaradex.isa.ExtendedContentModule.urlListHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.quaradex.isa.ExtendedContentModule.urlListHelper.type ();
  }

}
