/*
 * Models transfer states as five singleton instances keyed by int code, so a code read from a
 * stream maps back to the shared object through from_int.
 */
package com.quaradex.isa.ExtendedContentModule;

public class TransferState
  implements org.omg.CORBA.portable.IDLEntity
{
  /**
   * Declared before the constants so the array exists when each constructor registers its
   * instance; its size matches the five codes.
   */
  private static TransferState[] _values_ = new TransferState[5];
  private int _value_;

  public static final int _ts_Pending = 0;
  public static final TransferState ts_Pending = new TransferState( _ts_Pending );

  public static final int _ts_Transferring = 1;
  public static final TransferState ts_Transferring = new TransferState( _ts_Transferring );

  public static final int _ts_Done = 2;
  public static final TransferState ts_Done = new TransferState( _ts_Done );

  public static final int _ts_Stopped = 3;
  public static final TransferState ts_Stopped = new TransferState( _ts_Stopped );

  public static final int _ts_Failed = 4;
  public static final TransferState ts_Failed = new TransferState( _ts_Failed );


  public int value()
  {
    return _value_;
  }

  public static TransferState from_int( int val )
  {
    // Example: from_int(2) returns ts_Done, and 5 throws BAD_PARAM.
    if (val < _values_.length)
      return _values_[val];
    else
      throw new org.omg.CORBA.BAD_PARAM( "Value (" + val + ") out of range", 
        25, org.omg.CORBA.CompletionStatus.COMPLETED_NO );
  }

  protected TransferState( int val )
  {
    _values_[val] = this;
    _value_ = val;
  }
  
  // A readResolve method allows the singletons to interoperate with
  // Java serialization.

  private Object readResolve()
     throws java.io.ObjectStreamException
  {
    // Returning the registered instance keeps == comparisons valid after deserialization.
    return from_int( value() );
  }
}
