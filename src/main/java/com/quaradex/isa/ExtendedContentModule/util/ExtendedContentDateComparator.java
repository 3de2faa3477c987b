package com.quaradex.isa.ExtendedContentModule.util;

import com.dormebex.rtc.ExtendedContentModule.impl.ExtendedContentImpl;

import java.io.Serializable;
import java.util.Comparator;

import org.omg.CORBA.LongHolder;

/**
 * This class is a primary and secondary criteria Comparator used for sorting extended contents
 */
public class ExtendedContentDateComparator implements Comparator<ExtendedContentImpl>, Serializable
{
	/**
	 * These comparators are static, so all instances share them. They are not serialized with an
	 * instance; the static block builds them again when the class loads.
	 */
	private static LongComparator lc = null;
	private static StringComparator sc = null;
	
	static
	{
		// Comparators used for sorting
		sc = new StringComparator();
		lc = new LongComparator();
	}

	/**
	 * Sorting is done using the last modified time, then the create time, then the name
	 * @return returns an integer where -1 is less than, 0 is equals, 1 is greater than
	 */
	public int compare(ExtendedContentImpl eq1, ExtendedContentImpl eq2)
	{			
		// A null sorts before any non-null content, and two nulls are equal.
		if (eq1 == null)
		{
			if (eq2 == null)
			{
				return 0;
			}
			return -1;
		}
		else if (eq2 == null)
		{
			return 1;
		}
		
		int result = 0;

		LongHolder firstEndLongDate = new LongHolder();
		LongHolder secondEndLongDate = new LongHolder();
		
		try
		{
			eq1.getLastModifiedTime (firstEndLongDate);
		
			eq2.getLastModifiedTime (secondEndLongDate);
		
		}
		catch (Exception e)
		{
		}
		
		Long firstEndDate = new Long(firstEndLongDate.value);
		Long secondEndDate = new Long(secondEndLongDate.value);

		// The last modified time decides first. Only a tie falls through to the create time and
		// then to the name.
		result = lc.compare(firstEndDate, secondEndDate);

		if ( result == 0)
		{
			LongHolder firstStartLongDate = new LongHolder();
			LongHolder secondStartLongDate = new LongHolder();
			
			try
			{
				eq1.getCreateTime (firstStartLongDate);
				
				eq2.getCreateTime (secondStartLongDate);
			}
			catch (Exception e)
			{
			}
			
			Long firstStartDate = new Long(firstStartLongDate.value);
			Long secondStartDate = new Long(secondStartLongDate.value);

			result = lc.compare(firstStartDate, secondStartDate);
		}
		
		if ( result == 0)
		{
			result = sc.compare(eq1.name(), eq2.name());
		}

		return result;
	}

	/**
	 * Equality is identity, so two separate comparator instances are never equal.
	 */
	@Override
	public boolean equals(Object obj)
	{
		return this == obj;	
	}
}
