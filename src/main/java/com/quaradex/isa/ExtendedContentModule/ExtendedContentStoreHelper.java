/*
 * Static marshalling support for ExtendedContentStore references. It builds the interface TypeCode
 * once, moves references in and out of Any values and streams, and turns generic CORBA objects
 * into typed references by wrapping their delegate in an _ExtendedContentStoreStub. read and
 * unchecked_narrow wrap without asking the remote object; narrow first checks _is_a and rejects a
 * mismatch with BAD_PARAM.
 */
package com.quaradex.isa.ExtendedContentModule;

public final class ExtendedContentStoreHelper
{
    /**
     * Built on the first type() call and reused on every later one.
     */
    private static org.omg.CORBA.TypeCode typeCode_;
    public static void insert(org.omg.CORBA.Any any,
                                com.quaradex.isa.ExtendedContentModule.ExtendedContentStore val) {
        any.insert_Object(val, type());
    }
    public static com.quaradex.isa.ExtendedContentModule.ExtendedContentStore extract(org.omg.CORBA.Any any) {
        // Only an Any whose TypeCode is equivalent to this interface's is accepted; anything else
        // raises BAD_OPERATION instead of returning null.
        if (any.type().equivalent(type()))
            return (com.quaradex.isa.ExtendedContentModule.ExtendedContentStore) narrow(any.extract_Object());
        else
            throw new org.omg.CORBA.BAD_OPERATION();
    }
    public static org.omg.CORBA.TypeCode type() {
        if (typeCode_ == null) {
            // The no-argument ORB.init returns the singleton ORB, which is enough for creating
            // TypeCodes.
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            typeCode_ = orb.create_interface_tc(id(), "ExtendedContentStore");
        }
        return typeCode_;
    }
    public static String id() {
        return "IDL:isa.quaradex.com/ExtendedContentModule/ExtendedContentStore:1.0";
    }
    public static com.quaradex.isa.ExtendedContentModule.ExtendedContentStore read(org.omg.CORBA.portable.InputStream istream) {
        org.omg.CORBA.Object obj = istream.read_Object();
        com.quaradex.isa.ExtendedContentModule._ExtendedContentStoreStub stub ;
        // A null reference on the wire comes back as null, and a local object already of this type
        // is returned unchanged. Anything else is wrapped in a new stub that shares its delegate,
        // with no type check.
        if (obj == null )
            return null;
        if (obj instanceof com.quaradex.isa.ExtendedContentModule.ExtendedContentStore )
            return (com.quaradex.isa.ExtendedContentModule.ExtendedContentStore) obj;
        else {
            org.omg.CORBA.portable.ObjectImpl impl  = (org.omg.CORBA.portable.ObjectImpl) obj;
            stub = new com.quaradex.isa.ExtendedContentModule._ExtendedContentStoreStub();
            stub._set_delegate(impl._get_delegate());
            return (com.quaradex.isa.ExtendedContentModule.ExtendedContentStore)stub;
        }
    }
    public static void write(org.omg.CORBA.portable.OutputStream ostream,
            com.quaradex.isa.ExtendedContentModule.ExtendedContentStore value ) {
        ostream.write_Object(value);
    }
    public static com.quaradex.isa.ExtendedContentModule.ExtendedContentStore narrow(org.omg.CORBA.Object obj) {
        if (obj == null )
            return null;
        if (obj instanceof com.quaradex.isa.ExtendedContentModule.ExtendedContentStore )
            return (com.quaradex.isa.ExtendedContentModule.ExtendedContentStore) obj;
        else if (!obj._is_a(id()))
            throw new org.omg.CORBA.BAD_PARAM();
        else {
            com.quaradex.isa.ExtendedContentModule._ExtendedContentStoreStub stub = new com.quaradex.isa.ExtendedContentModule._ExtendedContentStoreStub(); 
            org.omg.CORBA.portable.ObjectImpl  impl  = (org.omg.CORBA.portable.ObjectImpl) obj;
            stub._set_delegate(impl._get_delegate());
            return (com.quaradex.isa.ExtendedContentModule.ExtendedContentStore)stub;
        }
    }

    /**
     * Like narrow but without the _is_a check, so a reference of any type is wrapped in the stub
     * as is.
     */
    public static com.quaradex.isa.ExtendedContentModule.ExtendedContentStore unchecked_narrow(org.omg.CORBA.Object obj) {
        if (obj == null )
            return null;
        if (obj instanceof com.quaradex.isa.ExtendedContentModule.ExtendedContentStore)
            return (com.quaradex.isa.ExtendedContentModule.ExtendedContentStore) obj;
        else {
            com.quaradex.isa.ExtendedContentModule._ExtendedContentStoreStub stub = new com.quaradex.isa.ExtendedContentModule._ExtendedContentStoreStub();	
            org.omg.CORBA.portable.ObjectImpl  impl = (org.omg.CORBA.portable.ObjectImpl) obj;
            stub._set_delegate(impl._get_delegate());
            return (com.quaradex.isa.ExtendedContentModule.ExtendedContentStore) stub;
        }
    }
}
