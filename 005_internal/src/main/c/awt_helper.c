/* The native side of com.teamdev.jxbrowser.internal.AwtHelperLibrary (Linux, X11). */
#include <jni.h>
#include <jawt.h>
#include <jawt_md.h>

JNIEXPORT jlong JNICALL Java_com_teamdev_jxbrowser_internal_AwtHelperLibrary_getWindowHandle(
        JNIEnv *env, jobject self, jobject window) {
    JAWT awt;
    jlong handle = 0;
    awt.version = JAWT_VERSION_1_4;
    if (JAWT_GetAWT(env, &awt)) {
        JAWT_DrawingSurface *surface = awt.GetDrawingSurface(env, window);
        if (surface != NULL) {
            if ((surface->Lock(surface) & JAWT_LOCK_ERROR) == 0) {
                JAWT_DrawingSurfaceInfo *info = surface->GetDrawingSurfaceInfo(surface);
                if (info != NULL) {
                    handle = ((JAWT_X11DrawingSurfaceInfo *) info->platformInfo)->drawable;
                    surface->FreeDrawingSurfaceInfo(info);
                }
                surface->Unlock(surface);
            }
            awt.FreeDrawingSurface(surface);
        }
    }
    if (handle == 0 && !(*env)->ExceptionCheck(env)) {
        (*env)->ThrowNew(env, (*env)->FindClass(env, "java/lang/IllegalStateException"),
                         "The window has no native window");
    }
    return handle;
}
