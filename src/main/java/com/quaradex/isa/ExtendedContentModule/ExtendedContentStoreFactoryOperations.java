/*
 * Adds no operations beyond those of ContentStoreFactoryOperations.
 */
package com.quaradex.isa.ExtendedContentModule;

public interface ExtendedContentStoreFactoryOperations extends com.quaradex.isa.ContentModule.ContentStoreFactoryOperations
{
} // interface ExtendedContentStoreFactoryOperations
