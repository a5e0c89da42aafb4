/*
 * Menu entry pairing a TextClassification with an int index, keyed through TextContextMenuBase.
 */
package app.textmenu;

import android.view.textclassifier.TextClassification;

public final class TextContextMenuRemoteActionItem extends TextContextMenuBase {
  public final int index;
  public final TextClassification textClassification;

  public TextContextMenuRemoteActionItem(final Object key, final TextClassification textClassification, final int index) {
    super(key);
    this.textClassification = textClassification;
    this.index = index;
    }

  /**
   * Key k1, classification c and index 2 give TextContextMenuRemoteActionItem(key=k1,
   * textClassification=c, index=2), with c printed by its own toString.
   */
  @Override public final String toString() {
    StringBuilder sb = new StringBuilder("TextContextMenuRemoteActionItem(key=");
    sb.append(key);
    sb.append(", textClassification=");
    sb.append(textClassification);
    sb.append(", index=");
    sb.append(index);
    sb.append(')');
    return sb.toString();
    }
  }
