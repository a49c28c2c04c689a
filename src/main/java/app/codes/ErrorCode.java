/*
 * Builds a fixed table of error codes, each made from a message, a short numeric code and a
 * Category, and passes each one to the BaseCode constructor with 100000 added to the code. The
 * static initializer runs once, when the class is first initialized, and creates the entries in
 * ascending order of short code. This class keeps only one of them in a field; the others stay
 * reachable only through whatever BaseCode does with each new instance. toString renders a code as
 * a prefix looked up from a string pool, followed by the inherited value field.
 */
package app.codes;

import unnamed.StringPoolAlpha;

/**
 * The class is final, so no subclass can bypass the 100000 offset in the constructor or replace
 * the text format in toString.
 */
public final class ErrorCode extends BaseCode {

	/**
	 * This is a blank final, so the static initializer must assign it exactly once or the class
	 * will not compile. It names the entry with short code 4059.
	 */
	public final static ErrorCode STANDARD_ERROR;

	static {
		// Each object created here is discarded at once, so these calls matter only through the
		// BaseCode constructor. The numbers are short codes: 22 reaches BaseCode as 100022.
		new ErrorCode(Token.decodeString(""),22,Category.GENERAL);
		new ErrorCode(Token.decodeString(""),23,Category.GENERAL);
		new ErrorCode(Token.decodeString(""),49,Category.GENERAL);
		new ErrorCode(Token.decodeString(""),50,Category.GENERAL);
		// Categories do not follow the numeric bands. For example, 2015 is GENERAL while its
		// neighbours 2013, 2014 and 2016 to 2021 are STORAGE, so a code's category has to be read
		// from its own entry, not inferred from its range.
		new ErrorCode(Token.decodeString(""),1009,Category.CONFIGURATION);
		new ErrorCode(Token.decodeString(""),1013,Category.CONFIGURATION);
		new ErrorCode(Token.decodeString(""),2013,Category.STORAGE);
		new ErrorCode(Token.decodeString(""),2014,Category.STORAGE);
		new ErrorCode(Token.decodeString(""),2015,Category.GENERAL);
		new ErrorCode(Token.decodeString(""),2016,Category.STORAGE);
		new ErrorCode(Token.decodeString(""),2017,Category.NOTICE);
		new ErrorCode(Token.decodeString(""),2018,Category.TRANSPORT);
		new ErrorCode(Token.decodeString(""),2019,Category.STORAGE);
		new ErrorCode(Token.decodeString(""),2020,Category.STORAGE);
		new ErrorCode(Token.decodeString(""),2021,Category.STORAGE);
		new ErrorCode(Token.decodeString(""),4005,Category.GENERAL);
		new ErrorCode(Token.decodeString(""),4006,Category.GENERAL);
		new ErrorCode(Token.decodeString(""),4024,Category.GENERAL);
		new ErrorCode(Token.decodeString(""),4025,Category.GENERAL);
		// The 4000 band mixes GENERAL and INTERNAL entries. 4031 to 4033 and 4041 switch back to
		// GENERAL inside a run of INTERNAL codes.
		new ErrorCode(Token.decodeString(""),4028,Category.INTERNAL);
		new ErrorCode(Token.decodeString(""),4029,Category.INTERNAL);
		new ErrorCode(Token.decodeString(""),4030,Category.INTERNAL);
		new ErrorCode(Token.decodeString(""),4031,Category.GENERAL);
		new ErrorCode(Token.decodeString(""),4032,Category.GENERAL);
		new ErrorCode(Token.decodeString(""),4033,Category.GENERAL);
		new ErrorCode(Token.decodeString(""),4034,Category.INTERNAL);
		new ErrorCode(Token.decodeString(""),4035,Category.INTERNAL);
		new ErrorCode(Token.decodeString(""),4036,Category.INTERNAL);
		new ErrorCode(Token.decodeString(""),4037,Category.INTERNAL);
		new ErrorCode(Token.decodeString(""),4038,Category.INTERNAL);
		new ErrorCode(Token.decodeString(""),4039,Category.INTERNAL);
		new ErrorCode(Token.decodeString(""),4040,Category.INTERNAL);
		new ErrorCode(Token.decodeString(""),4041,Category.GENERAL);
		new ErrorCode(Token.decodeString(""),4042,Category.INTERNAL);
		new ErrorCode(Token.decodeString(""),4043,Category.INTERNAL);
		new ErrorCode(Token.decodeString(""),4044,Category.INTERNAL);
		new ErrorCode(Token.decodeString(""),4045,Category.INTERNAL);
		new ErrorCode(Token.decodeString(""),4046,Category.INTERNAL);
		new ErrorCode(Token.decodeString(""),4047,Category.INTERNAL);
		new ErrorCode(Token.decodeString(""),4048,Category.INTERNAL);
		new ErrorCode(Token.decodeString(""),4049,Category.INTERNAL);
		new ErrorCode(Token.decodeString(""),4050,Category.INTERNAL);
		new ErrorCode(Token.decodeString(""),4051,Category.INTERNAL);
		new ErrorCode(Token.decodeString(""),4052,Category.INTERNAL);
		new ErrorCode(Token.decodeString(""),4053,Category.INTERNAL);
		new ErrorCode(Token.decodeString(""),4054,Category.GENERAL);
		new ErrorCode(Token.decodeString(""),4055,Category.GENERAL);
		new ErrorCode(Token.decodeString(""),4056,Category.INTERNAL);
		new ErrorCode(Token.decodeString(""),4057,Category.INTERNAL);
		new ErrorCode(Token.decodeString(""),4058,Category.INTERNAL);
		// Static initializers run top to bottom. Any code that reads STANDARD_ERROR while an
		// earlier constructor in this block is running, including code reached through BaseCode,
		// sees null until this line has run. Here 4059 becomes 104059 with category INTERNAL.
		STANDARD_ERROR = new ErrorCode(Token.decodeString(""),4059,Category.INTERNAL);
		new ErrorCode(Token.decodeString(""),4060,Category.INTERNAL);
		new ErrorCode(Token.decodeString(""),4061,Category.INTERNAL);
		new ErrorCode(Token.decodeString(""),4062,Category.INTERNAL);
		new ErrorCode(Token.decodeString(""),4063,Category.INTERNAL);
		new ErrorCode(Token.decodeString(""),4064,Category.INTERNAL);
		// The 5000 band is mainly TRANSPORT, but some entries carry NOTICE, REMOTE, STORAGE or
		// GENERAL. Its short codes have gaps, such as 5011, 5013 and 5014, so no lookup can assume
		// every number in a range exists.
		new ErrorCode(Token.decodeString(""),5000,Category.TRANSPORT);
		new ErrorCode(Token.decodeString(""),5001,Category.TRANSPORT);
		new ErrorCode(Token.decodeString(""),5002,Category.TRANSPORT);
		new ErrorCode(Token.decodeString(""),5003,Category.TRANSPORT);
		new ErrorCode(Token.decodeString(""),5004,Category.TRANSPORT);
		new ErrorCode(Token.decodeString(""),5005,Category.NOTICE);
		new ErrorCode(Token.decodeString(""),5006,Category.NOTICE);
		new ErrorCode(Token.decodeString(""),5007,Category.TRANSPORT);
		new ErrorCode(Token.decodeString(""),5008,Category.TRANSPORT);
		new ErrorCode(Token.decodeString(""),5009,Category.REMOTE);
		new ErrorCode(Token.decodeString(""),5010,Category.TRANSPORT);
		new ErrorCode(Token.decodeString(""),5012,Category.TRANSPORT);
		new ErrorCode(Token.decodeString(""),5015,Category.REMOTE);
		new ErrorCode(Token.decodeString(""),5017,Category.NOTICE);
		new ErrorCode(Token.decodeString(""),5018,Category.NOTICE);
		new ErrorCode(Token.decodeString(""),5019,Category.NOTICE);
		new ErrorCode(Token.decodeString(""),5020,Category.TRANSPORT);
		new ErrorCode(Token.decodeString(""),5021,Category.TRANSPORT);
		new ErrorCode(Token.decodeString(""),5022,Category.TRANSPORT);
		new ErrorCode(Token.decodeString(""),5023,Category.TRANSPORT);
		new ErrorCode(Token.decodeString(""),5026,Category.TRANSPORT);
		new ErrorCode(Token.decodeString(""),5027,Category.TRANSPORT);
		new ErrorCode(Token.decodeString(""),5028,Category.TRANSPORT);
		new ErrorCode(Token.decodeString(""),5029,Category.TRANSPORT);
		new ErrorCode(Token.decodeString(""),5031,Category.TRANSPORT);
		new ErrorCode(Token.decodeString(""),5032,Category.TRANSPORT);
		new ErrorCode(Token.decodeString(""),5033,Category.GENERAL);
		new ErrorCode(Token.decodeString(""),5034,Category.TRANSPORT);
		new ErrorCode(Token.decodeString(""),5035,Category.TRANSPORT);
		new ErrorCode(Token.decodeString(""),5036,Category.TRANSPORT);
		new ErrorCode(Token.decodeString(""),5038,Category.TRANSPORT);
		new ErrorCode(Token.decodeString(""),5039,Category.NOTICE);
		new ErrorCode(Token.decodeString(""),5040,Category.TRANSPORT);
		new ErrorCode(Token.decodeString(""),5041,Category.GENERAL);
		new ErrorCode(Token.decodeString(""),5042,Category.TRANSPORT);
		new ErrorCode(Token.decodeString(""),5043,Category.TRANSPORT);
		new ErrorCode(Token.decodeString(""),5044,Category.TRANSPORT);
		new ErrorCode(Token.decodeString(""),5045,Category.TRANSPORT);
		new ErrorCode(Token.decodeString(""),5046,Category.STORAGE);
		new ErrorCode(Token.decodeString(""),5047,Category.STORAGE);
		new ErrorCode(Token.decodeString(""),5048,Category.STORAGE);
		new ErrorCode(Token.decodeString(""),5049,Category.STORAGE);
		new ErrorCode(Token.decodeString(""),5050,Category.STORAGE);
		new ErrorCode(Token.decodeString(""),5052,Category.NOTICE);
		new ErrorCode(Token.decodeString(""),5053,Category.NOTICE);
		new ErrorCode(Token.decodeString(""),5054,Category.TRANSPORT);
		new ErrorCode(Token.decodeString(""),5055,Category.NOTICE);
		new ErrorCode(Token.decodeString(""),5056,Category.TRANSPORT);
		new ErrorCode(Token.decodeString(""),5057,Category.TRANSPORT);
		new ErrorCode(Token.decodeString(""),5058,Category.TRANSPORT);
		new ErrorCode(Token.decodeString(""),5059,Category.GENERAL);
		new ErrorCode(Token.decodeString(""),5060,Category.TRANSPORT);
		new ErrorCode(Token.decodeString(""),5061,Category.TRANSPORT);
		new ErrorCode(Token.decodeString(""),5062,Category.TRANSPORT);
		// 6032 is the only entry between 5062 and 7000. The 7000 band then holds GENERAL and
		// NOTICE codes up to 7008 and CONFIGURATION codes from 7009 to 7017.
		new ErrorCode(Token.decodeString(""),6032,Category.GENERAL);
		new ErrorCode(Token.decodeString(""),7000,Category.GENERAL);
		new ErrorCode(Token.decodeString(""),7001,Category.NOTICE);
		new ErrorCode(Token.decodeString(""),7002,Category.GENERAL);
		new ErrorCode(Token.decodeString(""),7003,Category.GENERAL);
		new ErrorCode(Token.decodeString(""),7004,Category.GENERAL);
		new ErrorCode(Token.decodeString(""),7005,Category.NOTICE);
		new ErrorCode(Token.decodeString(""),7006,Category.GENERAL);
		new ErrorCode(Token.decodeString(""),7007,Category.GENERAL);
		new ErrorCode(Token.decodeString(""),7008,Category.GENERAL);
		new ErrorCode(Token.decodeString(""),7009,Category.CONFIGURATION);
		new ErrorCode(Token.decodeString(""),7010,Category.CONFIGURATION);
		new ErrorCode(Token.decodeString(""),7011,Category.CONFIGURATION);
		new ErrorCode(Token.decodeString(""),7012,Category.CONFIGURATION);
		new ErrorCode(Token.decodeString(""),7013,Category.CONFIGURATION);
		new ErrorCode(Token.decodeString(""),7014,Category.CONFIGURATION);
		new ErrorCode(Token.decodeString(""),7015,Category.CONFIGURATION);
		new ErrorCode(Token.decodeString(""),7016,Category.CONFIGURATION);
		new ErrorCode(Token.decodeString(""),7017,Category.CONFIGURATION);
		// The 8000 band is GENERAL throughout except 8005 and 8011, which are NOTICE.
		new ErrorCode(Token.decodeString(""),8000,Category.GENERAL);
		new ErrorCode(Token.decodeString(""),8001,Category.GENERAL);
		new ErrorCode(Token.decodeString(""),8002,Category.GENERAL);
		new ErrorCode(Token.decodeString(""),8003,Category.GENERAL);
		new ErrorCode(Token.decodeString(""),8004,Category.GENERAL);
		new ErrorCode(Token.decodeString(""),8005,Category.NOTICE);
		new ErrorCode(Token.decodeString(""),8006,Category.GENERAL);
		new ErrorCode(Token.decodeString(""),8007,Category.GENERAL);
		new ErrorCode(Token.decodeString(""),8008,Category.GENERAL);
		new ErrorCode(Token.decodeString(""),8009,Category.GENERAL);
		new ErrorCode(Token.decodeString(""),8010,Category.GENERAL);
		new ErrorCode(Token.decodeString(""),8011,Category.NOTICE);
		new ErrorCode(Token.decodeString(""),8012,Category.GENERAL);
		new ErrorCode(Token.decodeString(""),8013,Category.GENERAL);
		new ErrorCode(Token.decodeString(""),8014,Category.GENERAL);
		new ErrorCode(Token.decodeString(""),8015,Category.GENERAL);
	}

	/**
	 * The constructor is public, so code outside this table can also create codes. Such callers
	 * pass the short form, because the offset is applied here. The message is forwarded as given.
	 */
	public ErrorCode(String message,int code,Category category) {
		// The offset moves every short code in the table, which runs from 22 to 8015, into the
		// range 100022 to 108015. Integer overflow could occur only for a short code above
		// Integer.MAX_VALUE minus 100000, and no entry here comes close.
		super(message, code+100000, category);
	}



	/**
	 * toString is overridden to produce a fixed prefix followed by the value.
	 */
	@Override
	public final String toString() {
		// The prefix comes from StringPoolAlpha entry 10117, passed through Token.decodeString. It
		// is fetched and decoded again on every call, not cached. The value appended after it is
		// the field inherited from BaseCode, whatever that constructor stored from the offset
		// code.
		return new StringBuilder(Token.decodeString(StringPoolAlpha.get(10117)))
		.append(value).append("").toString();
	}

}
