/*
 * Platform variant that reports DPI awareness and builds a two-resolution image by reflectively
 * constructing java.awt.image.BaseMultiResolutionImage from the simple and retina images.
 */
package com.teamdev.jxbrowser.view.swing.internal.java9;

import com.teamdev.jxbrowser.internal.reflect.Constructors;
import com.teamdev.jxbrowser.internal.reflect.Types;
import com.teamdev.jxbrowser.view.swing.internal.Platform;

import java.awt.Image;
import java.lang.reflect.Constructor;

public final class PlatformImpl extends Platform {

    @Override
    public boolean isDpiAware() {
        return true;
    }

    @Override
    public Image createMultiResolutionImage(Image simple, Image retina) {
        // Looked up reflectively so the class still loads on runtimes without it
        String className = "java.awt.image.BaseMultiResolutionImage";
        Constructor<?> constructor = Constructors.getConstructor(className, Image[].class);
        // The Image[] is nested inside an Object[] because the constructor takes one array
        // parameter, so the argument list holds a single element.
        return (Image) Types.newInstance(constructor, new Object[]{new Image[]{simple, retina}});
    }
}
