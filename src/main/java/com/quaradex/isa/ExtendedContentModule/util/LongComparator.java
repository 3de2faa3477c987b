package com.quaradex.isa.ExtendedContentModule.util;

import java.io.Serializable;
import java.util.Comparator;

/**
 * Orders Longs by their value, the first criteria of ExtendedContentDateComparator
 */
public class LongComparator implements Comparator<Long>, Serializable
{
	public int compare(Long first, Long second)
	{
		return first.compareTo(second);
	}
}
