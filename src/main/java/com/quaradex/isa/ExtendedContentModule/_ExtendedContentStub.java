/*
 * Acts as the client-side proxy for the ExtendedContent CORBA interface: each method forwards one
 * IDL operation or attribute access to the target object and hands back its reply. Every method
 * takes one of two paths. When the reference is not colocated, it marshals the arguments, invokes
 * the request, unmarshals the result or out values, and maps declared user exceptions back by
 * repository id. When it is colocated, it asks the ORB for the servant, typed by _ob_opsClass, and
 * calls it directly between preinvoke and postinvoke. Both paths retry by recursion, either on
 * RemarshalException or when no servant is returned.
 */
package com.quaradex.isa.ExtendedContentModule;

import com.quaradex.isa.ContentModule.StreamServicelistHolder;
import com.quaradex.isa.ServerModule.AdministrativeState;
import com.quaradex.isa.ServerModule.AdministrativeStateHelper;
import com.quaradex.isa.ServerModule.DestroyFailedHelper;
import com.quaradex.isa.ServerModule.InvalidStateChangeHelper;
import com.quaradex.isa.ServerModule.NoGuiProvisionedHelper;
import com.quaradex.isa.ServerModule.OperationalState;
import com.quaradex.isa.ServerModule.OperationalStateHelper;
import com.quaradex.isa.ServerModule.OutOfServiceHelper;
import com.quaradex.isa.ServerModule.ProvisioningFailedHelper;
import com.quaradex.isa.ServerModule.ServantNotFoundHelper;
import com.quaradex.isa.ServerModule.ServantNotProvisionedHelper;
import com.quaradex.isa.ServerModule.UnspecifiedException;
import com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper;
import com.quaradex.isa.SessionModule.ServiceGroup;

/**
 * Holds no per-instance fields of its own; the object reference lives in the delegate inherited
 * from ObjectImpl. Every _request, _invoke, _releaseReply and _servant_preinvoke call below
 * therefore depends on a delegate having been set with _set_delegate, and an ObjectImpl without
 * one throws BAD_OPERATION from those calls.
 */
public class _ExtendedContentStub extends org.omg.CORBA.portable.ObjectImpl
		implements com.quaradex.isa.ExtendedContentModule.ExtendedContent {
    /**
     * Reads the outputUrl attribute. On the wire the operation is named _get_outputUrl, the IDL
     * convention for attribute reads, while the colocated path passes the plain attribute name to
     * _servant_preinvoke. The reply body holds a single string.
     */
    @Override
    public String outputUrl() {
		// _is_local() is false when the target lives outside this ORB's address space, so the call
		// must be marshalled and sent. When it is true, the servant is called in-process and no
		// stream is built.
		if (!_is_local()) {
		    org.omg.CORBA.portable.OutputStream out = null;
		    org.omg.CORBA.portable.InputStream in = null;
		    try {
				// The second argument true asks for a reply. This request carries no arguments, so
				// nothing is written to out before _invoke sends it.
				out = _request("_get_outputUrl", true);
				in = _invoke(out);
				// A getter reply holds only the return value, so this single read_string consumes
				// the whole body.
				final String result = in.read_string();
				return result;
		    } catch (
		    org.omg.CORBA.portable.RemarshalException remarshalEx) 
			{
			    // RemarshalException means the ORB wants the request sent again, for example after
			    // being told the object has moved. Re-entering the method builds a fresh request
			    // stream from nothing and drops the one from the failed attempt; the same happens
			    // on every further RemarshalException.
			    return outputUrl();    
		    } catch (
		    org.omg.CORBA.portable.ApplicationException appEx) 
			{
		        // Attribute reads declare no user exceptions, so any ApplicationException is
		        // unexpected. It becomes UNKNOWN, an unchecked CORBA system exception, so no
		        // throws clause is needed, and its message ends with the repository id that came
		        // back.
		        final String id = appEx.getId();
			    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "  + id);
		    } finally {
			    // The finally block hands the reply back to the ORB whether the read succeeded,
			    // threw, or retried. On the exception paths of this method, in may still be null,
			    // because _invoke never returned a stream.
			    _releaseReply(in);
		    }
        }
 		// In the colocated path, _servant_preinvoke looks the servant up by operation name and
 		// checks it against _ob_opsClass. Each non-null ServantObject it returns must be matched
 		// by exactly one _servant_postinvoke.
 		final org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("outputUrl",_ob_opsClass);
		// A null ServantObject means the servant cannot be used in-process at this moment. Calling
		// the method again re-tests _is_local(), so the retry may take the remote path instead.
		if (so == null)
		    return outputUrl();
		// The cast holds because _ob_opsClass, the ExtendedContentOperations class, was passed to
		// preinvoke as the expected servant type.
		final com.quaradex.isa.ExtendedContentModule.ExtendedContentOperations self = (com.quaradex.isa.ExtendedContentModule.ExtendedContentOperations)so.servant;
		try {
		    return self.outputUrl(
		    );
		} finally {
            // Postinvoke runs even when the servant throws, ending the in-process call that
            // preinvoke opened.
            _servant_postinvoke(so);
		}
    }

    /**
     * Reads the size attribute. IDL long long maps to Java long, so read_longlong takes the full
     * 64-bit value from the reply and no narrowing happens here.
     */
    @Override
    public long size() {
		if (!_is_local()) {
		    org.omg.CORBA.portable.OutputStream out = null;
		    org.omg.CORBA.portable.InputStream in = null;
		    try {
				// The wire name _get_size differs from the key "size" used in the colocated lookup
				// below; both must stay in step with the interface's attribute name.
				out = _request("_get_size", true);
				in = _invoke(out);
				final long result = in.read_longlong();
				return result;
		    } catch (
		    org.omg.CORBA.portable.RemarshalException remarshalEx) 
			{
			    return size();    
		    } catch (
		    org.omg.CORBA.portable.ApplicationException appEx) 
			{
		        final String id = appEx.getId();
			    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "  + id);
		    } finally {
			    _releaseReply(in);
		    }
        }
 		final org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("size",_ob_opsClass);
		if (so == null)
		    return size();
		final com.quaradex.isa.ExtendedContentModule.ExtendedContentOperations self = (com.quaradex.isa.ExtendedContentModule.ExtendedContentOperations)so.servant;
		try {
		    return self.size(
		    );
		} finally {
            _servant_postinvoke(so);
		}
    }

    /**
     * Returns the checksum attribute exactly as the reply or the servant supplies it. Nothing is
     * checked or cached, so each remote call is a fresh round trip.
     */
    @Override
    public String checksum() {
		if (!_is_local()) {
		    org.omg.CORBA.portable.OutputStream out = null;
		    org.omg.CORBA.portable.InputStream in = null;
		    try {
				out = _request("_get_checksum", true);
				in = _invoke(out);
				final String result = in.read_string();
				return result;
		    } catch (
		    org.omg.CORBA.portable.RemarshalException remarshalEx) 
			{
			    return checksum();    
		    } catch (
		    org.omg.CORBA.portable.ApplicationException appEx) 
			{
		        final String id = appEx.getId();
			    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "  + id);
		    } finally {
			    _releaseReply(in);
		    }
        }
 		final org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("checksum",_ob_opsClass);
		if (so == null)
		    return checksum();
		final com.quaradex.isa.ExtendedContentModule.ExtendedContentOperations self = (com.quaradex.isa.ExtendedContentModule.ExtendedContentOperations)so.servant;
		try {
		    return self.checksum(
		    );
		} finally {
            _servant_postinvoke(so);
		}
    }

    /**
     * Returns the transfer state. The reply is decoded by TransferStateHelper.read, so the wire
     * layout of TransferState is fixed by that helper rather than here.
     */
    @Override
    public com.quaradex.isa.ExtendedContentModule.TransferState theTransferState() {
		if (!_is_local()) {
		    org.omg.CORBA.portable.OutputStream out = null;
		    org.omg.CORBA.portable.InputStream in = null;
		    try {
				out = _request("_get_theTransferState", true);
				in = _invoke(out);
				// If the helper reads more or fewer bytes than the server wrote, this single read
				// still returns, but the reply would be decoded wrongly; the helper and the server
				// must agree.
				final com.quaradex.isa.ExtendedContentModule.TransferState result = com.quaradex.isa.ExtendedContentModule.TransferStateHelper.read(in);
				return result;
		    } catch (
		    org.omg.CORBA.portable.RemarshalException remarshalEx) 
			{
			    return theTransferState();    
		    } catch (
		    org.omg.CORBA.portable.ApplicationException appEx) 
			{
		        final String id = appEx.getId();
			    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "  + id);
		    } finally {
			    _releaseReply(in);
		    }
        }
 		final org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("theTransferState",_ob_opsClass);
		if (so == null)
		    return theTransferState();
		final com.quaradex.isa.ExtendedContentModule.ExtendedContentOperations self = (com.quaradex.isa.ExtendedContentModule.ExtendedContentOperations)so.servant;
		try {
		    return self.theTransferState(
		    );
		} finally {
            _servant_postinvoke(so);
		}
    }

    /**
     * Returns the duration attribute as a 64-bit value read with read_longlong, like size. No unit
     * conversion is applied on either path.
     */
    @Override
    public long duration() {
		if (!_is_local()) {
		    org.omg.CORBA.portable.OutputStream out = null;
		    org.omg.CORBA.portable.InputStream in = null;
		    try {
				out = _request("_get_duration", true);
				in = _invoke(out);
				final long result = in.read_longlong();
				return result;
		    } catch (
		    org.omg.CORBA.portable.RemarshalException remarshalEx) 
			{
			    return duration();    
		    } catch (
		    org.omg.CORBA.portable.ApplicationException appEx) 
			{
		        final String id = appEx.getId();
			    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "  + id);
		    } finally {
			    _releaseReply(in);
		    }
        }
 		final org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("duration",_ob_opsClass);
		if (so == null)
		    return duration();
		final com.quaradex.isa.ExtendedContentModule.ExtendedContentOperations self = (com.quaradex.isa.ExtendedContentModule.ExtendedContentOperations)so.servant;
		try {
		    return self.duration(
		    );
		} finally {
            _servant_postinvoke(so);
		}
    }

    /**
     * This is the getter half of a read-write attribute. Java overloading separates it from the
     * setter that follows, while on the wire the two are the distinct operations
     * _get_theContentSourceUrl and _set_theContentSourceUrl.
     */
    @Override
    public String theContentSourceUrl() {
		if (!_is_local()) {
		    org.omg.CORBA.portable.OutputStream out = null;
		    org.omg.CORBA.portable.InputStream in = null;
		    try {
				out = _request("_get_theContentSourceUrl", true);
				in = _invoke(out);
				final String result = in.read_string();
				return result;
		    } catch (
		    org.omg.CORBA.portable.RemarshalException remarshalEx) 
			{
			    return theContentSourceUrl();    
		    } catch (
		    org.omg.CORBA.portable.ApplicationException appEx) 
			{
		        final String id = appEx.getId();
			    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "  + id);
		    } finally {
			    _releaseReply(in);
		    }
        }
 		final org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("theContentSourceUrl",_ob_opsClass);
		if (so == null)
		    return theContentSourceUrl();
		final com.quaradex.isa.ExtendedContentModule.ExtendedContentOperations self = (com.quaradex.isa.ExtendedContentModule.ExtendedContentOperations)so.servant;
		try {
		    return self.theContentSourceUrl(
		    );
		} finally {
            _servant_postinvoke(so);
		}
    }

    /**
     * Writes the content source URL. The one string argument is marshalled before _invoke, and the
     * reply has no body, so the method returns as soon as _invoke completes normally.
     */
    @Override
    public void theContentSourceUrl(final String value) {
		if (!_is_local()) {
		    org.omg.CORBA.portable.OutputStream out = null;
		    org.omg.CORBA.portable.InputStream in = null;
		    try {
				out = _request("_set_theContentSourceUrl", true);
				// Arguments must be written before _invoke, since _invoke sends whatever the
				// stream holds at that moment.
				out.write_string(value);
				in = _invoke(out);
				// in is kept only so that the finally block can release the empty reply.
				return;
		    } catch (
		    org.omg.CORBA.portable.RemarshalException remarshalEx) 
			{
			    // The retry passes the same value, so the resent request carries identical
			    // arguments.
			    theContentSourceUrl(value);
			    return;    
		    } catch (
		    org.omg.CORBA.portable.ApplicationException appEx) 
			{
		        final String id = appEx.getId();
			    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "  + id);
		    } finally {
			    _releaseReply(in);
		    }
        }
 		// In-process, both the getter and the setter look the servant up under the same key,
 		// theContentSourceUrl; only the remote wire names carry the _get_ and _set_ prefixes.
 		final org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("theContentSourceUrl",_ob_opsClass);
		if (so == null) {
		    theContentSourceUrl(value);
		    return;
		}
		final com.quaradex.isa.ExtendedContentModule.ExtendedContentOperations self = (com.quaradex.isa.ExtendedContentModule.ExtendedContentOperations)so.servant;
		try {
		    self.theContentSourceUrl(
		    	value
		    );
		} finally {
            _servant_postinvoke(so);
		}
    }

    /**
     * Returns the content store attribute, decoded from the reply by ContentStoreHelper.read.
     */
    @Override
    public com.quaradex.isa.ContentModule.ContentStore theContentStore() {
		if (!_is_local()) {
		    org.omg.CORBA.portable.OutputStream out = null;
		    org.omg.CORBA.portable.InputStream in = null;
		    try {
				out = _request("_get_theContentStore", true);
				in = _invoke(out);
				final com.quaradex.isa.ContentModule.ContentStore result = com.quaradex.isa.ContentModule.ContentStoreHelper.read(in);
				return result;
		    } catch (
		    org.omg.CORBA.portable.RemarshalException remarshalEx) 
			{
			    return theContentStore();    
		    } catch (
		    org.omg.CORBA.portable.ApplicationException appEx) 
			{
		        final String id = appEx.getId();
			    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "  + id);
		    } finally {
			    _releaseReply(in);
		    }
        }
 		final org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("theContentStore",_ob_opsClass);
		if (so == null)
		    return theContentStore();
		final com.quaradex.isa.ExtendedContentModule.ExtendedContentOperations self = (com.quaradex.isa.ExtendedContentModule.ExtendedContentOperations)so.servant;
		try {
		    return self.theContentStore(
		    );
		} finally {
            _servant_postinvoke(so);
		}
    }

    /**
     * Sends a ContentStore value through ContentStoreHelper.write. The same helper pair is used by
     * returnContentStore below, so all three agree on the wire layout.
     */
    @Override
    public void theContentStore(final com.quaradex.isa.ContentModule.ContentStore value) {
		if (!_is_local()) {
		    org.omg.CORBA.portable.OutputStream out = null;
		    org.omg.CORBA.portable.InputStream in = null;
		    try {
				out = _request("_set_theContentStore", true);
				com.quaradex.isa.ContentModule.ContentStoreHelper.write(out,value);
				in = _invoke(out);
				return;
		    } catch (
		    org.omg.CORBA.portable.RemarshalException remarshalEx) 
			{
			    theContentStore(value);
			    return;    
		    } catch (
		    org.omg.CORBA.portable.ApplicationException appEx) 
			{
		        final String id = appEx.getId();
			    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "  + id);
		    } finally {
			    _releaseReply(in);
		    }
        }
 		final org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("theContentStore",_ob_opsClass);
		if (so == null) {
		    theContentStore(value);
		    return;
		}
		final com.quaradex.isa.ExtendedContentModule.ExtendedContentOperations self = (com.quaradex.isa.ExtendedContentModule.ExtendedContentOperations)so.servant;
		try {
		    self.theContentStore(
		    	value
		    );
		} finally {
            _servant_postinvoke(so);
		}
    }

    /**
     * Returns the asset attribute, decoded by AssetHelper.read. The same helper encodes assets in
     * the setter, in provision and in provisionForPush, so every direction shares one layout.
     */
    @Override
    public com.quaradex.isa.AssetModule.Asset theAsset() {
		if (!_is_local()) {
		    org.omg.CORBA.portable.OutputStream out = null;
		    org.omg.CORBA.portable.InputStream in = null;
		    try {
				out = _request("_get_theAsset", true);
				in = _invoke(out);
				final com.quaradex.isa.AssetModule.Asset result = com.quaradex.isa.AssetModule.AssetHelper.read(in);
				return result;
		    } catch (
		    org.omg.CORBA.portable.RemarshalException remarshalEx) 
			{
			    return theAsset();    
		    } catch (
		    org.omg.CORBA.portable.ApplicationException appEx) 
			{
		        final String id = appEx.getId();
			    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "  + id);
		    } finally {
			    _releaseReply(in);
		    }
        }
 		final org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("theAsset",_ob_opsClass);
		if (so == null)
		    return theAsset();
		final com.quaradex.isa.ExtendedContentModule.ExtendedContentOperations self = (com.quaradex.isa.ExtendedContentModule.ExtendedContentOperations)so.servant;
		try {
		    return self.theAsset(
		    );
		} finally {
            _servant_postinvoke(so);
		}
    }

    /**
     * Replaces the asset attribute in one request; the colocated path hands the same Asset object
     * straight to the servant.
     */
    @Override
    public void theAsset(final com.quaradex.isa.AssetModule.Asset value) {
		if (!_is_local()) {
		    org.omg.CORBA.portable.OutputStream out = null;
		    org.omg.CORBA.portable.InputStream in = null;
		    try {
				out = _request("_set_theAsset", true);
				com.quaradex.isa.AssetModule.AssetHelper.write(out,value);
				in = _invoke(out);
				return;
		    } catch (
		    org.omg.CORBA.portable.RemarshalException remarshalEx) 
			{
			    theAsset(value);
			    return;    
		    } catch (
		    org.omg.CORBA.portable.ApplicationException appEx) 
			{
		        final String id = appEx.getId();
			    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "  + id);
		    } finally {
			    _releaseReply(in);
		    }
        }
 		final org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("theAsset",_ob_opsClass);
		if (so == null) {
		    theAsset(value);
		    return;
		}
		final com.quaradex.isa.ExtendedContentModule.ExtendedContentOperations self = (com.quaradex.isa.ExtendedContentModule.ExtendedContentOperations)so.servant;
		try {
		    self.theAsset(
		    	value
		    );
		} finally {
            _servant_postinvoke(so);
		}
    }

    /**
     * Returns the stream sequence. The array is decoded by aStream_defHelper, which sits under
     * ContentModule's ContentPackage rather than this module, and the setter uses the same helper.
     */
    @Override
    public com.quaradex.isa.StreamModule.Stream[] aStream() {
		if (!_is_local()) {
		    org.omg.CORBA.portable.OutputStream out = null;
		    org.omg.CORBA.portable.InputStream in = null;
		    try {
				out = _request("_get_aStream", true);
				in = _invoke(out);
				// The helper reads the sequence length first and then each element, so the
				// returned array has exactly as many entries as the server sent.
				final com.quaradex.isa.StreamModule.Stream[] result = com.quaradex.isa.ContentModule.ContentPackage.aStream_defHelper.read(in);
				return result;
		    } catch (
		    org.omg.CORBA.portable.RemarshalException remarshalEx) 
			{
			    return aStream();    
		    } catch (
		    org.omg.CORBA.portable.ApplicationException appEx) 
			{
		        final String id = appEx.getId();
			    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "  + id);
		    } finally {
			    _releaseReply(in);
		    }
        }
 		final org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("aStream",_ob_opsClass);
		if (so == null)
		    return aStream();
		final com.quaradex.isa.ExtendedContentModule.ExtendedContentOperations self = (com.quaradex.isa.ExtendedContentModule.ExtendedContentOperations)so.servant;
		try {
		    return self.aStream(
		    );
		} finally {
            _servant_postinvoke(so);
		}
    }

    /**
     * Replaces the whole stream array in a single request; no per-element calls are made.
     */
    @Override
    public void aStream(final com.quaradex.isa.StreamModule.Stream[] value) {
		if (!_is_local()) {
		    org.omg.CORBA.portable.OutputStream out = null;
		    org.omg.CORBA.portable.InputStream in = null;
		    try {
				out = _request("_set_aStream", true);
				com.quaradex.isa.ContentModule.ContentPackage.aStream_defHelper.write(out,value);
				in = _invoke(out);
				return;
		    } catch (
		    org.omg.CORBA.portable.RemarshalException remarshalEx) 
			{
			    aStream(value);
			    return;    
		    } catch (
		    org.omg.CORBA.portable.ApplicationException appEx) 
			{
		        final String id = appEx.getId();
			    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "  + id);
		    } finally {
			    _releaseReply(in);
		    }
        }
 		final org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("aStream",_ob_opsClass);
		if (so == null) {
		    aStream(value);
		    return;
		}
		final com.quaradex.isa.ExtendedContentModule.ExtendedContentOperations self = (com.quaradex.isa.ExtendedContentModule.ExtendedContentOperations)so.servant;
		try {
		    self.aStream(
		    	value
		    );
		} finally {
            _servant_postinvoke(so);
		}
    }

    /**
     * Returns the read-only name attribute. There is no setter overload here, and no _set_name
     * operation is ever sent.
     */
    @Override
    public String name() {
		if (!_is_local()) {
		    org.omg.CORBA.portable.OutputStream out = null;
		    org.omg.CORBA.portable.InputStream in = null;
		    try {
				out = _request("_get_name", true);
				in = _invoke(out);
				final String result = in.read_string();
				return result;
		    } catch (
		    org.omg.CORBA.portable.RemarshalException remarshalEx) 
			{
			    return name();    
		    } catch (
		    org.omg.CORBA.portable.ApplicationException appEx) 
			{
		        final String id = appEx.getId();
			    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "  + id);
		    } finally {
			    _releaseReply(in);
		    }
        }
 		final org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("name",_ob_opsClass);
		if (so == null)
		    return name();
		final com.quaradex.isa.ExtendedContentModule.ExtendedContentOperations self = (com.quaradex.isa.ExtendedContentModule.ExtendedContentOperations)so.servant;
		try {
		    return self.name(
		    );
		} finally {
            _servant_postinvoke(so);
		}
    }

    /**
     * This is the first operation in the class with declared user exceptions. The remote path maps
     * each repository id in an exception reply to its exception class and throws the decoded
     * instance, so callers see the same checked exceptions the servant would throw in-process.
     */
    @Override
    public void setSchedule(final String startTime, final String endTime) throws com.quaradex.isa.ExtendedContentModule.InvalidStartTimeFormat,com.quaradex.isa.ExtendedContentModule.InvalidEndTimeFormat,com.quaradex.isa.ExtendedContentModule.PastStartTime,com.quaradex.isa.ExtendedContentModule.PastEndTime,UnspecifiedException{
		if (!_is_local()) {
		    org.omg.CORBA.portable.OutputStream out = null;
		    org.omg.CORBA.portable.InputStream in = null;
		    try {
				out = _request("setSchedule", true);
				// Parameters are written in IDL order, start then end, and the server reads them
				// back in that order. For example, startTime "A" and endTime "B" go out as the
				// strings A, B; swapping these two lines would swap the times on the server.
				out.write_string(startTime);
				out.write_string(endTime);
				in = _invoke(out);
				return;
		    } catch (
		    org.omg.CORBA.portable.RemarshalException remarshalEx) 
			{
			    setSchedule(startTime,endTime);
			    return;    
		    } catch (
		    org.omg.CORBA.portable.ApplicationException appEx) 
			{
		        // For a user exception, the reply stream holds the exception body. in is switched
		        // to that stream so the matching helper can read it and the finally block can
		        // release it.
		        final String id = appEx.getId();
                in = appEx.getInputStream();
		        // Each id is compared with equals against a helper's id(). The ids are distinct,
		        // so exactly one branch can match, and the order only decides how many comparisons
		        // run first.
		        if (id.equals(com.quaradex.isa.ExtendedContentModule.InvalidStartTimeFormatHelper.id())) {
                    throw com.quaradex.isa.ExtendedContentModule.InvalidStartTimeFormatHelper.read(in);
                }
		        if (id.equals(com.quaradex.isa.ExtendedContentModule.InvalidEndTimeFormatHelper.id())) {
                    throw com.quaradex.isa.ExtendedContentModule.InvalidEndTimeFormatHelper.read(in);
                }
		        if (id.equals(com.quaradex.isa.ExtendedContentModule.PastStartTimeHelper.id())) {
                    throw com.quaradex.isa.ExtendedContentModule.PastStartTimeHelper.read(in);
                }
		        if (id.equals(com.quaradex.isa.ExtendedContentModule.PastEndTimeHelper.id())) {
                    throw com.quaradex.isa.ExtendedContentModule.PastEndTimeHelper.read(in);
                }
		        if (id.equals(UnspecifiedExceptionHelper.id())) {
                    throw UnspecifiedExceptionHelper.read(in);
                }
			    // An id not declared by setSchedule cannot be thrown as one of its checked
			    // exceptions, so it is wrapped in UNKNOWN with the id in the message.
			    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "  + id);
		    } finally {
			    _releaseReply(in);
		    }
        }
 		final org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("setSchedule",_ob_opsClass);
		if (so == null) {
		    setSchedule(startTime,endTime);
		    return;
		}
		final com.quaradex.isa.ExtendedContentModule.ExtendedContentOperations self = (com.quaradex.isa.ExtendedContentModule.ExtendedContentOperations)so.servant;
		try {
		    self.setSchedule(
		    	startTime,
		    	endTime
		    );
		} finally {
            _servant_postinvoke(so);
		}
    }
    /**
     * Sends a list of URLs, a rate and a protocol name and expects an empty reply. Failures come
     * back as one of five declared user exceptions and are decoded as in setSchedule.
     */
    @Override
    public void pushContent(final String[] urls, final long rate, final String protocol) throws com.quaradex.isa.ContentModule.BadUrl,com.quaradex.isa.ExtendedContentModule.InvalidStartTimeFormat,com.quaradex.isa.ExtendedContentModule.TransferRateOutOfRange,com.quaradex.isa.ExtendedContentModule.UnsupportedProtocol,UnspecifiedException{
		if (!_is_local()) {
		    org.omg.CORBA.portable.OutputStream out = null;
		    org.omg.CORBA.portable.InputStream in = null;
		    try {
				out = _request("pushContent", true);
				// urlListHelper.write encodes the String array as one sequence. Then rate goes out
				// as a 64-bit long long and protocol as a string, and the server decodes them in
				// this same order.
				com.quaradex.isa.ExtendedContentModule.urlListHelper.write(out,urls);
				out.write_longlong(rate);
				out.write_string(protocol);
				in = _invoke(out);
				return;
		    } catch (
		    org.omg.CORBA.portable.RemarshalException remarshalEx) 
			{
			    // All three arguments are marshalled again on retry, including the full URL list.
			    pushContent(urls,rate,protocol);
			    return;    
		    } catch (
		    org.omg.CORBA.portable.ApplicationException appEx) 
			{
		        final String id = appEx.getId();
                in = appEx.getInputStream();
		        if (id.equals(com.quaradex.isa.ContentModule.BadUrlHelper.id())) {
                    throw com.quaradex.isa.ContentModule.BadUrlHelper.read(in);
                }
		        if (id.equals(com.quaradex.isa.ExtendedContentModule.InvalidStartTimeFormatHelper.id())) {
                    throw com.quaradex.isa.ExtendedContentModule.InvalidStartTimeFormatHelper.read(in);
                }
		        if (id.equals(com.quaradex.isa.ExtendedContentModule.TransferRateOutOfRangeHelper.id())) {
                    throw com.quaradex.isa.ExtendedContentModule.TransferRateOutOfRangeHelper.read(in);
                }
		        if (id.equals(com.quaradex.isa.ExtendedContentModule.UnsupportedProtocolHelper.id())) {
                    throw com.quaradex.isa.ExtendedContentModule.UnsupportedProtocolHelper.read(in);
                }
		        if (id.equals(UnspecifiedExceptionHelper.id())) {
                    throw UnspecifiedExceptionHelper.read(in);
                }
			    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "  + id);
		    } finally {
			    _releaseReply(in);
		    }
        }
 		final org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("pushContent",_ob_opsClass);
		if (so == null) {
		    pushContent(urls,rate,protocol);
		    return;
		}
		final com.quaradex.isa.ExtendedContentModule.ExtendedContentOperations self = (com.quaradex.isa.ExtendedContentModule.ExtendedContentOperations)so.servant;
		try {
		    self.pushContent(
		    	urls,
		    	rate,
		    	protocol
		    );
		} finally {
            _servant_postinvoke(so);
		}
    }

    /**
     * Sends a request with no arguments and no return value. Only the three ids checked below are
     * turned back into checked exceptions; any other becomes UNKNOWN.
     */
    @Override
    public void stopTransfer() throws com.quaradex.isa.ExtendedContentModule.InvalidStartTimeFormat,com.quaradex.isa.ExtendedContentModule.TransferRateOutOfRange,UnspecifiedException{
		if (!_is_local()) {
		    org.omg.CORBA.portable.OutputStream out = null;
		    org.omg.CORBA.portable.InputStream in = null;
		    try {
				out = _request("stopTransfer", true);
				in = _invoke(out);
				return;
		    } catch (
		    org.omg.CORBA.portable.RemarshalException remarshalEx) 
			{
			    stopTransfer();
			    return;    
		    } catch (
		    org.omg.CORBA.portable.ApplicationException appEx) 
			{
		        final String id = appEx.getId();
                in = appEx.getInputStream();
		        if (id.equals(com.quaradex.isa.ExtendedContentModule.InvalidStartTimeFormatHelper.id())) {
                    throw com.quaradex.isa.ExtendedContentModule.InvalidStartTimeFormatHelper.read(in);
                }
		        if (id.equals(com.quaradex.isa.ExtendedContentModule.TransferRateOutOfRangeHelper.id())) {
                    throw com.quaradex.isa.ExtendedContentModule.TransferRateOutOfRangeHelper.read(in);
                }
		        if (id.equals(UnspecifiedExceptionHelper.id())) {
                    throw UnspecifiedExceptionHelper.read(in);
                }
			    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "  + id);
		    } finally {
			    _releaseReply(in);
		    }
        }
 		final org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("stopTransfer",_ob_opsClass);
		if (so == null) {
		    stopTransfer();
		    return;
		}
		final com.quaradex.isa.ExtendedContentModule.ExtendedContentOperations self = (com.quaradex.isa.ExtendedContentModule.ExtendedContentOperations)so.servant;
		try {
		    self.stopTransfer(
		    );
		} finally {
            _servant_postinvoke(so);
		}
    }
    /**
     * Unlike the outputUrl attribute getter, this is an ordinary operation that takes a protocol
     * and a rate and returns a string. Its wire name is getOutputUrl, with no underscore prefix.
     */
    @Override
    public java.lang.String getOutputUrl(final String protocol, final long rate) throws com.quaradex.isa.ExtendedContentModule.TransferRateOutOfRange,com.quaradex.isa.ExtendedContentModule.UnsupportedProtocol,UnspecifiedException{
		if (!_is_local()) {
		    org.omg.CORBA.portable.OutputStream out = null;
		    org.omg.CORBA.portable.InputStream in = null;
		    try {
				out = _request("getOutputUrl", true);
				// Here protocol is written before rate, the reverse of pushContent's
				// rate-then-protocol order. Each method follows its own parameter list, so the two
				// layouts must not be copied into each other.
				out.write_string(protocol);
				out.write_longlong(rate);
				in = _invoke(out);
				// The return string is read only after a normal reply. On a user exception,
				// _invoke throws before this line and nothing is read from in.
				final String result = in.read_string();
				return result;
		    } catch (
		    org.omg.CORBA.portable.RemarshalException remarshalEx) 
			{
			    return getOutputUrl(protocol,rate);    
		    } catch (
		    org.omg.CORBA.portable.ApplicationException appEx) 
			{
		        final String id = appEx.getId();
                in = appEx.getInputStream();
		        if (id.equals(com.quaradex.isa.ExtendedContentModule.TransferRateOutOfRangeHelper.id())) {
                    throw com.quaradex.isa.ExtendedContentModule.TransferRateOutOfRangeHelper.read(in);
                }
		        if (id.equals(com.quaradex.isa.ExtendedContentModule.UnsupportedProtocolHelper.id())) {
                    throw com.quaradex.isa.ExtendedContentModule.UnsupportedProtocolHelper.read(in);
                }
		        if (id.equals(UnspecifiedExceptionHelper.id())) {
                    throw UnspecifiedExceptionHelper.read(in);
                }
			    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "  + id);
		    } finally {
			    _releaseReply(in);
		    }
        }
 		final org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getOutputUrl",_ob_opsClass);
		if (so == null)
		    return getOutputUrl(protocol,rate);
		final com.quaradex.isa.ExtendedContentModule.ExtendedContentOperations self = (com.quaradex.isa.ExtendedContentModule.ExtendedContentOperations)so.servant;
		try {
		    return self.getOutputUrl(
		    	protocol,
		    	rate
		    );
		} finally {
            _servant_postinvoke(so);
		}
    }

    /**
     * Marshals name, administrative state and asset in that order and expects an empty reply. Six
     * user exception ids are mapped back: four from ServerModule's shared set, BadUrl from
     * ContentModule, and InvalidIor.
     */
    @Override
    public void provision(final String name, final AdministrativeState adminState, final com.quaradex.isa.AssetModule.Asset asset) throws com.quaradex.isa.ServerModule.UnspecifiedException,com.quaradex.isa.ServerModule.InvalidStateChange,com.quaradex.isa.ServerModule.ServantNotFound,com.quaradex.isa.ServerModule.ProvisioningFailed,com.quaradex.isa.ContentModule.BadUrl,com.quaradex.isa.ServerModule.InvalidIor{
		if (!_is_local()) {
		    org.omg.CORBA.portable.OutputStream out = null;
		    org.omg.CORBA.portable.InputStream in = null;
		    try {
				out = _request("provision", true);
				out.write_string(name);
				// AdministrativeStateHelper.write encodes the enum value and AssetHelper.write
				// follows it, so the asset is last in the request body.
				AdministrativeStateHelper.write(out,adminState);
				com.quaradex.isa.AssetModule.AssetHelper.write(out,asset);
				in = _invoke(out);
				return;
		    } catch (
		    org.omg.CORBA.portable.RemarshalException remarshalEx) 
			{
			    provision(name,adminState,asset);
			    return;    
		    } catch (
		    org.omg.CORBA.portable.ApplicationException appEx) 
			{
		        final String id = appEx.getId();
                in = appEx.getInputStream();
		        // The ids checked here and in provisionForPush are the same six, so both
		        // provisioning calls report failures in the same way.
		        if (id.equals(UnspecifiedExceptionHelper.id())) {
                    throw UnspecifiedExceptionHelper.read(in);
                }
		        if (id.equals(InvalidStateChangeHelper.id())) {
                    throw InvalidStateChangeHelper.read(in);
                }
		        if (id.equals(ServantNotFoundHelper.id())) {
                    throw ServantNotFoundHelper.read(in);
                }
		        if (id.equals(ProvisioningFailedHelper.id())) {
                    throw ProvisioningFailedHelper.read(in);
                }
		        if (id.equals(com.quaradex.isa.ContentModule.BadUrlHelper.id())) {
                    throw com.quaradex.isa.ContentModule.BadUrlHelper.read(in);
                }
		        if (id.equals(com.quaradex.isa.ServerModule.InvalidIorHelper.id())) {
                    throw com.quaradex.isa.ServerModule.InvalidIorHelper.read(in);
                }
			    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "  + id);
		    } finally {
			    _releaseReply(in);
		    }
        }
 		final org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("provision",_ob_opsClass);
		if (so == null) {
		    provision(name,adminState,asset);
		    return;
		}
		final com.quaradex.isa.ExtendedContentModule.ExtendedContentOperations self = (com.quaradex.isa.ExtendedContentModule.ExtendedContentOperations)so.servant;
		try {
		    self.provision(
		    	name,
		    	adminState,
		    	asset
		    );
		} finally {
            _servant_postinvoke(so);
		}
    }
    /**
     * Operation counterpart of the theContentStore getter, with OutOfService among its declared
     * exceptions. The reply body is one ContentStore decoded by its helper.
     */
    @Override
    public com.quaradex.isa.ContentModule.ContentStore returnContentStore() throws com.quaradex.isa.ServerModule.UnspecifiedException,com.quaradex.isa.ServerModule.OutOfService{
		if (!_is_local()) {
		    org.omg.CORBA.portable.OutputStream out = null;
		    org.omg.CORBA.portable.InputStream in = null;
		    try {
				out = _request("returnContentStore", true);
				in = _invoke(out);
				final com.quaradex.isa.ContentModule.ContentStore result = com.quaradex.isa.ContentModule.ContentStoreHelper.read(in);
				return result;
		    } catch (
		    org.omg.CORBA.portable.RemarshalException remarshalEx) 
			{
			    return returnContentStore();    
		    } catch (
		    org.omg.CORBA.portable.ApplicationException appEx) 
			{
		        final String id = appEx.getId();
                in = appEx.getInputStream();
		        if (id.equals(UnspecifiedExceptionHelper.id())) {
                    throw UnspecifiedExceptionHelper.read(in);
                }
		        if (id.equals(OutOfServiceHelper.id())) {
                    throw OutOfServiceHelper.read(in);
                }
			    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "  + id);
		    } finally {
			    _releaseReply(in);
		    }
        }
 		final org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("returnContentStore",_ob_opsClass);
		if (so == null)
		    return returnContentStore();
		final com.quaradex.isa.ExtendedContentModule.ExtendedContentOperations self = (com.quaradex.isa.ExtendedContentModule.ExtendedContentOperations)so.servant;
		try {
		    return self.returnContentStore(
		    );
		} finally {
            _servant_postinvoke(so);
		}
    }
    /**
     * Returns five values through Holder out parameters instead of a return value. The remote path
     * assigns each holder's value field directly, so callers must pass non-null holders.
     */
    @Override
    public void getProvisioning(final org.omg.CORBA.StringHolder name, final org.omg.CORBA.StringHolder value, final com.quaradex.isa.ServerModule.AdministrativeStateHolder adminState, final com.quaradex.isa.ServerModule.OperationalStateHolder opState, final com.quaradex.isa.AssetModule.AssetHolder asset) throws com.quaradex.isa.ServerModule.UnspecifiedException,com.quaradex.isa.ServerModule.ServantNotProvisioned{
		if (!_is_local()) {
		    org.omg.CORBA.portable.OutputStream out = null;
		    org.omg.CORBA.portable.InputStream in = null;
		    try {
				out = _request("getProvisioning", true);
				in = _invoke(out);
				// The five values are read in a fixed order: name, value, admin state, operational
				// state, asset. Each read advances the stream, so reordering these lines would
				// decode data into the wrong holders, for example an asset read as a state.
				name.value = in.read_string();
				value.value = in.read_string();
				adminState.value = AdministrativeStateHelper.read(in);
				opState.value = OperationalStateHelper.read(in);
				asset.value = com.quaradex.isa.AssetModule.AssetHelper.read(in);
				return;
		    } catch (
		    org.omg.CORBA.portable.RemarshalException remarshalEx) 
			{
			    // A retry passes the same holders on, so they end up filled by whichever attempt
			    // succeeds. An attempt that fails partway may already have set some of them.
			    getProvisioning(name,value,adminState,opState,asset);
			    return;    
		    } catch (
		    org.omg.CORBA.portable.ApplicationException appEx) 
			{
		        final String id = appEx.getId();
                in = appEx.getInputStream();
		        if (id.equals(UnspecifiedExceptionHelper.id())) {
                    throw UnspecifiedExceptionHelper.read(in);
                }
		        if (id.equals(ServantNotProvisionedHelper.id())) {
                    throw ServantNotProvisionedHelper.read(in);
                }
			    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "  + id);
		    } finally {
			    _releaseReply(in);
		    }
        }
 		final org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getProvisioning",_ob_opsClass);
		if (so == null) {
		    getProvisioning(name,value,adminState,opState,asset);
		    return;
		}
		final com.quaradex.isa.ExtendedContentModule.ExtendedContentOperations self = (com.quaradex.isa.ExtendedContentModule.ExtendedContentOperations)so.servant;
		try {
		    // In-process, the holders go straight to the servant, which sets their values itself.
		    self.getProvisioning(
		    	name,
		    	value,
		    	adminState,
		    	opState,
		    	asset
		    );
		} finally {
            _servant_postinvoke(so);
		}
    }
    /**
     * Returns the asset through an operation rather than the attribute. Unlike the theAsset
     * getter, it can raise OutOfService and ServantNotProvisioned, which are decoded from the
     * reply.
     */
    @Override
    public com.quaradex.isa.AssetModule.Asset returnAsset() throws com.quaradex.isa.ServerModule.UnspecifiedException,com.quaradex.isa.ServerModule.OutOfService,com.quaradex.isa.ServerModule.ServantNotProvisioned{
		if (!_is_local()) {
		    org.omg.CORBA.portable.OutputStream out = null;
		    org.omg.CORBA.portable.InputStream in = null;
		    try {
				out = _request("returnAsset", true);
				in = _invoke(out);
				final com.quaradex.isa.AssetModule.Asset result = com.quaradex.isa.AssetModule.AssetHelper.read(in);
				return result;
		    } catch (
		    org.omg.CORBA.portable.RemarshalException remarshalEx) 
			{
			    return returnAsset();    
		    } catch (
		    org.omg.CORBA.portable.ApplicationException appEx) 
			{
		        final String id = appEx.getId();
                in = appEx.getInputStream();
		        if (id.equals(UnspecifiedExceptionHelper.id())) {
                    throw UnspecifiedExceptionHelper.read(in);
                }
		        if (id.equals(OutOfServiceHelper.id())) {
                    throw OutOfServiceHelper.read(in);
                }
		        if (id.equals(ServantNotProvisionedHelper.id())) {
                    throw ServantNotProvisionedHelper.read(in);
                }
			    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "  + id);
		    } finally {
			    _releaseReply(in);
		    }
        }
 		final org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("returnAsset",_ob_opsClass);
		if (so == null)
		    return returnAsset();
		final com.quaradex.isa.ExtendedContentModule.ExtendedContentOperations self = (com.quaradex.isa.ExtendedContentModule.ExtendedContentOperations)so.servant;
		try {
		    return self.returnAsset(
		    );
		} finally {
            _servant_postinvoke(so);
		}
    }
    /**
     * Returns the handle as a byte array decoded by ContentHandleHelper. The proxy passes it on
     * without looking at its contents.
     */
    @Override
    public byte[] returnHandle() throws com.quaradex.isa.ServerModule.UnspecifiedException,com.quaradex.isa.ServerModule.OutOfService,com.quaradex.isa.ServerModule.ServantNotProvisioned{
		if (!_is_local()) {
		    org.omg.CORBA.portable.OutputStream out = null;
		    org.omg.CORBA.portable.InputStream in = null;
		    try {
				out = _request("returnHandle", true);
				in = _invoke(out);
				final byte[] result = com.quaradex.isa.ContentModule.ContentHandleHelper.read(in);
				return result;
		    } catch (
		    org.omg.CORBA.portable.RemarshalException remarshalEx) 
			{
			    return returnHandle();    
		    } catch (
		    org.omg.CORBA.portable.ApplicationException appEx) 
			{
		        final String id = appEx.getId();
                in = appEx.getInputStream();
		        if (id.equals(UnspecifiedExceptionHelper.id())) {
                    throw UnspecifiedExceptionHelper.read(in);
                }
		        if (id.equals(OutOfServiceHelper.id())) {
                    throw OutOfServiceHelper.read(in);
                }
		        if (id.equals(ServantNotProvisionedHelper.id())) {
                    throw ServantNotProvisionedHelper.read(in);
                }
			    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "  + id);
		    } finally {
			    _releaseReply(in);
		    }
        }
 		final org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("returnHandle",_ob_opsClass);
		if (so == null)
		    return returnHandle();
		final com.quaradex.isa.ExtendedContentModule.ExtendedContentOperations self = (com.quaradex.isa.ExtendedContentModule.ExtendedContentOperations)so.servant;
		try {
		    return self.returnHandle(
		    );
		} finally {
            _servant_postinvoke(so);
		}
    }
    /**
     * Mixes directions: serviceGroup is an in argument written before _invoke, and list is an out
     * holder filled from the reply afterwards.
     */
    @Override
    public void returnStreamServiceList(final ServiceGroup serviceGroup, final StreamServicelistHolder list) throws com.quaradex.isa.ServerModule.ServantNotProvisioned,com.quaradex.isa.ServerModule.Unimplemented,com.quaradex.isa.ServerModule.UnspecifiedException{
		if (!_is_local()) {
		    org.omg.CORBA.portable.OutputStream out = null;
		    org.omg.CORBA.portable.InputStream in = null;
		    try {
				out = _request("returnStreamServiceList", true);
				com.quaradex.isa.SessionModule.ServiceGroupHelper.write(out,serviceGroup);
				in = _invoke(out);
				// list.value is set only after a normal reply. On any exception the holder keeps
				// whatever value the caller passed in.
				list.value = com.quaradex.isa.ContentModule.StreamServicelistHelper.read(in);
				return;
		    } catch (
		    org.omg.CORBA.portable.RemarshalException remarshalEx) 
			{
			    returnStreamServiceList(serviceGroup,list);
			    return;    
		    } catch (
		    org.omg.CORBA.portable.ApplicationException appEx) 
			{
		        final String id = appEx.getId();
                in = appEx.getInputStream();
		        if (id.equals(ServantNotProvisionedHelper.id())) {
                    throw ServantNotProvisionedHelper.read(in);
                }
		        if (id.equals(com.quaradex.isa.ServerModule.UnimplementedHelper.id())) {
                    throw com.quaradex.isa.ServerModule.UnimplementedHelper.read(in);
                }
		        if (id.equals(UnspecifiedExceptionHelper.id())) {
                    throw UnspecifiedExceptionHelper.read(in);
                }
			    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "  + id);
		    } finally {
			    _releaseReply(in);
		    }
        }
 		final org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("returnStreamServiceList",_ob_opsClass);
		if (so == null) {
		    returnStreamServiceList(serviceGroup,list);
		    return;
		}
		final com.quaradex.isa.ExtendedContentModule.ExtendedContentOperations self = (com.quaradex.isa.ExtendedContentModule.ExtendedContentOperations)so.servant;
		try {
		    self.returnStreamServiceList(
		    	serviceGroup,
		    	list
		    );
		} finally {
            _servant_postinvoke(so);
		}
    }

    /**
     * Returns the push URL through a StringHolder. No user exceptions are declared for it.
     */
    @Override
    public void getPushUrl(final org.omg.CORBA.StringHolder url){
		if (!_is_local()) {
		    org.omg.CORBA.portable.OutputStream out = null;
		    org.omg.CORBA.portable.InputStream in = null;
		    try {
				out = _request("getPushUrl", true);
				in = _invoke(out);
				url.value = in.read_string();
				return;
		    } catch (
		    org.omg.CORBA.portable.RemarshalException remarshalEx) 
			{
			    getPushUrl(url);
			    return;    
		    } catch (
		    org.omg.CORBA.portable.ApplicationException appEx) 
			{
		        final String id = appEx.getId();
                in = appEx.getInputStream();
			    // in is switched to the exception stream only so that finally releases it. With no
			    // declared ids, every user exception becomes UNKNOWN.
			    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "  + id);
		    } finally {
			    _releaseReply(in);
		    }
        }
 		final org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getPushUrl",_ob_opsClass);
		if (so == null) {
		    getPushUrl(url);
		    return;
		}
		final com.quaradex.isa.ExtendedContentModule.ExtendedContentOperations self = (com.quaradex.isa.ExtendedContentModule.ExtendedContentOperations)so.servant;
		try {
		    self.getPushUrl(
		    	url
		    );
		} finally {
            _servant_postinvoke(so);
		}
    }
    /**
     * Uses the same three in arguments and request layout as provision, and adds an out string:
     * the reply carries the push URL, which is stored in url.value.
     */
    @Override
    public void provisionForPush(final String name, final com.quaradex.isa.ServerModule.AdministrativeState adminState, final com.quaradex.isa.AssetModule.Asset asset, final org.omg.CORBA.StringHolder url) throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.InvalidStateChange, com.quaradex.isa.ServerModule.ServantNotFound, com.quaradex.isa.ServerModule.ProvisioningFailed,com.quaradex.isa.ContentModule.BadUrl,com.quaradex.isa.ServerModule.InvalidIor{
		if (!_is_local()) {
		    org.omg.CORBA.portable.OutputStream out = null;
		    org.omg.CORBA.portable.InputStream in = null;
		    try {
				out = _request("provisionForPush", true);
				out.write_string(name);
				AdministrativeStateHelper.write(out,adminState);
				com.quaradex.isa.AssetModule.AssetHelper.write(out,asset);
				in = _invoke(out);
				// The URL is the only reply field, read after the request body was accepted. An
				// exception reply leaves url.value unchanged.
				url.value = in.read_string();
				return;
		    } catch (
		    org.omg.CORBA.portable.RemarshalException remarshalEx) 
			{
			    provisionForPush(name,adminState,asset,url);
			    return;    
		    } catch (
		    org.omg.CORBA.portable.ApplicationException appEx) 
			{
		        final String id = appEx.getId();
                in = appEx.getInputStream();
		        if (id.equals(UnspecifiedExceptionHelper.id())) {
                    throw UnspecifiedExceptionHelper.read(in);
                }
		        if (id.equals(InvalidStateChangeHelper.id())) {
                    throw InvalidStateChangeHelper.read(in);
                }
		        if (id.equals(ServantNotFoundHelper.id())) {
                    throw ServantNotFoundHelper.read(in);
                }
		        if (id.equals(ProvisioningFailedHelper.id())) {
                    throw ProvisioningFailedHelper.read(in);
                }
		        if (id.equals(com.quaradex.isa.ContentModule.BadUrlHelper.id())) {
                    throw com.quaradex.isa.ContentModule.BadUrlHelper.read(in);
                }
		        if (id.equals(com.quaradex.isa.ServerModule.InvalidIorHelper.id())) {
                    throw com.quaradex.isa.ServerModule.InvalidIorHelper.read(in);
                }
			    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "  + id);
		    } finally {
			    _releaseReply(in);
		    }
        }
 		final org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("provisionForPush",_ob_opsClass);
		if (so == null) {
		    provisionForPush(name,adminState,asset,url);
		    return;
		}
		final com.quaradex.isa.ExtendedContentModule.ExtendedContentOperations self = (com.quaradex.isa.ExtendedContentModule.ExtendedContentOperations)so.servant;
		try {
		    self.provisionForPush(
		    	name,
		    	adminState,
		    	asset,
		    	url
		    );
		} finally {
            _servant_postinvoke(so);
		}
    }
    /**
     * Fills gui with a string from the reply. NoGuiProvisioned is decoded and thrown when the
     * servant reports it.
     */
    @Override
    public void provisioningGui(final org.omg.CORBA.StringHolder gui) throws com.quaradex.isa.ServerModule.NoGuiProvisioned,com.quaradex.isa.ServerModule.UnspecifiedException{
		if (!_is_local()) {
		    org.omg.CORBA.portable.OutputStream out = null;
		    org.omg.CORBA.portable.InputStream in = null;
		    try {
				out = _request("provisioningGui", true);
				in = _invoke(out);
				gui.value = in.read_string();
				return;
		    } catch (
		    org.omg.CORBA.portable.RemarshalException remarshalEx) 
			{
			    provisioningGui(gui);
			    return;    
		    } catch (
		    org.omg.CORBA.portable.ApplicationException appEx) 
			{
		        final String id = appEx.getId();
                in = appEx.getInputStream();
		        if (id.equals(NoGuiProvisionedHelper.id())) {
                    throw NoGuiProvisionedHelper.read(in);
                }
		        if (id.equals(UnspecifiedExceptionHelper.id())) {
                    throw UnspecifiedExceptionHelper.read(in);
                }
			    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "  + id);
		    } finally {
			    _releaseReply(in);
		    }
        }
 		final org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("provisioningGui",_ob_opsClass);
		if (so == null) {
		    provisioningGui(gui);
		    return;
		}
		final com.quaradex.isa.ExtendedContentModule.ExtendedContentOperations self = (com.quaradex.isa.ExtendedContentModule.ExtendedContentOperations)so.servant;
		try {
		    self.provisioningGui(
		    	gui
		    );
		} finally {
            _servant_postinvoke(so);
		}
    }
    /**
     * Same shape as provisioningGui under the operation name statusGui; the two differ only in
     * which operation the server runs.
     */
    @Override
    public void statusGui(final org.omg.CORBA.StringHolder gui) throws com.quaradex.isa.ServerModule.NoGuiProvisioned,com.quaradex.isa.ServerModule.UnspecifiedException{
		if (!_is_local()) {
		    org.omg.CORBA.portable.OutputStream out = null;
		    org.omg.CORBA.portable.InputStream in = null;
		    try {
				out = _request("statusGui", true);
				in = _invoke(out);
				gui.value = in.read_string();
				return;
		    } catch (
		    org.omg.CORBA.portable.RemarshalException remarshalEx) 
			{
			    statusGui(gui);
			    return;    
		    } catch (
		    org.omg.CORBA.portable.ApplicationException appEx) 
			{
		        final String id = appEx.getId();
                in = appEx.getInputStream();
		        if (id.equals(NoGuiProvisionedHelper.id())) {
                    throw NoGuiProvisionedHelper.read(in);
                }
		        if (id.equals(UnspecifiedExceptionHelper.id())) {
                    throw UnspecifiedExceptionHelper.read(in);
                }
			    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "  + id);
		    } finally {
			    _releaseReply(in);
		    }
        }
 		final org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("statusGui",_ob_opsClass);
		if (so == null) {
		    statusGui(gui);
		    return;
		}
		final com.quaradex.isa.ExtendedContentModule.ExtendedContentOperations self = (com.quaradex.isa.ExtendedContentModule.ExtendedContentOperations)so.servant;
		try {
		    self.statusGui(
		    	gui
		    );
		} finally {
            _servant_postinvoke(so);
		}
    }

    /**
     * Sends one enum argument. InvalidStateChange is decoded when the server rejects the requested
     * state.
     */
    @Override
    public void setAdminState(final AdministrativeState adminState) throws com.quaradex.isa.ServerModule.InvalidStateChange,com.quaradex.isa.ServerModule.UnspecifiedException{
		if (!_is_local()) {
		    org.omg.CORBA.portable.OutputStream out = null;
		    org.omg.CORBA.portable.InputStream in = null;
		    try {
				out = _request("setAdminState", true);
				AdministrativeStateHelper.write(out,adminState);
				in = _invoke(out);
				return;
		    } catch (
		    org.omg.CORBA.portable.RemarshalException remarshalEx) 
			{
			    setAdminState(adminState);
			    return;    
		    } catch (
		    org.omg.CORBA.portable.ApplicationException appEx) 
			{
		        final String id = appEx.getId();
                in = appEx.getInputStream();
		        if (id.equals(InvalidStateChangeHelper.id())) {
                    throw InvalidStateChangeHelper.read(in);
                }
		        if (id.equals(UnspecifiedExceptionHelper.id())) {
                    throw UnspecifiedExceptionHelper.read(in);
                }
			    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "  + id);
		    } finally {
			    _releaseReply(in);
		    }
        }
 		final org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("setAdminState",_ob_opsClass);
		if (so == null) {
		    setAdminState(adminState);
		    return;
		}
		final com.quaradex.isa.ExtendedContentModule.ExtendedContentOperations self = (com.quaradex.isa.ExtendedContentModule.ExtendedContentOperations)so.servant;
		try {
		    self.setAdminState(
		    	adminState
		    );
		} finally {
            _servant_postinvoke(so);
		}
    }
    /**
     * Decodes the reply enum with AdministrativeStateHelper.read. UnspecifiedException is the only
     * declared id; anything else becomes UNKNOWN.
     */
    @Override
    public AdministrativeState getAdminState() throws com.quaradex.isa.ServerModule.UnspecifiedException{
		if (!_is_local()) {
		    org.omg.CORBA.portable.OutputStream out = null;
		    org.omg.CORBA.portable.InputStream in = null;
		    try {
				out = _request("getAdminState", true);
				in = _invoke(out);
				final AdministrativeState result = AdministrativeStateHelper.read(in);
				return result;
		    } catch (
		    org.omg.CORBA.portable.RemarshalException remarshalEx) 
			{
			    return getAdminState();    
		    } catch (
		    org.omg.CORBA.portable.ApplicationException appEx) 
			{
		        final String id = appEx.getId();
                in = appEx.getInputStream();
		        if (id.equals(UnspecifiedExceptionHelper.id())) {
                    throw UnspecifiedExceptionHelper.read(in);
                }
			    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "  + id);
		    } finally {
			    _releaseReply(in);
		    }
        }
 		final org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getAdminState",_ob_opsClass);
		if (so == null)
		    return getAdminState();
		final com.quaradex.isa.ExtendedContentModule.ExtendedContentOperations self = (com.quaradex.isa.ExtendedContentModule.ExtendedContentOperations)so.servant;
		try {
		    return self.getAdminState(
		    );
		} finally {
            _servant_postinvoke(so);
		}
    }
    /**
     * Mirrors getAdminState but decodes an OperationalState with its own helper. There is no
     * matching setter, so this state can only be read here.
     */
    @Override
    public OperationalState getOpState() throws com.quaradex.isa.ServerModule.UnspecifiedException{
		if (!_is_local()) {
		    org.omg.CORBA.portable.OutputStream out = null;
		    org.omg.CORBA.portable.InputStream in = null;
		    try {
				out = _request("getOpState", true);
				in = _invoke(out);
				final OperationalState result = OperationalStateHelper.read(in);
				return result;
		    } catch (
		    org.omg.CORBA.portable.RemarshalException remarshalEx) 
			{
			    return getOpState();    
		    } catch (
		    org.omg.CORBA.portable.ApplicationException appEx) 
			{
		        final String id = appEx.getId();
                in = appEx.getInputStream();
		        if (id.equals(UnspecifiedExceptionHelper.id())) {
                    throw UnspecifiedExceptionHelper.read(in);
                }
			    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "  + id);
		    } finally {
			    _releaseReply(in);
		    }
        }
 		final org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getOpState",_ob_opsClass);
		if (so == null)
		    return getOpState();
		final com.quaradex.isa.ExtendedContentModule.ExtendedContentOperations self = (com.quaradex.isa.ExtendedContentModule.ExtendedContentOperations)so.servant;
		try {
		    return self.getOpState(
		    );
		} finally {
            _servant_postinvoke(so);
		}
    }
    /**
     * Takes no arguments and has no reply body. A RemarshalException sends the destroy request
     * again, just as for every other operation.
     */
    @Override
    public void destroy() throws com.quaradex.isa.ServerModule.UnspecifiedException,com.quaradex.isa.ServerModule.DestroyFailed{
		if (!_is_local()) {
		    org.omg.CORBA.portable.OutputStream out = null;
		    org.omg.CORBA.portable.InputStream in = null;
		    try {
				out = _request("destroy", true);
				in = _invoke(out);
				return;
		    } catch (
		    org.omg.CORBA.portable.RemarshalException remarshalEx) 
			{
			    destroy();
			    return;    
		    } catch (
		    org.omg.CORBA.portable.ApplicationException appEx) 
			{
		        final String id = appEx.getId();
                in = appEx.getInputStream();
		        if (id.equals(UnspecifiedExceptionHelper.id())) {
                    throw UnspecifiedExceptionHelper.read(in);
                }
		        if (id.equals(DestroyFailedHelper.id())) {
                    throw DestroyFailedHelper.read(in);
                }
			    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "  + id);
		    } finally {
			    _releaseReply(in);
		    }
        }
 		final org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("destroy",_ob_opsClass);
		if (so == null) {
		    destroy();
		    return;
		}
		final com.quaradex.isa.ExtendedContentModule.ExtendedContentOperations self = (com.quaradex.isa.ExtendedContentModule.ExtendedContentOperations)so.servant;
		try {
		    self.destroy(
		    );
		} finally {
            _servant_postinvoke(so);
		}
    }
    /**
     * Returns the creation time through a LongHolder as a 64-bit value read with read_longlong.
     * Unimplemented is decoded when the servant reports it.
     */
    @Override
    public void getCreateTime(final org.omg.CORBA.LongHolder create_time) throws com.quaradex.isa.ServerModule.UnspecifiedException,com.quaradex.isa.ServerModule.Unimplemented{
		if (!_is_local()) {
		    org.omg.CORBA.portable.OutputStream out = null;
		    org.omg.CORBA.portable.InputStream in = null;
		    try {
				out = _request("getCreateTime", true);
				in = _invoke(out);
				create_time.value = in.read_longlong();
				return;
		    } catch (
		    org.omg.CORBA.portable.RemarshalException remarshalEx) 
			{
			    getCreateTime(create_time);
			    return;    
		    } catch (
		    org.omg.CORBA.portable.ApplicationException appEx) 
			{
		        final String id = appEx.getId();
                in = appEx.getInputStream();
		        if (id.equals(UnspecifiedExceptionHelper.id())) {
                    throw UnspecifiedExceptionHelper.read(in);
                }
		        if (id.equals(com.quaradex.isa.ServerModule.UnimplementedHelper.id())) {
                    throw com.quaradex.isa.ServerModule.UnimplementedHelper.read(in);
                }
			    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "  + id);
		    } finally {
			    _releaseReply(in);
		    }
        }
 		final org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getCreateTime",_ob_opsClass);
		if (so == null) {
		    getCreateTime(create_time);
		    return;
		}
		final com.quaradex.isa.ExtendedContentModule.ExtendedContentOperations self = (com.quaradex.isa.ExtendedContentModule.ExtendedContentOperations)so.servant;
		try {
		    self.getCreateTime(
		    	create_time
		    );
		} finally {
            _servant_postinvoke(so);
		}
    }
    /**
     * Same shape as getCreateTime, under the operation getLastModifiedTime, filling mod_time from
     * the reply.
     */
    @Override
    public void getLastModifiedTime(final org.omg.CORBA.LongHolder mod_time) throws com.quaradex.isa.ServerModule.UnspecifiedException,com.quaradex.isa.ServerModule.Unimplemented{
		if (!_is_local()) {
		    org.omg.CORBA.portable.OutputStream out = null;
		    org.omg.CORBA.portable.InputStream in = null;
		    try {
				out = _request("getLastModifiedTime", true);
				in = _invoke(out);
				mod_time.value = in.read_longlong();
				return;
		    } catch (
		    org.omg.CORBA.portable.RemarshalException remarshalEx) 
			{
			    getLastModifiedTime(mod_time);
			    return;    
		    } catch (
		    org.omg.CORBA.portable.ApplicationException appEx) 
			{
		        final String id = appEx.getId();
                in = appEx.getInputStream();
		        if (id.equals(UnspecifiedExceptionHelper.id())) {
                    throw UnspecifiedExceptionHelper.read(in);
                }
		        if (id.equals(com.quaradex.isa.ServerModule.UnimplementedHelper.id())) {
                    throw com.quaradex.isa.ServerModule.UnimplementedHelper.read(in);
                }
			    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "  + id);
		    } finally {
			    _releaseReply(in);
		    }
        }
 		final org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getLastModifiedTime",_ob_opsClass);
		if (so == null) {
		    getLastModifiedTime(mod_time);
		    return;
		}
		final com.quaradex.isa.ExtendedContentModule.ExtendedContentOperations self = (com.quaradex.isa.ExtendedContentModule.ExtendedContentOperations)so.servant;
		try {
		    self.getLastModifiedTime(
		    	mod_time
		    );
		} finally {
            _servant_postinvoke(so);
		}
    }

	// Class/type variables

    private static final String _ids_list[] = {
		"IDL:isa.quaradex.com/ExtendedContentModule/ExtendedContent:1.0",
		"IDL:isa.quaradex.com/ContentModule/Content:1.0",
		"IDL:isa.quaradex.com/ServerModule/ServantBase:1.0",
    };
    /**
     * Returns the repository ids this proxy reports: ExtendedContent first, followed by Content
     * and ServantBase. The static array itself is returned rather than a copy, so one array serves
     * every instance.
     */
    @Override
    public java.lang.String[] _ids() { return _ids_list; }

	/**
	 * Passed to every _servant_preinvoke call as the expected servant type. This is what makes the
	 * casts to ExtendedContentOperations in the colocated paths hold.
	 */
	public static final java.lang.Class _ob_opsClass = com.quaradex.isa.ExtendedContentModule.ExtendedContentOperations.class;
}
