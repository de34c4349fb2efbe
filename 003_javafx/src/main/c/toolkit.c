/*
 * The toolkit natives of the JavaFX view on Linux (X11).
 *
 * BeaconWindow.findOwnerByBounds finds the beacon: the X window at the given bounds on the
 * screen, and answers the window it is transient for, the native window of its owner stage.
 * It works on the X connection of GDK, which JavaFX uses, so the beacon that JavaFX has just
 * created is seen without waiting for a flush.
 */
#include <dlfcn.h>
#include <jni.h>
#include <stddef.h>
#include <X11/Xlib.h>
#include <X11/Xutil.h>

typedef void *(*DefaultDisplayFn)(void);
typedef Display *(*XDisplayFn)(void *);

static int ignoreErrors(Display *display, XErrorEvent *event) {
    (void) display;
    (void) event;
    return 0;
}

/* The X connection of GDK when GDK is loaded, or NULL. */
static Display *gdkDisplay(void) {
    void *gdk = dlopen("libgdk-3.so.0", RTLD_LAZY | RTLD_NOLOAD);
    if (gdk == NULL) {
        return NULL;
    }
    DefaultDisplayFn defaultDisplay = (DefaultDisplayFn) dlsym(gdk, "gdk_display_get_default");
    XDisplayFn xDisplay = (XDisplayFn) dlsym(gdk, "gdk_x11_display_get_xdisplay");
    void *display = defaultDisplay != NULL ? defaultDisplay() : NULL;
    Display *result = display != NULL && xDisplay != NULL ? xDisplay(display) : NULL;
    dlclose(gdk);
    return result;
}

/*
 * The shown window of the tree under the given one whose bounds on the screen are the given
 * ones. With an empty width or height only the origin counts: X has no empty windows, and GTK
 * keeps its default size for them.
 */
static Window findByBounds(Display *display, Window root, Window window,
                           int x, int y, int width, int height) {
    XWindowAttributes attributes;
    if (window != root && XGetWindowAttributes(display, window, &attributes)
            && attributes.map_state == IsViewable) {
        int screenX;
        int screenY;
        Window child;
        if (XTranslateCoordinates(display, window, root, 0, 0, &screenX, &screenY, &child)
                && screenX == x && screenY == y
                && (width <= 0 || height <= 0
                    || (attributes.width == width && attributes.height == height))) {
            return window;
        }
    }
    Window rootReturn;
    Window parent;
    Window *children = NULL;
    unsigned int count = 0;
    Window found = 0;
    if (XQueryTree(display, window, &rootReturn, &parent, &children, &count)) {
        /* The topmost windows, the most recently shown, come last. */
        for (unsigned int i = count; i > 0 && found == 0; i--) {
            found = findByBounds(display, root, children[i - 1], x, y, width, height);
        }
        if (children != NULL) {
            XFree(children);
        }
    }
    return found;
}

JNIEXPORT jlong JNICALL
Java_com_teamdev_jxbrowser_view_javafx_internal_window_BeaconWindow_findOwnerByBounds(
        JNIEnv *env, jclass cls, jint x, jint y, jint width, jint height) {
    (void) env;
    (void) cls;
    Display *display = gdkDisplay();
    int own = display == NULL;
    if (own) {
        display = XOpenDisplay(NULL);
        if (display == NULL) {
            return 0;
        }
    }
    XErrorHandler previous = XSetErrorHandler(ignoreErrors);
    XSync(display, False);
    Window beacon = findByBounds(display, DefaultRootWindow(display), DefaultRootWindow(display),
                                 x, y, width, height);
    Window owner = 0;
    if (beacon != 0 && !XGetTransientForHint(display, beacon, &owner)) {
        owner = 0;
    }
    XSync(display, False);
    XSetErrorHandler(previous);
    if (own) {
        XCloseDisplay(display);
    }
    return (jlong) owner;
}
