/*
 * Acts as the client-side CORBA proxy for the extended content store interface. Each method either
 * marshals a request through the ORB and decodes the reply, or, when the target object lives in
 * the same process, calls the servant directly through the operations interface. Attribute
 * accessors go out as _get_ and _set_ operations. The factory, servant-management, state, time and
 * GUI operations write their in arguments in parameter order, read the result and then any out
 * holders, and turn user exceptions from the reply back into their typed Java classes. Every
 * method runs in an unbounded loop, so an ORB remarshal request or a failed local pre-invoke
 * retries the whole call from the top.
 */
package com.quaradex.isa.ExtendedContentModule;

import com.quaradex.isa.AssetModule.Asset;
import com.quaradex.isa.ContentModule.BadUrl;
import com.quaradex.isa.ContentModule.Content;
import com.quaradex.isa.ContentModule.ContentStoreFactory;
import com.quaradex.isa.ContentModule.ServiceGroupNotFound;
import com.quaradex.isa.ServerModule.AdministrativeState;
import com.quaradex.isa.ServerModule.DestroyFailed;
import com.quaradex.isa.ServerModule.DuplicateServant;
import com.quaradex.isa.ServerModule.InvalidCount;
import com.quaradex.isa.ServerModule.InvalidIor;
import com.quaradex.isa.ServerModule.InvalidName;
import com.quaradex.isa.ServerModule.InvalidStateChange;
import com.quaradex.isa.ServerModule.NameNotFound;
import com.quaradex.isa.ServerModule.NoGuiProvisioned;
import com.quaradex.isa.ServerModule.OperationalState;
import com.quaradex.isa.ServerModule.OutOfService;
import com.quaradex.isa.ServerModule.ServantBase;
import com.quaradex.isa.ServerModule.ServantBaseIteratorHolder;
import com.quaradex.isa.ServerModule.ServantBaseListHolder;
import com.quaradex.isa.ServerModule.ServantCreateFailed;
import com.quaradex.isa.ServerModule.ServantNotFound;
import com.quaradex.isa.ServerModule.Unimplemented;
import com.quaradex.isa.ServerModule.UnspecifiedException;
import com.quaradex.isa.SessionModule.ServiceGroupListHolder;
import com.quaradex.isa.SessionModule.SessionGateway;

import org.omg.CORBA.LongHolder;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * Implements the interface only through ObjectImpl's portable hooks (_is_local, _request, _invoke,
 * _releaseReply, _servant_preinvoke, _servant_postinvoke). The object reference lives in the
 * ObjectImpl delegate, and the class adds no instance fields, so every method reads all of its
 * state from the delegate.
 */
public class _ExtendedContentStoreStub extends ObjectImpl  implements ExtendedContentStore {

  /**
   * Repository ids for every interface this reference supports, most derived first: the extended
   * store, then the content store, servant factory and servant base it inherits from. ObjectImpl
   * exposes this list through _ids(), which the ORB consults when checking whether the reference
   * supports a given interface, so each string must match the server's interface definitions
   * exactly.
   */
  private static final String _ids[] = {
      "IDL:isa.quaradex.com/ExtendedContentModule/ExtendedContentStore:1.0",
      "IDL:isa.quaradex.com/ContentModule/ContentStore:1.0",
      "IDL:isa.quaradex.com/ServerModule/ServantFactory:1.0",
      "IDL:isa.quaradex.com/ServerModule/ServantBase:1.0"
  };

  /**
   * Returns the shared static array itself, not a new one, so every stub instance reports the same
   * ids in the same order.
   */
  public String[] _ids() {
    return _ids;
  }

  /**
   * Expected servant type passed to each _servant_preinvoke call. The local branches cast the
   * returned servant to this operations interface, so a colocated servant must implement it or the
   * cast fails with ClassCastException.
   */
  public static final java.lang.Class _ob_opsClass = ExtendedContentStoreOperations.class;

// Type-specific CORBA::Object operations
  public String version() {
    // Reads the version attribute and shows the pattern every method here follows. On each pass
    // the loop picks a path. The remote path builds a request, invokes it and decodes the reply.
    // An empty RemarshalException handler lets control fall out of the try, through the finally,
    // back to the top of the loop, so the request is rebuilt and sent again. The local path
    // pre-invokes the colocated servant and calls it directly. The loop ends only on a return or a
    // thrown exception.
    while (true) {
      // _is_local is checked again on every pass, so each retry chooses between the local and
      // remote paths afresh.
      if(!this._is_local ()) {
        java.lang.String $result = null;
        org.omg.CORBA.portable.OutputStream out = null;
        org.omg.CORBA.portable.InputStream in = null;
        try {
          // The second argument, true, asks the ORB to wait for a reply. An attribute read travels
          // under the operation name _get_ followed by the attribute name. The getter takes no
          // parameters, so nothing is written before _invoke.
          out = this._request ("_get_version", true);
          in = this._invoke (out);
          // The reply carries only the string result, and it is returned as soon as it is read. A
          // remarshal retry never reaches this line.
          $result = in.read_string ();
          return $result;
        }
        catch(org.omg.CORBA.portable.RemarshalException aexc) {
        }
        catch(org.omg.CORBA.portable.ApplicationException aex) {
          // A user exception in the reply has no declared type for an attribute read, so its
          // repository id is folded into a CORBA UNKNOWN system exception. For example, a reply
          // carrying id X surfaces as UNKNOWN with the message "Unexpected User Exception: X".
          java.lang.String id = aex.getId ();
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + id);
        }
        finally{
          // Runs on every exit from the try, including retries and thrown exceptions, so each
          // reply stream goes back to the ORB. in is still null if _request or _invoke failed
          // before a reply arrived.
          this._releaseReply (in);
        }
      } else {
        // The local pre-invoke uses the plain attribute name, not the _get_version name used on
        // the wire.
        org.omg.CORBA.portable.ServantObject servo = this._servant_preinvoke ("version", _ob_opsClass);
        // A null ServantObject means the servant cannot be called locally on this pass. continue
        // restarts the loop, which re-checks _is_local, and no postinvoke is owed because nothing
        // was acquired.
        if(servo == null) {
          continue;
        }
        ExtendedContentStoreOperations $self = (ExtendedContentStoreOperations) servo.servant;
        try {
          // Exceptions thrown by a colocated servant propagate unchanged, without the UNKNOWN
          // wrapping that the remote path applies to user exceptions.
          return $self.version ();
        }
        finally {
          // Paired with the successful pre-invoke. Because it sits in a finally, it runs even if
          // the servant throws, so the ORB's local-call bookkeeping is closed on every exit.
          this._servant_postinvoke (servo);
        }
      }
    }
  }          //  end version

  /**
   * Reads the totalStorage attribute as a CORBA long long, a signed 64-bit value that maps exactly
   * onto a Java long. Retry, release and exception handling follow the same shape as version.
   */
  public long totalStorage() {
    while (true) {
      if(!this._is_local ()) {
        // The 0L starting value is never returned. The remote path either returns the value read
        // from the reply or leaves through a retry or an exception.
        long $result = 0L;
        org.omg.CORBA.portable.OutputStream out = null;
        org.omg.CORBA.portable.InputStream in = null;
        try {
          out = this._request ("_get_totalStorage", true);
          in = this._invoke (out);
          // read_longlong consumes eight bytes, so a value above the int range, such as
          // 5000000000, still arrives intact.
          $result = in.read_longlong ();
          return $result;
        }
        catch(org.omg.CORBA.portable.RemarshalException aexc) {
        }
        catch(org.omg.CORBA.portable.ApplicationException aex) {
          java.lang.String id = aex.getId ();
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + id);
        }
        finally{
          this._releaseReply (in);
        }
      } else {
        org.omg.CORBA.portable.ServantObject servo = this._servant_preinvoke ("totalStorage", _ob_opsClass);
        if(servo == null) {
          continue;
        }
        ExtendedContentStoreOperations $self = (ExtendedContentStoreOperations) servo.servant;
        try {
          return $self.totalStorage ();
        }
        finally {
          this._servant_postinvoke (servo);
        }
      }
    }
  }          //  end totalStorage

  /**
   * Reads availableStorage as a 64-bit value through _get_availableStorage. Nothing in the stub
   * relates it to totalStorage: each attribute is a separate round trip, so two reads can reflect
   * server state at different moments.
   */
  public long availableStorage() {
    while (true) {
      if(!this._is_local ()) {
        long $result = 0L;
        org.omg.CORBA.portable.OutputStream out = null;
        org.omg.CORBA.portable.InputStream in = null;
        try {
          out = this._request ("_get_availableStorage", true);
          in = this._invoke (out);
          // Decoded the same way as totalStorage, with no check here that the value is
          // non-negative or no larger than the total.
          $result = in.read_longlong ();
          return $result;
        }
        catch(org.omg.CORBA.portable.RemarshalException aexc) {
        }
        catch(org.omg.CORBA.portable.ApplicationException aex) {
          java.lang.String id = aex.getId ();
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + id);
        }
        finally{
          this._releaseReply (in);
        }
      } else {
        // On the local path the servant's own availableStorage result is returned directly, with
        // no marshaling.
        org.omg.CORBA.portable.ServantObject servo = this._servant_preinvoke ("availableStorage", _ob_opsClass);
        if(servo == null) {
          continue;
        }
        ExtendedContentStoreOperations $self = (ExtendedContentStoreOperations) servo.servant;
        try {
          return $self.availableStorage ();
        }
        finally {
          this._servant_postinvoke (servo);
        }
      }
    }
  }          //  end availableStorage

  /**
   * Reads the inputProtocols attribute as a String array decoded by protocolListHelper. The same
   * helper decodes outPutProtocols, so both attributes share one wire type.
   */
  public String[] inputProtocols() {
    while (true) {
      if(!this._is_local ()) {
        // Starts as null but is returned only after the helper has filled it from the reply.
        java.lang.String $result[] = null;
        org.omg.CORBA.portable.OutputStream out = null;
        org.omg.CORBA.portable.InputStream in = null;
        try {
          out = this._request ("_get_inputProtocols", true);
          in = this._invoke (out);
          // Decoding is delegated to the helper so the stub need not know how the protocol list is
          // laid out on the wire. A reply that does not fit that layout fails inside the helper.
          $result = com.quaradex.isa.ExtendedContentModule.protocolListHelper.read (in);
          return $result;
        }
        catch(org.omg.CORBA.portable.RemarshalException aexc) {
        }
        catch(org.omg.CORBA.portable.ApplicationException aex) {
          java.lang.String id = aex.getId ();
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + id);
        }
        finally{
          this._releaseReply (in);
        }
      } else {
        org.omg.CORBA.portable.ServantObject servo = this._servant_preinvoke ("inputProtocols", _ob_opsClass);
        if(servo == null) {
          continue;
        }
        ExtendedContentStoreOperations $self = (ExtendedContentStoreOperations) servo.servant;
        try {
          // A local call returns whatever array the servant produces, without any marshaling step
          // in between.
          return $self.inputProtocols ();
        }
        finally {
          this._servant_postinvoke (servo);
        }
      }
    }
  }          //  end inputProtocols

  /**
   * Reads totalInputBandwidth as a 64-bit value under the wire name _get_totalInputBandwidth.
   */
  public long totalInputBandwidth() {
    while (true) {
      if(!this._is_local ()) {
        long $result = 0L;
        org.omg.CORBA.portable.OutputStream out = null;
        org.omg.CORBA.portable.InputStream in = null;
        try {
          // The attribute name after _get_ must match the server's attribute spelling exactly, or
          // the server will not recognise the operation.
          out = this._request ("_get_totalInputBandwidth", true);
          in = this._invoke (out);
          $result = in.read_longlong ();
          return $result;
        }
        catch(org.omg.CORBA.portable.RemarshalException aexc) {
        }
        catch(org.omg.CORBA.portable.ApplicationException aex) {
          java.lang.String id = aex.getId ();
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + id);
        }
        finally{
          this._releaseReply (in);
        }
      } else {
        org.omg.CORBA.portable.ServantObject servo = this._servant_preinvoke ("totalInputBandwidth", _ob_opsClass);
        if(servo == null) {
          continue;
        }
        ExtendedContentStoreOperations $self = (ExtendedContentStoreOperations) servo.servant;
        try {
          return $self.totalInputBandwidth ();
        }
        finally {
          this._servant_postinvoke (servo);
        }
      }
    }
  }          //  end totalInputBandwidth

  /**
   * Reads availableInputBandwidth as a 64-bit value. It is fetched independently of
   * totalInputBandwidth, so the stub makes no attempt to keep the two consistent.
   */
  public long availableInputBandwidth() {
    while (true) {
      if(!this._is_local ()) {
        long $result = 0L;
        org.omg.CORBA.portable.OutputStream out = null;
        org.omg.CORBA.portable.InputStream in = null;
        try {
          out = this._request ("_get_availableInputBandwidth", true);
          in = this._invoke (out);
          $result = in.read_longlong ();
          return $result;
        }
        catch(org.omg.CORBA.portable.RemarshalException aexc) {
        }
        catch(org.omg.CORBA.portable.ApplicationException aex) {
          java.lang.String id = aex.getId ();
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + id);
        }
        finally{
          this._releaseReply (in);
        }
      } else {
        // Uses the same local pre-invoke and retry handling as the other attribute getters; a null
        // servant object restarts the loop.
        org.omg.CORBA.portable.ServantObject servo = this._servant_preinvoke ("availableInputBandwidth", _ob_opsClass);
        if(servo == null) {
          continue;
        }
        ExtendedContentStoreOperations $self = (ExtendedContentStoreOperations) servo.servant;
        try {
          return $self.availableInputBandwidth ();
        }
        finally {
          this._servant_postinvoke (servo);
        }
      }
    }
  }          //  end availableInputBandwidth

  /**
   * Reads totalInputTransfers as a 64-bit value. Any user exception the server raises for it ends
   * as UNKNOWN, as for every attribute.
   */
  public long totalInputTransfers() {
    while (true) {
      if(!this._is_local ()) {
        long $result = 0L;
        org.omg.CORBA.portable.OutputStream out = null;
        org.omg.CORBA.portable.InputStream in = null;
        try {
          out = this._request ("_get_totalInputTransfers", true);
          in = this._invoke (out);
          $result = in.read_longlong ();
          return $result;
        }
        catch(org.omg.CORBA.portable.RemarshalException aexc) {
        }
        catch(org.omg.CORBA.portable.ApplicationException aex) {
          java.lang.String id = aex.getId ();
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + id);
        }
        finally{
          this._releaseReply (in);
        }
      } else {
        org.omg.CORBA.portable.ServantObject servo = this._servant_preinvoke ("totalInputTransfers", _ob_opsClass);
        if(servo == null) {
          continue;
        }
        ExtendedContentStoreOperations $self = (ExtendedContentStoreOperations) servo.servant;
        try {
          return $self.totalInputTransfers ();
        }
        finally {
          this._servant_postinvoke (servo);
        }
      }
    }
  }          //  end totalInputTransfers

  /**
   * Reads availableInputTransfers as a 64-bit value through _get_availableInputTransfers.
   */
  public long availableInputTransfers() {
    while (true) {
      if(!this._is_local ()) {
        long $result = 0L;
        org.omg.CORBA.portable.OutputStream out = null;
        org.omg.CORBA.portable.InputStream in = null;
        try {
          out = this._request ("_get_availableInputTransfers", true);
          in = this._invoke (out);
          // As with every long long read here, the full signed 64-bit range is preserved, so a
          // negative value from the server arrives as negative.
          $result = in.read_longlong ();
          return $result;
        }
        catch(org.omg.CORBA.portable.RemarshalException aexc) {
        }
        catch(org.omg.CORBA.portable.ApplicationException aex) {
          java.lang.String id = aex.getId ();
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + id);
        }
        finally{
          this._releaseReply (in);
        }
      } else {
        org.omg.CORBA.portable.ServantObject servo = this._servant_preinvoke ("availableInputTransfers", _ob_opsClass);
        if(servo == null) {
          continue;
        }
        ExtendedContentStoreOperations $self = (ExtendedContentStoreOperations) servo.servant;
        try {
          return $self.availableInputTransfers ();
        }
        finally {
          this._servant_postinvoke (servo);
        }
      }
    }
  }          //  end availableInputTransfers

  /**
   * Reads the outPutProtocols attribute, with the capital P kept as declared, as a String array
   * decoded by the same protocolListHelper as inputProtocols.
   */
  public String[] outPutProtocols() {
    while (true) {
      if(!this._is_local ()) {
        java.lang.String $result[] = null;
        org.omg.CORBA.portable.OutputStream out = null;
        org.omg.CORBA.portable.InputStream in = null;
        try {
          // The wire name keeps the same capitalisation, _get_outPutProtocols. Changing either
          // spelling here would send an operation name the server does not recognise.
          out = this._request ("_get_outPutProtocols", true);
          in = this._invoke (out);
          $result = com.quaradex.isa.ExtendedContentModule.protocolListHelper.read (in);
          return $result;
        }
        catch(org.omg.CORBA.portable.RemarshalException aexc) {
        }
        catch(org.omg.CORBA.portable.ApplicationException aex) {
          java.lang.String id = aex.getId ();
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + id);
        }
        finally{
          this._releaseReply (in);
        }
      } else {
        org.omg.CORBA.portable.ServantObject servo = this._servant_preinvoke ("outPutProtocols", _ob_opsClass);
        if(servo == null) {
          continue;
        }
        ExtendedContentStoreOperations $self = (ExtendedContentStoreOperations) servo.servant;
        try {
          return $self.outPutProtocols ();
        }
        finally {
          this._servant_postinvoke (servo);
        }
      }
    }
  }          //  end outPutProtocols

  /**
   * Reads totalOutputBandwidth as a 64-bit value under _get_totalOutputBandwidth.
   */
  public long totalOutputBandwidth() {
    while (true) {
      if(!this._is_local ()) {
        long $result = 0L;
        org.omg.CORBA.portable.OutputStream out = null;
        org.omg.CORBA.portable.InputStream in = null;
        try {
          out = this._request ("_get_totalOutputBandwidth", true);
          in = this._invoke (out);
          $result = in.read_longlong ();
          return $result;
        }
        catch(org.omg.CORBA.portable.RemarshalException aexc) {
        }
        catch(org.omg.CORBA.portable.ApplicationException aex) {
          java.lang.String id = aex.getId ();
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + id);
        }
        finally{
          this._releaseReply (in);
        }
      } else {
        org.omg.CORBA.portable.ServantObject servo = this._servant_preinvoke ("totalOutputBandwidth", _ob_opsClass);
        if(servo == null) {
          continue;
        }
        ExtendedContentStoreOperations $self = (ExtendedContentStoreOperations) servo.servant;
        try {
          return $self.totalOutputBandwidth ();
        }
        finally {
          this._servant_postinvoke (servo);
        }
      }
    }
  }          //  end totalOutputBandwidth

  /**
   * Reads the attribute spelled availableOutputBndwidth, using that spelling both as the Java
   * method name and in the wire and local operation names.
   */
  public long availableOutputBndwidth() {
    while (true) {
      if(!this._is_local ()) {
        long $result = 0L;
        org.omg.CORBA.portable.OutputStream out = null;
        org.omg.CORBA.portable.InputStream in = null;
        try {
          // The wire name must match the server's attribute character for character, so this
          // spelling has to stay as it is unless the server side changes too.
          out = this._request ("_get_availableOutputBndwidth", true);
          in = this._invoke (out);
          $result = in.read_longlong ();
          return $result;
        }
        catch(org.omg.CORBA.portable.RemarshalException aexc) {
        }
        catch(org.omg.CORBA.portable.ApplicationException aex) {
          java.lang.String id = aex.getId ();
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + id);
        }
        finally{
          this._releaseReply (in);
        }
      } else {
        org.omg.CORBA.portable.ServantObject servo = this._servant_preinvoke ("availableOutputBndwidth", _ob_opsClass);
        if(servo == null) {
          continue;
        }
        ExtendedContentStoreOperations $self = (ExtendedContentStoreOperations) servo.servant;
        try {
          return $self.availableOutputBndwidth ();
        }
        finally {
          this._servant_postinvoke (servo);
        }
      }
    }
  }          //  end availableOutputBndwidth

  /**
   * Reads totalOutputTransfers as a 64-bit value through _get_totalOutputTransfers.
   */
  public long totalOutputTransfers() {
    while (true) {
      if(!this._is_local ()) {
        long $result = 0L;
        org.omg.CORBA.portable.OutputStream out = null;
        org.omg.CORBA.portable.InputStream in = null;
        try {
          out = this._request ("_get_totalOutputTransfers", true);
          in = this._invoke (out);
          $result = in.read_longlong ();
          return $result;
        }
        catch(org.omg.CORBA.portable.RemarshalException aexc) {
        }
        catch(org.omg.CORBA.portable.ApplicationException aex) {
          java.lang.String id = aex.getId ();
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + id);
        }
        finally{
          this._releaseReply (in);
        }
      } else {
        org.omg.CORBA.portable.ServantObject servo = this._servant_preinvoke ("totalOutputTransfers", _ob_opsClass);
        if(servo == null) {
          continue;
        }
        ExtendedContentStoreOperations $self = (ExtendedContentStoreOperations) servo.servant;
        try {
          return $self.totalOutputTransfers ();
        }
        finally {
          this._servant_postinvoke (servo);
        }
      }
    }
  }          //  end totalOutputTransfers

  /**
   * Reads availableOutputTransfers as a 64-bit value, following the same retry and release
   * pattern.
   */
  public long availableOutputTransfers() {
    while (true) {
      if(!this._is_local ()) {
        long $result = 0L;
        org.omg.CORBA.portable.OutputStream out = null;
        org.omg.CORBA.portable.InputStream in = null;
        try {
          out = this._request ("_get_availableOutputTransfers", true);
          in = this._invoke (out);
          $result = in.read_longlong ();
          return $result;
        }
        catch(org.omg.CORBA.portable.RemarshalException aexc) {
        }
        catch(org.omg.CORBA.portable.ApplicationException aex) {
          java.lang.String id = aex.getId ();
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + id);
        }
        finally{
          this._releaseReply (in);
        }
      } else {
        org.omg.CORBA.portable.ServantObject servo = this._servant_preinvoke ("availableOutputTransfers", _ob_opsClass);
        if(servo == null) {
          continue;
        }
        ExtendedContentStoreOperations $self = (ExtendedContentStoreOperations) servo.servant;
        try {
          return $self.availableOutputTransfers ();
        }
        finally {
          this._servant_postinvoke (servo);
        }
      }
    }
  }          //  end availableOutputTransfers

  /**
   * Reads the aContent attribute, an array of Content references. It is decoded by
   * aContent_defHelper from the content store package, because the attribute belongs to the
   * inherited content store interface.
   */
  public Content[] aContent() {
    while (true) {
      if(!this._is_local ()) {
        com.quaradex.isa.ContentModule.Content $result[] = null;
        org.omg.CORBA.portable.OutputStream out = null;
        org.omg.CORBA.portable.InputStream in = null;
        try {
          out = this._request ("_get_aContent", true);
          in = this._invoke (out);
          // The helper builds the whole array from the reply. A decoding failure propagates as
          // whatever system exception the helper raises.
          $result = com.quaradex.isa.ContentModule.ContentStorePackage.aContent_defHelper.read (in);
          return $result;
        }
        catch(org.omg.CORBA.portable.RemarshalException aexc) {
        }
        catch(org.omg.CORBA.portable.ApplicationException aex) {
          java.lang.String id = aex.getId ();
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + id);
        }
        finally{
          this._releaseReply (in);
        }
      } else {
        org.omg.CORBA.portable.ServantObject servo = this._servant_preinvoke ("aContent", _ob_opsClass);
        if(servo == null) {
          continue;
        }
        ExtendedContentStoreOperations $self = (ExtendedContentStoreOperations) servo.servant;
        try {
          return $self.aContent ();
        }
        finally {
          this._servant_postinvoke (servo);
        }
      }
    }
  }          //  end aContent

  /**
   * Writes the aContent attribute. The new array is marshaled after the _set_aContent header. The
   * reply is awaited only to learn whether the call succeeded or raised an exception, and nothing
   * is read from it.
   */
  public void aContent(Content[] newValue) {
    while (true) {
      if(!this._is_local ()) {
        org.omg.CORBA.portable.OutputStream out = null;
        org.omg.CORBA.portable.InputStream in = null;
        try {
          // The request is built afresh on every pass, so after a RemarshalException newValue is
          // marshaled again into a new stream.
          out = this._request ("_set_aContent", true);
          // The argument has to be written between _request and _invoke; writing it after _invoke
          // would send the request without its value.
          com.quaradex.isa.ContentModule.ContentStorePackage.aContent_defHelper.write (out, newValue);
          in = this._invoke (out);
        }
        catch(org.omg.CORBA.portable.RemarshalException aexc) {
          // The explicit continue is needed here, unlike in the getters: falling out of the try
          // would reach the return after the if/else and end the call without a retry.
          continue;
        }
        catch(org.omg.CORBA.portable.ApplicationException aex) {
          java.lang.String id = aex.getId ();
          // A setter declares no user exceptions either, so any such reply becomes UNKNOWN with
          // its id in the message.
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + id);
        }
        finally{
          this._releaseReply (in);
        }
      } else {
        // The getter and this setter both pre-invoke under the name aContent; which one runs is
        // decided by the overload called on $self below.
        org.omg.CORBA.portable.ServantObject servo = this._servant_preinvoke ("aContent", _ob_opsClass);
        if(servo == null) {
          continue;
        }
        ExtendedContentStoreOperations $self = (ExtendedContentStoreOperations) servo.servant;
        try {
          $self.aContent (newValue);
        }
        finally {
          this._servant_postinvoke (servo);
        }
      }
      // Reached only after a completed remote call or local call. Both retry paths skip it with
      // continue.
      return;
    }
  }          //  end aContent

  /**
   * Reads the theContentStoreFactory attribute and decodes the reply with
   * ContentStoreFactoryHelper into a factory reference.
   */
  public ContentStoreFactory theContentStoreFactory() {
    while (true) {
      if(!this._is_local ()) {
        com.quaradex.isa.ContentModule.ContentStoreFactory $result = null;
        org.omg.CORBA.portable.OutputStream out = null;
        org.omg.CORBA.portable.InputStream in = null;
        try {
          out = this._request ("_get_theContentStoreFactory", true);
          in = this._invoke (out);
          // Decoding goes through the factory helper rather than a plain read, so the result comes
          // back typed as ContentStoreFactory.
          $result = com.quaradex.isa.ContentModule.ContentStoreFactoryHelper.read (in);
          return $result;
        }
        catch(org.omg.CORBA.portable.RemarshalException aexc) {
        }
        catch(org.omg.CORBA.portable.ApplicationException aex) {
          java.lang.String id = aex.getId ();
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + id);
        }
        finally{
          this._releaseReply (in);
        }
      } else {
        org.omg.CORBA.portable.ServantObject servo = this._servant_preinvoke ("theContentStoreFactory", _ob_opsClass);
        if(servo == null) {
          continue;
        }
        ExtendedContentStoreOperations $self = (ExtendedContentStoreOperations) servo.servant;
        try {
          return $self.theContentStoreFactory ();
        }
        finally {
          this._servant_postinvoke (servo);
        }
      }
    }
  }          //  end theContentStoreFactory

  /**
   * Writes the theContentStoreFactory attribute by marshaling the given factory reference with
   * ContentStoreFactoryHelper. The call returns void once the server replies.
   */
  public void theContentStoreFactory(ContentStoreFactory newValue) {
    while (true) {
      if(!this._is_local ()) {
        org.omg.CORBA.portable.OutputStream out = null;
        org.omg.CORBA.portable.InputStream in = null;
        try {
          // Uses the wire name _set_theContentStoreFactory, while the local pre-invoke below uses
          // the bare attribute name.
          out = this._request ("_set_theContentStoreFactory", true);
          com.quaradex.isa.ContentModule.ContentStoreFactoryHelper.write (out, newValue);
          in = this._invoke (out);
        }
        catch(org.omg.CORBA.portable.RemarshalException aexc) {
          // As in every void method here, the remarshal handler needs continue to avoid reaching
          // the return and skipping the retry.
          continue;
        }
        catch(org.omg.CORBA.portable.ApplicationException aex) {
          java.lang.String id = aex.getId ();
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + id);
        }
        finally{
          this._releaseReply (in);
        }
      } else {
        org.omg.CORBA.portable.ServantObject servo = this._servant_preinvoke ("theContentStoreFactory", _ob_opsClass);
        if(servo == null) {
          continue;
        }
        ExtendedContentStoreOperations $self = (ExtendedContentStoreOperations) servo.servant;
        try {
          $self.theContentStoreFactory (newValue);
        }
        finally {
          this._servant_postinvoke (servo);
        }
      }
      return;
    }
  }          //  end theContentStoreFactory

  /**
   * Reads theSessionGateway as an array of SessionGateway references, decoded by
   * theSessionGateway_defHelper from the content store package.
   */
  public SessionGateway[] theSessionGateway() {
    while (true) {
      if(!this._is_local ()) {
        com.quaradex.isa.SessionModule.SessionGateway $result[] = null;
        org.omg.CORBA.portable.OutputStream out = null;
        org.omg.CORBA.portable.InputStream in = null;
        try {
          out = this._request ("_get_theSessionGateway", true);
          in = this._invoke (out);
          $result = com.quaradex.isa.ContentModule.ContentStorePackage.theSessionGateway_defHelper.read (in);
          return $result;
        }
        catch(org.omg.CORBA.portable.RemarshalException aexc) {
        }
        catch(org.omg.CORBA.portable.ApplicationException aex) {
          java.lang.String id = aex.getId ();
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + id);
        }
        finally{
          this._releaseReply (in);
        }
      } else {
        org.omg.CORBA.portable.ServantObject servo = this._servant_preinvoke ("theSessionGateway", _ob_opsClass);
        if(servo == null) {
          continue;
        }
        ExtendedContentStoreOperations $self = (ExtendedContentStoreOperations) servo.servant;
        try {
          return $self.theSessionGateway ();
        }
        finally {
          this._servant_postinvoke (servo);
        }
      }
    }
  }          //  end theSessionGateway

  /**
   * Writes theSessionGateway. The array is marshaled by theSessionGateway_defHelper, the same
   * helper that decodes it in the getter, so both directions share one wire format.
   */
  public void theSessionGateway(SessionGateway[] newValue) {
    while (true) {
      if(!this._is_local ()) {
        org.omg.CORBA.portable.OutputStream out = null;
        org.omg.CORBA.portable.InputStream in = null;
        try {
          out = this._request ("_set_theSessionGateway", true);
          // The argument is written before _invoke; on a remarshal retry it is written again into
          // a fresh request.
          com.quaradex.isa.ContentModule.ContentStorePackage.theSessionGateway_defHelper.write (out, newValue);
          in = this._invoke (out);
        }
        catch(org.omg.CORBA.portable.RemarshalException aexc) {
          continue;
        }
        catch(org.omg.CORBA.portable.ApplicationException aex) {
          java.lang.String id = aex.getId ();
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + id);
        }
        finally{
          this._releaseReply (in);
        }
      } else {
        org.omg.CORBA.portable.ServantObject servo = this._servant_preinvoke ("theSessionGateway", _ob_opsClass);
        if(servo == null) {
          continue;
        }
        ExtendedContentStoreOperations $self = (ExtendedContentStoreOperations) servo.servant;
        try {
          // Locally the caller's array is handed straight to the servant's setter, with no
          // marshaling in between.
          $self.theSessionGateway (newValue);
        }
        finally {
          this._servant_postinvoke (servo);
        }
      }
      return;
    }
  }          //  end theSessionGateway

  /**
   * Reads the name attribute inherited from the servant base interface, as a string under
   * _get_name.
   */
  public String name() {
    while (true) {
      if(!this._is_local ()) {
        java.lang.String $result = null;
        org.omg.CORBA.portable.OutputStream out = null;
        org.omg.CORBA.portable.InputStream in = null;
        try {
          out = this._request ("_get_name", true);
          in = this._invoke (out);
          // As with version, the reply holds only the string result.
          $result = in.read_string ();
          return $result;
        }
        catch(org.omg.CORBA.portable.RemarshalException aexc) {
        }
        catch(org.omg.CORBA.portable.ApplicationException aex) {
          java.lang.String id = aex.getId ();
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + id);
        }
        finally{
          this._releaseReply (in);
        }
      } else {
        org.omg.CORBA.portable.ServantObject servo = this._servant_preinvoke ("name", _ob_opsClass);
        if(servo == null) {
          continue;
        }
        ExtendedContentStoreOperations $self = (ExtendedContentStoreOperations) servo.servant;
        try {
          return $self.name ();
        }
        finally {
          this._servant_postinvoke (servo);
        }
      }
    }
  }          //  end name

// Type-specific operations
  public ExtendedContent createContent(String address, AdministrativeState admState, Asset asset, String ipAddresses) throws DuplicateServant, ServantCreateFailed, OutOfService, InvalidName, BadUrl, InvalidIor, UnsupportedProtocol, UnspecifiedException {
    // Creates a content servant. address, admState, asset and ipAddresses are written in that
    // order, which must match the server's parameter order, and the reply is decoded into an
    // ExtendedContent reference. Eight user exceptions are recognised by repository id.
    while (true) {
      if(!this._is_local ()) {
        com.quaradex.isa.ExtendedContentModule.ExtendedContent $result = null;
        org.omg.CORBA.portable.OutputStream out = null;
        org.omg.CORBA.portable.InputStream in = null;
        try {
          out = this._request ("createContent", true);
          out.write_string (address);
          // Enum-like and structured arguments go through their helpers, while the two plain
          // strings use write_string directly.
          com.quaradex.isa.ServerModule.AdministrativeStateHelper.write (out, admState);
          com.quaradex.isa.AssetModule.AssetHelper.write (out, asset);
          // ipAddresses is sent as one string, so any set of addresses must already be combined
          // into that single value by the caller.
          out.write_string (ipAddresses);
          in = this._invoke (out);
          // The ExtendedContent result is the only item decoded from a normal reply.
          $result = com.quaradex.isa.ExtendedContentModule.ExtendedContentHelper.read (in);
          return $result;
        }
        catch(org.omg.CORBA.portable.RemarshalException aexc) {
        }
        catch(org.omg.CORBA.portable.ApplicationException aex) {
          // The id names the user exception carried by the reply. The next statement switches in
          // to the exception's own stream, so the matching helper reads the exception body from it
          // and the finally releases that stream.
          java.lang.String id = aex.getId ();
          in = aex.getInputStream ();

          // Each branch compares the reply's repository id with one helper's id and, on a match,
          // decodes and throws the typed exception. The first match ends the chain.
          if ( id.equals(com.quaradex.isa.ServerModule.DuplicateServantHelper.id()) ) {
            throw com.quaradex.isa.ServerModule.DuplicateServantHelper.read(in);
          } else if ( id.equals(com.quaradex.isa.ServerModule.ServantCreateFailedHelper.id()) ) {
            throw com.quaradex.isa.ServerModule.ServantCreateFailedHelper.read(in);
          } else if ( id.equals(com.quaradex.isa.ServerModule.OutOfServiceHelper.id()) ) {
            throw com.quaradex.isa.ServerModule.OutOfServiceHelper.read(in);
          } else if ( id.equals(com.quaradex.isa.ServerModule.InvalidNameHelper.id()) ) {
            throw com.quaradex.isa.ServerModule.InvalidNameHelper.read(in);
          } else if ( id.equals(com.quaradex.isa.ContentModule.BadUrlHelper.id()) ) {
            throw com.quaradex.isa.ContentModule.BadUrlHelper.read(in);
          } else if ( id.equals(com.quaradex.isa.ServerModule.InvalidIorHelper.id()) ) {
            throw com.quaradex.isa.ServerModule.InvalidIorHelper.read(in);
          } else if ( id.equals(com.quaradex.isa.ExtendedContentModule.UnsupportedProtocolHelper.id()) ) {
            throw com.quaradex.isa.ExtendedContentModule.UnsupportedProtocolHelper.read(in);
          } else if ( id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()) ) {
            throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(in);
          } 
          // An id that matches none of the eight declared exceptions becomes UNKNOWN carrying that
          // id, so a newer server exception shows up here rather than as a typed error.
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + id);
        }
        finally{
          // Also releases the exception stream assigned in the catch, since in was reassigned
          // before the throw.
          this._releaseReply (in);
        }
      } else {
        org.omg.CORBA.portable.ServantObject servo = this._servant_preinvoke ("createContent", _ob_opsClass);
        if(servo == null) {
          continue;
        }
        ExtendedContentStoreOperations $self = (ExtendedContentStoreOperations) servo.servant;
        try {
          // The local path passes the same argument objects straight to the servant, with no
          // marshaling step.
          return $self.createContent(address, admState, asset, ipAddresses );
        }
        finally {
          this._servant_postinvoke (servo);
        }
      }
    }
  }          //  end createContent

  /**
   * Creates capture content. After the four arguments shared with createContent it writes
   * startTime and endTime as strings, minTransferRate and maxTransferRate as 64-bit values, then
   * prof and iorAddress. The whole order must match the server's parameter list. Eleven user
   * exceptions are recognised, three of them for time formats and rate range.
   */
  public ExtendedContent createCaptureContent(String address, AdministrativeState admState, Asset asset, String ipAddresses, String startTime, String endTime, long minTransferRate, long maxTransferRate, String prof, String iorAddress) throws DuplicateServant, ServantCreateFailed, OutOfService, InvalidName, BadUrl, InvalidIor, InvalidStartTimeFormat, InvalidEndTimeFormat, TransferRateOutOfRange, UnsupportedProtocol, UnspecifiedException {
    while (true) {
      if(!this._is_local ()) {
        com.quaradex.isa.ExtendedContentModule.ExtendedContent $result = null;
        org.omg.CORBA.portable.OutputStream out = null;
        org.omg.CORBA.portable.InputStream in = null;
        try {
          out = this._request ("createCaptureContent", true);
          out.write_string (address);
          com.quaradex.isa.ServerModule.AdministrativeStateHelper.write (out, admState);
          com.quaradex.isa.AssetModule.AssetHelper.write (out, asset);
          out.write_string (ipAddresses);
          // The stub does no format check on startTime or endTime. A value the server rejects can
          // come back as InvalidStartTimeFormat or InvalidEndTimeFormat, decoded below.
          out.write_string (startTime);
          out.write_string (endTime);
          // The rates are written exactly as given, with no range or ordering check. For example,
          // a minimum of 2000 with a maximum of 1000 is sent unchanged, and a refusal arrives as
          // TransferRateOutOfRange.
          out.write_longlong (minTransferRate);
          out.write_longlong (maxTransferRate);
          out.write_string (prof);
          // Here iorAddress is an in argument written as a string, unlike createPushContent, where
          // it is an out holder.
          out.write_string (iorAddress);
          in = this._invoke (out);
          // Only the ExtendedContent result is read back, since this operation has no out
          // parameters.
          $result = com.quaradex.isa.ExtendedContentModule.ExtendedContentHelper.read (in);
          return $result;
        }
        catch(org.omg.CORBA.portable.RemarshalException aexc) {
        }
        catch(org.omg.CORBA.portable.ApplicationException aex) {
          java.lang.String id = aex.getId ();
          in = aex.getInputStream ();

          if ( id.equals(com.quaradex.isa.ServerModule.DuplicateServantHelper.id()) ) {
            throw com.quaradex.isa.ServerModule.DuplicateServantHelper.read(in);
          } else if ( id.equals(com.quaradex.isa.ServerModule.ServantCreateFailedHelper.id()) ) {
            throw com.quaradex.isa.ServerModule.ServantCreateFailedHelper.read(in);
          } else if ( id.equals(com.quaradex.isa.ServerModule.OutOfServiceHelper.id()) ) {
            throw com.quaradex.isa.ServerModule.OutOfServiceHelper.read(in);
          } else if ( id.equals(com.quaradex.isa.ServerModule.InvalidNameHelper.id()) ) {
            throw com.quaradex.isa.ServerModule.InvalidNameHelper.read(in);
          } else if ( id.equals(com.quaradex.isa.ContentModule.BadUrlHelper.id()) ) {
            throw com.quaradex.isa.ContentModule.BadUrlHelper.read(in);
          } else if ( id.equals(com.quaradex.isa.ServerModule.InvalidIorHelper.id()) ) {
            throw com.quaradex.isa.ServerModule.InvalidIorHelper.read(in);
          } else if ( id.equals(com.quaradex.isa.ExtendedContentModule.InvalidStartTimeFormatHelper.id()) ) {
            throw com.quaradex.isa.ExtendedContentModule.InvalidStartTimeFormatHelper.read(in);
          } else if ( id.equals(com.quaradex.isa.ExtendedContentModule.InvalidEndTimeFormatHelper.id()) ) {
            throw com.quaradex.isa.ExtendedContentModule.InvalidEndTimeFormatHelper.read(in);
          } else if ( id.equals(com.quaradex.isa.ExtendedContentModule.TransferRateOutOfRangeHelper.id()) ) {
            throw com.quaradex.isa.ExtendedContentModule.TransferRateOutOfRangeHelper.read(in);
          } else if ( id.equals(com.quaradex.isa.ExtendedContentModule.UnsupportedProtocolHelper.id()) ) {
            throw com.quaradex.isa.ExtendedContentModule.UnsupportedProtocolHelper.read(in);
          } else if ( id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()) ) {
            throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(in);
          } 
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + id);
        }
        finally{
          this._releaseReply (in);
        }
      } else {
        org.omg.CORBA.portable.ServantObject servo = this._servant_preinvoke ("createCaptureContent", _ob_opsClass);
        if(servo == null) {
          continue;
        }
        ExtendedContentStoreOperations $self = (ExtendedContentStoreOperations) servo.servant;
        try {
          // Locally all ten arguments reach the servant directly, with the two rates passed as
          // Java longs.
          return $self.createCaptureContent(address, admState, asset, ipAddresses, startTime, endTime, minTransferRate, maxTransferRate, prof, iorAddress);
        }
        finally {
          this._servant_postinvoke (servo);
        }
      }
    }
  }          //  end createCaptureContent

  /**
   * Creates push content. Three in arguments are sent: address, admState and asset. The reply
   * holds the ExtendedContent result followed by the iorAddress out value, which is stored in the
   * caller's StringHolder. The holder's existing value is never sent.
   */
  public ExtendedContent createPushContent(String address, AdministrativeState admState, Asset asset, org.omg.CORBA.StringHolder iorAddress) throws DuplicateServant, ServantCreateFailed, OutOfService, InvalidName, InvalidIor, UnsupportedProtocol, UnspecifiedException {
    while (true) {
      if(!this._is_local ()) {
        com.quaradex.isa.ExtendedContentModule.ExtendedContent $result = null;
        org.omg.CORBA.portable.OutputStream out = null;
        org.omg.CORBA.portable.InputStream in = null;
        try {
          out = this._request ("createPushContent", true);
          out.write_string (address);
          com.quaradex.isa.ServerModule.AdministrativeStateHelper.write (out, admState);
          com.quaradex.isa.AssetModule.AssetHelper.write (out, asset);
          in = this._invoke (out);
          $result = com.quaradex.isa.ExtendedContentModule.ExtendedContentHelper.read (in);
          // Must be read after the result, because a reply lists the return value before out
          // parameters. The holder must be non-null, or this assignment throws
          // NullPointerException after the reply has already arrived.
          iorAddress.value = in.read_string ();
          return $result;
        }
        catch(org.omg.CORBA.portable.RemarshalException aexc) {
        }
        catch(org.omg.CORBA.portable.ApplicationException aex) {
          // Same id-based dispatch as createContent, but the list here has seven entries.
          java.lang.String id = aex.getId ();
          in = aex.getInputStream ();

          if ( id.equals(com.quaradex.isa.ServerModule.DuplicateServantHelper.id()) ) {
            throw com.quaradex.isa.ServerModule.DuplicateServantHelper.read(in);
          } else if ( id.equals(com.quaradex.isa.ServerModule.ServantCreateFailedHelper.id()) ) {
            throw com.quaradex.isa.ServerModule.ServantCreateFailedHelper.read(in);
          } else if ( id.equals(com.quaradex.isa.ServerModule.OutOfServiceHelper.id()) ) {
            throw com.quaradex.isa.ServerModule.OutOfServiceHelper.read(in);
          } else if ( id.equals(com.quaradex.isa.ServerModule.InvalidNameHelper.id()) ) {
            throw com.quaradex.isa.ServerModule.InvalidNameHelper.read(in);
          } else if ( id.equals(com.quaradex.isa.ServerModule.InvalidIorHelper.id()) ) {
            throw com.quaradex.isa.ServerModule.InvalidIorHelper.read(in);
          } else if ( id.equals(com.quaradex.isa.ExtendedContentModule.UnsupportedProtocolHelper.id()) ) {
            throw com.quaradex.isa.ExtendedContentModule.UnsupportedProtocolHelper.read(in);
          } else if ( id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()) ) {
            throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(in);
          } 
          // BadUrl is not in this operation's list, so a BadUrl reply here ends as UNKNOWN instead
          // of a typed exception.
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + id);
        }
        finally{
          this._releaseReply (in);
        }
      } else {
        org.omg.CORBA.portable.ServantObject servo = this._servant_preinvoke ("createPushContent", _ob_opsClass);
        if(servo == null) {
          continue;
        }
        ExtendedContentStoreOperations $self = (ExtendedContentStoreOperations) servo.servant;
        try {
          // Locally the servant receives the caller's holder itself and sets its value directly.
          return $self.createPushContent(address, admState, asset, iorAddress);
        }
        finally {
          this._servant_postinvoke (servo);
        }
      }
    }
  }          //  end createPushContent

  /**
   * Fetches routing service groups into an out holder. No arguments are written, and the reply's
   * service group list is stored in serviceGroup.value. The method returns void, so the result
   * reaches the caller only through the holder.
   */
  public void returnRoutings(ServiceGroupListHolder serviceGroup) throws UnspecifiedException, OutOfService, ServiceGroupNotFound {
    while (true) {
      if(!this._is_local ()) {
        org.omg.CORBA.portable.OutputStream out = null;
        org.omg.CORBA.portable.InputStream in = null;
        try {
          out = this._request ("returnRoutings", true);
          in = this._invoke (out);
          // Overwrites the holder's previous value. A failure before this line leaves the old
          // value in place.
          serviceGroup.value = com.quaradex.isa.SessionModule.ServiceGroupListHelper.read (in);
        }
        catch(org.omg.CORBA.portable.RemarshalException aexc) {
          // Without this continue, a remarshal would fall through to the return with the holder
          // never filled.
          continue;
        }
        catch(org.omg.CORBA.portable.ApplicationException aex) {
          java.lang.String id = aex.getId ();
          in = aex.getInputStream ();

          if ( id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()) ) {
            throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(in);
          } else if ( id.equals(com.quaradex.isa.ServerModule.OutOfServiceHelper.id()) ) {
            throw com.quaradex.isa.ServerModule.OutOfServiceHelper.read(in);
          } else if ( id.equals(com.quaradex.isa.ContentModule.ServiceGroupNotFoundHelper.id()) ) {
            // ServiceGroupNotFound comes from the content module, while the other two mapped
            // exceptions come from the server module.
            throw com.quaradex.isa.ContentModule.ServiceGroupNotFoundHelper.read(in);
          } 
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + id);
        }
        finally{
          this._releaseReply (in);
        }
      } else {
        org.omg.CORBA.portable.ServantObject servo = this._servant_preinvoke ("returnRoutings", _ob_opsClass);
        if(servo == null) {
          continue;
        }
        ExtendedContentStoreOperations $self = (ExtendedContentStoreOperations) servo.servant;
        try {
          // Locally the servant fills the caller's holder directly.
          $self.returnRoutings(serviceGroup);
        }
        finally {
          this._servant_postinvoke (servo);
        }
      }
      return;
    }
  }          //  end returnRoutings

  /**
   * Servant-factory operation inherited through the repository id list: sends the address string
   * and decodes a ServantBase reference from the reply. Five user exceptions are mapped, which the
   * servant may throw directly on the local path.
   */
  public ServantBase createServant(String address) throws DuplicateServant, ServantCreateFailed, OutOfService, UnspecifiedException, InvalidName {
    while (true) {
      if(!this._is_local ()) {
        com.quaradex.isa.ServerModule.ServantBase $result = null;
        org.omg.CORBA.portable.OutputStream out = null;
        org.omg.CORBA.portable.InputStream in = null;
        try {
          out = this._request ("createServant", true);
          out.write_string (address);
          in = this._invoke (out);
          // The result is typed as the base servant, unlike createContent, which returns
          // ExtendedContent.
          $result = com.quaradex.isa.ServerModule.ServantBaseHelper.read (in);
          return $result;
        }
        catch(org.omg.CORBA.portable.RemarshalException aexc) {
        }
        catch(org.omg.CORBA.portable.ApplicationException aex) {
          java.lang.String id = aex.getId ();
          in = aex.getInputStream ();

          // Matching is by id, so the order of these branches only fixes which id is compared
          // first.
          if ( id.equals(com.quaradex.isa.ServerModule.DuplicateServantHelper.id()) ) {
            throw com.quaradex.isa.ServerModule.DuplicateServantHelper.read(in);
          } else if ( id.equals(com.quaradex.isa.ServerModule.ServantCreateFailedHelper.id()) ) {
            throw com.quaradex.isa.ServerModule.ServantCreateFailedHelper.read(in);
          } else if ( id.equals(com.quaradex.isa.ServerModule.OutOfServiceHelper.id()) ) {
            throw com.quaradex.isa.ServerModule.OutOfServiceHelper.read(in);
          } else if ( id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()) ) {
            throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(in);
          } else if ( id.equals(com.quaradex.isa.ServerModule.InvalidNameHelper.id()) ) {
            throw com.quaradex.isa.ServerModule.InvalidNameHelper.read(in);
          } 
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + id);
        }
        finally{
          this._releaseReply (in);
        }
      } else {
        org.omg.CORBA.portable.ServantObject servo = this._servant_preinvoke ("createServant", _ob_opsClass);
        if(servo == null) {
          continue;
        }
        ExtendedContentStoreOperations $self = (ExtendedContentStoreOperations) servo.servant;
        try {
          return $self.createServant(address);
        }
        finally {
          this._servant_postinvoke (servo);
        }
      }
    }
  }          //  end createServant

  /**
   * Lists servants. num is the only in argument, and the reply fills two out holders in order:
   * serverList with a ServantBase list, then serverIterator with a ServantBaseIterator reference.
   */
  public void list(int num, ServantBaseListHolder serverList, ServantBaseIteratorHolder serverIterator) throws UnspecifiedException, InvalidCount {
    while (true) {
      if(!this._is_local ()) {
        org.omg.CORBA.portable.OutputStream out = null;
        org.omg.CORBA.portable.InputStream in = null;
        try {
          out = this._request ("list", true);
          // write_ulong sends the int's 32 bits unchanged. A negative num such as -1 is therefore
          // seen as 4294967295 by a receiver reading it as unsigned, and a count the server
          // refuses comes back as InvalidCount.
          out.write_ulong (num);
          in = this._invoke (out);
          serverList.value = com.quaradex.isa.ServerModule.ServantBaseListHelper.read (in);
          // Read after the list because out values appear in the reply in parameter order;
          // reversing these two reads would decode the wrong data.
          serverIterator.value = com.quaradex.isa.ServerModule.ServantBaseIteratorHelper.read (in);
        }
        catch(org.omg.CORBA.portable.RemarshalException aexc) {
          // Retrying rewrites num and, once a reply arrives, overwrites both holders again.
          continue;
        }
        catch(org.omg.CORBA.portable.ApplicationException aex) {
          java.lang.String id = aex.getId ();
          in = aex.getInputStream ();

          if ( id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()) ) {
            throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(in);
          } else if ( id.equals(com.quaradex.isa.ServerModule.InvalidCountHelper.id()) ) {
            throw com.quaradex.isa.ServerModule.InvalidCountHelper.read(in);
          } 
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + id);
        }
        finally{
          this._releaseReply (in);
        }
      } else {
        org.omg.CORBA.portable.ServantObject servo = this._servant_preinvoke ("list", _ob_opsClass);
        if(servo == null) {
          continue;
        }
        ExtendedContentStoreOperations $self = (ExtendedContentStoreOperations) servo.servant;
        try {
          // Locally both holders are passed to the servant, which fills them itself.
          $self.list(num, serverList, serverIterator );
        }
        finally {
          this._servant_postinvoke (servo);
        }
      }
      return;
    }
  }          //  end list

  /**
   * Looks up a servant by its address string and returns its ServantBase reference. NameNotFound
   * and UnspecifiedException are the two mapped failures.
   */
  public ServantBase find(String address) throws NameNotFound, UnspecifiedException {
    while (true) {
      if(!this._is_local ()) {
        com.quaradex.isa.ServerModule.ServantBase $result = null;
        org.omg.CORBA.portable.OutputStream out = null;
        org.omg.CORBA.portable.InputStream in = null;
        try {
          out = this._request ("find", true);
          // The address is the only argument and is written exactly as given, with no trimming or
          // validation in the stub.
          out.write_string (address);
          in = this._invoke (out);
          $result = com.quaradex.isa.ServerModule.ServantBaseHelper.read (in);
          return $result;
        }
        catch(org.omg.CORBA.portable.RemarshalException aexc) {
        }
        catch(org.omg.CORBA.portable.ApplicationException aex) {
          java.lang.String id = aex.getId ();
          in = aex.getInputStream ();

          if ( id.equals(com.quaradex.isa.ServerModule.NameNotFoundHelper.id()) ) {
            throw com.quaradex.isa.ServerModule.NameNotFoundHelper.read(in);
          } else if ( id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()) ) {
            throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(in);
          } 
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + id);
        }
        finally{
          this._releaseReply (in);
        }
      } else {
        org.omg.CORBA.portable.ServantObject servo = this._servant_preinvoke ("find", _ob_opsClass);
        if(servo == null) {
          continue;
        }
        ExtendedContentStoreOperations $self = (ExtendedContentStoreOperations) servo.servant;
        try {
          return $self.find(address);
        }
        finally {
          this._servant_postinvoke (servo);
        }
      }
    }
  }          //  end find

  /**
   * Removes a servant. The ServantBase reference is the single argument, marshaled by
   * ServantBaseHelper, and nothing is read from a normal reply. Four user exceptions are mapped.
   */
  public void removeServant(ServantBase server) throws ServantNotFound, OutOfService, UnspecifiedException, DestroyFailed {
    while (true) {
      if(!this._is_local ()) {
        org.omg.CORBA.portable.OutputStream out = null;
        org.omg.CORBA.portable.InputStream in = null;
        try {
          out = this._request ("removeServant", true);
          // Writing the reference through its helper is what lets the server identify which
          // servant to remove.
          com.quaradex.isa.ServerModule.ServantBaseHelper.write (out, server);
          in = this._invoke (out);
        }
        catch(org.omg.CORBA.portable.RemarshalException aexc) {
          continue;
        }
        catch(org.omg.CORBA.portable.ApplicationException aex) {
          java.lang.String id = aex.getId ();
          in = aex.getInputStream ();

          if ( id.equals(com.quaradex.isa.ServerModule.ServantNotFoundHelper.id()) ) {
            throw com.quaradex.isa.ServerModule.ServantNotFoundHelper.read(in);
          } else if ( id.equals(com.quaradex.isa.ServerModule.OutOfServiceHelper.id()) ) {
            throw com.quaradex.isa.ServerModule.OutOfServiceHelper.read(in);
          } else if ( id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()) ) {
            throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(in);
          } else if ( id.equals(com.quaradex.isa.ServerModule.DestroyFailedHelper.id()) ) {
            // DestroyFailed is mapped here as well as in destroy, so a removal can report a failed
            // teardown with its typed exception.
            throw com.quaradex.isa.ServerModule.DestroyFailedHelper.read(in);
          } 
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + id);
        }
        finally{
          this._releaseReply (in);
        }
      } else {
        org.omg.CORBA.portable.ServantObject servo = this._servant_preinvoke ("removeServant", _ob_opsClass);
        if(servo == null) {
          continue;
        }
        ExtendedContentStoreOperations $self = (ExtendedContentStoreOperations) servo.servant;
        try {
          $self.removeServant(server);
        }
        finally {
          this._servant_postinvoke (servo);
        }
      }
      return;
    }
  }          //  end removeServant

  /**
   * Fetches the provisioning GUI contract as a string placed in guiContractHolder, or raises
   * NoGuiProvisioned.
   */
  public void provisioningGui(org.omg.CORBA.StringHolder guiContractHolder) throws NoGuiProvisioned, UnspecifiedException {
    while (true) {
      if(!this._is_local ()) {
        org.omg.CORBA.portable.OutputStream out = null;
        org.omg.CORBA.portable.InputStream in = null;
        try {
          out = this._request ("provisioningGui", true);
          in = this._invoke (out);
          // The string is the only item in the reply, and it replaces the holder's previous value.
          guiContractHolder.value = in.read_string ();
        }
        catch(org.omg.CORBA.portable.RemarshalException aexc) {
          continue;
        }
        catch(org.omg.CORBA.portable.ApplicationException aex) {
          java.lang.String id = aex.getId ();
          in = aex.getInputStream ();

          if ( id.equals(com.quaradex.isa.ServerModule.NoGuiProvisionedHelper.id()) ) {
            throw com.quaradex.isa.ServerModule.NoGuiProvisionedHelper.read(in);
          } else if ( id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()) ) {
            throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(in);
          } 
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + id);
        }
        finally{
          this._releaseReply (in);
        }
      } else {
        org.omg.CORBA.portable.ServantObject servo = this._servant_preinvoke ("provisioningGui", _ob_opsClass);
        if(servo == null) {
          continue;
        }
        ExtendedContentStoreOperations $self = (ExtendedContentStoreOperations) servo.servant;
        try {
          $self.provisioningGui(guiContractHolder);
        }
        finally {
          this._servant_postinvoke (servo);
        }
      }
      return;
    }
  }          //  end provisioningGui

  /**
   * Same shape as provisioningGui but under the operation name statusGui. Only the operation name
   * differs, so the two requests are told apart by that name alone.
   */
  public void statusGui(org.omg.CORBA.StringHolder guiContractHolder) throws NoGuiProvisioned, UnspecifiedException {
    while (true) {
      if(!this._is_local ()) {
        org.omg.CORBA.portable.OutputStream out = null;
        org.omg.CORBA.portable.InputStream in = null;
        try {
          out = this._request ("statusGui", true);
          in = this._invoke (out);
          // Fills the holder from the reply's only item, exactly as provisioningGui does.
          guiContractHolder.value = in.read_string ();
        }
        catch(org.omg.CORBA.portable.RemarshalException aexc) {
          continue;
        }
        catch(org.omg.CORBA.portable.ApplicationException aex) {
          java.lang.String id = aex.getId ();
          in = aex.getInputStream ();

          if ( id.equals(com.quaradex.isa.ServerModule.NoGuiProvisionedHelper.id()) ) {
            throw com.quaradex.isa.ServerModule.NoGuiProvisionedHelper.read(in);
          } else if ( id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()) ) {
            throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(in);
          } 
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + id);
        }
        finally{
          this._releaseReply (in);
        }
      } else {
        org.omg.CORBA.portable.ServantObject servo = this._servant_preinvoke ("statusGui", _ob_opsClass);
        if(servo == null) {
          continue;
        }
        ExtendedContentStoreOperations $self = (ExtendedContentStoreOperations) servo.servant;
        try {
          $self.statusGui(guiContractHolder);
        }
        finally {
          this._servant_postinvoke (servo);
        }
      }
      return;
    }
  }          //  end statusGui

  /**
   * Requests a change of administrative state. The new state is marshaled with
   * AdministrativeStateHelper, and nothing is read from a normal reply.
   */
  public void setAdminState(AdministrativeState aState) throws InvalidStateChange, UnspecifiedException {
    while (true) {
      if(!this._is_local ()) {
        org.omg.CORBA.portable.OutputStream out = null;
        org.omg.CORBA.portable.InputStream in = null;
        try {
          out = this._request ("setAdminState", true);
          // The stub does not check which transitions are allowed. A refused change comes back as
          // InvalidStateChange.
          com.quaradex.isa.ServerModule.AdministrativeStateHelper.write (out, aState);
          in = this._invoke (out);
        }
        catch(org.omg.CORBA.portable.RemarshalException aexc) {
          continue;
        }
        catch(org.omg.CORBA.portable.ApplicationException aex) {
          java.lang.String id = aex.getId ();
          in = aex.getInputStream ();

          if ( id.equals(com.quaradex.isa.ServerModule.InvalidStateChangeHelper.id()) ) {
            throw com.quaradex.isa.ServerModule.InvalidStateChangeHelper.read(in);
          } else if ( id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()) ) {
            throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(in);
          } 
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + id);
        }
        finally{
          this._releaseReply (in);
        }
      } else {
        org.omg.CORBA.portable.ServantObject servo = this._servant_preinvoke ("setAdminState", _ob_opsClass);
        if(servo == null) {
          continue;
        }
        ExtendedContentStoreOperations $self = (ExtendedContentStoreOperations) servo.servant;
        try {
          // Locally the servant performs the change directly, and its exceptions propagate
          // unchanged.
          $self.setAdminState(aState);
        }
        finally {
          this._servant_postinvoke (servo);
        }
      }
      return;
    }
  }          //  end setAdminState

  /**
   * Reads the administrative state through an operation, not an attribute. So the wire name has no
   * _get_ prefix, and UnspecifiedException is mapped to its typed class instead of becoming
   * UNKNOWN.
   */
  public AdministrativeState getAdminState() throws UnspecifiedException {
    while (true) {
      if(!this._is_local ()) {
        com.quaradex.isa.ServerModule.AdministrativeState $result = null;
        org.omg.CORBA.portable.OutputStream out = null;
        org.omg.CORBA.portable.InputStream in = null;
        try {
          out = this._request ("getAdminState", true);
          in = this._invoke (out);
          // Decoded with AdministrativeStateHelper, the same helper setAdminState uses to encode
          // its argument.
          $result = com.quaradex.isa.ServerModule.AdministrativeStateHelper.read (in);
          return $result;
        }
        catch(org.omg.CORBA.portable.RemarshalException aexc) {
        }
        catch(org.omg.CORBA.portable.ApplicationException aex) {
          java.lang.String id = aex.getId ();
          in = aex.getInputStream ();

          if ( id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()) ) {
            throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(in);
          } 
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + id);
        }
        finally{
          this._releaseReply (in);
        }
      } else {
        org.omg.CORBA.portable.ServantObject servo = this._servant_preinvoke ("getAdminState", _ob_opsClass);
        if(servo == null) {
          continue;
        }
        ExtendedContentStoreOperations $self = (ExtendedContentStoreOperations) servo.servant;
        try {
          return $self.getAdminState();
        }
        finally {
          this._servant_postinvoke (servo);
        }
      }
    }
  }          //  end getAdminState

  /**
   * Reads the operational state as an operation and decodes it with OperationalStateHelper. The
   * stub offers no setter for this state.
   */
  public OperationalState getOpState() throws UnspecifiedException {
    while (true) {
      if(!this._is_local ()) {
        com.quaradex.isa.ServerModule.OperationalState $result = null;
        org.omg.CORBA.portable.OutputStream out = null;
        org.omg.CORBA.portable.InputStream in = null;
        try {
          out = this._request ("getOpState", true);
          in = this._invoke (out);
          // This is the only place in the stub that reads an OperationalState from the wire.
          $result = com.quaradex.isa.ServerModule.OperationalStateHelper.read (in);
          return $result;
        }
        catch(org.omg.CORBA.portable.RemarshalException aexc) {
        }
        catch(org.omg.CORBA.portable.ApplicationException aex) {
          java.lang.String id = aex.getId ();
          in = aex.getInputStream ();

          if ( id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()) ) {
            throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(in);
          } 
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + id);
        }
        finally{
          this._releaseReply (in);
        }
      } else {
        org.omg.CORBA.portable.ServantObject servo = this._servant_preinvoke ("getOpState", _ob_opsClass);
        if(servo == null) {
          continue;
        }
        ExtendedContentStoreOperations $self = (ExtendedContentStoreOperations) servo.servant;
        try {
          return $self.getOpState();
        }
        finally {
          this._servant_postinvoke (servo);
        }
      }
    }
  }          //  end getOpState

  /**
   * Sends an argument-less destroy request and returns void once the server replies. The stub
   * keeps no state of its own to clear.
   */
  public void destroy() throws UnspecifiedException, DestroyFailed {
    while (true) {
      if(!this._is_local ()) {
        org.omg.CORBA.portable.OutputStream out = null;
        org.omg.CORBA.portable.InputStream in = null;
        try {
          out = this._request ("destroy", true);
          in = this._invoke (out);
        }
        catch(org.omg.CORBA.portable.RemarshalException aexc) {
          // A remarshal retries the whole request, so destroy may be sent more than once if the
          // ORB asks for it.
          continue;
        }
        catch(org.omg.CORBA.portable.ApplicationException aex) {
          java.lang.String id = aex.getId ();
          in = aex.getInputStream ();

          if ( id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()) ) {
            throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(in);
          } else if ( id.equals(com.quaradex.isa.ServerModule.DestroyFailedHelper.id()) ) {
            // DestroyFailed and UnspecifiedException are the only two typed failures; any other id
            // becomes UNKNOWN.
            throw com.quaradex.isa.ServerModule.DestroyFailedHelper.read(in);
          } 
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + id);
        }
        finally{
          this._releaseReply (in);
        }
      } else {
        org.omg.CORBA.portable.ServantObject servo = this._servant_preinvoke ("destroy", _ob_opsClass);
        if(servo == null) {
          continue;
        }
        ExtendedContentStoreOperations $self = (ExtendedContentStoreOperations) servo.servant;
        try {
          $self.destroy();
        }
        finally {
          this._servant_postinvoke (servo);
        }
      }
      return;
    }
  }          //  end destroy

  /**
   * Fetches the creation time as a 64-bit value into the caller's LongHolder. Unimplemented is one
   * of the two mapped exceptions.
   */
  public void getCreateTime(LongHolder createTime) throws UnspecifiedException, Unimplemented {
    while (true) {
      if(!this._is_local ()) {
        org.omg.CORBA.portable.OutputStream out = null;
        org.omg.CORBA.portable.InputStream in = null;
        try {
          out = this._request ("getCreateTime", true);
          in = this._invoke (out);
          // The value is copied into the holder exactly as read; this code does not fix its units
          // or epoch.
          createTime.value = in.read_longlong ();
        }
        catch(org.omg.CORBA.portable.RemarshalException aexc) {
          continue;
        }
        catch(org.omg.CORBA.portable.ApplicationException aex) {
          java.lang.String id = aex.getId ();
          in = aex.getInputStream ();

          if ( id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()) ) {
            throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(in);
          } else if ( id.equals(com.quaradex.isa.ServerModule.UnimplementedHelper.id()) ) {
            // An Unimplemented reply is rethrown as its typed exception, so callers can tell it
            // apart from an unspecified failure.
            throw com.quaradex.isa.ServerModule.UnimplementedHelper.read(in);
          } 
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + id);
        }
        finally{
          this._releaseReply (in);
        }
      } else {
        org.omg.CORBA.portable.ServantObject servo = this._servant_preinvoke ("getCreateTime", _ob_opsClass);
        if(servo == null) {
          continue;
        }
        ExtendedContentStoreOperations $self = (ExtendedContentStoreOperations) servo.servant;
        try {
          $self.getCreateTime(createTime);
        }
        finally {
          this._servant_postinvoke (servo);
        }
      }
      return;
    }
  }          //  end getCreateTime

  /**
   * Fetches the last-modified time into updateTime with the same wire shape and mapped exceptions
   * as getCreateTime; only the operation name differs.
   */
  public void getLastModifiedTime(LongHolder updateTime) throws UnspecifiedException, Unimplemented {
    while (true) {
      if(!this._is_local ()) {
        org.omg.CORBA.portable.OutputStream out = null;
        org.omg.CORBA.portable.InputStream in = null;
        try {
          out = this._request ("getLastModifiedTime", true);
          in = this._invoke (out);
          // As with getCreateTime, a failure before this line leaves the holder's old value
          // untouched.
          updateTime.value = in.read_longlong ();
        }
        catch(org.omg.CORBA.portable.RemarshalException aexc) {
          continue;
        }
        catch(org.omg.CORBA.portable.ApplicationException aex) {
          java.lang.String id = aex.getId ();
          in = aex.getInputStream ();

          if ( id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()) ) {
            throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(in);
          } else if ( id.equals(com.quaradex.isa.ServerModule.UnimplementedHelper.id()) ) {
            throw com.quaradex.isa.ServerModule.UnimplementedHelper.read(in);
          } 
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + id);
        }
        finally{
          this._releaseReply (in);
        }
      } else {
        org.omg.CORBA.portable.ServantObject servo = this._servant_preinvoke ("getLastModifiedTime", _ob_opsClass);
        if(servo == null) {
          continue;
        }
        ExtendedContentStoreOperations $self = (ExtendedContentStoreOperations) servo.servant;
        try {
          // Locally the servant writes the time into the caller's holder directly.
          $self.getLastModifiedTime(updateTime);
        }
        finally {
          this._servant_postinvoke (servo);
        }
      }
      return;
    }
  }          //  end getLastModifiedTime

} // class _ExtendedContentStoreStub
