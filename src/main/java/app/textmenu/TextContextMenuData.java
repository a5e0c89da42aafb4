/*
 * Holds a list of menu components, with EMPTY sharing an empty list; toString joins the components
 * between the prefix and a closing parenthesis.
 */
package app.textmenu;
import kotlin.collections.EmptyList;

import a4.Collections;
import app.util2.CommonUtils;
import java.util.List;

public final class TextContextMenuData {
  public static final TextContextMenuData EMPTY = new TextContextMenuData(EmptyList.INSTANCE);
  public final Object components;

  public TextContextMenuData(final List components) {
    this.components = components;
    }

  @Override public final String toString() {
    return CommonUtils.appendChar(')',"TextContextMenuData(components=", Collections.joinToString$default((List) components, "", null, 56));
    }
  }
