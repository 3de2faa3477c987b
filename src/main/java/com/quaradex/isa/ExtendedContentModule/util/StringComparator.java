package com.quaradex.isa.ExtendedContentModule.util;

import java.io.Serializable;
import java.util.Comparator;

/**
 * Orders Strings lexicographically, the last criteria of ExtendedContentDateComparator
 */
public class StringComparator implements Comparator<String>, Serializable
{
	public int compare(String first, String second)
	{
		return first.compareTo(second);
	}
}
