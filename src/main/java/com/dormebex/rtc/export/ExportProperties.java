/*
 * Reads settings from the resource bundle named export, which is loaded once when the class is
 * first used; if that bundle cannot be found, class initialization fails.
 */
package com.dormebex.rtc.export;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.apache.log4j.Logger;

public class ExportProperties
{
    private static final Logger logger = Logger.getLogger(ExportProperties.class);
    private static final String BUNDLE_NAME = "export";
    private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);

    private ExportProperties()
    {
    }

    public static String getString(String key) throws MissingResourceException
    {
        return RESOURCE_BUNDLE.getString(key);
    }
    
    /**
     * Only an unparsable value falls back to the default, while a missing key still throws
     * MissingResourceException. For example "30" yields 30, whereas "30s" logs a warning and
     * returns defaultValue.
     */
    public static int getInteger(String key, int defaultValue) throws MissingResourceException
    {
        String value = RESOURCE_BUNDLE.getString(key);
        try 
        {
            return Integer.parseInt(value);
        }
        catch(Exception e)
        {
            logger.warn("Value for key: " + key + " is not a valid integer value: " + value + 
                ", using default value: " + defaultValue);
        }
        return defaultValue;
    }
    
    /**
     * Same rules as getInteger, but the value is parsed as a long.
     */
    public static long getLong(String key, long defaultValue) throws MissingResourceException
    {
        String value = RESOURCE_BUNDLE.getString(key);
        try 
        {
            return Long.parseLong(value);
        }
        catch(Exception e)
        {
            logger.warn("Value for key: " + key + " is not a valid long value: " + value + 
                ", using default value: " + defaultValue);
        }
        return defaultValue;
    }
}
