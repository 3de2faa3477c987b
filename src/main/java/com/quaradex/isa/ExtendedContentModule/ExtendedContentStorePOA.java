/*
 * Receives remote requests for a content store object, finds the requested operation by its name,
 * reads its arguments from the request stream, calls the matching abstract operation that a
 * subclass implements, and writes the result or a declared exception into the reply. _invoke looks
 * the name up in a sorted table and hands control to one private handler per operation. Each
 * handler reads its arguments in a fixed order, makes the call, and only then asks the
 * ResponseHandler for a normal or an exception reply. Out parameters are passed as fresh holders
 * and written to the reply after the return value. The class keeps no state of its own between
 * requests, and all store data lives in the subclass.
 */
package com.quaradex.isa.ExtendedContentModule;

import com.quaradex.isa.AssetModule.Asset;
import com.quaradex.isa.AssetModule.AssetHelper;
import com.quaradex.isa.ContentModule.BadUrl;
import com.quaradex.isa.ContentModule.BadUrlHelper;
import com.quaradex.isa.ContentModule.Content;
import com.quaradex.isa.ContentModule.ContentStoreFactory;
import com.quaradex.isa.ContentModule.ContentStoreFactoryHelper;
import com.quaradex.isa.ContentModule.ContentStorePackage.aContent_defHelper;
import com.quaradex.isa.ContentModule.ContentStorePackage.theSessionGateway_defHelper;
import com.quaradex.isa.ContentModule.ServiceGroupNotFound;
import com.quaradex.isa.ContentModule.ServiceGroupNotFoundHelper;
import com.quaradex.isa.ServerModule.AdministrativeState;
import com.quaradex.isa.ServerModule.AdministrativeStateHelper;
import com.quaradex.isa.ServerModule.DestroyFailed;
import com.quaradex.isa.ServerModule.DestroyFailedHelper;
import com.quaradex.isa.ServerModule.DuplicateServant;
import com.quaradex.isa.ServerModule.DuplicateServantHelper;
import com.quaradex.isa.ServerModule.InvalidCount;
import com.quaradex.isa.ServerModule.InvalidCountHelper;
import com.quaradex.isa.ServerModule.InvalidIor;
import com.quaradex.isa.ServerModule.InvalidIorHelper;
import com.quaradex.isa.ServerModule.InvalidName;
import com.quaradex.isa.ServerModule.InvalidNameHelper;
import com.quaradex.isa.ServerModule.InvalidStateChange;
import com.quaradex.isa.ServerModule.InvalidStateChangeHelper;
import com.quaradex.isa.ServerModule.NameNotFound;
import com.quaradex.isa.ServerModule.NameNotFoundHelper;
import com.quaradex.isa.ServerModule.NoGuiProvisioned;
import com.quaradex.isa.ServerModule.NoGuiProvisionedHelper;
import com.quaradex.isa.ServerModule.OperationalState;
import com.quaradex.isa.ServerModule.OperationalStateHelper;
import com.quaradex.isa.ServerModule.OutOfService;
import com.quaradex.isa.ServerModule.OutOfServiceHelper;
import com.quaradex.isa.ServerModule.ServantBase;
import com.quaradex.isa.ServerModule.ServantBaseHelper;
import com.quaradex.isa.ServerModule.ServantBaseIteratorHelper;
import com.quaradex.isa.ServerModule.ServantBaseIteratorHolder;
import com.quaradex.isa.ServerModule.ServantBaseListHelper;
import com.quaradex.isa.ServerModule.ServantBaseListHolder;
import com.quaradex.isa.ServerModule.ServantCreateFailed;
import com.quaradex.isa.ServerModule.ServantCreateFailedHelper;
import com.quaradex.isa.ServerModule.ServantNotFound;
import com.quaradex.isa.ServerModule.ServantNotFoundHelper;
import com.quaradex.isa.ServerModule.Unimplemented;
import com.quaradex.isa.ServerModule.UnimplementedHelper;
import com.quaradex.isa.ServerModule.UnspecifiedException;
import com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper;
import com.quaradex.isa.SessionModule.ServiceGroupListHelper;
import com.quaradex.isa.SessionModule.ServiceGroupListHolder;
import com.quaradex.isa.SessionModule.SessionGateway;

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
 * Abstract servant base. A concrete store extends it and implements
 * ExtendedContentStoreOperations, while this class supplies the request dispatch through
 * InvokeHandler.
 */
public abstract class ExtendedContentStorePOA extends Servant implements InvokeHandler, ExtendedContentStoreOperations {

	/**
	 * Gets the reference for this servant from the POA machinery and narrows it to the store type,
	 * so local code can call store operations through it like a remote client.
	 */
	public ExtendedContentStore _this() {
		return ExtendedContentStoreHelper.narrow(super._this_object());
	}

	/**
	 * Same as _this(), but first binds the servant to the given ORB, so it works for a servant not
	 * yet tied to an ORB.
	 */
	public ExtendedContentStore _this(final ORB orb) {
		return ExtendedContentStoreHelper.narrow(super._this_object(orb));
	}

	/**
	 * Repository ids this servant reports as supported. The first is the store's own interface and
	 * the others are interfaces it also answers to. The ORB consults this list for is_a checks, so
	 * removing an entry makes clients that narrow to that interface fail.
	 */
	static final String[] objectIds = {"IDL:isa.quaradex.com/ExtendedContentModule/ExtendedContentStore:1.0", "IDL:isa.quaradex.com/ContentModule/ContentStore:1.0", "IDL:isa.quaradex.com/ServerModule/ServantFactory:1.0", "IDL:isa.quaradex.com/ServerModule/ServantBase:1.0"};

	@Override
	public String[] _all_interfaces(final POA poa, final byte[] oid) {
		// Ignores the POA and the object id, so every object this servant incarnates reports the
		// same interface list.
		return objectIds;
	}

	/**
	 * The ORB calls this for every request on this servant. It returns the reply stream built by
	 * the chosen handler, or throws BAD_OPERATION when no operation name matches.
	 */
	@Override
	public OutputStream _invoke(final String opName, final InputStream in, final ResponseHandler handler) {
		// Sorted so the operation can be located by binary search
		final String[] operationNames = {"_get_aContent", "_get_availableInputBandwidth", "_get_availableInputTransfers", "_get_availableOutputBndwidth", "_get_availableOutputTransfers", "_get_availableStorage", "_get_inputProtocols", "_get_name", "_get_outPutProtocols", "_get_theContentStoreFactory", "_get_theSessionGateway", "_get_totalInputBandwidth", "_get_totalInputTransfers", "_get_totalOutputBandwidth", "_get_totalOutputTransfers", "_get_totalStorage", "_get_version", "_set_aContent", "_set_theContentStoreFactory", "_set_theSessionGateway", "createCaptureContent", "createContent", "createPushContent", "createServant", "destroy", "find", "getAdminState", "getCreateTime", "getLastModifiedTime", "getOpState", "list", "provisioningGui", "removeServant", "returnRoutings", "setAdminState", "statusGui"};
		// Half-open search range [left, right) over the table, so right starts at the length
		// rather than length minus one. index stays -1 unless a match is found. The table must
		// stay in String.compareTo order, where '_' sorts before lowercase letters, so every _get_
		// and _set_ name comes first. Each position must also keep matching its case number in the
		// switch below, so inserting one name shifts every later case.
		int left = 0;
		int right = operationNames.length;
		int index = -1;
		while (left < right) {
			// Midpoint of the current range. With 36 names, the first probe is index 18,
			// "_set_theContentStoreFactory".
			final int mid = (left + right) / 2;
			// Worked example for "find". Probe 18 sorts before it, so left becomes 19. Probe 27,
			// "getCreateTime", sorts after it, so right becomes 27. Probe 23, "createServant",
			// sorts before it, so left becomes 24. Probe 25 is "find", which gives index 25 and
			// handleFind.
			final int res = operationNames[mid].compareTo(opName);
			if (res == 0) {
				index = mid;
				break;
			}
			// The probe sorts after the wanted name, so the upper half is dropped. mid itself is
			// excluded because it has just been ruled out.
			if (res > 0) {
				right = mid;
				continue;
			}
			// The probe sorts before the wanted name, so the search continues above mid.
			left = mid + 1;
		}
		// Not found: retry with the leading '_' stripped
		if (index == -1 && opName.charAt(0) == '_') {
			// Second pass over the same table for a name that carries one extra leading
			// underscore. For example, "_find" matches nothing in the first pass, and "find" is
			// then found at index 25 here. Names such as "_get_name" already match in the first
			// pass and never reach this.
			left = 0;
			right = operationNames.length;
			// Only the first character is removed, so "__find" becomes "_find" and still finds
			// nothing, which ends in BAD_OPERATION.
			final String amiOperation = opName.substring(1);
			while (left < right) {
				final int mid = (left + right) / 2;
				final int res = operationNames[mid].compareTo(amiOperation);
				if (res == 0) {
					index = mid;
					break;
				}
				if (res > 0) {
					right = mid;
					continue;
				}
				left = mid + 1;
			}
		}
		// Each case number is the position of its name in the sorted table. Cases 0 to 16 read
		// attributes, 17 to 19 write attributes, and 20 to 35 are operations.
		switch (index) {

			case 0: {
				return handleGetAContent(in, handler);
			}
			case 1: {
				return handleGetAvailableInputBandwidth(in, handler);
			}
			case 2: {
				return handleGetAvailableInputTransfers(in, handler);
			}
			case 3: {
				return handleGetAvailableOutputBndwidth(in, handler);
			}
			case 4: {
				return handleGetAvailableOutputTransfers(in, handler);
			}
			case 5: {
				return handleGetAvailableStorage(in, handler);
			}
			case 6: {
				return handleGetInputProtocols(in, handler);
			}
			case 7: {
				return handleGetName(in, handler);
			}
			case 8: {
				return handleGetOutPutProtocols(in, handler);
			}
			case 9: {
				return handleGetTheContentStoreFactory(in, handler);
			}
			case 10: {
				return handleGetTheSessionGateway(in, handler);
			}
			case 11: {
				return handleGetTotalInputBandwidth(in, handler);
			}
			case 12: {
				return handleGetTotalInputTransfers(in, handler);
			}
			case 13: {
				return handleGetTotalOutputBandwidth(in, handler);
			}
			case 14: {
				return handleGetTotalOutputTransfers(in, handler);
			}
			case 15: {
				return handleGetTotalStorage(in, handler);
			}
			case 16: {
				return handleGetVersion(in, handler);
			}
			case 17: {
				return handleSetAContent(in, handler);
			}
			case 18: {
				return handleSetTheContentStoreFactory(in, handler);
			}
			case 19: {
				return handleSetTheSessionGateway(in, handler);
			}
			case 20: {
				return handleCreateCaptureContent(in, handler);
			}
			case 21: {
				return handleCreateContent(in, handler);
			}
			case 22: {
				return handleCreatePushContent(in, handler);
			}
			case 23: {
				return handleCreateServant(in, handler);
			}
			case 24: {
				return handleDestroy(in, handler);
			}
			case 25: {
				return handleFind(in, handler);
			}
			case 26: {
				return handleGetAdminState(in, handler);
			}
			case 27: {
				return handleGetCreateTime(in, handler);
			}
			case 28: {
				return handleGetLastModifiedTime(in, handler);
			}
			case 29: {
				return handleGetOpState(in, handler);
			}
			case 30: {
				return handleList(in, handler);
			}
			case 31: {
				return handleProvisioningGui(in, handler);
			}
			case 32: {
				return handleRemoveServant(in, handler);
			}
			case 33: {
				return handleReturnRoutings(in, handler);
			}
			case 34: {
				return handleSetAdminState(in, handler);
			}
			case 35: {
				return handleStatusGui(in, handler);
			}
			// Reached when neither pass matched. As a system exception, it is returned to the
			// caller as an error reply instead of a normal result.
			default: {
				throw new BAD_OPERATION();
			}

		}
	}

	/**
	 * Attribute reads take nothing from the request, so in goes unused. The reply is created only
	 * after the getter returns, so an unchecked exception from the getter leaves no partly written
	 * reply.
	 */
	private OutputStream handleGetAContent(final InputStream in, final ResponseHandler handler) {
		final Content[] result = aContent();
		final OutputStream out = handler.createReply();
		aContent_defHelper.write(out, result);
		return out;
	}

	/**
	 * The value is written as an IDL long long (64 bits), so the whole Java long range passes
	 * unchanged. The other count, bandwidth and storage attributes below follow this same pattern.
	 */
	private OutputStream handleGetAvailableInputBandwidth(final InputStream in, final ResponseHandler handler) {
		final long result = availableInputBandwidth();
		final OutputStream out = handler.createReply();
		out.write_longlong(result);
		return out;
	}

	private OutputStream handleGetAvailableInputTransfers(final InputStream in, final ResponseHandler handler) {
		final long result = availableInputTransfers();
		final OutputStream out = handler.createReply();
		out.write_longlong(result);
		return out;
	}

	private OutputStream handleGetAvailableOutputBndwidth(final InputStream in, final ResponseHandler handler) {
		final long result = availableOutputBndwidth();
		final OutputStream out = handler.createReply();
		out.write_longlong(result);
		return out;
	}

	private OutputStream handleGetAvailableOutputTransfers(final InputStream in, final ResponseHandler handler) {
		final long result = availableOutputTransfers();
		final OutputStream out = handler.createReply();
		out.write_longlong(result);
		return out;
	}

	private OutputStream handleGetAvailableStorage(final InputStream in, final ResponseHandler handler) {
		final long result = availableStorage();
		final OutputStream out = handler.createReply();
		out.write_longlong(result);
		return out;
	}

	/**
	 * Protocol names go out as a sequence through protocolListHelper. outPutProtocols uses the
	 * same helper, so both attributes share one wire layout.
	 */
	private OutputStream handleGetInputProtocols(final InputStream in, final ResponseHandler handler) {
		final String[] result = inputProtocols();
		final OutputStream out = handler.createReply();
		protocolListHelper.write(out, result);
		return out;
	}

	private OutputStream handleGetName(final InputStream in, final ResponseHandler handler) {
		final String result = name();
		final OutputStream out = handler.createReply();
		out.write_string(result);
		return out;
	}

	private OutputStream handleGetOutPutProtocols(final InputStream in, final ResponseHandler handler) {
		final String[] result = outPutProtocols();
		final OutputStream out = handler.createReply();
		protocolListHelper.write(out, result);
		return out;
	}

	private OutputStream handleGetTheContentStoreFactory(final InputStream in, final ResponseHandler handler) {
		final ContentStoreFactory result = theContentStoreFactory();
		final OutputStream out = handler.createReply();
		ContentStoreFactoryHelper.write(out, result);
		return out;
	}

	/**
	 * The SessionGateway array is written through the attribute's own definition helper, which
	 * fixes its layout in the reply.
	 */
	private OutputStream handleGetTheSessionGateway(final InputStream in, final ResponseHandler handler) {
		final SessionGateway[] result = theSessionGateway();
		final OutputStream out = handler.createReply();
		theSessionGateway_defHelper.write(out, result);
		return out;
	}

	private OutputStream handleGetTotalInputBandwidth(final InputStream in, final ResponseHandler handler) {
		final long result = totalInputBandwidth();
		final OutputStream out = handler.createReply();
		out.write_longlong(result);
		return out;
	}

	private OutputStream handleGetTotalInputTransfers(final InputStream in, final ResponseHandler handler) {
		final long result = totalInputTransfers();
		final OutputStream out = handler.createReply();
		out.write_longlong(result);
		return out;
	}

	private OutputStream handleGetTotalOutputBandwidth(final InputStream in, final ResponseHandler handler) {
		final long result = totalOutputBandwidth();
		final OutputStream out = handler.createReply();
		out.write_longlong(result);
		return out;
	}

	private OutputStream handleGetTotalOutputTransfers(final InputStream in, final ResponseHandler handler) {
		final long result = totalOutputTransfers();
		final OutputStream out = handler.createReply();
		out.write_longlong(result);
		return out;
	}

	private OutputStream handleGetTotalStorage(final InputStream in, final ResponseHandler handler) {
		final long result = totalStorage();
		final OutputStream out = handler.createReply();
		out.write_longlong(result);
		return out;
	}

	private OutputStream handleGetVersion(final InputStream in, final ResponseHandler handler) {
		final String result = version();
		final OutputStream out = handler.createReply();
		out.write_string(result);
		return out;
	}

	/**
	 * Attribute writes read the new value, pass it to the setter, and send an empty normal reply.
	 * No user exceptions are declared for setters, so any failure surfaces as an unchecked
	 * exception.
	 */
	private OutputStream handleSetAContent(final InputStream in, final ResponseHandler handler) {
		final Content[] value = aContent_defHelper.read(in);
		aContent(value);
		return handler.createReply();
	}

	private OutputStream handleSetTheContentStoreFactory(final InputStream in, final ResponseHandler handler) {
		// The factory arrives as an object reference read from the request, and that reference is
		// what the setter receives.
		final ContentStoreFactory value = ContentStoreFactoryHelper.read(in);
		theContentStoreFactory(value);
		return handler.createReply();
	}

	private OutputStream handleSetTheSessionGateway(final InputStream in, final ResponseHandler handler) {
		final SessionGateway[] value = theSessionGateway_defHelper.read(in);
		theSessionGateway(value);
		return handler.createReply();
	}

	private OutputStream handleCreateCaptureContent(final InputStream in, final ResponseHandler handler) {
		OutputStream out = null;
		try {
			// Arguments must be read in exactly the order and types the caller wrote them. Here
			// that is a string, an administrative state, an asset, three strings, two 64-bit
			// values and two more strings. Swapping any two reads misaligns everything after them.
			final String arg0 = in.read_string();
			final AdministrativeState arg1 = AdministrativeStateHelper.read(in);
			final Asset arg2 = AssetHelper.read(in);
			final String arg3 = in.read_string();
			final String arg4 = in.read_string();
			final String arg5 = in.read_string();
			final long arg6 = in.read_longlong();
			final long arg7 = in.read_longlong();
			final String arg8 = in.read_string();
			final String arg9 = in.read_string();
			// The call comes before createReply, so when it throws a declared exception, no normal
			// reply has been started.
			final ExtendedContent result = createCaptureContent(arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9);
			out = handler.createReply();
			ExtendedContentHelper.write(out, result);
		} catch (final DuplicateServant ex) {
			// Each declared exception gets its own catch, which starts an exception reply and
			// writes that exception with its helper. This operation has the widest set, which adds
			// the time-format and transfer-rate errors.
			out = handler.createExceptionReply();
			DuplicateServantHelper.write(out, ex);
		} catch (final ServantCreateFailed ex) {
			out = handler.createExceptionReply();
			ServantCreateFailedHelper.write(out, ex);
		} catch (final OutOfService ex) {
			out = handler.createExceptionReply();
			OutOfServiceHelper.write(out, ex);
		} catch (final InvalidName ex) {
			out = handler.createExceptionReply();
			InvalidNameHelper.write(out, ex);
		} catch (final BadUrl ex) {
			out = handler.createExceptionReply();
			BadUrlHelper.write(out, ex);
		} catch (final InvalidIor ex) {
			out = handler.createExceptionReply();
			InvalidIorHelper.write(out, ex);
		} catch (final InvalidStartTimeFormat ex) {
			out = handler.createExceptionReply();
			InvalidStartTimeFormatHelper.write(out, ex);
		} catch (final InvalidEndTimeFormat ex) {
			out = handler.createExceptionReply();
			InvalidEndTimeFormatHelper.write(out, ex);
		} catch (final TransferRateOutOfRange ex) {
			out = handler.createExceptionReply();
			TransferRateOutOfRangeHelper.write(out, ex);
		} catch (final UnsupportedProtocol ex) {
			out = handler.createExceptionReply();
			UnsupportedProtocolHelper.write(out, ex);
		} catch (final UnspecifiedException ex) {
			out = handler.createExceptionReply();
			UnspecifiedExceptionHelper.write(out, ex);
		}
		// Every path that returns has assigned out. Unchecked exceptions leave the method without
		// returning and are handled by the ORB, including failures while reading the arguments.
		return out;
	}

	private OutputStream handleCreateContent(final InputStream in, final ResponseHandler handler) {
		OutputStream out = null;
		try {
			final String arg0 = in.read_string();
			final AdministrativeState arg1 = AdministrativeStateHelper.read(in);
			final Asset arg2 = AssetHelper.read(in);
			final String arg3 = in.read_string();
			// Same first four arguments as the capture variant but none of the later ones. Its
			// declared exceptions leave out the time-format and transfer-rate errors.
			final ExtendedContent result = createContent(arg0, arg1, arg2, arg3);
			out = handler.createReply();
			ExtendedContentHelper.write(out, result);
		} catch (final DuplicateServant ex) {
			out = handler.createExceptionReply();
			DuplicateServantHelper.write(out, ex);
		} catch (final ServantCreateFailed ex) {
			out = handler.createExceptionReply();
			ServantCreateFailedHelper.write(out, ex);
		} catch (final OutOfService ex) {
			out = handler.createExceptionReply();
			OutOfServiceHelper.write(out, ex);
		} catch (final InvalidName ex) {
			out = handler.createExceptionReply();
			InvalidNameHelper.write(out, ex);
		} catch (final BadUrl ex) {
			out = handler.createExceptionReply();
			BadUrlHelper.write(out, ex);
		} catch (final InvalidIor ex) {
			out = handler.createExceptionReply();
			InvalidIorHelper.write(out, ex);
		} catch (final UnsupportedProtocol ex) {
			out = handler.createExceptionReply();
			UnsupportedProtocolHelper.write(out, ex);
		} catch (final UnspecifiedException ex) {
			out = handler.createExceptionReply();
			UnspecifiedExceptionHelper.write(out, ex);
		}
		return out;
	}

	private OutputStream handleCreatePushContent(final InputStream in, final ResponseHandler handler) {
		OutputStream out = null;
		try {
			final String arg0 = in.read_string();
			final AdministrativeState arg1 = AdministrativeStateHelper.read(in);
			final Asset arg2 = AssetHelper.read(in);
			// Out parameter. An empty holder goes in, and the operation is expected to set its
			// value.
			final StringHolder arg3 = new StringHolder();
			final ExtendedContent result = createPushContent(arg0, arg1, arg2, arg3);
			out = handler.createReply();
			ExtendedContentHelper.write(out, result);
			// The out string follows the return value in the reply, matching the order of the IDL
			// parameters.
			out.write_string(arg3.value);
		} catch (final DuplicateServant ex) {
			out = handler.createExceptionReply();
			DuplicateServantHelper.write(out, ex);
		} catch (final ServantCreateFailed ex) {
			out = handler.createExceptionReply();
			ServantCreateFailedHelper.write(out, ex);
		} catch (final OutOfService ex) {
			out = handler.createExceptionReply();
			OutOfServiceHelper.write(out, ex);
		} catch (final InvalidName ex) {
			out = handler.createExceptionReply();
			InvalidNameHelper.write(out, ex);
		} catch (final InvalidIor ex) {
			out = handler.createExceptionReply();
			InvalidIorHelper.write(out, ex);
		} catch (final UnsupportedProtocol ex) {
			out = handler.createExceptionReply();
			UnsupportedProtocolHelper.write(out, ex);
		} catch (final UnspecifiedException ex) {
			out = handler.createExceptionReply();
			UnspecifiedExceptionHelper.write(out, ex);
		}
		return out;
	}

	private OutputStream handleCreateServant(final InputStream in, final ResponseHandler handler) {
		OutputStream out = null;
		try {
			final String arg0 = in.read_string();
			// The single name argument is passed through, and the created object is returned under
			// the general ServantBase type.
			final ServantBase result = createServant(arg0);
			out = handler.createReply();
			ServantBaseHelper.write(out, result);
		} catch (final DuplicateServant ex) {
			out = handler.createExceptionReply();
			DuplicateServantHelper.write(out, ex);
		} catch (final ServantCreateFailed ex) {
			out = handler.createExceptionReply();
			ServantCreateFailedHelper.write(out, ex);
		} catch (final OutOfService ex) {
			out = handler.createExceptionReply();
			OutOfServiceHelper.write(out, ex);
		} catch (final UnspecifiedException ex) {
			out = handler.createExceptionReply();
			UnspecifiedExceptionHelper.write(out, ex);
		} catch (final InvalidName ex) {
			out = handler.createExceptionReply();
			InvalidNameHelper.write(out, ex);
		}
		return out;
	}

	private OutputStream handleDestroy(final InputStream in, final ResponseHandler handler) {
		OutputStream out = null;
		try {
			// No arguments are read, and a successful reply carries no body. DestroyFailed lets
			// the operation report that teardown did not complete.
			destroy();
			out = handler.createReply();
		} catch (final UnspecifiedException ex) {
			out = handler.createExceptionReply();
			UnspecifiedExceptionHelper.write(out, ex);
		} catch (final DestroyFailed ex) {
			out = handler.createExceptionReply();
			DestroyFailedHelper.write(out, ex);
		}
		return out;
	}

	private OutputStream handleFind(final InputStream in, final ResponseHandler handler) {
		OutputStream out = null;
		try {
			final String arg0 = in.read_string();
			// A name with no matching servant is reported as NameNotFound rather than as a null
			// reference.
			final ServantBase result = find(arg0);
			out = handler.createReply();
			ServantBaseHelper.write(out, result);
		} catch (final NameNotFound ex) {
			out = handler.createExceptionReply();
			NameNotFoundHelper.write(out, ex);
		} catch (final UnspecifiedException ex) {
			out = handler.createExceptionReply();
			UnspecifiedExceptionHelper.write(out, ex);
		}
		return out;
	}

	private OutputStream handleGetAdminState(final InputStream in, final ResponseHandler handler) {
		OutputStream out = null;
		try {
			// No arguments are read. The current administrative state is written through its
			// helper.
			final AdministrativeState result = getAdminState();
			out = handler.createReply();
			AdministrativeStateHelper.write(out, result);
		} catch (final UnspecifiedException ex) {
			out = handler.createExceptionReply();
			UnspecifiedExceptionHelper.write(out, ex);
		}
		return out;
	}

	private OutputStream handleGetCreateTime(final InputStream in, final ResponseHandler handler) {
		OutputStream out = null;
		try {
			// The time is returned through a LongHolder rather than as a return value, and it is
			// written as a long long after the call. A store that keeps no times can answer with
			// Unimplemented.
			final LongHolder arg0 = new LongHolder();
			getCreateTime(arg0);
			out = handler.createReply();
			out.write_longlong(arg0.value);
		} catch (final UnspecifiedException ex) {
			out = handler.createExceptionReply();
			UnspecifiedExceptionHelper.write(out, ex);
		} catch (final Unimplemented ex) {
			out = handler.createExceptionReply();
			UnimplementedHelper.write(out, ex);
		}
		return out;
	}

	private OutputStream handleGetLastModifiedTime(final InputStream in, final ResponseHandler handler) {
		OutputStream out = null;
		try {
			final LongHolder arg0 = new LongHolder();
			// Same holder pattern as getCreateTime, with the same two declared exceptions.
			getLastModifiedTime(arg0);
			out = handler.createReply();
			out.write_longlong(arg0.value);
		} catch (final UnspecifiedException ex) {
			out = handler.createExceptionReply();
			UnspecifiedExceptionHelper.write(out, ex);
		} catch (final Unimplemented ex) {
			out = handler.createExceptionReply();
			UnimplementedHelper.write(out, ex);
		}
		return out;
	}

	private OutputStream handleGetOpState(final InputStream in, final ResponseHandler handler) {
		OutputStream out = null;
		try {
			// The operational state is read-only here, and nothing in this class sets it.
			final OperationalState result = getOpState();
			out = handler.createReply();
			OperationalStateHelper.write(out, result);
		} catch (final UnspecifiedException ex) {
			out = handler.createExceptionReply();
			UnspecifiedExceptionHelper.write(out, ex);
		}
		return out;
	}

	private OutputStream handleList(final InputStream in, final ResponseHandler handler) {
		OutputStream out = null;
		try {
			// The count is an unsigned 32-bit value held in a Java int, so a value above
			// 2147483647 arrives negative. The operation can refuse an unusable count with
			// InvalidCount.
			final int arg0 = in.read_ulong();
			final ServantBaseListHolder arg1 = new ServantBaseListHolder();
			final ServantBaseIteratorHolder arg2 = new ServantBaseIteratorHolder();
			// list fills two holders: the first batch of servants and an iterator for the rest.
			// They are written in that order, list first.
			list(arg0, arg1, arg2);
			out = handler.createReply();
			ServantBaseListHelper.write(out, arg1.value);
			ServantBaseIteratorHelper.write(out, arg2.value);
		} catch (final UnspecifiedException ex) {
			out = handler.createExceptionReply();
			UnspecifiedExceptionHelper.write(out, ex);
		} catch (final InvalidCount ex) {
			out = handler.createExceptionReply();
			InvalidCountHelper.write(out, ex);
		}
		return out;
	}

	private OutputStream handleProvisioningGui(final InputStream in, final ResponseHandler handler) {
		OutputStream out = null;
		try {
			final StringHolder arg0 = new StringHolder();
			// The GUI text comes back through a holder. NoGuiProvisioned signals that there is
			// nothing to return.
			provisioningGui(arg0);
			out = handler.createReply();
			out.write_string(arg0.value);
		} catch (final NoGuiProvisioned ex) {
			out = handler.createExceptionReply();
			NoGuiProvisionedHelper.write(out, ex);
		} catch (final UnspecifiedException ex) {
			out = handler.createExceptionReply();
			UnspecifiedExceptionHelper.write(out, ex);
		}
		return out;
	}

	private OutputStream handleRemoveServant(final InputStream in, final ResponseHandler handler) {
		OutputStream out = null;
		try {
			// The servant to remove arrives as an object reference. ServantNotFound covers a
			// reference this store does not hold, and DestroyFailed covers a removal whose
			// teardown fails.
			final ServantBase arg0 = ServantBaseHelper.read(in);
			removeServant(arg0);
			out = handler.createReply();
		} catch (final ServantNotFound ex) {
			out = handler.createExceptionReply();
			ServantNotFoundHelper.write(out, ex);
		} catch (final OutOfService ex) {
			out = handler.createExceptionReply();
			OutOfServiceHelper.write(out, ex);
		} catch (final UnspecifiedException ex) {
			out = handler.createExceptionReply();
			UnspecifiedExceptionHelper.write(out, ex);
		} catch (final DestroyFailed ex) {
			out = handler.createExceptionReply();
			DestroyFailedHelper.write(out, ex);
		}
		return out;
	}

	private OutputStream handleReturnRoutings(final InputStream in, final ResponseHandler handler) {
		OutputStream out = null;
		try {
			final ServiceGroupListHolder arg0 = new ServiceGroupListHolder();
			// The routings come back through a holder and are written as a service group list.
			// ServiceGroupNotFound and OutOfService are reported as separate exceptions.
			returnRoutings(arg0);
			out = handler.createReply();
			ServiceGroupListHelper.write(out, arg0.value);
		} catch (final UnspecifiedException ex) {
			out = handler.createExceptionReply();
			UnspecifiedExceptionHelper.write(out, ex);
		} catch (final OutOfService ex) {
			out = handler.createExceptionReply();
			OutOfServiceHelper.write(out, ex);
		} catch (final ServiceGroupNotFound ex) {
			out = handler.createExceptionReply();
			ServiceGroupNotFoundHelper.write(out, ex);
		}
		return out;
	}

	private OutputStream handleSetAdminState(final InputStream in, final ResponseHandler handler) {
		OutputStream out = null;
		try {
			// The requested state is read first. The operation rejects a transition it does not
			// allow with InvalidStateChange, and the reply then carries that exception instead of
			// an empty body.
			final AdministrativeState arg0 = AdministrativeStateHelper.read(in);
			setAdminState(arg0);
			out = handler.createReply();
		} catch (final InvalidStateChange ex) {
			out = handler.createExceptionReply();
			InvalidStateChangeHelper.write(out, ex);
		} catch (final UnspecifiedException ex) {
			out = handler.createExceptionReply();
			UnspecifiedExceptionHelper.write(out, ex);
		}
		return out;
	}

	private OutputStream handleStatusGui(final InputStream in, final ResponseHandler handler) {
		OutputStream out = null;
		try {
			final StringHolder arg0 = new StringHolder();
			// Same shape as provisioningGui: a string holder for the result and the same two
			// declared exceptions.
			statusGui(arg0);
			out = handler.createReply();
			out.write_string(arg0.value);
		} catch (final NoGuiProvisioned ex) {
			out = handler.createExceptionReply();
			NoGuiProvisionedHelper.write(out, ex);
		} catch (final UnspecifiedException ex) {
			out = handler.createExceptionReply();
			UnspecifiedExceptionHelper.write(out, ex);
		}
		return out;
	}


}
