/**
 * Treats parameters in this package as non-null unless annotated otherwise.
 */
@ParametersAreNonnullByDefault
package com.teamdev.jxbrowser.view.javafx.internal.graphics;

import javax.annotation.ParametersAreNonnullByDefault;
