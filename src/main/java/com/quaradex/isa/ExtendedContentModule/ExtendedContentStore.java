/*
 * CORBA object type joining ExtendedContentStoreOperations with the base ContentStore.
 */
package com.quaradex.isa.ExtendedContentModule;

public interface ExtendedContentStore extends ExtendedContentStoreOperations, com.quaradex.isa.ContentModule.ContentStore, org.omg.CORBA.portable.IDLEntity
{
} // interface ExtendedContentStore
