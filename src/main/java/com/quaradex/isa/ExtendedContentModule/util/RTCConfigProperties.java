package com.quaradex.isa.ExtendedContentModule.util;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * RTCConfigProperties provides means to read RTC configuration properties from a property file.
 * <p>
 * This class has static methods to read the configuration from the
 * RTCConfiguration resource bundle.
 */
public class RTCConfigProperties
{
    private static final String BUNDLE_NAME = "RTCConfiguration";

    /**
     * The bundle is loaded once when the class initializes. If the bundle is missing, class
     * initialization fails, and so does every use of this class.
     */
    private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);

    private RTCConfigProperties()
    {
    }

    /**
     * A missing key throws MissingResourceException. Values are returned as stored, without
     * trimming.
     */
    public static String getString(String key) throws MissingResourceException
    {
		return RESOURCE_BUNDLE.getString(key);
    }

    /**
     * Retrieves an integer from the RTCConfig property file.
     * 
     * @param key
     *                the key name
     * @return the integer value
     * @exception MissingResourceException
     *                    if there is no instance with the specified key
     * @exception NumberFormatException
     *                    if the value is not an integer
     */
    public static int getInt(String key) throws MissingResourceException
    {
		return Integer.parseInt(getString(key));
    }

    /**
     * Retrieves a long from the RTCConfig property file.
     * 
     * @param key
     *                the key name
     * @return the long value
     * @exception MissingResourceException
     *                    if there is no instance with the specified key
     * @exception NumberFormatException
     *                    if the value is not a long
     */
    public static long getLong(String key) throws MissingResourceException
    {
		return Long.parseLong(getString(key));
    }

    /**
     * Retrieves a boolean from the RTCConfig property file.
     * 
     * @param key
     *                the key name
     * @return the boolean value
     * @exception MissingResourceException
     *                    if there is no instance with the specified key
     */
    public static boolean getBoolean(String key) throws MissingResourceException
    {
		// This is true only for "true" in any case. Any other value, "yes" included, gives false.
		return Boolean.parseBoolean(getString(key));
    }

    /**
     * Searches the RTCConfig property file for the
     * property with the specified key. If the property is not found the
     * supplied default value is returned.
     * 
     * @param key
     *                the key name
     * @param defaultValue
     *                the default value
     * @return the string that was found, if any.
     */
    public static String getString(String key, String defaultValue)
    {
    	// Only a missing key falls back to defaultValue. A key that is present always returns its
    	// stored value.
    	String value;
    	try
    	{
    		value = getString(key);
    	}
    	catch (MissingResourceException m)
    	{
    		value = defaultValue;
    	}
		return value;
    }

    /**
     * Retrieves an integer from the RTCConfig property file. If the property
     * is not found the supplied default value is returned
     * 
     * @param key
     *                the key name
     * @param defaultValue
     *                the default value
     * @return the integer value
     * @exception NumberFormatException
     *                    if the value is not an integer
     */
    public static int getInt(String key, int defaultValue)
    {
		// A key that is missing or has an empty value gives defaultValue. A value that is present
		// but not numeric, such as " 5" with a space, still throws NumberFormatException.
		int intValue = defaultValue;
		String stringValue = getString(key, "");
		if (!stringValue.isEmpty())
		{
		    intValue = Integer.parseInt(stringValue);
		}
		return intValue;
    }

    /**
     * Retrieves a long from the RTCConfig property file. If the property
     * is not found the supplied default value is returned
     * 
     * @param key
     *                the key name
     * @param defaultValue
     *                the default value
     * @return the long value
     * @exception NumberFormatException
     *                    if the value is not a long
     */
    public static long getLong(String key, long defaultValue)
    {
		// A key that is missing or has an empty value gives defaultValue. A value that is present
		// but malformed throws NumberFormatException instead of falling back.
		long longValue = defaultValue;
		String stringValue = getString(key, "");
		if (!stringValue.isEmpty())
		{
		    longValue = Long.parseLong(stringValue);
		}
		return longValue;
    }

    /**
     * Retrieves a boolean from the RTCConfig property file. If the property
     * is not found the supplied default value is returned
     * 
     * @param key
     *                the key name
     * @param defaultValue
     *                the default value
     * @return the boolean value
     */
    public static boolean getBoolean(String key, boolean defaultValue)
    {
		// A missing or empty value gives defaultValue. Any other value parses as in
		// getBoolean(String).
		boolean booleanValue = defaultValue;
		String stringValue = getString(key, "");
		if (!stringValue.isEmpty())
		{
		    booleanValue = Boolean.parseBoolean(stringValue);
		}
		return booleanValue;
    }
}
