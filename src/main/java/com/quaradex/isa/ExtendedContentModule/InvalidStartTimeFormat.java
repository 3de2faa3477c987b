/*
 * Represents the InvalidStartTimeFormat user exception, holding a message and a completion code
 * next to the repository ID handed to UserException.
 */
package com.quaradex.isa.ExtendedContentModule;

public final class InvalidStartTimeFormat
  extends org.omg.CORBA.UserException
{
    private static final String id = "IDL:isa.quaradex.com/ExtendedContentModule/InvalidStartTimeFormat:1.0";

    public String message;
    public com.quaradex.isa.ServerModule.CompletionCode theCompletionCode;

    /**
     * Leaves both fields null; InvalidStartTimeFormatHelper.read fills them after construction.
     */
    public InvalidStartTimeFormat ()
    {
            super(InvalidStartTimeFormat.id);
    }

    public InvalidStartTimeFormat (String _message, com.quaradex.isa.ServerModule.CompletionCode _theCompletionCode)
    {
            super(InvalidStartTimeFormat.id);
            message = _message;
            theCompletionCode = _theCompletionCode;
    }
    public InvalidStartTimeFormat (String reason, String _message, com.quaradex.isa.ServerModule.CompletionCode _theCompletionCode)
    {
            // The detail message is the repository ID, a space, then the given reason.
            super(InvalidStartTimeFormat.id + " " + reason);
            message = _message;
            theCompletionCode = _theCompletionCode;
    }
}
