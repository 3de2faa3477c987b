/*
 * Combines ExtendedContentOperations with the Content type as one CORBA object type.
 */
package com.quaradex.isa.ExtendedContentModule;

import com.quaradex.isa.ContentModule.Content;

public interface ExtendedContent extends ExtendedContentOperations, Content, org.omg.CORBA.portable.IDLEntity
{
} // interface ExtendedContent
