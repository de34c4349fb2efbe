package com.teamdev.jxbrowser.navigation.event;

/**
 * An event of a {@link com.teamdev.jxbrowser.navigation.Navigation}.
 */
public interface NavigationEvent {
}
