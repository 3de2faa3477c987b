package com.quaradex.isa.ExtendedContentModule;

/**
 * Carries an ExtendedContentStore for out and inout parameters. value stays null until it is set,
 * or filled by _read.
 */
final public class ExtendedContentStoreHolder implements org.omg.CORBA.portable.Streamable {

        public com.quaradex.isa.ExtendedContentModule.ExtendedContentStore value = null;

    public ExtendedContentStoreHolder () {
    } // ctor

    public ExtendedContentStoreHolder (com.quaradex.isa.ExtendedContentModule.ExtendedContentStore $value) {
        value = $value;
    } // ctor

    /**   Read the held value from an input stream.
     *
     */
    public void _read (org.omg.CORBA.portable.InputStream i) {
        value = com.quaradex.isa.ExtendedContentModule.ExtendedContentStoreHelper.read(i);
    }

    /**   Write the held value to an output stream.
     *
     */
    public void _write (org.omg.CORBA.portable.OutputStream o) {
        com.quaradex.isa.ExtendedContentModule.ExtendedContentStoreHelper.write(o,value);
    }

    /** Return the typeCode of the held type.
     *
     */
    public org.omg.CORBA.TypeCode _type () {
        return com.quaradex.isa.ExtendedContentModule.ExtendedContentStoreHelper.type();
    } // type

} // class ExtendedContentStoreHolder
