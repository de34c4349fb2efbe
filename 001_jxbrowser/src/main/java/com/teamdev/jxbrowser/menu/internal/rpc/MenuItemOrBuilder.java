/*
 * Read-only accessors for a menu item, shared by the message and its builder. Each enum field
 * comes both as a raw int and as a typed value, and hasItems tells whether the nested item list is
 * set.
 */
package com.teamdev.jxbrowser.menu.internal.rpc;

import com.teamdev.jxbrowser.deps.com.google.protobuf.ByteString;
import com.teamdev.jxbrowser.deps.com.google.protobuf.MessageOrBuilder;

public interface MenuItemOrBuilder
    extends MessageOrBuilder {

  int getTypeValue();
  MenuItemType getType();

  int getStandardMenuTypeValue();
  StandardMenuType getStandardMenuType();

  int getStandardMenuItemTypeValue();
  StandardMenuItemType getStandardMenuItemType();

  int getCustomMenuItemId();

  String getTitle();
  ByteString
      getTitleBytes();

  boolean getEnabled();

  boolean getChecked();

  boolean hasItems();
  MenuItems getItems();
  MenuItemsOrBuilder getItemsOrBuilder();
}
