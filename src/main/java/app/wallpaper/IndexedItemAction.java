/*
 * Click handler for one item in a paged grid. When invoked, it rebuilds a list holding only the
 * ModelState entries of the current paging snapshot. It finds the clicked item's position in that
 * list and sends onEvent a click event carrying that position and the item's wallpaper. kind
 * selects which screen's event class is built. Apart from argument order and when the cast
 * happens, every branch does the same work.
 */
package app.wallpaper;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Iterator;

import app.wallpaper9.AdIdentityBase;
import app.wallpaper9.ModelState;
import app.wallpaper9.Wallpaper;


import androidx.paging.compose.LazyPagingItems;


public final class IndexedItemAction implements Function0 {

    /**
     * 0 to 3 each pick a specific event type; any other value, including values above 3, falls to
     * the default branch.
     */
    public final int kind;

    public final LazyPagingItems store;

    public final AdIdentityBase item;

    public final Function1 onEvent;

    /**
     * Without an explicit kind this constructor uses 2, which produces the app.wallpapers2 event.
     */
    public IndexedItemAction(AdIdentityBase adIdentityBase, LazyPagingItems store, Function1 function1) {
        this.kind = 2;
        this.item = adIdentityBase;
        this.store = store;
        this.onEvent = function1;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The snapshot is read on every click, so the index reflects the items loaded at
                // that moment rather than at construction.
                Iterable iterable = this.store.getItemSnapshotList();
                ArrayList arrayList = new ArrayList();
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    // Drops ads, other item types and null placeholders for unloaded pages, since
                    // instanceof is false for null.
                    if (next instanceof ModelState) {
                        arrayList.add(next);
                    }
                }
                AdIdentityBase adIdentityBase = this.item;
                // The position counts ModelState entries only and is matched by equals. For
                // snapshot [ad, A, null, B] and item B the index is 1, not 3. It is -1 if the item
                // is not in the filtered list.
                int index = arrayList.indexOf(adIdentityBase);
                // Throws ClassCastException if the item is not a ModelState, and then no event is
                // sent.
                ModelState modelState = (ModelState) adIdentityBase;
                this.onEvent.invoke(new app.wallpaper2.OnWallpaperClick(index, modelState.getModel()));
                break;
            case 1:
                Iterable iterable2 = this.store.getItemSnapshotList();
                ArrayList arrayList2 = new ArrayList();
                Iterator it2 = iterable2.iterator();
                while (it2.hasNext()) {
                    Object next2 = it2.next();
                    if (next2 instanceof ModelState) {
                        arrayList2.add(next2);
                    }
                }
                AdIdentityBase adIdentityBase2 = this.item;
                int index2 = arrayList2.indexOf(adIdentityBase2);
                ModelState modelState2 = (ModelState) adIdentityBase2;
                this.onEvent.invoke(new app.wallpaper.events.OnWallpaperClick(index2, modelState2.getModel()));
                break;
            case 2:
                AdIdentityBase adIdentityBase3 = this.item;
                // Here the cast happens before the snapshot is read, so a wrong item type fails
                // without walking the list.
                ModelState modelState3 = (ModelState) adIdentityBase3;
                Wallpaper wallpaper = modelState3.getModel();
                Iterable iterable3 = this.store.getItemSnapshotList();
                ArrayList arrayList3 = new ArrayList();
                Iterator it3 = iterable3.iterator();
                while (it3.hasNext()) {
                    Object next3 = it3.next();
                    if (next3 instanceof ModelState) {
                        arrayList3.add(next3);
                    }
                }
                int index3 = arrayList3.indexOf(adIdentityBase3);
                this.onEvent.invoke(new app.wallpapers2.OnWallpaperClick(index3, wallpaper));
                break;
            case 3:
                Iterable iterable4 = this.store.getItemSnapshotList();
                ArrayList arrayList4 = new ArrayList();
                Iterator it4 = iterable4.iterator();
                while (it4.hasNext()) {
                    Object next4 = it4.next();
                    if (next4 instanceof ModelState) {
                        arrayList4.add(next4);
                    }
                }
                AdIdentityBase adIdentityBase4 = this.item;
                int index4 = arrayList4.indexOf(adIdentityBase4);
                ModelState modelState4 = (ModelState) adIdentityBase4;
                // This event takes the wallpaper first and the index second, the reverse of the
                // other branches.
                this.onEvent.invoke(new wallpapers.serverunavailable.model.ServerUnavailableEvent.WallpaperClick(modelState4.getModel(), index4));
                break;
            default:
                Iterable iterable5 = this.store.getItemSnapshotList();
                ArrayList arrayList5 = new ArrayList();
                Iterator it5 = iterable5.iterator();
                while (it5.hasNext()) {
                    Object next5 = it5.next();
                    if (next5 instanceof ModelState) {
                        arrayList5.add(next5);
                    }
                }
                AdIdentityBase adIdentityBase5 = this.item;
                int index5 = arrayList5.indexOf(adIdentityBase5);
                ModelState modelState5 = (ModelState) adIdentityBase5;
                this.onEvent.invoke(new wallpaper.action.OnWallpaperClick(index5, modelState5.getModel()));
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Used when the caller picks the event type; its argument order differs from the other
     * constructor.
     */
    public IndexedItemAction(LazyPagingItems store, AdIdentityBase adIdentityBase, Function1 function1, int i) {
        this.kind = i;
        this.store = store;
        this.item = adIdentityBase;
        this.onEvent = function1;
    }
}
