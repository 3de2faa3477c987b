/*
 * Represents the TransferRateOutOfRange user exception, carrying a message and a completion code
 * alongside its repository ID.
 */
package com.quaradex.isa.ExtendedContentModule;

public final class TransferRateOutOfRange
  extends org.omg.CORBA.UserException
{
    private static final String id = "IDL:isa.quaradex.com/ExtendedContentModule/TransferRateOutOfRange:1.0";

    public String message;
    public com.quaradex.isa.ServerModule.CompletionCode theCompletionCode;

    /**
     * Both fields stay null until set, as TransferRateOutOfRangeHelper.read does after
     * construction.
     */
    public TransferRateOutOfRange ()
    {
            super(TransferRateOutOfRange.id);
    }

    public TransferRateOutOfRange (String _message, com.quaradex.isa.ServerModule.CompletionCode _theCompletionCode)
    {
            super(TransferRateOutOfRange.id);
            message = _message;
            theCompletionCode = _theCompletionCode;
    }
    public TransferRateOutOfRange (String reason, String _message, com.quaradex.isa.ServerModule.CompletionCode _theCompletionCode)
    {
            // The reason is appended to the repository ID with a single space between them to form
            // the detail message.
            super(TransferRateOutOfRange.id + " " + reason);
            message = _message;
            theCompletionCode = _theCompletionCode;
    }
}
