package com.teamdev.jxbrowser.browser.internal.rpc;

import com.teamdev.jxbrowser.deps.com.google.protobuf.MessageOrBuilder;
import com.teamdev.jxbrowser.internal.rpc.BrowserId;
import com.teamdev.jxbrowser.internal.rpc.BrowserIdOrBuilder;

/**
 * Read-only view shared by the CheckCustomMenuItemState message and its builder. Target and
 * subscribe describe the subscription; the stage oneof then carries either a Request or a
 * Response.
 */
public interface CheckCustomMenuItemStateOrBuilder extends
    MessageOrBuilder {

  /**
   * <pre>
   * A Browser instance for which menu items should be checked.
   * </pre>
   */
  boolean hasTarget();
  /**
   * <pre>
   * A Browser instance for which menu items should be checked.
   * </pre>
   */
  BrowserId getTarget();
  /**
   * <pre>
   * A Browser instance for which menu items should be checked.
   * </pre>
   */
  BrowserIdOrBuilder getTargetOrBuilder();

  /**
   * <pre>
   * Specifies whether the client wants to be subscribed for this event.
   * </pre>
   */
  boolean hasSubscribe();
  /**
   * <pre>
   * Specifies whether the client wants to be subscribed for this event.
   * </pre>
   */
  boolean getSubscribe();

  /**
   * Request and Response share the stage oneof, so setting one clears the other.
   */
  boolean hasRequest();
  com.teamdev.jxbrowser.browser.internal.rpc.CheckCustomMenuItemState.Request getRequest();
  com.teamdev.jxbrowser.browser.internal.rpc.CheckCustomMenuItemState.RequestOrBuilder getRequestOrBuilder();

  boolean hasResponse();
  com.teamdev.jxbrowser.browser.internal.rpc.CheckCustomMenuItemState.Response getResponse();
  com.teamdev.jxbrowser.browser.internal.rpc.CheckCustomMenuItemState.ResponseOrBuilder getResponseOrBuilder();

  /**
   * Tells which stage is present, or none. getRequest and getResponse return default instances
   * when their stage is not the one set.
   */
  public com.teamdev.jxbrowser.browser.internal.rpc.CheckCustomMenuItemState.StageCase getStageCase();
}
