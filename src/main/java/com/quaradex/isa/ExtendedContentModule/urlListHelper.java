/*
 * Marshals urlList, a sequence of strings, as a long count followed by each string. Unlike the
 * exception helper, it writes no repository id.
 */
package com.quaradex.isa.ExtendedContentModule;

final public class urlListHelper
{
  private static org.omg.CORBA.TypeCode typeCode_ = null;

  public static void insert (org.omg.CORBA.Any any, String[] s)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
    write (out, s);
    any.read_value (out.create_input_stream (), type ());
  }

  public static String[] extract (org.omg.CORBA.Any any)
  {
    // The Any's type is not checked before reading.
    return read (any.create_input_stream ());
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    if (typeCode_ == null)
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
      // A bound of 0 makes the sequence unbounded, and the alias gives it the urlList name and id.
      typeCode_ = orb.create_sequence_tc (0, orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
      typeCode_ = orb.create_alias_tc (id (), "urlList", typeCode_);
    }
    return typeCode_;
  }

  public static String id ()
  {
    return "IDL:isa.quaradex.com/ExtendedContentModule/urlList:1.0";
  }

  public static String[] read (org.omg.CORBA.portable.InputStream istream)
  {
    // The array length is the count read first, so a stream holding 2, "a", "b" yields a
    // two-element array.
    String value[] = new String[istream.read_long ()];
    for (int _o0 = 0; _o0 < value.length; ++_o0)
      value[_o0] = istream.read_string ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, String[] value)
  {
    ostream.write_long (value.length);
    for (int _i0 = 0; _i0 < value.length; ++_i0)
      ostream.write_string (value[_i0]);
  }

}
