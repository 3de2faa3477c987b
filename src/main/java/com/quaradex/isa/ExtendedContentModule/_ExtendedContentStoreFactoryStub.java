/*
 * Client-side proxy for the extended content store factory interface: each method either sends a
 * request to a remote object through the CORBA portable stream API or, when the target lives in
 * the same process, calls the servant's operations interface directly. Every method runs the same
 * retry loop. It first checks _is_local(); on the remote path it writes arguments to the request
 * stream, invokes it, and reads the result or out-parameters from the reply in the order the
 * server wrote them. A RemarshalException restarts the loop, and user exceptions are matched by
 * repository ID and rethrown as the declared typed exceptions, with any other ID turned into
 * org.omg.CORBA.UNKNOWN. On the local path each _servant_preinvoke is paired with
 * _servant_postinvoke by a finally block, and a null ServantObject sends control back to the top
 * of the loop.
 */
package com.quaradex.isa.ExtendedContentModule;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ServantObject;

/**
 * Extends ObjectImpl so the ORB-supplied delegate provides _request, _invoke, _is_local and the
 * servant pre/post calls; the stub keeps no instance fields of its own, only the static tables
 * below.
 */
public class _ExtendedContentStoreFactoryStub extends ObjectImpl implements ExtendedContentStoreFactory
{
  /**
   * Repository IDs this reference reports through _ids(), most derived interface first and then
   * the interfaces it inherits, one entry per level of the chain.
   */
  private static final String[] _ob_ids_ = {
      "IDL:isa.quaradex.com/ExtendedContentModule/ExtendedContentStoreFactory:1.0",
      "IDL:isa.quaradex.com/ContentModule/ContentStoreFactory:1.0",
      "IDL:isa.quaradex.com/ServerModule/ServantFactory:1.0",
      "IDL:isa.quaradex.com/ServerModule/ServantBase:1.0",
  };

  @Override
  public String[] _ids()
      {return _ob_ids_;}

  /**
   * Handed to _servant_preinvoke as the expected servant type; each local branch then casts
   * _so.servant to this operations interface, so a collocated servant that does not implement it
   * fails at that cast with ClassCastException.
   */
  public static final Class _ob_opsClass = ExtendedContentStoreFactoryOperations.class;

  @Override
  public com.quaradex.isa.ContentModule.ContentStore[] aContentStore()
  {
    // The loop only repeats when a remote call asks for remarshalling or a local preinvoke yields
    // no servant; every other path leaves by return or throw.
    while (true) {
      // Locality is re-checked on every pass, so a retry can switch between the remote and the
      // collocated path.
      if (!this._is_local()) {
        OutputStream _os = null;
        InputStream _is = null;
        try {
          // Attribute reads travel as an operation named with the _get_ prefix and no arguments;
          // true asks for a reply, which the return value needs.
          _os = this._request("_get_aContentStore", true);
          // Sends the request and returns the reply stream; a RemarshalException here skips the
          // return and falls out of the try, so the loop builds a fresh request.
          _is = this._invoke(_os);
          // The helper decodes the whole sequence of ContentStore references from the reply body.
          return com.quaradex.isa.ContentModule.ContentStoreFactoryPackage.aContentStore_defHelper.read(_is);
        } catch (org.omg.CORBA.portable.RemarshalException _exception) {
          /*empty*/
          /*auto fall through */
        } catch (org.omg.CORBA.portable.ApplicationException _exception) {
          // Only reached for a user exception reply; the attribute declares none, so every ID ends
          // as UNKNOWN, e.g. an ID X yields the message "Unexpected User Exception: X".
          String _exception_id = _exception.getId();
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
        } finally {
          // Runs on success, remarshal and exception alike; if _invoke itself threw, _is is still
          // null at this point.
          this._releaseReply(_is);
        }
      }
      else {
        // Collocated path: asks the ORB for the servant behind this reference for the named
        // operation, checked against _ob_opsClass.
        ServantObject _so = this._servant_preinvoke("aContentStore", _ob_opsClass);
        // A null ServantObject means no local servant can be used for this call, so the loop
        // starts over and re-tests _is_local().
        if (_so == null)
          continue;
        ExtendedContentStoreFactoryOperations _self = (ExtendedContentStoreFactoryOperations) _so.servant;
        try {
          return _self.aContentStore();
        } finally {
          // Must run after every successful preinvoke, including when the servant throws, so the
          // ORB can close the call it opened.
          this._servant_postinvoke(_so);
        }
      }
    }
  }

  @Override
  public void aContentStore(com.quaradex.isa.ContentModule.ContentStore[] newAContentStore)
  {
    // Same retry loop as the getter; only the request name, the marshalled argument and the
    // absence of a result differ.
    while (true) {
      if (!this._is_local()) {
        OutputStream _os = null;
        InputStream _is = null;
        try {
          // Attribute writes use the _set_ prefix; the new value is the only argument in the
          // request body.
          _os = this._request("_set_aContentStore", true);
          // The argument has to be written after _request and before _invoke, since _invoke sends
          // whatever the stream holds at that moment.
          com.quaradex.isa.ContentModule.ContentStoreFactoryPackage.aContentStore_defHelper.write(_os, newAContentStore);
          // The reply carries no body; _is is kept only so the finally block can release it.
          _is = this._invoke(_os);
          return;
        } catch (org.omg.CORBA.portable.RemarshalException _exception) {
          /*empty*/
          /*auto fall through */
        } catch (org.omg.CORBA.portable.ApplicationException _exception) {
          String _exception_id = _exception.getId();
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
        } finally {
          this._releaseReply(_is);
        }
      }
      else {
        // The local path names the operation by the attribute name alone, the same string the
        // getter uses, while the wire names carry _get_ and _set_ prefixes.
        ServantObject _so = this._servant_preinvoke("aContentStore", _ob_opsClass);
        if (_so == null)
          continue;
        ExtendedContentStoreFactoryOperations _self = (ExtendedContentStoreFactoryOperations) _so.servant;
        try {
          // The servant receives the caller's array reference directly; no marshalling happens on
          // this path.
          _self.aContentStore(newAContentStore);
          return;
        } finally {
          this._servant_postinvoke(_so);
        }
      }
    }
  }

  @Override
  public String name()
  {
    while (true) {
      if (!this._is_local()) {
        OutputStream _os = null;
        InputStream _is = null;
        try {
          // Read-only attribute: only a _get_ request exists for it in this stub.
          _os = this._request("_get_name", true);
          _is = this._invoke(_os);
          // The reply body is a single IDL string decoded into a Java String.
          return _is.read_string();
        } catch (org.omg.CORBA.portable.RemarshalException _exception) {
          /*empty*/
          /*auto fall through */
        } catch (org.omg.CORBA.portable.ApplicationException _exception) {
          // No user exceptions are declared for this attribute, so any ID maps to UNKNOWN.
          String _exception_id = _exception.getId();
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
        } finally {
          this._releaseReply(_is);
        }
      }
      else {
        // Preinvoke uses the plain attribute name, as in the other attribute accessors.
        ServantObject _so = this._servant_preinvoke("name", _ob_opsClass);
        if (_so == null)
          continue;
        ExtendedContentStoreFactoryOperations _self = (ExtendedContentStoreFactoryOperations) _so.servant;
        try {
          return _self.name();
        } finally {
          this._servant_postinvoke(_so);
        }
      }
    }
  }

  @Override
  public com.quaradex.isa.ServerModule.ServantBase createServant(String name)
      throws com.quaradex.isa.ServerModule.DuplicateServant,
      com.quaradex.isa.ServerModule.ServantCreateFailed,
      com.quaradex.isa.ServerModule.OutOfService,
      com.quaradex.isa.ServerModule.UnspecifiedException,
      com.quaradex.isa.ServerModule.InvalidName
  {
    // Remote path sends one string argument and decodes one object reference; five user exceptions
    // are declared and mapped below.
    while (true) {
      if (!this._is_local()) {
        OutputStream _os = null;
        InputStream _is = null;
        try {
          _os = this._request("createServant", true);
          // The name is the only request argument and is written as an IDL string.
          _os.write_string(name);
          _is = this._invoke(_os);
          // ServantBaseHelper decodes an object reference from the reply and narrows it to
          // ServantBase.
          return com.quaradex.isa.ServerModule.ServantBaseHelper.read(_is);
        } catch (org.omg.CORBA.portable.RemarshalException _exception) {
          /*empty*/
          /*auto fall through */
        } catch (org.omg.CORBA.portable.ApplicationException _exception) {
          String _exception_id = _exception.getId();
          // The exception's own reply stream replaces _is so the helper reads the exception body
          // from it and the finally block releases that stream instead of a null one.
          _is = _exception.getInputStream();
          // IDs are compared exactly with String.equals, and the first match throws, so each
          // declared exception is decoded by its own helper from the same stream.
          if (_exception_id.equals(com.quaradex.isa.ServerModule.DuplicateServantHelper.id()))
            throw com.quaradex.isa.ServerModule.DuplicateServantHelper.read(_is);

          if (_exception_id.equals(com.quaradex.isa.ServerModule.ServantCreateFailedHelper.id()))
            throw com.quaradex.isa.ServerModule.ServantCreateFailedHelper.read(_is);

          if (_exception_id.equals(com.quaradex.isa.ServerModule.OutOfServiceHelper.id()))
            throw com.quaradex.isa.ServerModule.OutOfServiceHelper.read(_is);

          if (_exception_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()))
            throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(_is);

          if (_exception_id.equals(com.quaradex.isa.ServerModule.InvalidNameHelper.id()))
            throw com.quaradex.isa.ServerModule.InvalidNameHelper.read(_is);

          // Any ID not among the five declared exceptions becomes UNKNOWN; the exception body is
          // left unread.
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
        } finally {
          this._releaseReply(_is);
        }
      }
      else {
        ServantObject _so = this._servant_preinvoke("createServant", _ob_opsClass);
        if (_so == null)
          continue;
        ExtendedContentStoreFactoryOperations _self = (ExtendedContentStoreFactoryOperations) _so.servant;
        try {
          // The collocated servant's declared exceptions propagate unchanged to the caller through
          // this return statement.
          return _self.createServant(name);
        } finally {
          this._servant_postinvoke(_so);
        }
      }
    }
  }

  @Override
  public void list(int how_many, com.quaradex.isa.ServerModule.ServantBaseListHolder servants, com.quaradex.isa.ServerModule.ServantBaseIteratorHolder
      iterator) throws com.quaradex.isa.ServerModule.UnspecifiedException,
      com.quaradex.isa.ServerModule.InvalidCount
  {
    // list returns its results through two holders instead of a return value; the remote path
    // fills them from the reply.
    while (true) {
      if (!this._is_local()) {
        OutputStream _os = null;
        InputStream _is = null;
        try {
          _os = this._request("list", true);
          // how_many goes on the wire as an unsigned 32-bit value taken from the int's bits, so
          // for example -1 is sent as 4294967295 and 5 as 5.
          _os.write_ulong(how_many);
          _is = this._invoke(_os);
          // The list is read before the iterator because that is their order in the reply;
          // servants.value is already set if decoding the iterator then throws.
          servants.value = com.quaradex.isa.ServerModule.ServantBaseListHelper.read(_is);
          // Both holders must be non-null on this path, since their fields are assigned directly.
          iterator.value = com.quaradex.isa.ServerModule.ServantBaseIteratorHelper.read(_is);
          return;
        } catch (org.omg.CORBA.portable.RemarshalException _exception) {
          /*empty*/
          /*auto fall through */
        } catch (org.omg.CORBA.portable.ApplicationException _exception) {
          // Only UnspecifiedException and InvalidCount are declared; any other ID falls through to
          // UNKNOWN.
          String _exception_id = _exception.getId();
          _is = _exception.getInputStream();
          if (_exception_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()))
            throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(_is);

          if (_exception_id.equals(com.quaradex.isa.ServerModule.InvalidCountHelper.id()))
            throw com.quaradex.isa.ServerModule.InvalidCountHelper.read(_is);

          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
        } finally {
          this._releaseReply(_is);
        }
      }
      else {
        ServantObject _so = this._servant_preinvoke("list", _ob_opsClass);
        if (_so == null)
          continue;
        ExtendedContentStoreFactoryOperations _self = (ExtendedContentStoreFactoryOperations) _so.servant;
        try {
          // Locally the caller's holders go straight to the servant, which is responsible for
          // filling them.
          _self.list(how_many, servants, iterator);
          return;
        } finally {
          this._servant_postinvoke(_so);
        }
      }
    }
  }

  @Override
  public com.quaradex.isa.ServerModule.ServantBase find(String name)
      throws com.quaradex.isa.ServerModule.NameNotFound,
      com.quaradex.isa.ServerModule.UnspecifiedException
  {
    // Same shape as createServant: one string in, one ServantBase reference out, with a smaller
    // set of declared exceptions.
    while (true) {
      if (!this._is_local()) {
        OutputStream _os = null;
        InputStream _is = null;
        try {
          _os = this._request("find", true);
          // The lookup name is the sole request argument.
          _os.write_string(name);
          _is = this._invoke(_os);
          // On success the decoded reference is returned; a failed lookup arrives as a user
          // exception rather than a null result here.
          return com.quaradex.isa.ServerModule.ServantBaseHelper.read(_is);
        } catch (org.omg.CORBA.portable.RemarshalException _exception) {
          /*empty*/
          /*auto fall through */
        } catch (org.omg.CORBA.portable.ApplicationException _exception) {
          String _exception_id = _exception.getId();
          _is = _exception.getInputStream();
          // NameNotFound is tested before UnspecifiedException; since IDs are compared exactly,
          // the order only matters if two helpers reported the same ID.
          if (_exception_id.equals(com.quaradex.isa.ServerModule.NameNotFoundHelper.id()))
            throw com.quaradex.isa.ServerModule.NameNotFoundHelper.read(_is);

          if (_exception_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()))
            throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(_is);

          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
        } finally {
          this._releaseReply(_is);
        }
      }
      else {
        ServantObject _so = this._servant_preinvoke("find", _ob_opsClass);
        if (_so == null)
          continue;
        ExtendedContentStoreFactoryOperations _self = (ExtendedContentStoreFactoryOperations) _so.servant;
        try {
          // Local lookups return whatever the servant returns, without any reference decoding.
          return _self.find(name);
        } finally {
          this._servant_postinvoke(_so);
        }
      }
    }
  }

  @Override
  public void removeServant(com.quaradex.isa.ServerModule.ServantBase servant)
      throws com.quaradex.isa.ServerModule.ServantNotFound,
      com.quaradex.isa.ServerModule.OutOfService,
      com.quaradex.isa.ServerModule.UnspecifiedException,
      com.quaradex.isa.ServerModule.DestroyFailed
  {
    // removeServant sends an object reference and expects an empty reply, with four declared
    // exceptions.
    while (true) {
      if (!this._is_local()) {
        OutputStream _os = null;
        InputStream _is = null;
        try {
          _os = this._request("removeServant", true);
          // The helper marshals the servant argument as an object reference in the request body.
          com.quaradex.isa.ServerModule.ServantBaseHelper.write(_os, servant);
          _is = this._invoke(_os);
          // An empty reply means the server completed the operation; there is nothing to decode.
          return;
        } catch (org.omg.CORBA.portable.RemarshalException _exception) {
          /*empty*/
          /*auto fall through */
        } catch (org.omg.CORBA.portable.ApplicationException _exception) {
          String _exception_id = _exception.getId();
          _is = _exception.getInputStream();
          // Each declared exception is decoded from the exception stream and thrown; the checks
          // stop at the first matching ID.
          if (_exception_id.equals(com.quaradex.isa.ServerModule.ServantNotFoundHelper.id()))
            throw com.quaradex.isa.ServerModule.ServantNotFoundHelper.read(_is);

          if (_exception_id.equals(com.quaradex.isa.ServerModule.OutOfServiceHelper.id()))
            throw com.quaradex.isa.ServerModule.OutOfServiceHelper.read(_is);

          if (_exception_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()))
            throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(_is);

          if (_exception_id.equals(com.quaradex.isa.ServerModule.DestroyFailedHelper.id()))
            throw com.quaradex.isa.ServerModule.DestroyFailedHelper.read(_is);

          // Any undeclared ID is reported as UNKNOWN with the ID in the message.
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
        } finally {
          this._releaseReply(_is);
        }
      }
      else {
        ServantObject _so = this._servant_preinvoke("removeServant", _ob_opsClass);
        if (_so == null)
          continue;
        ExtendedContentStoreFactoryOperations _self = (ExtendedContentStoreFactoryOperations) _so.servant;
        try {
          // The collocated servant gets the same reference object the caller passed in.
          _self.removeServant(servant);
          return;
        } finally {
          this._servant_postinvoke(_so);
        }
      }
    }
  }

  @Override
  public void provisioningGui(org.omg.CORBA.StringHolder body)
      throws com.quaradex.isa.ServerModule.NoGuiProvisioned,
      com.quaradex.isa.ServerModule.UnspecifiedException
  {
    // The string result comes back through a StringHolder, not a return value.
    while (true) {
      if (!this._is_local()) {
        OutputStream _os = null;
        InputStream _is = null;
        try {
          // The request has no arguments; the body string is the only thing in the reply.
          _os = this._request("provisioningGui", true);
          _is = this._invoke(_os);
          // body.value is only assigned after a successful reply; on a user exception the holder
          // keeps its previous value.
          body.value = _is.read_string();
          return;
        } catch (org.omg.CORBA.portable.RemarshalException _exception) {
          /*empty*/
          /*auto fall through */
        } catch (org.omg.CORBA.portable.ApplicationException _exception) {
          String _exception_id = _exception.getId();
          _is = _exception.getInputStream();
          // NoGuiProvisioned is declared for this operation and decoded like any other user
          // exception.
          if (_exception_id.equals(com.quaradex.isa.ServerModule.NoGuiProvisionedHelper.id()))
            throw com.quaradex.isa.ServerModule.NoGuiProvisionedHelper.read(_is);

          if (_exception_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()))
            throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(_is);

          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
        } finally {
          this._releaseReply(_is);
        }
      }
      else {
        ServantObject _so = this._servant_preinvoke("provisioningGui", _ob_opsClass);
        if (_so == null)
          continue;
        ExtendedContentStoreFactoryOperations _self = (ExtendedContentStoreFactoryOperations) _so.servant;
        try {
          // The servant writes into the caller's holder directly on the local path.
          _self.provisioningGui(body);
          return;
        } finally {
          this._servant_postinvoke(_so);
        }
      }
    }
  }

  @Override
  public void statusGui(org.omg.CORBA.StringHolder body) throws com.quaradex.isa.ServerModule.NoGuiProvisioned,
      com.quaradex.isa.ServerModule.UnspecifiedException
  {
    // Same request and reply layout as provisioningGui, differing only in the operation name sent.
    while (true) {
      if (!this._is_local()) {
        OutputStream _os = null;
        InputStream _is = null;
        try {
          _os = this._request("statusGui", true);
          _is = this._invoke(_os);
          // Decodes the single string of the reply into the caller's holder.
          body.value = _is.read_string();
          return;
        } catch (org.omg.CORBA.portable.RemarshalException _exception) {
          /*empty*/
          /*auto fall through */
        } catch (org.omg.CORBA.portable.ApplicationException _exception) {
          String _exception_id = _exception.getId();
          _is = _exception.getInputStream();
          // The declared exceptions match provisioningGui's two, checked in the same order.
          if (_exception_id.equals(com.quaradex.isa.ServerModule.NoGuiProvisionedHelper.id()))
            throw com.quaradex.isa.ServerModule.NoGuiProvisionedHelper.read(_is);

          if (_exception_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()))
            throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(_is);

          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
        } finally {
          this._releaseReply(_is);
        }
      }
      else {
        ServantObject _so = this._servant_preinvoke("statusGui", _ob_opsClass);
        if (_so == null)
          continue;
        ExtendedContentStoreFactoryOperations _self = (ExtendedContentStoreFactoryOperations) _so.servant;
        try {
          // The collocated servant fills the holder itself.
          _self.statusGui(body);
          return;
        } finally {
          this._servant_postinvoke(_so);
        }
      }
    }
  }

  @Override
  public void setAdminState(com.quaradex.isa.ServerModule.AdministrativeState newState)
      throws com.quaradex.isa.ServerModule.InvalidStateChange,
      com.quaradex.isa.ServerModule.UnspecifiedException
  {
    // setAdminState sends one enum value and expects an empty reply.
    while (true) {
      if (!this._is_local()) {
        OutputStream _os = null;
        InputStream _is = null;
        try {
          _os = this._request("setAdminState", true);
          // AdministrativeStateHelper writes the enum value into the request body.
          com.quaradex.isa.ServerModule.AdministrativeStateHelper.write(_os, newState);
          _is = this._invoke(_os);
          return;
        } catch (org.omg.CORBA.portable.RemarshalException _exception) {
          /*empty*/
          /*auto fall through */
        } catch (org.omg.CORBA.portable.ApplicationException _exception) {
          String _exception_id = _exception.getId();
          _is = _exception.getInputStream();
          // InvalidStateChange is checked first, then UnspecifiedException; anything else ends as
          // UNKNOWN.
          if (_exception_id.equals(com.quaradex.isa.ServerModule.InvalidStateChangeHelper.id()))
            throw com.quaradex.isa.ServerModule.InvalidStateChangeHelper.read(_is);

          if (_exception_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()))
            throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(_is);

          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
        } finally {
          this._releaseReply(_is);
        }
      }
      else {
        ServantObject _so = this._servant_preinvoke("setAdminState", _ob_opsClass);
        if (_so == null)
          continue;
        ExtendedContentStoreFactoryOperations _self = (ExtendedContentStoreFactoryOperations) _so.servant;
        try {
          // Locally the enum object is passed to the servant unchanged.
          _self.setAdminState(newState);
          return;
        } finally {
          this._servant_postinvoke(_so);
        }
      }
    }
  }

  @Override
  public com.quaradex.isa.ServerModule.AdministrativeState getAdminState() throws com.quaradex.isa.ServerModule.UnspecifiedException
  {
    // Argument-free call whose reply is one enum value.
    while (true) {
      if (!this._is_local()) {
        OutputStream _os = null;
        InputStream _is = null;
        try {
          _os = this._request("getAdminState", true);
          _is = this._invoke(_os);
          // The helper decodes the enum value from the reply stream.
          return com.quaradex.isa.ServerModule.AdministrativeStateHelper.read(_is);
        } catch (org.omg.CORBA.portable.RemarshalException _exception) {
          /*empty*/
          /*auto fall through */
        } catch (org.omg.CORBA.portable.ApplicationException _exception) {
          String _exception_id = _exception.getId();
          _is = _exception.getInputStream();
          // UnspecifiedException is the only declared user exception for this read.
          if (_exception_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()))
            throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(_is);

          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
        } finally {
          this._releaseReply(_is);
        }
      }
      else {
        ServantObject _so = this._servant_preinvoke("getAdminState", _ob_opsClass);
        if (_so == null)
          continue;
        ExtendedContentStoreFactoryOperations _self = (ExtendedContentStoreFactoryOperations) _so.servant;
        try {
          return _self.getAdminState();
        } finally {
          this._servant_postinvoke(_so);
        }
      }
    }
  }

  @Override
  public com.quaradex.isa.ServerModule.OperationalState getOpState() throws com.quaradex.isa.ServerModule.UnspecifiedException
  {
    // Same pattern as getAdminState, but the reply is decoded as an OperationalState.
    while (true) {
      if (!this._is_local()) {
        OutputStream _os = null;
        InputStream _is = null;
        try {
          _os = this._request("getOpState", true);
          _is = this._invoke(_os);
          // OperationalStateHelper decodes the reply body.
          return com.quaradex.isa.ServerModule.OperationalStateHelper.read(_is);
        } catch (org.omg.CORBA.portable.RemarshalException _exception) {
          /*empty*/
          /*auto fall through */
        } catch (org.omg.CORBA.portable.ApplicationException _exception) {
          String _exception_id = _exception.getId();
          _is = _exception.getInputStream();
          // Only UnspecifiedException is declared, so any other ID ends as UNKNOWN.
          if (_exception_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()))
            throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(_is);

          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
        } finally {
          this._releaseReply(_is);
        }
      }
      else {
        ServantObject _so = this._servant_preinvoke("getOpState", _ob_opsClass);
        if (_so == null)
          continue;
        ExtendedContentStoreFactoryOperations _self = (ExtendedContentStoreFactoryOperations) _so.servant;
        try {
          return _self.getOpState();
        } finally {
          this._servant_postinvoke(_so);
        }
      }
    }
  }

  @Override
  public void destroy() throws com.quaradex.isa.ServerModule.UnspecifiedException,
      com.quaradex.isa.ServerModule.DestroyFailed
  {
    // destroy sends no arguments and reads nothing from a successful reply.
    while (true) {
      if (!this._is_local()) {
        OutputStream _os = null;
        InputStream _is = null;
        try {
          _os = this._request("destroy", true);
          _is = this._invoke(_os);
          // A normal reply has no body, so the method just returns.
          return;
        } catch (org.omg.CORBA.portable.RemarshalException _exception) {
          /*empty*/
          /*auto fall through */
        } catch (org.omg.CORBA.portable.ApplicationException _exception) {
          String _exception_id = _exception.getId();
          _is = _exception.getInputStream();
          // UnspecifiedException and DestroyFailed are the two declared exceptions, checked in
          // that order.
          if (_exception_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()))
            throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(_is);

          if (_exception_id.equals(com.quaradex.isa.ServerModule.DestroyFailedHelper.id()))
            throw com.quaradex.isa.ServerModule.DestroyFailedHelper.read(_is);

          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
        } finally {
          this._releaseReply(_is);
        }
      }
      else {
        ServantObject _so = this._servant_preinvoke("destroy", _ob_opsClass);
        if (_so == null)
          continue;
        ExtendedContentStoreFactoryOperations _self = (ExtendedContentStoreFactoryOperations) _so.servant;
        try {
          // The collocated servant's destroy runs inside the preinvoke/postinvoke pair like every
          // other local call.
          _self.destroy();
          return;
        } finally {
          this._servant_postinvoke(_so);
        }
      }
    }
  }

  @Override
  public void getCreateTime(org.omg.CORBA.LongHolder createTime) throws com.quaradex.isa.ServerModule.UnspecifiedException,
      com.quaradex.isa.ServerModule.Unimplemented
  {
    // The timestamp comes back through a LongHolder, since the operation has no return value.
    while (true) {
      if (!this._is_local()) {
        OutputStream _os = null;
        InputStream _is = null;
        try {
          _os = this._request("getCreateTime", true);
          _is = this._invoke(_os);
          // The reply holds one 64-bit signed integer, read into the holder's long field only on
          // success.
          createTime.value = _is.read_longlong();
          return;
        } catch (org.omg.CORBA.portable.RemarshalException _exception) {
          /*empty*/
          /*auto fall through */
        } catch (org.omg.CORBA.portable.ApplicationException _exception) {
          String _exception_id = _exception.getId();
          _is = _exception.getInputStream();
          if (_exception_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()))
            throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(_is);

          // Unimplemented is declared for this operation and decoded like the other user
          // exceptions.
          if (_exception_id.equals(com.quaradex.isa.ServerModule.UnimplementedHelper.id()))
            throw com.quaradex.isa.ServerModule.UnimplementedHelper.read(_is);

          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
        } finally {
          this._releaseReply(_is);
        }
      }
      else {
        ServantObject _so = this._servant_preinvoke("getCreateTime", _ob_opsClass);
        if (_so == null)
          continue;
        ExtendedContentStoreFactoryOperations _self = (ExtendedContentStoreFactoryOperations) _so.servant;
        try {
          // The servant fills the caller's holder directly.
          _self.getCreateTime(createTime);
          return;
        } finally {
          this._servant_postinvoke(_so);
        }
      }
    }
  }

  @Override
  public void getLastModifiedTime(org.omg.CORBA.LongHolder lastModified) throws com.quaradex.isa.ServerModule.UnspecifiedException,
      com.quaradex.isa.ServerModule.Unimplemented
  {
    // Same layout as getCreateTime: empty request, a single 64-bit integer in the reply.
    while (true) {
      if (!this._is_local()) {
        OutputStream _os = null;
        InputStream _is = null;
        try {
          _os = this._request("getLastModifiedTime", true);
          _is = this._invoke(_os);
          // read_longlong decodes the 64-bit value; the holder stays unchanged if an exception is
          // thrown first.
          lastModified.value = _is.read_longlong();
          return;
        } catch (org.omg.CORBA.portable.RemarshalException _exception) {
          /*empty*/
          /*auto fall through */
        } catch (org.omg.CORBA.portable.ApplicationException _exception) {
          String _exception_id = _exception.getId();
          _is = _exception.getInputStream();
          if (_exception_id.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()))
            throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(_is);

          // UnspecifiedException is tested before Unimplemented; any other ID becomes UNKNOWN.
          if (_exception_id.equals(com.quaradex.isa.ServerModule.UnimplementedHelper.id()))
            throw com.quaradex.isa.ServerModule.UnimplementedHelper.read(_is);

          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
        } finally {
          this._releaseReply(_is);
        }
      }
      else {
        ServantObject _so = this._servant_preinvoke("getLastModifiedTime", _ob_opsClass);
        if (_so == null)
          continue;
        ExtendedContentStoreFactoryOperations _self = (ExtendedContentStoreFactoryOperations) _so.servant;
        try {
          // The collocated servant writes the value into the caller's holder.
          _self.getLastModifiedTime(lastModified);
          return;
        } finally {
          this._servant_postinvoke(_so);
        }
      }
    }
  }
} // class _ExtendedContentStoreFactoryStub
