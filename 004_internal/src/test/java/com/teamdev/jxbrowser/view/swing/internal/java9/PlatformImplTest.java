/*
 * Checks that the platform found at run time is the Java 9+ one, reports DPI awareness, and builds
 * a multi-resolution image whose variants are exactly the two images it was given.
 */
package com.teamdev.jxbrowser.view.swing.internal.java9;

import com.teamdev.jxbrowser.view.swing.internal.Platform;
import org.junit.jupiter.api.Test;

import java.awt.image.BufferedImage;
import java.awt.image.MultiResolutionImage;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

class PlatformImplTest {

    @Test
    void multiResolutionImageHoldsBothImages() {
        Platform platform = Platform.instance();
        // Fails if Platform's reflective lookup resolves to any other class.
        assertInstanceOf(PlatformImpl.class, platform);
        assertTrue(platform.isDpiAware());
        BufferedImage simple = new BufferedImage(10, 5, BufferedImage.TYPE_INT_ARGB);
        // The retina image is twice the simple one in each dimension, as a 2x display needs.
        BufferedImage retina = new BufferedImage(20, 10, BufferedImage.TYPE_INT_ARGB);
        MultiResolutionImage image =
                (MultiResolutionImage) platform.createMultiResolutionImage(simple, retina);
        // BufferedImage keeps Object's equals, so this checks that the same two objects come back,
        // simple first.
        assertEquals(List.of(simple, retina), image.getResolutionVariants());
    }
}
