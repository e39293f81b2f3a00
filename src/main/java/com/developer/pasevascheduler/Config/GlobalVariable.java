/*
 * Holds three distinct integer constants named as request codes, plus a mutable static flag that
 * starts true and is shared by every caller.
 */
package com.developer.pasevascheduler.Config;

public class GlobalVariable {
	public static final int RequestForRequestNearDetail =2000;
	public static final int RequestForActiveReuesteDetail =3000;
	public static final int RequestForEditProfile = 1000;

	public static boolean slide_act_flag = true;
}
