/*
 * Static marshalling helpers for ExtendedContentEventChannel references. They insert references
 * into and extract them from Any values, read and write them on CORBA streams, and convert generic
 * object references to the typed interface. A reference that is not already a local implementation
 * is wrapped in a _ExtendedContentEventChannelStub that shares the reference's delegate.
 */
package com.quaradex.isa.ExtendedContentModule;

public final class ExtendedContentEventChannelHelper
{
  
  public ExtendedContentEventChannelHelper()
  {
  } // ctor
  
  public static void insert(org.omg.CORBA.Any a, ExtendedContentEventChannel that)
  {
    a.insert_Object(that, type());
  }

  public static ExtendedContentEventChannel extract(org.omg.CORBA.Any a)
  {
    // Only an Any whose TypeCode is equivalent to this interface's TypeCode is accepted; any other
    // Any raises BAD_OPERATION.
    if (a.type().equivalent(type()))
      return narrow(a.extract_Object());
    throw new org.omg.CORBA.BAD_OPERATION();
  }

  private static org.omg.CORBA.TypeCode _tc;
  public static org.omg.CORBA.TypeCode type()
    {
      // On first use the TypeCode is built through the singleton ORB; later calls return the
      // cached _tc.
      if (_tc == null)
		{
	  org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
	  _tc = orb.create_interface_tc(id(), "ExtendedContentEventChannel");

	}
      return _tc;
    }

  public static String id()
  {
    return "IDL:isa.quaradex.com/ExtendedContentModule/ExtendedContentEventChannel:1.0";
  }

  public static ExtendedContentEventChannel read(org.omg.CORBA.portable.InputStream istream)
  {
    org.omg.CORBA.Object obj = istream.read_Object();
    if (obj == null)
      return null;
    else if (obj instanceof ExtendedContentEventChannel)
      return(ExtendedContentEventChannel)obj;
    else
      {
	// Unlike narrow, no _is_a check is made before the delegate is wrapped in a stub.
	org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate();
	_ExtendedContentEventChannelStub stub = new _ExtendedContentEventChannelStub();
	stub._set_delegate(delegate);
	return(ExtendedContentEventChannel)stub;

      }
  }

  public static void write(org.omg.CORBA.portable.OutputStream ostream, ExtendedContentEventChannel value)
  {
    ostream.write_Object((org.omg.CORBA.Object) value);
  }

  public static ExtendedContentEventChannel narrow(org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof ExtendedContentEventChannel)
      return(ExtendedContentEventChannel)obj;
    else if (!obj._is_a(id()))
      throw new org.omg.CORBA.BAD_PARAM();
    else
      {
	org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate();
	_ExtendedContentEventChannelStub stub = new _ExtendedContentEventChannelStub();
	stub._set_delegate(delegate);
	return(ExtendedContentEventChannel)stub;

      }
  }

  /**
   * Works like narrow but skips the _is_a check, so no query is made and the type is not verified.
   */
  public static ExtendedContentEventChannel unchecked_narrow(org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof ExtendedContentEventChannel)
      return(ExtendedContentEventChannel)obj;
    else
      {
	org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate();
	_ExtendedContentEventChannelStub stub = new _ExtendedContentEventChannelStub();
	stub._set_delegate(delegate);
	return(ExtendedContentEventChannel)stub;

      }
  }

}
