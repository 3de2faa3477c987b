/*
 * Collects name=value properties in a map and writes them out as text, one "name=value" pair per
 * line ending in CR LF. The file goes either to a given directory or to the default location in
 * RTCConstants. Properties can be added or removed in any order before a write, and each write
 * rebuilds the whole file from the current map.
 */
package com.dormebex.rtc.manager;

import com.quaradex.isa.ExtendedContentModule.util.RTCConstants;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashMap;

public class MpegCaptureConsoleIniFile
{
	private HashMap<String,String> propertyMap;
	private String iniFileName;
	
	public MpegCaptureConsoleIniFile(String iniFileName)
	{
		this.iniFileName = iniFileName;
		this.propertyMap = new HashMap<String,String>();
	}
	
	/**
	 * Only this setter adds the ".config" suffix, so "capture" becomes "capture.config" here. The
	 * constructor stores the name exactly as given.
	 */
	public void setIniFileName(String iniFileName)
	{
		// If the IniFileName doesn't end with the proper ".config", append it on
		if(!iniFileName.endsWith(".config"))
			iniFileName += ".config";
		
		this.iniFileName = iniFileName;
	}
	
	public String getIniFileName()
	{
		return iniFileName;
	}
	
	/**
	 * Putting a name that is already present replaces its earlier value, so the written file never
	 * repeats a key.
	 */
	public void addProperty(String name, String value)
	{
		propertyMap.put(name, value);
	}
	
	public void removeProperty(String name)
	{
		propertyMap.remove(name);
	}
	
	public File write() throws IOException
	{
		File iniFile = writeToFile(RTCConstants.CAPTURE_INI_FILE_LOCATION,iniFileName);
		return iniFile;
	}
	
	public File writeToFile(String directory) throws IOException
	{
		File iniFile = writeToFile(directory,iniFileName);
		return iniFile;
	}
	
	public File writeToFile(String directory, String filename) throws IOException
	{
		File iniFile = new File(directory,filename);
		// A FileWriter opened without the append flag replaces any existing file of the same name.
		FileWriter fileWriter = new FileWriter(iniFile);
		PrintWriter outputStream = new PrintWriter(fileWriter);
		outputStream.print(this.toString());
		outputStream.close();
		return iniFile;
	}
	
	public String toString()
	{
		StringBuilder iniFileContentBuilder = new StringBuilder();
		
		// Lines follow HashMap iteration order, which is not defined, so the order in the file can
		// differ from the order in which properties were added.
		for(String propertyName : propertyMap.keySet())
		{
			String value = propertyMap.get(propertyName);
			iniFileContentBuilder.append(propertyName).append("=").append(value).append("\r\n");
		}
		
		return iniFileContentBuilder.toString();
	}
}
