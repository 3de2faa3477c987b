/*
 * Converts UnsupportedProtocol to and from CORBA streams and Any values. write emits the
 * repository id, then the message, then the completion code, and read expects that same order.
 * read also rejects a stream whose leading id differs from id(). type() builds the exception
 * TypeCode on its first call and caches it.
 */
package com.quaradex.isa.ExtendedContentModule;

final public class UnsupportedProtocolHelper
{
  private static org.omg.CORBA.TypeCode typeCode_ = null;

  public static void insert (org.omg.CORBA.Any any, UnsupportedProtocol s)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
    write (out, s);
    // The value is marshalled into a scratch stream, then loaded into the Any together with this
    // exception's TypeCode.
    any.read_value (out.create_input_stream (), type ());
  }

  public static UnsupportedProtocol extract (org.omg.CORBA.Any any)
  {
    // A mismatched type raises BAD_OPERATION instead of attempting to read.
    if ( any.type().equivalent(type()) )
      return read (any.create_input_stream ());
    else
      throw new org.omg.CORBA.BAD_OPERATION ();
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    if (typeCode_ == null)
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
      org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[2];

      members[0] = new org.omg.CORBA.StructMember ();
      members[0].name = "message";
      members[0].type = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_string);

      members[1] = new org.omg.CORBA.StructMember ();
      members[1].name = "theCompletionCode";
      members[1].type = com.quaradex.isa.ServerModule.CompletionCodeHelper.type ();
      // The member order, message then completion code, matches the order used by write and read.
      typeCode_ = orb.create_exception_tc (id (), "UnsupportedProtocol", members);
    }

    return typeCode_;
  }

  public static String id ()
  {
    return "IDL:isa.quaradex.com/ExtendedContentModule/UnsupportedProtocol:1.0";
  }

    public static UnsupportedProtocol read (org.omg.CORBA.portable.InputStream istream)
    {
    // read and check the repository ID
    if (!id ().equals (istream.read_string ()))
      throw new org.omg.CORBA.MARSHAL ();
    // The fields are filled in the order write produced them.
    UnsupportedProtocol value = new UnsupportedProtocol ();
    value.message = istream.read_string ();
    value.theCompletionCode = com.quaradex.isa.ServerModule.CompletionCodeHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, UnsupportedProtocol value)
  {
    // write the repository ID
    ostream.write_string ( id ());
    ostream.write_string (value.message);
    com.quaradex.isa.ServerModule.CompletionCodeHelper.write (ostream, value.theCompletionCode);
  }

}
