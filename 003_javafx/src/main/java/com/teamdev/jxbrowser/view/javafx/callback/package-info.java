/**
 * Declares every method parameter in this callback package non-null by default.
 */
@ParametersAreNonnullByDefault
package com.teamdev.jxbrowser.view.javafx.callback;

import javax.annotation.ParametersAreNonnullByDefault;
