package com.quaradex.isa.ExtendedContentModule;

/**   This is the  extension interface of the Content Store.
 *
 */
public interface ExtendedContentStoreOperations extends  com.quaradex.isa.ContentModule.ContentStoreOperations
{
  	/**
	 * 	This attribute indicates the version of this Content Store.
	 *
	 */
  	public String version();
  	/**
	 * 	This attribute indicates the total storage.
	 *
	 */
  	public long totalStorage();
  	/**
	 * 	This attribute indicates the total available storage.
	 *
	 */
  	public long availableStorage();
  	/**
	 * 	List of input protocols supported by the content store.
	 *
	 */
  	public String[] inputProtocols();
  	/**
	 * 	Exposes the total bandwidth for all the input protocols combined.
	 *
	 */
  	public long totalInputBandwidth();
  	/**
	 * 	Exposes the current available input bandwidth.
	 *
	 */
  	public long availableInputBandwidth();
  	/**
	 * Maximum number of concurrent input transfers supported.
	 *
	 */
  	public long totalInputTransfers();
  	/**
	 * currently available concurrent input transfers
	 *
	 */
  	public long availableInputTransfers();
  	/**
	 * 	List of output protocols supported by the content store.
	 *
	 */
  	public String[] outPutProtocols();
  	/**
	 * 	Exposes the total bandwidth for all the output protocols combined.
	 *
	 */
  	public long totalOutputBandwidth();
  	/**
	 * 	Exposes the current available output bandwidth.
	 *
	 */
  	public long availableOutputBndwidth();
  	/**
	 * Maximum number of concurrent output transfers supported.
	 *
	 */
  	public long totalOutputTransfers();
  	/**
	 * currently available concurrent output transfers
	 *
	 */
  	public long availableOutputTransfers();
  	/**
	 *  Request that Content Store create content with the specified name.
	 *
	 */
  	public com.quaradex.isa.ExtendedContentModule.ExtendedContent createContent(String name, com.quaradex.isa.ServerModule.AdministrativeState adminState, com.quaradex.isa.AssetModule.Asset theAsset, String url) throws com.quaradex.isa.ServerModule.DuplicateServant, com.quaradex.isa.ServerModule.ServantCreateFailed, com.quaradex.isa.ServerModule.OutOfService, com.quaradex.isa.ServerModule.InvalidName, com.quaradex.isa.ContentModule.BadUrl, com.quaradex.isa.ServerModule.InvalidIor, com.quaradex.isa.ExtendedContentModule.UnsupportedProtocol, com.quaradex.isa.ServerModule.UnspecifiedException;
  	/**
	 *  Request that Content Store create capture content with the specified name.
	 *
	 */
  	public com.quaradex.isa.ExtendedContentModule.ExtendedContent createCaptureContent(String name, com.quaradex.isa.ServerModule.AdministrativeState adminState, com.quaradex.isa.AssetModule.Asset theAsset, String dest, String startTime, String endTime, long bitRate, long maxSize, String protocol, String authKey) throws com.quaradex.isa.ServerModule.DuplicateServant, com.quaradex.isa.ServerModule.ServantCreateFailed, com.quaradex.isa.ServerModule.OutOfService, com.quaradex.isa.ServerModule.InvalidName, com.quaradex.isa.ContentModule.BadUrl, com.quaradex.isa.ServerModule.InvalidIor, com.quaradex.isa.ExtendedContentModule.InvalidStartTimeFormat, com.quaradex.isa.ExtendedContentModule.InvalidEndTimeFormat, com.quaradex.isa.ExtendedContentModule.TransferRateOutOfRange, com.quaradex.isa.ExtendedContentModule.UnsupportedProtocol, com.quaradex.isa.ServerModule.UnspecifiedException;
  	/**
	 *  Request that Content Store create push content with the specified name.
	 *
	 */
  	public com.quaradex.isa.ExtendedContentModule.ExtendedContent createPushContent(String name, com.quaradex.isa.ServerModule.AdministrativeState adminState, com.quaradex.isa.AssetModule.Asset theAsset, org.omg.CORBA.StringHolder url) throws com.quaradex.isa.ServerModule.DuplicateServant, com.quaradex.isa.ServerModule.ServantCreateFailed, com.quaradex.isa.ServerModule.OutOfService, com.quaradex.isa.ServerModule.InvalidName, com.quaradex.isa.ServerModule.InvalidIor, com.quaradex.isa.ExtendedContentModule.UnsupportedProtocol, com.quaradex.isa.ServerModule.UnspecifiedException;
} // interface ExtendedContentStoreOperations
