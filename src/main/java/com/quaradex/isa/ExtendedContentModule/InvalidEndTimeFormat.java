/*
 * User exception carrying a text message and a completion code. Every constructor passes the
 * repository ID to UserException as the Throwable message, and the three-argument form appends a
 * space and the reason to it.
 */
package com.quaradex.isa.ExtendedContentModule;

public final class InvalidEndTimeFormat extends org.omg.CORBA.UserException
{
  /**
   * Both fields stay null when the no-argument constructor is used.
   */
  public String message = null;
  public com.quaradex.isa.ServerModule.CompletionCode theCompletionCode = null;

  public InvalidEndTimeFormat ()
  { super("IDL:isa.quaradex.com/ExtendedContentModule/InvalidEndTimeFormat:1.0");
  } // ctor

  public InvalidEndTimeFormat (String _message, com.quaradex.isa.ServerModule.CompletionCode _theCompletionCode)
  { super("IDL:isa.quaradex.com/ExtendedContentModule/InvalidEndTimeFormat:1.0");
    message = _message;
    theCompletionCode = _theCompletionCode;
  } // ctor

  public InvalidEndTimeFormat (String reason, String _message, com.quaradex.isa.ServerModule.CompletionCode _theCompletionCode)
  { super("IDL:isa.quaradex.com/ExtendedContentModule/InvalidEndTimeFormat:1.0 " + reason);
    message = _message;
    theCompletionCode = _theCompletionCode;
  } // ctor

} // class InvalidEndTimeFormat
