/*
 * Turns incoming CORBA requests on an ExtendedContent object into calls on the abstract
 * ExtendedContentOperations methods, which a concrete subclass supplies. _invoke finds the
 * requested operation name in a sorted name table by binary search and switches on the found
 * position to one private helper per attribute accessor or operation. Each helper reads any
 * in-arguments from the request stream in declared order and calls the implementation. On success
 * it opens a normal reply from the ResponseHandler and writes the result and out-values. When a
 * listed user exception is caught, it opens an exception reply and writes the exception through
 * its Helper instead. The class keeps no state of its own beyond the static repository-ID list.
 */
package com.quaradex.isa.ExtendedContentModule;

import com.quaradex.isa.AssetModule.Asset;
import com.quaradex.isa.AssetModule.AssetHelper;
import com.quaradex.isa.AssetModule.AssetHolder;
import com.quaradex.isa.ContentModule.BadUrl;
import com.quaradex.isa.ContentModule.BadUrlHelper;
import com.quaradex.isa.ContentModule.ContentHandleHelper;
import com.quaradex.isa.ContentModule.ContentPackage.aStream_defHelper;
import com.quaradex.isa.ContentModule.ContentStore;
import com.quaradex.isa.ContentModule.ContentStoreHelper;
import com.quaradex.isa.ContentModule.StreamServicelistHelper;
import com.quaradex.isa.ContentModule.StreamServicelistHolder;
import com.quaradex.isa.ServerModule.AdministrativeState;
import com.quaradex.isa.ServerModule.AdministrativeStateHelper;
import com.quaradex.isa.ServerModule.AdministrativeStateHolder;
import com.quaradex.isa.ServerModule.DestroyFailed;
import com.quaradex.isa.ServerModule.DestroyFailedHelper;
import com.quaradex.isa.ServerModule.InvalidIor;
import com.quaradex.isa.ServerModule.InvalidIorHelper;
import com.quaradex.isa.ServerModule.InvalidStateChange;
import com.quaradex.isa.ServerModule.InvalidStateChangeHelper;
import com.quaradex.isa.ServerModule.NoGuiProvisioned;
import com.quaradex.isa.ServerModule.NoGuiProvisionedHelper;
import com.quaradex.isa.ServerModule.OperationalState;
import com.quaradex.isa.ServerModule.OperationalStateHelper;
import com.quaradex.isa.ServerModule.OperationalStateHolder;
import com.quaradex.isa.ServerModule.OutOfService;
import com.quaradex.isa.ServerModule.OutOfServiceHelper;
import com.quaradex.isa.ServerModule.ProvisioningFailed;
import com.quaradex.isa.ServerModule.ProvisioningFailedHelper;
import com.quaradex.isa.ServerModule.ServantNotFound;
import com.quaradex.isa.ServerModule.ServantNotFoundHelper;
import com.quaradex.isa.ServerModule.ServantNotProvisioned;
import com.quaradex.isa.ServerModule.ServantNotProvisionedHelper;
import com.quaradex.isa.ServerModule.Unimplemented;
import com.quaradex.isa.ServerModule.UnimplementedHelper;
import com.quaradex.isa.ServerModule.UnspecifiedException;
import com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper;
import com.quaradex.isa.SessionModule.ServiceGroup;
import com.quaradex.isa.SessionModule.ServiceGroupHelper;
import com.quaradex.isa.StreamModule.Stream;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.LongHolder;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

/**
 * Concrete servants extend this skeleton and implement only the operations interface. Through
 * InvokeHandler, _invoke receives the requests meant for this servant, so the private marshalling
 * helpers below are reached only through that dispatch and never called directly by user code.
 */
public abstract class ExtendedContentPOA extends Servant implements InvokeHandler, ExtendedContentOperations {

    /**
     * Repository IDs this servant reports, with the most derived interface first and the
     * interfaces it inherits after it. _all_interfaces hands out this same array object without
     * copying it, so writing into it would change what every later call returns.
     */
    static final String[] _ob_ids_ = {
            "IDL:isa.quaradex.com/ExtendedContentModule/ExtendedContent:1.0",
            "IDL:isa.quaradex.com/ContentModule/Content:1.0",
            "IDL:isa.quaradex.com/ServerModule/ServantBase:1.0"
    };

    /**
     * Gets the object reference for this servant from the Servant base and narrows it through
     * ExtendedContentHelper, so callers receive a typed ExtendedContent reference instead of a
     * plain CORBA object.
     */
    public ExtendedContent _this() {
        return ExtendedContentHelper.narrow(super._this_object());
    }

    /**
     * Works like _this(), but passes the given ORB to _this_object, which associates the servant
     * with that ORB before the reference is produced and narrowed.
     */
    public ExtendedContent _this(ORB orb) {
        return ExtendedContentHelper.narrow(super._this_object(orb));
    }

    /**
     * Ignores both the POA and the object ID and returns the same fixed ID list for every object
     * this servant incarnates.
     */
    @Override
    public String[] _all_interfaces(POA poa, byte[] objectId) {
        return _ob_ids_;
    }

    /*
     * Dispatches an incoming request by looking up the operation name in the
     * sorted operation table; a leading underscore is stripped for a second try.
     */
    @Override
    public OutputStream _invoke(String string, InputStream input, ResponseHandler handler) {
        // Operation names kept in String.compareTo order, which the binary search below requires.
        // Because '_' sorts before lowercase letters, the attribute accessors come first. A name's
        // position in the table is also its case label in the switch, so inserting a name in
        // sorted position means shifting every later case number by one.
        String operations[] = {"_get_aStream", "_get_checksum", "_get_duration", "_get_name", "_get_outputUrl",
                "_get_size", "_get_theAsset", "_get_theContentSourceUrl", "_get_theContentStore",
                "_get_theTransferState", "_set_aStream", "_set_theAsset", "_set_theContentSourceUrl",
                "_set_theContentStore", "destroy", "getAdminState", "getCreateTime", "getLastModifiedTime",
                "getOpState", "getOutputUrl", "getProvisioning", "getPushUrl", "provision", "provisionForPush",
                "provisioningGui", "pushContent", "returnAsset", "returnContentStore", "returnHandle",
                "returnStreamServiceList", "setAdminState", "setSchedule", "statusGui", "stopTransfer"};

        int index = -1;
        { // BEGIN Binary search
            // The search works on the half-open range start to end. A match stores the probe
            // position and stops; a probe name greater than the request moves end down to the
            // probe, and a smaller one moves start past it. For "destroy" over 34 names, the
            // probes are 17 (getLastModifiedTime, greater), 8 (_get_theContentStore, smaller), 13
            // (_set_theContentStore, smaller), 15 (getAdminState, greater) and 14, which matches.
            int start = 0, end = operations.length, cmp;
            while (start < end) {
                int p = (start + end) / 2;
                cmp = operations[p].compareTo(string);
                if (cmp == 0) {
                    index = p;
                    break;
                } else if (cmp > 0) {
                    end = p;
                } else {
                    start = p + 1;
                }
            }
        } // END Binary search

        // Retries once with the first character removed, but only when the exact name was not
        // found and begins with '_'. So "_destroy" resolves to index 14 through "destroy", and
        // "__get_name" resolves to index 3 through "_get_name". A name that misses in both
        // searches leaves index at -1.
        if (index == -1 && (string.charAt(0) == '_')) {
            { // BEGIN Binary search
                int start = 0, end = operations.length, cmp;
                String name = string.substring(1);
                while (start < end) {
                    int p = (start + end) / 2;
                    cmp = operations[p].compareTo(name);
                    if (cmp == 0) {
                        index = p;
                        break;
                    } else if (cmp > 0) {
                        end = p;
                    } else {
                        start = p + 1;
                    }
                }
            } // END Binary search
        }

        // Each case number is the position of the matching name in the table above and has no
        // order of its own. If the table and the switch fall out of step, a request is dispatched
        // to the wrong helper and its stream is read with the wrong argument types.
        switch (index) {
            case 0:
                /* _get_aStream */
                return this.attrGetAStream(input, handler);

            case 1:
                /* _get_checksum */
                return this.attrGetChecksum(input, handler);

            case 2:
                /* _get_duration */
                return this.attrGetDuration(input, handler);

            case 3:
                /* _get_name */
                return this.attrGetName(input, handler);

            case 4:
                /* _get_outputUrl */
                return this.attrGetOutputUrl(input, handler);

            case 5:
                /* _get_size */
                return this.attrGetSize(input, handler);

            case 6:
                /* _get_theAsset */
                return this.attrGetTheAsset(input, handler);

            case 7:
                /* _get_theContentSourceUrl */
                return this.attrGetTheContentSourceUrl(input, handler);

            case 8:
                /* _get_theContentStore */
                return this.attrGetTheContentStore(input, handler);

            case 9:
                /* _get_theTransferState */
                return this.attrGetTheTransferState(input, handler);

            case 10:
                /* _set_aStream */
                return this.attrSetAStream(input, handler);

            case 11:
                /* _set_theAsset */
                return this.attrSetTheAsset(input, handler);

            case 12:
                /* _set_theContentSourceUrl */
                return this.attrSetTheContentSourceUrl(input, handler);

            case 13:
                /* _set_theContentStore */
                return this.attrSetTheContentStore(input, handler);

            case 14:
                /* destroy */
                return this.opDestroy(input, handler);

            case 15:
                /* getAdminState */
                return this.opGetAdminState(input, handler);

            case 16:
                /* getCreateTime */
                return this.opGetCreateTime(input, handler);

            case 17:
                /* getLastModifiedTime */
                return this.opGetLastModifiedTime(input, handler);

            case 18:
                /* getOpState */
                return this.opGetOpState(input, handler);

            case 19:
                /* getOutputUrl */
                return this.opGetOutputUrl(input, handler);

            case 20:
                /* getProvisioning */
                return this.opGetProvisioning(input, handler);

            case 21:
                /* getPushUrl */
                return this.opGetPushUrl(input, handler);

            case 22:
                /* provision */
                return this.opProvision(input, handler);

            case 23:
                /* provisionForPush */
                return this.opProvisionForPush(input, handler);

            case 24:
                /* provisioningGui */
                return this.opProvisioningGui(input, handler);

            case 25:
                /* pushContent */
                return this.opPushContent(input, handler);

            case 26:
                /* returnAsset */
                return this.opReturnAsset(input, handler);

            case 27:
                /* returnContentStore */
                return this.opReturnContentStore(input, handler);

            case 28:
                /* returnHandle */
                return this.opReturnHandle(input, handler);

            case 29:
                /* returnStreamServiceList */
                return this.opReturnStreamServiceList(input, handler);

            case 30:
                /* setAdminState */
                return this.opSetAdminState(input, handler);

            case 31:
                /* setSchedule */
                return this.opSetSchedule(input, handler);

            case 32:
                /* statusGui */
                return this.opStatusGui(input, handler);

            case 33:
                /* stopTransfer */
                return this.opStopTransfer(input, handler);

            default:
                // Reached only with index -1, so an unknown operation name gets the CORBA system
                // exception BAD_OPERATION instead of a reply.
                throw new BAD_OPERATION();
        }
    }

    /*
     * Attribute: _get_aStream
     */
    private OutputStream attrGetAStream(InputStream input, ResponseHandler handler) {
        OutputStream output = null;
        // Attribute reads carry no arguments, so input is not read. The implementation is asked
        // for the value before createReply, so no reply stream exists if the getter throws. The
        // Stream array is written as a sequence through aStream_defHelper.
        Stream[] r = this.aStream();
        output = handler.createReply();
        aStream_defHelper.write(output, r);
        return output;
    }

    /*
     * Attribute: _get_checksum
     */
    private OutputStream attrGetChecksum(InputStream input, ResponseHandler handler) {
        OutputStream output = null;
        // Same pattern as the other getters. The checksum string is written as a CORBA string into
        // the reply body, and nothing is read from the empty request body.
        String r = this.checksum();
        output = handler.createReply();
        output.write_string(r);
        return output;
    }

    /*
     * Attribute: _get_duration
     */
    private OutputStream attrGetDuration(InputStream input, ResponseHandler handler) {
        OutputStream output = null;
        // The duration goes out as a CORBA long long, which is 64 bits wide like a Java long, so
        // the value is sent without narrowing.
        long r = this.duration();
        output = handler.createReply();
        output.write_longlong(r);
        return output;
    }

    /*
     * Attribute: _get_name
     */
    private OutputStream attrGetName(InputStream input, ResponseHandler handler) {
        OutputStream output = null;
        // The name is fetched first and written as the only value in the reply body.
        String r = this.name();
        output = handler.createReply();
        output.write_string(r);
        return output;
    }

    /*
     * Attribute: _get_outputUrl
     */
    private OutputStream attrGetOutputUrl(InputStream input, ResponseHandler handler) {
        OutputStream output = null;
        // This attribute getter is separate from the getOutputUrl operation at index 19, which
        // reads a string and a 64-bit argument and can raise user exceptions. This getter takes no
        // arguments and catches none.
        String r = this.outputUrl();
        output = handler.createReply();
        output.write_string(r);
        return output;
    }

    /*
     * Attribute: _get_size
     */
    private OutputStream attrGetSize(InputStream input, ResponseHandler handler) {
        OutputStream output = null;
        // The size is sent as a 64-bit long long, so values beyond the 32-bit range reach the
        // client intact.
        long r = this.size();
        output = handler.createReply();
        output.write_longlong(r);
        return output;
    }

    /*
     * Attribute: _get_theAsset
     */
    private OutputStream attrGetTheAsset(InputStream input, ResponseHandler handler) {
        OutputStream output = null;
        // The Asset object reference returned by the implementation is marshalled by AssetHelper
        // into the reply.
        Asset r = this.theAsset();
        output = handler.createReply();
        AssetHelper.write(output, r);
        return output;
    }

    /*
     * Attribute: _get_theContentSourceUrl
     */
    private OutputStream attrGetTheContentSourceUrl(InputStream input, ResponseHandler handler) {
        OutputStream output = null;
        // Returns the content source URL string that the matching setter at index 12 stores.
        String r = this.theContentSourceUrl();
        output = handler.createReply();
        output.write_string(r);
        return output;
    }

    /*
     * Attribute: _get_theContentStore
     */
    private OutputStream attrGetTheContentStore(InputStream input, ResponseHandler handler) {
        OutputStream output = null;
        // The ContentStore reference is written through ContentStoreHelper after the
        // implementation returns it.
        ContentStore r = this.theContentStore();
        output = handler.createReply();
        ContentStoreHelper.write(output, r);
        return output;
    }

    /*
     * Attribute: _get_theTransferState
     */
    private OutputStream attrGetTheTransferState(InputStream input, ResponseHandler handler) {
        OutputStream output = null;
        // The transfer state is written through TransferStateHelper, whose encoding the client's
        // reader must share.
        TransferState r = this.theTransferState();
        output = handler.createReply();
        TransferStateHelper.write(output, r);
        return output;
    }

    /*
     * Attribute: _set_aStream
     */
    private OutputStream attrSetAStream(InputStream input, ResponseHandler handler) {
        OutputStream output = null;
        // The new value is unmarshalled from the request before the setter runs. The reply carries
        // no body; it only confirms that the setter returned.
        Stream[] _arg = aStream_defHelper.read(input);
        this.aStream(_arg);
        output = handler.createReply();
        return output;
    }

    /*
     * Attribute: _set_theAsset
     */
    private OutputStream attrSetTheAsset(InputStream input, ResponseHandler handler) {
        OutputStream output = null;
        // Reads the Asset reference with AssetHelper and passes it to the setter; the reply body
        // is empty.
        Asset _arg = AssetHelper.read(input);
        this.theAsset(_arg);
        output = handler.createReply();
        return output;
    }

    /*
     * Attribute: _set_theContentSourceUrl
     */
    private OutputStream attrSetTheContentSourceUrl(InputStream input, ResponseHandler handler) {
        OutputStream output = null;
        // The new URL is read as a plain CORBA string and handed to the setter unchanged.
        String _arg = input.read_string();
        this.theContentSourceUrl(_arg);
        output = handler.createReply();
        return output;
    }

    /*
     * Attribute: _set_theContentStore
     */
    private OutputStream attrSetTheContentStore(InputStream input, ResponseHandler handler) {
        OutputStream output = null;
        // Reads the ContentStore reference from the request, stores it through the setter, and
        // sends an empty reply.
        ContentStore _arg = ContentStoreHelper.read(input);
        this.theContentStore(_arg);
        output = handler.createReply();
        return output;
    }

    /*
     * Operation:
     *
     * @throws UnspecifiedException DestroyFailed
     *
     * destroy
     */
    private OutputStream opDestroy(InputStream input, ResponseHandler handler) {
        OutputStream output = null;
        try {
            // destroy takes no arguments. Only UnspecifiedException and DestroyFailed become
            // exception replies here; any other exception from the implementation leaves this
            // method without a reply being built.
            this.destroy();
            output = handler.createReply();
        } catch (UnspecifiedException _except) {
            output = handler.createExceptionReply();
            UnspecifiedExceptionHelper.write(output, _except);
        } catch (DestroyFailed _except) {
            output = handler.createExceptionReply();
            DestroyFailedHelper.write(output, _except);
        }
        // On each path that reaches this return, output holds either the normal reply or the
        // exception reply created in one of the catch blocks.
        return output;
    }

    /*
     * Operation:
     *
     * @throws UnspecifiedException
     *
     * getAdminState
     */
    private OutputStream opGetAdminState(InputStream input, ResponseHandler handler) {
        OutputStream output = null;
        try {
            // The state is obtained before the reply is opened, so a thrown UnspecifiedException
            // switches cleanly to an exception reply.
            AdministrativeState r = this.getAdminState();
            output = handler.createReply();
            AdministrativeStateHelper.write(output, r);
        } catch (UnspecifiedException _except) {
            output = handler.createExceptionReply();
            UnspecifiedExceptionHelper.write(output, _except);
        }
        return output;
    }

    /*
     * Operation:
     *
     * @throws UnspecifiedException Unimplemented
     *
     * getCreateTime
     */
    private OutputStream opGetCreateTime(InputStream input, ResponseHandler handler) {
        OutputStream output = null;
        try {
            // Holder for the out-parameter that the implementation fills. A LongHolder starts at
            // 0, so an implementation that returns without setting value sends 0.
            LongHolder _tphld0 = new LongHolder();
            this.getCreateTime(_tphld0);
            output = handler.createReply();
            output.write_longlong(_tphld0.value);
        } catch (UnspecifiedException _except) {
            output = handler.createExceptionReply();
            UnspecifiedExceptionHelper.write(output, _except);
        } catch (Unimplemented _except) {
            output = handler.createExceptionReply();
            UnimplementedHelper.write(output, _except);
        }
        return output;
    }

    /*
     * Operation:
     *
     * @throws UnspecifiedException Unimplemented
     *
     * getLastModifiedTime
     */
    private OutputStream opGetLastModifiedTime(InputStream input, ResponseHandler handler) {
        OutputStream output = null;
        try {
            // Uses the same out-parameter pattern as getCreateTime. If the holder is left
            // untouched, the reply carries 0; an Unimplemented exception is reported as an
            // exception reply instead.
            LongHolder _tphld0 = new LongHolder();
            this.getLastModifiedTime(_tphld0);
            output = handler.createReply();
            output.write_longlong(_tphld0.value);
        } catch (UnspecifiedException _except) {
            output = handler.createExceptionReply();
            UnspecifiedExceptionHelper.write(output, _except);
        } catch (Unimplemented _except) {
            output = handler.createExceptionReply();
            UnimplementedHelper.write(output, _except);
        }
        return output;
    }

    /*
     * Operation:
     *
     * @throws UnspecifiedException
     *
     * getOpState
     */
    private OutputStream opGetOpState(InputStream input, ResponseHandler handler) {
        OutputStream output = null;
        try {
            // No arguments are read; the operational state is written through
            // OperationalStateHelper after a successful call.
            OperationalState r = this.getOpState();
            output = handler.createReply();
            OperationalStateHelper.write(output, r);
        } catch (UnspecifiedException _except) {
            output = handler.createExceptionReply();
            UnspecifiedExceptionHelper.write(output, _except);
        }
        return output;
    }

    /*
     * Operation:
     *
     * @throws TransferRateOutOfRange UnsupportedProtocol UnspecifiedException
     *
     * getOutputUrl
     */
    private OutputStream opGetOutputUrl(InputStream input, ResponseHandler handler) {
        OutputStream output = null;
        try {
            // Arguments are read in the order the client wrote them: the string first, then the
            // 64-bit value. Reading them in a different order would misparse the request stream.
            String _arg0 = input.read_string();
            long _arg1 = input.read_longlong();
            String r = this.getOutputUrl(_arg0, _arg1);
            output = handler.createReply();
            output.write_string(r);
        } catch (TransferRateOutOfRange _except) {
            output = handler.createExceptionReply();
            TransferRateOutOfRangeHelper.write(output, _except);
        } catch (UnsupportedProtocol _except) {
            output = handler.createExceptionReply();
            UnsupportedProtocolHelper.write(output, _except);
        } catch (UnspecifiedException _except) {
            output = handler.createExceptionReply();
            UnspecifiedExceptionHelper.write(output, _except);
        }
        return output;
    }

    /*
     * Operation:
     *
     * @throws UnspecifiedException ServantNotProvisioned
     *
     * getProvisioning
     */
    private OutputStream opGetProvisioning(InputStream input, ResponseHandler handler) {
        OutputStream output = null;
        try {
            // Five out-parameter holders that the implementation fills. They are written to the
            // reply in the order of the parameter list, which is also the order the client reads
            // them back: two strings, administrative state, operational state, asset.
            StringHolder _tphld0 = new StringHolder();
            StringHolder _tphld1 = new StringHolder();
            AdministrativeStateHolder _tphld2 = new AdministrativeStateHolder();
            OperationalStateHolder _tphld3 = new OperationalStateHolder();
            AssetHolder _tphld4 = new AssetHolder();
            this.getProvisioning(_tphld0, _tphld1, _tphld2, _tphld3, _tphld4);
            output = handler.createReply();
            output.write_string(_tphld0.value);
            output.write_string(_tphld1.value);
            AdministrativeStateHelper.write(output, _tphld2.value);
            OperationalStateHelper.write(output, _tphld3.value);
            AssetHelper.write(output, _tphld4.value);
        } catch (UnspecifiedException _except) {
            output = handler.createExceptionReply();
            UnspecifiedExceptionHelper.write(output, _except);
        } catch (ServantNotProvisioned _except) {
            output = handler.createExceptionReply();
            ServantNotProvisionedHelper.write(output, _except);
        }
        return output;
    }

    /*
     * Operation:
     *
     * getPushUrl
     */
    private OutputStream opGetPushUrl(InputStream input, ResponseHandler handler) {
        OutputStream output = null;
        // No user exceptions are caught for getPushUrl, so it has no try block and any exception
        // thrown by the implementation leaves this method directly.
        StringHolder _tphld0 = new StringHolder();
        this.getPushUrl(_tphld0);
        output = handler.createReply();
        output.write_string(_tphld0.value);
        return output;
    }

    /*
     * Operation:
     *
     * @throws UnspecifiedException InvalidStateChange ServantNotFound
     * ProvisioningFailed BadUrl InvalidIor
     *
     * provision
     */
    private OutputStream opProvision(InputStream input, ResponseHandler handler) {
        OutputStream output = null;
        try {
            // Reads a string, an administrative state and an asset reference in declared order.
            // The success reply has no body, and each of the six caught exceptions gets its own
            // exception reply.
            String _arg0 = input.read_string();
            AdministrativeState _arg1 = AdministrativeStateHelper.read(input);
            Asset _arg2 = AssetHelper.read(input);
            this.provision(_arg0, _arg1, _arg2);
            output = handler.createReply();
        } catch (UnspecifiedException _except) {
            output = handler.createExceptionReply();
            UnspecifiedExceptionHelper.write(output, _except);
        } catch (InvalidStateChange _except) {
            output = handler.createExceptionReply();
            InvalidStateChangeHelper.write(output, _except);
        } catch (ServantNotFound _except) {
            output = handler.createExceptionReply();
            ServantNotFoundHelper.write(output, _except);
        } catch (ProvisioningFailed _except) {
            output = handler.createExceptionReply();
            ProvisioningFailedHelper.write(output, _except);
        } catch (BadUrl _except) {
            output = handler.createExceptionReply();
            BadUrlHelper.write(output, _except);
        } catch (InvalidIor _except) {
            output = handler.createExceptionReply();
            InvalidIorHelper.write(output, _except);
        }
        return output;
    }

    /*
     * Operation:
     *
     * @throws UnspecifiedException InvalidStateChange ServantNotFound
     * ProvisioningFailed BadUrl InvalidIor
     *
     * provisionForPush
     */
    private OutputStream opProvisionForPush(InputStream input, ResponseHandler handler) {
        OutputStream output = null;
        try {
            String _arg0 = input.read_string();
            AdministrativeState _arg1 = AdministrativeStateHelper.read(input);
            Asset _arg2 = AssetHelper.read(input);
            // provisionForPush reads the same three in-arguments as provision and adds an out
            // string. That string is the only value in its success reply.
            StringHolder _arg3 = new StringHolder();
            this.provisionForPush(_arg0, _arg1, _arg2, _arg3);
            output = handler.createReply();
            output.write_string(_arg3.value);
        } catch (UnspecifiedException _except) {
            output = handler.createExceptionReply();
            UnspecifiedExceptionHelper.write(output, _except);
        } catch (InvalidStateChange _except) {
            output = handler.createExceptionReply();
            InvalidStateChangeHelper.write(output, _except);
        } catch (ServantNotFound _except) {
            output = handler.createExceptionReply();
            ServantNotFoundHelper.write(output, _except);
        } catch (ProvisioningFailed _except) {
            output = handler.createExceptionReply();
            ProvisioningFailedHelper.write(output, _except);
        } catch (BadUrl _except) {
            output = handler.createExceptionReply();
            BadUrlHelper.write(output, _except);
        } catch (InvalidIor _except) {
            output = handler.createExceptionReply();
            InvalidIorHelper.write(output, _except);
        }
        return output;
    }

    /*
     * Operation:
     *
     * @throws NoGuiProvisioned UnspecifiedException
     *
     * provisioningGui
     */
    private OutputStream opProvisioningGui(InputStream input, ResponseHandler handler) {
        OutputStream output = null;
        try {
            // The out string filled by the implementation becomes the whole reply body.
            // NoGuiProvisioned is reported through its own Helper.
            StringHolder _tphld0 = new StringHolder();
            this.provisioningGui(_tphld0);
            output = handler.createReply();
            output.write_string(_tphld0.value);
        } catch (NoGuiProvisioned _except) {
            output = handler.createExceptionReply();
            NoGuiProvisionedHelper.write(output, _except);
        } catch (UnspecifiedException _except) {
            output = handler.createExceptionReply();
            UnspecifiedExceptionHelper.write(output, _except);
        }
        return output;
    }

    /*
     * Operation:
     *
     * @throws BadUrl InvalidStartTimeFormat TransferRateOutOfRange
     * UnsupportedProtocol UnspecifiedException
     *
     * pushContent
     */
    private OutputStream opPushContent(InputStream input, ResponseHandler handler) {
        OutputStream output = null;
        try {
            // Reads a list of URL strings through urlListHelper, then a 64-bit value and a string,
            // in that order, before calling pushContent.
            String[] _arg0 = urlListHelper.read(input);
            long _arg1 = input.read_longlong();
            String _arg2 = input.read_string();
            this.pushContent(_arg0, _arg1, _arg2);
            output = handler.createReply();
        } catch (BadUrl _except) {
            output = handler.createExceptionReply();
            BadUrlHelper.write(output, _except);
        } catch (InvalidStartTimeFormat _except) {
            output = handler.createExceptionReply();
            InvalidStartTimeFormatHelper.write(output, _except);
        } catch (TransferRateOutOfRange _except) {
            output = handler.createExceptionReply();
            TransferRateOutOfRangeHelper.write(output, _except);
        } catch (UnsupportedProtocol _except) {
            output = handler.createExceptionReply();
            UnsupportedProtocolHelper.write(output, _except);
        } catch (UnspecifiedException _except) {
            output = handler.createExceptionReply();
            UnspecifiedExceptionHelper.write(output, _except);
        }
        return output;
    }

    /*
     * Operation:
     *
     * @throws UnspecifiedException OutOfService ServantNotProvisioned
     *
     * returnAsset
     */
    private OutputStream opReturnAsset(InputStream input, ResponseHandler handler) {
        OutputStream output = null;
        try {
            // On success the Asset reference goes into the reply. OutOfService and
            // ServantNotProvisioned are marshalled as distinct exception replies.
            Asset r = this.returnAsset();
            output = handler.createReply();
            AssetHelper.write(output, r);
        } catch (UnspecifiedException _except) {
            output = handler.createExceptionReply();
            UnspecifiedExceptionHelper.write(output, _except);
        } catch (OutOfService _except) {
            output = handler.createExceptionReply();
            OutOfServiceHelper.write(output, _except);
        } catch (ServantNotProvisioned _except) {
            output = handler.createExceptionReply();
            ServantNotProvisionedHelper.write(output, _except);
        }
        return output;
    }

    /*
     * Operation:
     *
     * @throws UnspecifiedException OutOfService
     *
     * returnContentStore
     */
    private OutputStream opReturnContentStore(InputStream input, ResponseHandler handler) {
        OutputStream output = null;
        try {
            // Like returnAsset, but with no ServantNotProvisioned case among its caught
            // exceptions.
            ContentStore r = this.returnContentStore();
            output = handler.createReply();
            ContentStoreHelper.write(output, r);
        } catch (UnspecifiedException _except) {
            output = handler.createExceptionReply();
            UnspecifiedExceptionHelper.write(output, _except);
        } catch (OutOfService _except) {
            output = handler.createExceptionReply();
            OutOfServiceHelper.write(output, _except);
        }
        return output;
    }

    /*
     * Operation:
     *
     * @throws UnspecifiedException OutOfService ServantNotProvisioned
     *
     * returnHandle
     */
    private OutputStream opReturnHandle(InputStream input, ResponseHandler handler) {
        OutputStream output = null;
        try {
            // The handle is a byte sequence. The array from the implementation is passed to
            // ContentHandleHelper, which writes it into the reply.
            byte _tphlr[] = this.returnHandle();
            output = handler.createReply();
            ContentHandleHelper.write(output, _tphlr);
        } catch (UnspecifiedException _except) {
            output = handler.createExceptionReply();
            UnspecifiedExceptionHelper.write(output, _except);
        } catch (OutOfService _except) {
            output = handler.createExceptionReply();
            OutOfServiceHelper.write(output, _except);
        } catch (ServantNotProvisioned _except) {
            output = handler.createExceptionReply();
            ServantNotProvisionedHelper.write(output, _except);
        }
        return output;
    }

    /*
     * Operation:
     *
     * @throws ServantNotProvisioned Unimplemented UnspecifiedException
     *
     * returnStreamServiceList
     */
    private OutputStream opReturnStreamServiceList(InputStream input, ResponseHandler handler) {
        OutputStream output = null;
        try {
            // Takes one in-argument and one out list. The ServiceGroup is read before the call,
            // and the list in the holder is written after it.
            ServiceGroup _arg0 = ServiceGroupHelper.read(input);
            StreamServicelistHolder _arg1 = new StreamServicelistHolder();
            this.returnStreamServiceList(_arg0, _arg1);
            output = handler.createReply();
            StreamServicelistHelper.write(output, _arg1.value);
        } catch (ServantNotProvisioned _except) {
            output = handler.createExceptionReply();
            ServantNotProvisionedHelper.write(output, _except);
        } catch (Unimplemented _except) {
            output = handler.createExceptionReply();
            UnimplementedHelper.write(output, _except);
        } catch (UnspecifiedException _except) {
            output = handler.createExceptionReply();
            UnspecifiedExceptionHelper.write(output, _except);
        }
        return output;
    }

    /*
     * Operation:
     *
     * @throws InvalidStateChange UnspecifiedException
     *
     * setAdminState
     */
    private OutputStream opSetAdminState(InputStream input, ResponseHandler handler) {
        OutputStream output = null;
        try {
            // The requested state is read with AdministrativeStateHelper. A rejected transition
            // comes back as InvalidStateChange and is marshalled as an exception reply.
            AdministrativeState _arg0 = AdministrativeStateHelper.read(input);
            this.setAdminState(_arg0);
            output = handler.createReply();
        } catch (InvalidStateChange _except) {
            output = handler.createExceptionReply();
            InvalidStateChangeHelper.write(output, _except);
        } catch (UnspecifiedException _except) {
            output = handler.createExceptionReply();
            UnspecifiedExceptionHelper.write(output, _except);
        }
        return output;
    }

    /*
     * Operation:
     *
     * @throws InvalidStartTimeFormat InvalidEndTimeFormat PastStartTime
     * PastEndTime UnspecifiedException
     *
     * setSchedule
     */
    private OutputStream opSetSchedule(InputStream input, ResponseHandler handler) {
        OutputStream output = null;
        try {
            // Two strings are read in declared order and passed to setSchedule. Four caught
            // exceptions separate format and past-time failures from UnspecifiedException, each
            // sent through its own Helper.
            String _arg0 = input.read_string();
            String _arg1 = input.read_string();
            this.setSchedule(_arg0, _arg1);
            output = handler.createReply();
        } catch (InvalidStartTimeFormat _except) {
            output = handler.createExceptionReply();
            InvalidStartTimeFormatHelper.write(output, _except);
        } catch (InvalidEndTimeFormat _except) {
            output = handler.createExceptionReply();
            InvalidEndTimeFormatHelper.write(output, _except);
        } catch (PastStartTime _except) {
            output = handler.createExceptionReply();
            PastStartTimeHelper.write(output, _except);
        } catch (PastEndTime _except) {
            output = handler.createExceptionReply();
            PastEndTimeHelper.write(output, _except);
        } catch (UnspecifiedException _except) {
            output = handler.createExceptionReply();
            UnspecifiedExceptionHelper.write(output, _except);
        }
        return output;
    }

    /*
     * Operation:
     *
     * @throws NoGuiProvisioned UnspecifiedException
     *
     * statusGui
     */
    private OutputStream opStatusGui(InputStream input, ResponseHandler handler) {
        OutputStream output = null;
        try {
            // Follows the same out-string pattern as provisioningGui, with the same two caught
            // exceptions.
            StringHolder _tphld0 = new StringHolder();
            this.statusGui(_tphld0);
            output = handler.createReply();
            output.write_string(_tphld0.value);
        } catch (NoGuiProvisioned _except) {
            output = handler.createExceptionReply();
            NoGuiProvisionedHelper.write(output, _except);
        } catch (UnspecifiedException _except) {
            output = handler.createExceptionReply();
            UnspecifiedExceptionHelper.write(output, _except);
        }
        return output;
    }

    /*
     * Operation:
     *
     * @throws InvalidStartTimeFormat TransferRateOutOfRange
     * UnspecifiedException
     *
     * stopTransfer
     */
    private OutputStream opStopTransfer(InputStream input, ResponseHandler handler) {
        OutputStream output = null;
        try {
            // stopTransfer has no arguments and no result, so a success reply is empty. The three
            // caught exceptions are each marshalled into an exception reply.
            this.stopTransfer();
            output = handler.createReply();
        } catch (InvalidStartTimeFormat _except) {
            output = handler.createExceptionReply();
            InvalidStartTimeFormatHelper.write(output, _except);
        } catch (TransferRateOutOfRange _except) {
            output = handler.createExceptionReply();
            TransferRateOutOfRangeHelper.write(output, _except);
        } catch (UnspecifiedException _except) {
            output = handler.createExceptionReply();
            UnspecifiedExceptionHelper.write(output, _except);
        }
        return output;
    }
}
