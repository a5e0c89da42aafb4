/*
 * Menu entry with a label, an int leading icon and a Function1 click handler, keyed through
 * TextContextMenuBase.
 */
package app.textmenu;
import kotlin.jvm.functions.Function1;


public final class TextContextMenuItem extends TextContextMenuBase {
  public final Function1 onClick;
  public final String label;
  public final int leadingIcon;

  public TextContextMenuItem(final Object key, final String label, final int leadingIcon, final Function1 onClick) {
    super(key);
    this.label = label;
    this.leadingIcon = leadingIcon;
    this.onClick = onClick;
    }

  /**
   * onClick is left out of the text; key copy, label Copy and icon 5 give
   * TextContextMenuItem(key=copy, label="Copy", leadingIcon=5).
   */
  @Override public final String toString() {
    StringBuilder stringBuilder = new StringBuilder("TextContextMenuItem(key=");
    stringBuilder.append(key);
    stringBuilder.append(", label=\"");
    stringBuilder.append(label);
    stringBuilder.append("\", leadingIcon=");
    stringBuilder.append(leadingIcon);
    stringBuilder.append(')');
    return stringBuilder.toString();
    }
  }
