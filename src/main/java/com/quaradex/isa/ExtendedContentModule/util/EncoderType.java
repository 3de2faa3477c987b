/*
 * Maps integer encoder codes to three constants. getType turns 0 and 1 into TTV and HARMONIC, and
 * any other code, negatives included, into OTHER. toString picks a display label by the same code.
 */
package com.quaradex.isa.ExtendedContentModule.util;

public enum EncoderType
{
	TTV (0), HARMONIC (1), OTHER(2);
	
	private int type;
	
	EncoderType(int type)
	{
		this.type = type;
	}
	
	public int getIntValue()
	{
		return type;
	}
	
	public static EncoderType getType(int type)
	{
		switch(type)
		{
		case 0:
			return TTV;
		case 1:
			return HARMONIC;
			default:
				return OTHER;
		}
	}
	
	public String toString()
	{
		switch (type)
		{
		case 0:
			return "Tandberg Television Encoder";
		case 1:
			return "Harmonic";
			default:
				return "Unknown bastard child";
			
		}
	}
	
}
