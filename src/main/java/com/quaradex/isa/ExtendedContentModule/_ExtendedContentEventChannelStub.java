/*
 * A client stub that inherits all event channel operations and adds only its own list of
 * repository ids.
 */
package com.quaradex.isa.ExtendedContentModule;

public class _ExtendedContentEventChannelStub extends org.omg.CosEventChannelAdmin._EventChannelStub implements ExtendedContentEventChannel
{
  /**
   * The most derived interface comes first, then the base channel.
   */
  private static final String[] _ob_ids_ = {
      "IDL:isa.quaradex.com/ExtendedContentModule/ExtendedContentEventChannel:1.0",
      "IDL:omg.org/CosEventChannelAdmin/EventChannel:1.0",
  };

  @Override
  public String[] _ids()
      {return _ob_ids_;}
}
