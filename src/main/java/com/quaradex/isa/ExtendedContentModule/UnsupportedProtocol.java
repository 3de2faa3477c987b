/*
 * A CORBA user exception that carries a message and a completion code, and passes its repository
 * id up to the base exception.
 */
package com.quaradex.isa.ExtendedContentModule;

public final class UnsupportedProtocol
  extends org.omg.CORBA.UserException
{
    /**
     * Must equal the id that UnsupportedProtocolHelper writes and checks when reading, or
     * unmarshalling fails.
     */
    private static final String id = "IDL:isa.quaradex.com/ExtendedContentModule/UnsupportedProtocol:1.0";

    /**
     * These defaults are what the no-argument constructor leaves in place; the helper's read
     * overwrites both.
     */
    public String message = "";
    public com.quaradex.isa.ServerModule.CompletionCode theCompletionCode = com.quaradex.isa.ServerModule.CompletionCode.cc_No;

    public UnsupportedProtocol ()
    {
            super(UnsupportedProtocol.id);
    }

    public UnsupportedProtocol (String _message, com.quaradex.isa.ServerModule.CompletionCode _theCompletionCode)
    {
            super(UnsupportedProtocol.id);
            message = _message;
            theCompletionCode = _theCompletionCode;
    }
    public UnsupportedProtocol (String reason, String _message, com.quaradex.isa.ServerModule.CompletionCode _theCompletionCode)
    {
            // The reason is appended to the repository id after a single space.
            super(UnsupportedProtocol.id + " " + reason);
            message = _message;
            theCompletionCode = _theCompletionCode;
    }
}
