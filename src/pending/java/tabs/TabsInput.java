/*
 * Wraps a list that serves two roles: getTabs returns it through DivTabsBinder.b as tab input, and
 * invoke hands it to a Player.Listener as cues. The mode set at construction decides whether
 * invoke acts.
 */
package tabs;

import misc.ListenerEvent;

import com.yandex.div.core.view2.divs.tabs.DivTabsBinder;
import com.yandex.div.internal.widget.tabs.BaseDivTabbedCardUi;

import java.util.List;

import div.DivView;
import androidx.media3.common.Player;

public final class TabsInput implements BaseDivTabbedCardUi.Input, ListenerEvent {
    public final int mode;
    public final List tabs;

    public TabsInput(List list, int i) {
        this.mode = i;
        this.tabs = list;
    }

    @Override
    public List getTabs() {
        return DivTabsBinder.b(this.tabs);
    }

    @Override
    public void invoke(Object obj) {
        switch (this.mode) {
            case 1:
                // Mode 1 hands the list to the listener as cues; other modes ignore the event.
                ((Player.Listener) obj).onCues(this.tabs);
                return;
            default:
                return;
        }
    }

    /**
     * Takes the list and fixes mode at 2, so invoke ignores every event for this input.
     */
    public TabsInput(DivView div2View, List subscriptions) {
        this.mode = 2;
        this.tabs = subscriptions;
    }
}
