package com.teamdev.jxbrowser.navigation.callback;

/**
 * A callback of a {@link com.teamdev.jxbrowser.navigation.Navigation}.
 */
public interface NavigationCallback {
}
