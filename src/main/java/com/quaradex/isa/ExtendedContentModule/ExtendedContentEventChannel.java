/*
 * CORBA object type joining this module's operations with the standard event channel.
 */
package com.quaradex.isa.ExtendedContentModule;

public interface ExtendedContentEventChannel extends ExtendedContentEventChannelOperations, org.omg.CosEventChannelAdmin.EventChannel, org.omg.CORBA.portable.IDLEntity
{
} // interface ExtendedContentEventChannel
