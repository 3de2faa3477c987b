/*
 * Marshals TransferState as a CORBA enum: write sends its int code as an unsigned long, and read
 * maps that code back to the shared instance through from_int. insert and extract move values
 * through an Any tagged with the enum type code built by type().
 */
package com.quaradex.isa.ExtendedContentModule;

final public class TransferStateHelper
{
  private static org.omg.CORBA.TypeCode typeCode_ = null;

  public static void insert (org.omg.CORBA.Any any, TransferState s)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
    write (out, s);
    any.read_value (out.create_input_stream (), type ());
  }

  public static TransferState extract (org.omg.CORBA.Any any)
  {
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
      // Names are listed in code order so indexes 0 to 4 match the int values of the TransferState
      // constants.
      String[] members = new String[5];
      members[0] = "ts_Pending";
      members[1] = "ts_Transferring";
      members[2] = "ts_Done";
      members[3] = "ts_Stopped";
      members[4] = "ts_Failed";
      typeCode_ = orb.create_enum_tc (id (), "TransferState", members);
    }

    return typeCode_;
  }

  public static String id ()
  {
    return "IDL:isa.quaradex.com/ExtendedContentModule/TransferState:1.0";
  }

  public static TransferState read (org.omg.CORBA.portable.InputStream istream)
    {
    TransferState value = null;
    // A code beyond the known states makes from_int throw BAD_PARAM.
    value = TransferState.from_int (istream.read_ulong ());
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, TransferState value)
  {
    ostream.write_ulong (value.value ());
  }

}
