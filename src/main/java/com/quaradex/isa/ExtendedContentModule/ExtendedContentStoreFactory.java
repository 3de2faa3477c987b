/*
 * CORBA object type joining this module's factory operations with the base ContentStoreFactory.
 */
package com.quaradex.isa.ExtendedContentModule;

public interface ExtendedContentStoreFactory extends ExtendedContentStoreFactoryOperations, com.quaradex.isa.ContentModule.ContentStoreFactory, org.omg.CORBA.portable.IDLEntity
{
} // interface ExtendedContentStoreFactory
