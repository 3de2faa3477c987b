/*
 * Server-side skeleton for the extended content store factory. The ORB hands each incoming request
 * to _invoke, which finds the operation name in a sorted table. A private per-operation method
 * then reads the arguments from the request stream, calls the abstract operation that a subclass
 * implements, and writes the result or a declared user exception into the reply stream made by the
 * response handler. Attributes arrive as _get_/_set_ operations and follow the same path; unknown
 * names end in BAD_OPERATION, and exceptions not declared for an operation are not caught here.
 */
package com.quaradex.isa.ExtendedContentModule;

public abstract class ExtendedContentStoreFactoryPOA extends org.omg.PortableServer.Servant
 implements ExtendedContentStoreFactoryOperations, org.omg.CORBA.portable.InvokeHandler
{

  /**
   * Repository IDs of the supported interfaces, most derived first, followed by the inherited
   * content-store factory, servant factory and servant base interfaces.
   */
  static final String [] _ob_ids_ =
  {
    "IDL:isa.quaradex.com/ExtendedContentModule/ExtendedContentStoreFactory:1.0","IDL:isa.quaradex.com/ContentModule/ContentStoreFactory:1.0","IDL:isa.quaradex.com/ServerModule/ServantFactory:1.0","IDL:isa.quaradex.com/ServerModule/ServantBase:1.0"
  };

  /**
   * Narrows the reference that _this_object produces for this servant to the factory interface, so
   * callers get a typed reference.
   */
  public ExtendedContentStoreFactory _this() 
  {
    return ExtendedContentStoreFactoryHelper.narrow(
    super._this_object());
  }

  /**
   * Same as the no-argument form, but the given ORB is passed to _this_object.
   */
  public ExtendedContentStoreFactory _this(org.omg.CORBA.ORB orb) 
  {
    return ExtendedContentStoreFactoryHelper.narrow(
    super._this_object(orb));
  }

    /**
     * Ignores both arguments: the same shared static array is returned for every POA and object
     * ID.
     */
    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
  {
    return _ob_ids_;
  }

    /**
     * Dispatch entry point: method is the requested operation name, _input holds its marshalled
     * arguments, and handler creates the reply stream. The stream returned is whichever normal or
     * exception reply the selected private method wrote.
     */
    public org.omg.CORBA.portable.OutputStream _invoke(final String method,
                                             final org.omg.CORBA.portable.InputStream _input,
                                             final org.omg.CORBA.portable.ResponseHandler handler)
  {
        org.omg.CORBA.portable.OutputStream out = null;

        // Must stay sorted in String.compareTo order for the binary search below, and each
        // position must equal its case number in the switch. Underscore sorts before lowercase
        // letters, which is why the three attribute names come first. Adding an operation means
        // inserting it in order and renumbering every later case.
        String opNames[]  = {
            "_get_aContentStore",
            "_get_name",
            "_set_aContentStore",
            "createServant",
            "destroy",
            "find",
            "getAdminState",
            "getCreateTime",
            "getLastModifiedTime",
            "getOpState",
            "list",
            "provisioningGui",
            "removeServant",
            "setAdminState",
            "statusGui"
        };

        // The for loops reset lo and hi, so these starting values matter only as declarations;
        // amiOp later holds the name without its leading underscore.
        int hi = opNames.length;
        int lo = 0;
        int i = -1, mid;
        int index = -1;
        String amiOp = null;
        // binary search
        for( lo = 0, hi = opNames.length; lo < hi ; ) {
             mid = (lo + hi ) / 2;
             // compareTo compares UTF-16 code units one by one, so the table must follow that
             // ordering, not any locale's.
             i = opNames[mid].compareTo(method);
             if( i == 0 ) {
                 index = mid;
                 break;
              } else if( i > 0 ) 
                    hi = mid;
              else
                     lo = mid + 1;
         }

        // not found: retry the search without the leading underscore
        if( index == -1 && method.charAt(0) == '_') {
            amiOp = method.substring(1);
            for( lo = 0, hi = opNames.length; lo < hi ; ) {
                 mid = (lo + hi ) / 2;
                 i = opNames[mid].compareTo(amiOp);
                 if( i == 0 ) {
                     index = mid;
                     break;
                 } else if( i > 0 )
                        hi = mid;
                 else
                        lo = mid + 1;
             }
        }

        // index is still -1 when neither search matched, which falls through to default.
        switch(index) {
            case 0: // _get_aContentStore
                out = _get_aContentStore( _input,handler);
                break;
            case 1: // _get_name
                out = _get_name( _input,handler);
                break;
            case 2: // _set_aContentStore
                out = _set_aContentStore( _input,handler);
                break;
            case 3: // createServant
                out = _createServant( _input,handler);
                break;
            case 4: // destroy
                out = _destroy( _input,handler);
                break;
            case 5: // find
                out = _find( _input,handler);
                break;
            case 6: // getAdminState
                out = _getAdminState( _input,handler);
                break;
            case 7: // getCreateTime
                out = _getCreateTime( _input,handler);
                break;
            case 8: // getLastModifiedTime
                out = _getLastModifiedTime( _input,handler);
                break;
            case 9: // getOpState
                out = _getOpState( _input,handler);
                break;
            case 10: // list
                out = _list( _input,handler);
                break;
            case 11: // provisioningGui
                out = _provisioningGui( _input,handler);
                break;
            case 12: // removeServant
                out = _removeServant( _input,handler);
                break;
            case 13: // setAdminState
                out = _setAdminState( _input,handler);
                break;
            case 14: // statusGui
                out = _statusGui( _input,handler);
                break;
            default:
                // BAD_OPERATION is a CORBA system exception, so it propagates out of _invoke to
                // the ORB instead of being written through createExceptionReply.
                throw new org.omg.CORBA.BAD_OPERATION();
        }
        return out;

  }

    /**
     * Attribute read: nothing is taken from _input. The ContentStore array from the subclass is
     * encoded with the aContentStore_def sequence helper.
     */
    private org.omg.CORBA.portable.OutputStream _get_aContentStore(final org.omg.CORBA.portable.InputStream _input, final org.omg.CORBA.portable.ResponseHandler handler)
    {
        org.omg.CORBA.portable.OutputStream out = null;
        com.quaradex.isa.ContentModule.ContentStore[] _result = null;
        // prepare the result
        _result = this.aContentStore();
        // and write it onto the stream
        out = handler.createReply();
        com.quaradex.isa.ContentModule.ContentStoreFactoryPackage.aContentStore_defHelper.write(out, _result);
        return out;
    };

    /**
     * Attribute read for name: no arguments, and the reply carries a single string.
     */
    private org.omg.CORBA.portable.OutputStream _get_name(final org.omg.CORBA.portable.InputStream _input, final org.omg.CORBA.portable.ResponseHandler handler)
    {
        org.omg.CORBA.portable.OutputStream out = null;
        String _result = null;
        // prepare the result
        _result = this.name();
        // and write it onto the stream
        out = handler.createReply();
        out.write_string(_result);
        return out;
    };

    /**
     * Attribute write: the new array is fully read from the request before the subclass setter
     * runs. The reply has no body and only reports success.
     */
    private org.omg.CORBA.portable.OutputStream _set_aContentStore(final org.omg.CORBA.portable.InputStream _input, final org.omg.CORBA.portable.ResponseHandler handler)
    {
        org.omg.CORBA.portable.OutputStream out = null;
        com.quaradex.isa.ContentModule.ContentStore[] newValue = null ;
        newValue = com.quaradex.isa.ContentModule.ContentStoreFactoryPackage.aContentStore_defHelper.read(_input);
        this.aContentStore(newValue );

        // Created only after the setter returns; anything the setter throws is not caught here.
        out = handler.createReply();
        return out;
    };

    /**
     * Reads the servant name, asks the subclass to create the servant and writes back the new
     * servant's reference. Each of the five declared user exceptions replaces the normal reply
     * with an exception reply, written by that exception's own helper.
     */
    private org.omg.CORBA.portable.OutputStream _createServant(final org.omg.CORBA.portable.InputStream _input, final org.omg.CORBA.portable.ResponseHandler handler)
    {
        org.omg.CORBA.portable.OutputStream out = null;
        String name = null;
        try {
                name = ( String ) _input.read_string();
                com.quaradex.isa.ServerModule.ServantBase _result = this.createServant(name );
                // createReply runs only after createServant returns, so a thrown exception never
                // leaves a half-written normal reply; each catch block starts a fresh exception
                // reply instead.
                out = handler.createReply();
                com.quaradex.isa.ServerModule.ServantBaseHelper.write(out, _result);
        } catch ( com.quaradex.isa.ServerModule.DuplicateServant ex) {
            out = handler.createExceptionReply();
            com.quaradex.isa.ServerModule.DuplicateServantHelper.write(out, ex);
        } catch ( com.quaradex.isa.ServerModule.ServantCreateFailed ex) {
            out = handler.createExceptionReply();
            com.quaradex.isa.ServerModule.ServantCreateFailedHelper.write(out, ex);
        } catch ( com.quaradex.isa.ServerModule.OutOfService ex) {
            out = handler.createExceptionReply();
            com.quaradex.isa.ServerModule.OutOfServiceHelper.write(out, ex);
        } catch ( com.quaradex.isa.ServerModule.UnspecifiedException ex) {
            out = handler.createExceptionReply();
            com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(out, ex);
        } catch ( com.quaradex.isa.ServerModule.InvalidName ex) {
            out = handler.createExceptionReply();
            com.quaradex.isa.ServerModule.InvalidNameHelper.write(out, ex);
        }
        return out;
    };

    /**
     * No arguments and no result: success sends an empty reply, and UnspecifiedException and
     * DestroyFailed go back as user exceptions.
     */
    private org.omg.CORBA.portable.OutputStream _destroy(final org.omg.CORBA.portable.InputStream _input, final org.omg.CORBA.portable.ResponseHandler handler)
    {
        org.omg.CORBA.portable.OutputStream out = null;
        try { 
                this.destroy();
                out = handler.createReply();
        } catch ( com.quaradex.isa.ServerModule.UnspecifiedException ex) {
            out = handler.createExceptionReply();
            com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(out, ex);
        } catch ( com.quaradex.isa.ServerModule.DestroyFailed ex) {
            out = handler.createExceptionReply();
            com.quaradex.isa.ServerModule.DestroyFailedHelper.write(out, ex);
        }
        return out;
    };

    /**
     * Looks up a servant by the name read from the request and returns its reference; NameNotFound
     * and UnspecifiedException become exception replies.
     */
    private org.omg.CORBA.portable.OutputStream _find(final org.omg.CORBA.portable.InputStream _input, final org.omg.CORBA.portable.ResponseHandler handler)
    {
        org.omg.CORBA.portable.OutputStream out = null;
        String name = null ;
        try {
                name = ( String ) _input.read_string();
                com.quaradex.isa.ServerModule.ServantBase _result = this.find(name );
                out = handler.createReply();
                com.quaradex.isa.ServerModule.ServantBaseHelper.write(out, _result);
        } catch ( com.quaradex.isa.ServerModule.NameNotFound ex) {
            out = handler.createExceptionReply();
            com.quaradex.isa.ServerModule.NameNotFoundHelper.write(out, ex);
        } catch ( com.quaradex.isa.ServerModule.UnspecifiedException ex) {
            out = handler.createExceptionReply();
            com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(out, ex);
        }
        return out;
    };

    /**
     * Writes the administrative state through its helper; UnspecifiedException is the only
     * declared exception.
     */
    private org.omg.CORBA.portable.OutputStream _getAdminState(final org.omg.CORBA.portable.InputStream _input, final org.omg.CORBA.portable.ResponseHandler handler)
    {
        org.omg.CORBA.portable.OutputStream out = null;
        try {
                com.quaradex.isa.ServerModule.AdministrativeState _result = this.getAdminState();
                out = handler.createReply();
                com.quaradex.isa.ServerModule.AdministrativeStateHelper.write(out, _result);
        } catch ( com.quaradex.isa.ServerModule.UnspecifiedException ex) {
            out = handler.createExceptionReply();
            com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(out, ex);
        }
        return out;
    };

    /**
     * The out parameter is modelled as a LongHolder that the subclass fills. Its value is sent as
     * a 64-bit longlong and is 0 if the subclass never sets it. Unimplemented and
     * UnspecifiedException become exception replies.
     */
    private org.omg.CORBA.portable.OutputStream _getCreateTime(final org.omg.CORBA.portable.InputStream _input, final org.omg.CORBA.portable.ResponseHandler handler)
    {
        org.omg.CORBA.portable.OutputStream out = null;
        try {
                org.omg.CORBA.LongHolder creationTime = new org.omg.CORBA.LongHolder();
                this.getCreateTime(creationTime);
                out = handler.createReply();
                out.write_longlong(creationTime.value);
        } catch ( com.quaradex.isa.ServerModule.UnspecifiedException ex) {
            out = handler.createExceptionReply();
            com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(out, ex);
        } catch ( com.quaradex.isa.ServerModule.Unimplemented ex) {
            out = handler.createExceptionReply();
            com.quaradex.isa.ServerModule.UnimplementedHelper.write(out, ex);
        }
        return out;
    };

    /**
     * Same holder pattern as _getCreateTime, applied to the last-modified time.
     */
    private org.omg.CORBA.portable.OutputStream _getLastModifiedTime(final org.omg.CORBA.portable.InputStream _input, final org.omg.CORBA.portable.ResponseHandler handler)
    {
        org.omg.CORBA.portable.OutputStream out = null;
        try {
                org.omg.CORBA.LongHolder lastModTime = new org.omg.CORBA.LongHolder();
                this.getLastModifiedTime(lastModTime);
                out = handler.createReply();
                out.write_longlong(lastModTime.value);
        } catch ( com.quaradex.isa.ServerModule.UnspecifiedException ex) {
            out = handler.createExceptionReply();
            com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(out, ex);
        } catch ( com.quaradex.isa.ServerModule.Unimplemented ex) {
            out = handler.createExceptionReply();
            com.quaradex.isa.ServerModule.UnimplementedHelper.write(out, ex);
        }
        return out;
    };

    /**
     * Writes the operational state through its helper; only UnspecifiedException is declared.
     */
    private org.omg.CORBA.portable.OutputStream _getOpState(final org.omg.CORBA.portable.InputStream _input, final org.omg.CORBA.portable.ResponseHandler handler)
    {
        org.omg.CORBA.portable.OutputStream out = null;
        try {
                com.quaradex.isa.ServerModule.OperationalState _result = this.getOpState();
                out = handler.createReply();
                com.quaradex.isa.ServerModule.OperationalStateHelper.write(out, _result);
        } catch ( com.quaradex.isa.ServerModule.UnspecifiedException ex) {
            out = handler.createExceptionReply();
            com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(out, ex);
        }
        return out;
    };

    /**
     * howMany arrives as an unsigned 32-bit value held in an int, so values above 2147483647
     * appear negative; for example, 4294967295 becomes -1. Whether a count is rejected with
     * InvalidCount is up to the subclass's list.
     */
    private org.omg.CORBA.portable.OutputStream _list(final org.omg.CORBA.portable.InputStream _input, final org.omg.CORBA.portable.ResponseHandler handler)
    {
        org.omg.CORBA.portable.OutputStream out = null;
        int howMany = 0;
        try {
                howMany = ( int ) _input.read_ulong();
                com.quaradex.isa.ServerModule.ServantBaseListHolder theServants = new com.quaradex.isa.ServerModule.ServantBaseListHolder();
                com.quaradex.isa.ServerModule.ServantBaseIteratorHolder theIterator = new com.quaradex.isa.ServerModule.ServantBaseIteratorHolder();
                this.list(howMany, theServants, theIterator);
                out = handler.createReply();
                // The two out parameters are written in a fixed order, list first and then
                // iterator, and a reader must take them in that same order.
                com.quaradex.isa.ServerModule.ServantBaseListHelper.write(out, theServants.value);
                com.quaradex.isa.ServerModule.ServantBaseIteratorHelper.write(out, theIterator.value);
        } catch ( com.quaradex.isa.ServerModule.UnspecifiedException ex) {
            out = handler.createExceptionReply();
            com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(out, ex);
        } catch ( com.quaradex.isa.ServerModule.InvalidCount ex) {
            out = handler.createExceptionReply();
            com.quaradex.isa.ServerModule.InvalidCountHelper.write(out, ex);
        }
        return out;
    };

    /**
     * The URL comes back through a StringHolder out parameter and is sent as a string;
     * NoGuiProvisioned and UnspecifiedException become exception replies.
     */
    private org.omg.CORBA.portable.OutputStream _provisioningGui(final org.omg.CORBA.portable.InputStream _input, final org.omg.CORBA.portable.ResponseHandler handler)
    {
        org.omg.CORBA.portable.OutputStream out = null;
        try {
                org.omg.CORBA.StringHolder url = new org.omg.CORBA.StringHolder();
                this.provisioningGui(url);
                out = handler.createReply();
                out.write_string(url.value);
        } catch ( com.quaradex.isa.ServerModule.NoGuiProvisioned ex) {
            out = handler.createExceptionReply();
            com.quaradex.isa.ServerModule.NoGuiProvisionedHelper.write(out, ex);
        } catch ( com.quaradex.isa.ServerModule.UnspecifiedException ex) {
            out = handler.createExceptionReply();
            com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(out, ex);
        }
        return out;
    };

    /**
     * The servant to remove arrives as an object reference read with ServantBaseHelper; four
     * declared exceptions, including DestroyFailed, map to exception replies.
     */
    private org.omg.CORBA.portable.OutputStream _removeServant(final org.omg.CORBA.portable.InputStream _input, final org.omg.CORBA.portable.ResponseHandler handler)
    {
        org.omg.CORBA.portable.OutputStream out = null;
        com.quaradex.isa.ServerModule.ServantBase theServant = null ;
        try {
                theServant = com.quaradex.isa.ServerModule.ServantBaseHelper.read(_input);
                this.removeServant(theServant );
                out = handler.createReply();
        } catch ( com.quaradex.isa.ServerModule.ServantNotFound ex) {
            out = handler.createExceptionReply();
            com.quaradex.isa.ServerModule.ServantNotFoundHelper.write(out, ex);
        } catch ( com.quaradex.isa.ServerModule.OutOfService ex) {
            out = handler.createExceptionReply();
            com.quaradex.isa.ServerModule.OutOfServiceHelper.write(out, ex);
        } catch ( com.quaradex.isa.ServerModule.UnspecifiedException ex) {
            out = handler.createExceptionReply();
            com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(out, ex);
        } catch ( com.quaradex.isa.ServerModule.DestroyFailed ex) {
            out = handler.createExceptionReply();
            com.quaradex.isa.ServerModule.DestroyFailedHelper.write(out, ex);
        }
        return out;
    };

    /**
     * The requested state is read before the subclass is called. InvalidStateChange becomes an
     * exception reply, and a successful change gets an empty reply.
     */
    private org.omg.CORBA.portable.OutputStream _setAdminState(final org.omg.CORBA.portable.InputStream _input, final org.omg.CORBA.portable.ResponseHandler handler)
    {
        org.omg.CORBA.portable.OutputStream out = null;
        com.quaradex.isa.ServerModule.AdministrativeState adminState = null ;
        try {
                adminState = com.quaradex.isa.ServerModule.AdministrativeStateHelper.read(_input);
                this.setAdminState(adminState );
                out = handler.createReply();
        } catch ( com.quaradex.isa.ServerModule.InvalidStateChange ex) {
            out = handler.createExceptionReply();
            com.quaradex.isa.ServerModule.InvalidStateChangeHelper.write(out, ex);
        } catch ( com.quaradex.isa.ServerModule.UnspecifiedException ex) {
            out = handler.createExceptionReply();
            com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(out, ex);
        }
        return out;
    };

    /**
     * Same holder-based pattern as _provisioningGui, applied to statusGui.
     */
    private org.omg.CORBA.portable.OutputStream _statusGui(final org.omg.CORBA.portable.InputStream _input, final org.omg.CORBA.portable.ResponseHandler handler)
    {
        org.omg.CORBA.portable.OutputStream out = null;
        try {
                org.omg.CORBA.StringHolder url = new org.omg.CORBA.StringHolder();
                this.statusGui(url);
                out = handler.createReply();
                out.write_string(url.value);
        } catch ( com.quaradex.isa.ServerModule.NoGuiProvisioned ex) {
            out = handler.createExceptionReply();
            com.quaradex.isa.ServerModule.NoGuiProvisionedHelper.write(out, ex);
        } catch ( com.quaradex.isa.ServerModule.UnspecifiedException ex) {
            out = handler.createExceptionReply();
            com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(out, ex);
        }
        return out;
    };
  } // class ExtendedContentStoreFactoryPOA
