package com.teamdev.jxbrowser.browser.internal.rpc;

import com.teamdev.jxbrowser.deps.com.google.protobuf.MessageOrBuilder;
import com.teamdev.jxbrowser.internal.rpc.BrowserId;
import com.teamdev.jxbrowser.internal.rpc.BrowserIdOrBuilder;

/**
 * Read-only view shared by the CheckCustomContextMenuItemState message and its builder. Target and
 * subscribe describe the subscription; the stage oneof then carries either a Request or a
 * Response.
 */
public interface CheckCustomContextMenuItemStateOrBuilder extends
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
   * Request and Response are alternatives in the stage oneof, so hasRequest and hasResponse are
   * never both true.
   */
  boolean hasRequest();
  com.teamdev.jxbrowser.browser.internal.rpc.CheckCustomContextMenuItemState.Request getRequest();
  com.teamdev.jxbrowser.browser.internal.rpc.CheckCustomContextMenuItemState.RequestOrBuilder getRequestOrBuilder();

  boolean hasResponse();
  com.teamdev.jxbrowser.browser.internal.rpc.CheckCustomContextMenuItemState.Response getResponse();
  com.teamdev.jxbrowser.browser.internal.rpc.CheckCustomContextMenuItemState.ResponseOrBuilder getResponseOrBuilder();

  /**
   * Reports which stage is set, or that none is. Check it before calling getRequest or
   * getResponse, which return default instances for an unset stage.
   */
  public com.teamdev.jxbrowser.browser.internal.rpc.CheckCustomContextMenuItemState.StageCase getStageCase();
}
