/*
 * Represents the PastEndTime user exception, carrying a message and a completion code; each
 * constructor passes the repository ID to UserException.
 */
package com.quaradex.isa.ExtendedContentModule;

public final class PastEndTime
  extends org.omg.CORBA.UserException
{
    private static final String id = "IDL:isa.quaradex.com/ExtendedContentModule/PastEndTime:1.0";

    public String message;
    public com.quaradex.isa.ServerModule.CompletionCode theCompletionCode;

    /**
     * Leaves both fields null; PastEndTimeHelper.read fills them after construction.
     */
    public PastEndTime ()
    {
            super(PastEndTime.id);
    }

    public PastEndTime (String _message, com.quaradex.isa.ServerModule.CompletionCode _theCompletionCode)
    {
            super(PastEndTime.id);
            message = _message;
            theCompletionCode = _theCompletionCode;
    }
    public PastEndTime (String reason, String _message, com.quaradex.isa.ServerModule.CompletionCode _theCompletionCode)
    {
            // The detail message becomes the repository ID, a space and the given reason.
            super(PastEndTime.id + " " + reason);
            message = _message;
            theCompletionCode = _theCompletionCode;
    }
}
