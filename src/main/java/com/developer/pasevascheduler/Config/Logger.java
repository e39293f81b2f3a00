/*
 * Writes debug messages to the Android log, tagged with PaSevaConfig.APP_VERSION, whenever
 * isShowLog is true. Each method also passes the message, prefixed with the version, to
 * addRecordToLog. The debugE variants log at error level and the debugV variants at verbose level;
 * one debugE variant adds the caller's class, method and line number.
 */
package com.developer.pasevascheduler.Config;

import android.os.Environment;
import android.util.Log;

import java.util.logging.FileHandler;

public final class Logger
{

	public static FileHandler logger;
	private static String filename = "temp";
	/**
	 * Gates every method; setting it to false silences all output, including the calls to
	 * addRecordToLog.
	 */
	static boolean isShowLog = true;
	static boolean isExternalStorageAvailable;
	static boolean isExternalStorageWriteable;
    static String state = Environment.getExternalStorageState();

	
	public final static void debugE(String classname,String message)
	{
		if(isShowLog)
		{
			Log.e(PaSevaConfig.APP_VERSION,classname+":"+message);
			addRecordToLog(PaSevaConfig.APP_VERSION+classname+message);
		}		
	}
	
	public final static void debugE(String message)
	{
		if(isShowLog)
		{
			Log.e(PaSevaConfig.APP_VERSION,message);
			addRecordToLog(PaSevaConfig.APP_VERSION+message);
		}		
	}
	
	/**
	 * Stack index 0 is getStackTrace and 1 is this method, so index 2 is the caller. The output
	 * looks like "MainActivity.onCreate():-->42--->msg", with the package part of the class name
	 * removed.
	 */
	public final static void debugE(String message,boolean isShow)
	{
		if(isShowLog)
		{
			final String className = Thread.currentThread().getStackTrace()[2].getClassName();
			String print = className.substring(className.lastIndexOf(".") + 1) + "." + Thread.currentThread().getStackTrace()[2].getMethodName() + "():-->" + Thread.currentThread().getStackTrace()[2].getLineNumber()+"--->"+message;
			Log.e(PaSevaConfig.APP_VERSION,print);
			addRecordToLog(PaSevaConfig.APP_VERSION+print);
		}		
	}
	
	public final static void debugV(String message)
	{
		if(isShowLog)
		{
			Log.v(PaSevaConfig.APP_VERSION,message);
			addRecordToLog(PaSevaConfig.APP_VERSION+message);
		}
	}
	
	public final static void debugV(String classname,String message)
	{
		if(isShowLog)
		{
			Log.v(PaSevaConfig.APP_VERSION,classname+":"+message);
			addRecordToLog(PaSevaConfig.APP_VERSION+classname+":"+message);
		}		
	}
	
	public  final static void addRecordToLog(String message) {
	}	
}
