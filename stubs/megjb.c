/*
 * Stand-in for the game engine's native library libmegjb, which is not rebuilt.
 * Each native logs what it was given through android.util.Log.i, tagged with the Java method's name.
 */
#include <jni.h>

static void log_i(JNIEnv *env, const char *tag, jstring msg)
{
	jclass log = (*env)->FindClass(env, "android/util/Log");
	jmethodID i = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
	(*env)->CallStaticIntMethod(env, log, i, (*env)->NewStringUTF(env, tag), msg);
}

JNIEXPORT void JNICALL Java_org_cocos2dx_lua_HeGamePay_getModelSussce(JNIEnv *env, jclass cls, jstring s)
{
	log_i(env, "getModelSussce", s);
}

JNIEXPORT void JNICALL Java_org_cocos2dx_lua_HeGamePay_isMusic(JNIEnv *env, jclass cls, jstring s)
{
	log_i(env, "isMusic", s);
}

JNIEXPORT void JNICALL Java_org_cocos2dx_lua_JniCall_NativeGetDeviceName(JNIEnv *env, jclass cls, jstring s)
{
	log_i(env, "NativeGetDeviceName", s);
}
