/*
 * Represents the PastStartTime user exception, holding a message and a completion code, with the
 * repository ID given to UserException by each constructor.
 */
package com.quaradex.isa.ExtendedContentModule;

public final class PastStartTime
  extends org.omg.CORBA.UserException
{
    private static final String id = "IDL:isa.quaradex.com/ExtendedContentModule/PastStartTime:1.0";

    public String message;
    public com.quaradex.isa.ServerModule.CompletionCode theCompletionCode;

    public PastStartTime ()
    {
            super(PastStartTime.id);
    }

    public PastStartTime (String _message, com.quaradex.isa.ServerModule.CompletionCode _theCompletionCode)
    {
            super(PastStartTime.id);
            message = _message;
            theCompletionCode = _theCompletionCode;
    }
    public PastStartTime (String reason, String _message, com.quaradex.isa.ServerModule.CompletionCode _theCompletionCode)
    {
            // Example: a reason of "late" gives a detail message of the repository ID, a space,
            // then late.
            super(PastStartTime.id + " " + reason);
            message = _message;
            theCompletionCode = _theCompletionCode;
    }
}
