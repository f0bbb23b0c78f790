/*
 * Sends the name from AppActivity.wzdlc_activity to native code, ignoring get_str.
 */
package org.cocos2dx.lua;

public class JniCall {
	 public static void getDeviceName(String get_str)
		{
		 	NativeGetDeviceName(AppActivity.wzdlc_activity.getName());
		}
	 
	 public static native void NativeGetDeviceName(String str);
}
