/*
 * Picks a random selection of wallpaper groups from one captured list, with classId choosing which
 * filter runs. Each branch filters the list in stages into fresh ArrayLists. It passes the
 * survivors to CollectionsKt.F1 and shuffles the returned list in place. The first two branches
 * then pass that list to CollectionsKt.y1 with 6 or 5, and the third returns it as is. create and
 * invoke only forward the classId to a fresh instance, whose invokeSuspend runs the chosen branch.
 */
package app.wallpapers;
import jp.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.ui.ComposeUtilsKt;

import app.wallpaper9.GroupType;
import app.wallpaper9.WallpaperGroup;




import qp.StringsKt;

import kotlin.coroutines.Continuation;

import yo.SuspendLambda;


public final class CategoryShuffleCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super List<? extends WallpaperGroup>>, Object> {
    /**
     * The input list. No branch modifies it, because every filter step builds a new ArrayList.
     */
    public final List $listWallpapers;
    // 0: categories, 1: collections, anything else: color groups
    public final int classId;

    public CategoryShuffleCoroutine(int i, List list, Continuation continuation) {
        super(2, continuation);
        this.classId = i;
        this.$listWallpapers = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Any id other than 0 or 1 becomes 2, which still takes the default branch, so the chosen
        // filter survives the copy.
        switch (this.classId) {
            case 0:
                return new CategoryShuffleCoroutine(0, this.$listWallpapers, continuation);
            case 1:
                return new CategoryShuffleCoroutine(1, this.$listWallpapers, continuation);
            default:
                return new CategoryShuffleCoroutine(2, this.$listWallpapers, continuation);
        }
    }

    @Override // Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super List<? extends WallpaperGroup>> continuation) {
        int i = this.classId;
        CoroutineScope coroutineScope2 = coroutineScope;
        Continuation<? super List<? extends WallpaperGroup>> continuation2 = continuation;
        switch (i) {
            case 0:
                return ((CategoryShuffleCoroutine) create(coroutineScope2, continuation2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((CategoryShuffleCoroutine) create(coroutineScope2, continuation2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((CategoryShuffleCoroutine) create(coroutineScope2, continuation2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.classId;
        switch (i) {
            case 0:
                ComposeUtilsKt.throwIfFailure(obj);
                List list = this.$listWallpapers;
                ArrayList arrayList = new ArrayList();
                for (Object obj2 : list) {
                    // Keeps only CATEGORY groups. The next loop drops excluded names using
                    // List.contains, which is an exact, case-sensitive string match.
                    if (((WallpaperGroup) obj2).type == GroupType.CATEGORY) {
                        arrayList.add(obj2);
                    }
                }
                ArrayList arrayList2 = new ArrayList();
                for (Object next : arrayList) {
                    // For example, categories named "Islam", "Nature" and "Cars" leave "Nature"
                    // and "Cars" for the shuffle.
                    if (!ExcludedCategoryNames.excludedNames.contains(((WallpaperGroup) next).name)) {
                        arrayList2.add(next);
                    }
                }
                List f1 = CollectionsKt.F1(arrayList2);
                // Collections.shuffle uses a default random source, so repeated runs over the same
                // input can return a different order.
                Collections.shuffle(f1);
                return CollectionsKt.y1(f1, 6);
            case 1:
                ComposeUtilsKt.throwIfFailure(obj);
                List list2 = this.$listWallpapers;
                ArrayList arrayList3 = new ArrayList();
                for (Object obj3 : list2) {
                    // Keeps only COLLECTION groups, drops those that pass the StringsKt.k0 check
                    // against "Color", and then drops favourite names.
                    if (((WallpaperGroup) obj3).type == GroupType.COLLECTION) {
                        arrayList3.add(obj3);
                    }
                }
                ArrayList arrayList4 = new ArrayList();
                for (Object next2 : arrayList3) {
                    if (!StringsKt.k0(((WallpaperGroup) next2).name, "Color", false)) {
                        arrayList4.add(next2);
                    }
                }
                ArrayList arrayList5 = new ArrayList();
                for (Object next3 : arrayList4) {
                    // "Video" and "Parallax" appear in both the excluded and the favourite lists,
                    // but each branch consults only one of them.
                    if (!FavoriteCategoryNames.favoriteNames.contains(((WallpaperGroup) next3).name)) {
                        arrayList5.add(next3);
                    }
                }
                List f12 = CollectionsKt.F1(arrayList5);
                Collections.shuffle(f12);
                return CollectionsKt.y1(f12, 5);
            default:
                ComposeUtilsKt.throwIfFailure(obj);
                List list3 = this.$listWallpapers;
                ArrayList arrayList7 = new ArrayList();
                for (Object next4 : list3) {
                    // Unlike the other branches, this one ignores the group type. It keeps every
                    // group that passes the k0 check against "Color", and its result is not
                    // trimmed by y1.
                    if (StringsKt.k0(((WallpaperGroup) next4).name, "Color", false)) {
                        arrayList7.add(next4);
                    }
                }
                List f13 = CollectionsKt.F1(arrayList7);
                Collections.shuffle(f13);
                return f13;
        }
    }
}
