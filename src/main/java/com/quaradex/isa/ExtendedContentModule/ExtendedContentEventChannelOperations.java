/*
 * Adds nothing beyond the standard CORBA event channel operations.
 */
package com.quaradex.isa.ExtendedContentModule;

public interface ExtendedContentEventChannelOperations extends org.omg.CosEventChannelAdmin.EventChannelOperations
{
} // interface ExtendedContentEventChannelOperations
